/*
 * Adds Android context binding, Java stream serialization and Gson JSON conversion to the
 * live-score lane model, along with plain accessors. Java serialization writes sixteen fields in a
 * fixed order that readObject mirrors, and neither league nor the context is part of that stream.
 * Each JSON call builds a fresh Gson. Its strategy filters base-class fields by an optional name
 * list and routes checks on the league's own fields through the league model's strategy, built
 * from this instance's league when an instance is given.
 */
package com.telvolin.model.games;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.league.League_;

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

public final class GameLiveScoresLane_ extends GameLiveScoresLane implements Serializable {

    public transient boolean _fullInit = false;
    private Object rootFragment_;
    private static final long serialVersionUID = -2030719779765967535L;
    private Context context_;
    /**
     * True for the no-arg and fragment constructors, and so for Gson-built objects. It is false
     * from the context-only constructor and after Java deserialization, which skips this class's
     * field initializers.
     */
    transient boolean _exists = true;

    public GameLiveScoresLane_() {

    }

    /**
     * Used by getModel_, and so by getInstance_(Context), and marks the result as not existing.
     */
    private GameLiveScoresLane_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private GameLiveScoresLane_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GameLiveScoresLane_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Skips getModel_ and keeps _exists true.
     */
    public static GameLiveScoresLane_ getInstance_(Context context, Object rootFragment) {
        return new GameLiveScoresLane_(context, rootFragment);
    }

