/*
 * Adds an Android context holder, Java serialization of three int fields and Gson-based JSON
 * conversion to Handicap. The fields are average, gamesNeeded and points. writeObject and
 * readObject move them as raw ints in a fixed order. toJson and fromJson each build a fresh Gson
 * through getGsonBuilder, and its ModelExclusionStrategy keeps JSON to Handicap's own fields,
 * optionally narrowed by a comma-separated whitelist. getInstance_(Context) goes through getModel_
 * and yields an instance whose exists() is false.
 */
package com.telvolin.model;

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

@SuppressWarnings("unused")
public final class Handicap_
    extends Handicap
    implements Serializable
{

    /**
     * Transient flags never reach JSON or the custom stream, and _exists reads false after Java
     * deserialization because initializers are not run then.
     */
    public transient boolean _fullInit = false;
    transient boolean _exists = true;
    private final static long serialVersionUID = -2030719779765967535L;
    /**
     * Not written by writeObject; a deserialized instance needs rebind to get a context back.
     */
    private Context context_;
    private Object rootFragment_;

    public Handicap_() {
        super();
    }

    /**
     * Context-only constructor used by getModel_; it clears _exists.
     */
    private Handicap_(Context context) {
        super();
        context_ = context;;
        init_();
        _exists = false;
    }

    private Handicap_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static Handicap_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * The two-argument constructor leaves exists() true.
     */
    public static Handicap_ getInstance_(Context context, Object rootFragment) {
        return new Handicap_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes three ints, 12 bytes of data, with no defaultWriteObject. readObject must read the
     * same count in the same order.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(average);
        oos.writeInt(gamesNeeded);
        oos.writeInt(points);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // The order must match writeObject. Swapping two reads would, for example, put the points
        // value into gamesNeeded without any error.
        average = ois.readInt();
        gamesNeeded = ois.readInt();
        points = ois.readInt();
    }

    public int getAverage() {
        return average;
    }

    public void setAverage(int average) {
        this.average = average;
    }

    public int getGamesNeeded() {
        return gamesNeeded;
    }

    public void setGamesNeeded(int gamesNeeded) {
        this.gamesNeeded = gamesNeeded;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Each path builds a new context-only instance, so exists() is false on the result.
     */
    public static Handicap_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new Handicap_(context);
                }
            }
        }
        return new Handicap_(context);
    }

    /**
     * Separate strategy objects serve serialization and deserialization. Int fields are never
     * null, so serializeNulls changes nothing for them.
     */
    private static GsonBuilder getGsonBuilder(final Handicap_ inst, final String fields) {
        return (new GsonBuilder()).addSerializationExclusionStrategy(new Handicap_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new Handicap_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(new int[] {Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT}).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * For example, toJson("average,points") outputs only average and points. A null or blank
     * fields value outputs all three.
     */
    public String toJson(final String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Parses with no whitelist. Gson uses the public no-arg constructor, so exists() is true on
     * the result. Missing keys leave their ints at 0.
     */
    public static Handicap_ fromJson(String json) {
        return getGson().fromJson(json, Handicap_.class);
    }

    public static Handicap_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Handicap_.class);
    }

    /**
     * The TypeToken subclass keeps the List<Handicap_> element type for Gson at runtime.
     */
    public static List<Handicap_> listFromJson(String json) {
        Type type = new TypeToken<List<Handicap_>>() {
        }
        .getType();
        return getGson().fromJson(json, type);
    }

    public static List<Handicap_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<Handicap_>>() {
        }
        .getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final Handicap_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final Handicap_ inst;
        private final List<String> fields;
        private static Handicap_.ModelExclusionStrategy nullExclussionInstance;

        /**
         * Lazily created shared strategy with no instance and no whitelist, for outer models that
         * have no instance to build from.
         */
        public static Handicap_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new Handicap_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(Handicap_ inst, String fields) {
            this.inst = inst;
            if (fields!= null &&!fields.trim().isEmpty()) {
                // Only whitespace next to commas is removed. "average , points" gives [average,
                // points], while a leading space on the whole string stays part of the first name.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // The whitelist only affects fields declared directly in com.telvolin.model.Handicap.
            // Fields of other classes pass this step.
            if (fields!= null && field.getDeclaringClass().getName().equals("com.telvolin.model.Handicap")&&!fields.contains(field.getName())) {
                return true;
            }
            // Skips context_, rootFragment_ and other members of "_" classes, plus final, static,
            // abstract and transient fields.
            if (field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL)||field.hasModifier(Modifier.STATIC)||field.hasModifier(Modifier.ABSTRACT)||field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

        public void clearExclusion() {
        }

    }

}
