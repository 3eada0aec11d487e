/*
 * Adds accessors, Gson JSON conversion and a hand-written Java serialization form to one result
 * entry. Its ModelExclusionStrategy passes field questions on to nested strategies as Gson asks
 * about each Result field. Geometry_ and OpeningHours_ strategies are built from the instance
 * being written, and photos get the shared Photo_ strategy. The static readers build Gson with no
 * instance, so nested strategies fall back to each class's shared nullExclussion instance.
 * Context-only creation marks the model as not existing, while the no-argument constructor used by
 * Gson leaves it existing.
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

public final class Result_
    extends Result
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Starts true and is cleared only by the Context-only constructor, so getInstance_(Context)
     * and getModel_ give exists() false.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public Result_() {
    }

    private Result_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Keeps _exists true, unlike the Context-only constructor.
     */
    private Result_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static Result_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Result_ getInstance_(Context context, Object rootFragment) {
        return new Result_(context, rootFragment);
    }

    /**
     * Swaps the Context and re-runs the empty init_, leaving every Result field as it was.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes twelve fields in a fixed order, with rating as a raw double, and readObject must read
     * them in exactly this order and type. Non-null geometry, openingHours and list elements go
     * through default Java serialization, so their classes must be Serializable or writing throws
     * NotSerializableException.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(reference);
        oos.writeObject(types);
        oos.writeObject(scope);
        oos.writeObject(icon);
        oos.writeObject(name);
        oos.writeObject(placeId);
        oos.writeDouble(rating);
        oos.writeObject(geometry);
        oos.writeObject(openingHours);
        oos.writeObject(vicinity);
        oos.writeObject(id);
        oos.writeObject(photos);
    }

    /**
     * Mirrors writeObject. Context is not restored, and _exists reads false afterwards because
     * field initializers do not run during deserialization.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        reference = ((String) ois.readObject());
        types = ((List<String> ) ois.readObject());
        scope = ((String) ois.readObject());
        icon = ((String) ois.readObject());
        name = ((String) ois.readObject());
        placeId = ((String) ois.readObject());
        rating = ois.readDouble();
        geometry = ((Geometry_) ois.readObject());
        openingHours = ((OpeningHours_) ois.readObject());
        vicinity = ((String) ois.readObject());
        id = ((String) ois.readObject());
        photos = ((List<Photo> ) ois.readObject());
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public Geometry_ getGeometry() {
        return geometry;
    }

    public void setGeometry(Geometry_ geometry) {
        this.geometry = geometry;
    }

    public OpeningHours_ getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(OpeningHours_ openingHours) {
        this.openingHours = openingHours;
    }

    public String getVicinity() {
        return vicinity;
    }

    public void setVicinity(String vicinity) {
        this.vicinity = vicinity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both branches build the same Context-only model, so args and useModels do not change the
     * result.
     */
    public static Result_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> useModel: useModels) {
                if (useModel.equals(UseModel.class)) {
                    return new Result_(context);
                }
            }
        }
        return new Result_(context);
    }

    /**
     * Each builder gets two fresh strategies. When inst is non-null, each prepares its own
     * Geometry_ and OpeningHours_ strategies from that instance.
     */
    private static GsonBuilder getGsonBuilder(final Result_ inst, final String fields) {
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
     * Filtering uses Java field names. For example, "placeId, rating" writes only those two Result
     * fields, with placeId appearing under place_id, while geometry, photos and the rest are
     * skipped.
     */
    public String toJson(final String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Reads every eligible field, and placeId may arrive as place_id or placeId.
     */
    public static Result_ fromJson(String json) {
        return getGson().fromJson(json, Result_.class);
    }

    public static Result_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Result_.class);
    }

    /**
     * The TypeToken keeps the element type, so elements are Result_ objects.
     */
    public static List<Result_> listFromJson(String json) {
        final Type type = new TypeToken<List<Result_>>() {}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<Result_> listFromJson(JsonElement jsonElement) {
        final Type type = new TypeToken<List<Result_>>() {}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final Result_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        /**
         * Active nested delegate. Every field question is passed to it before this strategy's own
         * rules apply.
         */
        private ExclusionStrategy currentExclusion;
        private Geometry_.ModelExclusionStrategy exclussionFor_geometry;
        /**
         * Never set at construction, so it always comes lazily from Photo_'s shared instance.
         */
        private Photo_.ModelExclusionStrategy exclussionFor_photos;
        private OpeningHours_.ModelExclusionStrategy exclussionFor_openingHours;

        private final Result_ inst;
        private final List<String> fields;

        /**
         * Lazily creates one shared strategy with no instance and no field list. Place_'s strategy
         * uses it for the results field.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(final Result_ inst, final String fields) {
            super();
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            };
            // Only an instance-bound strategy, from toJson, prepares nested strategies up front.
            // The readers pass null and rely on the lazy fallbacks below.
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        /**
         * Allows to clear the internal exclusion cache used for some custom exclusion, eg: nested or per class exclusions
         */
        public void clearExclusion() {
            // Place_'s strategy calls this each time it switches to this shared instance, so a
            // delegate left over from earlier questions does not carry over.
            currentExclusion = null;
        }

        /**
         * Passes the current nested values, which may be null, with no field list.
         */
        private void initializeSerializedModels( Result_ inst) {
            exclussionFor_geometry = new Geometry_.ModelExclusionStrategy(inst.geometry, null);
            exclussionFor_openingHours = new OpeningHours_.ModelExclusionStrategy(inst.openingHours, null);
        }

        public boolean shouldSkipField(FieldAttributes field) {
            if ((fields!= null)&&field.getDeclaringClass().getName()
                    .equals("com.telvolin.model.google_place.Result")&&(!fields.contains(field.getName()))) {
                return true;
            }
            // Asked before the switch below, so a field that selects a delegate is itself judged
            // by the previous one.
            if (currentExclusion!= null) {
                if (currentExclusion.shouldSkipField(field)) {
                    return true;
                }
            }
            // Each block selects its delegate, or drops it only if it is the active one, so after
            // geometry the later two blocks leave it in place. When a delegate was never created,
            // the comparison is null == null, which just keeps currentExclusion null. Trace:
            // geometry, then name. Geometry activates the Geometry_ delegate, and name is first
            // passed to that delegate and then resets currentExclusion in the first block.
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.google_place.Result")) {
                if (field.getName().equals("geometry")) {
                    if (exclussionFor_geometry == null) {
                        exclussionFor_geometry = Geometry_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_geometry;
                    // Clearing the nested strategy drops its own delegate from any earlier walk
                    // before it starts receiving questions.
                    exclussionFor_geometry.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_geometry) {
                        currentExclusion = null;
                    }
                }
                if (field.getName().equals("openingHours")) {
                    if (exclussionFor_openingHours == null) {
                        exclussionFor_openingHours = OpeningHours_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_openingHours;
                    exclussionFor_openingHours.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_openingHours) {
                        currentExclusion = null;
                    }
                }
                if (field.getName().equals("photos")) {
                    if (exclussionFor_photos == null) {
                        exclussionFor_photos = Photo_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_photos;
                    exclussionFor_photos.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_photos) {
                        currentExclusion = null;
                    }
                }
            }
            // Skips this class's own fields, such as context_ and the flags, because its name ends
            // in an underscore.
            if (field.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            // Repeats the builder's modifier exclusion and also skips abstract fields.
            if (field.hasModifier(Modifier.STATIC)||field.hasModifier(Modifier.FINAL)||field.hasModifier(Modifier.ABSTRACT)||field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        /**
         * Returns false for every class, so exclusion is decided per field only.
         */
        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

    }

}
