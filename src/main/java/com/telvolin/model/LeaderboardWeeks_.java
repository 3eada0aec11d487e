/*
 * Adds accessors, factories, hand-written Java serialization and Gson conversion to
 * LeaderboardWeeks, including the nested belongsTo User_. Java serialization carries only the five
 * scalar fields, so belongsTo and avatarUrl are lost on a round trip. toJson builds a fresh Gson
 * per call, and its ModelExclusionStrategy filters named fields and, while Gson is inside
 * belongsTo, also asks a User_.ModelExclusionStrategy which fields to skip. The parsing methods
 * use the same builder without a filter. getInstance_(Context) and getModel_ give exists() false;
 * other construction leaves it true.
 */
package com.telvolin.model;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public final class LeaderboardWeeks_ extends LeaderboardWeeks  implements Serializable {

    public transient boolean _fullInit = false;
    /**
     * True unless the Context constructor clears it. It is transient and unwritten, so it is false
     * after Java deserialization, when this class's own initializers do not run.
     */
    transient boolean _exists = true;
    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * Not serialized, so it is null after deserialization until rebind sets it.
     */
    private Context context_;
    private Object rootFragment_;

    public LeaderboardWeeks_() { }

    private LeaderboardWeeks_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private LeaderboardWeeks_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LeaderboardWeeks_ getInstance_(Context context) {
        return com.telvolin.model.LeaderboardWeeks_.getModel_(context, null, null);
    }

    public static LeaderboardWeeks_ getInstance_(Context context, Object rootFragment) {
        return new com.telvolin.model.LeaderboardWeeks_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes gameId, score, playerName, modified and position without defaultWriteObject;
     * belongsTo and avatarUrl are not written and come back null. readObject must read the same
     * types in the same order.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {

        oos.writeInt(gameId);
        oos.writeInt(score);
        oos.writeObject(playerName);
        oos.writeLong(modified);
        oos.writeInt(position);
    }

    private void readObject(ObjectInputStream ois) throws IOException,ClassNotFoundException {

        gameId = ois.readInt();
        score = ois.readInt();
        playerName = (String) ois.readObject();
        modified = ois.readLong();
        position = ois.readInt();
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public long getModified() {
        return modified;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public User_ getBelongsTo() {
        return belongsTo;
    }

    public void setBelongsTo(User_ belongsTo) {
        this.belongsTo = belongsTo;
    }

    public boolean exists() {
        return _exists;
    }

    public static LeaderboardWeeks_ getModel_(Context context, java.util.Map<String, Object> args, java.util.List<Class<? extends Annotation>> useModels) {
        if (useModels != null)
            for (Class <? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new LeaderboardWeeks_(context);
                }
            }

        return new LeaderboardWeeks_(context);
    }

    /**
     * Every path returns a new empty ArrayList that the caller owns.
     */
    public static java.util.List<LeaderboardWeeks_> getModelList_(Context context, java.util.Map<String, Object> args, java.util.List<Class<? extends Annotation>> useModels) {
        if (useModels != null)
            for (Class <? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new ArrayList<>();
                }
            }

        return new ArrayList<>();
    }

    public static class ModelExclusionStrategy implements com.google.gson.ExclusionStrategy {

        /**
         * Strategy consulted before this one's own checks while Gson is inside belongsTo, and null
         * otherwise.
         */
        private com.google.gson.ExclusionStrategy currentExclusion;
        private final com.telvolin.model.LeaderboardWeeks_ inst;
        private final java.util.List<String> fields;
        /**
         * Built from inst.belongsTo when an instance is given; otherwise it is set lazily from
         * User_.ModelExclusionStrategy.nullExclussion() on the first belongsTo query.
         */
        private User_.ModelExclusionStrategy exclussionFor_belongsTo;

        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * Creates one unfiltered strategy on the first call and returns that same instance, with
         * its mutable currentExclusion, to every caller.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private void initializeSerializedModels(LeaderboardWeeks_ inst) {
            // Passes belongsTo as it is, possibly null, with no field filter, so the fields string
            // given to this strategy never limits the nested User_.
            exclussionFor_belongsTo = new User_.ModelExclusionStrategy(inst.belongsTo, null);
        }

        public void clearExclusion() {
            // Drops any nested strategy left active, so the next field query starts from this
            // strategy's own rules.
            currentExclusion = null;
        }

        /**
         * fields is a comma-separated list of names, and spaces around commas are dropped:
         * "score , position" gives [score, position]. Null or blank means no filter.
         */
        public ModelExclusionStrategy(com.telvolin.model.LeaderboardWeeks_ inst, String fields) {
            this.inst = inst;
            if (fields == null || fields.trim().isEmpty()) this.fields = null;
            else this.fields = java.util.Arrays.asList(fields.split("\\s*[,]\\s*"));

            // Only a strategy built with an instance prepares the nested one up front; when inst
            // is null, as in fromJson, shouldSkipField fills it in lazily.
            if (inst != null) {
                initializeSerializedModels(inst);
            }
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        @Override
        public boolean shouldSkipField(com.google.gson.FieldAttributes f) {
            // The filter runs first and applies only to LeaderboardWeeks fields: toJson("score")
            // skips belongsTo here, so the nested switch below never happens and no User_ data is
            // written.
            if (fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.LeaderboardWeeks"))
                if (!fields.contains(f.getName())) return true;

            // A field query that arrives while a nested strategy is active is also put to that
            // strategy, and a skip from it wins.
            if (currentExclusion != null)
                if (currentExclusion.shouldSkipField(f))
                    return true;

            // While the nested belongsTo model is being visited, its own strategy also decides which fields to skip
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.LeaderboardWeeks")) {
                // A belongsTo query activates the nested strategy and resets it. It stays active
                // for every later query until Gson asks about another LeaderboardWeeks field,
                // which deactivates it.
                if (f.getName().equals("belongsTo")) {
                    if (exclussionFor_belongsTo == null) {
                        exclussionFor_belongsTo = User_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_belongsTo;
                    exclussionFor_belongsTo.clearExclusion();
                } else if (currentExclusion == exclussionFor_belongsTo) {
                    currentExclusion = null;
                }
            }

            // Fields declared on this class (its name ends in _), such as context_ and _exists,
            // are never serialized; the modifier checks also keep the transient avatarUrl out.
            if (f.getDeclaringClass().getName().endsWith("_")) return true;
            if (f.hasModifier(Modifier.FINAL)) return true;
            if (f.hasModifier(Modifier.STATIC)) return true;
            if (f.hasModifier(Modifier.ABSTRACT)) return true;
            if (f.hasModifier(Modifier.TRANSIENT)) return true;
            return false;
        }
    }

    /**
     * Both strategies get the same inst and fields but are separate objects, each with its own
     * nested state. The modifier list replaces Gson's default exclusion, and serializeNulls writes
     * a null playerName or belongsTo as JSON null.
     */
    private static com.google.gson.GsonBuilder getGsonBuilder(com.telvolin.model.LeaderboardWeeks_ inst, String fields) {
        return new com.google.gson.GsonBuilder()
                .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
                .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * Builds a new Gson per call, so exclusion state never carries over from one call to the next.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Gson instantiates through the public no-arg constructor, so parsed entries report exists()
     * as true, and a nested JSON object fills belongsTo as a User_.
     */
    public static LeaderboardWeeks_ fromJson(String json) {
        return getGson().fromJson(json, com.telvolin.model.LeaderboardWeeks_.class);
    }

    public static LeaderboardWeeks_ fromJson(com.google.gson.JsonElement json) {
        return getGson().fromJson(json, com.telvolin.model.LeaderboardWeeks_.class);
    }

    public static java.util.List<LeaderboardWeeks_> listFromJson(String json) {
        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<java.util.List<LeaderboardWeeks_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static java.util.List<LeaderboardWeeks_> listFromJson(com.google.gson.JsonElement json) {
        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<java.util.List<LeaderboardWeeks_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    private static com.google.gson.Gson getGson() {
        return getGson(null, null);
    }

    private static com.google.gson.Gson getGson(LeaderboardWeeks_ inst, String fields) {
        return com.telvolin.model.LeaderboardWeeks_.getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    public void modelInit_(java.util.Map<String, Object> modelMap) {
    }

    private void init_() {
    }
}
