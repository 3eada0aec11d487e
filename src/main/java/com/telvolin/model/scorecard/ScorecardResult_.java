/*
 * Model class that extends ScorecardResult with Context-holding factories, custom Java
 * serialization of the scorecard fields, bean accessors and Gson conversion to and from JSON. Each
 * toJson or fromJson call builds a fresh Gson, and a ModelExclusionStrategy inside it decides
 * field by field what is written or read. The strategy keeps state between calls. When Gson asks
 * about belongsTo, it switches to a User_ strategy and consults it for the fields that follow,
 * then drops it when Gson asks about another ScorecardResult field. A field list passed to toJson
 * narrows output to named fields of the base class.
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
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public  final class ScorecardResult_
    extends ScorecardResult
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Stays true for the public no-arg constructor and the rootFragment factory, and is set false
     * by the Context-only constructor that getInstance_(Context) and getModel_ use.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;
    

    public ScorecardResult_() {
        
    }

    private ScorecardResult_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private ScorecardResult_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ScorecardResult_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Bypasses getModel_, so the returned instance reports exists() as true.
     */
    public static ScorecardResult_ getInstance_(Context context, Object rootFragment) {
        return new ScorecardResult_(context, rootFragment);
    }

    /**
     * Replaces the held Context and reruns init_, leaving every data field untouched.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }


    /**
     * Values go out as a fixed sequence of writeObject, writeLong, writeInt and writeBoolean
     * calls, and readObject must mirror it exactly in order and primitive type, or later reads
     * fail or land in the wrong fields. context_ and the transient flags are not in the stream, so
     * after deserialization they hold null or false, because this class's constructors and
     * initializers do not run.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(teamName);
        oos.writeLong(competitionId);
        oos.writeInt(game);
        oos.writeObject(playerName);
        oos.writeObject(scores);
        oos.writeInt(scoreType);
        oos.writeObject(pins);
        oos.writeInt(adjustedFrames);
        oos.writeObject(speed);
        oos.writeObject(bowlingCenterUuid);
        oos.writeObject(throws_);
        oos.writeLong(startTime);
        oos.writeLong(id);
        oos.writeInt(playerHandicap);
        oos.writeLong(endTime);
        oos.writeInt(teamHandicap);
        oos.writeInt(lane);
        oos.writeLong(playerId);
        oos.writeBoolean(claimedByCurrentUser);
        oos.writeObject(notes);
        oos.writeInt(folderId);
        oos.writeObject(tags);
        oos.writeObject(arsenalUsed);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        teamName = ((String) ois.readObject());
        competitionId = ois.readLong();
        game = ois.readInt();
        playerName = ((String) ois.readObject());
        // These generic casts cannot check element types, so a list holding other types fails only
        // when an element is later used.
        scores = ((List<BigDecimal> ) ois.readObject());
        scoreType = ois.readInt();
        pins = ((List<BigDecimal> ) ois.readObject());
        adjustedFrames = ois.readInt();
        speed = ((List<BigDecimal> ) ois.readObject());
        bowlingCenterUuid = ((String) ois.readObject());
        throws_ = ((List<String> ) ois.readObject());
        startTime = ois.readLong();
        id = ois.readLong();
        playerHandicap = ois.readInt();
        endTime = ois.readLong();
        teamHandicap = ois.readInt();
        lane = ois.readInt();
        playerId = ois.readLong();
        claimedByCurrentUser = ois.readBoolean();
        notes = ((String) ois.readObject());
        folderId = ois.readInt();
        tags = ((List<com.telvolin.view.tag.data.Tag> ) ois.readObject());
        arsenalUsed = ((List<ArsenalItem> ) ois.readObject());
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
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

    public List<BigDecimal>  getScores() {
        return scores;
    }

    public void setScores(List<BigDecimal>  scores) {
        this.scores = scores;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public List<BigDecimal>  getPins() {
        return pins;
    }

    public void setPins(List<BigDecimal>  pins) {
        this.pins = pins;
    }

    public int getAdjustedFrames() {
        return adjustedFrames;
    }

    public void setAdjustedFrames(int adjustedFrames) {
        this.adjustedFrames = adjustedFrames;
    }

    public List<BigDecimal>  getSpeed() {
        return speed;
    }

    public void setSpeed(List<BigDecimal>  speed) {
        this.speed = speed;
    }

    public String getBowlingCenterUuid() {
        return bowlingCenterUuid;
    }

    public void setBowlingCenterUuid(String bowlingCenterUuid) {
        this.bowlingCenterUuid = bowlingCenterUuid;
    }

    public List<String> getThrows_() {
        return throws_;
    }

    public void setThrows_(List<String> throws_) {
        this.throws_ = throws_;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlayerHandicap() {
        return playerHandicap;
    }

    public void setPlayerHandicap(int playerHandicap) {
        this.playerHandicap = playerHandicap;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getTeamHandicap() {
        return teamHandicap;
    }

    public void setTeamHandicap(int teamHandicap) {
        this.teamHandicap = teamHandicap;
    }

    public User_ getBelongsTo() {
        return belongsTo;
    }

    public void setBelongsTo(User_ belongsTo) {
        this.belongsTo = belongsTo;
    }

    public int getLane() {
        return lane;
    }

    public void setLane(int lane) {
        this.lane = lane;
    }

    public long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public boolean exists() {
        return _exists;
    }

    private void init_() {
    }

    /**
     * Every path returns a new Context-only instance with _exists false. A UseModel entry in
     * useModels gives the same result as a null or empty list, and mParam is not read.
     */
    public static ScorecardResult_ getModel_(Context context, Map<String, Object> mParam, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> annotation: useModels) {
                if (annotation.equals(UseModel.class)) {
                    return new ScorecardResult_(context);
                }
            }
        }
        return new ScorecardResult_(context);
    }

    /**
     * One strategy serves serialization and another deserialization, and serializeNulls writes
     * null references as JSON null.
     */
    private static GsonBuilder getGsonBuilder(final ScorecardResult_ inst, String fields) {
        return (new GsonBuilder())
            .addSerializationExclusionStrategy(new ScorecardResult_.ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ScorecardResult_.ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(
                Modifier.FINAL,
                Modifier.STATIC,
                Modifier.TRANSIENT)
            .serializeNulls();
    }
    

    
    public String toJson() {
        return toJson(null);
    }
    
    
    /**
     * fields is comma-separated, for example "scores, pins" writes only those two base-class
     * fields. null or blank writes every field the other rules allow.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * No instance and no field list are given, so the belongsTo strategy falls back to the shared
     * User_ null strategy.
     */
    public static ScorecardResult_ fromJson(String jsonString) {
        return getGson().fromJson(jsonString, ScorecardResult_.class);
    }

    public static ScorecardResult_ fromJson(JsonElement element) {
        return getGson().fromJson(element, ScorecardResult_.class);
    }
    
    public static List<ScorecardResult_> listFromJson(String jsonString) {
        // The anonymous TypeToken subclass keeps the List element type at runtime so Gson builds
        // ScorecardResult_ elements.
        Type listType = new TypeToken< List<ScorecardResult_> >(){}.getType();
        return getGson().fromJson(jsonString, listType);
    }
    
    public static List<ScorecardResult_> listFromJson(JsonElement element) {
        Type listType = new TypeToken< List<ScorecardResult_> >(){}.getType();
        return getGson().fromJson(element, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ScorecardResult_ inst, String fields) {
        GsonBuilder gb = getGsonBuilder(inst, fields);
        return gb.create();
    }
    
    
    private void ensureImports() {}

    public static class ModelExclusionStrategy implements ExclusionStrategy {

        /**
         * The nested strategy chosen when belongsTo was last asked about. While set, it can veto
         * any field, including the User_ fields Gson inspects under belongsTo.
         */
        private ExclusionStrategy currentExclusion;

        private final ScorecardResult_ inst;
        private final List<String> fields;

        
        /**
         * A lazily built shared instance with no model and no field list.
         */
        private static ScorecardResult_.ModelExclusionStrategy nullExclussionInstance = null;
        
        public static ScorecardResult_.ModelExclusionStrategy nullExclussion() {
        	if (nullExclussionInstance == null) nullExclussionInstance = new ScorecardResult_.ModelExclusionStrategy(null, null);
        	
        	return nullExclussionInstance;
        }



        // Model instances for exclussions
        private User_.ModelExclusionStrategy exclussionFor_belongsTo;
        /**
         * Builds the belongsTo strategy from the serialized instance's own belongsTo value, with
         * no field filter. It is only called when an instance is given.
         */
        private void initializeSerializedModels(ScorecardResult_ inst) {
            exclussionFor_belongsTo = new User_.ModelExclusionStrategy(inst.belongsTo, null);
        }
        
        /**
         * Drops the nested strategy so the next field is judged by this strategy's own rules.
         * shouldSkipField calls the User_ counterpart just before switching into belongsTo.
         */
        public void clearExclusion() {
            currentExclusion = null;
        }
        public ModelExclusionStrategy(ScorecardResult_ inst, String fields) {
            this.inst = inst;
            
            if (fields!=null && !fields.trim().isEmpty()) {
                // Splits on commas with any surrounding whitespace, so "scores , pins" gives
                // scores and pins. Only the emptiness test trims the whole string.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
            else {
                this.fields = null;
            }
            
            if (inst != null) {
                initializeSerializedModels(inst);
            }
            
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            if (fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardResult") &&  !fields.contains(f.getName()) ) return true;
            
            // A veto from the active nested strategy ends the check before the belongsTo switching
            // below can run.
            if (currentExclusion != null && currentExclusion.shouldSkipField(f)) return true;
            
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardResult")) {
                String fName = f.getName();
                
                if (fName.equals("belongsTo")) {
                    // Without an instance the strategy was never prepared, so the shared User_
                    // null strategy is used and reset before it applies to belongsTo's contents.
                    if (exclussionFor_belongsTo == null) exclussionFor_belongsTo = User_.ModelExclusionStrategy.nullExclussion();
                    currentExclusion = exclussionFor_belongsTo;
                    exclussionFor_belongsTo.clearExclusion();
                  }
                else if (currentExclusion == exclussionFor_belongsTo)  currentExclusion = null;
            }
            // Fields declared in a class whose name ends with an underscore, such as context_ and
            // rootFragment_ here, are skipped once the checks above pass.
            return (f.getDeclaringClass().getName().endsWith("_") || 
               f.hasModifier(Modifier.FINAL) ||
               f.hasModifier(Modifier.STATIC) ||
               f.hasModifier(Modifier.ABSTRACT) ||
               f.hasModifier(Modifier.TRANSIENT));
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }


}
