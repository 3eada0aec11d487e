/*
 * Wraps the Scores data class so that instances can be made from an Android context, written with
 * Java serialization, read and written through accessors for its four lists, and converted to and
 * from JSON with Gson. Each JSON call builds a new Gson from getGsonBuilder. That Gson uses the
 * nested ModelExclusionStrategy, so fields declared in this wrapper stay out of the JSON, and the
 * output can be narrowed to a comma-separated list of names. writeObject and readObject must
 * handle the lists in the same order.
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
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Scores_
    extends Scores
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * The context-only constructor clears this flag, so instances from getInstance_(context) or
     * getModel_ report false from exists(). Instances from the no-arg constructor, which Gson uses
     * in fromJson, or from the rootFragment constructor keep true.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public Scores_() {
        super();
    }

    private Scores_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private Scores_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static Scores_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Scores_ getInstance_(Context context, Object rootFragment) {
        return new Scores_(context, rootFragment);
    }

/**
 * init_ has an empty body, so rebinding only replaces the stored context.
 */
public void rebind(Context context) {
        this.context_ = context;
        init_();
}
    /**
     * readObject reads the four lists back in this same order and assigns them by position, so
     * reordering one method without the other puts lists into the wrong fields.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(score);
        oos.writeObject(allThrows);
        oos.writeObject(pins);
        oos.writeObject(speeds);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        score = ((List<BigDecimal> ) ois.readObject());
        allThrows = ((List<String> ) ois.readObject());
        pins = ((List<BigDecimal> ) ois.readObject());
        speeds = ((List<BigDecimal> ) ois.readObject());
    }

    public List<BigDecimal> getScore() {
        return (score);
    }

    public void setScore(List<BigDecimal> score) {
        this.score = score;
    }

    public List<String> getAllThrows() {
        return (allThrows);
    }

    public void setAllThrows(List<String> allThrows) {
        this.allThrows = allThrows;
    }

    public List<BigDecimal> getPins() {
        return (pins);
    }

    public void setPins(List<BigDecimal> pins) {
        this.pins = pins;
    }

    public List<BigDecimal> getSpeeds() {
        return (speeds);
    }

    public void setSpeeds(List<BigDecimal> speeds) {
        this.speeds = speeds;
    }


    private void init_() {
    }

    private void ensureImports() {
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both return paths create a context-bound instance whose exists() is false, whether or not
     * UseModel is listed.
     */
    public static Scores_ getModel_(Context context, Map<String, Object> args, List<java.lang.Class<? extends java.lang.annotation.Annotation>> useModels) {
        if (useModels!= null) {
            for (java.lang.Class<? extends java.lang.annotation.Annotation> c: useModels) {
                if (c.equals(com.ixrilix.declex.annotation.UseModel.class)) {
                    return new Scores_(context);
                }
            }
        }
        return new Scores_(context);
    }

    /**
     * The same strategy filters both writing and reading. excludeFieldsWithModifiers replaces
     * Gson's default transient/static rule. serializeNulls writes a null list as a JSON null
     * instead of dropping it.
     */
    private static GsonBuilder getGsonBuilder(final Scores_ inst, final String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * For example, "score, pins" writes only those two base-class fields. A null, empty or blank
     * argument writes every base-class field.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static Scores_ fromJson(String json) {
        return getGson().fromJson(json, Scores_ .class);
    }

    public static Scores_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Scores_ .class);
    }

    /**
     * The anonymous TypeToken keeps the element type, so Gson builds Scores_ objects rather than
     * maps.
     */
    public static List<Scores_> listFromJson(String json) {
        Type lt = new TypeToken<java.util.List<Scores_>>(){}.getType();
        return getGson().fromJson(json, lt);
    }

    public static List<Scores_> listFromJson(JsonElement jsonElement) {
        Type lt = new TypeToken<java.util.List<Scores_>>(){}.getType();
        return getGson().fromJson(jsonElement, lt);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final Scores_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        private final Scores_ inst;
        private final List<String> fields;

        /**
         * Creates one shared unfiltered strategy on the first call and returns that same object on
         * later calls.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
                    }
            return nullExclussionInstance;
                }

        /**
         * Only whitespace around commas is removed: " score , pins " splits into " score" and
         * "pins ".
         */
        public ModelExclusionStrategy(final Scores_ inst, final String fields) {
            this.inst = inst;
            if (fields!= null &&!fields.trim().isEmpty()) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        /**
         * The declaring class is compared by its full name as a string, so renaming or moving
         * Scores stops this name filter from applying.
         */
        public boolean shouldSkipField(FieldAttributes field) {
            if ((((fields!= null)&&field.getDeclaringClass().getName().equals("com.telvolin.model.Scores"))&&(!fields.contains(field.getName())))) {
                return true;
            }
            // Fields of any class whose name ends in an underscore, such as this wrapper's context
            // and flags, are always skipped, as are final, static, abstract and transient fields.
            return (field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL)||field.hasModifier(Modifier.STATIC)||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT);
        }

        public boolean shouldSkipClass(java.lang.Class<?> arg0) {
            return false;
        }

        public void clearExclusion() {
        }

    }

}
