/*
 * Adds accessors, factories, hand-written Java serialization and Gson conversion to
 * ImageResourceDimension. The factories differ only in the _exists flag: getInstance_(Context)
 * reaches the Context constructor, which clears it, while the other constructors leave it true.
 * toJson builds a fresh Gson per call, and its ModelExclusionStrategy can limit output to named
 * width or height fields; the parsing methods use the same builder with no filter. Fields declared
 * on this class itself never reach JSON.
 */
package com.telvolin.model;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;

public final class ImageResourceDimension_ extends ImageResourceDimension  implements Serializable {

    public transient boolean _fullInit = false;
    /**
     * True unless the Context constructor clears it. It is transient and absent from writeObject,
     * so it reads false after Java deserialization, because a Serializable class's own field
     * initializers do not run then.
     */
    transient boolean _exists = true;
    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * writeObject writes neither context_ nor rootFragment_, so both are null after Java
     * deserialization until rebind sets the context.
     */
    private Context context_;
    private Object rootFragment_;

    public ImageResourceDimension_() { }

    private ImageResourceDimension_(Context context) {
        context_ = context;
        init_();
        // This is the only place _exists is cleared, so exists() is false for every instance made
        // by getInstance_(Context) or getModel_.
        _exists = false;
    }

    private ImageResourceDimension_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ImageResourceDimension_ getInstance_(Context context) {
        return com.telvolin.model.ImageResourceDimension_.getModel_(context, null, null);
    }

    public static ImageResourceDimension_ getInstance_(Context context, Object rootFragment) {
        return new com.telvolin.model.ImageResourceDimension_(context, rootFragment);
    }

    /**
     * Reattaches a context, for example after Java deserialization left context_ null.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes only the two ints, 8 bytes of primitive data, without defaultWriteObject; readObject
     * must read them back in this same order, width then height.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {

        oos.writeInt(width);
        oos.writeInt(height);
    }

    private void readObject(ObjectInputStream ois) throws IOException,ClassNotFoundException {

        width = ois.readInt();
        height = ois.readInt();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Each path returns a new instance from the Context constructor, so the result's exists() is
     * false.
     */
    public static ImageResourceDimension_ getModel_(Context context, java.util.Map<String, Object> args, java.util.List<Class<? extends Annotation>> useModels) {
        if (useModels != null)
            for (Class <? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new ImageResourceDimension_(context);
                }
            }

        return new ImageResourceDimension_(context);
    }

    public static class ModelExclusionStrategy implements com.google.gson.ExclusionStrategy {

        private final com.telvolin.model.ImageResourceDimension_ inst;
        private final java.util.List<String> fields;
        private static ModelExclusionStrategy nullExclussionInstance;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * fields is a comma-separated list of names, and spaces around commas are dropped:
         * "width , height" gives [width, height]. Null or blank means no filter.
         */
        public ModelExclusionStrategy(com.telvolin.model.ImageResourceDimension_ inst, String fields) {
            this.inst = inst;
            if (fields == null || fields.trim().isEmpty()) this.fields = null;
            else this.fields = java.util.Arrays.asList(fields.split("\\s*[,]\\s*"));
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        @Override
        public boolean shouldSkipField(com.google.gson.FieldAttributes f) {
            // With a filter, a field declared on ImageResourceDimension is skipped unless it is
            // listed: toJson("width") drops height, so the JSON holds width only.
            if (fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.ImageResourceDimension"))
                if (!fields.contains(f.getName())) return true;
            // Fields declared on this class (its name ends in _), such as _exists, context_ and
            // rootFragment_, are never written to or read from JSON.
            if (f.getDeclaringClass().getName().endsWith("_")) return true;
            if (f.hasModifier(Modifier.FINAL)) return true;
            if (f.hasModifier(Modifier.STATIC)) return true;
            if (f.hasModifier(Modifier.ABSTRACT)) return true;
            if (f.hasModifier(Modifier.TRANSIENT)) return true;
            return false;
        }

        public void clearExclusion() {
        }
    }

    /**
     * Both strategies get the same inst and fields. The modifier list replaces Gson's default
     * exclusion of static and transient fields, and serializeNulls writes null fields as JSON
     * null.
     */
    private static com.google.gson.GsonBuilder getGsonBuilder(com.telvolin.model.ImageResourceDimension_ inst, String fields) {
        return new com.google.gson.GsonBuilder()
                .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
                .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * A new Gson is built per call; fields follows ModelExclusionStrategy, and null or blank keeps
     * both width and height.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Gson creates the object through the public no-arg constructor, so the result's exists() is
     * true, unlike an instance from getInstance_(Context).
     */
    public static ImageResourceDimension_ fromJson(String json) {
        return getGson().fromJson(json, com.telvolin.model.ImageResourceDimension_.class);
    }

    public static ImageResourceDimension_ fromJson(com.google.gson.JsonElement json) {
        return getGson().fromJson(json, com.telvolin.model.ImageResourceDimension_.class);
    }

    public static java.util.List<ImageResourceDimension_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the List's element type, so Gson builds
        // ImageResourceDimension_ elements instead of generic maps.
        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<java.util.List<ImageResourceDimension_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static java.util.List<ImageResourceDimension_> listFromJson(com.google.gson.JsonElement json) {
        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<java.util.List<ImageResourceDimension_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    private static com.google.gson.Gson getGson() {
        return getGson(null, null);
    }

    private static com.google.gson.Gson getGson(ImageResourceDimension_ inst, String fields) {
        return com.telvolin.model.ImageResourceDimension_.getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }
}
