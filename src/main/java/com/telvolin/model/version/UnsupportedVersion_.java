/*
 * Wraps UnsupportedVersion's single current entry with accessors, Context binding and Gson
 * conversion to and from JSON. Each conversion builds a new Gson with separate
 * ModelExclusionStrategy objects for writing and reading, so their tracking state does not mix.
 * The strategy keeps fields declared in UnsupportedVersion, optionally filtered by a comma list of
 * names. While Gson is inside current, the strategy routes checks through a VersionDetails_
 * strategy built from that value. Fields of the wrapper itself, such as context_, are dropped
 * because their declaring class name ends with an underscore.
 */
package com.telvolin.model.version;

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

public final class UnsupportedVersion_
    extends UnsupportedVersion
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Only the one-argument constructor sets this false, the path getInstance_(Context) and
     * getModel_ take.
     */
    transient boolean _exists = true;
    /**
     * Declared in UnsupportedVersion_, so the underscore-suffix rule keeps it and rootFragment_
     * out of JSON.
     */
    private Context context_;
    private Object rootFragment_;

    /**
     * Gson's fromJson creates instances with this constructor, leaving exists() true.
     */
    public UnsupportedVersion_() {
        
    }

    private UnsupportedVersion_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private UnsupportedVersion_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UnsupportedVersion_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Does not go through getModel_, so exists() stays true.
     */
    public static UnsupportedVersion_ getInstance_(Context context, Object rootFragment) {
        return new UnsupportedVersion_(context, rootFragment);
    }

    /**
     * Updates the Context and reruns init_ without touching current.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public VersionDetails_ getCurrent() {
        return current;
    }

    public void setCurrent(VersionDetails_ current) {
        this.current = current;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Whether or not useModels names UseModel, the one-argument constructor is used, giving
     * exists() false.
     */
    public static UnsupportedVersion_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new UnsupportedVersion_(context);
                }
            }
        }
        return new UnsupportedVersion_(context);
    }

    private static GsonBuilder getGsonBuilder(UnsupportedVersion_ inst, String fields) {
        // The mask replaces Gson's default, so final, static and transient fields such as
        // serialVersionUID, _fullInit and _exists are dropped; serializeNulls writes a null
        // current as "current":null.
        return new GsonBuilder().addSerializationExclusionStrategy(new UnsupportedVersion_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new UnsupportedVersion_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers((new int[]{Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT})).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma list of fields to keep. Any list without "current" writes an
     * empty object. Null or blank writes current.
     */
    public String toJson(String fields) {
        // Example: "current, build" splits to [current, build]; current is kept, and build matches
        // nothing declared in UnsupportedVersion, so it has no effect.
        return getGson(this, fields).toJson(this);
    }

    public static UnsupportedVersion_ fromJson(String json) {
        // No instance and no names: current is read and its branch strategy falls back to
        // VersionDetails_'s shared null strategy.
        return getGson().fromJson(json, UnsupportedVersion_.class);
    }

    public static UnsupportedVersion_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, UnsupportedVersion_.class);
    }

    public static List<UnsupportedVersion_> listFromJson(String json) {
        // TypeToken preserves the List element type so Gson creates UnsupportedVersion_ elements.
        Type type = new TypeToken<List<UnsupportedVersion_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<UnsupportedVersion_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<UnsupportedVersion_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(UnsupportedVersion_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
    }

    /**
     * Tracks in currentExclusion whether Gson is inside current, delegating nested field checks
     * while it is.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy
    {

        /**
         * Shared by every caller of nullExclussion, including its currentExclusion state.
         */
        private static UnsupportedVersion_.ModelExclusionStrategy nullExclussionInstance;
        private ExclusionStrategy currentExclusion;
        /**
         * Null until initializeSerializedModels runs or current is first checked, which installs
         * VersionDetails_'s shared null strategy.
         */
        private VersionDetails_.ModelExclusionStrategy exclussionFor_current;
        private final UnsupportedVersion_ inst;
        private final List<String> fields;

        public static UnsupportedVersion_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new UnsupportedVersion_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private void initializeSerializedModels(UnsupportedVersion_ inst) {
            // Passes null names, so the toJson list is never applied to VersionDetails fields.
            exclussionFor_current = new VersionDetails_.ModelExclusionStrategy(inst.current, null);
        }

        public void clearExclusion() {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(UnsupportedVersion_ inst, String fields) {
            this.inst = inst;
            if ((fields!= null)&&!fields.trim().isEmpty()) {
                // Splits on commas and trims only the spaces next to them; " current" keeps its
                // leading space and matches nothing.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        public boolean shouldSkipField(FieldAttributes field) {
            if (fields!= null) {
                if (field.getDeclaringClass().getName().equals("com.telvolin.model.version.UnsupportedVersion")) {
                    if (!fields.contains(field.getName())) {
                        return true;
                    }
                }
            }
            // While inside current, the VersionDetails_ strategy is asked first and can skip a
            // nested field.
            if ((currentExclusion!= null)&&currentExclusion.shouldSkipField(field)) {
                return true;
            }
            // Checking current activates its strategy and clears that strategy's own nested state;
            // a different UnsupportedVersion field would end the delegation.
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.version.UnsupportedVersion")) {
                if (field.getName().equals("current")) {
                    if (exclussionFor_current == null) {
                        exclussionFor_current = VersionDetails_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_current;
                    exclussionFor_current.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_current) {
                        currentExclusion = null;
                    }
                }
            }
            // Anything declared in a class whose name ends with an underscore, or marked final,
            // static, abstract or transient, is dropped; current itself passes.
            return (((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL))||field.hasModifier(Modifier.STATIC))||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT);
        }

        /**
         * Filtering is per field only; no class is excluded.
         */
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

}
