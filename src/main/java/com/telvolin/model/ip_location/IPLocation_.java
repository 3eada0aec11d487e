/*
 * Extends IPLocation with accessors, Java serialization and Gson JSON conversion for an IP
 * geolocation record whose nested location is a Location_. The static factories mark an instance
 * as not existing, while the public constructor and Gson leave that flag true. toJson and fromJson
 * build a fresh Gson on each call through getGsonBuilder, which installs separate
 * ModelExclusionStrategy objects for writing and reading. Those strategies filter IPLocation
 * fields by an optional comma list and hand off to Location_'s strategy while the nested
 * location's fields are checked. writeObject and readObject must keep the same field order.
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

public final class IPLocation_ extends IPLocation implements java.io.Serializable  {

	private static final long serialVersionUID = -2030719779765967535L;

	public transient boolean _fullInit = false;
	
	/**
	 * True for instances from the public constructor, from Gson and from the two-argument
	 * getInstance_, and false from the single-argument constructor; Java deserialization does not
	 * run this initializer of a Serializable class, so restored objects read false.
	 */
	transient boolean _exists = true;
	
    /**
     * Gson uses this no-argument constructor when deserializing, so fromJson results keep _exists
     * true.
     */
    public IPLocation_() {
        super();
    }

    /**
     * Neither field is written by writeObject, so both are null after Java deserialization.
     */
    private Context context_;
    private Object rootFragment_;

    /**
     * Used by getModel_; clearing _exists after init_ makes every factory-made instance report
     * exists() false.
     */
    private IPLocation_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private IPLocation_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Delegates to getModel_ with no key values and no annotations, so the result has exists()
     * false.
     */
    public static IPLocation_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Bypasses getModel_ and the single-argument constructor, so the result has exists() true.
     */
    public static IPLocation_ getInstance_(Context context, Object rootFragment) {
        return new IPLocation_(context, rootFragment);
    }

    
    /**
     * Sets context_ again, which Java deserialization leaves null because writeObject never stores
     * it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
    
    /**
     * Writes these thirteen fields in a fixed order without defaultWriteObject, so context_,
     * rootFragment_ and the flags are not stored; readObject must read them back in exactly this
     * order, with floats for latitude and longitude.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
            throws IOException {
        stream.writeObject(this.continent_name);
    stream.writeObject(this.zip);
    stream.writeObject(this.city);
    stream.writeObject(this.ip);
    stream.writeFloat(this.latitude);
    stream.writeObject(this.continent_code);
    stream.writeObject(this.type);
    stream.writeObject(this.country_code);
    stream.writeObject(this.country_name);
    stream.writeObject(this.region_name);
    stream.writeObject(this.region_code);
    stream.writeFloat(this.longitude);
    stream.writeObject(this.location);
    }

    /**
     * Mirrors writeObject step by step; changing the order in one method without the other assigns
     * values to the wrong fields or fails a cast, and location must come back as a Location_.
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        this.continent_name = (String) stream.readObject();
    this.zip = (String) stream.readObject();
    this.city = (String) stream.readObject();
    this.ip = (String) stream.readObject();
    this.latitude = stream.readFloat();
    this.continent_code = (String) stream.readObject();
    this.type = (String) stream.readObject();
    this.country_code = (String) stream.readObject();
    this.country_name = (String) stream.readObject();
    this.region_name = (String) stream.readObject();
    this.region_code = (String) stream.readObject();
    this.longitude = stream.readFloat();
    this.location = (Location_) stream.readObject();
    }

    public String getContinentName() {
        return continent_name;
    }

    public void setContinentName(String continent_name) {
        this.continent_name = continent_name;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public String getContinentCode() {
        return continent_code;
    }

    public void setContinentCode(String continent_code) {
        this.continent_code = continent_code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCountryCode() {
        return country_code;
    }

    public void setCountryCode(String country_code) {
        this.country_code = country_code;
    }

    public String getCountryName() {
        return country_name;
    }

    public void setCountryName(String country_name) {
        this.country_name = country_name;
    }

    public String getRegionName() {
        return region_name;
    }

    public void setRegionName(String region_name) {
        this.region_name = region_name;
    }

    public Location_ getLocation() {
        return location;
    }

    public void setLocation(Location_ location) {
        this.location = location;
    }

    public String getRegionCode() {
        return region_code;
    }

    public void setRegionCode(String region_code) {
        this.region_code = region_code;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public boolean exists() {
    	return _exists;
    }

    private void ensureImports() {
    }

    private void init_() {
    }
    /**
     * Whether or not args contains UseModel, each path returns a fresh instance from the
     * single-argument constructor, so exists() is false.
     */
    public static IPLocation_ getModel_(Context context, Map<String, Object> key_values, List<Class<? extends Annotation>> args) {

        if(args != null) {
            for(Class<? extends Annotation> clazz : args) {

                if(clazz.equals(com.ixrilix.declex.annotation.UseModel.class)) {
                    return new IPLocation_(context);
                }

            }
        }

        return new IPLocation_(context);
    }
    /**
     * Registers two distinct strategy instances, one for writing and one for reading, so their
     * delegate state is not shared; final, static and transient fields are dropped, and
     * serializeNulls writes null fields as JSON null instead of omitting them.
     */
    private static GsonBuilder getGsonBuilder(IPLocation_ inst, String fields) {
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
            .serializeNulls();
    }

    /**
     * Same as passing null or a blank list: every eligible field is written.
     */
    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma list of IPLocation field names: "ip , city" keeps only ip and city from
     * that class; location must be named for it to appear, but its inner fields are not filtered
     * by this list.
     */
    public String toJson(String fields) {
        return getGson(this, fields)
            .toJson(this);
    }

    /**
     * No instance and no field list, so all eligible fields are read and the location delegate
     * falls back to Location_'s shared strategy.
     */
    public static IPLocation_ fromJson(String json) {
        return getGson()
            .fromJson(json, IPLocation_.class);
    }

    public static IPLocation_ fromJson(JsonElement json) {
        return getGson()
            .fromJson(json, IPLocation_.class);
    }

    /**
     * The TypeToken keeps IPLocation_ as the element type at runtime, so Gson builds IPLocation_
     * elements instead of generic maps.
     */
    public static List<IPLocation_> listFromJson(String json) {
        Type listType = new TypeToken<List<IPLocation_>>(){}.getType();

        return getGson()
            .fromJson(json, listType);
    }

    public static List<IPLocation_> listFromJson(JsonElement json) {
        Type listType = new TypeToken<List<IPLocation_>>(){}.getType();

        return getGson()
            .fromJson(json, listType);
    }
    /**
     * Builds a new Gson with new strategies on every call; nothing is cached between calls.
     */
    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(IPLocation_ inst, String fields) {
        return getGsonBuilder(inst, fields)
            .create();
    }
    /**
     * Decides which fields Gson reads or writes for IPLocation_ and, through a delegate, for the
     * nested Location_; currentExclusion depends on the order in which Gson asks about fields, so
     * one instance serves one Gson.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {
        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * Lazily creates one shared strategy with no instance and no field list, used when no
         * specific delegate was built.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if(nullExclussionInstance == null) nullExclussionInstance = new ModelExclusionStrategy(null, null);

            return nullExclussionInstance;
        }

        /**
         * Built from inst.location when an instance is given; otherwise it becomes Location_'s
         * shared strategy the first time location is checked.
         */
        private Location_.ModelExclusionStrategy exclussionFor_location;

        /**
         * Delegate consulted for every field while non-null; set when location is checked and
         * dropped when another IPLocation field is.
         */
        private ExclusionStrategy currentExclusion;

        private void initializeSerializedModels(IPLocation_ inst) {
            exclussionFor_location = new Location_.ModelExclusionStrategy(inst.location, null);
        }

        public void clearExclusion() {
            currentExclusion = null;
        }
        private List<String> fields;
        private IPLocation_ inst;

        /**
         * "zip, city ,ip" splits on commas with surrounding whitespace into [zip, city, ip]; null,
         * "" or "  " gives null, meaning no name filter.
         */
        public ModelExclusionStrategy(IPLocation_ inst, String fields) {
            this.inst = inst;

            if(fields == null || fields.trim().equals("")) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }

            // Without an instance the location delegate stays null until shouldSkipField needs it.
            if(inst != null) initializeSerializedModels(inst);
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // No class is skipped as a whole; all filtering is per field.
            return false;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // The name filter only tests fields declared by IPLocation itself; fields of Location
            // or Language pass it.
            if(fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.ip_location.IPLocation") && !fields.contains(f.getName())) {
                return true;
            }

            // While a delegate is active it can also veto the field, so a Location field can be
            // skipped by Location_'s rules.
            if(currentExclusion != null && currentExclusion.shouldSkipField(f)) {
                return true;
            }


                // Checking location makes Location_'s strategy current and clears that strategy's
                // own delegate first; checking any other IPLocation field ends the hand-off.
                if(f.getDeclaringClass().getName().equals("com.telvolin.model.ip_location.IPLocation")) {
                    if(f.getName().equals("location")) {

                        if(exclussionFor_location == null) exclussionFor_location = Location_.ModelExclusionStrategy.nullExclussion();

                        currentExclusion = exclussionFor_location;
                        exclussionFor_location.clearExclusion();
                    } else {
                        if(currentExclusion == exclussionFor_location) currentExclusion = null;
                    }
                }


            // Base rules: skip fields declared by classes whose names end in "_" (such as context_
            // and _exists here), fields declared by Model, and final, static, abstract or
            // transient fields.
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
