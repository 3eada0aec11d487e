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
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Adds accessors, JSON helpers and custom Java serialization on top of MatchSpectatorLeaderboard.
 */
public final class MatchSpectatorLeaderboard_ extends com.telvolin.model.challenge.websocket.MatchSpectatorLeaderboard implements Serializable {
	private static final long serialVersionUID = -2030719779765967535L;
	public transient boolean _fullInit = false;
	
	/**
	 * exists Flag is used to know if this Model was already created or is a new Model altogether.
	 */
	transient boolean _exists = true;
	
	/**
	 * Constructor is Used to Create an Existing or a New Model Instance in several circumstances, such as when it is being parsed from json, etc. 
	 * Please use one of the getModel(...) or getInstance_(...) methods to create new models
	 */
	public MatchSpectatorLeaderboard_() {
		super();



	}
	
    /**
     * Neither the root fragment nor the context is written by writeObject, so both are null after
     * Java deserialization until rebind is called.
     */
    private Object rootFragment_;
    private android.content.Context context_;
    
    
    /**
     * Should <b>never</b> be used from outside of this class. <br>
     * To change the context afterwards use {@link #rebind(Context context)}.
     */
	private MatchSpectatorLeaderboard_(android.content.Context context) {
		super();
		this.context_ = context;
		
		init_();
		// Only this constructor marks the model as new. The two-argument constructor leaves
		// exists() true.
		_exists = false;
	}
	
	private MatchSpectatorLeaderboard_(android.content.Context context, Object rootFragment) {
		super();
		this.context_ = context;
		this.rootFragment_ = rootFragment;

		init_();
	}

	/**
	 * Static version of getInstance
	 */
	public static MatchSpectatorLeaderboard_ getInstance_(android.content.Context context) {
		return getModel_(context, null, null);
	}

	/**
	 * Constructs this object bound to the given context and root fragment.
	 * 
	 * @param context it can be an Activity or a Fragment
	 */
	public static MatchSpectatorLeaderboard_ getInstance_(android.content.Context context, Object rootFragment) {
		return new MatchSpectatorLeaderboard_(context, rootFragment);
	}
	
    /**
     * You should call this method to change this object parent (Activity, Service or other). 
     * 
     * @param context it can be an Activity, Service, etc.
     */
    public void rebind(android.content.Context context) {
    	this.context_ = context;
    	
		init_();
    }

    /**
     * The field order and the writeInt/writeObject choice must exactly mirror readObject. Any
     * mismatch misreads every later field or fails with a stream error.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.writeInt(this.score);
		oos.writeObject(this.country);
		oos.writeObject(this.bowlingCenter);
		oos.writeObject(this.pin);
		oos.writeObject(this.playerName);
		oos.writeObject(this.games);
		oos.writeObject(this.throw_);
		oos.writeInt(this.position);
		oos.writeInt(this.sharedPosition);
		oos.writeInt(this.percent);
		oos.writeInt(this.positionChange);
		oos.writeInt(this.playerId);
    }
    
    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		this.score = ois.readInt();
		this.country = (String) ois.readObject();
		this.bowlingCenter = (String) ois.readObject();
		// These casts are unchecked: a list with other element types is accepted here and fails
		// only when an element is used.
		this.pin = (List<Integer> ) ois.readObject();
		this.playerName = (String) ois.readObject();
		this.games = (List<com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_> ) ois.readObject();
		this.throw_ = (List<java.lang.String> ) ois.readObject();
		this.position = ois.readInt();
		this.sharedPosition = ois.readInt();
		this.percent = ois.readInt();
		this.positionChange = ois.readInt();
		this.playerId = ois.readInt();
	}
	
	
	
	/**
	 * Getter ID: score
	 */
	public int getScore() {
		return score;
	}
	/**
	 * Setter ID: score
	 */
	public void setScore(int score) {
		this.score = score;
	}
	
	
	
	/**
	 * Getter ID: country
	 */
	public java.lang.String getCountry() {
		return country;
	}
	/**
	 * Setter ID: country
	 */
	public void setCountry(java.lang.String country) {
		this.country = country;
	}
	
	
	
	/**
	 * Getter ID: bowlingCenter
	 */
	public java.lang.String getBowlingCenter() {
		return bowlingCenter;
	}
	/**
	 * Setter ID: bowlingCenter
	 */
	public void setBowlingCenter(java.lang.String bowlingCenter) {
		this.bowlingCenter = bowlingCenter;
	}
	
	
	
	/**
	 * Getter ID: pin
	 */
	public List<Integer> getPin() {
		return pin;
	}
	/**
	 * Setter ID: pin
	 */
	public void setPin(List<Integer> pin) {
		this.pin = pin;
	}
	
	
	
