/*
 * Wraps the FeedImage fields with getters and setters, Gson-based JSON conversion and hand-written
 * Java serialization. JSON goes through a Gson built per call by getGsonBuilder. Its
 * ModelExclusionStrategy removes this class's own bookkeeping fields and, when given a field list,
 * keeps only the named FeedImage fields. writeObject and readObject stream width, id, height and
 * url in that order and nothing else. rebind swaps the stored Context.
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

public final class FeedImage_
    extends FeedImage
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Gson-built and directly constructed objects keep true. getInstance_(context) goes through
     * the Context-only constructor, which sets it to false.
     */
    transient boolean _exists = true;
    private Context context_;
    /**
     * Stored by the two-argument factory only, and written by neither writeObject nor toJson.
     */
    private Object rootFragment_;

    public FeedImage_() {
    }

    private FeedImage_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    private FeedImage_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    public static FeedImage_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static FeedImage_ getInstance_(Context context, Object rootFragment) {
        return new FeedImage_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void writeObject(java.io.ObjectOutputStream stream)
        throws IOException
    {
        // Writes three ints and then the url object. readObject relies on this exact order, so
        // reordering or adding a field here needs the same change there.
        stream.writeInt(width);
        stream.writeInt(id);
        stream.writeInt(height);
        // A null url is written and read back as null without error.
        stream.writeObject(url);
    }

    private void readObject(java.io.ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        width = stream.readInt();
        id = stream.readInt();
        height = stream.readInt();
        // The cast throws ClassCastException if the stream holds something other than a String at
        // this position.
        url = ((String) stream.readObject());
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean exists() {
        return _exists;
    }

    public static FeedImage_ getModel_(Context context, Map<String, Object> extras, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> clz: useModels) {
                if (clz.equals(UseModel.class)) {
                    return new FeedImage_(context);
                }
            }
        }
        return (new FeedImage_(context));
    }

    private static GsonBuilder getGsonBuilder(final FeedImage_ inst, final String fields) {
        // serializeNulls makes a null url appear as "url":null instead of being omitted.
        return (new GsonBuilder().addSerializationExclusionStrategy(new FeedImage_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new FeedImage_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(
                Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT
            ).serializeNulls());
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * Example: toJson("width, height") keeps width and height and skips id and url, which are
     * simply absent from the output.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static FeedImage_ fromJson(String jsonString) {
        // Parsing uses the same exclusion rules with no field list, so JSON keys naming this
        // class's own fields, such as context_, are ignored.
        return getGson().fromJson(jsonString, FeedImage_.class);
    }

    public static FeedImage_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, FeedImage_.class);
    }

    public static List<FeedImage_> listFromJson(String jsonString) {
        // The TypeToken subclass records List<FeedImage_>, so Gson creates FeedImage_ elements.
        Type type = new TypeToken<List<FeedImage_>>() {
        }
        .getType();
        return getGson().fromJson(jsonString, type);
    }

    public static List<FeedImage_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<FeedImage_>>() {
        }
        .getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final FeedImage_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static FeedImage_.ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final FeedImage_ inst;

        /**
         * Created on the first call and reused afterwards. It carries no field list, so it applies
         * only the general skip rules.
         */
        public static FeedImage_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new FeedImage_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(FeedImage_ inst, String fields) {
            this.inst = inst;
            // Null, empty or whitespace-only input means no list, so every FeedImage field passes
            // the first check.
            if ((fields == null)||fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public boolean shouldSkipField(FieldAttributes f) {
            // Matches the declaring class by exact name, so the list filters only fields declared
            // in FeedImage.
            if ((fields!= null)&&f.getDeclaringClass().getName().equals("com.telvolin.model.feed.FeedImage")) {
                if (!fields.contains(f.getName())) {
                    return true;
                }
            }
            // Returns true for every field declared in FeedImage_, since that name ends with an
            // underscore, and for final, static, abstract or transient fields.
            return ((f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.FINAL))||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT)||f.hasModifier(Modifier.TRANSIENT);
        }

        public boolean shouldSkipClass(Class<?> arg0) {
            return  false;
        }

        public void clearExclusion() {
        }

    }

}
