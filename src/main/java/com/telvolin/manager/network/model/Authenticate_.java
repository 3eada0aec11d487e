/*
 * Adds accessors, Java serialization and Gson JSON conversion to Authenticate. Context-bound
 * instances come from getInstance_ or getModel_, while Gson builds its own through the public
 * no-argument constructor. Each conversion makes a new Gson whose ModelExclusionStrategy admits
 * only fields declared in Authenticate, optionally narrowed to a comma-separated list of names.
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

public final class Authenticate_
    extends Authenticate
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * False only after the Context-only constructor; being transient, it stays false after Java
     * deserialization and is never carried in JSON.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    /**
     * Gson's fromJson creates instances through this constructor, so they report exists() true and
     * hold no context.
     */
    public Authenticate_() {
        super();
    }

    private Authenticate_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private Authenticate_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static Authenticate_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Authenticate_ getInstance_(Context context, Object rootFragment) {
        return new Authenticate_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes the six Authenticate fields in this exact order, boolean first; readObject must
     * consume the same types in the same order or the stream misaligns.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeBoolean(this.remember);
        oos.writeObject(this.password);
        oos.writeObject(this.authCode);
        oos.writeObject(this.provider);
        oos.writeObject(this.email);
        oos.writeObject(this.token);
    }

    /**
     * Authenticate's constructor runs first and sets remember true before the stream value
     * replaces it; this class's own fields are not restored, so context_ is null.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        this.remember = ois.readBoolean();
        this.password = ((String) ois.readObject());
        this.authCode = ((String) ois.readObject());
        this.provider = ((String) ois.readObject());
        this.email = ((String) ois.readObject());
        this.token = ((String) ois.readObject());
    }

    public boolean getRemember() {
        return remember;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Whatever args and useModels hold, each path returns a new model from the Context-only
     * constructor, so exists() is false.
     */
    public static Authenticate_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c : useModels) {
                if(c.equals(UseModel.class)) {
                    return new Authenticate_(context);
                }
            }
        }
        return new Authenticate_(context);
    }

    /**
     * excludeFieldsWithModifiers replaces Gson's default set, so final fields drop out too;
     * serializeNulls writes unset strings as JSON null rather than omitting them.
     */
    private static GsonBuilder getGsonBuilder(Authenticate_ inst, String fields) {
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
     * Example: toJson("email, token") keeps only email and token, so with token unset the output
     * has email and "token":null; a null or blank list writes all six fields.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * No field list applies here; unknown keys are ignored and absent ones keep the constructor
     * defaults, so remember stays true.
     */
    public static Authenticate_ fromJson(String json) {
        return getGson().fromJson(json, Authenticate_.class);
    }

    public static Authenticate_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Authenticate_.class);
    }

    /**
     * The TypeToken subclass keeps List<Authenticate_> at runtime so each array element is built
     * as an Authenticate_.
     */
    public static List<Authenticate_> listFromJson(String json) {
        Type type = (new TypeToken<List<Authenticate_>>(){}).getType();
        return getGson().fromJson(json, type);
    }

    public static List<Authenticate_> listFromJson(JsonElement jsonElement) {
        Type type = (new TypeToken<List<Authenticate_>>(){}).getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(Authenticate_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void init_() {
    }

    private void ensureImports() {
    }

    /**
     * Judges each field for Gson; a null field list turns name filtering off.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final List<String> fields;
        private final Authenticate_ inst;
        private static ModelExclusionStrategy nullExclussionInstance;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Splitting on commas with surrounding whitespace turns "a , b" into [a, b]; spaces before
         * the first or after the last name stay attached. Null or blank input leaves fields null.
         */
        public ModelExclusionStrategy(Authenticate_ inst, String fields) {
            this.inst = inst;
            if ((fields!= null)&&(fields.trim().isEmpty() == false)) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        /**
         * The name filter only touches fields whose declaring class is literally the Authenticate
         * name, so renaming or moving that class disables it. Fields declared in
         * underscore-suffixed classes, such as this model's flags and context, are always skipped.
         */
        public boolean shouldSkipField(FieldAttributes fieldAttribute) {
            if ((fields!= null)&&(fieldAttribute.getDeclaringClass().getName().equals("com.telvolin.manager.network.model.Authenticate"))&&(!fields.contains(fieldAttribute.getName()))) {
                return true;
            }
            return (((fieldAttribute.getDeclaringClass().getName().endsWith("_")||fieldAttribute.hasModifier(Modifier.FINAL))||fieldAttribute.hasModifier(Modifier.STATIC))||fieldAttribute.hasModifier(Modifier.ABSTRACT))||fieldAttribute.hasModifier(Modifier.TRANSIENT);
        }

        /**
         * Every type passes; filtering happens per field only.
         */
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public void clearExclusion() {
        }

    }

}