	/**
	 * Getter ID: playerName
	 */
	public java.lang.String getPlayerName() {
		return playerName;
	}
	/**
	 * Setter ID: playerName
	 */
	public void setPlayerName(java.lang.String playerName) {
		this.playerName = playerName;
	}
	
	
	
	/**
	 * Getter ID: games
	 */
	public List<com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_> getGames() {
		return games;
	}
	/**
	 * Setter ID: games
	 */
	public void setGames(List<com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_> games) {
		this.games = games;
	}
	
	
	
	/**
	 * Getter ID: throw_
	 */
	public List<java.lang.String> getThrow_() {
		return throw_;
	}
	/**
	 * Setter ID: throw_
	 */
	public void setThrow_(List<java.lang.String> throw_) {
		this.throw_ = throw_;
	}
	
	
	
	/**
	 * Getter ID: position
	 */
	public int getPosition() {
		return position;
	}
	/**
	 * Setter ID: position
	 */
	public void setPosition(int position) {
		this.position = position;
	}
	
	
	
	/**
	 * Getter ID: sharedPosition
	 */
	public int getSharedPosition() {
		return sharedPosition;
	}
	/**
	 * Setter ID: sharedPosition
	 */
	public void setSharedPosition(int sharedPosition) {
		this.sharedPosition = sharedPosition;
	}
	
	
	
	/**
	 * Getter ID: percent
	 */
	public int getPercent() {
		return percent;
	}
	/**
	 * Setter ID: percent
	 */
	public void setPercent(int percent) {
		this.percent = percent;
	}
	
	
	
	/**
	 * Getter ID: positionChange
	 */
	public int getPositionChange() {
		return positionChange;
	}
	/**
	 * Setter ID: positionChange
	 */
	public void setPositionChange(int positionChange) {
		this.positionChange = positionChange;
	}
	
	
	
	/**
	 * Getter ID: playerId
	 */
	public int getPlayerId() {
		return playerId;
	}
	/**
	 * Setter ID: playerId
	 */
	public void setPlayerId(int playerId) {
		this.playerId = playerId;
	}
	
	
	
	public boolean exists() {
		return _exists;
	}

	/**
	 * Always use this method to get a new instance under the context
	 */
	public static MatchSpectatorLeaderboard_ getModel_(android.content.Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
		
		if (useModels != null) {
			for (Class<? extends Annotation> currModel : useModels) {
				// Whatever useModels holds, the result is a fresh model from the context-only
				// constructor, so exists() returns false; args is not read.
				if (currModel.equals(UseModel.class)) {
					return new MatchSpectatorLeaderboard_(context);
				}
			}
		}
		
		return new MatchSpectatorLeaderboard_(context);
	}

	/**
	 * This just ensures all the necessary inner declarative imports occur
	 */
	private void ensureImports() {
	}

	
    
