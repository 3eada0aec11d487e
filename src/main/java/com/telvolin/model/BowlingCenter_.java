/*
 * Adds accessors, factory methods, Java serialization and Gson JSON conversion to the
 * BowlingCenter model. Instances come from the public constructor, from getInstance_ or getModel_
 * (which mark the object as not yet existing), or from readObject; rebind attaches a Context
 * afterwards. writeObject and readObject stream the plain and string fields in one fixed order.
 * toJson and fromJson build a new Gson on each call. Its ModelExclusionStrategy keeps only fields
 * declared in BowlingCenter, can narrow them to a named subset, and passes the nested features
 * field to the BowlingCenterFeature_ strategy.
 */
package com.telvolin.model;

import com.telvolin.view.playing.match.viewmodel.impl.CountryFlagHelper;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Every field declared directly in this class sits in a class whose name ends with "_", so the
 * exclusion strategy keeps all of them out of JSON; only BowlingCenter's fields reach JSON.
 */
public final class BowlingCenter_
    extends BowlingCenter
    implements Serializable
{

    /**
     * Java serialization checks this value when reading a stream; the streamed layout itself is
     * set by writeObject and readObject.
     */
    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Set by the Context constructors and by rebind; writeObject does not write it, so a
     * deserialized instance holds null here until rebind is called.
     */
    private Context context_;
    /**
     * Set only by the two-argument constructor and never streamed.
     */
    private Object rootFragment_;
    /**
     * True by default and after readObject; only the one-argument constructor used by getModel_
     * sets it to false, which exists() then reports.
     */
    transient boolean _exists = true;
    /**
     * -1 means no selection time is set; it is not streamed and readObject resets it to -1, so a
     * restored instance loses any value set before writing.
     */
    long selectionTime = -1L;

    /**
     * Leaves context_ null and _exists true; Gson uses a no-argument constructor like this when
     * fromJson creates instances.
     */
    public BowlingCenter_() {
    }

    /**
     * Reached only through getModel_; _exists is cleared after init_, so these instances report
     * exists() as false.
     */
    private BowlingCenter_(Context context) {
        super();
        this.context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Unlike the one-argument constructor, this one leaves _exists true.
     */
    private BowlingCenter_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_ with no args and no model annotations, so the result reports exists()
     * as false.
     */
    public static BowlingCenter_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Constructs directly and bypasses getModel_, so exists() stays true here.
     */
    public static BowlingCenter_ getInstance_(Context context, Object rootFragment) {
        return new BowlingCenter_(context, rootFragment);
    }

    /**
     * Gives an instance a Context again, for example after readObject has left context_ null, and
     * reruns init_.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Writes the fields in a fixed order without defaultWriteObject, so context_, rootFragment_,
     * selectionTime and features are not written. The stream carries no names for these values, so
     * any change here must be made at the same position in readObject.
     */
    private void writeObject(final ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(activeGames);
        oos.writeObject(country);
        oos.writeObject(address);
        oos.writeInt(viewersCurrent);
        oos.writeInt(lastActive);
        oos.writeDouble(latitude);
        oos.writeObject(companyName);
        oos.writeBoolean(active);
        oos.writeObject(uuid);
        oos.writeObject(url);
        oos.writeObject(system);
        oos.writeObject(phone);
        oos.writeObject(countryCode);
        oos.writeInt(lanes);
        oos.writeObject(location);
        oos.writeInt(activeUploads);
        oos.writeInt(viewersMax);
        oos.writeDouble(longitude);
        oos.writeBoolean(manual);
        oos.writeObject(logoUrl);
    }

    /**
     * Reads values back in exactly writeObject's order; a mismatch in order or type corrupts every
     * later field or throws while reading.
     */
    private void readObject(final ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // A restored instance counts as existing, and its selection time starts out unset again.
        _exists = true;
        selectionTime = -1L;
        activeGames = ois.readInt();
        country = ((String) ois.readObject());
        address = ((String) ois.readObject());
        viewersCurrent = ois.readInt();
        lastActive = ois.readInt();
        latitude = ois.readDouble();
        companyName = ((String) ois.readObject());
        active = ois.readBoolean();
        uuid = ((String) ois.readObject());
        url = ((String) ois.readObject());
        system = ((String) ois.readObject());
        phone = ((String) ois.readObject());
        countryCode = ((String) ois.readObject());
        lanes = ois.readInt();
        location = ((String) ois.readObject());
        activeUploads = ois.readInt();
        viewersMax = ois.readInt();
        longitude = ois.readDouble();
        manual = ois.readBoolean();
        logoUrl = ((String) ois.readObject());
    }

    public int getActiveGames() {
        return activeGames;
    }

    public void setActiveGames(int activeGames) {
        this.activeGames = activeGames;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getViewersCurrent() {
        return viewersCurrent;
    }

    public void setViewersCurrent(int viewersCurrent) {
        this.viewersCurrent = viewersCurrent;
    }

    public int getLastActive() {
        return lastActive;
    }

    public void setLastActive(int lastActive) {
        this.lastActive = lastActive;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean getActive() {
        return active;
    }

    /**
     * Returns the same value as getActive; this is the is-prefixed JavaBean form of the boolean
     * getter.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUrl() {
        return url;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public BowlingCenterFeature_ getFeatures() {
        return features;
    }

    public void setFeatures(BowlingCenterFeature_ features) {
        this.features = features;
    }

    /**
     * Returns false when features is null, so callers need no null check; otherwise the result
     * comes from the features model's websocket flag.
     */
    public boolean hasWebsocketEnable() {
        return features != null && features.getWebsocket();
    }

    /**
     * Same null rule as hasWebsocketEnable, applied to the live-scores flag.
     */
    public boolean hasLiveScoringEnable() {
        return features != null && features.getLiveScores();
    }

    /**
     * 0 when the center has no country code.
     */
    public int getCountryFlagBackgroundResource() {
        // An empty code counts as missing, so CountryFlagHelper is called only with a non-empty
        // code.
        if (countryCode != null && !countryCode.isEmpty()) {
            return CountryFlagHelper.getFlagMasterResID(countryCode);
        }
        return 0;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getLanes() {
        return lanes;
    }

    public void setLanes(int lanes) {
        this.lanes = lanes;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getActiveUploads() {
        return activeUploads;
    }

    public void setActiveUploads(int activeUploads) {
        this.activeUploads = activeUploads;
    }

    public int getViewersMax() {
        return viewersMax;
    }

    public void setViewersMax(int viewersMax) {
        this.viewersMax = viewersMax;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isManual() {
        return manual;
    }

    public boolean exists() {
        return _exists;
    }

    public long getSelectionTime() {
        return selectionTime;
    }

    public void setSelectionTime(long selectionTime) {
        this.selectionTime = selectionTime;
    }

    private void init_() {
    }

    /**
     * Every path builds a new instance through the one-argument constructor, whether useModels is
     * null, empty or lists UseModel, so the result has exists() false.
     */
    public static BowlingCenter_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new BowlingCenter_(context);
                }
            }
        }
        return new BowlingCenter_(context);
    }

    public void modelInit_(Map<String, Object> args) {
    }

    private void ensureImports() {
    }

    /**
     * Each direction gets its own strategy instance, so the currentExclusion state that builds up
     * while Gson checks fields stays within that direction. serializeNulls writes null fields as
     * JSON null instead of leaving them out.
     */
    private static GsonBuilder getGsonBuilder(BowlingCenter_ inst, String fields) {
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
            .serializeNulls();
    }

    /**
     * Returns a new empty list on every path.
     */
    public static List<BowlingCenter_> getModelList_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new ArrayList<BowlingCenter_>();
                }
            }
        }
        return new ArrayList<BowlingCenter_>();
    }

    /**
     * With no field list, every BowlingCenter field that passes the modifier rules is written.
     */
    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma-separated list of BowlingCenter field names: "uuid , lanes" splits into
     * [uuid, lanes], so only those two fields are written. The strategy is tied to this instance
     * and list, so a Gson is built for each call.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Uses a Gson with no instance and no field list, so no name filter applies, and the features
     * field falls back to BowlingCenterFeature_'s shared nullExclussion strategy.
     */
    public static BowlingCenter_ fromJson(String json) {
        return getGson().fromJson(json, BowlingCenter_.class);
    }

    public static BowlingCenter_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, BowlingCenter_.class);
    }

    public static List<BowlingCenter_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the List<BowlingCenter_> element type that
        // erasure would drop, so Gson builds BowlingCenter_ elements instead of generic maps.
        Type type = new TypeToken<List<BowlingCenter_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<BowlingCenter_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<BowlingCenter_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(BowlingCenter_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    /**
     * Holds state (currentExclusion) that changes as fields are checked, so its answers depend on
     * the order in which Gson checks fields.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        /**
         * A lazily created shared instance with no owning model and no field list.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final BowlingCenter_ inst;
        /**
         * Set to the features strategy when the features field is checked. It is cleared when
         * another BowlingCenter field is checked or when clearExclusion is called. While it is
         * set, each field is also run through it.
         */
        private ExclusionStrategy currentExclusion;
        /**
         * Built from inst.features when an instance is given; otherwise filled in on first use
         * with the nested class's shared nullExclussion.
         */
        private BowlingCenterFeature_.ModelExclusionStrategy exclussionFor_features;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * The field list given to this strategy is not passed on; the nested strategy receives
         * null instead.
         */
        private void initializeSerializedModels(BowlingCenter_ inst) {
            this.exclussionFor_features = new BowlingCenterFeature_.ModelExclusionStrategy(inst.features, null);
        }

        /**
         * Lets an enclosing model's strategy reset this one when it switches to it, as
         * shouldSkipField here does with exclussionFor_features.
         */
        public void clearExclusion() {
            this.currentExclusion = null;
        }

        public ModelExclusionStrategy(BowlingCenter_ inst, String fields) {
            super();
            this.inst = inst;
            // A null or blank string means no name filter. Only spaces around commas are removed,
            // so spaces at the very start or end of the whole string stay on the first or last
            // name.
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            // Without an instance, the features strategy stays null until shouldSkipField first
            // meets the features field.
            if (inst!= null) {
                this.initializeSerializedModels(inst);
            }
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // No class is skipped as a whole; all filtering happens field by field.
            return false;
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // The name list filters only fields declared in BowlingCenter. With fields "uuid",
            // lanes is skipped here while uuid goes on to the later checks.
            if ((fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.BowlingCenter"))) {
                if (!fields.contains(field.getName())) {
                    return true;
                }
            }
            // While the features scope is active, a field that the features strategy rejects is
            // skipped as well.
            if ((currentExclusion!= null)&&(currentExclusion.shouldSkipField(field))) {
                return true;
            }
            // Fields of the nested features model are filtered by its own strategy
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.BowlingCenter")) {
                if (field.getName().equals("features")) {
                    // Instance-less strategies, such as the one used by fromJson, reach this
                    // branch and use the shared null strategy.
                    if (this.exclussionFor_features == null) {
                        this.exclussionFor_features = BowlingCenterFeature_.ModelExclusionStrategy.nullExclussion();
                    }
                    this.currentExclusion = this.exclussionFor_features;
                    this.exclussionFor_features.clearExclusion();
                } else {
                    // Checking any other BowlingCenter field ends the features scope.
                    if (currentExclusion == this.exclussionFor_features) {
                        currentExclusion = null;
                    }
                }
            }
            // The last rule for fields that passed the checks above: a field is skipped if its
            // declaring class name ends with "_" or if it is final, static, abstract or transient.
            // For example, selectionTime is skipped because BowlingCenter_ declares it.
            return (((((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL))||field.hasModifier(Modifier.STATIC))||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT)));
        }

    }

}
