/*
 * Adds accessors, Java serialization and Gson JSON conversion to the id and type inherited from
 * the base model. Context-bound instances come from getInstance_ or getModel_; fromJson and
 * listFromJson create them through the public no-argument constructor. getGson builds a new Gson
 * per call whose ModelExclusionStrategy limits JSON to base-class fields, optionally to a
 * comma-separated subset. Java serialization writes id then type, read back in the same order.
 */
package com.telvolin.model;

import android.content.Context;

import com.activeandroid.Model;
import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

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

public final class ConversationsStart_
    extends ConversationsStart
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L; 
    private Context context_;
    public transient boolean _fullInit = false;
    /**
     * True after the public constructor, so for Gson results too; false after the single-context
     * constructor.
     */
    transient boolean _exists = true;
    private Object rootFragment_;

    public ConversationsStart_() {
    }

    /**
     * Reached through getModel_; sets _exists false, so exists() returns false.
     */
    private ConversationsStart_(Context context_) {
        this.context_ = context_;
        init_();
        _exists = false;
    }

    private ConversationsStart_(Context context_, Object rootFragment_) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment_;
        init_();
    }

    public static ConversationsStart_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static ConversationsStart_ getInstance_(Context context, Object rootFragment) {
        return new ConversationsStart_(context, rootFragment);
    }

    /**
     * readObject and Gson leave context_ unset, so a restored instance needs this to regain a
     * Context.
     */
    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    /**
     * Writes the int before the String; readObject must keep that order and cast back to String,
     * and a null type is written and read as null.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        stream.writeInt(id);
        stream.writeObject(type);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        this.id = stream.readInt();
        this.type = ((String) stream.readObject());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both branches use the single-context constructor, so the result is the same with or without
     * UseModel, and parameters is ignored.
     */
    public static ConversationsStart_ getModel_(Context context, Map<String, Object> parameters, List<Class<? extends Annotation>> annotations) {
        if (annotations != null) {
            for (Class<? extends Annotation> annotation: annotations) {
                if (annotation.equals(UseModel.class)) {
                    return new ConversationsStart_(context);
                }
            }
        }
        return new ConversationsStart_(context);
    }

    /**
     * One filter serves writing and reading; serializeNulls writes a null type as "type":null.
     */
    private static GsonBuilder getGsonBuilder(ConversationsStart_ model_, String fields) {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new ModelExclusionStrategy(model_, fields))
                .addDeserializationExclusionStrategy(new ModelExclusionStrategy(model_, fields))
                .excludeFieldsWithModifiers(java.lang.reflect.Modifier.FINAL, java.lang.reflect.Modifier.STATIC, java.lang.reflect.Modifier.TRANSIENT)
                .serializeNulls();
    }

    /**
     * To generate a json representation of the model.
     */
    public String toJson() {
        return toJson(null);
    }

    /**
     * To generate a json representation of the model, limited to the given comma-separated fields.
     */
    public String toJson(String fields) {
        // Example: toJson("type") emits only type; null or blank emits id and type.
        return getGson(this, fields).toJson(this);
    }

    /**
     * To get a model object from a json.
     */
    public static ConversationsStart_ fromJson(String json) {
        // No field filter is applied and the result has exists() true.
        return getGson().fromJson(json, ConversationsStart_.class);
    }

    /**
     * To get a model object from a json.
     */
    public static ConversationsStart_ fromJson(JsonElement object) {
        return getGson().fromJson(object, ConversationsStart_.class);
    }

    /**
     * To get a list of model objects from a json array.
     */
    public static List<ConversationsStart_> listFromJson(String jsonArray) {
        // The TypeToken keeps the element type so Gson creates ConversationsStart_ items.
        final Type listType = new com.google.gson.reflect.TypeToken<List<ConversationsStart_>>(){}.getType();
        return getGson().fromJson(jsonArray, listType);
    }

    /**
     * To get a list of model objects from a json array.
     */
    public static List<ConversationsStart_> listFromJson(JsonElement jsonArray) {
        final Type listType = new com.google.gson.reflect.TypeToken<List<ConversationsStart_>>(){}.getType();
        return getGson().fromJson(jsonArray, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ConversationsStart_ model_, String fields) {
        return getGsonBuilder(model_, fields)
                .create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy implements ExclusionStrategy {

        private static ModelExclusionStrategy nullExclussionInstance = null;

        public static ModelExclusionStrategy nullExclussion() {
            return nullExclussionInstance = (nullExclussionInstance == null) ? new ModelExclusionStrategy(null, null) : nullExclussionInstance;
        }

        private ConversationsStart_ inst = null;
        private List<String> fields;

        /**
         * Null or blank input means no limit; otherwise "id , type" is split at commas and
         * whitespace to [id, type].
         */
        public ModelExclusionStrategy(ConversationsStart_ inst, String fields) {
            this.inst = inst;
            if (fields == null || fields.trim().equals("")) {
                this.fields = null;
                return;
            }
            this.fields = Arrays.asList(fields.split("\\s*,\\s*"));
        }

        // Skips model fields not in the requested list, plus generated, final, static, abstract and transient fields
        public boolean shouldSkipField(FieldAttributes f) {
            // The list applies only to fields declared in the base class.
            if(fields != null) {
                if(f.getDeclaringClass().getName().equals("com.telvolin.model.ConversationsStart")) {
                    if (!fields.contains(f.getName())) return true;
                }
            }
            // Generated fields of underscore-named classes, Model fields and final, static,
            // abstract or transient fields are skipped.
            return f.getDeclaringClass().getName().endsWith("_")
                    || f.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName())
                    || f.hasModifier(Modifier.FINAL)
                    || f.hasModifier(Modifier.STATIC)
                    || f.hasModifier(Modifier.ABSTRACT)
                    || f.hasModifier(Modifier.TRANSIENT);
        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public void clearExclusion() {
        }

    }
}
