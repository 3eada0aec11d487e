/*
 * Wraps the CurrentVersion data with accessors, Android Context binding and Gson conversion to and
 * from JSON. Each toJson or fromJson call builds a fresh Gson whose writing and reading sides get
 * separate ModelExclusionStrategy objects, so per-call filtering state is not reused, apart from
 * the shared nullExclussion instance. The strategy keeps only fields declared in CurrentVersion,
 * optionally narrowed by a comma list of names. As Gson enters current or unsupported, the
 * strategy hands later field checks to a VersionDetails_ strategy for that branch.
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

public final class CurrentVersion_
    extends CurrentVersion
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    /**
     * Both flags are transient, so the modifier exclusion in getGsonBuilder keeps them out of
     * JSON.
     */
    public transient boolean _fullInit = false;
    /**
     * Starts true; only the one-argument constructor clears it, so instances from
     * getInstance_(Context) and getModel_ report exists() false.
     */
    transient boolean _exists = true;
    /**
     * Not transient, but declared in a class whose name ends with an underscore, so
     * ModelExclusionStrategy skips it and rootFragment_ during Gson conversion.
     */
    private Context context_;
    private Object rootFragment_;

    /**
     * Gson uses this no-argument constructor when fromJson builds an instance, so parsed objects
     * keep exists() true.
     */
    public CurrentVersion_() {
        
    }

    private CurrentVersion_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private CurrentVersion_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CurrentVersion_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Bypasses getModel_ and uses the two-argument constructor, so exists() stays true.
     */
    public static CurrentVersion_ getInstance_(Context context, Object rootFragment) {
        return new CurrentVersion_(context, rootFragment);
    }

    /**
     * Swaps the bound Context and reruns init_; current and unsupported are left as they are.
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

    public VersionDetails_ getUnsupported() {
        return unsupported;
    }

    public void setUnsupported(VersionDetails_ unsupported) {
        this.unsupported = unsupported;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both the UseModel match and the fallback build through the one-argument constructor, so the
     * result has exists() false whatever useModels holds.
     */
    public static CurrentVersion_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new CurrentVersion_(context);
                }
            }
        }
        return new CurrentVersion_(context);
    }

    private static GsonBuilder getGsonBuilder(CurrentVersion_ inst, String fields) {
        // Writing and reading each get their own strategy object, so branch tracking in one does
        // not disturb the other. The mask given to excludeFieldsWithModifiers replaces Gson's
        // default, dropping final, static and transient fields; serializeNulls writes a null
        // current as "current":null.
        return new GsonBuilder().addSerializationExclusionStrategy(new CurrentVersion_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new CurrentVersion_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers((new int[]{Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT})).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields names the CurrentVersion fields to keep, separated by commas. For example,
     * "current" writes only current. Null or blank writes both fields.
     */
    public String toJson(String fields) {
        // Example: "current, unsupported" splits to [current, unsupported] and keeps both, while "
        // current" keeps its leading space after the split, matches no field and writes {}.
        return getGson(this, fields).toJson(this);
    }

    public static CurrentVersion_ fromJson(String json) {
        // No instance and no names, so both fields are read and each branch strategy falls back to
        // VersionDetails_'s nullExclussion on first use.
        return getGson().fromJson(json, CurrentVersion_.class);
    }

    public static CurrentVersion_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, CurrentVersion_.class);
    }

    public static List<CurrentVersion_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the List element type, so Gson builds
        // CurrentVersion_ elements.
        Type type = new TypeToken<List<CurrentVersion_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<CurrentVersion_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<CurrentVersion_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(CurrentVersion_ inst, String fields) {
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
     * Stateful strategy: currentExclusion remembers the CurrentVersion field seen last and routes
     * later checks through that branch's VersionDetails_ strategy.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy
    {

        /**
         * Shared by every caller of nullExclussion, so its currentExclusion state is shared too.
         */
        private static CurrentVersion_.ModelExclusionStrategy nullExclussionInstance;
        private ExclusionStrategy currentExclusion;
        private VersionDetails_.ModelExclusionStrategy exclussionFor_current;
        private VersionDetails_.ModelExclusionStrategy exclussionFor_unsupported;
        private final CurrentVersion_ inst;
        private final List<String> fields;

        /**
         * PlatformVersion_'s strategy falls back to this shared instance when it has no nested
         * strategy built.
         */
        public static CurrentVersion_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new CurrentVersion_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Passes null names, so a toJson field list never filters inside VersionDetails.
         */
        private void initializeSerializedModels(CurrentVersion_ inst) {
            exclussionFor_current = new VersionDetails_.ModelExclusionStrategy(inst.current, null);
            exclussionFor_unsupported = new VersionDetails_.ModelExclusionStrategy(inst.unsupported, null);
        }

        /**
         * PlatformVersion_'s strategy calls this on entering android or ios, so a branch left from
         * an earlier object does not carry over.
         */
        public void clearExclusion() {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(CurrentVersion_ inst, String fields) {
            this.inst = inst;
            if ((fields!= null)&&!fields.trim().isEmpty()) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // The name list applies only to fields declared in CurrentVersion itself.
            if (fields!= null) {
                if (field.getDeclaringClass().getName().equals("com.telvolin.model.version.CurrentVersion")) {
                    if (!fields.contains(field.getName())) {
                        return true;
                    }
                }
            }
            // Delegation runs before the branch bookkeeping below, so the active branch strategy
            // can skip a field first.
            if ((currentExclusion!= null)&&currentExclusion.shouldSkipField(field)) {
                return true;
            }
            // Naming current or unsupported activates that branch's strategy and resets its own
            // state; any other CurrentVersion field drops a branch still active. A later
            // VersionDetails field is therefore judged by whichever CurrentVersion field was
            // checked last.
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.version.CurrentVersion")) {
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
                if (field.getName().equals("unsupported")) {
                    if (exclussionFor_unsupported == null) {
                        exclussionFor_unsupported = VersionDetails_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_unsupported;
                    exclussionFor_unsupported.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_unsupported) {
                        currentExclusion = null;
                    }
                }
            }
            // Fallback: drops fields declared in a class whose name ends with an underscore, such
            // as context_, plus final, static, abstract or transient ones; current and unsupported
            // pass.
            return (((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL))||field.hasModifier(Modifier.STATIC))||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT);
        }

        /**
         * No class is excluded outright; all filtering is per field.
         */
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

}
