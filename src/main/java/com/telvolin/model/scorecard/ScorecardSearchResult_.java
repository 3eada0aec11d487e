/*
 * Gives the scorecard search-result model accessors, factories, a hand-written Java serialization
 * of its scalar fields, and JSON conversion through Gson. getInstance_ and getModel_ produce
 * models that report exists() false. fromJson and listFromJson produce parsed models that report
 * true. Each toJson or parse call builds a fresh Gson, whose ModelExclusionStrategy judges every
 * field in turn. It can narrow the base class's fields to a comma-separated name list, passes the
 * belongsTo user's fields to a User_ strategy, and drops anything declared in an
 * underscore-suffixed class, such as the context and flags here.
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
import com.telvolin.model.User_;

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

public final class ScorecardSearchResult_ extends ScorecardSearchResult implements Serializable {
    private static final long serialVersionUID = -2030719779765967535L;
    /**
     * writeObject does not write this, so it is null after Java deserialization until rebind
     * supplies a context.
     */
    private Context context_;
    public transient boolean _fullInit = false;
    /**
     * This initializer makes it true, and the context-only constructor sets it false. Java
     * deserialization runs no initializer of this class, so a restored copy reads false. Gson
     * builds through the public no-arg constructor and skips transient fields, so a parsed copy
     * stays true.
     */
    transient boolean _exists = true;
    private Object rootFragment_;

    public ScorecardSearchResult_() {
    }

    private ScorecardSearchResult_(Context context) {
        this.context_ = context;
        init_();
        this._exists = false;
    }

    /**
     * Unlike the context-only constructor, this one leaves _exists true, and it is the only place
     * rootFragment_ is set.
     */
    private ScorecardSearchResult_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static ScorecardSearchResult_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static ScorecardSearchResult_ getInstance_(Context context, Object rootFragment) {
        return new ScorecardSearchResult_(context, rootFragment);
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Writes eleven values and no default field data: Strings go through writeObject, and numbers
     * are written as primitives, with competitionId as a long. belongsTo, context_ and
     * rootFragment_ are not in the stream.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(this.teamName);
        oos.writeObject(this.bowlingCenterUuid);
        oos.writeInt(this.score);
        oos.writeLong(this.competitionId);
        oos.writeInt(this.game);
        oos.writeObject(this.playerName);
        oos.writeInt(this.startTime);
        oos.writeInt(this.id);
        oos.writeInt(this.endTime);
        oos.writeInt(this.lane);
        oos.writeInt(this.playerId);
    }

    /**
     * Must read the same types in the same order as writeObject, otherwise later values come from
     * the wrong bytes or the read throws. belongsTo receives nothing from the stream.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        this.teamName = (String) ois.readObject();
        this.bowlingCenterUuid = (String) ois.readObject();
        this.score = ois.readInt();
        this.competitionId = ois.readLong();
        this.game = ois.readInt();
        this.playerName = (String) ois.readObject();
        this.startTime = ois.readInt();
        this.id = ois.readInt();
        this.endTime = ois.readInt();
        this.lane = ois.readInt();
        this.playerId = ois.readInt();
    }

    public String getTeamName() {
        return this.teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getBowlingCenterUuid() {
        return this.bowlingCenterUuid;
    }

    public void setBowlingCenterUuid(String bowlingCenterUuid) {
        this.bowlingCenterUuid = bowlingCenterUuid;
    }

    public int getScore() {
        return this.score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getCompetitionId() {
        return this.competitionId;
    }

    public void setCompetitionId(long competitionId) {
        this.competitionId = competitionId;
    }

    public int getGame() {
        return this.game;
    }

    public void setGame(int game) {
        this.game = game;
    }

    public String getPlayerName() {
        return this.playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getStartTime() {
        return this.startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEndTime() {
        return this.endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public User_ getBelongsTo() {
        return this.belongsTo;
    }

    public void setBelongsTo(User_ belongsTo) {
        this.belongsTo = belongsTo;
    }

    public int getLane() {
        return this.lane;
    }

    public void setLane(int lane) {
        this.lane = lane;
    }

    public int getPlayerId() {
        return this.playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public boolean exists() {
        return this._exists;
    }

    /**
     * Every path returns a new instance from the context-only constructor, so the result always
     * reports exists() false, and useModels may be null.
     */
    public static ScorecardSearchResult_ getModel_(Context context, Map<String, Object> currentArgs, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            Iterator<Class<? extends Annotation>> it = useModels.iterator();
            while (it.hasNext()) {
                Class<? extends Annotation> useModel = it.next();
                if (useModel.equals(UseModel.class)) {
                    return new ScorecardSearchResult_(context);
                }
            }
        }
        return new ScorecardSearchResult_(context);
    }

    /**
     * Serialization and deserialization each get their own strategy object, so the
     * currentExclusion state one keeps while walking fields is not shared with the other. The
     * modifier list replaces Gson's default exclusions, and serializeNulls writes null fields as
     * JSON null instead of dropping them.
     */
    private static GsonBuilder getGsonBuilder(ScorecardSearchResult_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * A field list narrows output to those base-class fields. For example, "score, lane" writes
     * only score and lane, and belongsTo is dropped too because its name is not listed.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * No instance is passed, so belongsTo falls back to the shared User_ null strategy. Gson
     * returns null for an empty or JSON-null input.
     */
    public static ScorecardSearchResult_ fromJson(String json) {
        return getGson().fromJson(json, ScorecardSearchResult_.class);
    }

    public static ScorecardSearchResult_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, ScorecardSearchResult_.class);
    }

    public static List<ScorecardSearchResult_> listFromJson(String jsonString) {
        Type listType = new TypeToken<List<ScorecardSearchResult_>>() {
        }.getType();
        return (List) getGson().fromJson(jsonString, listType);
    }

    public static List<ScorecardSearchResult_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<ScorecardSearchResult_>>() {
        }.getType();
        return (List) getGson().fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ScorecardSearchResult_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Gson asks shouldSkipField about each field while building a type adapter, and the answers
     * depend on the order of those calls. Once belongsTo is seen, later questions go through the
     * user strategy until another base-class field comes up.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {
        private static ModelExclusionStrategy nullExclussionInstance = null;
        private User_.ModelExclusionStrategy exclussionFor_belongsTo;
        private final List<String> fields;
        private final ScorecardSearchResult_ inst;
        /**
         * Holds the nested model's strategy while that model's fields are being judged, and null
         * while the base class's own fields are checked.
         */
        private ExclusionStrategy currentExclusion;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Gives belongsTo its own User_ strategy, tied to the current user value and with no name
         * list, so names passed to toJson never filter the user's fields.
         */
        private void initializeSerializedModels(ScorecardSearchResult_ inst) {
            this.exclussionFor_belongsTo = new User_.ModelExclusionStrategy(inst.belongsTo, null);
        }

        public void clearExclusion() {
            this.currentExclusion = null;
        }

        public ModelExclusionStrategy(ScorecardSearchResult_ inst, String fields) {
            this.inst = inst;
            // A null or blank string means no name filter. Otherwise the string is split on commas
            // with the spaces around them dropped, so "score , lane" becomes [score, lane].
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
            // The name filter applies only to fields declared in the base class, so fields
            // declared elsewhere, including the user's, pass this test.
            if (this.fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardSearchResult") && !this.fields.contains(f.getName())) {
                return true;
            }
            ExclusionStrategy exclusionStrategy = this.currentExclusion;
            if (exclusionStrategy != null && exclusionStrategy.shouldSkipField(f)) {
                return true;
            }
            // Fields of a nested model are filtered by that model's own strategy
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardSearchResult")) {
                if (f.getName().equals("belongsTo")) {
                    if (this.exclussionFor_belongsTo == null) {
                        this.exclussionFor_belongsTo = User_.ModelExclusionStrategy.nullExclussion();
                    }
                    // The nested strategy's own state is reset before it takes over, because a
                    // shared null instance may still point at something from an earlier walk.
                    this.currentExclusion = this.exclussionFor_belongsTo;
                    this.exclussionFor_belongsTo.clearExclusion();
                } else if (this.currentExclusion == this.exclussionFor_belongsTo) {
                    // Reaching any other base-class field ends the nested phase, and later fields
                    // are judged here alone again.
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
