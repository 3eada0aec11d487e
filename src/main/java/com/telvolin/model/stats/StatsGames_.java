/*
 * Gives the per-game fields of StatsGames getters, setters, Java stream serialization and Gson
 * JSON conversion. getInstance_(Context) routes through getModel_ to an instance whose exists() is
 * false, while the two-argument getInstance_ and the public no-arg constructor keep it true.
 * writeObject and readObject stream the twelve fields, three of them nullable Strings, in a fixed
 * order. toJson, fromJson and listFromJson use a Gson built per call with ModelExclusionStrategy,
 * which passes only StatsGames fields and, optionally, only those named in a comma list.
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
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class StatsGames_
    extends StatsGames
    implements Serializable
{
    /**
     * Changing this value makes streams written under the old value fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    transient boolean _exists = true;
    /**
     * Held only in memory: writeObject does not write it, so it is null after readObject until
     * rebind supplies a context.
     */
    private Context context_;
    private Object rootFragment_;

    public StatsGames_() {
    }

    private StatsGames_(Context context) {
        context_ = context;
        init_();
            _exists = false;
    }

    private StatsGames_(Context context, java.lang.Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static StatsGames_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Bypasses getModel_, stores rootFragment_ and leaves _exists true, unlike the single-argument
     * overload.
     */
    public static StatsGames_ getInstance_(Context context, java.lang.Object rootFragment) {
        return new StatsGames_(context, rootFragment);
    }

    /**
     * Replaces the context and reruns init_. _exists and the game values stay as they were.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void writeObject(java.io.ObjectOutputStream oos)
        throws IOException
    {
        // The three Strings go through writeObject and may be null. Nothing in the stream names
        // the fields, so readObject must read the same mix of longs, ints and objects in this
        // order.
        oos.writeLong(gameId);
        oos.writeObject(teamName);
        oos.writeInt(score);
        oos.writeObject(bowlingCenterUuid);
        oos.writeLong(competitionId);
        oos.writeInt(game);
        oos.writeObject(playerName);
        oos.writeInt(handicap);
        oos.writeInt(directoryId);
        oos.writeLong(id);
        oos.writeLong(endTime);
        oos.writeInt(lane);
    }

    private void readObject(java.io.ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        gameId = ois.readLong();
        // The cast holds because writeObject wrote a String or null at this position; a null comes
        // back as null.
        teamName = ((String) ois.readObject());
        score = ois.readInt();
        bowlingCenterUuid = ((String) ois.readObject());
        competitionId = ois.readLong();
        game = ois.readInt();
        playerName = ((String) ois.readObject());
        handicap = ois.readInt();
        directoryId = ois.readInt();
        id = ois.readLong();
        endTime = ois.readLong();
        lane = ois.readInt();
    }

    private void ensureImports() {
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getBowlingCenterUuid() {
        return bowlingCenterUuid;
    }

    public void setBowlingCenterUuid(String bowlingCenterUuid) {
        this.bowlingCenterUuid = bowlingCenterUuid;
    }

    public long getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(long competitionId) {
        this.competitionId = competitionId;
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

    public int getHandicap() {
        return handicap;
    }

    public void setHandicap(int handicap) {
        this.handicap = handicap;
    }

    public int getDirectoryId() {
        return directoryId;
    }

    public void setDirectoryId(int directoryId) {
        this.directoryId = directoryId;
    }

    public long getId() {
        return id;
    }

    /**
     * Takes an int and widens it into the long id field, so values set here stay within int range.
     */
    public void setId(int id) {
        this.id = id;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getLane() {
        return lane;
    }

    public void setLane(int lane) {
        this.lane = lane;
    }

    public boolean exists() {
        return _exists;
    }

    private void init_() {
    }

    public static  StatsGames_ getModel_(Context context,Map<String, Object> args,List<Class<? extends Annotation>>useModels) {
        
        if (useModels != null) {
            for (Class<? extends Annotation> useModelAnnotation: useModels) {
                if (useModelAnnotation.equals(UseModel.class)) {
                    //UseModel
                    return new StatsGames_(context);
                }
            }
        }
        //Default model
        return new StatsGames_(context);
    }

    /**
     * serializeNulls writes a null teamName, playerName or bowlingCenterUuid as a JSON null key
     * instead of omitting it. Both strategy objects share the same inst and fields.
     */
    private static GsonBuilder getGsonBuilder(StatsGames_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new StatsGames_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new StatsGames_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * With fields "score, lane", the output holds just those two keys, for example
     * {"score":180,"lane":12}. A null or blank fields value writes all StatsGames fields.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static  StatsGames_ fromJson(String json) {
        return getGson().fromJson(json, StatsGames_.class);
    }

    public static  StatsGames_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, StatsGames_.class);
    }

    public static  List<StatsGames_> listFromJson(String json) {
        // The TypeToken subclass carries List<StatsGames_> to runtime; a plain List.class would
        // give Gson no element type.
        Type type = new TypeToken<List<StatsGames_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static  List<StatsGames_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<StatsGames_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(StatsGames_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }
    public static  class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final List<String> fields;
        private static StatsGames_.ModelExclusionStrategy nullExclussionInstance;
        private final StatsGames_ inst;

        /**
         * Builds one unfiltered strategy on first use and returns that same object afterwards.
         */
        public static StatsGames_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new StatsGames_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(StatsGames_ inst, String fields) {
            this.inst = inst;
            if ((fields!= null)&&(fields.trim().isEmpty() == false)) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }  else {
                this.fields = null;
            }
        }

        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // Filtering by name applies only to fields declared in StatsGames. With fields
            // "score", lane is skipped here, while score moves on to the next test.
            if (((fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.stats.StatsGames")))&&(!fields.contains(field.getName()))) {
                return true;
            }
            // Anything declared in a class whose name ends in "_" is excluded, which keeps
            // _exists, _fullInit, context_ and rootFragment_ out of JSON. Final, static, abstract
            // and transient fields are excluded as well.
            return ((((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL))||field.hasModifier(Modifier.STATIC))||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT));
        }

        public void clearExclusion() {
        }

    }

}
