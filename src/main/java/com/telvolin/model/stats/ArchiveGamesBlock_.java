/*
 * Extends ArchiveGamesBlock with Context-bound factory methods, Java serialization of the game
 * list and Gson JSON conversion. toJson and fromJson build a new Gson each call, and its
 * ModelExclusionStrategy decides which fields reach JSON. That strategy keeps mutable state: after
 * it meets the gameBlocks field it first consults the scorecard result strategy for later fields,
 * so its answers depend on the order in which Gson checks fields.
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
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ArchiveGamesBlock_
    extends ArchiveGamesBlock
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * True after the no-argument or rootFragment constructors and false after the Context-only
     * one; Gson builds instances through the no-argument constructor, so fromJson results report
     * true.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public ArchiveGamesBlock_() {
    }

    /**
     * Used by getModel_; marks the instance as not existing.
     */
    private ArchiveGamesBlock_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private ArchiveGamesBlock_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_, so the result always reports exists() false.
     */
    public static ArchiveGamesBlock_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static ArchiveGamesBlock_ getInstance_(Context context, Object rootFragment) {
        return new ArchiveGamesBlock_(context, rootFragment);
    }

    /**
     * Restores the context after Java deserialization, which does not write context_.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        // Only gameBlocks is written, so a deserialized instance has null context_ and
        // rootFragment_, and its transient flags come back false.
        oos.writeObject(gameBlocks);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        gameBlocks = ((List<ScorecardSearchBlockResult_> ) ois.readObject());
    }

    public List<ScorecardSearchBlockResult_> getGameBlocks() {
        return gameBlocks;
    }

    public void setGameBlocks(List<ScorecardSearchBlockResult_> gameBlocks) {
        this.gameBlocks = gameBlocks;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both the UseModel branch and the fallback call the Context-only constructor, and args is not
     * read, so the result is the same for any arguments.
     */
    public static ArchiveGamesBlock_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new ArchiveGamesBlock_(context);
                }
            }
        }
        return new ArchiveGamesBlock_(context);
    }

    private static GsonBuilder getGsonBuilder(ArchiveGamesBlock_ inst, String fields) {
        // Registers the same strategy for writing and reading, drops final, static and transient
        // fields, and keeps nulls, so a null gameBlocks is written as "gameBlocks":null.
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

    public static ArchiveGamesBlock_ fromJson(String json) {
        // No instance or field list reaches the strategy here, so only the modifier and name rules
        // apply.
        return getGson().fromJson(json, ArchiveGamesBlock_.class);
    }

    public static ArchiveGamesBlock_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, ArchiveGamesBlock_.class);
    }

    public static List<ArchiveGamesBlock_> listFromJson(String json) {
        // The anonymous TypeToken subclass captures the generic list type that Gson needs.
        Type type = new TypeToken<List<ArchiveGamesBlock_>>(){
        }.getType();
        return ((List<ArchiveGamesBlock_> ) getGson().fromJson(json, type));
    }

    public static List<ArchiveGamesBlock_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<ArchiveGamesBlock_>>(){
        }.getType();
        return ((List<ArchiveGamesBlock_> ) getGson().fromJson(jsonElement, type));
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ArchiveGamesBlock_ inst, String fields) {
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
        /**
         * initializeSerializedModels leaves this unset, so shouldSkipField falls back to the
         * shared ScorecardSearchBlockResult_ strategy.
         */
        private ScorecardSearchBlockResult_.ModelExclusionStrategy exclussionFor_gameBlocks;
        private final ArchiveGamesBlock_ inst;
        private final List<String> fields;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private void initializeSerializedModels(ArchiveGamesBlock_ inst) {
        }

        public void clearExclusion() {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(ArchiveGamesBlock_ inst, String fields) {
            super();
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                // Splitting on commas with the whitespace around them, "gameBlocks , other"
                // becomes [gameBlocks, other].
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // The field list filters only fields declared in ArchiveGamesBlock; fields of nested
            // types are not checked against it.
            if ((this.fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.stats.ArchiveGamesBlock"))&&(!this.fields.contains(field.getName()))) {
                return true;
            }
            // Once gameBlocks has been seen, each field is first put to the scorecard strategy.
            if (((currentExclusion!= null)&&(currentExclusion.shouldSkipField(field)))) {
                return true;
            }
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.stats.ArchiveGamesBlock")) {
                if (field.getName().equals("gameBlocks")) {
                    // Reaching gameBlocks starts delegation to the nested strategy and resets that
                    // strategy's own delegate; any other base-class field ends the delegation.
                    if (exclussionFor_gameBlocks == null) {
                        exclussionFor_gameBlocks = ScorecardSearchBlockResult_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_gameBlocks;
                    exclussionFor_gameBlocks.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_gameBlocks) {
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
