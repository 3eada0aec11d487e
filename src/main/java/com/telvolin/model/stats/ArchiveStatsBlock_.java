/*
 * Extends ArchiveStatsBlock with Context-bound factory methods and Gson JSON conversion of its
 * single stats field. toJson and fromJson build a new Gson each call, with a
 * ModelExclusionStrategy that passes checks for nested fields to a Stats_ strategy once it has met
 * the stats field. That hand-off is held in mutable state, so the strategy's answers depend on the
 * order in which Gson checks fields.
 */
package com.telvolin.model.stats;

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
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ArchiveStatsBlock_
    extends ArchiveStatsBlock
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * True after the no-argument or rootFragment constructors and false after the Context-only
     * one; fromJson results come from the no-argument constructor and report true.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public ArchiveStatsBlock_() {
    }

    /**
     * Used by getModel_; marks the instance as not existing.
     */
    private ArchiveStatsBlock_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private ArchiveStatsBlock_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_, so the result always reports exists() false.
     */
    public static ArchiveStatsBlock_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static ArchiveStatsBlock_ getInstance_(Context context, Object rootFragment) {
        return new ArchiveStatsBlock_(context, rootFragment);
    }

    /**
     * Replaces the bound context and runs init_ again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
    }

    public Stats_ getStats() {
        return stats;
    }

    public void setStats(Stats_ stats) {
        this.stats = stats;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both the UseModel branch and the fallback call the Context-only constructor, and args is not
     * read, so the result is the same for any arguments.
     */
    public static ArchiveStatsBlock_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new ArchiveStatsBlock_(context);
                }
            }
        }
        return new ArchiveStatsBlock_(context);
    }

    private static GsonBuilder getGsonBuilder(ArchiveStatsBlock_ inst, String fields) {
        // Registers the same strategy for writing and reading, drops final, static and transient
        // fields, and keeps nulls, so a null stats is written as "stats":null.
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(java.lang.reflect.Modifier.FINAL, java.lang.reflect.Modifier.STATIC, java.lang.reflect.Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma-separated list of base-class field names to keep; null or blank keeps all
     * of them.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static ArchiveStatsBlock_ fromJson(String json) {
        // No instance reaches the strategy here, so it later falls back to the shared Stats_
        // strategy.
        return getGson().fromJson(json, ArchiveStatsBlock_.class);
    }

    public static ArchiveStatsBlock_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, ArchiveStatsBlock_.class);
    }

    public static List<ArchiveStatsBlock_> listFromJson(String json) {
        // The anonymous TypeToken subclass captures the generic list type that Gson needs.
        Type type = new TypeToken<List<ArchiveStatsBlock_>>(){
        }.getType();
        return ((List<ArchiveStatsBlock_> ) getGson().fromJson(json, type));
    }

    public static List<ArchiveStatsBlock_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<ArchiveStatsBlock_>>(){
        }.getType();
        return ((List<ArchiveStatsBlock_> ) getGson().fromJson(jsonElement, type));
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ArchiveStatsBlock_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {
        /**
         * Created on first request and then shared by every caller of nullExclussion, together
         * with its currentExclusion state.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        private ExclusionStrategy currentExclusion;
        private Stats_.ModelExclusionStrategy exclussionFor_stats;
        private final ArchiveStatsBlock_ inst;
        private final List<String> fields;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private void initializeSerializedModels(ArchiveStatsBlock_ inst) {
            // Only reached from toJson, where an instance exists; the nested strategy is built
            // around the current stats value with no field list.
            exclussionFor_stats = new Stats_.ModelExclusionStrategy(inst.stats, null);
        }

        public void clearExclusion() {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(ArchiveStatsBlock_ inst, String fields) {
            super();
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                // Splitting on commas with the whitespace around them, "stats , other" becomes
                // [stats, other].
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // The field list filters only fields declared in ArchiveStatsBlock; fields of Stats_
            // and deeper types are not checked against it.
            if ((this.fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.stats.ArchiveStatsBlock"))&&(!this.fields.contains(field.getName()))) {
                return true;
            }
            // Once stats has been seen, each field is first put to the Stats_ strategy.
            if (((currentExclusion!= null)&&(currentExclusion.shouldSkipField(field)))) {
                return true;
            }
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.stats.ArchiveStatsBlock")) {
                if (field.getName().equals("stats")) {
                    // Without an instance, for example during fromJson, the shared Stats_ strategy
                    // is used; its own delegate is reset before any Stats_ field is checked.
                    if (exclussionFor_stats == null) {
                        exclussionFor_stats = Stats_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_stats;
                    exclussionFor_stats.clearExclusion();
                } else {
                    // Any other base-class field ends the delegation to the Stats_ strategy.
                    if (currentExclusion == exclussionFor_stats) {
                        currentExclusion = null;
                    }
                }
            }
            // Otherwise a field is skipped when its declaring class name ends in an underscore,
            // which covers this class's own fields such as context_ and _exists, or when it is
            // final, static, abstract or transient.
            return (((((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(java.lang.reflect.Modifier.FINAL))||field.hasModifier(java.lang.reflect.Modifier.STATIC))||field.hasModifier(java.lang.reflect.Modifier.ABSTRACT))||field.hasModifier(java.lang.reflect.Modifier.TRANSIENT)));
        }

        public boolean shouldSkipClass(Class<?> arg0) {
            // No whole class is excluded.
            return false;
        }

    }
}
