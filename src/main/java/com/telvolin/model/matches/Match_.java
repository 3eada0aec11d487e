/*
 * Match_ is a Match model that converts itself to and from JSON with Gson and to and from Java
 * serialization streams, and it also holds an Android context. Every Gson it builds attaches a
 * ModelExclusionStrategy. That strategy can keep only named Match fields, passes nested-model
 * fields to the exclusion strategies of MatchPosition_, MatchCreator_, Restrictions_ and
 * MatchPlayer_, and drops fields declared in classes whose names end in an underscore. Java
 * serialization writes a fixed list of twelve fields through writeObject and reads them back in
 * the same order in readObject. Instances come from the factory methods, the public constructor or
 * Gson, and exists() reports which path built them.
 */
package com.telvolin.model.matches;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.challenge.Restrictions_;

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

public final class Match_ extends Match implements Serializable {

    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * Transient, so Gson here and Java serialization both leave it false on every new instance.
     */
    public transient boolean _fullInit = false;


    /**
     * Gson uses this constructor for fromJson and listFromJson, so the field initializer leaves
     * _exists true for parsed matches.
     */
    public Match_() {
    }

    /**
     * The field initializer sets _exists to true before this body runs, and the last step resets
     * it, so exists() is false for instances from getModel_ and getInstance_(Context).
     */
    private Match_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Unlike the one-argument constructor, this leaves _exists at its initial true.
     */
    private Match_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static Match_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Match_ getInstance_(Context context, Object rootFragment) {
        return new Match_(context, rootFragment);
    }

    /**
     * Transient and not written by writeObject, so after readObject it is false: field
     * initializers of this class do not run on Java deserialization.
     */
    transient boolean _exists = true;

    private void init_() {
    }

    private void ensureImports() {
    }

    /**
     * Every path gives the same result: with or without UseModel in injectionAnnotations, a new
     * instance comes from the one-argument constructor, and parameters is never read.
     */
    public static Match_ getModel_(Context context, Map<String, Object> parameters, List<Class<? extends Annotation>> injectionAnnotations) {
        if (injectionAnnotations != null) {
            for (Class<? extends Annotation> annotation : injectionAnnotations) {
                if (annotation.equals(UseModel.class)) {
                    return new Match_(context);
                }
            }
        }

        return new Match_(context);
    }

