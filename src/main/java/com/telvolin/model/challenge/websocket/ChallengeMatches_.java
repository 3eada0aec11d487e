/*
 * Adds factory methods, custom Java serialization and Gson conversion to the six fields declared
 * in ChallengeMatches. Each toJson and fromJson call builds a new Gson with one
 * ModelExclusionStrategy for writing and one for reading. The strategy skips fields of classes
 * ending in "_" and applies an optional list of field names. Once games or leaderBoard is checked,
 * it lets that element type's shared strategy veto the fields asked about next.
 */
package com.telvolin.model.challenge.websocket;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ChallengeMatches_
extends ChallengeMatches
implements Serializable {

	public transient boolean _fullInit = false;
	/**
	 * Transient, so neither Gson nor writeObject stores it. After Java deserialization it holds
	 * false, because no initializer of this Serializable class runs.
	 */
	transient boolean _exists = true;

	private Context context_;
	private Object rootFragment_;

	private static final long serialVersionUID = -2030719779765967535L;

	public ChallengeMatches_() {
	}

	private ChallengeMatches_(Context context) {
		context_ = context;
		init_();
		_exists = false;
	}

	private ChallengeMatches_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static ChallengeMatches_ getInstance_(Context context) {
		return ChallengeMatches_.getModel_(context, null, null);
	}

	public static ChallengeMatches_ getInstance_(Context context, Object rootFragment) {
		return new ChallengeMatches_(context, rootFragment);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Writes six values in this order, and readObject must read them back in the same order and
	 * types. Skipping defaultWriteObject keeps context_ and rootFragment_ out of the stream. The
	 * two lists and status go through writeObject, so nulls in them survive the round trip.
	 */
	private void writeObject(java.io.ObjectOutputStream oos) throws IOException {
		oos.writeObject(leaderBoard);
		oos.writeInt(totalGames);
		oos.writeObject(games);
		oos.writeInt(id);
		oos.writeInt(currentGame);
		oos.writeObject(status);
	}

	private void readObject(java.io.ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// The cast checks only that a List came back. Element types are erased, so wrong elements
		// fail later, when they are used.
		leaderBoard = (java.util.List<com.telvolin.model.challenge.websocket.ChallengeMatchLeaderboard_>) ois.readObject();
		totalGames = ois.readInt();
		games = (java.util.List<com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_>) ois.readObject();
		id = ois.readInt();
		currentGame = ois.readInt();
		// Java serialization stores an enum by its constant name, so renaming a StatusEnum
		// constant makes older streams unreadable.
		status = (ChallengeMatches.StatusEnum) ois.readObject();
	}

	public List<ChallengeMatchLeaderboard_> getLeaderBoard() {
		return leaderBoard;
	}

	public void setLeaderBoard(List<ChallengeMatchLeaderboard_> leaderBoard) {
		this.leaderBoard = leaderBoard;
	}

	public int getTotalGames() {
		return totalGames;
	}

	public void setTotalGames(int totalGames) {
		this.totalGames = totalGames;
	}

	public List<ChallengeMatchScorecardResult_> getGames() {
		return games;
	}

	public void setGames(List<ChallengeMatchScorecardResult_> games) {
		this.games = games;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCurrentGame() {
		return currentGame;
	}

	public void setCurrentGame(int currentGame) {
		this.currentGame = currentGame;
	}

	public StatusEnum getStatus() {
		return status;
	}

	public void setStatus(StatusEnum status) {
		this.status = status;
	}

	public boolean exists() {
		return this._exists;
	}

	/**
	 * Either branch returns a model from the single-Context constructor, so its exists() is false;
	 * createArgs is not read.
	 */
	public static ChallengeMatches_ getModel_(Context context, Map<String, Object> createArgs, List<Class<? extends Annotation>> useModels) {
		
		if (null != useModels) {
			for (Class<? extends Annotation> cla : useModels) {
				if (cla.equals(UseModel.class)) {
					return new ChallengeMatches_(context);
				}
			}
		}
		
		return new ChallengeMatches_(context);
		
	}

	/**
	 * Two strategy instances keep the writing and reading state apart. Final fields join Gson's
	 * default transient and static exclusions, and serializeNulls writes null lists and a null
	 * status as JSON null.
	 */
	private static GsonBuilder getGsonBuilder(final ChallengeMatches_ inst, String fields) {
		return new GsonBuilder()
				.addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
				.addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
				.excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC, Modifier.FINAL)
				.serializeNulls();
	}

	public String toJson() {
		return toJson(null);
	}

	/**
	 * Names in fields are Java field names, not JSON keys: use "currentGame, games",
	 * not "cg, g". The filter applies only to fields declared in ChallengeMatches.
	 */
	public String toJson(String fields) {
		return getGson(this, fields).toJson(this);
	}

	public static com.telvolin.model.challenge.websocket.ChallengeMatches_ fromJson(String toParse) {
		// No name filter is used when reading, and the nested strategies come from the shared
		// nullExclussion() instances.
		return getGson().fromJson(toParse, ChallengeMatches_.class);
	}

	public static com.telvolin.model.challenge.websocket.ChallengeMatches_ fromJson(JsonElement jsonElement) {
		return getGson().fromJson(jsonElement, ChallengeMatches_.class);
	}

	public static java.util.List<com.telvolin.model.challenge.websocket.ChallengeMatches_> listFromJson(String toParse) {
		final Type collectionType = new TypeToken<List<com.telvolin.model.challenge.websocket.ChallengeMatches_>>(){}.getType();
		return getGson().fromJson(toParse, collectionType);
	}

	public static java.util.List<com.telvolin.model.challenge.websocket.ChallengeMatches_> listFromJson(JsonElement jsonElement) {
		final Type collectionType = new TypeToken<List<com.telvolin.model.challenge.websocket.ChallengeMatches_>>(){}.getType();
		return getGson().fromJson(jsonElement, collectionType);
	}

	private static Gson getGson() {
		return getGson(null, null);
	}

	private static Gson getGson(ChallengeMatches_ inst, String fields) {
		return getGsonBuilder(inst, fields).create();
	}

	public static class ModelExclusionStrategy implements ExclusionStrategy {

        /**
         * One lazily created instance is returned to every caller, so its currentExclusion is
         * shared by all of them.
         */
        private static ModelExclusionStrategy nullExclussionInstance;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null)
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            return nullExclussionInstance;
        }

        public void clearExclusion() {
            currentExclusion = null;
        }

        private final ChallengeMatches_ inst;
        private final List<String> fields;

        private ExclusionStrategy currentExclusion;

        private com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_.ModelExclusionStrategy exclussionFor_games;
        private com.telvolin.model.challenge.websocket.ChallengeMatchLeaderboard_.ModelExclusionStrategy exclussionFor_leaderBoard;

        public ModelExclusionStrategy(ChallengeMatches_ inst, String fields) {

            this.inst = inst;

            // Null or blank means no filter. "games, id," splits to [games, id], because spaces
            // around commas go and the trailing empty entry is dropped. A leading space before the
            // first name stays and matches no field.
            if (fields == null || fields.trim().isEmpty())
                this.fields = null;
            else
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));

            if (inst != null)
                initializeSerializedModels(inst);

        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {

            // Example: with fields "id", currentGame, games, leaderBoard, status and totalGames
            // are skipped here, leaving only id in the JSON.
            if (fields != null)
                if (field.getDeclaringClass().getName().equals("com.telvolin.model.challenge.websocket.ChallengeMatches"))
                    if (!fields.contains(field.getName()))
                        return true;

            // An active nested strategy may veto any field asked about, whatever class declares
            // it.
            if (currentExclusion != null && currentExclusion.shouldSkipField(field))
                return true;

            // Trace: checking games makes its strategy current, and the fields Gson asks about
            // next are passed to it. Checking id then finds currentExclusion equal to
            // exclussionFor_games and sets it to null.
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.challenge.websocket.ChallengeMatches")) {
                if (field.getName().equals("games")) {
                    if (exclussionFor_games == null)
                        exclussionFor_games = com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_.ModelExclusionStrategy.nullExclussion();

                    currentExclusion = exclussionFor_games;
                    exclussionFor_games.clearExclusion();
                }

                else if (currentExclusion == exclussionFor_games)
                    currentExclusion = null;

                // This second test runs even when the field was games. The two strategies have
                // different types, so this test never clears the games strategy that was just set.
                if (field.getName().equals("leaderBoard")) {
                    if (exclussionFor_leaderBoard == null)
                        exclussionFor_leaderBoard = com.telvolin.model.challenge.websocket.ChallengeMatchLeaderboard_.ModelExclusionStrategy.nullExclussion();

                    currentExclusion = exclussionFor_leaderBoard;
                    exclussionFor_leaderBoard.clearExclusion();
                }

                else if (currentExclusion == exclussionFor_leaderBoard)
                    currentExclusion = null;

            }

            // Fields of classes ending in "_", such as context_ and _exists, are skipped, as are
            // transient, static and final fields.
            return field.getDeclaringClass().getName().endsWith("_") || field.hasModifier(Modifier.TRANSIENT) || field.hasModifier(Modifier.STATIC) || field.hasModifier(Modifier.FINAL) || field.hasModifier(Modifier.ABSTRACT);
        }

        /**
         * Does nothing, so toJson also relies on the shared nullExclussion() strategies chosen in
         * shouldSkipField.
         */
        private void initializeSerializedModels(ChallengeMatches_ inst) {
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

	private void ensureImports() {
	}

	private void init_() {
	}

}
