/*
 * Adds accessors, factories, hand-written Java serialization and Gson conversion to ImageResource.
 * getInstance_(Context) and getModel_ return instances whose exists() is false, while the public
 * constructor and getInstance_(Context, Object) leave it true. writeObject and readObject carry
 * ten of the eleven image fields in one fixed order. toJson builds a fresh Gson per call that can
 * restrict output to named ImageResource fields, and the parsing methods share that builder
 * without a filter.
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

public final class ImageResource_ extends ImageResource  implements Serializable {

    public transient boolean _fullInit = false;
    /**
     * True unless the Context constructor clears it. It is transient and not written, so it reads
     * false after Java deserialization, when a Serializable class's own initializers do not run.
     */
    transient boolean _exists = true;
    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * writeObject does not write it, so it is null after Java deserialization until rebind
     * supplies a context.
     */
    private Context context_;
    private Object rootFragment_;

    public ImageResource_() { }

    private ImageResource_(Context context) {
        context_ = context;
        init_();
        // Only this constructor clears _exists, which is why exists() is false for
        // getInstance_(Context) results.
        _exists = false;
    }

    private ImageResource_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ImageResource_ getInstance_(Context context) {
        return com.telvolin.model.ImageResource_.getModel_(context, null, null);
    }

    public static ImageResource_ getInstance_(Context context, Object rootFragment) {
        return new com.telvolin.model.ImageResource_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes ten fields without defaultWriteObject: the strings as objects, which may be null, and
     * four ints. imageByteArray is not written, so it is null after a round trip. readObject must
     * mirror this exact order: swapping two string fields silently swaps their values, and moving
     * an int past a string makes the read fail with an exception.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {

        oos.writeObject(thumbnail);
        oos.writeObject(data);
        oos.writeObject(name);
        oos.writeInt(width);
        oos.writeInt(uploaded);
        oos.writeObject(description);
        oos.writeInt(id);
        oos.writeObject(objectId);
        oos.writeObject(objectType);
        oos.writeInt(height);
    }

    private void readObject(ObjectInputStream ois) throws IOException,ClassNotFoundException {

        // Each cast matches one writeObject call, and a null string written there comes back as
        // null.
        thumbnail = (String) ois.readObject();
        data = (String) ois.readObject();
        name = (String) ois.readObject();
        width = ois.readInt();
        uploaded = ois.readInt();
        description = (String) ois.readObject();
        id = ois.readInt();
        objectId = (String) ois.readObject();
        objectType = (String) ois.readObject();
        height = ois.readInt();
    }

    public byte[] getImageByteArray() {
        return imageByteArray;
    }

    public void setImageByteArray(byte[] imageByteArray) {
        this.imageByteArray = imageByteArray;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getUploaded() {
        return uploaded;
    }

    public void setUploaded(int uploaded) {
        this.uploaded = uploaded;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
     * Every path returns a new instance from the Context constructor, so exists() is false on the
     * result.
     */
    public static ImageResource_ getModel_(Context context, java.util.Map<String, Object> args, java.util.List<Class<? extends Annotation>> useModels) {
        if (useModels != null)
            for (Class <? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new ImageResource_(context);
                }
            }

        return new ImageResource_(context);
    }

    public static class ModelExclusionStrategy implements com.google.gson.ExclusionStrategy {

        private final com.telvolin.model.ImageResource_ inst;
        private final java.util.List<String> fields;
        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * Creates one unfiltered strategy on the first call and returns that same instance
         * afterwards.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * fields is a comma-separated list of names, and spaces around commas are dropped:
         * "name , id" gives [name, id]. Null or blank means no filter.
         */
        public ModelExclusionStrategy(com.telvolin.model.ImageResource_ inst, String fields) {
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
            // With a filter, only listed ImageResource fields survive: toJson("name") skips
            // thumbnail, data, imageByteArray and the rest, leaving a single name entry.
            if (fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.ImageResource"))
                if (!fields.contains(f.getName())) return true;
            // Fields declared here (the class name ends in _), such as context_ and _exists, never
            // go into or come from JSON.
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
     * Both strategies share inst and fields. The modifier list replaces Gson's default static and
     * transient exclusion, and serializeNulls writes an unset string, such as a null description,
     * as JSON null instead of omitting it.
     */
    private static com.google.gson.GsonBuilder getGsonBuilder(com.telvolin.model.ImageResource_ inst, String fields) {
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
     * A new Gson is built per call. With no filter, imageByteArray is included, since it is
     * neither transient nor static, and Gson writes a byte array as a JSON array of numbers.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Gson instantiates through the public no-arg constructor, so parsed objects report exists()
     * as true.
     */
    public static ImageResource_ fromJson(String json) {
        return getGson().fromJson(json, com.telvolin.model.ImageResource_.class);
    }

    public static ImageResource_ fromJson(com.google.gson.JsonElement json) {
        return getGson().fromJson(json, com.telvolin.model.ImageResource_.class);
    }

    public static java.util.List<ImageResource_> listFromJson(String json) {
        // The anonymous TypeToken subclass preserves the element type, so each list entry becomes
        // an ImageResource_.
        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<java.util.List<ImageResource_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static java.util.List<ImageResource_> listFromJson(com.google.gson.JsonElement json) {
        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<java.util.List<ImageResource_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    /**
     * Unfiltered Gson used by every parsing overload.
     */
    private static com.google.gson.Gson getGson() {
        return getGson(null, null);
    }

    private static com.google.gson.Gson getGson(ImageResource_ inst, String fields) {
        return com.telvolin.model.ImageResource_.getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }
}
