/*
 * Extends the post data with accessors, JSON conversion through Gson and a custom Java
 * serialization layout. JSON uses a Gson created per call, whose ModelExclusionStrategy hides the
 * fields declared in this class. That strategy can also restrict output to listed FeedNewPost
 * fields, and nulls are written explicitly. writeObject and readObject stream the pin flag and the
 * nine reference fields in one fixed order. A Context passed to a factory or to rebind is kept
 * only in memory and is not part of either format.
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

import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class FeedNewPost_
    extends FeedNewPost
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * True unless the instance came from the Context-only constructor used by
     * getInstance_(context). Java deserialization also leaves it false, because readObject does
     * not set it.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public FeedNewPost_() {
    }

    private FeedNewPost_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    private FeedNewPost_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    public static FeedNewPost_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static FeedNewPost_ getInstance_(Context context, Object rootFragment) {
        return new FeedNewPost_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes the boolean first, then nine objects. readObject reads them back in exactly this
     * sequence, so both methods must change together.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
        throws IOException
    {
        stream.writeBoolean(pinned);
        stream.writeObject(imageId);
        stream.writeObject(parentObjectId);
        // The list is written as one object, so its implementation and its elements must be
        // Serializable, or NotSerializableException is thrown. A list that Gson parses is an
        // ArrayList of Long, which meets this.
        stream.writeObject(games);
        stream.writeObject(visibleTo);
        stream.writeObject(parentObjectType);
        stream.writeObject(text);
        stream.writeObject(visibleFrom);
        stream.writeObject(objectId);
        stream.writeObject(objectType);
    }

    private void readObject(java.io.ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        pinned = stream.readBoolean();
        imageId = ((Long) stream.readObject());
        parentObjectId = ((String) stream.readObject());
        // The cast is unchecked, so element types are not verified here. A non-Long element fails
        // only when it is later read as a Long.
        games = ((List<Long> ) stream.readObject());
        visibleTo = ((Long) stream.readObject());
        parentObjectType = ((String) stream.readObject());
        text = ((String) stream.readObject());
        visibleFrom = ((Long) stream.readObject());
        objectId = ((String) stream.readObject());
        objectType = ((String) stream.readObject());
    }

    public boolean getPinned() {
        return pinned;
    }

    /**
     * Returns the same value as getPinned.
     */
    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public Long getImageId() {
        return imageId;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public String getParentObjectId() {
        return parentObjectId;
    }

    public void setParentObjectId(String parentObjectId) {
        this.parentObjectId = parentObjectId;
    }

    /**
     * Returns the stored list itself, so changes made through it change this post.
     */
    public List<Long> getGames() {
        return games;
    }

    public void setGames(List<Long> games) {
        this.games = games;
    }

    public Long getVisibleTo() {
        return visibleTo;
    }

    public void setVisibleTo(Long visibleTo) {
        this.visibleTo = visibleTo;
    }

    public String getParentObjectType() {
        return parentObjectType;
    }

    public void setParentObjectType(String parentObjectType) {
        this.parentObjectType = parentObjectType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Long getVisibleFrom() {
        return visibleFrom;
    }

    public void setVisibleFrom(Long visibleFrom) {
        this.visibleFrom = visibleFrom;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public boolean exists() {
        return _exists;
    }

    public static FeedNewPost_ getModel_(Context context, Map<String, Object> extras, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> clz: useModels) {
                if (clz.equals(UseModel.class)) {
                    return new FeedNewPost_(context);
                }
            }
        }
        return (new FeedNewPost_(context));
    }

    private static GsonBuilder getGsonBuilder(final FeedNewPost_ inst, final String fields) {
        // serializeNulls writes unset wrapper and String fields as null. For example, a post with
        // only text set still emits "imageId":null, "games":null and the rest.
        return (new GsonBuilder().addSerializationExclusionStrategy(new FeedNewPost_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new FeedNewPost_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(
                Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT
            ).serializeNulls());
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * Example: toJson("text, pinned") writes only text and pinned; every other FeedNewPost field
     * is skipped.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static FeedNewPost_ fromJson(String jsonString) {
        // JSON numbers fill the Long wrappers. Missing keys leave references null and pinned
        // false.
        return getGson().fromJson(jsonString, FeedNewPost_.class);
    }

    public static FeedNewPost_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, FeedNewPost_.class);
    }

    public static List<FeedNewPost_> listFromJson(String jsonString) {
        // The TypeToken subclass preserves List<FeedNewPost_> so Gson builds FeedNewPost_
        // elements.
        Type type = new TypeToken<List<FeedNewPost_>>() {
        }
        .getType();
        return getGson().fromJson(jsonString, type);
    }

    public static List<FeedNewPost_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<FeedNewPost_>>() {
        }
        .getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final FeedNewPost_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static FeedNewPost_.ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final FeedNewPost_ inst;

        /**
         * Built on the first call and reused, holding no field list.
         */
        public static FeedNewPost_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new FeedNewPost_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * inst is stored but not used by the skip logic. A null or blank field string turns list
         * filtering off.
         */
        public ModelExclusionStrategy(FeedNewPost_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public boolean shouldSkipField(FieldAttributes f) {
            // Compares against the exact name of FeedNewPost, so only that class's fields are
            // subject to the list.
            if ((fields!= null)&&f.getDeclaringClass().getName().equals("com.telvolin.model.feed.FeedNewPost")) {
                if (!fields.contains(f.getName())) {
                    return true;
                }
            }
            // Fields of any class named with a trailing underscore are dropped, which includes
            // context_ and rootFragment_ here. So are final, static, abstract and transient
            // fields.
            return ((f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.FINAL))||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT)||f.hasModifier(Modifier.TRANSIENT);
        }

        /**
         * Never excludes a whole type, so nested values such as the games list are always
         * considered.
         */
        public boolean shouldSkipClass(Class<?> arg0) {
            return  false;
        }

        public void clearExclusion() {
        }

    }

}
