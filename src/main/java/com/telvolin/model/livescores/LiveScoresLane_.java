/*
 * Adds accessors, Java serialization and Gson JSON conversion to the lane record. Instances are
 * created through getInstance_ or getModel_ with an Android Context, or through fromJson and
 * listFromJson. Each JSON call builds a fresh Gson whose ModelExclusionStrategy can whitelist
 * fields. The strategy also hands the nested belongsTo and league objects to their own types'
 * strategies while Gson examines them. Java serialization writes the scalar and list fields in a
 * fixed order and leaves out the nested objects, the Context and the flags.
 */
package com.telvolin.model.livescores;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.User_;
import com.telvolin.model.league.League_;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all") public final class LiveScoresLane_ extends LiveScoresLane  implements Serializable {
	private Object rootFragment_;
	private Context context_;
	private static final long serialVersionUID = -2030719779765967535L;
	public transient boolean _fullInit = false;

	/**
	 * True after the no-arg constructor, which Gson uses, and after the root-fragment constructor.
	 * It is false after the Context-only constructor and after Java deserialization, where field
	 * initializers do not run.
	 */
	transient boolean _exists = true;

	public LiveScoresLane_() { }

	/**
	 * Used by getModel_, so getInstance_(Context) yields an object whose exists() is false.
	 */
	private LiveScoresLane_(Context context) {
		context_ = context;
		init_();
		_exists = false;
	}

	private LiveScoresLane_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static LiveScoresLane_ getInstance_(Context context) {
		return getModel_(context, null, null);
	}

	/**
	 * Skips getModel_, so _exists stays true.
	 */
	public static LiveScoresLane_ getInstance_(Context context, Object rootFragment) {
		return new LiveScoresLane_(context, rootFragment);
	}

	/**
	 * Java deserialization leaves context_ null; this re-attaches a Context and reruns init_.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * The write order and primitive types form the stream format. league and belongsTo are not
	 * written, so they come back as null.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.writeObject(teamName);
		oos.writeInt(game);
		oos.writeObject(playerName);
		oos.writeObject(scores);
		oos.writeObject(scoreCompletedGames);
		oos.writeObject(pins);
		oos.writeObject(teamHcp);
		oos.writeObject(speed);
		oos.writeInt(playerNumber);
		oos.writeLong(lastUpdated);
		oos.writeBoolean(activePlayer);
		oos.writeLong(updated);
		oos.writeObject(_throws);
		oos.writeInt(lane);
		oos.writeObject(playerHcp);
		oos.writeInt(maxScore);
	}
	/**
	 * Must read in exactly writeObject's order, or values land in the wrong fields or the stream
	 * fails. The list casts are unchecked, so element types are not verified here.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {

		teamName = (String) ois.readObject();
		game = ois.readInt();
		playerName = (String) ois.readObject();
		scores = (List<BigDecimal>) ois.readObject();
		scoreCompletedGames = (BigDecimal) ois.readObject();
		pins = (List<BigDecimal>) ois.readObject();
		teamHcp = (BigDecimal) ois.readObject();
		speed = (List<BigDecimal>) ois.readObject();
		playerNumber = ois.readInt();
		lastUpdated = ois.readLong();
		activePlayer = ois.readBoolean();
		updated = ois.readLong();
		_throws = (List<String>) ois.readObject();
		lane = ois.readInt();
		playerHcp = (BigDecimal) ois.readObject();
		maxScore = ois.readInt();
	}
	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		
		super.teamName = teamName;
	}

	public int getGame() {
		return game;
	}

	public void setGame(int game) {
		
		super.game = game;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		
		super.playerName = playerName;
	}

	public List<BigDecimal> getScores() {
		return scores;
	}

	public void setScores(List<BigDecimal> scores) {
		
		super.scores = scores;
	}

	public League_ getLeague() {
		return league;
	}

	public void setLeague(League_ league) {
		
		super.league = league;
	}

	/**
	 * There is no getter here: the inherited getScoreCompletedGames returns zero in place of null.
	 */
	public void setScoreCompletedGames(BigDecimal scoreCompletedGames) {
		
		super.scoreCompletedGames = scoreCompletedGames;
	}

	public List<BigDecimal> getPins() {
		return pins;
	}

	public void setPins(List<BigDecimal> pins) {
		
		super.pins = pins;
	}

	public BigDecimal getTeamHcp() {
		return teamHcp;
	}

	public void setTeamHcp(BigDecimal teamHcp) {
		
		super.teamHcp = teamHcp;
	}

	public List<BigDecimal> getSpeed() {
		return speed;
	}

	public void setSpeed(List<BigDecimal> speed) {
		
		super.speed = speed;
	}

	public int getPlayerNumber() {
		return playerNumber;
	}

	public void setPlayerNumber(int playerNumber) {
		
		super.playerNumber = playerNumber;
	}

	public long getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(long lastUpdated) {
		
		super.lastUpdated = lastUpdated;
	}

	public boolean getActivePlayer() {
		return activePlayer;
	}

	public boolean isActivePlayer() {
		return activePlayer;
	}

	public void setActivePlayer(boolean activePlayer) {
		
		super.activePlayer = activePlayer;
	}

	public long getUpdated() {
		return updated;
	}

	public void setUpdated(long updated) {
		
		super.updated = updated;
	}

	/**
	 * Backed by the _throws field, which JSON names "throws".
	 */
	public List<String> getThrows() {
		return _throws;
	}

	public void setThrows(List<String> _throws) {
		
		super._throws = _throws;
	}

	public User_ getBelongsTo() {
		return belongsTo;
	}

	public void setBelongsTo(User_ belongsTo) {
		
		super.belongsTo = belongsTo;
	}

	public int getLane() {
		return lane;
	}

	public void setLane(int lane) {
		
		super.lane = lane;
	}

	public BigDecimal getPlayerHcp() {
		return playerHcp;
	}

	public void setPlayerHcp(BigDecimal playerHcp) {
		
		super.playerHcp = playerHcp;
	}

	public boolean exists() {
		return _exists;
	}

	private void init_() {

	}

	private void ensureImports() {
	}

	/**
	 * Each direction gets its own strategy instance, and a null or blank fields value means no
	 * whitelist. serializeNulls keeps null lists and handicaps as explicit JSON nulls.
	 */
	private static GsonBuilder getGsonBuilder(LiveScoresLane_ inst, String fields) {
		return new GsonBuilder()
				.addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
				.addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
				.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
				.serializeNulls();
	}

	public String toJson() {
		return toJson(null);
	}

	/**
	 * fields names LiveScoresLane fields, so "lane,game" emits only those keys. A whitelisted
	 * belongsTo or league is still written through its own type's strategy with no whitelist.
	 */
	public String toJson(String fields) {
		return getGson(this, fields).toJson(this);
	}

	/**
	 * No instance is passed, so the nested strategies are picked lazily from the shared
	 * nullExclussion ones.
	 */
	public static LiveScoresLane_ fromJson(String json) {
		return getGson().fromJson(json, LiveScoresLane_.class);
	}

	public static LiveScoresLane_ fromJson(JsonElement jsonElement) {
		return getGson().fromJson(jsonElement, LiveScoresLane_.class);
	}

	public static List<LiveScoresLane_> listFromJson(String json) {
		// The TypeToken keeps the element type, so Gson creates LiveScoresLane_ elements rather
		// than maps.
		Type type = new TypeToken<List<LiveScoresLane_>>() {}.getType();
		return getGson().fromJson(json, type);
	}

	public static List<LiveScoresLane_> listFromJson(JsonElement jsonElement) {
		Type type = new TypeToken<List<LiveScoresLane_>>() {}.getType();
		return getGson().fromJson(jsonElement, type);
	}

	private static Gson getGson() {
		return getGson(null, null);
	}

	private static Gson getGson(LiveScoresLane_ inst, String fields) {
		return getGsonBuilder(inst, fields).create();
	}

	/**
	 * Both branches return the same Context-only instance. args is not read.
	 */
	public static LiveScoresLane_ getModel_(final Context context, final Map<String, Object> args, final List<Class<? extends Annotation>> useModels) {
		if (useModels != null)
			for (final Class<? extends Annotation> modelAnnotation : useModels)
				if (modelAnnotation.equals(UseModel.class))
					return new LiveScoresLane_(context);
		return new LiveScoresLane_(context);
	}

	/**
	 * Returns a new empty ArrayList whichever branch runs.
	 */
	public static List<LiveScoresLane_> getModelList_(final Context context, final Map<String, Object> args, final List<Class<? extends Annotation>> useModels) {
		if (useModels != null)
			for (final Class<? extends Annotation> modelAnnotation : useModels)
				if (modelAnnotation.equals(UseModel.class))
					return new ArrayList<LiveScoresLane_>();
		return new ArrayList<LiveScoresLane_>();
	}

	public void modelInit_(Map<String, Object> args) {

	}

    /**
     * Holds state between calls: currentExclusion remembers the nested strategy picked at the most
     * recent belongsTo or league field. That strategy is consulted for later fields until another
     * LiveScoresLane field replaces or clears it, so results depend on the order in which Gson
     * asks about fields.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {

		private final LiveScoresLane_ inst;
		private final List<String> fields;
		private ExclusionStrategy currentExclusion;
		/**
		 * Built from inst's own nested objects when an instance is given; otherwise filled on
		 * first use with the shared nullExclussion strategies.
		 */
		private User_.ModelExclusionStrategy exclussionFor_belongsTo;
		private League_.ModelExclusionStrategy exclussionFor_league;

		
		private static ModelExclusionStrategy nullExclussionInstance;

			public static ModelExclusionStrategy nullExclussion() {
				if (nullExclussionInstance == null) {
					nullExclussionInstance = new ModelExclusionStrategy(null, null);
				}
				return nullExclussionInstance;
			}
		private void initializeSerializedModels(LiveScoresLane_ inst) {
			exclussionFor_belongsTo = new User_.ModelExclusionStrategy(inst.belongsTo, null);
			exclussionFor_league = new League_.ModelExclusionStrategy(inst.league, null);
		}
		/**
		 * Clearing means the next field is judged without a nested delegate; this class does the
		 * same to the User_ and League_ strategies when it selects them.
		 */
		public void clearExclusion() {
			currentExclusion = null;
			
		}
		
        public ModelExclusionStrategy(LiveScoresLane_ inst, String fields) {
            this.inst = inst;
			if (fields == null || fields.trim().isEmpty())
				this.fields = null;
			else {
				this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
			}
            // fromJson passes a null inst, so in that case the nested strategies are resolved in
            // shouldSkipField.
            if (inst != null) {
				initializeSerializedModels(inst);
				
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
			// With a whitelist, LiveScoresLane fields not named in it are skipped before any
			// nested strategy is selected.
			if (this.fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.livescores.LiveScoresLane") && !this.fields.contains(f.getName())) {
				return true;
			}

			// An active nested strategy votes first on every field, including LiveScoresLane ones,
			// before this field can clear it.
			if (currentExclusion != null && currentExclusion.shouldSkipField(f))
				return true;

			if (f.getDeclaringClass().getName().equals("com.telvolin.model.livescores.LiveScoresLane")) {
				// Reaching belongsTo makes its strategy current and resets it; any other
				// LiveScoresLane field drops it again.
				if (f.getName().equals("belongsTo")) {
					if (exclussionFor_belongsTo == null)
						exclussionFor_belongsTo = User_.ModelExclusionStrategy.nullExclussion();
					currentExclusion = exclussionFor_belongsTo;
					exclussionFor_belongsTo.clearExclusion();
				} else {
					if (currentExclusion == exclussionFor_belongsTo) {
						currentExclusion = null;
					}
				}
				// The same switch for league. When the field is league, the belongsTo branch above
				// has already dropped that strategy.
				if (f.getName().equals("league")) {
					if (exclussionFor_league == null)
						exclussionFor_league = League_.ModelExclusionStrategy.nullExclussion();
					currentExclusion = exclussionFor_league;
					exclussionFor_league.clearExclusion();
				} else {
					if (currentExclusion == exclussionFor_league) {
						currentExclusion = null;
					}
				}
			}

			// Skipping every field of a class whose name ends in "_" keeps context_ and
			// rootFragment_ out of JSON. belongsTo and league, declared in LiveScoresLane, pass
			// this test.
			return f.getDeclaringClass().getName().endsWith("_") || f.hasModifier(Modifier.FINAL) || f.hasModifier(Modifier.STATIC) || f.hasModifier(Modifier.ABSTRACT) || f.hasModifier(Modifier.TRANSIENT);
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }

}
