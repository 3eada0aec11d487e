/*
 * Extends Error with accessors, Java serialization and Gson JSON conversion of its five inherited
 * fields. getInstance_ and getModel_ create models bound to a Context, while the public
 * no-argument constructor serves Gson when parsing. Each conversion builds a fresh Gson whose
 * ModelExclusionStrategy admits only fields declared in Error, optionally limited to a
 * comma-separated list of names.
 */
package com.telvolin.manager.network.model;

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

public final class Error_
    extends Error
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Only the Context-only constructor sets this false; Java deserialization also leaves it
     * false, since readObject does not restore it.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public Error_() {
        super();
    }

    private Error_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private Error_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_, so the result reports exists() false, while the two-argument
     * overload keeps it true.
     */
    public static Error_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Error_ getInstance_(Context context, Object rootFragment) {
        return new Error_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Ints go through writeInt and strings through writeObject in this fixed order; readObject
     * must read the same types in the same order, or the stream misaligns.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(this.code);
        oos.writeObject(this.debugInfo);
        oos.writeObject(this.message);
        oos.writeObject(this.url);
        oos.writeInt(this.httpStatusCode);
    }

    /**
     * Fields declared in this class, including context_ and _exists, are not read back, so they
     * keep Java defaults: null and false.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        this.code = ois.readInt();
        this.debugInfo = ((String) ois.readObject());
        this.message = ((String) ois.readObject());
        this.url = ((String) ois.readObject());
        this.httpStatusCode = ois.readInt();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDebugInfo() {
        return debugInfo;
    }

    public void setDebugInfo(String debugInfo) {
        this.debugInfo = debugInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Every branch returns a new Context-bound model; args are not read and useModels does not
     * change the outcome.
     */
    public static Error_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c : useModels) {
                if(c.equals(UseModel.class)) {
                    return new Error_(context);
                }
            }
        }
        return new Error_(context);
    }

    /**
     * Both strategies share one field list. The modifier list replaces Gson's default exclusions,
     * and serializeNulls keeps null strings in the output as JSON null.
     */
    private static GsonBuilder getGsonBuilder(Error_ inst, String fields) {
        GsonBuilder builder = new GsonBuilder();
        builder.addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields));
        builder.addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields));
        builder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT);
        builder.serializeNulls();
        return builder;
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * Example: on a new model toJson() writes code 0, debugInfo, message and url as null, and
     * httpStatusCode 0; toJson("message,code") writes just code and message.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Keys absent from the JSON leave ints at 0 and strings at null; fields are read without a
     * name filter.
     */
    public static Error_ fromJson(String json) {
        return getGson().fromJson(json, Error_.class);
    }

    public static Error_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Error_.class);
    }

    /**
     * The TypeToken subclass carries List<Error_> so each array element is built as an Error_.
     */
    public static List<Error_> listFromJson(String json) {
        Type type = (new TypeToken<List<Error_>>(){}).getType();
        return getGson().fromJson(json, type);
    }

    public static List<Error_> listFromJson(JsonElement jsonElement) {
        Type type = (new TypeToken<List<Error_>>(){}).getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(Error_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void init_() {
    }

    private void ensureImports() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final List<String> fields;
        private final Error_ inst;
        private static ModelExclusionStrategy nullExclussionInstance;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Example: "code , url" splits into [code, url]; null or whitespace-only input leaves
         * fields null, which turns the name filter off.
         */
        public ModelExclusionStrategy(Error_ inst, String fields) {
            this.inst = inst;
            if ((fields!= null)&&(fields.trim().isEmpty() == false)) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        /**
         * The name filter matches only fields whose declaring class is literally named
         * com.telvolin.manager.network.model.Error, and names compare case-sensitively. Fields of
         * underscore-suffixed classes and final, static, abstract or transient fields are skipped
         * either way.
         */
        public boolean shouldSkipField(FieldAttributes fieldAttribute) {
            if ((fields!= null)&&(fieldAttribute.getDeclaringClass().getName().equals("com.telvolin.manager.network.model.Error"))&&(!fields.contains(fieldAttribute.getName()))) {
                return true;
            }
            return (((fieldAttribute.getDeclaringClass().getName().endsWith("_")||fieldAttribute.hasModifier(Modifier.FINAL))||fieldAttribute.hasModifier(Modifier.STATIC))||fieldAttribute.hasModifier(Modifier.ABSTRACT))||fieldAttribute.hasModifier(Modifier.TRANSIENT);
        }

        /**
         * Returning false lets every type through; only fields are filtered.
         */
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public void clearExclusion() {
        }

    }

}
