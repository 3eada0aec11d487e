/*
 * Extends StatsPressure with accessors for its two double rates, factory methods, Java
 * serialization and Gson JSON conversion. getInstance_ and getModel_ build instances around an
 * Android context, while the public no-arg constructor serves Gson during parsing. Each JSON call
 * builds a new Gson whose ModelExclusionStrategy writes only strikeOnStrikeRate and
 * strikeOnOpenRate, optionally narrowed to a comma list. Context, root fragment and flags stay in
 * this class's own fields and are left out of both JSON and the serialized stream.
 */
package com.telvolin.model.stats;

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

public final class StatsPressure_
    extends StatsPressure
    implements Serializable
{

    /**
     * Changing this id makes streams written with the old value fail with InvalidClassException.
     */
    private final static long serialVersionUID = -2030719779765967535L;
    private Object rootFragment_;
    private Context context_;
    /**
     * Initialized to true under every constructor; only the single-argument context constructor
     * sets _exists to false.
     */
    public transient boolean _fullInit = false;
    transient boolean _exists = true;

    /**
     * Gson uses this constructor, so parsed instances have a null context and exists() true.
     */
    public StatsPressure_() {
    }

    /**
     * Every path through getInstance_(Context) and getModel_ lands here, giving exists() false.
     */
    private StatsPressure_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Keeps _exists true, unlike the single-argument constructor.
     */
    private StatsPressure_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static StatsPressure_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static StatsPressure_ getInstance_(Context context, Object rootFragment) {
        return new StatsPressure_(context, rootFragment);
    }

    /**
     * Gives a parsed or deserialized instance, which carries no context, a context to use.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * StatsPressure does not implement Serializable, so its two rates are written by hand here,
     * and context_ and rootFragment_ are left out.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeDouble(strikeOnStrikeRate);
        oos.writeDouble(strikeOnOpenRate);
    }

    /**
     * Reads the two doubles in the order writeObject wrote them; swapping these lines would
     * exchange the rates.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        strikeOnStrikeRate = (ois.readDouble());
        strikeOnOpenRate = (ois.readDouble());
    }

    public double getStrikeOnStrikeRate() {
        return strikeOnStrikeRate;
    }

    public void setStrikeOnStrikeRate(double strikeOnStrikeRate) {
        this.strikeOnStrikeRate = strikeOnStrikeRate;
    }

    public double getStrikeOnOpenRate() {
        return strikeOnOpenRate;
    }

    public void setStrikeOnOpenRate(double strikeOnOpenRate) {
        this.strikeOnOpenRate = strikeOnOpenRate;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both branches return a new instance made from the context alone, so the result always
     * reports exists() false.
     */
    public static StatsPressure_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new StatsPressure_(context);
                }
            }
        }
        return new StatsPressure_(context);
    }

    /**
     * One field list drives both the serialization and deserialization strategies; final, static
     * and transient fields are also dropped by modifier, and serializeNulls keeps null-valued
     * fields in the output.
     */
    private static GsonBuilder getGsonBuilder(StatsPressure_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new StatsPressure_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new StatsPressure_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(new int[]{Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT}).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * toJson("strikeOnOpenRate") writes only that key; null or a blank string writes both rates.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Reads with no field filter, so either rate key found in the JSON is applied; null input
     * returns null.
     */
    public static StatsPressure_ fromJson(String json) {
        return getGson().fromJson(json, StatsPressure_.class);
    }

    public static StatsPressure_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, StatsPressure_.class);
    }

    public static List<StatsPressure_> listFromJson(String json) {
        // The anonymous TypeToken subclass preserves List<StatsPressure_>, so elements are built
        // as StatsPressure_.
        Type listType = new TypeToken<List<StatsPressure_>>() {
        }.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<StatsPressure_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<StatsPressure_>>() {
        }.getType();
        return getGson().fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(StatsPressure_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Gson filter that admits StatsPressure fields, narrowed to a whitelist when one is given.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static StatsPressure_.ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final StatsPressure_ inst;

        /**
         * The shared filter-free instance is made on the first call and reused after that.
         */
        public static StatsPressure_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new StatsPressure_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(StatsPressure_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // "strikeOnStrikeRate ,strikeOnOpenRate" splits to both names because spaces next
                // to commas are removed; names must match exactly.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // The whitelist is checked only for fields declared in StatsPressure.
            if ((fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.stats.StatsPressure"))&&(!fields.contains(field.getName()))) {
                return true;
            }
            // Fields declared in StatsPressure_ end up here, because its class name ends in an
            // underscore, so context_ and the flags never appear in JSON.
            if (field.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            // These modifiers exclude a field even when the whitelist names it.
            if (field.hasModifier(Modifier.FINAL)) {
                return true;
            }
            if (field.hasModifier(Modifier.STATIC)) {
                return true;
            }
            if (field.hasModifier(Modifier.ABSTRACT)) {
                return true;
            }
            if (field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        public void clearExclusion() {
        }

    }

}
