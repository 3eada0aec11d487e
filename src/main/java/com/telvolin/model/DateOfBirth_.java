/*
 * Adds accessors, factory methods, Java serialization and Gson JSON conversion for the three
 * DateOfBirth strings month, year and day. Instances come from the public constructor, from
 * getInstance_ or getModel_ (which mark the object as not yet existing), or from readObject;
 * rebind attaches a Context afterwards. writeObject and readObject stream the three strings in one
 * fixed order. toJson and fromJson build a new Gson on each call, whose ModelExclusionStrategy
 * keeps only DateOfBirth's fields and can narrow them to a named subset.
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

/**
 * Fields declared here sit in a class whose name ends with "_", so the exclusion strategy keeps
 * them out of JSON; only month, year and day are serialized.
 */
public final class DateOfBirth_
    extends DateOfBirth
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Not streamed by writeObject, so it is null after deserialization until rebind is called.
     */
    private Context context_;
    private Object rootFragment_;
    /**
     * False only for instances made by the one-argument constructor through getModel_; readObject
     * sets it back to true.
     */
    transient boolean _exists = true;

    public DateOfBirth_() {
    }

    private DateOfBirth_(Context context) {
        super();
        this.context_ = context;
        init_();
        _exists = false;
    }

    private DateOfBirth_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static DateOfBirth_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Bypasses getModel_, so exists() stays true here.
     */
    public static DateOfBirth_ getInstance_(Context context, Object rootFragment) {
        return new DateOfBirth_(context, rootFragment);
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Writes month, year and day in that order without defaultWriteObject, so context_ and
     * rootFragment_ are not streamed.
     */
    private void writeObject(final ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(month);
        oos.writeObject(year);
        oos.writeObject(day);
    }

    private void readObject(final ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // The order must match writeObject; reading year first would put the stored month value
        // into year.
        month = ((String) ois.readObject());
        year = ((String) ois.readObject());
        day = ((String) ois.readObject());
        _exists = true;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean exists() {
        return _exists;
    }

    private void init_() {
    }

    /**
     * Every path builds a new instance through the one-argument constructor, so the result has
     * exists() false whether or not useModels lists UseModel.
     */
    public static DateOfBirth_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new DateOfBirth_(context);
                }
            }
        }
        return new DateOfBirth_(context);
    }

    public void modelInit_(Map<String, Object> args) {
    }

    private void ensureImports() {
    }

    /**
     * Each direction gets its own strategy instance; serializeNulls writes a missing day as
     * "day":null instead of leaving it out.
     */
    private static GsonBuilder getGsonBuilder(DateOfBirth_ inst, String fields) {
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
            .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * For example, toJson("day, month") splits into [day, month], so year is skipped and only
     * month and day are written.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * No field list, so all three DateOfBirth fields are read.
     */
    public static DateOfBirth_ fromJson(String json) {
        return getGson().fromJson(json, DateOfBirth_.class);
    }

    public static DateOfBirth_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, DateOfBirth_.class);
    }

    public static List<DateOfBirth_> listFromJson(String json) {
        // TypeToken keeps the element type, so the list holds DateOfBirth_ objects.
        Type type = new TypeToken<List<DateOfBirth_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<DateOfBirth_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<DateOfBirth_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(DateOfBirth_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        /**
         * A lazily created shared instance with no field list.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final DateOfBirth_ inst;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(DateOfBirth_ inst, String fields) {
            super();
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        /**
         * Does nothing, because this strategy holds no nested-model state to reset.
         */
        public void clearExclusion() {
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // The name list filters only fields declared in DateOfBirth.
            if ((fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.DateOfBirth"))) {
                if (!fields.contains(field.getName())) {
                    return true;
                }
            }
            // Drops fields declared in "_"-suffixed classes, such as context_ and _exists in
            // DateOfBirth_, and any final, static, abstract or transient field.
            return (((((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL))||field.hasModifier(Modifier.STATIC))||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT)));
        }

    }

}
