/*
 * Gives the scorecard model accessors, factories, a hand-written Java serialization, and Gson JSON
 * conversion. Java streams carry only games, url and blockId, while JSON also carries statistics.
 * Each toJson or parse builds a new Gson whose ModelExclusionStrategy can limit the base class's
 * fields to a listed set. It hands the fields of the games elements and of statistics to their own
 * models' strategies, switching as Gson moves from one field to the next. Parsing a single
 * scorecard from a String also runs fixArsenal on the result.
 */
package com.telvolin.model.scorecard;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.stats.Stats_;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Scorecard_ extends Scorecard implements Serializable {
    private static final long serialVersionUID = -2030719779765967535L;
    private Context context_;
    public transient boolean _fullInit = false;
    /**
     * Reads true for objects from the public constructor, including Gson parses, and for
     * getInstance_(Context, Object). Reads false for getModel_ results and for copies restored by
     * readObject, which runs no initializer here.
     */
    transient boolean _exists = true;
    private Object rootFragment_;

    public Scorecard_() {
    }

    private Scorecard_(Context context) {
        this.context_ = context;
        init_();
        this._exists = false;
    }

    private Scorecard_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static Scorecard_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Scorecard_ getInstance_(Context context, Object rootFragment) {
        return new Scorecard_(context, rootFragment);
    }

    /**
     * Restores a context after Java deserialization, which leaves context_ null.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * The stream holds only games, url, then blockId. readObject must read them in this order.
     * statistics, context_ and rootFragment_ are not written.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(this.games);
        oos.writeObject(this.url);
        oos.writeObject(this.blockId);
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // The raw List cast checks no element types, so the list holds whatever objects were
        // written.
        this.games = (List) ois.readObject();
        this.url = (String) ois.readObject();
        this.blockId = (String) ois.readObject();
    }

    public List<ScorecardResult_> getGames() {
        return this.games;
    }

    public void setGames(List<ScorecardResult_> games) {
        this.games = games;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Stats_ getStatistics() {
        return this.statistics;
    }

    public void setStatistics(Stats_ statistics) {
        this.statistics = statistics;
    }

    public boolean exists() {
        return this._exists;
    }

    public String getBlockId() {
        return this.blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    /**
     * Always returns a new instance through the context-only constructor, so exists() is false,
     * and useModels may be null.
     */
    public static Scorecard_ getModel_(Context context, Map<String, Object> currentArgs, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            Iterator<Class<? extends Annotation>> it = useModels.iterator();
            while (it.hasNext()) {
                Class<? extends Annotation> useModel = it.next();
                if (useModel.equals(UseModel.class)) {
                    return new Scorecard_(context);
                }
            }
        }
        return new Scorecard_(context);
    }

    /**
     * Separate strategies for writing and reading keep their per-walk state apart. The modifier
     * list overrides Gson's default exclusions, and serializeNulls writes a null games, url or
     * statistics as JSON null.
     */
    private static GsonBuilder getGsonBuilder(Scorecard_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * toJson("games") writes only the games list, because names here filter only Scorecard's own
     * fields and not those of the games elements.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Only this overload calls fixArsenal on the parsed scorecard. The JsonElement overload and
     * listFromJson return objects without it.
     */
    public static Scorecard_ fromJson(String json) {
        Scorecard_ scorecard_ = getGson().fromJson(json, Scorecard_.class);
        scorecard_.fixArsenal();
        return scorecard_;
    }

    public static Scorecard_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Scorecard_.class);
    }

    public static List<Scorecard_> listFromJson(String jsonString) {
        Type listType = new TypeToken<List<Scorecard_>>() {
        }.getType();
        return (List) getGson().fromJson(jsonString, listType);
    }

    public static List<Scorecard_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<Scorecard_>>() {
        }.getType();
        return (List) getGson().fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(Scorecard_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Holds one strategy per nested model field, and currentExclusion names whichever one is in
     * charge while Gson looks at that model's fields.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {
        private static ModelExclusionStrategy nullExclussionInstance = null;
        private Stats_.ModelExclusionStrategy exclussionFor_statistics;
        /**
         * initializeSerializedModels never sets this, so games always uses ScorecardResult_'s
         * shared null strategy.
         */
        private ScorecardResult_.ModelExclusionStrategy exclussionFor_games;
        private final List<String> fields;
        private final Scorecard_ inst;
        private ExclusionStrategy currentExclusion;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Only statistics receives an instance-bound strategy, built from the current statistics
         * value with no name list.
         */
        private void initializeSerializedModels(Scorecard_ inst) {
            this.exclussionFor_statistics = new Stats_.ModelExclusionStrategy(inst.statistics, null);
        }

        public void clearExclusion() {
            this.currentExclusion = null;
        }

        public ModelExclusionStrategy(Scorecard_ inst, String fields) {
            this.inst = inst;
            // A blank string means no name filter, and "url, blockId" gives [url, blockId].
            if (fields == null || fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
            if (inst != null) {
                initializeSerializedModels(inst);
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Scorecard's own fields outside the list are dropped here, and fields of nested types
            // are left to the later checks.
            if (this.fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.Scorecard") && !this.fields.contains(f.getName())) {
                return true;
            }
            ExclusionStrategy exclusionStrategy = this.currentExclusion;
            if (exclusionStrategy != null && exclusionStrategy.shouldSkipField(f)) {
                return true;
            }
            // Fields of a nested model are filtered by that model's own strategy
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.Scorecard")) {
                // The two checks below run in sequence for each Scorecard field. games sets
                // currentExclusion to the games strategy. statistics first resets a games setting
                // and then sets the statistics strategy. Any other field clears whichever one was
                // active.
                if (f.getName().equals("games")) {
                    if (this.exclussionFor_games == null) {
                        this.exclussionFor_games = ScorecardResult_.ModelExclusionStrategy.nullExclussion();
                    }
                    this.currentExclusion = this.exclussionFor_games;
                    // Reset before use, because the shared null strategy keeps state from earlier
                    // Gson walks.
                    this.exclussionFor_games.clearExclusion();
                } else if (this.currentExclusion == this.exclussionFor_games) {
                    this.currentExclusion = null;
                }
                if (f.getName().equals("statistics")) {
                    if (this.exclussionFor_statistics == null) {
                        this.exclussionFor_statistics = Stats_.ModelExclusionStrategy.nullExclussion();
                    }
                    this.currentExclusion = this.exclussionFor_statistics;
                    this.exclussionFor_statistics.clearExclusion();
                } else if (this.currentExclusion == this.exclussionFor_statistics) {
                    this.currentExclusion = null;
                }
            }
            // Skip generated classes and final, static, abstract or transient fields
            return f.getDeclaringClass().getName().endsWith("_") || f.hasModifier(Modifier.FINAL) || f.hasModifier(Modifier.STATIC) || f.hasModifier(Modifier.ABSTRACT) || f.hasModifier(Modifier.TRANSIENT);
        }

        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }
    }
}
