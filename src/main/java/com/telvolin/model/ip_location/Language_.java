/*
 * Extends Language with accessors, Java serialization of its three strings and Gson JSON
 * conversion. Factory methods mark an instance as not existing, while the public constructor and
 * Gson leave the flag true. Its ModelExclusionStrategy filters Language fields by an optional name
 * list and keeps no nested delegate. Location_'s strategy uses this class's shared null-list
 * strategy for the languages list and calls its clearExclusion before each hand-off.
 */
package com.telvolin.model.ip_location;

import android.content.Context;

import com.activeandroid.Model;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Language_ extends Language implements java.io.Serializable  {

	private static final long serialVersionUID = -2030719779765967535L;

	public transient boolean _fullInit = false;
	
	/**
	 * False after the single-argument constructor and after Java deserialization, which skips this
	 * initializer; true otherwise.
	 */
	transient boolean _exists = true;
	
    public Language_() {
        super();
    }

    private Context context_;
    private Object rootFragment_;

    /**
     * Used by getModel_; clears _exists, so factory-made instances report exists() false.
     */
    private Language_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private Language_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_, so the result has exists() false.
     */
    public static Language_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Skips getModel_, so the result has exists() true.
     */
    public static Language_ getInstance_(Context context, Object rootFragment) {
        return new Language_(context, rootFragment);
    }

    
    /**
     * Sets context_ again, which Java deserialization leaves null because writeObject does not
     * store it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
    
    /**
     * Writes only the three strings, without defaultWriteObject; readObject must read them in this
     * same order.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
            throws IOException {
        stream.writeObject(this.code);
    stream.writeObject(this.name);
    stream.writeObject(this.nativeLanguage);
    }

    /**
     * Reads back in the order writeObject wrote; reordering one without the other swaps values
     * between fields.
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        this.code = (String) stream.readObject();
    this.name = (String) stream.readObject();
    this.nativeLanguage = (String) stream.readObject();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNativeLanguage() {
        return nativeLanguage;
    }

    public void setNativeLanguage(String nativeLanguage) {
        this.nativeLanguage = nativeLanguage;
    }

    public boolean exists() {
    	return _exists;
    }

    private void ensureImports() {
    }

    private void init_() {
    }
    /**
     * Every path, with or without UseModel in args, returns a fresh instance with exists() false.
     */
    public static Language_ getModel_(Context context, Map<String, Object> key_values, List<Class<? extends Annotation>> args) {

        if(args != null) {
            for(Class<? extends Annotation> clazz : args) {

                if(clazz.equals(com.ixrilix.declex.annotation.UseModel.class)) {
                    return new Language_(context);
                }

            }
        }

        return new Language_(context);
    }
    /**
     * Separate strategy instances for writing and reading; final, static and transient fields are
     * dropped and null fields are written as JSON null.
     */
    private static GsonBuilder getGsonBuilder(Language_ inst, String fields) {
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
     * The list uses Java field names, so "code, nativeLanguage" keeps those two; the JSON key
     * "native" would match nothing and drop that field.
     */
    public String toJson(String fields) {
        return getGson(this, fields)
            .toJson(this);
    }

    /**
     * No field list, so every eligible field is read.
     */
    public static Language_ fromJson(String json) {
        return getGson()
            .fromJson(json, Language_.class);
    }

    public static Language_ fromJson(JsonElement json) {
        return getGson()
            .fromJson(json, Language_.class);
    }

    /**
     * The TypeToken keeps Language_ as the element type, so Gson builds Language_ objects rather
     * than maps.
     */
    public static List<Language_> listFromJson(String json) {
        Type listType = new TypeToken<List<Language_>>(){}.getType();

        return getGson()
            .fromJson(json, listType);
    }

    public static List<Language_> listFromJson(JsonElement json) {
        Type listType = new TypeToken<List<Language_>>(){}.getType();

        return getGson()
            .fromJson(json, listType);
    }
    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(Language_ inst, String fields) {
        return getGsonBuilder(inst, fields)
            .create();
    }
    /**
     * Chooses which fields Gson reads or writes for Language_; unlike the other models it keeps no
     * nested delegate.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {
        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * Lazily creates one shared strategy with no instance and no field list; Location_'s
         * strategy uses it for the languages list.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if(nullExclussionInstance == null) nullExclussionInstance = new ModelExclusionStrategy(null, null);

            return nullExclussionInstance;
        }


        private List<String> fields;
        private Language_ inst;

        /**
         * "code ,name" becomes [code, name]; null or blank input means no name filter.
         */
        public ModelExclusionStrategy(Language_ inst, String fields) {
            this.inst = inst;

            if(fields == null || fields.trim().equals("")) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }

        }

        /**
         * Location_'s strategy calls this before delegating; with no delegate here there is
         * nothing to reset.
         */
        public void clearExclusion() {
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // No class is skipped as a whole; filtering is per field.
            return false;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Only fields declared by Language itself are checked against the list.
            if(fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.ip_location.Language") && !fields.contains(f.getName())) {
                return true;
            }

            // Base rules: skip fields of classes whose names end in "_", fields declared by Model,
            // and final, static, abstract or transient fields.
            return f.getDeclaringClass().getName().endsWith("_")
                    || f.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName())
                    || f.hasModifier(Modifier.FINAL)
                    || f.hasModifier(Modifier.STATIC)
                    || f.hasModifier(Modifier.ABSTRACT)
                    || f.hasModifier(Modifier.TRANSIENT)
                    ;
        }
    }

}
