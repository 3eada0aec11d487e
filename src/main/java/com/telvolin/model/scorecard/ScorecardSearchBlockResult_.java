/*
 * Wraps the scorecard search block result model with Context binding, custom Java serialization
 * and Gson JSON conversion. The Context-only factory path marks instances as not existing, while
 * the public constructors and the root-fragment factory leave exists() true. toJson and the
 * fromJson and listFromJson readers all go through getGsonBuilder, which installs a fresh
 * ModelExclusionStrategy for each direction. That strategy trims base-class fields to an optional
 * comma-separated name list and hands the games field to the games strategy. It also drops fields
 * declared on any class whose name ends in an underscore, and fields marked static, transient,
 * final or abstract.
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
import com.telvolin.model.games.scorecard.ItemGame;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ScorecardSearchBlockResult_
		extends ScorecardSearchBlockResult
		implements Serializable {

	private static final long serialVersionUID = -2030719779765967535L;
	public transient boolean _fullInit = false;
	/**
	 * True for instances from the public constructors, the root-fragment factory and Gson, which
	 * uses the no-argument constructor; the Context-only constructor sets it false. It reads back
	 * false after Java deserialization, since field initializers of a Serializable class are not
	 * run then.
	 */
	transient boolean _exists = true;

	/**
	 * Not transient, but writeObject never writes it, so it is null after Java deserialization
	 * until rebind supplies one.
	 */
	private Context context_;

	private Object rootFragment_;
	public ScorecardSearchBlockResult_() {
	}

	/**
	 * Used by getModel_; _exists is set false after init_, so every instance from that factory
	 * reports exists() false.
	 */
	private ScorecardSearchBlockResult_(Context context) {
		this.context_ = context;
		init_();
		this._exists = false;
	}

	/**
	 * Unlike the Context-only constructor, this one leaves _exists true.
	 */
	private ScorecardSearchBlockResult_(Context context, Object rootFragment) {
		this.context_ = context;
		this.rootFragment_ = rootFragment;
		init_();
	}

	public ScorecardSearchBlockResult_(ItemGame itemGame) {
		super(itemGame);
	}

	/**
	 * Goes through getModel_ with no parameters and no annotations, so modelInit_ is not called
	 * and the result reports exists() false.
	 */
	public static ScorecardSearchBlockResult_ getInstance_(Context context) {
		return getModel_(context, null, null);
	} 
	public static ScorecardSearchBlockResult_ getInstance_(Context context, Object rootFragment) {
		return new ScorecardSearchBlockResult_(context, rootFragment);
	} 

	/**
	 * Restores a Context, for instance after Java deserialization left context_ null; init_ runs
	 * again.
	 */
	public void rebind(Context context) {
		this.context_ = context;
		init_();
	}
	 
	/**
	 * Writes nine values in a fixed order that readObject must mirror exactly. Adding, removing or
	 * reordering a value here needs the same change there, or later values land in the wrong
	 * fields or the stream fails. context_, rootFragment_ and the transient flags are not written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(this.teamName);
		out.writeObject(this.bowlingCenterUuid);
		out.writeLong(this.competitionId);
		out.writeInt(this.total);
		out.writeObject(this.playerName);
		out.writeObject(this.games);
		out.writeObject(this.folderName);
		out.writeInt(this.folderId);
		out.writeInt(this.playerId);
	}

	/**
	 * Reads the values back in writeObject's order; games is cast unchecked to a list of
	 * ScorecardSearchGame_, whose elements restore themselves through their own readObject.
	 */
	@SuppressWarnings("unchecked")
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		this.teamName = (String) in.readObject();
		this.bowlingCenterUuid = (String) in.readObject();
		this.competitionId = in.readLong();
		this.total = in.readInt();
		this.playerName = (String) in.readObject();
		this.games = (List<ScorecardSearchGame_>) in.readObject();
		this.folderName = (String) in.readObject();
		this.folderId = in.readInt();
		this.playerId = in.readInt();
	}

	public String getTeamName() {
		return this.teamName;
	}

	public void setTeamName(String value) {
		this.teamName = value;
	}

	public String getBowlingCenterUuid() {
		return this.bowlingCenterUuid;
	}

	public void setBowlingCenterUuid(String value) {
		this.bowlingCenterUuid = value;
	}

	public long getCompetitionId() {
		return this.competitionId;
	}

	public void setCompetitionId(long value) {
		this.competitionId = value;
	}

	public void setTotal(int value) {
		this.total = value;
	}

	public String getPlayerName() {
		return this.playerName;
	}

	public void setPlayerName(String value) {
		this.playerName = value;
	}

	public List<ScorecardSearchGame_> getGames() {
		return this.games;
	}

	public void setGames(List<ScorecardSearchGame_> value) {
		this.games = value;
	}

	public String getFolderName() {
		return this.folderName;
	}

	public void setFolderName(String value) {
		this.folderName = value;
	}

	public int getFolderId() {
		return this.folderId;
	}

	public void setFolderId(int value) {
		this.folderId = value;
	}

	public int getPlayerId() {
		return this.playerId;
	}

	public void setPlayerId(int value) {
		this.playerId = value;
	}

	public boolean exists() {
		return this._exists;
	}

	/**
	 * Scans useModels for UseModel and calls modelInit_ with parameters only when it is found. For
	 * example, [UseModel.class] triggers modelInit_, while null or an empty list skips it. The
	 * instance always comes from the Context-only constructor, so exists() is false.
	 */
	public static ScorecardSearchBlockResult_ getModel_(Context context, Map<String, Object> parameters, List<Class<? extends Annotation>> useModels) {
		boolean shouldCallModelInit = false;

		if (useModels != null) for (Class modelAnn : useModels) {
			if (modelAnn.equals(UseModel.class)) {
				shouldCallModelInit = true;
				break;
			}
		}
 
		ScorecardSearchBlockResult_ instance_ = null;
		
		instance_ = new ScorecardSearchBlockResult_(context);
		
		if (shouldCallModelInit) {
			instance_.modelInit_(parameters);
		}
		return instance_;
	} 
 
	/**
	 * Registers separate ModelExclusionStrategy objects for serialization and deserialization, so
	 * their currentExclusion tracking never crosses over. excludeFieldsWithModifiers replaces
	 * Gson's default modifier set, and serializeNulls writes null fields as JSON null instead of
	 * dropping them.
	 */
	private static GsonBuilder getGsonBuilder(ScorecardSearchBlockResult_ instance_, String fields) {
		return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(instance_, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(instance_, fields)).excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT).serializeNulls();
	} 

	/**
	 * Returns a new empty list on both paths.
	 */
	public static List<ScorecardSearchBlockResult_> getModelList_(Context context, Map<String, Object> parameters, List<Class<? extends Annotation>> useModels) {
		if (useModels != null) for (Class modelAnn : useModels) {
			if (modelAnn.equals(UseModel.class)) {
				return new ArrayList<ScorecardSearchBlockResult_>();
			}
		}

		return new ArrayList<ScorecardSearchBlockResult_>();
	}

	private void ensureImports() {
	}

	private void init_() {
	}

	public void modelInit_(Map<String, Object> __declex__parameters) {
	}

	public String toJson() {
		return toJson(null);
	}
	
	/**
	 * Serializes this model to JSON.
	 * @param fields comma separated list with only the fields to include in the generated JSON
	 */
	public String toJson(String fields) {
		// fields limits only the fields declared in ScorecardSearchBlockResult. Games are
		// filtered by the shared games strategy, which has no field list, so every field of each
		// game is written.
		return getGson(this, fields).toJson(this);
	} 
	/**
	 * Reading passes no instance and no field list, so no name filter applies.
	 */
	public static ScorecardSearchBlockResult_ fromJson(String json) {
		return getGson().fromJson(json, ScorecardSearchBlockResult_.class);
	} 
	public static ScorecardSearchBlockResult_ fromJson(JsonElement jsonElement) {
		return getGson().fromJson(jsonElement, ScorecardSearchBlockResult_.class);
	} 
	 
	/**
	 * The TypeToken keeps the element type, so Gson builds ScorecardSearchBlockResult_ objects
	 * rather than generic maps.
	 */
	public static List<ScorecardSearchBlockResult_> listFromJson(String json) {
		Type collectionType = new TypeToken<List<ScorecardSearchBlockResult_>>(){}.getType();
		return getGson().fromJson(json, collectionType);
	} 
	public static List<ScorecardSearchBlockResult_> listFromJson(JsonElement jsonElement) {
		Type collectionType = new TypeToken<List<ScorecardSearchBlockResult_>>(){}.getType();
		return getGson().fromJson(jsonElement, collectionType);
	} 
	private static Gson getGson( ) {
		return getGson(null, null);
	}

	/**
	 * Builds a new Gson with new strategies on each call, so no field list or nested state carries
	 * over between calls.
	 */
	private static Gson getGson(ScorecardSearchBlockResult_ instance_, String fields) {
		return getGsonBuilder(instance_, fields).create();
	}


	/**
	 * Decides for each field whether Gson reads or writes it. currentExclusion remembers the
	 * nested strategy installed when games is seen, and later fields are also checked against it
	 * until another base-class field clears it.
	 */
	public static class ModelExclusionStrategy implements ExclusionStrategy {
		private final ScorecardSearchBlockResult_ inst;
		private ExclusionStrategy currentExclusion;
		private ScorecardSearchGame_.ModelExclusionStrategy exclussionFor_games;

		/**
		 * Created on first use and then shared, so its currentExclusion is shared by all callers.
		 */
		private static ModelExclusionStrategy nullExclussionInstance;
		public static ModelExclusionStrategy nullExclussion( ) {
			if (null == nullExclussionInstance) {
				nullExclussionInstance = new ModelExclusionStrategy(null, null);
			}
			return nullExclussionInstance;
		}

		private void initializeSerializedModels(ScorecardSearchBlockResult_ inst) {
		}

		/**
		 * Called when a parent strategy enters its games field, so nested state left from earlier
		 * is not applied.
		 */
		public void clearExclusion( ) {
			this.currentExclusion = null;
		}
 
		private final List<String> fields;

		public ModelExclusionStrategy(ScorecardSearchBlockResult_ inst, String fields) {
			this.inst = inst;
			// trim is used only for the blank check; the split keeps whitespace before the first
			// name and after the last, so " teamName" would not match teamName.
			if (fields != null && !fields.trim().isEmpty()) {
				// For example, "teamName, total" gives ["teamName", "total"]. A null or blank
				// fields means no name filter.
				this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
			} else {
				this.fields = null;
			}

			// initializeSerializedModels is empty here, so a null inst changes nothing.
			if (null != inst) {
				initializeSerializedModels(inst);
			}
		}

		/**
		 * Checks run in order: name filter, nested strategy, scope tracking, then the class-name
		 * and modifier rule. For example, with fields "total", teamName is skipped at the first
		 * check, while total goes on to the final rule.
		 */
		@Override
		public boolean shouldSkipField(FieldAttributes f) {
			// Only base-class fields are filtered by name, so field names in fields match the
			// base class's own fields.
			if (null != fields && f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardSearchBlockResult") &&
					!fields.contains(f.getName())) {
				return true;
			}

			// While games is in scope, the nested game strategy can also skip fields.
			if (null != currentExclusion && currentExclusion.shouldSkipField(f)) {
				return true;
			}

			if (f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardSearchBlockResult")) {
				// Nested games are filtered by their own strategy
				if (f.getName().equals("games") ) {
					if (null == exclussionFor_games) {
						exclussionFor_games = ScorecardSearchGame_.ModelExclusionStrategy.nullExclussion();
					}

					// The games strategy's own nested state is cleared before it takes over.
					currentExclusion = exclussionFor_games;
					exclussionFor_games.clearExclusion();
				} else if (currentExclusion == exclussionFor_games) {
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
