/*
 * Extends Location with accessors, Java serialization and Gson JSON conversion; the languages list
 * holds Language_ objects. Factory methods return instances marked as not existing, while the
 * public constructor and Gson leave the flag true. Its ModelExclusionStrategy filters Location
 * fields by an optional name list and, while the languages field is being processed, delegates to
 * Language_'s shared strategy. The same class's shared strategy is what IPLocation_ uses for its
 * nested location, so its delegate state is reset through clearExclusion before each use.
 * writeObject and readObject share one field order.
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

public final class Location_ extends Location implements java.io.Serializable  {

	private static final long serialVersionUID = -2030719779765967535L;

	public transient boolean _fullInit = false;
	
	/**
	 * False after the single-argument constructor and after Java deserialization, which skips this
	 * initializer; true otherwise.
	 */
	transient boolean _exists = true;
	
    public Location_() {
        super();
    }

    private Context context_;
    private Object rootFragment_;

    /**
     * Used by getModel_; clears _exists so factory-made instances report exists() false.
     */
    private Location_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private Location_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_, so exists() is false.
     */
    public static Location_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Skips getModel_, so exists() is true.
     */
    public static Location_ getInstance_(Context context, Object rootFragment) {
        return new Location_(context, rootFragment);
    }

    
    /**
     * Restores context_, which Java deserialization leaves null because writeObject does not store
     * it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
    
    /**
     * Writes eight fields in a fixed order without defaultWriteObject; languages goes out as one
     * object, so each Language_ in it passes through Language_'s own writeObject.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
            throws IOException {
        stream.writeObject(this.capital);
    stream.writeObject(this.calling_code);
    stream.writeObject(this.languages);
    stream.writeObject(this.country_flag_emoji_unicode);
    stream.writeBoolean(this.is_eu);
    stream.writeObject(this.country_flag_emoji);
    stream.writeObject(this.country_flag);
    stream.writeFloat(this.geoname_id);
    }

    /**
     * Must read in the order writeObject wrote, with a boolean for is_eu and a float for
     * geoname_id; the languages cast is unchecked, so a list of another element type only fails
     * when an element is used.
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        this.capital = (String) stream.readObject();
    this.calling_code = (String) stream.readObject();
    this.languages = (List<Language_>) stream.readObject();
    this.country_flag_emoji_unicode = (String) stream.readObject();
    this.is_eu = stream.readBoolean();
    this.country_flag_emoji = (String) stream.readObject();
    this.country_flag = (String) stream.readObject();
    this.geoname_id = stream.readFloat();
    }

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public String getCallingCode() {
        return calling_code;
    }

    public void setCallingCode(String calling_code) {
        this.calling_code = calling_code;
    }

    public List<Language_> getLanguages() {
        return languages;
    }

    public void setLanguages(List<Language_> languages) {
        this.languages = languages;
    }

    public String getCountryFlagEmojiUnicode() {
        return country_flag_emoji_unicode;
    }

    public void setCountryFlagEmojiUnicode(String country_flag_emoji_unicode) {
        this.country_flag_emoji_unicode = country_flag_emoji_unicode;
    }

    /**
     * Returns the same value as isIsEu.
     */
    public boolean getIsEu() {
        return is_eu;
    }

    public boolean isIsEu() {
        return is_eu;
    }

    public void setIsEu(boolean is_eu) {
        this.is_eu = is_eu;
    }

    public String getCountryFlagEmoji() {
        return country_flag_emoji;
    }

    public void setCountryFlagEmoji(String country_flag_emoji) {
        this.country_flag_emoji = country_flag_emoji;
    }

    public String getCountryFlag() {
        return country_flag;
    }

    public void setCountryFlag(String country_flag) {
        this.country_flag = country_flag;
    }

    public float getGeonameId() {
        return geoname_id;
    }

    public void setGeonameId(float geoname_id) {
        this.geoname_id = geoname_id;
    }

    public boolean exists() {
    	return _exists;
    }

    private void ensureImports() {
    }

    private void init_() {
    }
    /**
     * Each path returns a fresh instance from the single-argument constructor, so exists() is
     * false.
     */
    public static Location_ getModel_(Context context, Map<String, Object> key_values, List<Class<? extends Annotation>> args) {

        if(args != null) {
            for(Class<? extends Annotation> clazz : args) {

                if(clazz.equals(com.ixrilix.declex.annotation.UseModel.class)) {
                    return new Location_(context);
                }

            }
        }

        return new Location_(context);
    }
    /**
     * Separate strategies for writing and reading, so delegate state does not leak between them;
     * final, static and transient fields are dropped and nulls are written.
     */
    private static GsonBuilder getGsonBuilder(Location_ inst, String fields) {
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
     * "capital, languages" keeps only those two Location fields; the Language_ fields inside
     * languages are not filtered by this list.
     */
    public String toJson(String fields) {
        return getGson(this, fields)
            .toJson(this);
    }

    /**
     * No field list, so all eligible fields are read and languages uses Language_'s shared
     * strategy.
     */
    public static Location_ fromJson(String json) {
        return getGson()
            .fromJson(json, Location_.class);
    }

    public static Location_ fromJson(JsonElement json) {
        return getGson()
            .fromJson(json, Location_.class);
    }

    /**
     * The TypeToken keeps Location_ as the element type so Gson builds Location_ objects.
     */
    public static List<Location_> listFromJson(String json) {
        Type listType = new TypeToken<List<Location_>>(){}.getType();

        return getGson()
            .fromJson(json, listType);
    }

    public static List<Location_> listFromJson(JsonElement json) {
        Type listType = new TypeToken<List<Location_>>(){}.getType();

        return getGson()
            .fromJson(json, listType);
    }
    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(Location_ inst, String fields) {
        return getGsonBuilder(inst, fields)
            .create();
    }
    /**
     * Chooses which fields Gson reads or writes for Location_ and, while languages is current,
     * also asks Language_'s strategy.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {
        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * One shared null-list instance; IPLocation_'s strategy falls back to it for location, so
         * its currentExclusion persists between uses unless cleared.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if(nullExclussionInstance == null) nullExclussionInstance = new ModelExclusionStrategy(null, null);

            return nullExclussionInstance;
        }

        /**
         * Assigned only in shouldSkipField, where it becomes Language_'s shared strategy.
         */
        private Language_.ModelExclusionStrategy exclussionFor_languages;

        /**
         * Active delegate while non-null; set when languages is checked and dropped when another
         * Location field is.
         */
        private ExclusionStrategy currentExclusion;

        private void initializeSerializedModels(Location_ inst) {

        }

        /**
         * IPLocation_'s strategy calls this before handing off, so a delegate left from an earlier
         * pass does not apply to the next one.
         */
        public void clearExclusion() {
            currentExclusion = null;
        }
        private List<String> fields;
        private Location_ inst;

        /**
         * "capital , languages" becomes [capital, languages]; null or blank input disables the
         * name filter.
         */
        public ModelExclusionStrategy(Location_ inst, String fields) {
            this.inst = inst;

            if(fields == null || fields.trim().equals("")) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }

            if(inst != null) initializeSerializedModels(inst);
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // No class is skipped as a whole; filtering is per field.
            return false;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Only fields declared by Location itself are tested against the list, so Language
            // fields pass.
            if(fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.ip_location.Location") && !fields.contains(f.getName())) {
                return true;
            }

            // An active languages delegate can also skip the field under Language_'s rules.
            if(currentExclusion != null && currentExclusion.shouldSkipField(f)) {
                return true;
            }


                // Checking languages makes Language_'s strategy current and calls its
                // clearExclusion; any other Location field ends the hand-off.
                if(f.getDeclaringClass().getName().equals("com.telvolin.model.ip_location.Location")) {
                    if(f.getName().equals("languages")) {

                        if(exclussionFor_languages == null) exclussionFor_languages = Language_.ModelExclusionStrategy.nullExclussion();

                        currentExclusion = exclussionFor_languages;
                        exclussionFor_languages.clearExclusion();
                    } else {
                        if(currentExclusion == exclussionFor_languages) currentExclusion = null;
                    }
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
