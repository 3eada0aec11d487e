/*
 * Adds accessors, Java serialization and Gson JSON conversion to the image id and message
 * inherited from the base model. getInstance_ and getModel_ bind an Android Context, while
 * fromJson and listFromJson build instances through the public no-argument constructor. All JSON
 * goes through getGson, whose ModelExclusionStrategy restricts output to base-class fields and
 * optionally to a comma-separated subset. Java serialization writes imageId then message, and
 * readObject reads them back in that order.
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

public final class ConversationsMessageSend_
    extends ConversationsMessageSend
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L; 
    private Context context_;
    public transient boolean _fullInit = false;
    /**
     * True for instances from the public constructor, including Gson results; false after the
     * single-context constructor.
     */
    transient boolean _exists = true;
    private Object rootFragment_;

    public ConversationsMessageSend_() {
    }

    /**
     * Called by getModel_; sets _exists to false, so exists() returns false.
     */
    private ConversationsMessageSend_(Context context_) {
        this.context_ = context_;
        init_();
        _exists = false;
    }

    private ConversationsMessageSend_(Context context_, Object rootFragment_) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment_;
        init_();
    }

    public static ConversationsMessageSend_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static ConversationsMessageSend_ getInstance_(Context context, Object rootFragment) {
        return new ConversationsMessageSend_(context, rootFragment);
    }

    /**
     * context_ is not restored by readObject or by Gson, so deserialized instances need this
     * before using a Context.
     */
    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    /**
     * The int goes first and the String second; readObject must read them in that order and cast
     * the object back to String, and a null message round-trips as null.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        stream.writeInt(imageId);
        stream.writeObject(message);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        this.imageId = stream.readInt();
        this.message = ((String) stream.readObject());
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Either branch constructs with the single-context constructor, so the annotations never
     * change the result and parameters is not read.
     */
    public static ConversationsMessageSend_ getModel_(Context context, Map<String, Object> parameters, List<Class<? extends Annotation>> annotations) {
        if (annotations != null) {
            for (Class<? extends Annotation> annotation: annotations) {
                if (annotation.equals(UseModel.class)) {
                    return new ConversationsMessageSend_(context);
                }
            }
        }
        return new ConversationsMessageSend_(context);
    }

    /**
     * Uses one filter for both directions; serializeNulls makes a null message appear as
     * "message":null instead of being omitted.
     */
    private static GsonBuilder getGsonBuilder(ConversationsMessageSend_ model_, String fields) {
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
        // Example: toJson("message") skips imageId and emits only the message key; toJson() or a
        // blank list emits both.
        return getGson(this, fields).toJson(this);
    }

    /**
     * To get a model object from a json.
     */
    public static ConversationsMessageSend_ fromJson(String json) {
        // Reads every base-class field present in the JSON; the result reports exists() true.
        return getGson().fromJson(json, ConversationsMessageSend_.class);
    }

    /**
     * To get a model object from a json.
     */
    public static ConversationsMessageSend_ fromJson(JsonElement object) {
        return getGson().fromJson(object, ConversationsMessageSend_.class);
    }

    /**
     * To get a list of model objects from a json array.
     */
    public static List<ConversationsMessageSend_> listFromJson(String jsonArray) {
        // The TypeToken subclass keeps the List element type so Gson builds
        // ConversationsMessageSend_ objects.
        final Type listType = new com.google.gson.reflect.TypeToken<List<ConversationsMessageSend_>>(){}.getType();
        return getGson().fromJson(jsonArray, listType);
    }

    /**
     * To get a list of model objects from a json array.
     */
    public static List<ConversationsMessageSend_> listFromJson(JsonElement jsonArray) {
        final Type listType = new com.google.gson.reflect.TypeToken<List<ConversationsMessageSend_>>(){}.getType();
        return getGson().fromJson(jsonArray, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    /**
     * Each call creates a new Gson so a field list is never kept between calls.
     */
    private static Gson getGson(ConversationsMessageSend_ model_, String fields) {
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

        private ConversationsMessageSend_ inst = null;
        private List<String> fields;

        /**
         * Null or blank input means all fields; otherwise commas split the names and whitespace
         * around them is dropped, so "imageId , message" gives [imageId, message].
         */
        public ModelExclusionStrategy(ConversationsMessageSend_ inst, String fields) {
            this.inst = inst;
            if (fields == null || fields.trim().equals("")) {
                this.fields = null;
                return;
            }
            this.fields = Arrays.asList(fields.split("\\s*,\\s*"));
        }

        // Skips model fields not in the requested list, plus generated, final, static, abstract and transient fields
        public boolean shouldSkipField(FieldAttributes f) {
            // The name list is checked only for fields declared in the base class.
            if(fields != null) {
                if(f.getDeclaringClass().getName().equals("com.telvolin.model.ConversationsMessageSend")) {
                    if (!fields.contains(f.getName())) return true;
                }
            }
            // Fields declared in classes named with a trailing underscore, which covers this
            // subclass's own state, and fields of Model are skipped, along with final, static,
            // abstract and transient ones.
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
