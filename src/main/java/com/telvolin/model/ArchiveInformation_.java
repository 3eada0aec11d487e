/*
 * Adds accessors, Java serialization and Gson JSON conversion to the three counters inherited from
 * the base model. Instances come from getInstance_ or getModel_, which bind an Android Context, or
 * from fromJson and listFromJson, which build them through the public no-argument constructor.
 * Every JSON path goes through getGson, which builds a new GsonBuilder with a
 * ModelExclusionStrategy. That strategy limits JSON to base-class fields and, when a
 * comma-separated list is given, to the named ones. Java serialization writes only the counters,
 * in a fixed order that readObject must mirror.
 */
package com.telvolin.model;

import android.content.Context;

import com.activeandroid.Model;
import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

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

public final class ArchiveInformation_
    extends ArchiveInformation
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L; 
    private Context context_;
    public transient boolean _fullInit = false;
    /**
     * Stays true for instances made by the public constructor, and so for Gson results; the
     * single-context constructor sets it to false.
     */
    transient boolean _exists = true;
    private Object rootFragment_;

    public ArchiveInformation_() {
    }

    /**
     * Used by getModel_; clears _exists, so exists() returns false.
     */
    private ArchiveInformation_(Context context_) {
        this.context_ = context_;
        init_();
        _exists = false;
    }

    private ArchiveInformation_(Context context_, Object rootFragment_) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment_;
        init_();
    }

    public static ArchiveInformation_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static ArchiveInformation_ getInstance_(Context context, Object rootFragment) {
        return new ArchiveInformation_(context, rootFragment);
    }

    /**
     * Neither readObject nor Gson restores context_, so a deserialized instance has no Context
     * until this is called.
     */
    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    /**
     * Writes int, long, int for activeCenters, archivedGames and liveGames; readObject reads the
     * same types in the same order, so the two must change together or the counters are read into
     * the wrong fields.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        stream.writeInt(activeCenters);
        stream.writeLong(archivedGames);
        stream.writeInt(liveGames);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        this.activeCenters = stream.readInt();
        this.archivedGames = stream.readLong();
        this.liveGames = stream.readInt();
    }

    public int getActiveCenters() {
        return activeCenters;
    }

    public void setActiveCenters(int activeCenters) {
        this.activeCenters = activeCenters;
    }

    public long getArchivedGames() {
        return archivedGames;
    }

    public void setArchivedGames(long archivedGames) {
        this.archivedGames = archivedGames;
    }

    public int getLiveGames() {
        return liveGames;
    }

    public void setLiveGames(int liveGames) {
        this.liveGames = liveGames;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both branches call the single-context constructor, so with or without UseModel in the list
     * the result is a new instance whose exists() is false; parameters is not read.
     */
    public static ArchiveInformation_ getModel_(Context context, Map<String, Object> parameters, List<Class<? extends Annotation>> annotations) {
        if (annotations != null) {
            for (Class<? extends Annotation> annotation: annotations) {
                if (annotation.equals(UseModel.class)) {
                    return new ArchiveInformation_(context);
                }
            }
        }
        return new ArchiveInformation_(context);
    }

    /**
     * Registers the same field filter for writing and reading, and replaces Gson's default
     * modifier exclusion with final, static and transient.
     */
    private static GsonBuilder getGsonBuilder(ArchiveInformation_ model_, String fields) {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new ModelExclusionStrategy(model_, fields))
                .addDeserializationExclusionStrategy(new ModelExclusionStrategy(model_, fields))
                .excludeFieldsWithModifiers(java.lang.reflect.Modifier.FINAL, java.lang.reflect.Modifier.STATIC, java.lang.reflect.Modifier.TRANSIENT)
                .serializeNulls();
    }

    /**
     * To generate a json representation of the model.
     */
    public String toJson() {
        return toJson(null);
    }

    /**
     * To generate a json representation of the model, limited to the given comma-separated fields.
     */
    public String toJson(String fields) {
        // Example: toJson("liveGames, activeCenters") emits only those two keys; a null or blank
        // list emits all three counters.
        return getGson(this, fields).toJson(this);
    }

    /**
     * To get a model object from a json.
     */
    public static ArchiveInformation_ fromJson(String json) {
        // No field filter applies, and the instance comes from the public constructor, so exists()
        // is true.
        return getGson().fromJson(json, ArchiveInformation_.class);
    }

    /**
     * To get a model object from a json.
     */
    public static ArchiveInformation_ fromJson(JsonElement object) {
        return getGson().fromJson(object, ArchiveInformation_.class);
    }

    /**
     * To get a list of model objects from a json array.
     */
    public static List<ArchiveInformation_> listFromJson(String jsonArray) {
        // The anonymous TypeToken keeps the element type at runtime, so Gson builds
        // ArchiveInformation_ elements rather than maps.
        final Type listType = new com.google.gson.reflect.TypeToken<List<ArchiveInformation_>>(){}.getType();
        return getGson().fromJson(jsonArray, listType);
    }

    /**
     * To get a list of model objects from a json array.
     */
    public static List<ArchiveInformation_> listFromJson(JsonElement jsonArray) {
        final Type listType = new com.google.gson.reflect.TypeToken<List<ArchiveInformation_>>(){}.getType();
        return getGson().fromJson(jsonArray, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    /**
     * A new Gson on each call keeps one call's field list from affecting the next.
     */
    private static Gson getGson(ArchiveInformation_ model_, String fields) {
        return getGsonBuilder(model_, fields)
                .create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy implements ExclusionStrategy {

        private static ModelExclusionStrategy nullExclussionInstance = null;

        public static ModelExclusionStrategy nullExclussion() {
            return nullExclussionInstance = (nullExclussionInstance == null) ? new ModelExclusionStrategy(null, null) : nullExclussionInstance;
        }

        private ArchiveInformation_ inst = null;
        private List<String> fields;

        /**
         * Null, empty or whitespace-only input means no limit. Otherwise the string is split at
         * commas, dropping the whitespace around each comma; "activeCenters , liveGames" becomes
         * [activeCenters, liveGames].
         */
        public ModelExclusionStrategy(ArchiveInformation_ inst, String fields) {
            this.inst = inst;
            if (fields == null || fields.trim().equals("")) {
                this.fields = null;
                return;
            }
            this.fields = Arrays.asList(fields.split("\\s*,\\s*"));
        }

        // Skips model fields not in the requested list, plus generated, final, static, abstract and transient fields
        public boolean shouldSkipField(FieldAttributes f) {
            // The name list only filters fields declared in the base class; other fields go on to
            // the general checks.
            if(fields != null) {
                if(f.getDeclaringClass().getName().equals("com.telvolin.model.ArchiveInformation")) {
                    if (!fields.contains(f.getName())) return true;
                }
            }
            // Fields of any class whose name ends in an underscore, such as context_ and
            // rootFragment_ here, and fields of Model are skipped, so JSON carries only base-class
            // data.
            return f.getDeclaringClass().getName().endsWith("_")
                    || f.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName())
                    || f.hasModifier(Modifier.FINAL)
                    || f.hasModifier(Modifier.STATIC)
                    || f.hasModifier(Modifier.ABSTRACT)
                    || f.hasModifier(Modifier.TRANSIENT);
        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public void clearExclusion() {
        }

    }
}
