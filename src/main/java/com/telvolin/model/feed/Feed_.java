/*
 * Feed post model with a Context binding, an 18-value Java serialization form and Gson conversion,
 * all built the same way as FeedUser_. Its nested ModelExclusionStrategy filters Feed fields by
 * name. After one of the six nested Feed fields (postedBy, image, bowlingCenter, comments, games,
 * likes) is checked, it hands later field decisions to that nested model's own strategy through
 * currentExclusion. Because this switch carries state, every Gson gets a new strategy instance for
 * each direction. The switch also assumes a nested model's fields are checked after the Feed field
 * that holds it and before the next Feed field. For toJson, the postedBy, image and bowlingCenter
 * strategies are built from this instance; the other nested fields, and all parsing, use the
 * shared nullExclussion instances.
 */
package com.telvolin.model.feed;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.tournament.MatchTournamentEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Feed_
	extends Feed
	implements java.io.Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;

    private Context context_;

    public transient boolean _fullInit = false;

    /**
     * Same lifecycle as FeedUser_'s flag: true from the public and rootFragment constructors, and
     * false from getModel_. It is also false after Java deserialization, because readObject never
     * sets it and this class's initializers do not run.
     */
    transient boolean _exists = true;

    private Object rootFragment_;

    public Feed_() {
    }

    /**
     * Only getModel_ calls this constructor; _exists is cleared after init_, so the instance
     * reports exists() false.
     */
    private Feed_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private Feed_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_, which ignores its extra arguments and returns a Context-only
     * instance.
     */
    public static Feed_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Feed_ getInstance_(Context context, Object rootFragment) {
        return new Feed_(context, rootFragment);
    }

    
    /**
     * The only way to give a deserialized or Gson-built feed a Context, since neither path
     * restores context_.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * The write order here must match readObject exactly, field by field and type by type.
     */
    private void writeObject(java.io.ObjectOutputStream oos)
        throws java.io.IOException
    {
        oos.writeObject(image);
        oos.writeBoolean(pinned);
        oos.writeObject(imageId);
        oos.writeObject(comments);
        oos.writeInt(created);
        oos.writeObject(match);
        oos.writeObject(videoId);
        oos.writeObject(type);
        oos.writeObject(postedBy);
        oos.writeObject(bowlingCenter);
        oos.writeObject(games);
        oos.writeInt(modified);
        oos.writeLong(visibleTo);
        oos.writeInt(id);
        oos.writeObject(text);
        oos.writeObject(category);
        oos.writeLong(visibleFrom);
        oos.writeObject(likes);
    }

    /**
     * Must mirror writeObject's 18 steps exactly, in the same order and with the same types.
     * Nested objects come back through their own readObject, so postedBy and the likes entries use
     * FeedUser_'s five-value form.
     */
    private void readObject(java.io.ObjectInputStream ois)
        throws java.io.IOException, ClassNotFoundException
    {
        this.image = ((com.telvolin.model.feed.FeedImage_) ois.readObject());
        this.pinned = ois.readBoolean();
        this.imageId = ((String) ois.readObject());
        // Generic list casts cannot check element types at runtime; elements are typed only when
        // they are later read as FeedComment_, FeedGame_ or FeedUser_.
        this.comments = ((List< com.telvolin.model.feed.FeedComment_ >) ois.readObject());
        this.created = ois.readInt();
        this.match = ((com.telvolin.model.tournament.MatchTournamentEvent) ois.readObject());
        this.videoId = ((String) ois.readObject());
        this.type = ((String) ois.readObject());
        this.postedBy = ((com.telvolin.model.feed.FeedUser_) ois.readObject());
        this.bowlingCenter = ((com.telvolin.model.feed.FeedBowlingCenter_) ois.readObject());
        this.games = ((List< com.telvolin.model.feed.FeedGame_ >) ois.readObject());
        this.modified = ois.readInt();
        this.visibleTo = ois.readLong();
        this.id = ois.readInt();
        this.text = ((String) ois.readObject());
        this.category = ((String) ois.readObject());
        this.visibleFrom = ois.readLong();
        this.likes = ((List< com.telvolin.model.feed.FeedUser_ >) ois.readObject());
    }

    public FeedImage_ getImage() {
        return image;
    }

    public void setImage(FeedImage_ image) {
        this.image = image;
    }

    /**
     * getPinned and isPinned return the same flag, so either bean naming style finds it.
     */
    public boolean getPinned() {
        return pinned;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public List<FeedComment_> getComments() {
        return comments;
    }

    public void setComments(List<FeedComment_> comments) {
        this.comments = comments;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public MatchTournamentEvent getMatch() {
        return match;
    }

    public void setMatch(MatchTournamentEvent match) {
        this.match = match;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public FeedUser_ getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(FeedUser_ postedBy) {
        this.postedBy = postedBy;
    }

    public FeedBowlingCenter_ getBowlingCenter() {
        return bowlingCenter;
    }

    public void setBowlingCenter(FeedBowlingCenter_ bowlingCenter) {
        this.bowlingCenter = bowlingCenter;
    }

    /**
     * A null list is reported as Collections.EMPTY_LIST, which is shared and immutable, so callers
     * must not add to it. The field itself stays null, and writeObject writes that null.
     * getComments and getLikes, by contrast, return null as stored.
     */
    public List<FeedGame_> getGames() {
        if (games!=null) {
            return games;
        }
        return Collections.EMPTY_LIST;
    }

    public void setGames(List<FeedGame_> games) {
        this.games = games;
    }

    public int getModified() {
        return modified;
    }

    public void setModified(int modified) {
        this.modified = modified;
    }

    public long getVisibleTo() {
        return visibleTo;
    }

    public void setVisibleTo(long visibleTo) {
        this.visibleTo = visibleTo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getVisibleFrom() {
        return visibleFrom;
    }

    public void setVisibleFrom(long visibleFrom) {
        this.visibleFrom = visibleFrom;
    }

    public List<FeedUser_> getLikes() {
        return likes;
    }

    public void setLikes(List<FeedUser_> likes) {
        this.likes = likes;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both branches return the same Context-only instance, and args is never read.
     */
    public static Feed_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
        	for (Class<? extends Annotation> c : useModels) { if (c.equals(UseModel.class)) {
	            return new Feed_(context);
        	}}
        }
        return new Feed_(context);
    }
    
    /**
     * Two strategy instances are created because Feed's strategy keeps currentExclusion between
     * calls; this way writing and reading each keep their own switch state.
     */
    private static GsonBuilder getGsonBuilder(Feed_ inst, String fields) {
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
     * The list names Feed fields only. For example, "id, postedBy" keeps id and postedBy among
     * Feed's fields, while the nested user keeps all of its own fields, because the nested
     * strategies are built with a null list.
     */
    public String toJson(String fields) {
    	return getGson(this, fields).toJson(this);
    }
    
    /**
     * Parsing passes a null instance, so no nested strategy is built up front and each nested
     * field falls back to its class's shared nullExclussion strategy.
     */
    public static Feed_ fromJson(String json) {
    	return getGson().fromJson(json, Feed_.class);
    }
    
    public static Feed_ fromJson(JsonElement jsonElement) {
    	return getGson().fromJson(jsonElement, Feed_.class);
    }
    
    public static List<Feed_> listFromJson(String json) {
    	 Type listType = new TypeToken<List<Feed_>>(){}.getType();
    	 return getGson().fromJson(json, listType);
    }

    public static List<Feed_> listFromJson(JsonElement jsonElement) {
    	 Type listType = new TypeToken<List<Feed_>>(){}.getType();
    	 return getGson().fromJson(jsonElement, listType);
    }
    
    private static Gson getGson() {
   	 	return getGson(null, null);
    }
    
    private static Gson getGson(Feed_ inst, String fields) {
    	return getGsonBuilder(inst, fields).create();
    }

    
    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy implements ExclusionStrategy
    {

        /**
         * Created on the first nullExclussion call and then shared by every caller; it has no
         * instance, no field list and no prebuilt nested strategies.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        private final Feed_ inst;
        private final List<String> fields;
        /**
         * The nested strategy in force. It is set when a nested Feed field is checked and is
         * consulted for every later field until another Feed field resets it.
         */
        private ExclusionStrategy currentExclusion;
        
        
        /**
         * One slot per nested Feed field. The constructor fills postedBy, image and bowlingCenter
         * from the instance; the others are filled lazily in shouldSkipField.
         */
        private FeedUser_.ModelExclusionStrategy exclussionFor_postedBy;
        private FeedImage_.ModelExclusionStrategy exclussionFor_image;
        private FeedBowlingCenter_.ModelExclusionStrategy exclussionFor_bowlingCenter;
        private FeedComment_.ModelExclusionStrategy exclussionFor_comments;
        private FeedGame_.ModelExclusionStrategy exclussionFor_games;
        private FeedUser_.ModelExclusionStrategy exclussionFor_likes;

		public static ModelExclusionStrategy nullExclussion() {
			if (nullExclussionInstance == null) {
				nullExclussionInstance = new ModelExclusionStrategy(null, null);
			}
			return nullExclussionInstance;
		}
		
        /**
         * Every nested strategy gets a null field list, so nested objects are never filtered by
         * name; the list fields are left for shouldSkipField to fill.
         */
        private void initializeSerializedModels(Feed_ inst) {
            this.exclussionFor_postedBy = new FeedUser_.ModelExclusionStrategy(inst.postedBy, null);
            this.exclussionFor_image = new FeedImage_.ModelExclusionStrategy(inst.image, null);
            this.exclussionFor_bowlingCenter = new FeedBowlingCenter_.ModelExclusionStrategy(inst.bowlingCenter, null);
            
        }

        /**
         * Called by an enclosing strategy when it switches to this one, dropping any nested switch
         * left from the previous object.
         */
        public void clearExclusion() {
            this.currentExclusion = null;
        }

        /**
         * A null instance, as in parsing and in nullExclussion, skips initializeSerializedModels
         * and leaves every nested slot null.
         */
        public ModelExclusionStrategy(Feed_ inst, String fields)
        {
            this.inst = inst;
            if (fields != null && !fields.trim().isEmpty()) {
            	this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
            	this.fields = null;
            }
            
            if (inst != null) {
                this.initializeSerializedModels (inst);
            }
        }

        public boolean shouldSkipClass(Class<?> clazz)
        {
            return false;
        }

        public boolean shouldSkipField(FieldAttributes field)
        {
            
	    	// Applies only to fields declared in Feed. A field skipped here returns before the
	    	// switch below, so currentExclusion stays unchanged for it.
	    	if (
	    			this.fields != null &&
	    			field.getDeclaringClass().getName().equals("com.telvolin.model.feed.Feed") && 
	    			!this.fields.contains(field.getName())) {
				return true;
	        }
	        
            // Delegation runs before the switch, so a nested model's fields are judged both by its
            // own strategy and by the generic rules below. A nested strategy can only add
            // exclusions; it can never re-include a field.
            if (this.currentExclusion != null) {
                if (this.currentExclusion.shouldSkipField(field)) {
                    return true;
                }
            }
            
            // Switch to the nested model's strategy while its field is being visited
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.feed.Feed")) {
                
                // Each block either makes its nested strategy current or, for any other Feed
                // field, drops that strategy if it is current. For example, checking postedBy and
                // then text makes the user strategy current for the fields in between and clears
                // it at text.
                if (field.getName().equals("postedBy")) {
                    
                    // Falls back to the shared FeedUser_ strategy when none was built, as happens
                    // in parsing.
                    if (this.exclussionFor_postedBy == null) {
                        this.exclussionFor_postedBy = FeedUser_.ModelExclusionStrategy.nullExclussion();
                    }
                    
                    this.currentExclusion = this.exclussionFor_postedBy;
                    // Resets that strategy's own nested state before its fields are checked;
                    // FeedUser_'s version has no state and does nothing.
                    this.exclussionFor_postedBy.clearExclusion();
	            
                } else {
                    
                    if (this.currentExclusion == this.exclussionFor_postedBy) {
                        this.currentExclusion = null;
                    }
                    
                }
                if (field.getName().equals("image")) {
                    
                    if (this.exclussionFor_image == null) {
                        this.exclussionFor_image = FeedImage_.ModelExclusionStrategy.nullExclussion();
                    }
                    
                    this.currentExclusion = this.exclussionFor_image;
                    this.exclussionFor_image.clearExclusion();
	            
                } else {
                    
                    if (this.currentExclusion == this.exclussionFor_image) {
                        this.currentExclusion = null;
                    }
                    
                }
                if (field.getName().equals("bowlingCenter")) {
                    
                    if (this.exclussionFor_bowlingCenter == null) {
                        this.exclussionFor_bowlingCenter = FeedBowlingCenter_.ModelExclusionStrategy.nullExclussion();
                    }
                    
                    this.currentExclusion = this.exclussionFor_bowlingCenter;
                    this.exclussionFor_bowlingCenter.clearExclusion();
	            
                } else {
                    
                    if (this.currentExclusion == this.exclussionFor_bowlingCenter) {
                        this.currentExclusion = null;
                    }
                    
                }
                if (field.getName().equals("comments")) {
                    
                    if (this.exclussionFor_comments == null) {
                        this.exclussionFor_comments = FeedComment_.ModelExclusionStrategy.nullExclussion();
                    }
                    
                    this.currentExclusion = this.exclussionFor_comments;
                    this.exclussionFor_comments.clearExclusion();
	            
                } else {
                    
                    if (this.currentExclusion == this.exclussionFor_comments) {
                        this.currentExclusion = null;
                    }
                    
                }
                if (field.getName().equals("games")) {
                    
                    if (this.exclussionFor_games == null) {
                        this.exclussionFor_games = FeedGame_.ModelExclusionStrategy.nullExclussion();
                    }
                    
                    this.currentExclusion = this.exclussionFor_games;
                    this.exclussionFor_games.clearExclusion();
	            
                } else {
                    
                    if (this.currentExclusion == this.exclussionFor_games) {
                        this.currentExclusion = null;
                    }
                    
                }
                if (field.getName().equals("likes")) {
                    
                    if (this.exclussionFor_likes == null) {
                        this.exclussionFor_likes = FeedUser_.ModelExclusionStrategy.nullExclussion();
                    }
                    
                    this.currentExclusion = this.exclussionFor_likes;
                    this.exclussionFor_likes.clearExclusion();
	            
                } else {
                    
                    if (this.currentExclusion == this.exclussionFor_likes) {
                        this.currentExclusion = null;
                    }
                    
                }
	            
	        }
	        
	        // Drops fields declared in any class whose name ends with an underscore: here
	        // context_, _exists, _fullInit and rootFragment_, and the matching fields in nested
	        // models such as FeedUser_.
	        if (field.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }

            // Mirrors the builder's excludeFieldsWithModifiers, so this strategy gives the same
            // answers when another strategy delegates to it.
            if (field.hasModifier(Modifier.FINAL) || field.hasModifier(Modifier.STATIC) || field.hasModifier(Modifier.ABSTRACT)) {
                return true;
            }

            if (field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }

            return false;
        }

    }

}
