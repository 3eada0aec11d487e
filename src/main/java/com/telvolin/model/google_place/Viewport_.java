/*
 * Adds factories, Java serialization and Gson JSON conversion to Viewport, whose northeast and
 * southwest fields hold Northeast_ and Southwest_ objects. Java serialization writes the two
 * nested objects in turn and leaves their contents to their own serialization. JSON goes through a
 * fresh Gson per call. Its ModelExclusionStrategy filters Viewport's fields by an optional
 * whitelist and, once a nested field is met, hands later decisions first to that nested model's
 * strategy. Context-only factories yield exists() == false, while JSON-built and
 * rootFragment-built instances report true.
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

public final class Viewport_
    extends Viewport
    implements Serializable
{

    public transient boolean _fullInit = false;
    private final static long serialVersionUID = -2030719779765967535L;
    private Context context_;
    private Object rootFragment_;
    /**
     * False only after the Context-only constructor, so after getInstance_(Context) and getModel_,
     * and after Java deserialization, which skips this class's field initializers.
     */
    transient boolean _exists = true;

    public Viewport_() {
        // default constructor
    }

    private Viewport_(Context context) {
        this.context_ = context;
        init_();
        _exists = false;
    }

    private Viewport_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    @SuppressWarnings("unchecked")
    public static Viewport_ getInstance_(Context context) {
        // Null parameters and useModels lead getModel_ to the Context-only constructor.
        return getModel_(context, null, null);
    }

    @SuppressWarnings("unchecked")
    public static Viewport_ getInstance_(Context context, Object rootFragment) {
        // Keeps _exists true, since this constructor does not reset it.
        return new Viewport_(context, rootFragment);
    }

    @SuppressWarnings("unchecked")
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Viewport is not Serializable, so northeast and southwest are written here, in the order
     * readObject reads them.
     */
    private void writeObject(final ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(northeast);
        oos.writeObject(southwest);
    }

    private void readObject(final ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // The casts expect a Northeast_ then a Southwest_, or nulls, in that order; any other
        // object raises ClassCastException.
        northeast = ((Northeast_) ois.readObject());
        southwest = ((Southwest_) ois.readObject());
    }

    public Southwest_ getSouthwest() {
        return this.southwest;
    }

    public void setSouthwest(Southwest_ southwest) {
        this.southwest = southwest;
    }

    public Northeast_ getNortheast() {
        return this.northeast;
    }

    public void setNortheast(Northeast_ northeast) {
        this.northeast = northeast;
    }

    public boolean exists() {
        return _exists;
    }

    @SuppressWarnings("unchecked")
    public static Viewport_ getModel_(Context context, Map<String, Object> parameters, List<Class<? extends Annotation>> useModels) {
        // Every branch ends in new Viewport_(context); parameters is ignored and the UseModel
        // check does not change the result.
        if (useModels!= null) {
            for (Class<? extends Annotation> useModel: useModels) {
                if (useModel.equals(UseModel.class)) {
                    return new Viewport_(context);
                }
            }
        }
        return new Viewport_(context);
    }

    private static GsonBuilder getGsonBuilder(Viewport_ inst, String fields) {
        // FINAL, STATIC and TRANSIENT fields are dropped and nulls are written, so an unset corner
        // appears as "northeast":null.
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
        // Passing this lets the strategy build nested strategies from the current corners; fields
        // such as "southwest" keeps only the listed Viewport fields.
        return getGson(this, fields).toJson(this);
    }

    /**
     * This method receives a json  and compile it into a ModelAnnotated
     */
    public static Viewport_ fromJson(String json) {
        // No instance is given, so the strategy falls back to the shared nullExclussion strategies
        // of the nested models.
        return getGson().fromJson(json, Viewport_.class);
    }

    public static Viewport_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Viewport_.class);
    }

    public static List<Viewport_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Viewport_
        // elements.
        Type listType = new TypeToken<List<Viewport_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<Viewport_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<Viewport_>>(){}.getType();
        return getGson().fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(Viewport_ inst, String fields) {
        // Built fresh on every call, because the strategy holds per-call state, including
        // currentExclusion.
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final Viewport_ inst;
        private static ModelExclusionStrategy nullExclussionInstance = null;
        private final List<String> fields;
        /**
         * Nested strategies for the two corners; currentExclusion is the one whose rules apply to
         * fields checked after its Viewport field was seen, or null when none applies.
         */
        private Southwest_.ModelExclusionStrategy exclussionFor_southwest;
        private Northeast_.ModelExclusionStrategy exclussionFor_northeast;
        private ExclusionStrategy currentExclusion;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                // The shared instance also keeps currentExclusion between uses; clearExclusion
                // resets it.
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private void initializeSerializedModels(Viewport_ inst) {
            // Built with no field list, so this strategy's whitelist never narrows the corners; a
            // null corner just gives a strategy with a null instance.
            this.exclussionFor_southwest = new Southwest_.ModelExclusionStrategy(inst.southwest, null);
            this.exclussionFor_northeast = new Northeast_.ModelExclusionStrategy(inst.northeast, null);
        }

        public void clearExclusion() {
            // Drops the nested strategy in use, so the next shouldSkipField call starts without
            // one.
            currentExclusion = null;
        }

        public ModelExclusionStrategy(Viewport_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
            // With no instance, as on the fromJson paths, the nested strategies stay null until
            // shouldSkipField meets the matching field and falls back to nullExclussion.
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        public boolean shouldSkipField(FieldAttributes f) {
            if (fields!= null) {
                // The whitelist applies only to fields declared in Viewport.
                if (f.getDeclaringClass().getName().equals("com.telvolin.model.google_place.Viewport")) {
                    if (!fields.contains(f.getName())) {
                        return true;
                    }
                }
            }
            // While a nested field is active, its strategy decides first, so fields met after it
            // are filtered by its rules, for example Southwest_'s bookkeeping fields.
            if ((currentExclusion!= null)&&currentExclusion.shouldSkipField(f)) {
                return true;
            }
            // Meeting southwest makes its strategy current and clears that strategy's state. The
            // northeast block does the same for northeast, and any other Viewport field releases
            // whichever corner strategy was current.
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.google_place.Viewport")) {
                if (f.getName().equals("southwest")) {
                    if (this.exclussionFor_southwest == null) {
                        this.exclussionFor_southwest = Southwest_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = this.exclussionFor_southwest;
                    this.exclussionFor_southwest.clearExclusion();
                } else {
                    // Resets only when southwest's strategy is current, so on the northeast field
                    // the northeast block below can then take over.
                    if (currentExclusion == this.exclussionFor_southwest) {
                        currentExclusion = null;
                    }
                }
                if (f.getName().equals("northeast")) {
                    if (this.exclussionFor_northeast == null) {
                        this.exclussionFor_northeast = Northeast_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = this.exclussionFor_northeast;
                    this.exclussionFor_northeast.clearExclusion();
                } else {
                    if (currentExclusion == this.exclussionFor_northeast) {
                        currentExclusion = null;
                    }
                }
            }
            // Skips fields declared in classes ending with an underscore: context_, rootFragment_,
            // _exists and _fullInit.
            if (f.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            // Same modifier set as the builder's exclusion.
            return ((f.hasModifier(Modifier.FINAL)||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT))||f.hasModifier(Modifier.TRANSIENT);
        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

}
