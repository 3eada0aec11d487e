/*
 * Wraps the UploadAvatar data class with context-based factories, custom Java serialization,
 * accessors for data, name, description and id, and Gson JSON conversion. Every JSON method
 * creates a new Gson through getGsonBuilder. The nested ModelExclusionStrategy makes that Gson
 * ignore this wrapper's own fields and can limit output to named base-class fields. writeObject
 * and readObject must match in field order and kind: three objects followed by one long.
 */
package com.telvolin.model;

import android.content.Context;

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
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class UploadAvatar_
    extends UploadAvatar
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * The context-only constructor sets this to false, so factory-made instances return false from
     * exists(). Instances from the public no-arg constructor, including those Gson creates in
     * fromJson, and from the rootFragment constructor return true.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public UploadAvatar_() {
        super();
    }

    private UploadAvatar_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Unlike the context-only constructor, this leaves _exists true.
     */
    private UploadAvatar_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static UploadAvatar_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static UploadAvatar_ getInstance_(Context context, Object rootFragment) {
        return new UploadAvatar_(context, rootFragment);
    }

public void rebind(Context context) {
        this.context_ = context;
        init_();
}
    /**
     * Writes three strings with writeObject and the id with writeLong. readObject must read them
     * with the same calls in the same order, or it reads the wrong data or fails.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(data);
        oos.writeObject(name);
        oos.writeObject(description);
        oos.writeLong(id);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        data = ((String) ois.readObject());
        name = ((String) ois.readObject());
        description = ((String) ois.readObject());
        id = ois.readLong();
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    private void init_() {
    }

    private void ensureImports() {
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Returns a fresh context-bound instance with exists() false on both paths, whether or not
     * UseModel is among useModels.
     */
    public static UploadAvatar_ getModel_(Context context, Map<String, Object> args, List<java.lang.Class<? extends java.lang.annotation.Annotation>> useModels) {
        if (useModels!= null) {
            for (java.lang.Class<? extends java.lang.annotation.Annotation> c: useModels) {
                if (c.equals(com.ixrilix.declex.annotation.UseModel.class)) {
                    return new UploadAvatar_(context);
                }
            }
        }
        return new UploadAvatar_(context);
    }

    /**
     * Both directions get the same filter. The explicit modifier list replaces Gson's defaults,
     * and serializeNulls keeps null strings as JSON null.
     */
    private static GsonBuilder getGsonBuilder(final UploadAvatar_ inst, final String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * toJson("name, id") writes only name and id. Null or blank input writes all four UploadAvatar
     * fields.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static UploadAvatar_ fromJson(String json) {
        return getGson().fromJson(json, UploadAvatar_ .class);
    }

    public static UploadAvatar_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, UploadAvatar_ .class);
    }

    /**
     * The anonymous TypeToken carries List<UploadAvatar_> so that Gson creates UploadAvatar_
     * elements.
     */
    public static List<UploadAvatar_> listFromJson(String json) {
        Type lt = new TypeToken<java.util.List<UploadAvatar_>>(){}.getType();
        return getGson().fromJson(json, lt);
    }

    public static List<UploadAvatar_> listFromJson(JsonElement jsonElement) {
        Type lt = new TypeToken<java.util.List<UploadAvatar_>>(){}.getType();
        return getGson().fromJson(jsonElement, lt);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final UploadAvatar_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        private final UploadAvatar_ inst;
        private final List<String> fields;

        /**
         * The first call creates one shared strategy with no instance and no field filter, and
         * later calls return it.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
                    }
            return nullExclussionInstance;
                }

        /**
         * Splitting "name , id" yields ["name", "id"]. Spaces at the very start or end of the
         * whole text stay attached to the first or last name.
         */
        public ModelExclusionStrategy(final UploadAvatar_ inst, final String fields) {
            this.inst = inst;
            if (fields!= null &&!fields.trim().isEmpty()) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        /**
         * The filter matches the declaring class by the literal name
         * "com.telvolin.model.UploadAvatar", so renaming that class disables it.
         */
        public boolean shouldSkipField(FieldAttributes field) {
            if ((((fields!= null)&&field.getDeclaringClass().getName().equals("com.telvolin.model.UploadAvatar"))&&(!fields.contains(field.getName())))) {
                return true;
            }
            // Fields from any class whose name ends in an underscore are skipped, along with
            // final, static, abstract and transient fields.
            return (field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL)||field.hasModifier(Modifier.STATIC)||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT);
        }

        public boolean shouldSkipClass(java.lang.Class<?> arg0) {
            return false;
        }

        public void clearExclusion() {
        }

    }

}