    /**
     * Sets the context again, which Java deserialization leaves null because writeObject does not
     * store it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes sixteen values. readObject must read them back in exactly this order, with matching
     * primitive and object calls, so a field added here needs a matching read at the same
     * position.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(teamName);
        oos.writeInt(game);
        oos.writeObject(playerName);
        oos.writeObject(scores);
        oos.writeObject(scoreCompletedGames);
        oos.writeObject(pins);
        oos.writeObject(teamHcp);
        oos.writeObject(speed);
        oos.writeInt(playerNumber);
        oos.writeLong(lastUpdated);
        oos.writeBoolean(activePlayer);
        oos.writeInt(updated);
        oos.writeObject(_throws);
        oos.writeInt(belongsTo);
        oos.writeInt(lane);
        oos.writeObject(playerHcp);
    }

    /**
     * Mirrors writeObject step for step. A change in order shifts every later value or throws on a
     * type mismatch, and the list casts are unchecked.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        teamName = (String) ois.readObject();
        game = ois.readInt();
        playerName = (String) ois.readObject();
        scores = (List<BigDecimal>) ois.readObject();
        scoreCompletedGames = (BigDecimal) ois.readObject();
        pins = (List<BigDecimal>) ois.readObject();
        teamHcp = (BigDecimal) ois.readObject();
        speed = (List<BigDecimal>) ois.readObject();
        playerNumber = ois.readInt();
        lastUpdated = ois.readLong();
        activePlayer = ois.readBoolean();
        updated = ois.readInt();
        _throws = (List<String>) ois.readObject();
        belongsTo = ois.readInt();
        lane = ois.readInt();
        playerHcp = (BigDecimal) ois.readObject();
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getGame() {
        return game;
    }

    public void setGame(int game) {
        this.game = game;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public List<BigDecimal> getScores() {
        return scores;
    }

    public void setScores(List<BigDecimal> scores) {
        this.scores = scores;
    }

    public League_ getLeague() {
        return league;
    }

    public void setLeague(League_ league) {
        this.league = league;
    }

    public void setScoreCompletedGames(BigDecimal scoreCompletedGames) {
        this.scoreCompletedGames = scoreCompletedGames;
    }

    public List<BigDecimal> getPins() {
        return pins;
    }

    public void setPins(List<BigDecimal> pins) {
        this.pins = pins;
    }

    public BigDecimal getTeamHcp() {
        return teamHcp;
    }

    public void setTeamHcp(BigDecimal teamHcp) {
        this.teamHcp = teamHcp;
    }

    public List<BigDecimal> getSpeed() {
        return speed;
    }

    public void setSpeed(List<BigDecimal> speed) {
        this.speed = speed;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    public void setPlayerNumber(int playerNumber) {
        this.playerNumber = playerNumber;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public boolean getActivePlayer() {
        return activePlayer;
    }

    public boolean isActivePlayer() {
        return activePlayer;
    }

    public void setActivePlayer(boolean activePlayer) {
        this.activePlayer = activePlayer;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public List<String> getThrows() {
        return _throws;
    }

    public void setThrows(List<String> _throws) {
        this._throws = _throws;
    }

    public int getBelongsTo() {
        return belongsTo;
    }

    public void setBelongsTo(int belongsTo) {
        this.belongsTo = belongsTo;
    }

    public int getLane() {
        return lane;
    }

    public void setLane(int lane) {
        this.lane = lane;
    }

    public BigDecimal getPlayerHcp() {
        return playerHcp;
    }

    public void setPlayerHcp(BigDecimal playerHcp) {
        this.playerHcp = playerHcp;
    }

    public boolean exists() {
        return this._exists;
    }

    /**
     * Both branches return the same context-only instance. args is ignored, and useModels may be
     * null.
     */
    public static GameLiveScoresLane_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> c : useModels) {
                if (c.equals(UseModel.class)) {
                    return new GameLiveScoresLane_(context);
                }
            }
        }
        return new GameLiveScoresLane_(context);
    }

    /**
     * Serialization and deserialization each get their own strategy object, so routing state set
     * while writing never affects reading. Final, static and transient fields are dropped, and
     * nulls are written out.
     */
    private static GsonBuilder getGsonBuilder(GameLiveScoresLane_ inst, String fields) {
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
     * fields names the base-class fields to keep: "lane, game" writes only those two, and null or
     * blank writes all. The strategy is built from this object, so the league strategy comes from
     * this object's league.
     */
    public String toJson(String fields) {
        Gson gson = getGson(this, fields);
        return gson.toJson(this);
    }

    /**
     * No instance is given, so checks on league fields go to the league model's shared unfiltered
     * strategy.
     */
    public static GameLiveScoresLane_ fromJson(String json) {
        return getGson().fromJson(json, GameLiveScoresLane_.class);
    }

    public static GameLiveScoresLane_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, GameLiveScoresLane_.class);
    }

    public static List<GameLiveScoresLane_> listFromJson(String json) {
        // The TypeToken subclass keeps the element type, so the list holds GameLiveScoresLane_
        // objects rather than maps.
        Type listType = new TypeToken<List<GameLiveScoresLane_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<GameLiveScoresLane_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<GameLiveScoresLane_>>(){}.getType();
        return getGson().fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson((GameLiveScoresLane_) null, null);
    }

    private static Gson getGson(GameLiveScoresLane_ inst, String fields) {
        GsonBuilder builder = getGsonBuilder(inst, fields);
        return builder.create();
    }

    private void ensureImports() {

    }

    private void init_() {

    }

    public static class ModelExclusionStrategy implements ExclusionStrategy {

        private final List<String> fields;
        private final GameLiveScoresLane_ inst;
        /**
         * Set from the instance's league when an instance is given. Otherwise it is filled lazily
         * with the league model's shared strategy on the first league check.
         */
        private League_.ModelExclusionStrategy exclussionFor_league;
        /**
         * Strategy that may veto fields checked after the league field. Its routing relies on the
         * order in which Gson asks about fields, and it is reset when another base-class field is
         * checked.
         */
        private ExclusionStrategy currentExclusion;

        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * Lazily created instance with no model and no filter, shared by every caller that asks
         * for it.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public void clearExclusion() {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(GameLiveScoresLane_ inst, String fields) {
            this.inst = inst;
            if (fields == null || fields.trim().isEmpty()) {
                this.fields = null; //allows all fields <=> no exclusion
            } else {
                // Splits on commas with whitespace around them, so "lane , game" gives [lane,
                // game]. Whitespace before the first name or after the last one is kept, and that
                // name then never matches.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }

            if (inst != null) {
                initializeSerializedModels(inst);
            }
        }

        private void initializeSerializedModels(GameLiveScoresLane_ inst) {
            // Passes no field list, so the league's own fields are not filtered by name here.
            // inst.league may be null.
            exclussionFor_league = new League_.ModelExclusionStrategy(inst.league, null);
        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public boolean shouldSkipField(com.google.gson.FieldAttributes field) {
            // Takes a user-defined list of string
            if (fields != null
                && field.getDeclaringClass().getName().equals("com.telvolin.model.games.GameLiveScoresLane")
                && !fields.contains(field.getName())) {
                // Only fields declared in the base class face the name list. Any such field
                // missing from it is dropped, while the league's own fields are judged later.
                return true;
            }

            // Runs before routing is updated, so the strategy chosen at an earlier league check
            // decides this field.
            if (currentExclusion != null && currentExclusion.shouldSkipField(field)) {
                return true;
            }

            if (field.getDeclaringClass().getName().equals("com.telvolin.model.games.GameLiveScoresLane")) {
                if (field.getName().equals("league")) {
                    if (exclussionFor_league == null) {
                        exclussionFor_league = League_.ModelExclusionStrategy.nullExclussion();
                    }
                    // Clears the league strategy's own routing before reuse, since it may be the
                    // shared instance.
                    currentExclusion = exclussionFor_league;
                    exclussionFor_league.clearExclusion();
                } else {
                    // Removes the routing only if this strategy set it.
                    if (currentExclusion == exclussionFor_league) {
                        currentExclusion = null;
                    }
                }
            }

            // Skip fields of generated classes and static, final, abstract or transient fields
            return field.getDeclaringClass().getName().endsWith("_")
                    || field.hasModifier(Modifier.STATIC)
                    || field.hasModifier(Modifier.FINAL)
            || field.hasModifier(Modifier.ABSTRACT)
            || field.hasModifier(Modifier.TRANSIENT);
        }
    }
}