    /**
     * Each call makes two separate strategy objects, one for writing and one for reading, so they
     * share no currentExclusion state; serializeNulls writes null fields as JSON null instead of
     * leaving them out.
     */
    private static GsonBuilder getGsonBuilder(Match_ inst, String fields) {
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
     * This argument is a comma-separated list of Match fields to keep. Match
     * fields not in the list are skipped, and null or blank keeps all of them.
     */
    public String toJson(String fields){
        // For fields "title, id" the strategy keeps only title and id among the fields declared in
        // Match; passing this instance lets it prepare strategies from this match's creator,
        // positions and restrictions.
        Gson gson = getGson(this, fields);
        return gson.toJson(this);
    }

    /**
     * No instance and no field list, so no names are filtered, and nested strategies come from
     * each model's shared nullExclussion instance when first needed.
     */
    public static Match_ fromJson(String json) {
        Gson gson = getGson();
        return gson.fromJson(json, Match_.class);
    }

	public static Match_ fromJson(JsonElement json) {
        Gson gson = getGson();
        return gson.fromJson(json, Match_.class);
	}

    public static List<Match_> listFromJson(String json) {
        Gson gson = getGson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Match_
        // elements rather than plain maps.
        Type collectionType = new TypeToken<List<Match_>>(){}.getType();
        return gson.fromJson(json, collectionType);
    }

	public static List<Match_> listFromJson(JsonElement json) {
        Gson gson = getGson();
        Type collectionType = new TypeToken<List<Match_>>(){}.getType();
        return gson.fromJson(json, collectionType);
	}

    private static Gson getGson() {
        return getGson(null, null);
    }
    
    private static Gson getGson(Match_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public void modelInit_(Map<String, Object> parameters) {}



    /**
     * Only these twelve fields are written, in this order; creator, userPosition, restrictedTo,
     * myPosition, context_ and rootFragment_ are not, and any change must be mirrored in
     * readObject.
     */
    private void writeObject(java.io.ObjectOutputStream oos)
            throws IOException {
        oos.writeInt(expires);
        oos.writeObject(coverImageUrl);
        oos.writeObject(players);
        oos.writeObject(description);
        oos.writeObject(privacy);
        oos.writeObject(title);
        oos.writeInt(coverImageId);
        oos.writeInt(games);
        oos.writeInt(id);
        oos.writeBoolean(locked);
        oos.writeInt(starts);
        oos.writeInt(attempts);
    }
    /**
     * Reads must match writeObject's order and types exactly, or every later value is misread;
     * context_ stays null until rebind supplies one.
     */
    private void readObject(java.io.ObjectInputStream ois)
            throws IOException, ClassNotFoundException {
        expires = ois.readInt();
        coverImageUrl = (String) ois.readObject();
        players = (List<MatchPlayer_>) ois.readObject();
        description = (String) ois.readObject();
        privacy = (String) ois.readObject();
        title = (String) ois.readObject();
        coverImageId = ois.readInt();
        games = ois.readInt();
        id = ois.readInt();
        locked = ois.readBoolean();
        starts = ois.readInt();
        attempts = ois.readInt();
    }

    private Context context_;

    private Object rootFragment_;

	/**
	 * Sets a context after the instance was made, for example after readObject, then reruns init_.
	 */
	public void rebind(Context context) {
		context_ = context;
        init_();
	}
    

	public MatchCreator_ getCreator(){
		return this.creator;
	}
	
	public void setCreator(MatchCreator_ creatorParam){
		this.creator = creatorParam;
	}
	public int getExpires(){
		return this.expires;
	}
	
	public void setExpires(int expiresParam){
		this.expires = expiresParam;
	}
	public String getCoverImageUrl(){
		return this.coverImageUrl;
	}
	
	public void setCoverImageUrl(String coverImageUrlParam){
		this.coverImageUrl = coverImageUrlParam;
	}
	public List<MatchPlayer_> getPlayers(){
		return this.players;
	}
	
	public void setPlayers(List<MatchPlayer_> playersParam){
		this.players = playersParam;
	}
	public String getDescription(){
		return this.description;
	}
	
	public void setDescription(String descriptionParam){
		this.description = descriptionParam;
	}
	public String getPrivacy(){
		return this.privacy;
	}
	
	public void setPrivacy(String privacyParam){
		this.privacy = privacyParam;
	}
	public String getTitle(){
		return this.title;
	}
	
	public void setTitle(String titleParam){
		this.title = titleParam;
	}
	public int getCoverImageId(){
		return this.coverImageId;
	}
	
	public void setCoverImageId(int coverImageIdParam){
		this.coverImageId = coverImageIdParam;
	}
	public int getGames(){
		return this.games;
	}
	
	public void setGames(int gamesParam){
		this.games = gamesParam;
	}
	public MatchPosition_ getUserPosition(){
		return this.userPosition;
	}
	
	public void setUserPosition(MatchPosition_ userPositionParam){
		this.userPosition = userPositionParam;
	}
	public Restrictions_ getRestrictedTo(){
		return this.restrictedTo;
	}
	
	public void setRestrictedTo(Restrictions_ restrictedToParam){
		this.restrictedTo = restrictedToParam;
	}
	public int getId(){
		return this.id;
	}
	
	public void setId(int idParam){
		this.id = idParam;
	}
	public boolean getLocked(){
		return this.locked;
	}

	public boolean isLocked(){
		return this.locked;
	}
	
	public void setLocked(boolean lockedParam){
		this.locked = lockedParam;
	}
	public int getStarts(){
		return this.starts;
	}
	
	public void setStarts(int startsParam){
		this.starts = startsParam;
	}
	public int getAttempts(){
		return this.attempts;
	}
	
	public void setAttempts(int attemptsParam){
		this.attempts = attemptsParam;
	}
	
	public MatchPosition_ getMyPosition(){
		return this.myPosition;
	}
	
	public void setMyPosition(MatchPosition_ myPositionParam){
		this.myPosition = myPositionParam;
	}

	/**
	 * True unless the instance came from getModel_, getInstance_(Context) or readObject.
	 */
	public boolean exists() {
		return _exists;
	}

    /**
     * Gson asks this strategy about each field it reflects over. Between calls, currentExclusion
     * remembers the most recently checked nested-model field of Match, and later fields are put to
     * that model's strategy first.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {
        
        private final Match_ inst;
        /**
         * Null means no name filter; otherwise the exact names of the Match fields to keep.
         */
        private final List<String> fields;
        
        private MatchPosition_.ModelExclusionStrategy exclussionFor_userPosition;
        private MatchCreator_.ModelExclusionStrategy exclussionFor_creator;
        private Restrictions_.ModelExclusionStrategy exclussionFor_restrictedTo;
        private MatchPlayer_.ModelExclusionStrategy exclussionFor_players;
        private MatchPosition_.ModelExclusionStrategy exclussionFor_myPosition;
        
        /**
         * Set when a nested-model field of Match is checked, and consulted first on every later
         * call until another Match field replaces or clears it.
         */
        private ExclusionStrategy currentExclusion;
        
        private static ModelExclusionStrategy nullExclussionInstance;
        /**
         * Created on the first call with no instance or field list and reused afterwards, so its
         * currentExclusion state is shared by every caller; users call clearExclusion before
         * handing fields to it.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if(nullExclussionInstance == null)
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
                
           return nullExclussionInstance;
        }
        
        /**
         * Each nested strategy gets its object from inst and no field list, so nested models are
         * never filtered by name; players gets none here and falls back to MatchPlayer_'s shared
         * strategy in shouldSkipField.
         */
        private void initializeSerializedModels(Match_ inst) {
            this.exclussionFor_userPosition = new MatchPosition_.ModelExclusionStrategy(inst.userPosition, null);
            this.exclussionFor_creator = new MatchCreator_.ModelExclusionStrategy(inst.creator, null);
            this.exclussionFor_restrictedTo = new Restrictions_.ModelExclusionStrategy(inst.restrictedTo, null);
            this.exclussionFor_myPosition = new MatchPosition_.ModelExclusionStrategy(inst.myPosition, null);
        }
        
        public void clearExclusion() {
            this.currentExclusion = null;
        }
        
        public ModelExclusionStrategy(Match_ inst, String fields) {
            this.inst = inst;
            if(fields == null || fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // Whitespace around commas is dropped but not at the ends, so "title, id" gives
                // [title, id] while " title" keeps its leading space and matches no field.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
            
            if(inst != null) {
                initializeSerializedModels(inst);
            }
        }
        
        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
        
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // The name filter applies only to fields declared in Match, and a rejected field
            // returns here before currentExclusion changes.
            if(fields != null) {
                if(f.getDeclaringClass().getName().equals("com.telvolin.model.matches.Match")) {
                    if(!fields.contains(f.getName())) {
                        return true;
                    }
                }
            }

			// While a nested model's strategy is current, its rules can veto the fields checked
			// next, such as that model's own fields.
			if(currentExclusion != null) {
			    if(currentExclusion.shouldSkipField(f)) {
			        return true;
			    }
			}
            
            // Checking "creator" makes exclussionFor_creator current and clears its old state,
            // while checking a plain field such as "title" drops whichever of these strategies was
            // current and leaves currentExclusion null.
            if(f.getDeclaringClass().getName().equals("com.telvolin.model.matches.Match")) {
				if(f.getName().equals("userPosition")) {
					if(exclussionFor_userPosition == null) {
						exclussionFor_userPosition = MatchPosition_.ModelExclusionStrategy.nullExclussion();
					}
					
					currentExclusion = exclussionFor_userPosition;
					exclussionFor_userPosition.clearExclusion();
				} else if(currentExclusion == exclussionFor_userPosition) {
						currentExclusion = null;
				}
				if(f.getName().equals("creator")) {
					if(exclussionFor_creator == null) {
						exclussionFor_creator = MatchCreator_.ModelExclusionStrategy.nullExclussion();
					}
					
					currentExclusion = exclussionFor_creator;
					exclussionFor_creator.clearExclusion();
				} else if(currentExclusion == exclussionFor_creator) {
						currentExclusion = null;
				}
				if(f.getName().equals("restrictedTo")) {
					if(exclussionFor_restrictedTo == null) {
						exclussionFor_restrictedTo = Restrictions_.ModelExclusionStrategy.nullExclussion();
					}
					
					currentExclusion = exclussionFor_restrictedTo;
					exclussionFor_restrictedTo.clearExclusion();
				} else if(currentExclusion == exclussionFor_restrictedTo) {
						currentExclusion = null;
				}
				if(f.getName().equals("players")) {
					if(exclussionFor_players == null) {
						exclussionFor_players = MatchPlayer_.ModelExclusionStrategy.nullExclussion();
					}
					
					currentExclusion = exclussionFor_players;
					exclussionFor_players.clearExclusion();
				} else if(currentExclusion == exclussionFor_players) {
						currentExclusion = null;
				}
				if(f.getName().equals("myPosition")) {
					if(exclussionFor_myPosition == null) {
						exclussionFor_myPosition = MatchPosition_.ModelExclusionStrategy.nullExclussion();
					}
					
					currentExclusion = exclussionFor_myPosition;
					exclussionFor_myPosition.clearExclusion();
				} else if(currentExclusion == exclussionFor_myPosition) {
						currentExclusion = null;
				}
            }
			
		    // Whatever the steps above decided, a field is skipped if it is declared in a class
		    // whose name ends in "_", such as context_ and rootFragment_ here, or if it has one of
		    // these modifiers.
		    return f.getDeclaringClass().getName().endsWith("_")
                    || f.hasModifier(Modifier.FINAL)
                    || f.hasModifier(Modifier.STATIC)
	                || f.hasModifier(Modifier.ABSTRACT)
	                || f.hasModifier(Modifier.TRANSIENT)
	                ;
        }
        
    }
}
