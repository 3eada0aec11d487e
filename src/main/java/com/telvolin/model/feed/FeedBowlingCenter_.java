/*
 * Wraps FeedBowlingCenter's name and uuid with accessors, factories, Java serialization and JSON
 * conversion through Gson. getInstance_(Context) goes through getModel_ to the Context-only
 * constructor, which marks _exists false. The no-arg constructor and the rootFragment factory
 * leave _exists true. Every JSON call builds its own Gson with two ModelExclusionStrategy
 * instances, one for writing and one for reading. These filter FeedBowlingCenter fields by an
 * optional name list and drop all fields of underscore-suffixed classes, so the Context and flags
 * stay out of JSON.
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
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class FeedBowlingCenter_
    extends FeedBowlingCenter
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    private Context context_;
    public transient boolean _fullInit = false;
    /**
     * True by default and cleared only by the Context-only constructor. Being transient, it is
     * ignored by Gson and not written by writeObject.
     */
    transient boolean _exists = true;

    private Object rootFragment_;

    /**
     * Gson's fromJson creates instances through this constructor, so parsed objects have _exists
     * true and no Context.
     */
    public FeedBowlingCenter_() {
    }

    private FeedBowlingCenter_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private FeedBowlingCenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Delegates to getModel_ with null column values and models, so the result always has _exists
     * false.
     */
    public static FeedBowlingCenter_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Uses the two-argument constructor directly, so _exists stays true.
     */
    public static FeedBowlingCenter_ getInstance_(Context context, Object rootFragment) {
        return new FeedBowlingCenter_(context, rootFragment);
    }

    /**
     * Sets a new Context; needed after Java deserialization, since context_ is never written to
     * the stream.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes name then uuid; readObject reads them back in exactly this order, and swapping either
     * side would put each value in the other field.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(name);
        out.writeObject(uuid);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        name = (String) in.readObject();
        uuid = (String) in.readObject();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean exists() {
        return this._exists;
    }

    /**
     * Both the UseModel branch and the fallback create the same Context-only instance, so _exists
     * is false on every path.
     */
    public static FeedBowlingCenter_ getModel_(Context context, Map<String, Object> columnValues, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> useModel : useModels) {
                if (useModel.equals(UseModel.class)) {
                    return new FeedBowlingCenter_(context);
                }
            }
        }
        return new FeedBowlingCenter_(context);
    }

    /**
     * serializeNulls keeps null fields in the output, so a center with no name writes "name":
     * null. The modifier exclusion repeats checks the strategy also makes.
     */
    private static GsonBuilder getGsonBuilder(FeedBowlingCenter_ instance, String fields) {
        GsonBuilder builder = new GsonBuilder();
        builder.addSerializationExclusionStrategy(new ModelExclusionStrategy(instance, fields));
        builder.addDeserializationExclusionStrategy(new ModelExclusionStrategy(instance, fields));
        builder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT);
        builder.serializeNulls();
        return builder;
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields lists FeedBowlingCenter field names separated by commas. For example, "name" writes
     * only name, and null or blank writes both.
     */
    public String toJson(String fields) {
        // Each call gets a new Gson bound to this call's list. For example, "name, uuid" writes
        // both, while "id" writes {} because no FeedBowlingCenter field is named id.
        Gson gson = getGson(this, fields);
        return gson.toJson(this);
    }

    /**
     * Uses a Gson with no name filter, so both name and uuid are read when present.
     */
    public static FeedBowlingCenter_ fromJson(String json) {
        return getGson().fromJson(json, FeedBowlingCenter_.class);
    }

    public static FeedBowlingCenter_ fromJson(JsonElement json) {
        return getGson().fromJson(json, FeedBowlingCenter_.class);
    }

    public static List<FeedBowlingCenter_> listFromJson(String json) {
        // The TypeToken subclass captures List<FeedBowlingCenter_> so each element becomes this
        // class instead of a generic map.
        Type type = new TypeToken<List<FeedBowlingCenter_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<FeedBowlingCenter_> listFromJson(JsonElement json) {
        Type type = new TypeToken<List<FeedBowlingCenter_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(FeedBowlingCenter_ instance, String fields) {
        GsonBuilder builder = getGsonBuilder(instance, fields);
        return builder.create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy implements ExclusionStrategy {

        private final FeedBowlingCenter_ inst;

        private final List<String> fields;

        private static ModelExclusionStrategy nullExclussionInstance = null;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(FeedBowlingCenter_ inst, String fields) {
            this.inst = inst;
            // Null or blank gives no filter. Otherwise commas with any surrounding spaces separate
            // names, so "name , uuid" gives [name, uuid]. A trailing comma adds no empty name, but
            // leading spaces on the first name are kept and stop it matching.
            if (fields == null || fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Only fields declared in FeedBowlingCenter are subject to the name list; other
            // classes' fields pass this check.
            if (fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.feed.FeedBowlingCenter") && !fields.contains(f.getName())) {
                return true;
            }
            // Skips every field of an underscore-suffixed class, so this wrapper's own context_,
            // rootFragment_ and flags are never written or read.
            if (f.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            if (f.hasModifier(Modifier.FINAL)) {
                return true;
            }
            if (f.hasModifier(Modifier.STATIC)) {
                return true;
            }
            if (f.hasModifier(Modifier.ABSTRACT)) {
                return true;
            }
            if (f.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        public void clearExclusion() {
        }

    }

}
