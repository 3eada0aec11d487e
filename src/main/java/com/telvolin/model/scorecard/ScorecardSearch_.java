/*
 * Gives the scorecard search filter model accessors, factories, a hand-written Java serialization,
 * and Gson JSON conversion. All filter values go to Java streams as objects, so each may be null,
 * while the nested pagination model travels only in JSON. Every toJson or parse call builds its
 * own Gson, whose ModelExclusionStrategy can restrict the base class's fields to a listed set,
 * passes pagination's fields to a ScorecardPagination_ strategy, and skips anything declared in
 * underscore-suffixed classes. Models from getInstance_(Context) or getModel_ report exists()
 * false, and parsed ones report true.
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

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScorecardSearch_ extends ScorecardSearch implements Serializable {
    private static final long serialVersionUID = -2030719779765967535L;
    private Context context_;
    public transient boolean _fullInit = false;
    /**
     * Java deserialization runs no initializer of this class, so a copy read back by readObject
     * reports exists() false even if the copy that was written reported true.
     */
    transient boolean _exists = true;
    private Object rootFragment_;

    public ScorecardSearch_() {
    }

    /**
     * The only constructor that clears _exists, and getModel_ always uses it.
     */
    private ScorecardSearch_(Context context) {
        this.context_ = context;
        init_();
        this._exists = false;
    }

    private ScorecardSearch_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static ScorecardSearch_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static ScorecardSearch_ getInstance_(Context context, Object rootFragment) {
        return new ScorecardSearch_(context, rootFragment);
    }

    /**
     * context_ is not in the stream, so this is how a restored instance gets a context.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Writes ten values, each through writeObject so nulls survive, and leaves out pagination,
     * context_ and rootFragment_. readObject casts them back in this exact order, so adding a
     * field means changing both methods the same way.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(this.minScore);
        oos.writeObject(this.unknowns);
        oos.writeObject(this.blocks);
        oos.writeObject(this.name);
        oos.writeObject(this.lanes);
        oos.writeObject(this.from);
        oos.writeObject(this.team);
        oos.writeObject(this.to);
        oos.writeObject(this.maxScore);
        oos.writeObject(this.uuid);
    }

    /**
     * If the order drifts from writeObject's, two Strings swapped with each other go unnoticed,
     * while a Boolean read where a BigDecimal is expected throws ClassCastException.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        this.minScore = (BigDecimal) ois.readObject();
        this.unknowns = (Boolean) ois.readObject();
        this.blocks = (Boolean) ois.readObject();
        this.name = (String) ois.readObject();
        this.lanes = (String) ois.readObject();
        this.from = (String) ois.readObject();
        this.team = (String) ois.readObject();
        this.to = (String) ois.readObject();
        this.maxScore = (BigDecimal) ois.readObject();
        this.uuid = (String) ois.readObject();
    }

    public BigDecimal getMinScore() {
        return this.minScore;
    }

    public void setMinScore(BigDecimal minScore) {
        this.minScore = minScore;
    }

    public ScorecardPagination_ getPagination() {
        return this.pagination;
    }

    public void setPagination(ScorecardPagination_ pagination) {
        this.pagination = pagination;
    }

    public Boolean getUnknowns() {
        return this.unknowns;
    }

    /**
     * Unboxes unknowns, so it throws NullPointerException when the value is null, whereas
     * getUnknowns returns the null itself.
     */
    public boolean isUnknowns() {
        return this.unknowns;
    }

    public void setUnknowns(Boolean unknowns) {
        this.unknowns = unknowns;
    }

    public Boolean getBlocks() {
        return this.blocks;
    }

    /**
     * Like isUnknowns, this throws when blocks is null.
     */
    public boolean isBlocks() {
        return this.blocks;
    }

    public void setBlocks(Boolean blocks) {
        this.blocks = blocks;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLanes() {
        return this.lanes;
    }

    public void setLanes(String lanes) {
        this.lanes = lanes;
    }

    public String getFrom() {
        return this.from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTeam() {
        return this.team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getTo() {
        return this.to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public BigDecimal getMaxScore() {
        return this.maxScore;
    }

    public void setMaxScore(BigDecimal maxScore) {
        this.maxScore = maxScore;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean exists() {
        return this._exists;
    }

    /**
     * useModels is only scanned, and null is accepted. Either way the result is a new instance
     * that reports exists() false.
     */
    public static ScorecardSearch_ getModel_(Context context, Map<String, Object> currentArgs, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            Iterator<Class<? extends Annotation>> it = useModels.iterator();
            while (it.hasNext()) {
                Class<? extends Annotation> useModel = it.next();
                if (useModel.equals(UseModel.class)) {
                    return new ScorecardSearch_(context);
                }
            }
        }
        return new ScorecardSearch_(context);
    }

    /**
     * Each direction gets a separate strategy object, because each one records which nested model
     * it is inside. Passing only final, static and transient replaces Gson's default modifier
     * exclusions, and serializeNulls keeps null filters in the output as JSON null.
     */
    private static GsonBuilder getGsonBuilder(ScorecardSearch_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * For example, toJson("name, minScore") writes only those two base-class fields, and
     * pagination is omitted as well because its name is not listed.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Without an instance, the pagination field is judged by the shared ScorecardPagination_ null
     * strategy.
     */
    public static ScorecardSearch_ fromJson(String json) {
        return getGson().fromJson(json, ScorecardSearch_.class);
    }

    public static ScorecardSearch_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, ScorecardSearch_.class);
    }

    public static List<ScorecardSearch_> listFromJson(String jsonString) {
        Type listType = new TypeToken<List<ScorecardSearch_>>() {
        }.getType();
        return (List) getGson().fromJson(jsonString, listType);
    }

    public static List<ScorecardSearch_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<ScorecardSearch_>>() {
        }.getType();
        return (List) getGson().fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ScorecardSearch_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * One instance serves one Gson direction. Its answers rely on Gson asking about the pagination
     * field before the pagination type's fields, and about another base-class field afterwards,
     * which is when control returns here.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {
        private static ModelExclusionStrategy nullExclussionInstance = null;
        private ScorecardPagination_.ModelExclusionStrategy exclussionFor_pagination;
        private final List<String> fields;
        private final ScorecardSearch_ inst;
        /**
         * Points at the pagination strategy from the moment the pagination field is seen until the
         * next base-class field, and is null otherwise.
         */
        private ExclusionStrategy currentExclusion;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Runs only when an instance is given, as in toJson. The pagination strategy gets the
         * current pagination value and no name list.
         */
        private void initializeSerializedModels(ScorecardSearch_ inst) {
            this.exclussionFor_pagination = new ScorecardPagination_.ModelExclusionStrategy(inst.pagination, null);
        }

        public void clearExclusion() {
            this.currentExclusion = null;
        }

        public ModelExclusionStrategy(ScorecardSearch_ inst, String fields) {
            this.inst = inst;
            // "from , to" yields [from, to]. null, "" or spaces alone leave fields null, which
            // disables the name check below.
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
            // A base-class field missing from the list is dropped at once, before any nested
            // strategy is consulted.
            if (this.fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardSearch") && !this.fields.contains(f.getName())) {
                return true;
            }
            ExclusionStrategy exclusionStrategy = this.currentExclusion;
            if (exclusionStrategy != null && exclusionStrategy.shouldSkipField(f)) {
                return true;
            }
            // Fields of a nested model are filtered by that model's own strategy
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardSearch")) {
                if (f.getName().equals("pagination")) {
                    // With no instance, as in fromJson and listFromJson, the shared null strategy
                    // handles pagination.
                    if (this.exclussionFor_pagination == null) {
                        this.exclussionFor_pagination = ScorecardPagination_.ModelExclusionStrategy.nullExclussion();
                    }
                    this.currentExclusion = this.exclussionFor_pagination;
                    // Clearing first matters because the shared null strategy outlives this Gson
                    // and may hold state from an earlier call.
                    this.exclussionFor_pagination.clearExclusion();
                } else if (this.currentExclusion == this.exclussionFor_pagination) {
                    // Back on an ordinary base-class field, so later fields are no longer passed
                    // to the pagination strategy.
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
