/*
 * Extends LeagueNew with getters and setters, Java serialization of all its match fields, and Gson
 * conversion to and from JSON. getModel_ and the one-argument getInstance_ return a model whose
 * exists() is false, while the public constructor and the two-argument getInstance_ leave it true.
 * Each Gson built here carries a ModelExclusionStrategy that can restrict LeagueNew fields to a
 * named list and, as the resume, leader board and team fields are checked, hands later checks to
 * those types' own strategies.
 */
package com.telvolin.model.league;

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
import java.util.List;
import java.util.Map;

public final class LeagueNew_ extends com.telvolin.model.league.LeagueNew implements Serializable {

    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;

    /**
     * Cleared only by the one-argument Context constructor and reported by exists(); being
     * transient, it never reaches JSON.
     */
    transient boolean _exists = true;

    /**
     * Declared in a class whose name ends in an underscore, so the exclusion strategy keeps it out
     * of JSON as well.
     */
    private Context context_;

    private Object rootFragment_;

    /**
     * Gson's fromJson creates objects through this constructor, so parsed models run the field
     * initializers and report exists() true.
     */
    public LeagueNew_() {
    }

    private LeagueNew_(Context context) {
        this.context_ = context;
        this.init_();
        this._exists = false;
    }

    private LeagueNew_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        this.init_();
    }

    /**
     * Goes through getModel_, so the result reports exists() false.
     */
    public static LeagueNew_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Keeps exists() true and stores the root fragment, unlike the one-argument form.
     */
    public static LeagueNew_ getInstance_(Context context,
                                          Object rootFragment) {
        return new LeagueNew_(context, rootFragment);
    }

    /**
     * Replaces the context after Java deserialization, which does not restore it, and runs init_
     * again.
     */
    public void rebind(Context context) {
        this.context_ = context;
        this.init_();
    }

    /**
     * Order must match readObject exactly. resume, homeTeam and awayTeam are written last.
     * context_ is not kept; use rebind().
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(this.leaderBoard);
        oos.writeBoolean(this.finished);
        oos.writeObject(this.id);
        oos.writeInt(this.currentGame);
        oos.writeObject(this.uuid);
        oos.writeObject(this.resume);
        oos.writeObject(this.homeTeam);
        oos.writeObject(this.awayTeam);
    }

    /**
     * This class's field initializers do not run on Java deserialization, so _exists and _fullInit
     * stay false and exists() reports false.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        this.leaderBoard = (List<com.telvolin.model.league.LeagueLeaderboard_>) ois.readObject();
        this.finished = ois.readBoolean();
        this.id = (java.math.BigDecimal) ois.readObject();
        this.currentGame = ois.readInt();
        this.uuid = (String) ois.readObject();
        this.resume = (LeagueResume_) ois.readObject();
        this.homeTeam = (com.telvolin.model.league.LeagueTeam_) ois.readObject();
        this.awayTeam = (com.telvolin.model.league.LeagueTeam_) ois.readObject();
    }

    public LeagueResume_ getResume() {
        return this.resume;
    }

    public void setResume(LeagueResume_ resume) {
        this.resume = resume;
    }

    public List<com.telvolin.model.league.LeagueLeaderboard_> getLeaderBoard() {
        return this.leaderBoard;
    }

    public void setLeaderBoard(List<com.telvolin.model.league.LeagueLeaderboard_> leaderBoard) {
        this.leaderBoard = leaderBoard;
    }

    public com.telvolin.model.league.LeagueTeam_ getAwayTeam() {
        return this.awayTeam;
    }

    public void setAwayTeam(com.telvolin.model.league.LeagueTeam_ awayTeam) {
        this.awayTeam = awayTeam;
    }

    public com.telvolin.model.league.LeagueTeam_ getHomeTeam() {
        return this.homeTeam;
    }

    public void setHomeTeam(com.telvolin.model.league.LeagueTeam_ homeTeam) {
        this.homeTeam = homeTeam;
    }

    public boolean getFinished() {
        return this.finished;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public java.math.BigDecimal getId() {
        return this.id;
    }

    public void setId(java.math.BigDecimal id) {
        this.id = id;
    }

    public int getCurrentGame() {
        return this.currentGame;
    }

    public void setCurrentGame(int currentGame) {
        this.currentGame = currentGame;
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
     * Both branches build the same one-argument instance, so properties and includeAnnotations
     * never change the result.
     */
    public static LeagueNew_ getModel_(Context context,
                                       Map<String, Object> properties,
                                       List<Class<? extends Annotation>> includeAnnotations) {
        if (includeAnnotations != null) {
            for (Class<? extends Annotation> a : includeAnnotations)
                if (a.equals(UseModel.class)) {
                    return new LeagueNew_(context);
                }
        }
        return new LeagueNew_(context);
    }

    /**
     * Separate strategy objects for serialization and deserialization, since each keeps nested
     * state in currentExclusion; serializeNulls writes null fields as JSON null.
     */
    private static GsonBuilder getGsonBuilder(LeagueNew_ inst, String fields) {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
                .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields names LeagueNew fields by their Java names, such as "homeTeam, finished", not the
     * JSON keys like home_team; null or blank keeps every field.
     */
    public String toJson(String fields) {
        Gson gson = getGson(this, fields);

        return gson.toJson(this);
    }

    /**
     * Parses without a field list or model, so nested strategies fall back to the shared ones of
     * each type.
     */
    public static LeagueNew_ fromJson(String jsonString) {
        return getGson().fromJson(jsonString, LeagueNew_.class);
    }

    public static LeagueNew_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, LeagueNew_.class);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds LeagueNew_
     * items rather than plain maps.
     */
    public static List<LeagueNew_> listFromJson(String jsonString) {
        Type listType = new TypeToken<List<LeagueNew_>>() {
        }.getType();
        return getGson().fromJson(jsonString, listType);
    }

    public static List<LeagueNew_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<LeagueNew_>>() {
        }.getType();
        return getGson().fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(LeagueNew_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy implements ExclusionStrategy {

        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * Lazily creates one shared strategy with no field list and no model and returns it on
         * every later call.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null)
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            return nullExclussionInstance;
        }

        private final List<String> fields;

        private final LeagueNew_ inst;

        /**
         * Strategy of the nested model field checked last; while set, any field it skips is
         * skipped here too.
         */
        private ExclusionStrategy currentExclusion;

        private LeagueResume_.ModelExclusionStrategy exclussionFor_resume;

        private LeagueTeam_.ModelExclusionStrategy exclussionFor_awayTeam;

        private LeagueTeam_.ModelExclusionStrategy exclussionFor_homeTeam;

        private LeagueLeaderboard_.ModelExclusionStrategy exclussionFor_leaderBoard;

        /**
         * Seeds the resume and team strategies from the model being written; the leader board
         * strategy is instead fetched from LeagueLeaderboard_'s shared instance when that field is
         * first checked.
         */
        private void initializeSerializedModels(LeagueNew_ inst) {
            exclussionFor_resume = new LeagueResume_.ModelExclusionStrategy(inst.resume, null);
            exclussionFor_homeTeam = new LeagueTeam_.ModelExclusionStrategy(inst.homeTeam, null);
            exclussionFor_awayTeam = new LeagueTeam_.ModelExclusionStrategy(inst.awayTeam, null);
        }

        public void clearExclusion() {
            currentExclusion = null;
        }

        /**
         * If you need to initialize some cached model, you can use this constructor
         * Use the inst just for reading, and don't modify it's data
         */
        public ModelExclusionStrategy(LeagueNew_ inst, String fields) {
            this.inst = inst;

            // Splits on commas and the spaces around them: "homeTeam, awayTeam" becomes
            // ["homeTeam", "awayTeam"].
            if (fields == null || fields.trim().isEmpty())
                this.fields = null;
            else
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));

            if (inst != null) initializeSerializedModels(inst);
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // With a field list, any LeagueNew field not named in it is skipped before any other
            // rule, including its nested strategy.
            if (fields != null)
                if (f.getDeclaringClass().getName().equals("com.telvolin.model.league.LeagueNew")) {
                    if (!fields.contains(f.getName())) return true;
                }

            if (currentExclusion != null && currentExclusion.shouldSkipField(f))
                return true;

            // Each of the four nested fields makes its own strategy current and resets that
            // strategy's nested state; any other LeagueNew field drops the strategy a previous one
            // set. Example: checking resume sets the resume strategy, then checking finished fails
            // all four name tests and sets currentExclusion back to null.
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.league.LeagueNew")) {

                if (f.getName().equals("resume")) {
                    // Without a model to seed from, the shared LeagueResume_ strategy is used.
                    if (exclussionFor_resume == null)
                        exclussionFor_resume = LeagueResume_.ModelExclusionStrategy.nullExclussion();
                    currentExclusion = exclussionFor_resume;
                    exclussionFor_resume.clearExclusion();
                } else if (currentExclusion == exclussionFor_resume) currentExclusion = null;

                if (f.getName().equals("leaderBoard")) {
                    if (exclussionFor_leaderBoard == null)
                        exclussionFor_leaderBoard = LeagueLeaderboard_.ModelExclusionStrategy.nullExclussion();
                    currentExclusion = exclussionFor_leaderBoard;
                    exclussionFor_leaderBoard.clearExclusion();
                } else if (currentExclusion == exclussionFor_leaderBoard) currentExclusion = null;

                if (f.getName().equals("homeTeam")) {
                    // homeTeam and awayTeam hold separate strategy objects even though both are
                    // LeagueTeam_, so each can be seeded from its own team; without a model both
                    // fall back to the same shared instance.
                    if (exclussionFor_homeTeam == null)
                        exclussionFor_homeTeam = LeagueTeam_.ModelExclusionStrategy.nullExclussion();
                    currentExclusion = exclussionFor_homeTeam;
                    exclussionFor_homeTeam.clearExclusion();
                } else if (currentExclusion == exclussionFor_homeTeam) currentExclusion = null;

                if (f.getName().equals("awayTeam")) {
                    if (exclussionFor_awayTeam == null)
                        exclussionFor_awayTeam = LeagueTeam_.ModelExclusionStrategy.nullExclussion();
                    currentExclusion = exclussionFor_awayTeam;
                    exclussionFor_awayTeam.clearExclusion();
                } else if (currentExclusion == exclussionFor_awayTeam) currentExclusion = null;
            }

            // Fields declared in a class whose name ends in an underscore, such as this class's
            // context_, are always skipped, along with final, static, abstract and transient ones.
            return f.getDeclaringClass().getName().endsWith("_")
                    || f.hasModifier(Modifier.FINAL)
                    || f.hasModifier(Modifier.STATIC)
                    || f.hasModifier(Modifier.ABSTRACT)
                    || f.hasModifier(Modifier.TRANSIENT);
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }
}
