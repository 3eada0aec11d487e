/*
 * Extends LeagueMatches with accessors, Java serialization and Gson conversion for its score,
 * players and points. getModel_ and the one-argument getInstance_ return a model whose exists() is
 * false, while the public constructor and the two-argument getInstance_ leave it true. Every Gson
 * built here carries a ModelExclusionStrategy that can limit LeagueMatches fields to a named list
 * and passes checks after the players field to LeaguePlayerNew_'s strategy.
 */
package com.telvolin.model.league;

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

public final class LeagueMatches_ extends com.telvolin.model.league.LeagueMatches implements Serializable {
	
	private static final long serialVersionUID = -2030719779765967535L;
	public transient boolean _fullInit = false;
	
	transient boolean _exists = true;
	
	private Context context_;
	
	private Object rootFragment_;
	
    /**
     * Gson's fromJson builds objects through this constructor, so parsed models run the field
     * initializers and report exists() true.
     */
    public LeagueMatches_() {
    }
	
	private LeagueMatches_(Context context) {
        this.context_ = context;
        this.init_();
        this._exists = false;
    }
	
	private LeagueMatches_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        this.init_();
    }
	
	public static LeagueMatches_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }
	
	/**
	 * Keeps exists() true and also stores the root fragment, unlike the one-argument form.
	 */
	public static LeagueMatches_ getInstance_(Context context,
            Object rootFragment) {
        return new LeagueMatches_(context, rootFragment);
    }
	
    /**
     * The context is not written by writeObject, so a deserialized model needs this to get one
     * back; init_ runs again.
     */
    public void rebind(Context context) {
        this.context_ = context;
        this.init_();
    }

    /**
     * The three values must be read back in this same order by readObject; context, root fragment
     * and flags are not written.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
    	oos.writeInt(this.score);
    	oos.writeObject(this.players);
    	oos.writeInt(this.points);
    }
    
    /**
     * Java deserialization does not run this class's field initializers, so _exists is false
     * afterwards and exists() reports false.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    	this.score = ois.readInt();
    	this.players = (List<com.telvolin.model.league.LeaguePlayerNew_>) ois.readObject();
    	this.points = ois.readInt();
    }
    
	public int getScore() {
		return this.score;
	}
	
	public void setScore(int score) {
		this.score = score;
	}

	public List<com.telvolin.model.league.LeaguePlayerNew_> getPlayers() {
		return this.players;
	}
	
	public void setPlayers(List<com.telvolin.model.league.LeaguePlayerNew_> players) {
		this.players = players;
	}

	public int getPoints() {
		return this.points;
	}
	
	public void setPoints(int points) {
		this.points = points;
	}

	public boolean exists() {
		return this._exists;
	}
	
	/**
	 * Both branches create the same one-argument instance, so properties and includeAnnotations do
	 * not change the result.
	 */
	public static LeagueMatches_ getModel_(Context context,
            Map<String, Object> properties,
            List<Class<? extends Annotation>> includeAnnotations) {
        if (includeAnnotations != null) {
            for (Class<? extends Annotation> a : includeAnnotations)
                if (a.equals(UseModel.class)) {
                	return new LeagueMatches_(context);
                }
        }
        return new LeagueMatches_(context);
    }
	
	/**
	 * Serialization and deserialization get separate strategy objects because each strategy keeps
	 * nested state in currentExclusion; serializeNulls writes null fields as JSON null.
	 */
	private static GsonBuilder getGsonBuilder(LeagueMatches_ inst, String fields) {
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
	 * fields is a comma-separated list of LeagueMatches field names, such as "score, points";
	 * other LeagueMatches fields are then left out, and null or blank keeps them all.
	 */
	public String toJson(String fields) {
		Gson gson = getGson(this, fields);
	
		return gson.toJson(this);
	}

	public static LeagueMatches_ fromJson(String jsonString) {
		return getGson().fromJson(jsonString, LeagueMatches_.class);
	}
	
	public static LeagueMatches_ fromJson(JsonElement jsonElement) {
		return getGson().fromJson(jsonElement, LeagueMatches_.class);
	}

    public static List<LeagueMatches_> listFromJson(String jsonString) {
        // The anonymous TypeToken subclass carries the generic element type, so Gson builds
        // LeagueMatches_ items instead of plain maps.
        Type listType = new TypeToken<List<LeagueMatches_>>() {}.getType();
        return getGson().fromJson(jsonString, listType);
    }
    
    public static List<LeagueMatches_> listFromJson(JsonElement jsonElement) {
    	Type listType = new TypeToken<List<LeagueMatches_>>() {}.getType();
    	return getGson().fromJson(jsonElement, listType);
    }

	private static Gson getGson() {
		return getGson(null, null);
	}
	
	private static Gson getGson(LeagueMatches_ inst, String fields) {
		return getGsonBuilder(inst, fields).create();
	}

	private void ensureImports() {
    }

	private void init_() {
	}
    
    public static class ModelExclusionStrategy implements ExclusionStrategy {
    
    	/**
    	 * Shared strategy with no field list and no model, created on the first nullExclussion
    	 * call and reused afterwards.
    	 */
    	private static ModelExclusionStrategy nullExclussionInstance;
    
    	public static ModelExclusionStrategy nullExclussion() {
    		if(nullExclussionInstance == null) nullExclussionInstance = new ModelExclusionStrategy(null, null);
    		return nullExclussionInstance;
    	}
    	
    	private final List<String> fields;
    
    	private final LeagueMatches_ inst;
    	
    	private ExclusionStrategy currentExclusion;
    	
    	private LeaguePlayerNew_.ModelExclusionStrategy exclussionFor_players;
    	
    	private void initializeSerializedModels(LeagueMatches_ inst) {
    	}

    	public void clearExclusion() {
    	   	currentExclusion = null;
    	}
    	
    	/**
    	 * If you need to initialize some cached model, you can use this constructor
    	 * Use the inst just for reading, and don't modify it's data
    	 */
    	public ModelExclusionStrategy(LeagueMatches_ inst, String fields) {
    		this.inst = inst;
    		
    		// Splits on commas and the spaces around them: "score, points" becomes ["score",
    		// "points"].
    		if(fields == null || fields.trim().isEmpty())
    			this.fields = null;
    		else
    			this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
    		
    		if(inst != null) initializeSerializedModels(inst);
    	}
    
    	@Override
    	public boolean shouldSkipField(FieldAttributes f) {
    		// With a field list, a LeagueMatches field not named in it is skipped before any other
    		// rule.
    		if (fields != null)
		        if (f.getDeclaringClass().getName().equals("com.telvolin.model.league.LeagueMatches")) {
		            if (!fields.contains(f.getName())) return true;
		        }
                
    		if(currentExclusion != null && currentExclusion.shouldSkipField(f)) return true;
		        
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.league.LeagueMatches")) {
            	// Checking players makes the LeaguePlayerNew_ strategy current and resets its own
            	// nested state; checking any other LeagueMatches field afterwards drops it again,
            	// and while it is current any field it skips is skipped here too.
            	if (f.getName().equals("players")) {
            		if (exclussionFor_players == null) exclussionFor_players = LeaguePlayerNew_.ModelExclusionStrategy.nullExclussion();
            		currentExclusion = exclussionFor_players;
            		exclussionFor_players.clearExclusion();
		        } else if (currentExclusion == exclussionFor_players) currentExclusion = null;
		    }
    		
    		// Fields declared in a class whose name ends in an underscore, such as this class's
    		// context_, are always skipped, as are final, static, abstract and transient ones.
    		return f.getDeclaringClass().getName().endsWith("_")
    				|| f.hasModifier(Modifier.FINAL)
    				|| f.hasModifier(Modifier.STATIC)
    				|| f.hasModifier(Modifier.ABSTRACT)
    				|| f.hasModifier(Modifier.TRANSIENT);
    	}
    
    	@Override
    	public boolean shouldSkipClass(Class<?> clazz) {
    		return false;
    	}
    }
}
