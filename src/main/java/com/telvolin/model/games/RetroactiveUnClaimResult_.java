/*
 * Adds context binding, Java serialization and Gson JSON conversion to the inherited unclaimed and
 * failed lists. getInstance_ and getModel_ set the context through private constructors, and the
 * flag _exists records which constructor ran. toJson, fromJson and listFromJson each build a new
 * Gson whose exclusion strategy hides this subclass's own fields and can limit output to named
 * parent fields. Java serialization stores only the two lists.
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

public final class RetroactiveUnClaimResult_
    extends RetroactiveUnClaimResult
    implements Serializable
{

    private Context context_;
    private Object rootFragment_;
    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Stays true for the no-arg and two-argument constructors. It is false after the
     * single-Context constructor, and after Java deserialization, which skips this initializer.
     */
    transient boolean _exists = true;

    public RetroactiveUnClaimResult_() {
        super();
    }

    private RetroactiveUnClaimResult_(Context context) {
        super();
        context_ = context;
        init_();
        this._exists = false;
    }

    private RetroactiveUnClaimResult_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static RetroactiveUnClaimResult_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static RetroactiveUnClaimResult_ getInstance_(Context context, Object rootFragment) {
        // Constructs directly instead of through getModel_, so exists() stays true.
        return new RetroactiveUnClaimResult_(context, rootFragment);
    }

    /**
     * The way to attach a context to an object that fromJson or readObject produced.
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
        // Writes unclaimed first, then failed. readObject reads in the same order, so swapping one
        // side alone would put each list in the other's field.
        oos.writeObject(this.unclaimed);
        oos.writeObject(this.failed);
    }

    /**
     * Needed for Serializable
     */
    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // Only List is checked by the cast. Elements that are not Integer are not detected until
        // they are used.
        this.unclaimed = (List<Integer> ) ois.readObject();
        this.failed = (List<Integer> ) ois.readObject();
    }

    public List<Integer> getUnclaimed() {
        return this.unclaimed;
    }

    public void setUnclaimed(List<Integer> unclaimed) {
        this.unclaimed = unclaimed;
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
     * Both paths use the single-Context constructor, so the result reports exists() false whatever
     * the annotations are.
     */
    public static RetroactiveUnClaimResult_ getModel_(Context context, Map<String, Object> args, List<Class<?extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<?extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new RetroactiveUnClaimResult_(context);
                }
            }
        }
        return new RetroactiveUnClaimResult_(context);
    }

    private static GsonBuilder getGsonBuilder(RetroactiveUnClaimResult_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.TRANSIENT,Modifier.STATIC,Modifier.FINAL).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    public String toJson(String fields) {
        // For example, toJson("unclaimed") on unclaimed=[5], failed=null gives {"unclaimed":[5]}.
        // toJson() also includes "failed":null because of serializeNulls.
        return getGson(this, fields).toJson(this);
    }

    public static RetroactiveUnClaimResult_ fromJson(String json) {
        return getGson().fromJson(json, RetroactiveUnClaimResult_.class);
    }

    public static RetroactiveUnClaimResult_ fromJson(JsonElement jsonElement) {
        // Parsing passes no names, so both lists are read whenever present. The object comes from
        // the no-arg constructor.
        return getGson().fromJson(jsonElement, RetroactiveUnClaimResult_.class);
    }

    public static List<RetroactiveUnClaimResult_> listFromJson(String json) {
        Type type = new TypeToken<List<RetroactiveUnClaimResult_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<RetroactiveUnClaimResult_> listFromJson(JsonElement jsonElement) {
        // A JSON array becomes a List of RetroactiveUnClaimResult_ through the captured generic
        // type.
        Type type = new TypeToken<List<RetroactiveUnClaimResult_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(RetroactiveUnClaimResult_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance = null;
        private final RetroactiveUnClaimResult_ inst;
        private final List<String> fields;

        public static ModelExclusionStrategy nullExclussion() {
            // Builds the shared no-filter strategy on first use and returns it after that.
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(RetroactiveUnClaimResult_ inst, String fields) {
            super();
            this.inst = inst;
            // "unclaimed, failed" splits to [unclaimed, failed]. A blank string disables filtering
            // instead of matching nothing.
            if ((fields!= null)&&(fields.trim().isEmpty() == false)) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Applies only to fields declared on RetroactiveUnClaimResult, and drops any whose
            // name is not listed.
            if ((((this.fields!= null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.games.RetroactiveUnClaimResult")))&&(this.fields.contains(f.getName()) == false))) {
                return true;
            }
            return (((((f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.TRANSIENT))||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT))||f.hasModifier(Modifier.FINAL)));
        }

        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            // Field-level rules alone decide exclusion.
            return false;
        }

        public void clearExclusion() {
        }

    }

}
