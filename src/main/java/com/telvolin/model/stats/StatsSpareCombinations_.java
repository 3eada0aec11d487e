/*
 * Extends StatsSpareCombinations with accessors for its four int counts, factory methods, Java
 * serialization and Gson JSON conversion. Because the counts are public in the base class, callers
 * can also set them without the setters. Factories store an Android context, and the public no-arg
 * constructor is used by Gson when parsing. Each JSON call builds a new Gson whose
 * ModelExclusionStrategy writes only occurrences, converted, missed and pins, or a comma-listed
 * subset of them. The context, root fragment and flags stay in this class's own fields and never
 * appear in JSON or the serialized stream.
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

public final class StatsSpareCombinations_
    extends StatsSpareCombinations
    implements Serializable
{

    /**
     * If this id changes, streams written with the old value fail to read with
     * InvalidClassException.
     */
    private final static long serialVersionUID = -2030719779765967535L;
    private Object rootFragment_;
    private Context context_;
    /**
     * Set to true by the initializer under each constructor; only the single-argument context
     * constructor flips _exists to false.
     */
    public transient boolean _fullInit = false;
    transient boolean _exists = true;

    /**
     * Gson constructs parsed objects here, leaving context_ null and exists() true.
     */
    public StatsSpareCombinations_() {
    }

    /**
     * Instances from getInstance_(Context) and getModel_ always come through here and report
     * exists() false.
     */
    private StatsSpareCombinations_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * _exists stays true on this path.
     */
    private StatsSpareCombinations_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static StatsSpareCombinations_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static StatsSpareCombinations_ getInstance_(Context context, Object rootFragment) {
        return new StatsSpareCombinations_(context, rootFragment);
    }

    /**
     * Parsed or deserialized instances carry no context, so this is how one is given a context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * StatsSpareCombinations is not Serializable, so its four counts are written explicitly here,
     * and context_ and rootFragment_ are not written.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(occurrences);
        oos.writeInt(converted);
        oos.writeInt(missed);
        oos.writeInt(pins);
    }

    /**
     * Reads the four ints in the order they were written; a stream holding fewer throws
     * EOFException.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        occurrences = (ois.readInt());
        converted = (ois.readInt());
        missed = (ois.readInt());
        pins = (ois.readInt());
    }

    public int getOccurrences() {
        return occurrences;
    }

    public void setOccurrences(int occurrences) {
        this.occurrences = occurrences;
    }

    public int getConverted() {
        return converted;
    }

    public void setConverted(int converted) {
        this.converted = converted;
    }

    public int getMissed() {
        return missed;
    }

    public void setMissed(int missed) {
        this.missed = missed;
    }

    public int getPins() {
        return pins;
    }

    public void setPins(int pins) {
        this.pins = pins;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both branches build the instance from the context alone, so exists() is false on whatever
     * this returns.
     */
    public static StatsSpareCombinations_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new StatsSpareCombinations_(context);
                }
            }
        }
        return new StatsSpareCombinations_(context);
    }

    /**
     * The field list filters both directions; final, static and transient fields are also excluded
     * by modifier, and serializeNulls writes null-valued fields.
     */
    private static GsonBuilder getGsonBuilder(StatsSpareCombinations_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new StatsSpareCombinations_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new StatsSpareCombinations_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(new int[]{Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT}).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * For a record with occurrences 5, converted 3, missed 2 and pins 4, toJson("converted,
     * missed") writes only converted 3 and missed 2; null or blank writes all four counts.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Applies any of the four count keys present without filtering; a missing key leaves that
     * count at 0, and null input returns null.
     */
    public static StatsSpareCombinations_ fromJson(String json) {
        return getGson().fromJson(json, StatsSpareCombinations_.class);
    }

    public static StatsSpareCombinations_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, StatsSpareCombinations_.class);
    }

    public static List<StatsSpareCombinations_> listFromJson(String json) {
        // The anonymous TypeToken subclass captures the element type so Gson builds
        // StatsSpareCombinations_ objects.
        Type listType = new TypeToken<List<StatsSpareCombinations_>>() {
        }.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<StatsSpareCombinations_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<StatsSpareCombinations_>>() {
        }.getType();
        return getGson().fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(StatsSpareCombinations_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Gson field filter limited to StatsSpareCombinations fields, optionally narrowed by a
     * whitelist.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static StatsSpareCombinations_.ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final StatsSpareCombinations_ inst;

        /**
         * Lazily creates one filter-free strategy and returns that same instance on later calls.
         */
        public static StatsSpareCombinations_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new StatsSpareCombinations_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(StatsSpareCombinations_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // "occurrences , pins" splits to ["occurrences", "pins"] because whitespace around
                // commas is dropped; matching is exact and case-sensitive.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // The whitelist applies only to fields declared in StatsSpareCombinations, and unknown
            // names simply match nothing.
            if ((fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.stats.StatsSpareCombinations"))&&(!fields.contains(field.getName()))) {
                return true;
            }
            // This check drops this subclass's own fields, such as context_, _exists and
            // _fullInit, since its name ends in an underscore.
            if (field.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            // Any of these modifiers excludes the field even if the whitelist names it.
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
