/*
 * Wraps a claim result made of two integer lists, claimed and failed, with Android context
 * binding, Java serialization and Gson JSON conversion. Objects come from the static factories,
 * the public no-arg constructor or deserialization. Each JSON call builds a fresh Gson through
 * getGsonBuilder, whose ModelExclusionStrategy keeps this subclass's own fields out of the JSON
 * and, when a name list is given, limits the parent's fields to those names. Java serialization
 * writes only the two lists, in an order that readObject mirrors.
 */
package com.telvolin.model.games;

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

public final class RetroactiveClaimResult_
    extends RetroactiveClaimResult
    implements Serializable
{

    private Context context_;
    private Object rootFragment_;
    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Only the single-Context constructor sets this to false. An object rebuilt by Java
     * deserialization also reads false, because this class's field initializers do not run then.
     */
    transient boolean _exists = true;

    public RetroactiveClaimResult_() {
        super();
    }

    private RetroactiveClaimResult_(Context context) {
        super();
        context_ = context;
        init_();
        this._exists = false;
    }

    private RetroactiveClaimResult_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_, so the result comes from the single-Context constructor and exists()
     * returns false.
     */
    public static RetroactiveClaimResult_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static RetroactiveClaimResult_ getInstance_(Context context, Object rootFragment) {
        return new RetroactiveClaimResult_(context, rootFragment);
    }

    /**
     * Sets context_ after construction and runs init_ again. Objects from fromJson or Java
     * deserialization need this to get a context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Needed for Serializable
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        // context_, rootFragment_ and the flags are not written, so a restored object has a null
        // context until rebind is called. The order, claimed then failed, must match readObject.
        oos.writeObject(this.claimed);
        oos.writeObject(this.failed);
    }

    /**
     * Needed for Serializable
     */
    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // Each cast checks only that the object is a List. Wrong element types are not caught
        // here.
        this.claimed = (List<Integer> ) ois.readObject();
        this.failed = (List<Integer> ) ois.readObject();
    }

    public List<Integer> getClaimed() {
        return this.claimed;
    }

    public void setClaimed(List<Integer> claimed) {
        this.claimed = claimed;
    }

    public List<Integer> getFailed() {
        return this.failed;
    }

    public void setFailed(List<Integer> failed) {
        this.failed = failed;
    }

    private void ensureImports() {
    }

    @SuppressWarnings("unused")
    private void init_() {
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * args is never read, and the UseModel match and the fallback make the same call, so every
     * result has exists() false whether useModels is null, empty or full.
     */
    public static RetroactiveClaimResult_ getModel_(Context context, Map<String, Object> args, List<Class<?extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<?extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new RetroactiveClaimResult_(context);
                }
            }
        }
        return new RetroactiveClaimResult_(context);
    }

    private static GsonBuilder getGsonBuilder(RetroactiveClaimResult_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.TRANSIENT,Modifier.STATIC,Modifier.FINAL).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma-separated list of parent field names. For example, toJson("failed") on
     * claimed=[1,2], failed=[3] gives {"failed":[3]}. A null or blank value keeps both lists, and
     * serializeNulls writes a null list as null.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static RetroactiveClaimResult_ fromJson(String json) {
        return getGson().fromJson(json, RetroactiveClaimResult_.class);
    }

    public static RetroactiveClaimResult_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, RetroactiveClaimResult_.class);
    }

    public static List<RetroactiveClaimResult_> listFromJson(String json) {
        Type type = new TypeToken<List<RetroactiveClaimResult_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<RetroactiveClaimResult_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<RetroactiveClaimResult_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(RetroactiveClaimResult_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance = null;
        private final RetroactiveClaimResult_ inst;
        private final List<String> fields;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(RetroactiveClaimResult_ inst, String fields) {
            super();
            this.inst = inst;
            if ((fields!= null)&&(fields.trim().isEmpty() == false)) {
                // "claimed , failed" splits to [claimed, failed]. Spaces before the first name or
                // after the last are kept, so that name matches no field.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            if ((((this.fields!= null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.games.RetroactiveClaimResult")))&&(this.fields.contains(f.getName()) == false))) {
                return true;
            }
            // A field declared in a class whose name ends in an underscore is skipped, which
            // covers every field of this subclass. So are transient, static, abstract and final
            // fields.
            return (((((f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.TRANSIENT))||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT))||f.hasModifier(Modifier.FINAL)));
        }

        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }

        public void clearExclusion() {
        }

    }

}
