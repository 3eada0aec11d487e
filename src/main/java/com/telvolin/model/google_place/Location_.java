/*
 * Wraps the plain latitude/longitude model with Context constructors, accessors, Gson conversion
 * and hand-written Java serialization. toJson and fromJson each build a new Gson whose
 * ModelExclusionStrategy drops the wrapper's own fields and can limit output to named coordinate
 * fields. Geometry_'s strategy hands off to this same strategy type while Gson visits its location
 * field. Java serialization stores only the two doubles, longitude first.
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

public final class Location_ extends Location
    implements Serializable
{

    public transient boolean _fullInit;
    /**
     * Left true by the no-arg and Context-plus-fragment constructors. It is cleared by the
     * Context-only constructor, which getInstance_(context) and getModel_ use.
     */
    transient boolean _exists;
    private static final long serialVersionUID = -2030719779765967535L;
    private Context context_;
    private Object rootFragment_;

    public Location_()
    {
        _fullInit = false;
        _exists = true;
    }

    private Location_(Context context)
    {
        _fullInit = false;
        _exists = true;
        context_ = context;
        init_();
        _exists = false;
    }

    private Location_(Context context, Object rootFragment)
    {
        _fullInit = false;
        _exists = true;
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static Location_ getInstance_(Context context)
    {
        return getModel_(context, null, null);
    }

    public static Location_ getInstance_(Context context, Object rootFragment)
    {
        return new Location_(context, rootFragment);
    }

    public void rebind(Context context)
    {
        context_ = context;
        init_();
    }

    /**
     * Writes lng before lat and calls no defaultWriteObject, so the Context and flags are not
     * stored. readObject reads in this same order; swapping only one side would silently exchange
     * the coordinates.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException
    {
        objectoutputstream.writeDouble(lng);
        objectoutputstream.writeDouble(lat);
    }

    private void readObject(ObjectInputStream objectinputstream)
        throws IOException, ClassNotFoundException
    {
        lng = objectinputstream.readDouble();
        lat = objectinputstream.readDouble();
    }

    public double getLng()
    {
        return lng;
    }

    public void setLng(double lng)
    {
        this.lng = lng;
    }

    public double getLat()
    {
        return lat;
    }

    public void setLat(double lat)
    {
        this.lat = lat;
    }

    public boolean exists()
    {
        return _exists;
    }

    /**
     * Both paths build through the Context-only constructor, so the result reports exists() as
     * false whatever args or useModels hold.
     */
    public static Location_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels)
    {
        if(useModels != null)
        {
            for(Class<? extends Annotation> clazz : useModels)
                if(clazz.equals(UseModel.class))
                    return new Location_(context);

        }
        return new Location_(context);
    }

    /**
     * Uses separate strategies for each direction and excludes final, static and transient fields.
     * serializeNulls is on, though both coordinates are primitives and always have a value.
     */
    private static GsonBuilder getGsonBuilder(Location_ location, String fields)
    {
        GsonBuilder gsonbuilder = new GsonBuilder();
        gsonbuilder.addSerializationExclusionStrategy(new ModelExclusionStrategy(location, fields));
        gsonbuilder.addDeserializationExclusionStrategy(new ModelExclusionStrategy(location, fields));
        gsonbuilder.excludeFieldsWithModifiers(new int[] {
            Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT
        });
        gsonbuilder.serializeNulls();
        return gsonbuilder;
    }

    public String toJson()
    {
        return toJson(null);
    }

    /**
     * fields names Java fields: "lat" yields only the latitude, while null or blank includes both.
     */
    public String toJson(String fields)
    {
        return getGson(this, fields).toJson(this);
    }

    public static Location_ fromJson(String json)
    {
        return getGson().fromJson(json, Location_.class);
    }

    public static Location_ fromJson(JsonElement jsonelement)
    {
        return getGson().fromJson(jsonelement, Location_.class);
    }

    public static List<Location_> listFromJson(String json)
    {
        // The TypeToken subclass carries the List<Location_> element type, so Gson builds
        // Location_ elements.
        Type type = new TypeToken<List<Location_>>() {
        }.getType();
        return (List) getGson().fromJson(json, type);
    }

    public static List<Location_> listFromJson(JsonElement jsonelement)
    {
        Type type = new TypeToken<List<Location_>>() {
        }.getType();
        return (List) getGson().fromJson(jsonelement, type);
    }

    private static Gson getGson()
    {
        return getGson(null, null);
    }

    private static Gson getGson(Location_ location, String fields)
    {
        GsonBuilder gsonbuilder = getGsonBuilder(location, fields);
        return gsonbuilder.create();
    }

    private void ensureImports()
    {
    }

    private void init_()
    {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        /**
         * A shared, lazily created instance with no whitelist. Geometry_'s strategy falls back to
         * it when it has no Geometry_ instance to build from.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final Location_ inst;

        public static ModelExclusionStrategy nullExclussion()
        {
            if(nullExclussionInstance == null)
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            return nullExclussionInstance;
        }

        public boolean shouldSkipField(FieldAttributes fieldattributes)
        {
            // Only fields declared in exactly com.telvolin.model.google_place.Location are
            // filtered by name.
            if(fields != null && fieldattributes.getDeclaringClass().getName().equals("com.telvolin.model.google_place.Location") && !fields.contains(fieldattributes.getName()))
                return true;
            // A declaring-class name ending in "_" marks this wrapper, so context_, rootFragment_
            // and the flags never reach JSON; only lat and lng from Location remain.
            return fieldattributes.getDeclaringClass().getName().endsWith("_") || fieldattributes.hasModifier(Modifier.FINAL) || fieldattributes.hasModifier(Modifier.STATIC) || fieldattributes.hasModifier(Modifier.ABSTRACT) || fieldattributes.hasModifier(Modifier.TRANSIENT);
        }

        public boolean shouldSkipClass(Class<?> clazz)
        {
            return false;
        }

        /**
         * Geometry_ calls this before using the strategy for nested fields. This strategy keeps no
         * nesting state, so there is nothing to clear.
         */
        public void clearExclusion()
        {
        }

        /**
         * Splitting "lat , lng" on commas with surrounding spaces gives ["lat", "lng"]. trim only
         * decides emptiness, so a value such as " lat" keeps its space and matches nothing.
         */
        public ModelExclusionStrategy(Location_ location, String fields)
        {
            inst = location;
            if(fields != null && !fields.trim().isEmpty())
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            else
                this.fields = null;
        }
    }

}
