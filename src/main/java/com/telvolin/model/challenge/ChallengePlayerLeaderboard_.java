/*
 * Wraps ChallengePlayerLeaderboard as a serializable model with Gson JSON conversion, following
 * the same factory, rebind and exists pattern as ChallengePlay_. Java serialization writes only
 * the six scalar fields, so player and liveScore come back null. For JSON, the exclusion strategy
 * also carries strategies for the nested player and live-score models and switches between them as
 * Gson walks the fields. A field list given to toJson therefore narrows only this class's own
 * fields, while nested objects keep their own rules.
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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChallengePlayerLeaderboard_
    extends ChallengePlayerLeaderboard
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    // True for instances from the public constructor, including copy() results and JSON-parsed
    // objects; false for those from getModel_.
    transient boolean _exists = true;
    private Context context;
    private Object rootFragment;

    public ChallengePlayerLeaderboard_() {
        super();
    }

    // Used by getModel_; the result reports exists() false.
    private ChallengePlayerLeaderboard_(Context context) {
        super();
        this.context = context;
        init_();
        _exists = false;
    }

    // Unlike the single-argument constructor, this leaves _exists true.
    private ChallengePlayerLeaderboard_(Context context, Object rootFragment) {
        super();
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static ChallengePlayerLeaderboard_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static ChallengePlayerLeaderboard_ getInstance_(Context context, Object rootFragment) {
        return new ChallengePlayerLeaderboard_(context, rootFragment);
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    // Writes score, country, isMocked, name, id and isCompleted in this order; player and
    // liveScore are not written, and readObject must keep the same order and types.
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(score);
        oos.writeObject(country);
        oos.writeBoolean(isMocked);
        oos.writeObject(name);
        oos.writeInt(id);
        oos.writeBoolean(isCompleted);
    }

    // player, liveScore and context stay null after reading until they are set again.
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        score = ois.readInt();
        country = ((String) ois.readObject());
        isMocked = ois.readBoolean();
        name = ((String) ois.readObject());
        id = ois.readInt();
        isCompleted = ois.readBoolean();
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    // getIsMocked and isIsMocked return the same value, so either bean-style name works.
    public boolean getIsMocked() {
        return isMocked;
    }

    public boolean isIsMocked() {
        return isMocked;
    }

    public void setIsMocked(boolean isMocked) {
        this.isMocked = isMocked;
    }

    // The live score travels only through JSON; Java serialization does not carry it.
    public LiveScoresLane_ getLiveScore() {
        return liveScore;
    }

    public void setLiveScore(LiveScoresLane_ liveScore) {
        this.liveScore = liveScore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getIsCompleted() {
        return isCompleted;
    }

    public boolean isIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public ChallengePlayer_ getPlayer() {
        return player;
    }

    public void setPlayer(ChallengePlayer_ player) {
        this.player = player;
    }

    public boolean exists() {
        return _exists;
    }

    private void ensureImports() {
    }

    // Whether or not useModels lists UseModel, the result is a new context-bound instance that
    // reports exists() false.
    public static ChallengePlayerLeaderboard_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new ChallengePlayerLeaderboard_(context);
                }
            }
        }
        return new ChallengePlayerLeaderboard_(context);
    }

    private void init_() {
    }

    // Each strategy built here with a non-null instance also prepares nested strategies for that
    // instance's player and live score.
    private static GsonBuilder getGsonBuilder(ChallengePlayerLeaderboard_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new ChallengePlayerLeaderboard_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ChallengePlayerLeaderboard_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    // For example, "name,score" outputs only those two fields. liveScore and player are declared
    // in ChallengePlayerLeaderboard too, so they are left out unless listed.
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    // No instance is passed, so the nested strategies fall back to the nested classes' shared
    // instances the first time player or liveScore is seen.
    public static ChallengePlayerLeaderboard_ fromJson(String json) {
        return getGson().fromJson(json, ChallengePlayerLeaderboard_ .class);
    }

    public static ChallengePlayerLeaderboard_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, ChallengePlayerLeaderboard_ .class);
    }

    public static List<ChallengePlayerLeaderboard_> listFromJson(String json) {
        Type type = new TypeToken<List<ChallengePlayerLeaderboard_>>(){}.getType();
        return getGson().<List<ChallengePlayerLeaderboard_>> fromJson(json, type);
    }

    public static List<ChallengePlayerLeaderboard_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<ChallengePlayerLeaderboard_>>(){}.getType();
        return getGson().<List<ChallengePlayerLeaderboard_>> fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ChallengePlayerLeaderboard_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final ChallengePlayerLeaderboard_ inst;
        private final List<String> fields;
        private static ChallengePlayerLeaderboard_.ModelExclusionStrategy nullExclussionInstance;
        /**
         * The nested strategy that currently applies: it is set when Gson reaches liveScore or
         * player and then consulted for each following field until another field of this class
         * resets it.
         */
        private ExclusionStrategy currentExclusion;
        /**
         * Built for this instance's nested objects with no field list, or taken lazily from the
         * nested class's shared instance when no instance was given.
         */
        private LiveScoresLane_.ModelExclusionStrategy exclussionForLiveScore;
        private ChallengePlayer_.ModelExclusionStrategy exclussionForPlayer;

        public static ChallengePlayerLeaderboard_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ChallengePlayerLeaderboard_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Needs a non-null inst. It passes the nested objects themselves, which may be null, and
         * no field list, so nested models are never narrowed by toJson's list.
         */
        private void initializeSerializedModels(ChallengePlayerLeaderboard_ inst) {
            exclussionForLiveScore = new LiveScoresLane_.ModelExclusionStrategy(inst.liveScore, null);
            exclussionForPlayer = new ChallengePlayer_.ModelExclusionStrategy(inst.player, null);
        }

        /**
         * Called on a nested strategy when it becomes current, which drops any strategy it had
         * itself switched into.
         */
        public void clearExclusion() {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(ChallengePlayerLeaderboard_ inst, String fields) {
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                // Commas and the whitespace around them separate names; a null or blank list means
                // no narrowing.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        public boolean shouldSkipField(FieldAttributes fieldAtts) {
            // Checked before any switching, so a field left out by the list neither enters nor
            // leaves a nested strategy.
            if ((this.fields!= null)&&(fieldAtts.getDeclaringClass().getName().equals("com.telvolin.model.challenge.ChallengePlayerLeaderboard"))&&(!this.fields.contains(fieldAtts.getName()))) {
                return true;
            }
            // Consulted before the switch below, so each field is tested against whatever nested
            // strategy the previous field left active; this is how the nested strategy gets to
            // judge the nested object's own fields.
            if ((currentExclusion!= null)&&(currentExclusion.shouldSkipField(fieldAtts))) {
                return true;
            }
            if (fieldAtts.getDeclaringClass().getName().equals("com.telvolin.model.challenge.ChallengePlayerLeaderboard")) {
                // Reaching liveScore makes its strategy current and resets that strategy's own
                // nested state; reaching any other field of this class ends it if it was current.
                if (fieldAtts.getName().equals("liveScore")) {
                    if (exclussionForLiveScore == null) {
                        exclussionForLiveScore = LiveScoresLane_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionForLiveScore;
                    exclussionForLiveScore.clearExclusion();
                } else {
                    if (currentExclusion == exclussionForLiveScore) {
                        currentExclusion = null;
                    }
                }
                // Same switch for player. The else branch clears currentExclusion only while it
                // still points to the player strategy, so it does not undo a liveScore switch just
                // made.
                if (fieldAtts.getName().equals("player")) {
                    if (exclussionForPlayer == null) {
                        exclussionForPlayer = ChallengePlayer_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionForPlayer;
                    exclussionForPlayer.clearExclusion();
                } else {
                    if (currentExclusion == exclussionForPlayer) {
                        currentExclusion = null;
                    }
                }
            }
            // Excludes fields of any class whose name ends in an underscore, whether this class or
            // a nested model class, such as context and rootFragment.
            if (fieldAtts.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            return (fieldAtts.hasModifier(Modifier.FINAL)||fieldAtts.hasModifier(Modifier.STATIC)||fieldAtts.hasModifier(Modifier.ABSTRACT)||fieldAtts.hasModifier(Modifier.TRANSIENT));
        }

        /**
         * Never skips a whole type, so nested LiveScoresLane_ and ChallengePlayer_ objects are
         * always visited and filtered per field.
         */
        public boolean shouldSkipClass(Class<?> type) {
            return false;
        }

    }

}
