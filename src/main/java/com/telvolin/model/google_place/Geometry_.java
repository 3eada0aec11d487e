/*
 * Wraps the plain geometry model with Android Context constructors, accessors, Gson conversion and
 * hand-written Java serialization. Every JSON call builds a fresh Gson through getGsonBuilder,
 * which installs a ModelExclusionStrategy for both directions. That strategy drops the wrapper's
 * own fields and can limit location and viewport to a comma-separated whitelist. While Gson visits
 * either of those two fields, it passes later decisions to the matching nested model's strategy.
 * Java serialization skips all of this and writes only the two nested objects, in a fixed order.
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

public final class Geometry_ extends Geometry
    implements Serializable
{

    public transient boolean _fullInit;
    /**
     * True after the public no-arg constructor and the Context-plus-fragment constructor. The
     * Context-only constructor clears it after init_, so models from getInstance_(context) or
     * getModel_ report exists() as false.
     */
    transient boolean _exists;
    private static final long serialVersionUID = -2030719779765967535L;
    private Context context_;
    private Object rootFragment_;

    public Geometry_()
    {
        _fullInit = false;
        _exists = true;
    }

    private Geometry_(Context context)
    {
        _fullInit = false;
        _exists = true;
        context_ = context;
        init_();
        _exists = false;
    }

    private Geometry_(Context context, Object rootFragment)
    {
        _fullInit = false;
        _exists = true;
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static Geometry_ getInstance_(Context context)
    {
        return getModel_(context, null, null);
    }

    /**
     * Unlike the one-argument overload, this bypasses getModel_, so the result keeps exists()
     * true.
     */
    public static Geometry_ getInstance_(Context context, Object rootFragment)
    {
        return new Geometry_(context, rootFragment);
    }

    public void rebind(Context context)
    {
        context_ = context;
        init_();
    }

    public Viewport_ getViewport()
    {
        return viewport;
    }

    public void setViewport(Viewport_ viewport)
    {
        this.viewport = viewport;
    }

    public Location_ getLocation()
    {
        return location;
    }

    public void setLocation(Location_ location)
    {
        this.location = location;
    }

    public boolean exists()
    {
        return _exists;
    }

    /**
     * Both paths construct through the Context-only constructor whether or not useModels contains
     * UseModel, so the result is the same either way and args does not change it.
     */
    public static Geometry_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels)
    {
        if(useModels != null)
        {
            for(Class<? extends Annotation> clazz : useModels)
                if(clazz.equals(UseModel.class))
                    return new Geometry_(context);

        }
        return new Geometry_(context);
    }

    /**
     * Two separate strategy instances are installed, so serialization and deserialization each
     * keep their own nested-selection state. excludeFieldsWithModifiers replaces Gson's default
     * modifier set with final, static and transient. serializeNulls makes a null location or
     * viewport appear as JSON null instead of being left out.
     */
    private static GsonBuilder getGsonBuilder(Geometry_ geometry, String fields)
    {
        GsonBuilder gsonbuilder = new GsonBuilder();
        gsonbuilder.addSerializationExclusionStrategy(new ModelExclusionStrategy(geometry, fields));
        gsonbuilder.addDeserializationExclusionStrategy(new ModelExclusionStrategy(geometry, fields));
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
     * fields is a comma list of Java field names, e.g. "location, viewport" or just "location";
     * null or blank keeps both. The strategy receives this instance, so its nested strategies are
     * built from the current location and viewport values.
     */
    public String toJson(String fields)
    {
        return getGson(this, fields).toJson(this);
    }

    public static Geometry_ fromJson(String json)
    {
        return getGson().fromJson(json, Geometry_.class);
    }

    public static Geometry_ fromJson(JsonElement jsonelement)
    {
        return getGson().fromJson(jsonelement, Geometry_.class);
    }

    public static List<Geometry_> listFromJson(String json)
    {
        // The anonymous TypeToken subclass keeps the List<Geometry_> element type at runtime, so
        // Gson builds Geometry_ elements rather than generic maps.
        Type type = new TypeToken<List<Geometry_>>() {
        }.getType();
        return (List) getGson().fromJson(json, type);
    }

    public static List<Geometry_> listFromJson(JsonElement jsonelement)
    {
        Type type = new TypeToken<List<Geometry_>>() {
        }.getType();
        return (List) getGson().fromJson(jsonelement, type);
    }

    private static Gson getGson()
    {
        return getGson(null, null);
    }

    private static Gson getGson(Geometry_ geometry, String fields)
    {
        GsonBuilder gsonbuilder = getGsonBuilder(geometry, fields);
        return gsonbuilder.create();
    }

    private void ensureImports()
    {
    }

    private void init_()
    {
    }

    /**
     * Writes location then viewport and nothing else, so the Context, fragment and flags are not
     * stored. readObject must read in exactly this order.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException
    {
        objectoutputstream.writeObject(location);
        objectoutputstream.writeObject(viewport);
    }

    private void readObject(ObjectInputStream objectinputstream)
        throws IOException, ClassNotFoundException
    {
        location = ((Location_) objectinputstream.readObject());
        viewport = ((Viewport_) objectinputstream.readObject());
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        /**
         * Created lazily and shared. Because it carries currentExclusion, every caller of
         * nullExclussion() shares that nesting state.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final Geometry_ inst;
        /**
         * The nested strategy consulted for fields Gson visits after this model's viewport or
         * location field; null while at the top level.
         */
        private ExclusionStrategy currentExclusion;
        private com.telvolin.model.google_place.Viewport_.ModelExclusionStrategy exclussionFor_viewport;
        private com.telvolin.model.google_place.Location_.ModelExclusionStrategy exclussionFor_location;

        public static ModelExclusionStrategy nullExclussion()
        {
            if(nullExclussionInstance == null)
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            return nullExclussionInstance;
        }

        /**
         * Each nested strategy is built from the current child value, which may be null, and from
         * a null whitelist.
         */
        private void initializeSerializedModels(Geometry_ geometry)
        {
            exclussionFor_viewport = new com.telvolin.model.google_place.Viewport_.ModelExclusionStrategy(geometry.viewport, null);
            exclussionFor_location = new com.telvolin.model.google_place.Location_.ModelExclusionStrategy(geometry.location, null);
        }

        public boolean shouldSkipField(FieldAttributes fieldattributes)
        {
            // Only fields declared in exactly com.telvolin.model.google_place.Geometry are
            // filtered, so moving or renaming that class turns filtering off. Names compared are
            // Java field names.
            if(fields != null && fieldattributes.getDeclaringClass().getName().equals("com.telvolin.model.google_place.Geometry") && !fields.contains(fieldattributes.getName()))
                return true;
            if(currentExclusion != null && currentExclusion.shouldSkipField(fieldattributes))
                return true;
            // switch to the nested model's strategy while its fields are being visited
            if(fieldattributes.getDeclaringClass().getName().equals("com.telvolin.model.google_place.Geometry"))
            {
                // Trace: visiting viewport selects the viewport strategy. Visiting location next
                // takes the else branch, which clears that selection, and the location block then
                // selects the location strategy. The outcome depends on the order in which Gson
                // asks about fields.
                if(fieldattributes.getName().equals("viewport"))
                {
                    // Deserialization strategies have no instance, so here the nested strategies
                    // come from the shared nullExclussion() singletons.
                    if(exclussionFor_viewport == null)
                        exclussionFor_viewport = com.telvolin.model.google_place.Viewport_.ModelExclusionStrategy.nullExclussion();
                    currentExclusion = exclussionFor_viewport;
                    exclussionFor_viewport.clearExclusion();
                } else
                if(currentExclusion == exclussionFor_viewport)
                    currentExclusion = null;
                if(fieldattributes.getName().equals("location"))
                {
                    if(exclussionFor_location == null)
                        exclussionFor_location = com.telvolin.model.google_place.Location_.ModelExclusionStrategy.nullExclussion();
                    currentExclusion = exclussionFor_location;
                    exclussionFor_location.clearExclusion();
                } else
                if(currentExclusion == exclussionFor_location)
                    currentExclusion = null;
            }
            // Fields declared in any class whose name ends in "_" are dropped, including this
            // wrapper's context_, rootFragment_, _fullInit and _exists. Only the inherited
            // location and viewport remain.
            return fieldattributes.getDeclaringClass().getName().endsWith("_") || fieldattributes.hasModifier(Modifier.FINAL) || fieldattributes.hasModifier(Modifier.STATIC) || fieldattributes.hasModifier(Modifier.ABSTRACT) || fieldattributes.hasModifier(Modifier.TRANSIENT);
        }

        public boolean shouldSkipClass(Class<?> clazz)
        {
            return false;
        }

        public void clearExclusion()
        {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(Geometry_ geometry, String fields)
        {
            inst = geometry;
            if(fields != null && !fields.trim().isEmpty())
            {
                // Splits on commas with any surrounding whitespace: "location , viewport" gives
                // ["location", "viewport"]. trim only decides emptiness, so " location" keeps its
                // leading space and matches no field.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else
            {
                this.fields = null;
            }
            if(geometry != null)
                initializeSerializedModels(geometry);
        }
    }

}
