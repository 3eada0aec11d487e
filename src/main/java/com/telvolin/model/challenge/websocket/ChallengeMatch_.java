/*
 * Adds factory methods, custom Java serialization and Gson JSON conversion to the score,
 * max_score, total_score and game fields declared in ChallengeMatch. Each toJson and fromJson call
 * builds a fresh Gson. That Gson's ModelExclusionStrategy drops fields declared in classes whose
 * name ends in "_", applies an optional list of field names, and, once game is checked, lets
 * ScorecardResult_'s own strategy veto the fields asked about next. writeObject and readObject
 * replace default Java serialization with a fixed four-value layout.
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
import com.telvolin.model.scorecard.ScorecardResult_;

import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ChallengeMatch_
extends ChallengeMatch
implements Serializable {

	public transient boolean _fullInit = false;
	/**
	 * Starts true for the public no-arg and two-argument constructors and is cleared only by the
	 * single-Context constructor. It is transient, so neither writeObject nor Gson stores it. Java
	 * deserialization runs no initializer of this Serializable class, so a copy read back through
	 * readObject reports false.
	 */
	transient boolean _exists = true;

	/**
	 * Never stored: writeObject leaves it out, and the exclusion strategy skips every field
	 * declared in a class whose name ends in "_".
	 */
	private Context context_;
	private Object rootFragment_;

	private static final long serialVersionUID = -2030719779765967535L;

	public ChallengeMatch_() {
	}

	/**
	 * Reached through getModel_ and getInstance_(Context). Clearing _exists after init_ is what
	 * makes exists() return false for models made this way.
	 */
	private ChallengeMatch_(Context context) {
		context_ = context;
		init_();
		_exists = false;
	}

	private ChallengeMatch_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static ChallengeMatch_ getInstance_(Context context) {
		return ChallengeMatch_.getModel_(context, null, null);
	}

	public static ChallengeMatch_ getInstance_(Context context, Object rootFragment) {
		return new ChallengeMatch_(context, rootFragment);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Writes the three scores, then game, in this order. readObject must read them in the same
	 * order. Reordering breaks streams written earlier, because
	 * serialVersionUID stays the same.
	 */
	private void writeObject(java.io.ObjectOutputStream oos) throws IOException {
		// No defaultWriteObject call is made, so the stream holds exactly these four values and
		// nothing of context_ or rootFragment_.
		oos.writeInt(score);
		oos.writeInt(max_score);
		oos.writeInt(total_score);
		oos.writeObject(game);
	}

	private void readObject(java.io.ObjectInputStream ois) throws IOException, ClassNotFoundException {
		score = ois.readInt();
		max_score = ois.readInt();
		total_score = ois.readInt();
		// The cast requires the fourth stream value to be a ScorecardResult_ or null; anything
		// else throws ClassCastException here.
		game = (ScorecardResult_) ois.readObject();
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public ScorecardResult_ getGame() {
		return game;
	}

	public void setGame(ScorecardResult_ game) {
		this.game = game;
	}

	public int getMaxScore() {
		return max_score;
	}

	public void setMaxScore(int max_score) {
		this.max_score = max_score;
	}

	public int getTotalScore() {
		return total_score;
	}

	public void setTotalScore(int total_score) {
		this.total_score = total_score;
	}

	public boolean exists() {
		return this._exists;
	}

	public static ChallengeMatch_ getModel_(Context context, Map<String, Object> createArgs, List<Class<? extends Annotation>> useModels) {
		
		// Both branches return a model from the single-Context constructor, so the result's
		// exists() is false whatever useModels holds; createArgs is not read.
		if (null != useModels) {
			for (Class<? extends Annotation> cla : useModels) {
				if (cla.equals(UseModel.class)) {
					return new ChallengeMatch_(context);
				}
			}
		}
		
		return new ChallengeMatch_(context);
		
	}

	private static GsonBuilder getGsonBuilder(final ChallengeMatch_ inst, String fields) {
		// Separate strategy instances serve writing and reading, so their currentExclusion state
		// never mixes. Final fields join Gson's default transient and static exclusions, and
		// serializeNulls writes a null game as JSON null instead of dropping the key.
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
	 * fields is a comma list of Java field names, and spaces around commas are ignored:
	 * "score , max_score" keeps score and max_score. It filters only fields declared in
	 * ChallengeMatch, never the fields inside game.
	 */
	public String toJson(String fields) {
		return getGson(this, fields).toJson(this);
	}

	public static com.telvolin.model.challenge.websocket.ChallengeMatch_ fromJson(String toParse) {
		// Reads with no name filter and no instance, so game's nested strategy is picked lazily in
		// shouldSkipField. Gson builds the object through the public no-arg constructor, so
		// exists() is true on the result.
		return getGson().fromJson(toParse, ChallengeMatch_.class);
	}

	public static com.telvolin.model.challenge.websocket.ChallengeMatch_ fromJson(JsonElement jsonElement) {
		return getGson().fromJson(jsonElement, ChallengeMatch_.class);
	}

	public static java.util.List<com.telvolin.model.challenge.websocket.ChallengeMatch_> listFromJson(String toParse) {
		final Type collectionType = new TypeToken<List<com.telvolin.model.challenge.websocket.ChallengeMatch_>>(){}.getType();
		return getGson().fromJson(toParse, collectionType);
	}

	public static java.util.List<com.telvolin.model.challenge.websocket.ChallengeMatch_> listFromJson(JsonElement jsonElement) {
		final Type collectionType = new TypeToken<List<com.telvolin.model.challenge.websocket.ChallengeMatch_>>(){}.getType();
		return getGson().fromJson(jsonElement, collectionType);
	}

	private static Gson getGson() {
		return getGson(null, null);
	}

	private static Gson getGson(ChallengeMatch_ inst, String fields) {
		return getGsonBuilder(inst, fields).create();
	}

	public static class ModelExclusionStrategy implements ExclusionStrategy {

        /**
         * Created lazily on first use and then returned to every caller, so its currentExclusion
         * state is shared by all of them.
         */
        private static ModelExclusionStrategy nullExclussionInstance;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null)
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            return nullExclussionInstance;
        }

        private void initializeSerializedModels(ChallengeMatch_ inst) {
            exclussionFor_game = new com.telvolin.model.scorecard.ScorecardResult_.ModelExclusionStrategy(inst.game, null);
        }

        public void clearExclusion() {
            currentExclusion = null;
        }

        private final ChallengeMatch_ inst;
        private final List<String> fields;

        private ExclusionStrategy currentExclusion;

        private com.telvolin.model.scorecard.ScorecardResult_.ModelExclusionStrategy exclussionFor_game;

        public ModelExclusionStrategy(ChallengeMatch_ inst, String fields) {

            this.inst = inst;

            // A null or blank argument turns filtering off and keeps every field. Only spaces next
            // to commas are trimmed: "score," gives [score] because split drops the trailing empty
            // entry, while " score" keeps its leading space and matches no field.
            if (fields == null || fields.trim().isEmpty())
                this.fields = null;
            else
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));

            if (inst != null)
                initializeSerializedModels(inst);

        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {

            // Example: with fields "score", max_score, total_score and game are all skipped here,
            // so the JSON carries only score.
            if (fields != null)
                if (field.getDeclaringClass().getName().equals("com.telvolin.model.challenge.websocket.ChallengeMatch"))
                    if (!fields.contains(field.getName()))
                        return true;

            // While a nested strategy is current, it can veto any field asked about, whatever
            // class declares it.
            if (currentExclusion != null && currentExclusion.shouldSkipField(field))
                return true;

            // Checking game makes ScorecardResult_'s strategy current and calls its
            // clearExclusion. Checking any other ChallengeMatch field sets currentExclusion back
            // to null, so the nested veto covers only the fields asked about in between.
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.challenge.websocket.ChallengeMatch")) {
                if (field.getName().equals("game")) {
                    if (exclussionFor_game == null)
                        exclussionFor_game = com.telvolin.model.scorecard.ScorecardResult_.ModelExclusionStrategy.nullExclussion();

                    currentExclusion = exclussionFor_game;
                    exclussionFor_game.clearExclusion();
                }

                else if (currentExclusion == exclussionFor_game)
                    currentExclusion = null;

            }

            // Fields from classes ending in "_", such as context_ and _exists here, are always
            // skipped, along with any transient, static or final field.
            return field.getDeclaringClass().getName().endsWith("_") || field.hasModifier(Modifier.TRANSIENT) || field.hasModifier(Modifier.STATIC) || field.hasModifier(Modifier.FINAL) || field.hasModifier(Modifier.ABSTRACT);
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
