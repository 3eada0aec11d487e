/*
 * Wraps the Token data class with context-based factories, Java serialization of the token string,
 * an accessor pair, and Gson JSON conversion. Each toJson, fromJson and listFromJson call builds a
 * fresh Gson through getGsonBuilder. The nested ModelExclusionStrategy keeps this wrapper's own
 * fields out of the JSON and can limit the output to named base-class fields.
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

public final class Token_
    extends Token
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * The context-only constructor clears this flag, so factory-made instances return false from
     * exists(). Instances from the no-arg or rootFragment constructors return true.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public Token_() {
        super();
    }

    private Token_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * _exists is left true here, unlike in the context-only constructor.
     */
    private Token_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static Token_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Token_ getInstance_(Context context, Object rootFragment) {
        return new Token_(context, rootFragment);
    }

public void rebind(Context context) {
        this.context_ = context;
        init_();
}
    /**
     * Only the token string is written. readObject restores it with a String cast, so the stream
     * must hold a String or null in that slot.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(token);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        token = ((String) ois.readObject());
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    private void init_() {
    }

    private void ensureImports() {
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Every path returns a new instance bound to the context, with exists() false.
     */
    public static Token_ getModel_(Context context, Map<String, Object> args, List<java.lang.Class<? extends java.lang.annotation.Annotation>> useModels) {
        if (useModels!= null) {
            for (java.lang.Class<? extends java.lang.annotation.Annotation> c: useModels) {
                if (c.equals(com.ixrilix.declex.annotation.UseModel.class)) {
                    return new Token_(context);
                }
            }
        }
        return new Token_(context);
    }

    /**
     * The same filter governs writing and reading. Null fields are emitted as JSON null.
     */
    private static GsonBuilder getGsonBuilder(final Token_ inst, final String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * toJson("token") emits only token. Null or blank text emits every Token field.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static Token_ fromJson(String json) {
        return getGson().fromJson(json, Token_ .class);
    }

    public static Token_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Token_ .class);
    }

    /**
     * The TypeToken subclass keeps the List<Token_> element type for Gson.
     */
    public static List<Token_> listFromJson(String json) {
        Type lt = new TypeToken<java.util.List<Token_>>(){}.getType();
        return getGson().fromJson(json, lt);
    }

    public static List<Token_> listFromJson(JsonElement jsonElement) {
        Type lt = new TypeToken<java.util.List<Token_>>(){}.getType();
        return getGson().fromJson(jsonElement, lt);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final Token_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        private final Token_ inst;
        private final List<String> fields;

        /**
         * Lazily builds one unfiltered shared strategy and hands back that same instance on later
         * calls.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
                    }
            return nullExclussionInstance;
                }

        /**
         * The text is split at commas with surrounding whitespace removed. Null or blank text
         * leaves fields null, which means no name filter.
         */
        public ModelExclusionStrategy(final Token_ inst, final String fields) {
            this.inst = inst;
            if (fields!= null &&!fields.trim().isEmpty()) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        /**
         * The filter checks the declaring class by its literal full name, so it only affects
         * fields of Token itself.
         */
        public boolean shouldSkipField(FieldAttributes field) {
            if ((((fields!= null)&&field.getDeclaringClass().getName().equals("com.telvolin.model.Token"))&&(!fields.contains(field.getName())))) {
                return true;
            }
            // Fields declared in classes ending with an underscore, and final, static, abstract or
            // transient fields, are skipped regardless of the filter.
            return (field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL)||field.hasModifier(Modifier.STATIC)||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT);
        }

        public boolean shouldSkipClass(java.lang.Class<?> arg0) {
            return false;
        }

        public void clearExclusion() {
        }

    }

}
