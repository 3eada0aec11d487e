/*
 * Wraps the Challenge model with Java serialization and Gson JSON conversion, using the same
 * factory, rebind and getGson pattern as ChallengeToplist_. writeObject and readObject stream a
 * fixed, ordered set of fields, including the players list and the myStatus enum. Each conversion
 * builds a fresh Gson whose ModelExclusionStrategy filters Challenge fields by an optional
 * whitelist. For the six fields that hold other models, it also hands later field checks to that
 * model's own strategy. That hand-off is stateful: currentExclusion remembers the nested field
 * seen last and is cleared when another Challenge field is checked, so results depend on the order
 * in which fields are asked about.
 */
package com.telvolin.model.challenge;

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
import java.util.List;
import java.util.Map;

public final class Challenge_
    extends Challenge
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * False only for instances built through getModel_; transient, so it never reaches JSON or the
     * object stream.
     */
    transient boolean _exists = true;
    /**
     * Not part of what writeObject writes, so after Java deserialization it is null until rebind
     * sets it.
     */
    private Context context_;
    private Object rootFragment_;

    /**
     * Gson builds parsed objects through this public constructor, so they report exists() true.
     */
    public Challenge_() {
        super();
    }

    /**
     * Used by getModel_; runs init_ and then sets _exists false.
     */
    private Challenge_(Context context) {
        super();
        this.context_ = context;
        init_();
        this._exists = false;
    }

    private Challenge_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_ and so returns an object whose exists() is false.
     */
    public static Challenge_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Bypasses getModel_, so the result keeps exists() true and stores rootFragment.
     */
    public static Challenge_ getInstance_(Context context, Object rootFragment) {
        return new Challenge_(context, rootFragment);
    }

    /**
     * Swaps the Context in place; init_ runs ensureImports, whose body is empty.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Writes 23 values in a fixed order: booleans and ints as primitives, and the Strings,
     * myStatus and players as objects. readObject must read them back in exactly this order and
     * with the same types; inserting or reordering a write without the matching read shifts every
     * later value. Elements of players must themselves be Serializable, or the stream throws
     * NotSerializableException.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeBoolean(this.playersLive);
        oos.writeInt(this.expires);
        oos.writeObject(this.coverImageUrl);
        oos.writeInt(this.playerCount);
        oos.writeInt(this.totalAttempts);
        oos.writeObject(this.description);
        oos.writeObject(this.privacy);
        oos.writeObject(this.title);
        oos.writeInt(this.cutScore);
        oos.writeBoolean(this.showInLivescoring);
        oos.writeBoolean(this.hcp);
        oos.writeInt(this.games);
        oos.writeObject(this.myStatus);
        oos.writeInt(this.id);
        oos.writeBoolean(this.locked);
        oos.writeInt(this.starts);
        oos.writeInt(this.friendsParticipating);
        oos.writeInt(this.attempts);
        oos.writeObject(this.agreement);
        oos.writeObject(this.players);
        oos.writeInt(this.livePlayers);
        oos.writeInt(this.coverImageId);
        oos.writeInt(this.cutPosition);
    }

    /**
     * Mirrors writeObject value for value; any field not read here keeps its Java default,
     * including context_.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        this.playersLive=ois.readBoolean();
        this.expires=ois.readInt();
        this.coverImageUrl=((String) ois.readObject());
        this.playerCount=ois.readInt();
        this.totalAttempts=ois.readInt();
        this.description=((String) ois.readObject());
        this.privacy=((String) ois.readObject());
        this.title=((String) ois.readObject());
        this.cutScore=ois.readInt();
        this.showInLivescoring=ois.readBoolean();
        this.hcp=ois.readBoolean();
        this.games=ois.readInt();
        // Enum constants are deserialized by name, so renaming a StatusEnum constant breaks
        // reading streams written before the rename.
        this.myStatus=((ChallengePosition.StatusEnum) ois.readObject());
        this.id=ois.readInt();
        this.locked=ois.readBoolean();
        this.starts=ois.readInt();
        this.friendsParticipating=ois.readInt();
        this.attempts=ois.readInt();
        this.agreement=((String) ois.readObject());
        // Unchecked cast: the element type is not verified on read, so a list of another type
        // fails only when an element is used.
        this.players=((java.util.List<com.telvolin.model.challenge.ChallengePlayer_> ) ois.readObject());
        this.livePlayers=ois.readInt();
        this.coverImageId=ois.readInt();
        this.cutPosition=ois.readInt();
    }

    /**
     * Does the challenge display players in realtime
     * 
     */
    public boolean getPlayersLive() {
        return this.playersLive;
    }

    /**
     * Does the challenge display players in realtime
     * 
     */
    public boolean isPlayersLive() {
        return this.playersLive;
    }

    /**
     * Does the challenge display players in realtime
     * 
     */
    public void setPlayersLive(boolean playersLive) {
        this.playersLive = playersLive;
    }

    /**
     * Expiration date
     * 
     */
    public int getExpires() {
        return this.expires;
    }

    /**
     * Expiration date
     * 
     */
    public void setExpires(int expires) {
        this.expires = expires;
    }

    public String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    /**
     * Number of players registered
     * 
     */
    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    /**
     * Current number of ports
     * 
     */
    public int getTotalAttempts() {
        return this.totalAttempts;
    }

    /**
     * Current number of ports
     * 
     */
    public void setTotalAttempts(int totalAttempts) {
        this.totalAttempts = totalAttempts;
    }

    /**
     * Challenge description
     * 
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Challenge description
     * 
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Who can join
     * 
     */
    public String getPrivacy() {
        return this.privacy;
    }

    /**
     * Who can join
     * 
     */
    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    /**
     * Title to display
     * 
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Title to display
     * 
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * If the event has a cut score to qualify
     * 
     */
    public int getCutScore() {
        return this.cutScore;
    }

    /**
     * If the event has a cut score to qualify
     * 
     */
    public void setCutScore(int cutScore) {
        this.cutScore = cutScore;
    }

    /**
     * Should the challenge be included in LiveScoring?
     * 
     */
    public boolean getShowInLivescoring() {
        return this.showInLivescoring;
    }

    /**
     * Should the challenge be included in LiveScoring?
     * 
     */
    public boolean isShowInLivescoring() {
        return this.showInLivescoring;
    }

    /**
     * Should the challenge be included in LiveScoring?
     * 
     */
    public void setShowInLivescoring(boolean showInLivescoring) {
        this.showInLivescoring = showInLivescoring;
    }

    /**
     * Does the challenge use handicap
     * 
     */
    public boolean getHcp() {
        return this.hcp;
    }

    /**
     * Does the challenge use handicap
     * 
     */
    public boolean isHcp() {
        return this.hcp;
    }

    /**
     * Does the challenge use handicap
     * 
     */
    public void setHcp(boolean hcp) {
        this.hcp = hcp;
    }

    /**
     * Games played per port
     * 
     */
    public int getGames() {
        return this.games;
    }

    /**
     * Games played per port
     * 
     */
    public void setGames(int games) {
        this.games = games;
    }

    public ChallengePosition_ getUserPosition() {
        return this.userPosition;
    }

    public void setUserPosition(ChallengePosition_ userPosition) {
        this.userPosition = userPosition;
    }

    /**
     * The status of the current user.
     * 
     */
    public void setMyStatus(ChallengePosition.StatusEnum myStatus) {
        this.myStatus = myStatus;
    }

    /**
     * Challenge id
     * 
     */
    public int getId() {
        return this.id;
    }

    /**
     * Challenge id
     * 
     */
    public void setId(int id) {
        this.id = id;
    }

    public boolean getLocked() {
        return this.locked;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Challenge starting date
     * 
     */
    public int getStarts() {
        return this.starts;
    }

    /**
     * Challenge starting date
     * 
     */
    public void setStarts(int starts) {
        this.starts = starts;
    }

    /**
     * Number of friends playing
     * 
     */
    public int getFriendsParticipating() {
        return this.friendsParticipating;
    }

    /**
     * Number of friends playing
     * 
     */
    public void setFriendsParticipating(int friendsParticipating) {
        this.friendsParticipating = friendsParticipating;
    }

    /**
     * Max ports per player
     * 
     */
    public int getAttempts() {
        return this.attempts;
    }

    /**
     * Max ports per player
     * 
     */
    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public User_ getCreator() {
        return this.creator;
    }

    public void setCreator(User_ creator) {
        this.creator = creator;
    }

    /**
     * Agreement regarding challenge.
     * 
     */
    public String getAgreement() {
        return this.agreement;
    }

    /**
     * Agreement regarding challenge.
     * 
     */
    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    /**
     * List of players
     * 
     */
    public List<ChallengePlayer_> getPlayers() {
        return this.players;
    }

    /**
     * List of players
     * 
     */
    public void setPlayers(List<ChallengePlayer_> players) {
        this.players = players;
    }

    /**
     * Number of players live competing
     * 
     */
    public int getLivePlayers() {
        return this.livePlayers;
    }

    /**
     * Number of players live competing
     * 
     */
    public void setLivePlayers(int livePlayers) {
        this.livePlayers = livePlayers;
    }

    public int getCoverImageId() {
        return this.coverImageId;
    }

    public void setCoverImageId(int coverImageId) {
        this.coverImageId = coverImageId;
    }

    public User_ getCreatedBy() {
        return this.createdBy;
    }

    public void setCreatedBy(User_ createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * The cut position
     * 
     */
    public int getCutPosition() {
        return this.cutPosition;
    }

    /**
     * The cut position
     * 
     */
    public void setCutPosition(int cutPosition) {
        this.cutPosition = cutPosition;
    }

    public Restrictions_ getRestrictedTo() {
        return this.restrictedTo;
    }

    public void setRestrictedTo(Restrictions_ restrictedTo) {
        this.restrictedTo = restrictedTo;
    }

    public ChallengePosition_ getMyPosition() {
        return this.myPosition;
    }

    public void setMyPosition(ChallengePosition_ myPosition) {
        this.myPosition = myPosition;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Every path returns a fresh instance built by the single-Context constructor.
     */
    public static Challenge_ getModel_(Context context, Map<String, Object> si, List<Class<? extends Annotation>> annotations ) {
        if (annotations!= null) {
            for (Class<? extends Annotation> a : annotations) {
                if (a.equals(UseModel.class)) {
                    return new Challenge_(context);
                }
            }
        }
        return new Challenge_(context);
    }

    /**
     * Two separate strategy instances are created, so serialization and deserialization each keep
     * their own currentExclusion state; serializeNulls writes null Strings and nested models as
     * JSON null.
     */
    private static GsonBuilder getGsonBuilder(Challenge_ inst, String fields) {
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
     * fields whitelists Challenge fields by name, for example "id,title,creator". A
     * nested model named there is written in full, since its own strategy gets no whitelist. Null
     * or blank writes every field.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * The strategy gets no instance, so every nested-model check falls back to the shared
     * nullExclussion strategies of User_, ChallengePlayer_, ChallengePosition_ and Restrictions_.
     */
    public static Challenge_ fromJson(String json) {
        return getGson().fromJson(json, Challenge_ .class);
    }

    public static Challenge_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Challenge_ .class);
    }

    public static List<Challenge_> listFromJson(String json) {
        Gson gson = getGson();
        // The TypeToken subclass keeps the List<Challenge_> element type, so list elements are
        // built as Challenge_.
        Type collectionType = new TypeToken<List<Challenge_>>(){}.getType();
        return gson.fromJson(json, collectionType);
    }

    public static List<Challenge_> listFromJson(JsonElement jsonElement) {
        Gson gson = getGson();
        Type collectionType = new TypeToken<List<Challenge_>>(){}.getType();
        return gson.fromJson(jsonElement, collectionType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    /**
     * A new Gson and new strategies are made on each call, so currentExclusion never carries
     * between conversions; the nested types' nullExclussion instances are static and shared, and
     * clearExclusion is called on each one whenever it becomes current.
     */
    private static Gson getGson(Challenge_ inst, String fields) {
        GsonBuilder gsonBuilder = getGsonBuilder(inst, fields);
        return gsonBuilder
            .create();
    }

    private void ensureImports() {
    }

    private void init_() {
        ensureImports();
    }

    /**
     * Filters Challenge fields and routes checks for nested-model fields to per-field strategies
     * of those models.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final Challenge_ inst;
        private final List<String> fields;
        /**
         * The nested strategy for the nested-model field seen most recently; while it is set, any
         * field it would skip is skipped here too.
         */
        private ExclusionStrategy currentExclusion;
        /**
         * Lazily created no-whitelist instance, static, so every caller of nullExclussion shares
         * it.
         */
        private static Challenge_.ModelExclusionStrategy nullExclussionInstance;
        /**
         * Per-field nested strategies; each stays null until initializeSerializedModels or the
         * first matching shouldSkipField call fills it.
         */
        private User_.ModelExclusionStrategy exclussionFor_creator;
        private User_.ModelExclusionStrategy exclussionFor_createdBy;
        private ChallengePlayer_.ModelExclusionStrategy exclussionFor_players;
        private ChallengePosition_.ModelExclusionStrategy exclussionFor_userPosition;
        private Restrictions_.ModelExclusionStrategy exclussionFor_restrictedTo;
        private ChallengePosition_.ModelExclusionStrategy exclussionFor_myPosition;

        public static Challenge_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new Challenge_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Builds each nested strategy from the instance's current nested value with no whitelist;
         * players is not prepared here, so it always comes from the shared ChallengePlayer_
         * instance on first use.
         */
        private void initializeSerializedModels(Challenge_ inst) {
            exclussionFor_creator = new User_.ModelExclusionStrategy(inst.creator, null);
            exclussionFor_createdBy = new User_.ModelExclusionStrategy(inst.createdBy, null);
            exclussionFor_userPosition = new ChallengePosition_.ModelExclusionStrategy(inst.userPosition, null);
            exclussionFor_restrictedTo = new Restrictions_.ModelExclusionStrategy(inst.restrictedTo, null);
            exclussionFor_myPosition = new ChallengePosition_.ModelExclusionStrategy(inst.myPosition, null);
        }

        /**
         * Drops the hand-off so the next field check starts with no nested strategy.
         */
        public void clearExclusion() {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(Challenge_ inst, String fields) {
            // Comma separated list of the only fields to include
            if ((fields != null) && !fields.trim().isEmpty()) {
                // Splits on commas with surrounding spaces, so "id, title ,creator" becomes [id,
                // title, creator]; spaces before the first name or after the last are kept and
                // would stop that name from matching.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            this.inst = inst;
            // Without an instance, as in fromJson, the nested strategies stay null and are filled
            // lazily from the shared nullExclussion instances.
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // The whitelist check runs before the hand-off below, so a Challenge field left out of
            // the whitelist returns here without touching currentExclusion.
            if ((this.fields!= null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.Challenge"))&&(!this.fields.contains(f.getName()))) {
                return true;
            }
            // A nested strategy left current by an earlier call can veto this field, whatever
            // class declares it. This veto runs before the reset below, so the first Challenge
            // field checked after a nested one is still judged by the nested strategy.
            if ((this.currentExclusion!= null)&&(this.currentExclusion.shouldSkipField(f))) {
                return true;
            }
            // Each of the six blocks below makes its nested strategy current when the name
            // matches, or otherwise clears currentExclusion if it still points at that strategy.
            // Trace: after "creator" sets the creator strategy, a check on "title" matches no
            // name, and the first else-branch sets currentExclusion back to null.
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.Challenge")) {
                if (f.getName().equals("creator")) {
                    // Falls back to the shared no-whitelist User_ strategy when no instance
                    // prepared one, as during fromJson.
                    if (exclussionFor_creator == null) {
                        exclussionFor_creator = User_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_creator;
                    // Resets the nested strategy's own hand-off before it starts vetoing fields.
                    exclussionFor_creator.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_creator) {
                        currentExclusion = null;
                    }
                }
                if (f.getName().equals("createdBy")) {
                    if (exclussionFor_createdBy == null) {
                        exclussionFor_createdBy = User_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_createdBy;
                    exclussionFor_createdBy.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_createdBy) {
                        currentExclusion = null;
                    }
                }
                // players never has a prepared strategy, so this branch always uses the shared
                // ChallengePlayer_ instance.
                if (f.getName().equals("players")) {
                    if (exclussionFor_players == null) {
                        exclussionFor_players = ChallengePlayer_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_players;
                    exclussionFor_players.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_players) {
                        currentExclusion = null;
                    }
                }
                // userPosition and myPosition both use ChallengePosition_ strategies but keep
                // separate slots, so each matches only its own field name.
                if (f.getName().equals("userPosition")) {
                    if (exclussionFor_userPosition == null) {
                        exclussionFor_userPosition = ChallengePosition_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_userPosition;
                    exclussionFor_userPosition.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_userPosition) {
                        currentExclusion = null;
                    }
                }
                if (f.getName().equals("restrictedTo")) {
                    if (exclussionFor_restrictedTo == null) {
                        exclussionFor_restrictedTo = Restrictions_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_restrictedTo;
                    exclussionFor_restrictedTo.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_restrictedTo) {
                        currentExclusion = null;
                    }
                }
                if (f.getName().equals("myPosition")) {
                    if (exclussionFor_myPosition == null) {
                        exclussionFor_myPosition = ChallengePosition_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_myPosition;
                    exclussionFor_myPosition.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_myPosition) {
                        currentExclusion = null;
                    }
                }
            }
            // Skips fields declared in any class whose name ends in an underscore, which keeps
            // context_, rootFragment_, _fullInit and _exists out of JSON.
            if (f.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            // Repeats excludeFieldsWithModifiers from getGsonBuilder, so final, static and
            // transient fields stay excluded even if one of the two checks is removed.
            if (f.hasModifier(Modifier.FINAL)) {
                return true;
            }
            if (f.hasModifier(Modifier.STATIC)) {
                return true;
            }
            if (f.hasModifier(Modifier.ABSTRACT)) {
                return true;
            }
            if (f.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // Returning false keeps every nested model type eligible; all filtering happens per
            // field.
            return false;
        }

    }

}
