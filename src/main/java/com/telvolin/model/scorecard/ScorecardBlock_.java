/*
 * Adds Java serialization, accessors and Gson JSON conversion to the scorecard block model,
 * including its nested belongsTo user. Instances come from getInstance_ or getModel_, and the
 * constructor used there decides what exists() reports. Each toJson or fromJson call builds a new
 * Gson whose ModelExclusionStrategy filters fields. On reaching belongsTo, the strategy starts
 * handing later field checks to the User_ strategy. It stops at the next ScorecardBlock field, so
 * user fields also face the user's own exclusion rules.
 */
package com.telvolin.model.scorecard;

import android.content.Context;

import com.activeandroid.Model;
import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.User_;

import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ScorecardBlock_ extends ScorecardBlock implements Serializable {
	private static final long serialVersionUID = -2030719779765967535L;
	
	public transient boolean _fullInit = false;
	/**
	 * _exists stays true unless the context-only constructor built the instance. After Java
	 * deserialization it reads false, since this class's field initializers do not run then.
	 */
	transient boolean _exists = true;
	
	public ScorecardBlock_() {
		super();
	}
	
	/**
	 * Reached through getModel_, so instances from getInstance_(context) report exists() false.
	 */
	private ScorecardBlock_(final Context context) {
		this.context = context;
		init_();
		_exists = false;
	}
	
	private ScorecardBlock_(final Context context, final Object rootFragment) {
		this.context = context;
		this.rootFragment = rootFragment;
		init_();
	}
	
	public static ScorecardBlock_ getInstance_(final Context context) {	
		return getModel_(context, null, null);
	}
	
	public static ScorecardBlock_ getInstance_(final Context context, final Object rootFragment) {	
		return new ScorecardBlock_(context, rootFragment);
	} 
	
	/**
	 * init_ has an empty body, so this only replaces the context.
	 */
	public void rebind(final Context context) {
		this.context = context;
		init_();	
	}	
	
	private Context context;
	private Object rootFragment;	
	
	/**
	 * Writes eight values in a fixed order that readObject mirrors with matching calls:
	 * writeLong/readLong for modified and writeInt/readInt for totalScore.
	 */
	private void writeObject(final java.io.ObjectOutputStream out) throws IOException{
		out.writeObject(blockId);
		out.writeObject(teamName);
		out.writeObject(gameIds);
		out.writeObject(bowlingCenterUuid);
		out.writeObject(playerName);
		out.writeLong(modified);
		out.writeObject(gameScores);
		out.writeInt(totalScore);
	}
	
	/**
	 * Reads must follow writeObject's order exactly; one mismatch shifts every later value or
	 * fails a cast with ClassCastException.
	 */
	private void readObject(final java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		blockId = (String) in.readObject();
		teamName = (String) in.readObject();
		gameIds = (List<Long>) in.readObject();
		bowlingCenterUuid = (String) in.readObject();
		playerName = (String) in.readObject();
		modified = in.readLong();
		gameScores = (List<Integer>) in.readObject();
		totalScore = in.readInt();
	}	
	
	public String getBlockId() {
		return blockId;
	}
	
	public void setBlockId(final String blockId) {
		this.blockId = blockId;
	}	
	public String getTeamName() {
		return teamName;
	}
	
	public void setTeamName(final String teamName) {
		this.teamName = teamName;
	}	
	public List<Long> getGameIds() {
		return gameIds;
	}
	
	public void setGameIds(final List<Long> gameIds) {
		this.gameIds = gameIds;
	}	
	public String getBowlingCenterUuid() {
		return bowlingCenterUuid;
	}
	
	public void setBowlingCenterUuid(final String bowlingCenterUuid) {
		this.bowlingCenterUuid = bowlingCenterUuid;
	}	
	public String getPlayerName() {
		return playerName;
	}
	
	public void setPlayerName(final String playerName) {
		this.playerName = playerName;
	}	
	public long getModified() {
		return modified;
	}
	
	public void setModified(final long modified) {
		this.modified = modified;
	}	
	public List<Integer> getGameScores() {
		return gameScores;
	}
	
	public void setGameScores(final List<Integer> gameScores) {
		this.gameScores = gameScores;
	}	
	public int getTotalScore() {
		return totalScore;
	}
	
	public void setTotalScore(final int totalScore) {
		this.totalScore = totalScore;
	}	
	public User_ getBelongsTo() {
		return belongsTo;
	}
	
	public void setBelongsTo(final User_ belongsTo) {
		this.belongsTo = belongsTo;
	}		
	
	public boolean exists() {
		return _exists;
	}
	
	/**
	 * Whether or not UseModel is among the injections, the instance comes from the context-only
	 * constructor, so exists() is false.
	 */
	public static ScorecardBlock_ getModel_(final Context context, final Map<String, Object> newData, final List<Class<? extends Annotation>> injections) {				
		ScorecardBlock_ instance = null;
		boolean useModel = false;
		
		if (injections != null)
			for (final Class<? extends Annotation> injection : injections)
				if (injection.equals(UseModel.class))
					useModel = true;
		
		if (useModel) {
			instance = new ScorecardBlock_(context);
		} else {
			instance = new ScorecardBlock_(context);
		}
		
		return instance;
	}
	
	/* Gson serialization support */
    private static GsonBuilder getGsonBuilder(final ScorecardBlock_ instance, final String fields) {
		// Each direction gets its own strategy object, whose delegation state belongs to that Gson
		// alone. serializeNulls writes null fields, such as a missing belongsTo, as JSON null.
		return new GsonBuilder()
    			.addSerializationExclusionStrategy(new ModelExclusionStrategy(instance, fields))
    			.addDeserializationExclusionStrategy(new ModelExclusionStrategy(instance, fields))
    			.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
    			.serializeNulls();
    }
    
    public String toJson() {
    	return toJson(null);
    }
    
    /**
     * fields names ScorecardBlock fields to keep, such as "playerName, totalScore". The nested
     * user strategy is built from belongsTo without this filter.
     */
    public String toJson(final String fields) {
    	return getGson(this, fields).toJson(this);
    }
    
    /**
     * No instance is passed, so the belongsTo strategy falls back to User_'s shared nullExclussion
     * instance once that field is reached.
     */
    public static ScorecardBlock_ fromJson(final String strJson) {
    	return getGson().fromJson(strJson, ScorecardBlock_.class);
    }
    
    public static ScorecardBlock_ fromJson(final JsonElement element) {    	
    	return getGson().fromJson(element, ScorecardBlock_.class);
    }
    
    public static List<ScorecardBlock_> listFromJson(final String strJson) {
    	// The anonymous TypeToken subclass keeps the element type, so Gson builds ScorecardBlock_
    	// objects rather than maps.
    	final Type listType = new TypeToken<List<ScorecardBlock_>>() {}.getType();
    	return (List<ScorecardBlock_>) getGson().fromJson(strJson, listType);
    }
    
    public static List<ScorecardBlock_> listFromJson(final JsonElement element) {    	
    	final Type listType = new TypeToken<List<ScorecardBlock_>>() {}.getType();        	
    	return (List<ScorecardBlock_>) getGson().fromJson(element, listType);
    }    
    
    private static Gson getGson() {
    	return getGson(null, null);
    }
    
    private static Gson getGson(final ScorecardBlock_ instance, final String fields) {    	
    	return getGsonBuilder(instance, fields).create();
    }
    
    public static class ModelExclusionStrategy implements ExclusionStrategy {
    	
    	private List<String> fields;    
    	private ScorecardBlock_ inst;
    	/**
    	 * Set to the nested user strategy from the belongsTo field until the next ScorecardBlock
    	 * field; null otherwise.
    	 */
    	private ExclusionStrategy currentExclusion;
    	private User_.ModelExclusionStrategy exclussionFor_belongsTo;
    	
    	private static ModelExclusionStrategy nullExclussionInstance;
    	
    	public static ModelExclusionStrategy nullExclussion() {
    		if (nullExclussionInstance == null)
    			nullExclussionInstance = new ModelExclusionStrategy(null, null);
    		
    		return nullExclussionInstance;
    	}
    	
    	/**
    	 * Builds the nested strategy around this block's belongsTo user with no field filter; the
    	 * constructor calls it only when an instance is given.
    	 */
    	private void initializeSerializedModels(final ScorecardBlock_ instance) {
    		exclussionFor_belongsTo = new User_.ModelExclusionStrategy(instance.belongsTo, null);
    	}
    	
        /**
         * Drops any nested delegate; the belongsTo branch of shouldSkipField does the same to the
         * User_ strategy each time it switches to it.
         */
        public void clearExclusion() {
        	currentExclusion = null;
        }
		
        public ModelExclusionStrategy(final ScorecardBlock_ instance, final String fields) {
            super();
            
            this.inst = instance;
            
            // Splits on commas with surrounding whitespace, so "blockId , teamName" gives
            // [blockId, teamName]; null or blank means no filter.
            if(fields == null || fields.trim().equals(""))
                this.fields = null;
            else
            	this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));    

            if (instance != null)
				initializeSerializedModels(instance);
        }

		@Override
        public boolean shouldSkipField(final FieldAttributes f) {            
            // The filter only covers fields declared in ScorecardBlock: with "blockId", teamName
            // is skipped here before any delegation.
            if(fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardBlock") 
            		&& !fields.contains(f.getName())) 
            	return true;
            
            // While inside belongsTo, the user strategy can add skips but can never force a field
            // in.
            if (currentExclusion != null && currentExclusion.shouldSkipField(f))
            	return true;
            
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardBlock")) {
				// Entering belongsTo points delegation at the user strategy, falling back to
				// User_'s shared nullExclussion instance when none was built, and clears that
				// strategy's own nested state.
				if (f.getName().equals("belongsTo")) {
					if (exclussionFor_belongsTo == null)
						exclussionFor_belongsTo = User_.ModelExclusionStrategy.nullExclussion();
					
					currentExclusion = exclussionFor_belongsTo;
					exclussionFor_belongsTo.clearExclusion();
				} else if (currentExclusion == exclussionFor_belongsTo)
					currentExclusion = null;
			}
            
            // Fields of classes ending in _, such as this one, are skipped, which keeps context
            // and rootFragment out. The rest pass unless they are declared in ActiveAndroid's
            // Model or are static, abstract, final or transient.
            if (!f.getDeclaringClass().getName().endsWith("_")) {
            	if (!f.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName()) 
            			&& !f.hasModifier(Modifier.STATIC) &&  !f.hasModifier(Modifier.ABSTRACT) && 
            			!f.hasModifier(Modifier.FINAL) && !f.hasModifier(Modifier.TRANSIENT)) {
                	
                	return false;
                }                
                
                return true;
			}
            
            return true;
        }

        
        @Override
        public boolean shouldSkipClass(final Class<?> clazz) {
            return false;
        }
    }
    
	private void ensureImports() {
	}
    
    private void init_() {
	}
    
}
