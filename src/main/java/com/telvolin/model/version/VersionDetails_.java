/*
 * Wraps version details (build, major, minor) with the model plumbing the app shares:
 * Context-bound factories, Java serialization that writes the three ints in a fixed order, and
 * Gson conversion in both directions. Each toJson or fromJson call builds its own Gson from
 * getGsonBuilder, and the ModelExclusionStrategy keeps out the state declared on this "_" class
 * while, given a field list, dropping any unnamed VersionDetails field. exists() tells whether an
 * instance came from the public constructor, which leaves it true, or from getModel_, which leaves
 * it false.
 */
package com.telvolin.model.version;

import android.content.Context;

import com.activeandroid.Model;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.ixrilix.declex.annotation.UseModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;


/**
 * Generated companion of VersionDetails: accessors, Java serialization and Gson mapping. The data fields
 * stay in VersionDetails, so the exclusion strategy can tell them from the state declared here.
 */
public final class VersionDetails_
    extends VersionDetails
    implements Serializable
{

    /**
     * Streams written with this id load only while it stays the same; a new value makes them fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * Transient and never set true here, so it plays no part in JSON or the stream.
     */
    public transient boolean _fullInit = false;
    /**
     * Remains true for the public constructor, which is also the one Gson uses in fromJson, and
     * for the Context-plus-fragment constructor; only the Context-only constructor clears it.
     */
    transient boolean _exists = true;
    /**
     * Left out of writeObject, so a copy read back from a stream has no Context until rebind is
     * called.
     */
    private Context context_;
    private Object rootFragment_;

    public VersionDetails_() {
        super();
    }

    /**
     * Used only by getModel_, so getInstance_(Context) always yields an instance whose exists() is
     * false.
     */
    private VersionDetails_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Keeps _exists at true, unlike the Context-only constructor.
     */
    private VersionDetails_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static VersionDetails_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static VersionDetails_ getInstance_(Context context, Object rootFragment) {
        return new VersionDetails_(context, rootFragment);
    }

    /**
     * Gives an instance created without a Context, by Gson or by a stream, a Context to use;
     * build, major and minor are untouched.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The order here must match readObject.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        // Only the three ints are written, with no defaultWriteObject, so context_ and
        // rootFragment_ never reach the stream.
        oos.writeInt(this.build);
        oos.writeInt(this.major);
        oos.writeInt(this.minor);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // Must read in the order written: swapping two reads would, for instance, put the stored
        // build number into major.
        this.build = ois.readInt();
        this.major = ois.readInt();
        this.minor = ois.readInt();
    }

    public int getBuild() {
        return build;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public boolean exists() {
        return _exists;
    }

    private void init_() {
    }

    /**
     * Every path returns a new instance whose exists() is false.
     */
    public static VersionDetails_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> c : useModels) {
                if (c.equals(UseModel.class)) {
                    return new VersionDetails_(context);
                }
            }
        }
        return new VersionDetails_(context);
    }

    /**
     * No list source backs this model, so the list is always empty.
     */
    public static List<VersionDetails_> getModelList_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        return new ArrayList<>();
    }

    /**
     * Serialization and deserialization share one field list; serializeNulls would keep null
     * fields in the output.
     */
    private static GsonBuilder getGsonBuilder(VersionDetails_ inst, String fields) {
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
            .serializeNulls();
    }

    public String toJson() {
        // A null list keeps every VersionDetails field, so all three numbers are written.
        return toJson(null);
    }

    /**
     * fields is a comma-separated list of VersionDetails field names; null or blank writes them all.
     */
    public String toJson(String fields) {
        // Example: toJson("major,minor") gives a list of two names, so build is skipped and
        // version 1.2 gives {"major":1,"minor":2}.
        return getGson(this, fields).toJson(this);
    }

    public static VersionDetails_ fromJson(String json) {
        // Reads with no field list, so all three keys are read, and a key missing from the JSON
        // leaves that number at what the constructor left.
        return getGson().fromJson(json, VersionDetails_.class);
    }

    public static VersionDetails_ fromJson(JsonElement json) {
        return getGson().fromJson(json, VersionDetails_.class);
    }

    public static List<VersionDetails_> listFromJson(String json) {
        // The TypeToken subclass carries the generic element type so Gson creates VersionDetails_
        // objects, not maps.
        Type listType = new TypeToken<List<VersionDetails_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<VersionDetails_> listFromJson(JsonElement json) {
        Type listType = new TypeToken<List<VersionDetails_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(VersionDetails_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public static class ModelExclusionStrategy implements ExclusionStrategy {
        /**
         * Filled on the first nullExclussion call and handed back on every later one.
         */
        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * The shared unfiltered strategy that the models holding a VersionDetails_ fall back to.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) nullExclussionInstance = new ModelExclusionStrategy(null, null);

            return nullExclussionInstance;
        }

        private final List<String> fields;
        private final VersionDetails_ inst;

        public ModelExclusionStrategy(VersionDetails_ inst, String fields) {
            this.inst = inst;

            if (fields == null || fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // Splits on commas with any surrounding spaces, so " major , minor " yields
                // [major, minor] after trimming the outer spaces by the split pattern.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public void clearExclusion() {
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // Nothing is skipped per class; every decision is made in shouldSkipField.
            return false;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Only fields declared on VersionDetails are filtered by name.
            if (fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.version.VersionDetails") && !fields.contains(f.getName())) {
                return true;
            }

            // Skips the state of generated "_" classes, ActiveAndroid Model fields, and final,
            // static, abstract or transient fields.
            return f.getDeclaringClass().getName().endsWith("_")
                    || f.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName())
                    || f.hasModifier(Modifier.FINAL)
                    || f.hasModifier(Modifier.STATIC)
                    || f.hasModifier(Modifier.ABSTRACT)
                    || f.hasModifier(Modifier.TRANSIENT);
        }
    }

}
