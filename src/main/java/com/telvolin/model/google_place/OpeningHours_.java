/*
 * Extends the opening-hours model with Context constructors, accessors, Gson JSON conversion and
 * custom Java serialization. Gson paths run through a per-call ModelExclusionStrategy that keeps
 * only the inherited openNow and weekdayText fields and can narrow them by Java field name. Their
 * JSON keys come from the SerializedName annotations on the parent. Java serialization writes the
 * boolean and then the list.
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

public final class OpeningHours_ extends OpeningHours
    implements Serializable
{

    public transient boolean _fullInit;
    /**
     * True after the no-arg and fragment constructors; false on models from getInstance_(context)
     * and getModel_, whose constructor clears it after init_.
     */
    transient boolean _exists;
    private static final long serialVersionUID = -2030719779765967535L;
    private Context context_;
    private Object rootFragment_;

    public OpeningHours_()
    {
        _fullInit = false;
        _exists = true;
    }

    private OpeningHours_(Context context)
    {
        _fullInit = false;
        _exists = true;
        context_ = context;
        init_();
        _exists = false;
    }

    private OpeningHours_(Context context, Object rootFragment)
    {
        _fullInit = false;
        _exists = true;
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static OpeningHours_ getInstance_(Context context)
    {
        return getModel_(context, null, null);
    }

    public static OpeningHours_ getInstance_(Context context, Object rootFragment)
    {
        return new OpeningHours_(context, rootFragment);
    }

    public void rebind(Context context)
    {
        context_ = context;
        init_();
    }

    /**
     * Writes openNow then weekdayText, and readObject mirrors that order. The list is written as
     * one object, so its elements must themselves be serializable; a null list reads back as null.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException
    {
        objectoutputstream.writeBoolean(openNow);
        objectoutputstream.writeObject(weekdayText);
    }

    private void readObject(ObjectInputStream objectinputstream)
        throws IOException, ClassNotFoundException
    {
        openNow = objectinputstream.readBoolean();
        // The raw cast checks only that the object is a List, not the types of its elements.
        weekdayText = (List)objectinputstream.readObject();
    }

    public boolean getOpenNow()
    {
        return openNow;
    }

    /**
     * Returns the same value as getOpenNow; both accessor name styles read one field.
     */
    public boolean isOpenNow()
    {
        return openNow;
    }

    public void setOpenNow(boolean openNow)
    {
        this.openNow = openNow;
    }

    public List<Object> getWeekdayText()
    {
        return weekdayText;
    }

    public void setWeekdayText(List<Object> weekdayText)
    {
        this.weekdayText = weekdayText;
    }

    public boolean exists()
    {
        return _exists;
    }

    /**
     * Both paths build through the Context-only constructor, so the result reports exists() false
     * whatever args or useModels hold.
     */
    public static OpeningHours_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels)
    {
        if(useModels != null)
        {
            for(Class<? extends Annotation> clazz : useModels)
                if(clazz.equals(UseModel.class))
                    return new OpeningHours_(context);

        }
        return new OpeningHours_(context);
    }

    /**
     * Installs separate strategies for writing and reading. Because of serializeNulls, a null
     * weekdayText is written as "weekday_text": null rather than left out.
     */
    private static GsonBuilder getGsonBuilder(OpeningHours_ openingHours, String fields)
    {
        GsonBuilder gsonbuilder = new GsonBuilder();
        gsonbuilder.addSerializationExclusionStrategy(new ModelExclusionStrategy(openingHours, fields));
        gsonbuilder.addDeserializationExclusionStrategy(new ModelExclusionStrategy(openingHours, fields));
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
     * The whitelist uses Java names, not JSON keys: "openNow" keeps open_now, while "open_now"
     * matches nothing and drops both fields.
     */
    public String toJson(String fields)
    {
        return getGson(this, fields).toJson(this);
    }

    /**
     * open_now fills openNow through SerializedName. The weekday_text array is read into a
     * List<Object>, so Gson returns strings as String and numbers as Double.
     */
    public static OpeningHours_ fromJson(String json)
    {
        return getGson().fromJson(json, OpeningHours_.class);
    }

    public static OpeningHours_ fromJson(JsonElement jsonelement)
    {
        return getGson().fromJson(jsonelement, OpeningHours_.class);
    }

    public static List<OpeningHours_> listFromJson(String json)
    {
        Type type = new TypeToken<List<OpeningHours_>>() {
        }.getType();
        return (List) getGson().fromJson(json, type);
    }

    public static List<OpeningHours_> listFromJson(JsonElement jsonelement)
    {
        Type type = new TypeToken<List<OpeningHours_>>() {
        }.getType();
        return (List) getGson().fromJson(jsonelement, type);
    }

    private static Gson getGson()
    {
        return getGson(null, null);
    }

    private static Gson getGson(OpeningHours_ openingHours, String fields)
    {
        GsonBuilder gsonbuilder = getGsonBuilder(openingHours, fields);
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
         * Lazily created on the first call and then shared by every caller of nullExclussion().
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final OpeningHours_ inst;

        public static ModelExclusionStrategy nullExclussion()
        {
            if(nullExclussionInstance == null)
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            return nullExclussionInstance;
        }

        public boolean shouldSkipField(FieldAttributes fieldattributes)
        {
            // Only fields declared in exactly com.telvolin.model.google_place.OpeningHours are
            // filtered by name.
            if(fields != null && fieldattributes.getDeclaringClass().getName().equals("com.telvolin.model.google_place.OpeningHours") && !fields.contains(fieldattributes.getName()))
                return true;
            // Fields of any class whose name ends in "_" are skipped, so the wrapper's context_,
            // rootFragment_ and flags never appear. Only the annotated fields inherited from
            // OpeningHours are converted.
            return fieldattributes.getDeclaringClass().getName().endsWith("_") || fieldattributes.hasModifier(Modifier.FINAL) || fieldattributes.hasModifier(Modifier.STATIC) || fieldattributes.hasModifier(Modifier.ABSTRACT) || fieldattributes.hasModifier(Modifier.TRANSIENT);
        }

        public boolean shouldSkipClass(Class<?> clazz)
        {
            return false;
        }

        public void clearExclusion()
        {
        }

        /**
         * "openNow , weekdayText" splits into ["openNow", "weekdayText"]. trim only decides
         * whether a whitelist exists, so the split pieces keep any spaces at the ends of the whole
         * string.
         */
        public ModelExclusionStrategy(OpeningHours_ openingHours, String fields)
        {
            inst = openingHours;
            if(fields != null && !fields.trim().isEmpty())
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            else
                this.fields = null;
        }
    }

}
