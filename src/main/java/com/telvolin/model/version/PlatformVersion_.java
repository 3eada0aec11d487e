/*
 * Wraps PlatformVersion's android and ios entries with accessors, Context binding and Gson
 * conversion to and from JSON. Every toJson or fromJson call builds a fresh Gson with separate
 * ModelExclusionStrategy objects for writing and reading. That strategy keeps only fields declared
 * in PlatformVersion, optionally narrowed by a comma list of names. When Gson reaches android or
 * ios, the strategy routes later checks through a CurrentVersion_ strategy, which in turn routes
 * into VersionDetails_. The underscore-suffix rule keeps the wrapper classes' own fields, such as
 * context_, out of the JSON at every level.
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

public final class PlatformVersion_
    extends PlatformVersion
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Cleared only by the one-argument constructor, so getInstance_(Context) and getModel_ give
     * exists() false, while the other two constructors keep it true.
     */
    transient boolean _exists = true;
    /**
     * Declared in PlatformVersion_, so the underscore-suffix rule skips it during JSON conversion.
     */
    private Context context_;
    private Object rootFragment_;

    /**
     * Gson creates instances through this constructor in fromJson, so parsed objects report
     * exists() true.
     */
    public PlatformVersion_() {
        
    }

    private PlatformVersion_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private PlatformVersion_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PlatformVersion_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Skips getModel_, so the result keeps exists() true.
     */
    public static PlatformVersion_ getInstance_(Context context, Object rootFragment) {
        return new PlatformVersion_(context, rootFragment);
    }

    /**
     * Replaces the Context and reruns init_; android and ios are kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public CurrentVersion_ getAndroid() {
        return android;
    }

    public void setAndroid(CurrentVersion_ android) {
        this.android = android;
    }

    public CurrentVersion_ getIos() {
        return ios;
    }

    public void setIos(CurrentVersion_ ios) {
        this.ios = ios;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Every path uses the one-argument constructor, so the UseModel check does not change the
     * result.
     */
    public static PlatformVersion_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new PlatformVersion_(context);
                }
            }
        }
        return new PlatformVersion_(context);
    }

    private static GsonBuilder getGsonBuilder(PlatformVersion_ inst, String fields) {
        // Separate strategy objects for writing and reading keep their branch tracking apart. The
        // modifier mask replaces Gson's default and drops final, static and transient fields;
        // serializeNulls writes a null ios as "ios":null.
        return new GsonBuilder().addSerializationExclusionStrategy(new PlatformVersion_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new PlatformVersion_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers((new int[]{Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT})).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields lists the PlatformVersion fields to keep. For example, "android" omits ios.
     * Null or blank keeps both. The filter does not reach into CurrentVersion.
     */
    public String toJson(String fields) {
        // Passing this lets the strategy build CurrentVersion_ strategies from the present android
        // and ios values. Example: "ios,android" keeps both, but "android, ios " yields [android,
        // ios ] and the trailing space drops ios.
        return getGson(this, fields).toJson(this);
    }

    public static PlatformVersion_ fromJson(String json) {
        // No instance, so android and ios fall back to CurrentVersion_'s shared null strategy,
        // which applies no name filter.
        return getGson().fromJson(json, PlatformVersion_.class);
    }

    public static PlatformVersion_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, PlatformVersion_.class);
    }

    public static List<PlatformVersion_> listFromJson(String json) {
        // TypeToken keeps the element type so each element becomes a PlatformVersion_.
        Type type = new TypeToken<List<PlatformVersion_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<PlatformVersion_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<PlatformVersion_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(PlatformVersion_ inst, String fields) {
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
     * Stateful: currentExclusion holds the CurrentVersion_ strategy for the platform field Gson
     * entered last.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy
    {

        /**
         * One shared instance for all nullExclussion callers, including its currentExclusion
         * state.
         */
        private static PlatformVersion_.ModelExclusionStrategy nullExclussionInstance;
        private ExclusionStrategy currentExclusion;
        /**
         * Built from inst.android and inst.ios with no names; a null entry still gets a strategy,
         * just without nested VersionDetails_ strategies of its own.
         */
        private CurrentVersion_.ModelExclusionStrategy exclussionFor_android;
        private CurrentVersion_.ModelExclusionStrategy exclussionFor_ios;
        private final PlatformVersion_ inst;
        private final List<String> fields;

        public static PlatformVersion_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new PlatformVersion_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private void initializeSerializedModels(PlatformVersion_ inst) {
            exclussionFor_ios = new CurrentVersion_.ModelExclusionStrategy(inst.ios, null);
            exclussionFor_android = new CurrentVersion_.ModelExclusionStrategy(inst.android, null);
        }

        public void clearExclusion() {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(PlatformVersion_ inst, String fields) {
            this.inst = inst;
            if ((fields!= null)&&!fields.trim().isEmpty()) {
                // Commas with optional surrounding spaces separate names, e.g. "android , ios"
                // gives [android, ios].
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
                if (field.getDeclaringClass().getName().equals("com.telvolin.model.version.PlatformVersion")) {
                    if (!fields.contains(field.getName())) {
                        return true;
                    }
                }
            }
            // A field inside an android or ios value is first offered to that branch's
            // CurrentVersion_ strategy, which can skip it by its own rules.
            if ((currentExclusion!= null)&&currentExclusion.shouldSkipField(field)) {
                return true;
            }
            // Entering ios or android activates and clears that branch's strategy; any other
            // PlatformVersion field drops a branch still active. For example, after android, the
            // next check on CurrentVersion's current goes to exclussionFor_android, which in turn
            // switches to its own current branch and returns false.
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.version.PlatformVersion")) {
                if (field.getName().equals("ios")) {
                    if (exclussionFor_ios == null) {
                        exclussionFor_ios = CurrentVersion_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_ios;
                    exclussionFor_ios.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_ios) {
                        currentExclusion = null;
                    }
                }
                if (field.getName().equals("android")) {
                    if (exclussionFor_android == null) {
                        exclussionFor_android = CurrentVersion_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_android;
                    exclussionFor_android.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_android) {
                        currentExclusion = null;
                    }
                }
            }
            // Drops fields of classes ending with an underscore, covering PlatformVersion_ and
            // nested CurrentVersion_ members such as context_, and any final, static, abstract or
            // transient field.
            return (((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL))||field.hasModifier(Modifier.STATIC))||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT);
        }

        /**
         * No class is excluded outright.
         */
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

}
