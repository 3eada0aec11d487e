/*
 * Extends StatsLeaves with accessors for its four double rates, factory methods, Java
 * serialization and Gson JSON conversion. Instances come from getInstance_ or getModel_, which
 * store an Android context, or from the public no-arg constructor, which Gson uses when it parses.
 * toJson, fromJson and listFromJson each build a fresh Gson through getGsonBuilder. Its
 * ModelExclusionStrategy keeps only the rates declared in StatsLeaves, and only the named ones
 * when a comma list is given. The context, root fragment and flags live in fields of this class,
 * so they never reach the JSON or the serialized stream.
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

public final class StatsLeaves_
    extends StatsLeaves
    implements Serializable
{

    /**
     * Fixed stream version id; if it changes, streams written with the old value fail to read with
     * InvalidClassException.
     */
    private final static long serialVersionUID = -2030719779765967535L;
    private Object rootFragment_;
    private Context context_;
    /**
     * These field initializers run under every constructor, so _exists starts true; only the
     * single-argument context constructor clears it.
     */
    public transient boolean _fullInit = false;
    transient boolean _exists = true;

    /**
     * Leaves context_ null and _exists true; Gson builds instances through this constructor in
     * fromJson and listFromJson.
     */
    public StatsLeaves_() {
    }

    /**
     * Reached only through getModel_, so every instance from getInstance_(Context) reports
     * exists() as false.
     */
    private StatsLeaves_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Unlike the single-argument constructor, this keeps _exists true.
     */
    private StatsLeaves_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static StatsLeaves_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static StatsLeaves_ getInstance_(Context context, Object rootFragment) {
        return new StatsLeaves_(context, rootFragment);
    }

    /**
     * Swaps the stored context; instances from Gson or from Java deserialization have no context
     * until this is called.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes only the four rates, in this order, without defaultWriteObject, so context_ and
     * rootFragment_ are never in the stream.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeDouble(makableConversionRate);
        oos.writeDouble(makableRate);
        oos.writeDouble(singlePinsRate);
        oos.writeDouble(multiPinsRate);
    }

    /**
     * Must read the doubles in the order writeObject wrote them or the values land in the wrong
     * fields; a stream holding fewer than four throws EOFException.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        makableConversionRate = (ois.readDouble());
        makableRate = (ois.readDouble());
        singlePinsRate = (ois.readDouble());
        multiPinsRate = (ois.readDouble());
    }

    public double getMakableConversionRate() {
        return makableConversionRate;
    }

    public void setMakableConversionRate(double makableConversionRate) {
        this.makableConversionRate = makableConversionRate;
    }

    public double getMakableRate() {
        return makableRate;
    }

    public void setMakableRate(double makableRate) {
        this.makableRate = makableRate;
    }

    public double getSinglePinsRate() {
        return singlePinsRate;
    }

    public void setSinglePinsRate(double singlePinsRate) {
        this.singlePinsRate = singlePinsRate;
    }

    public double getMultiPinsRate() {
        return multiPinsRate;
    }

    public void setMultiPinsRate(double multiPinsRate) {
        this.multiPinsRate = multiPinsRate;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Whether or not useModels contains UseModel, the result is a new instance built with the
     * context alone, so exists() returns false.
     */
    public static StatsLeaves_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new StatsLeaves_(context);
                }
            }
        }
        return new StatsLeaves_(context);
    }

    /**
     * The same field list filters both directions, while final, static and transient fields are
     * also dropped by modifier; serializeNulls writes null-valued fields instead of omitting them.
     */
    private static GsonBuilder getGsonBuilder(StatsLeaves_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new StatsLeaves_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new StatsLeaves_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(new int[]{Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT}).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * With fields "makableRate, singlePinsRate" the split yields two names, so only those two keys
     * are written; null or blank writes all four rates.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Parses with no field filter, so each of the four rate keys that is present is read and keys
     * for this subclass's own fields are ignored; null input gives null.
     */
    public static StatsLeaves_ fromJson(String json) {
        return getGson().fromJson(json, StatsLeaves_.class);
    }

    public static StatsLeaves_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, StatsLeaves_.class);
    }

    public static List<StatsLeaves_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // StatsLeaves_ elements instead of maps.
        Type listType = new TypeToken<List<StatsLeaves_>>() {
        }.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<StatsLeaves_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<StatsLeaves_>>() {
        }.getType();
        return getGson().fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(StatsLeaves_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Decides per field what Gson reads or writes, using an optional whitelist of StatsLeaves
     * field names.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static StatsLeaves_.ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final StatsLeaves_ inst;

        /**
         * Built lazily on the first call, then the same filter-free instance is returned.
         */
        public static StatsLeaves_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new StatsLeaves_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(StatsLeaves_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // Whitespace around each comma is dropped: "makableRate , multiPinsRate" becomes
                // ["makableRate", "multiPinsRate"]. Matching is exact and case-sensitive.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // The whitelist touches only fields declared in StatsLeaves; a name in the list that
            // matches no field has no effect.
            if ((fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.stats.StatsLeaves"))&&(!fields.contains(field.getName()))) {
                return true;
            }
            // Skips every field declared in a class whose name ends in an underscore, so context_,
            // rootFragment_, _fullInit and _exists are kept out of JSON.
            if (field.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            // A field with any of these modifiers is skipped even when the whitelist names it.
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
