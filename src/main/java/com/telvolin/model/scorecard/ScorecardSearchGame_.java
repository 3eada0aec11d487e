/*
 * Wraps a single searched game with Context binding, custom Java serialization and Gson JSON
 * conversion, and can be built from an ItemScore. It is the element type of the block result's
 * games list. JSON goes through getGsonBuilder, whose ModelExclusionStrategy filters base-class
 * fields by an optional name list and hands belongsTo to a User_ strategy. That User_ strategy is
 * built from the instance's own user when an instance is given. Java serialization writes only the
 * primitive game values.
 */
package com.telvolin.model.scorecard;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.User_;
import com.telvolin.model.games.scorecard.ItemScore;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ScorecardSearchGame_
		extends ScorecardSearchGame
		implements Serializable {

	private static final long serialVersionUID = -2030719779765967535L;
	public transient boolean _fullInit = false;
	/**
	 * Follows the block result's rule: false from the Context-only constructor and after Java
	 * deserialization, true from the other constructors and Gson.
	 */
	transient boolean _exists = true;

	private Context context_;

	private Object rootFragment_;
	public ScorecardSearchGame_() {
	}

	private ScorecardSearchGame_(Context context) {
		this.context_ = context;
		init_();
		this._exists = false;
	}

	private ScorecardSearchGame_(Context context, Object rootFragment) {
		this.context_ = context;
		this.rootFragment_ = rootFragment;
		init_();
	}

	/**
	 * Copies ItemScore values one by one; id and gameId both take getGameId(), so
	 * getGameIdentification yields getGameId() whichever branch it takes. belongsTo stays null.
	 */
	public ScorecardSearchGame_(ItemScore itemGame) {
		this.gameId = itemGame.getGameId();
		this.score = itemGame.getScore();
		this.game = itemGame.getGame();
		this.handicap = itemGame.getHandicap();
		this.id = itemGame.getGameId();
		this.endTime = itemGame.getEndTime();
		this.startTime = itemGame.getStartTime();
		this.lane = itemGame.getLane();
	}

	public static ScorecardSearchGame_ getInstance_(Context context) {
		return getModel_(context, null, null);
	} 
	public static ScorecardSearchGame_ getInstance_(Context context, Object rootFragment) {
		return new ScorecardSearchGame_(context, rootFragment);
	} 

	public void rebind(Context context) {
		this.context_ = context;
		init_();
	}
	 
	/**
	 * The order here must match readObject value for value; belongsTo is not written, so it is
	 * null after Java deserialization.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeLong(this.gameId);
		out.writeInt(this.score);
		out.writeInt(this.game);
		out.writeInt(this.handicap);
		out.writeLong(this.startTime);
		out.writeLong(this.id);
		out.writeLong(this.endTime);
		out.writeInt(this.lane);
	}

	/**
	 * Reads the eight values in writeObject's order; context_ and rootFragment_ stay null until
	 * rebind.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		this.gameId = in.readLong();
		this.score = in.readInt();
		this.game = in.readInt();
		this.handicap = in.readInt();
		this.startTime = in.readLong();
		this.id = in.readLong();
		this.endTime = in.readLong();
		this.lane = in.readInt();
	}

	public long getGameId() {
		return this.gameId;
	}

	public void setGameId(long value) {
		this.gameId = value;
	}

	public int getScore() {
		return this.score;
	}

	public void setScore(int value) {
		this.score = value;
	}

	public int getGame() {
		return this.game;
	}

	public void setGame(int value) {
		this.game = value;
	}

	public int getHandicap() {
		return this.handicap;
	}

	public void setHandicap(int value) {
		this.handicap = value;
	}

	public long getStartTime() {
		return this.startTime;
	}

	public void setStartTime(long value) {
		this.startTime = value;
	}

	public long getId() {
		return this.id;
	}

	public void setId(long value) {
		this.id = value;
	}

	public long getEndTime() {
		return this.endTime;
	}

	public void setEndTime(long value) {
		this.endTime = value;
	}

	public User_ getBelongsTo() {
		return this.belongsTo;
	}

	public void setBelongsTo(User_ value) {
		this.belongsTo = value;
	}

	public int getLane() {
		return this.lane;
	}

	public void setLane(int value) {
		this.lane = value;
	}

	public boolean exists() {
		return this._exists;
	}

	/**
	 * Both paths build the same Context-only instance, so exists() is false and parameters go
	 * unused; this class has no modelInit_ to call.
	 */
	public static ScorecardSearchGame_ getModel_(Context context, Map<String, Object> parameters, List<Class<? extends Annotation>> useModels) {
		if (useModels != null) for (Class modelAnn : useModels) {
			if (modelAnn.equals(UseModel.class)) {
				return new ScorecardSearchGame_(context);
			}
		}

		return new ScorecardSearchGame_(context);
	} 
 
	/**
	 * Uses the same setup as the block result: one strategy per direction, modifier exclusion, and
	 * nulls written.
	 */
	private static GsonBuilder getGsonBuilder(ScorecardSearchGame_ instance_, String fields) {
		return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(instance_, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(instance_, fields)).excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT).serializeNulls();
	} 

	private void ensureImports() {
	}

	private void init_() {
	}

	public String toJson() {
		return toJson(null);
	}
	
	/**
	 * Serializes this model to JSON.
	 * @param fields comma separated list with only the fields to include in the generated JSON
	 */
	public String toJson(String fields) {
		// fields limits only the fields declared in ScorecardSearchGame.
		return getGson(this, fields).toJson(this);
	} 
	/**
	 * No instance is passed, so belongsTo falls back to User_'s shared strategy.
	 */
	public static ScorecardSearchGame_ fromJson(String json) {
		return getGson().fromJson(json, ScorecardSearchGame_.class);
	} 
	public static ScorecardSearchGame_ fromJson(JsonElement jsonElement) {
		return getGson().fromJson(jsonElement, ScorecardSearchGame_.class);
	} 
	 
	public static List<ScorecardSearchGame_> listFromJson(String json) {
		Type collectionType = new TypeToken<List<ScorecardSearchGame_>>(){}.getType();
		return getGson().fromJson(json, collectionType);
	} 
	public static List<ScorecardSearchGame_> listFromJson(JsonElement jsonElement) {
		Type collectionType = new TypeToken<List<ScorecardSearchGame_>>(){}.getType();
		return getGson().fromJson(jsonElement, collectionType);
	} 
	private static Gson getGson( ) {
		return getGson(null, null);
	}

	private static Gson getGson(ScorecardSearchGame_ instance_, String fields) {
		return getGsonBuilder(instance_, fields).create();
	}


	/**
	 * Applies the block result strategy's per-field scheme, with belongsTo as the nested field in
	 * place of games.
	 */
	public static class ModelExclusionStrategy implements ExclusionStrategy {
		private final ScorecardSearchGame_ inst;
		private ExclusionStrategy currentExclusion;
		private User_.ModelExclusionStrategy exclussionFor_belongsTo;

		/**
		 * Created on first use and shared, so its currentExclusion is shared by all callers.
		 */
		private static ModelExclusionStrategy nullExclussionInstance;
		public static ModelExclusionStrategy nullExclussion( ) {
			if (null == nullExclussionInstance) {
				nullExclussionInstance = new ModelExclusionStrategy(null, null);
			}
			return nullExclussionInstance;
		}

		private void initializeSerializedModels(ScorecardSearchGame_ inst) {
			// Built from the instance's own belongsTo with no field list; a null belongsTo is
			// passed on as is.
			this.exclussionFor_belongsTo = new User_.ModelExclusionStrategy(inst.belongsTo, null);
		}

		public void clearExclusion( ) {
			this.currentExclusion = null;
		}
 
		private final List<String> fields;

		public ModelExclusionStrategy(ScorecardSearchGame_ inst, String fields) {
			this.inst = inst;
			if (fields != null && !fields.trim().isEmpty()) {
				// For example, "score, lane" gives ["score", "lane"]. A null or blank fields
				// means no name filter.
				this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
			} else {
				this.fields = null;
			}

			// With a null inst, exclussionFor_belongsTo stays null until shouldSkipField falls
			// back to User_'s shared strategy.
			if (null != inst) {
				initializeSerializedModels(inst);
			}
		}

		/**
		 * For example, with fields "score, lane", gameId is skipped by the name filter, and so is
		 * belongsTo, since it is not in the list either.
		 */
		@Override
		public boolean shouldSkipField(FieldAttributes f) {
			if (null != fields && f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardSearchGame") &&
					!fields.contains(f.getName())) {
				return true;
			}

			// While belongsTo is in scope, the User_ strategy can also skip fields.
			if (null != currentExclusion && currentExclusion.shouldSkipField(f)) {
				return true;
			}

			if (f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardSearchGame")) {
				// The nested user is filtered by its own strategy
				if (f.getName().equals("belongsTo") ) {
					if (null == exclussionFor_belongsTo) {
						exclussionFor_belongsTo = User_.ModelExclusionStrategy.nullExclussion();
					}

					currentExclusion = exclussionFor_belongsTo;
					// The User_ strategy's own nested state is cleared before it takes over.
					exclussionFor_belongsTo.clearExclusion();
				} else if (currentExclusion == exclussionFor_belongsTo) {
					currentExclusion = null;
				}
			}

			// Skips each field declared on a class whose name ends in "_", which covers context_,
			// rootFragment_ and the flags here, plus fields with any of the listed modifiers.
			return f.getDeclaringClass().getName().endsWith("_")
	        ||  f.hasModifier(Modifier.STATIC)
			|| f.hasModifier(Modifier.TRANSIENT)
			|| f.hasModifier(Modifier.FINAL)
			|| f.hasModifier(Modifier.ABSTRACT);
		}

		/**
		 * No whole class is excluded; filtering is done field by field.
		 */
		@Override
		public boolean shouldSkipClass(Class<?> clazz) {
			return false;
		}
	}
}