	/**
	 * serializeNulls writes null fields as explicit JSON nulls. Each strategy gets its own
	 * instance because it keeps per-call state.
	 */
	private static GsonBuilder getGsonBuilder(final MatchSpectatorLeaderboard_ inst, String fields) {
		return new GsonBuilder()
		.addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
		.addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)) 
		.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT) 
		.serializeNulls();
	} 

	/**
	 * Serializes this object to json.
	 */
	public String toJson() {
		return toJson(null);
	}
	
	/**
	 * Serializes this object to json.
	 * @param fields output json will contain only these fields.
	 */
	public String toJson(String fields) {
		// fields is a comma-separated list of base-class field names. "score, position"
		// outputs only those two; null or blank outputs every field.
		return getGson(this, fields).toJson(this);
	}

	/**
	 * You are strongly advised to use ONLY this method to create an instance of this object to be used in Deserialization/Serialization
	 */
	 public static MatchSpectatorLeaderboard_ fromJson(String json) {
		// Gson builds the result through the public no-arg constructor, so exists() is true and no
		// context is bound.
		return getGson().fromJson(json, MatchSpectatorLeaderboard_.class);
	}
	 
	 /**
		 * You are strongly advised to use ONLY this method to create an instance of this object to be used in Deserialization/Serialization
		 */
	 public static MatchSpectatorLeaderboard_ fromJson(JsonElement jsonElement) {
		 return getGson().fromJson(jsonElement, MatchSpectatorLeaderboard_.class);
	 }

	/**
	 * You are strongly advised to use ONLY this method to create an instance of this object to be used in Deserialization/Serialization
	 */
	public static List<MatchSpectatorLeaderboard_> listFromJson(String json) {
		 // The anonymous TypeToken subclass keeps the element type for Gson.
		 Type listType = new TypeToken<List<MatchSpectatorLeaderboard_>>() {}.getType();
		 return getGson().fromJson(json, listType);
	}
	 
	 /**
		 * You are strongly advised to use ONLY this method to create an instance of this object to be used in Deserialization/Serialization
		 */
	public static List<MatchSpectatorLeaderboard_> listFromJson(JsonElement jsonElement) {
		 Type listType = new TypeToken<List<MatchSpectatorLeaderboard_>>() {}.getType();
		 return getGson().fromJson(jsonElement, listType);
	 }
	
	private static Gson getGson() {
		return getGson(null, null);
	}
	
	private static Gson getGson(final MatchSpectatorLeaderboard_ inst, String fields) {
		return getGsonBuilder(inst, fields).create();
	} 
	
	/**
	 * Local init hook; there is nothing to initialize
	 */
	private void init_(){
		
	}
		
	
	/**
	 * Decides field by field what Gson reads or writes. currentExclusion changes as fields are
	 * visited, so an instance carries state between calls.
	 */
	public static class ModelExclusionStrategy implements ExclusionStrategy {

		private final MatchSpectatorLeaderboard_ inst;
		private final List<String> fields;
		private ExclusionStrategy currentExclusion;
		
		private static ModelExclusionStrategy nullExclussionInstance;
		
		/**
		 * Built lazily and shared. It has no instance and no field filter, so it applies only the
		 * modifier and "_"-suffix rules.
		 */
		public static ModelExclusionStrategy nullExclussion() {
			if (nullExclussionInstance == null) {
				nullExclussionInstance = new ModelExclusionStrategy(null, null);
			}
			return nullExclussionInstance;
		}
		
		
		// Declaration for: games
		private com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_.ModelExclusionStrategy exclussionFor_games;

		public void clearExclusion() {
			currentExclusion = null;
		}
		
		

		public ModelExclusionStrategy(final MatchSpectatorLeaderboard_ inst, String fields) {
			super();
			this.inst = inst;
			
			// A null or whitespace-only list turns filtering off.
			if (fields == null || fields.trim().isEmpty()) {
				this.fields = null;
			} else {
				// Splits on commas and the spaces around them. "score , percent" gives ["score",
				// "percent"], but whitespace at the very start or end of the whole string stays on
				// the first or last name.
				final String[] splitFields = fields.split("\\s*[,]\\s*");
				this.fields = Arrays.asList(splitFields);
			}
			
			if (this.inst != null) {
				initializeSerializedModels(inst);
			}
		}

		@Override
		public boolean shouldSkipField(FieldAttributes f) {

			// The filter applies only to fields declared in the base class, matched by exact name,
			// so it never limits fields inside games entries.
			if (fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.websocket.MatchSpectatorLeaderboard")) {
				if (!this.fields.contains(f.getName())) {
					return true;
				}
			}

			// After games has been visited, fields of its entries are also checked against that
			// entry strategy.
			if (currentExclusion != null && currentExclusion.shouldSkipField(f)) {
				return true;
			}
			
			if (f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.websocket.MatchSpectatorLeaderboard")) {
	 			if (f.getName().equals("games")) {
	 				if (this.exclussionFor_games == null) {
	 					// initializeSerializedModels sets nothing, so this is always the shared
	 					// instance returned by nullExclussion().
	 					this.exclussionFor_games = com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_.ModelExclusionStrategy.nullExclussion();
	 				} 
	 				currentExclusion = this.exclussionFor_games;
	 				// Resets the shared strategy on every visit to games, so a nested state left
	 				// over from before does not carry into this one.
	 				this.exclussionFor_games.clearExclusion();
	 			} else {
	 				// Any other base-class field ends the games scope.
	 				if (currentExclusion == this.exclussionFor_games) {
	 					currentExclusion = null;
	 				}
	 			}
			}

			// Skips any field declared in a class whose name ends in "_", which covers _exists,
			// _fullInit and the bound context.
			return 
	 			f.getDeclaringClass().getName().endsWith("_") ||
	 			f.hasModifier(Modifier.FINAL) || 
	 			f.hasModifier(Modifier.STATIC) || 
	 			f.hasModifier(Modifier.ABSTRACT) ||
	 			f.hasModifier(Modifier.TRANSIENT); 
			
		}

		@Override
		public boolean shouldSkipClass(Class<?> clazz) {
			// No type is ever skipped as a whole; all filtering is per field.
			return false;
		}

		private void initializeSerializedModels(final MatchSpectatorLeaderboard_ inst) {
			
		}
	}
}
