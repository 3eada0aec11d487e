/*
 * Wraps the two double coordinates lng and lat, inherited from Southwest, with factory methods,
 * Java serialization hooks and Gson JSON conversion. Instances come either from
 * getInstance_/getModel_, which bind an Android Context, or from fromJson/listFromJson. Each JSON
 * call builds a fresh Gson whose ModelExclusionStrategy drops every field declared in this class.
 * As a result only the superclass coordinates reach JSON, optionally narrowed to a comma-separated
 * list of field names.
 */
package com.telvolin.model.google_place;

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

public final class Southwest_
    extends Southwest
    implements Serializable
{

    public transient boolean _fullInit = false;
    private final static long serialVersionUID = -2030719779765967535L;
    private Context context_;
    private Object rootFragment_;
    /**
     * Stays true after the public no-arg constructor, which Gson uses in fromJson, and after the
     * rootFragment constructor. The Context-only constructor sets it to false, so
     * getInstance_(context) gives exists() == false. Java deserialization does not run this
     * class's field initializers, so it also reads back false there.
     */
    transient boolean _exists = true;

    public Southwest_() {
        // default constructor
    }

    private Southwest_(Context context) {
        this.context_ = context;
        init_();
        _exists = false;
    }

    private Southwest_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    @SuppressWarnings("unchecked")
    public static Southwest_ getInstance_(Context context) {
        // Passes null parameters and useModels, so getModel_ skips its loop and uses the
        // Context-only constructor.
        return getModel_(context, null, null);
    }

    @SuppressWarnings("unchecked")
    public static Southwest_ getInstance_(Context context, Object rootFragment) {
        // Unlike getInstance_(Context), this keeps _exists true, because the two-argument
        // constructor does not reset it.
        return new Southwest_(context, rootFragment);
    }

    @SuppressWarnings("unchecked")
    public void rebind(Context context) {
        // init_ runs again after the Context is swapped, in the same order the constructors use.
        this.context_ = context;
        init_();
    }

    /**
     * Writes only the two coordinates, lng then lat; context_, rootFragment_ and the flags are not
     * written.
     */
    private void writeObject(final ObjectOutputStream oos)
        throws IOException
    {
        oos.writeDouble(this.lng);
        oos.writeDouble(this.lat);
    }

    private void readObject(final ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // Must read in the order writeObject wrote, lng then lat, or the two values come back
        // swapped.
        this.lng = ois.readDouble();
        this.lat = ois.readDouble();
    }

    public double getLng() {
        return this.lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return this.lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public boolean exists() {
        return _exists;
    }

    @SuppressWarnings("unchecked")
    public static Southwest_ getModel_(Context context, Map<String, Object> parameters, List<Class<? extends Annotation>> useModels) {
        // Every path, whether useModels is null, empty, holds UseModel or not, ends in the
        // Context-only constructor, so the result always reports exists() == false; parameters is
        // never read.
        if (useModels!= null) {
            for (Class<? extends Annotation> useModel: useModels) {
                if (useModel.equals(UseModel.class)) {
                    return new Southwest_(context);
                }
            }
        }
        return new Southwest_(context);
    }

    private static GsonBuilder getGsonBuilder(Southwest_ inst, String fields) {
        // Replaces Gson's default modifier exclusion with FINAL, STATIC and TRANSIENT, so
        // serialVersionUID and the transient flags never appear. serializeNulls writes null fields
        // as explicit JSON nulls, and both directions get the same strategy arguments.
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
            .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    public String toJson(String fields) {
        // fields narrows the output to the named Southwest fields, so toJson("lat") writes only
        // lat; null or blank keeps them all.
        return getGson(this, fields).toJson(this);
    }

    /**
     * This method receives a json  and compile it into a ModelAnnotated
     */
    public static Southwest_ fromJson(String json) {
        // Uses a Gson with no instance and no field filter, so every non-excluded Southwest field
        // is read; Gson builds the object through the public no-arg constructor, leaving context_
        // null and exists() true.
        return getGson().fromJson(json, Southwest_.class);
    }

    public static Southwest_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Southwest_.class);
    }

    public static List<Southwest_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
        // Southwest_ elements rather than generic maps.
        Type listType = new TypeToken<List<Southwest_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<Southwest_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<Southwest_>>(){}.getType();
        return getGson().fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(Southwest_ inst, String fields) {
        // A new builder and Gson are made on every call, because the strategy carries the instance
        // and field list of that call.
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Gson exclusion strategy that hides this class's own bookkeeping fields and can restrict
     * Southwest's fields to a whitelist.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final Southwest_ inst;
        /**
         * Shared strategy with no instance and no field list, created on the first nullExclussion
         * call and reused afterwards; Viewport_'s strategy falls back to it for its southwest
         * field.
         */
        private static ModelExclusionStrategy nullExclussionInstance = null;
        private final List<String> fields;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(Southwest_ inst, String fields) {
            this.inst = inst;
            // Null, empty or whitespace-only input means no whitelist.
            if ((fields == null)||fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // Splits on commas with any surrounding spaces, so "lat , lng" gives [lat, lng];
                // whitespace at the very start or end stays attached to the first or last name,
                // which then matches no field.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public boolean shouldSkipField(FieldAttributes f) {
            if (fields!= null) {
                // The whitelist applies only to fields declared in Southwest; fields of other
                // classes pass this check.
                if (f.getDeclaringClass().getName().equals("com.telvolin.model.google_place.Southwest")) {
                    if (!fields.contains(f.getName())) {
                        return true;
                    }
                }
            }
            // Skips every field declared in a class whose name ends with an underscore, which here
            // covers context_, rootFragment_, _exists and _fullInit.
            if (f.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            // Repeats the builder's modifier exclusion, so the answer is the same when Viewport_'s
            // strategy asks this one directly.
            return ((f.hasModifier(Modifier.FINAL)||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT))||f.hasModifier(Modifier.TRANSIENT);
        }

        /**
         * Viewport_'s strategy calls this each time it switches to this strategy; there is no
         * state here to reset.
         */
        public void clearExclusion() {
        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

}
