/*
 * Extends the Game model with accessors, Java serialization and Gson JSON conversion for its
 * fields. Among them are related models: gameBowlingCenter, belongsTo, lastLiveScoreLoaded and the
 * liveScoresActivesForUser list. Creation, the exists() flag and the per-call Gson setup work as
 * in GameOptions_. The ModelExclusionStrategy here adds a currentExclusion. When Gson checks one
 * of the four related-model fields, that field's model strategy becomes current. Later field
 * checks are offered to it first, until another field declared in Game is checked. writeObject and
 * readObject carry seventeen fields in one fixed order and leave out gameBowlingCenter, belongsTo
 * and lastLiveScoreLoaded.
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
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.User_;
import com.telvolin.model.livescores.LiveScoresLane_;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Game_
    extends Game
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    /**
     * Not written by writeObject and skipped by the JSON strategy because Game_ ends in "_"; only
     * rebind puts a context back.
     */
    private Context context_;
    private Object rootFragment_;
    /**
     * Transient and declared here, so no serialization path carries them; _exists is true unless
     * the context-only constructor ran.
     */
    public transient boolean _fullInit = false;
    transient boolean _exists = true;

    public Game_() {
    }

    /**
     * Reached through getModel_ and getInstance_(Context); _exists is cleared after init_, so
     * those instances report exists() as false.
     */
    private Game_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Leaves _exists true, unlike the context-only constructor.
     */
    private Game_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static Game_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Game_ getInstance_(Context context, Object rootFragment) {
        return new Game_(context, rootFragment);
    }

    /**
     * Swaps in a new context and reruns init_, whose body is empty here.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Without defaultWriteObject, only these values enter the stream. Primitive fields use
     * writeLong/writeInt and references use writeObject. readObject must mirror this sequence
     * position by position.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeLong(competitionId);
        oos.writeLong(expires);
        oos.writeObject(playerName);
        // The list and each element must be Serializable at runtime, or this throws
        // NotSerializableException.
        oos.writeObject(liveScoresActivesForUser);
        oos.writeInt(laneNumber);
        oos.writeInt(claimId);
        oos.writeInt(userId);
        oos.writeObject(objectType);
        oos.writeInt(playerNumber);
        oos.writeInt(challengeClaimIdIndex);
        oos.writeObject(bowlingCenterUuid);
        oos.writeInt(completedThrows);
        // gameNumber is an Integer, so it goes through writeObject and may be null, unlike the int
        // fields.
        oos.writeObject(gameNumber);
        oos.writeObject(challengeClaimIds);
        oos.writeObject(objectId);
        oos.writeObject(completedGamesNotClaimedIds);
        oos.writeInt(playerId);
    }

    /**
     * Reads back in the order writeObject used; a read of the wrong kind at any position shifts
     * every later value.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        competitionId = ois.readLong();
        expires = ois.readLong();
        playerName = ((String) ois.readObject());
        // The generic casts are unchecked, so a list holding other element types passes here and
        // only fails with ClassCastException when an element is used.
        liveScoresActivesForUser = ((List<com.telvolin.model.livescores.LiveScoresLane_> ) ois.readObject());
        laneNumber = ois.readInt();
        claimId = ois.readInt();
        userId = ois.readInt();
        objectType = ((String) ois.readObject());
        playerNumber = ois.readInt();
        challengeClaimIdIndex = ois.readInt();
        bowlingCenterUuid = ((String) ois.readObject());
        completedThrows = ois.readInt();
        gameNumber = ((Integer) ois.readObject());
        challengeClaimIds = ((List<java.lang.Integer> ) ois.readObject());
        objectId = ((String) ois.readObject());
        completedGamesNotClaimedIds = ((List<java.lang.Long> ) ois.readObject());
        playerId = ois.readInt();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public long getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(long _val) {
        competitionId = _val;
    }

    public long getExpires() {
        return expires;
    }

    public void setExpires(long _val) {
        expires = _val;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String _val) {
        playerName = _val;
    }

    public List<LiveScoresLane_> getLiveScoresActivesForUser() {
        return liveScoresActivesForUser;
    }

    public void setLiveScoresActivesForUser(List<LiveScoresLane_> _val) {
        liveScoresActivesForUser = _val;
    }

    /**
     * Like gameBowlingCenter and belongsTo, this field is not in writeObject/readObject, so it
     * reaches JSON but not a Java-serialized copy.
     */
    public LiveScoresLane_ getLastLiveScoreLoaded() {
        return lastLiveScoreLoaded;
    }

    public void setLastLiveScoreLoaded(LiveScoresLane_ _val) {
        lastLiveScoreLoaded = _val;
    }

    public int getLaneNumber() {
        return laneNumber;
    }

    public void setLaneNumber(int _val) {
        laneNumber = _val;
    }

    public int getClaimId() {
        return claimId;
    }

    public void setClaimId(int _val) {
        claimId = _val;
    }

    public BowlingCenter_ getGameBowlingCenter() {
        return gameBowlingCenter;
    }

    public void setGameBowlingCenter(BowlingCenter_ _val) {
        gameBowlingCenter = _val;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int _val) {
        userId = _val;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String _val) {
        objectType = _val;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    public void setPlayerNumber(int _val) {
        playerNumber = _val;
    }

    public int getChallengeClaimIdIndex() {
        return challengeClaimIdIndex;
    }

    public void setChallengeClaimIdIndex(int _val) {
        challengeClaimIdIndex = _val;
    }

    public String getBowlingCenterUuid() {
        return bowlingCenterUuid;
    }

    public void setBowlingCenterUuid(String _val) {
        bowlingCenterUuid = _val;
    }

    public int getCompletedThrows() {
        return completedThrows;
    }

    public void setCompletedThrows(int _val) {
        completedThrows = _val;
    }

    public Integer getGameNumber() {
        return gameNumber;
    }

    public void setGameNumber(Integer _val) {
        gameNumber = _val;
    }

    public List<Integer> getChallengeClaimIds() {
        return challengeClaimIds;
    }

    public void setChallengeClaimIds(List<Integer> _val) {
        challengeClaimIds = _val;
    }

    public User_ getBelongsTo() {
        return belongsTo;
    }

    public void setBelongsTo(User_ _val) {
        belongsTo = _val;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String _val) {
        objectId = _val;
    }

    public List<Long> getCompletedGamesNotClaimedIds() {
        return completedGamesNotClaimedIds;
    }

    public void setCompletedGamesNotClaimedIds(List<Long> _val) {
        completedGamesNotClaimedIds = _val;
    }

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int _val) {
        playerId = _val;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Every path, whether or not UseModel is listed, returns a context-only instance whose
     * exists() is false.
     */
    public static Game_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> useModel : useModels) {
                if (useModel.equals(UseModel.class)) {
                    return new Game_(context);
                }
            }
        }
        return new Game_(context);
    }

    /**
     * Each direction gets its own strategy object, and that object carries currentExclusion.
     * Serialization and deserialization therefore track their delegates independently.
     */
    private static GsonBuilder getGsonBuilder(final Game_ inst, final String fields) {
        return (new GsonBuilder())
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
            .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * The fields list narrows fields declared in Game. For example, "playerName, laneNumber" keeps
     * those two and skips gameBowlingCenter before any related strategy is installed for it.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * With no instance, initializeSerializedModels does not run. Every related field then falls
     * back to its model's shared nullExclussion() strategy.
     */
    public static Game_ fromJson(String json) {
        return getGson().fromJson(json, Game_.class);
    }

    public static Game_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Game_.class);
    }

    public static List<Game_> listFromJson(String json) {
        // The TypeToken subclass keeps List<Game_> at runtime so Gson builds Game_ elements.
        Type collectionType = new TypeToken<List<Game_>>(){}.getType();
        return getGson().fromJson(json, collectionType);
    }

    public static List<Game_> listFromJson(JsonElement jsonElement) {
        Type collectionType = new TypeToken<List<Game_>>(){}.getType();
        return getGson().fromJson(jsonElement, collectionType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final Game_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public void modelInit_(Map<String, Object> args) {
    }

    /**
     * Limits Gson to the requested fields of the model, handing over to the
     * strategies of the related models while their fields are processed.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        /**
         * Strategy of the related model whose field was entered last. While it is set, each field
         * Gson checks is offered to it before the rules of this class.
         */
        private ExclusionStrategy currentExclusion;
        /**
         * Built from inst's related objects when inst is non-null; otherwise left null and filled
         * on first use from that model's nullExclussion().
         */
        private BowlingCenter_.ModelExclusionStrategy exclussionFor_gameBowlingCenter;
        private User_.ModelExclusionStrategy exclussionFor_belongsTo;
        private LiveScoresLane_.ModelExclusionStrategy exclussionFor_lastLiveScoreLoaded;
        /**
         * initializeSerializedModels never sets this one, so it always comes from
         * LiveScoresLane_'s shared nullExclussion().
         */
        private LiveScoresLane_.ModelExclusionStrategy exclussionFor_liveScoresActivesForUser;
        private final Game_ inst;
        private final List<String> fields;

        /**
         * Lazily created shared instance with no model and no field list, returned by every call.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Reads inst's related objects once, at construction; a strategy is built per toJson call,
         * so it sees their values at that moment.
         */
        private void initializeSerializedModels(Game_ inst) {
            this.exclussionFor_gameBowlingCenter = new BowlingCenter_.ModelExclusionStrategy(inst.gameBowlingCenter, null);
            this.exclussionFor_belongsTo = new User_.ModelExclusionStrategy(inst.belongsTo, null);
            this.exclussionFor_lastLiveScoreLoaded = new LiveScoresLane_.ModelExclusionStrategy(inst.lastLiveScoreLoaded, null);
        }

        /**
         * Drops the active delegate. This class calls the same method on a related strategy each
         * time it hands over to it.
         */
        public void clearExclusion() {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(Game_ inst, String fields) {
            this.inst = inst;
            // Splits on commas and the whitespace around them: "playerName , laneNumber" gives
            // ["playerName", "laneNumber"]. Blank or null means no name filter.
            if ((fields != null)&&(fields.trim().isEmpty() == false)) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            if (inst != null) {
                initializeSerializedModels(inst);
            }
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // The name filter runs first, so an unlisted related field is skipped before it can
            // install its model's strategy.
            if ((this.fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.games.Game"))&&(this.fields.contains(field.getName()) == false)) {
                return true;
            }

            ExclusionStrategy currentExclusion = this.currentExclusion;
            // Any field the active related strategy skips is skipped here too, whatever the
            // class-level rules below would say.
            if ((currentExclusion!= null)&&currentExclusion.shouldSkipField(field)) {
                return true;
            }
            // Only fields declared in Game switch the delegate. Fields of the nested types keep
            // the current one, so a related strategy stays active across its own model's fields.
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.games.Game")) {
                // Falls back to the shared strategy when none was built, makes it current, and
                // resets it so it starts without a leftover delegate.
                if (field.getName().equals("gameBowlingCenter")) {
                    if (this.exclussionFor_gameBowlingCenter == null) {
                        this.exclussionFor_gameBowlingCenter = BowlingCenter_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = this.exclussionFor_gameBowlingCenter;
                    this.currentExclusion = currentExclusion;
                    this.exclussionFor_gameBowlingCenter.clearExclusion();
                } else {
                    // Another Game field clears the delegate only if it is this block's strategy.
                    // For example, after gameBowlingCenter, checking playerName reaches this else
                    // branch, finds the BowlingCenter_ strategy current and sets it to null. The
                    // other three else branches leave null as it is.
                    if (this.currentExclusion == this.exclussionFor_gameBowlingCenter) {
                        this.currentExclusion = null;
                    }
                }
                // Same hand-over as for gameBowlingCenter, using the User_ strategy. Entering
                // belongsTo first clears a BowlingCenter_ delegate in the block above, then
                // installs this one.
                if (field.getName().equals("belongsTo")) {
                    if (this.exclussionFor_belongsTo == null) {
                        this.exclussionFor_belongsTo = User_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = this.exclussionFor_belongsTo;
                    this.currentExclusion = currentExclusion;
                    this.exclussionFor_belongsTo.clearExclusion();
                } else {
                    if (this.currentExclusion == this.exclussionFor_belongsTo) {
                        this.currentExclusion = null;
                    }
                }
                // The list field delegates to the LiveScoresLane_ strategy in the same way, which
                // then applies to its elements' fields.
                if (field.getName().equals("liveScoresActivesForUser")) {
                    if (this.exclussionFor_liveScoresActivesForUser == null) {
                        this.exclussionFor_liveScoresActivesForUser = LiveScoresLane_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = this.exclussionFor_liveScoresActivesForUser;
                    this.currentExclusion = currentExclusion;
                    this.exclussionFor_liveScoresActivesForUser.clearExclusion();
                } else {
                    if (this.currentExclusion == this.exclussionFor_liveScoresActivesForUser) {
                        this.currentExclusion = null;
                    }
                }
                // Last of the four blocks, so when lastLiveScoreLoaded is checked, it is the final
                // assignment of currentExclusion for that check.
                if (field.getName().equals("lastLiveScoreLoaded")) {
                    if (this.exclussionFor_lastLiveScoreLoaded == null) {
                        this.exclussionFor_lastLiveScoreLoaded = LiveScoresLane_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = this.exclussionFor_lastLiveScoreLoaded;
                    this.currentExclusion = currentExclusion;
                    this.exclussionFor_lastLiveScoreLoaded.clearExclusion();
                } else {
                    if (this.currentExclusion == this.exclussionFor_lastLiveScoreLoaded) {
                        this.currentExclusion = null;
                    }
                }
            }

            // Runs after the switch. A Game_-declared field therefore never changes the delegate
            // and is always skipped here, keeping context_ and the flags out of JSON.
            if (field.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }

            // Same modifier filter as the builder, checked again inside the strategy.
            if (field.hasModifier(Modifier.FINAL)
                    || field.hasModifier(Modifier.STATIC)
                    || field.hasModifier(Modifier.ABSTRACT)
                    || field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }

            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

}
