/*
 * Adds accessors, Java serialization and Gson conversion to the match comparison fields. The
 * public constructor, which Gson can use, leaves exists() true, while getInstance_(Context) goes
 * through the context-only constructor and marks the model as not existing. Each toJson or
 * fromJson call builds a new Gson. Its exclusion strategy can limit output to named fields and
 * hands the nested player fields to the player class's own strategy.
 */
package com.telvolin.model.matches;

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
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class MatchComparisonInfo_
    extends MatchComparisonInfo
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Stays true except after the context-only constructor, or after Java deserialization, where
     * this class's field initializers do not run.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public MatchComparisonInfo_() {
        init_();
    }

    private MatchComparisonInfo_(Context context) {
        context_ = context;
        init_();
        ensureImports();
        _exists = false;
    }

    private MatchComparisonInfo_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
        ensureImports();
    }

    public static MatchComparisonInfo_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static MatchComparisonInfo_ getInstance_(Context context, Object rootFragment) {
        return new MatchComparisonInfo_(context, rootFragment);
    }

    /**
     * Replaces only the stored context; rootFragment_ and all field values are kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes the five ints in this order, and readObject must read them back in the same order.
     * me, otherPlayer, context_ and rootFragment_ are not written, so they are null on a
     * deserialized copy.
     */
    private void writeObject(final ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(totalGames);
        oos.writeInt(currentGame);
        oos.writeInt(diffScore);
        oos.writeInt(matchId);
        oos.writeInt(frame);
    }

    private void readObject(final ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        totalGames = ois.readInt();
        currentGame = ois.readInt();
        diffScore = ois.readInt();
        matchId = ois.readInt();
        frame = ois.readInt();
    }

    public int getTotalGames() {
        return totalGames;
    }

    public void setTotalGames(int totalGames) {
        this.totalGames = totalGames;
    }

    public MatchComparisonPlayer_ getMe() {
        return me;
    }

    public void setMe(MatchComparisonPlayer_ me) {
        this.me = me;
    }

    public int getCurrentGame() {
        return currentGame;
    }

    public void setCurrentGame(int currentGame) {
        this.currentGame = currentGame;
    }

    public int getDiffScore() {
        return diffScore;
    }

    public void setDiffScore(int diffScore) {
        this.diffScore = diffScore;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public MatchComparisonPlayer_ getOtherPlayer() {
        return otherPlayer;
    }

    public void setOtherPlayer(MatchComparisonPlayer_ otherPlayer) {
        this.otherPlayer = otherPlayer;
    }

    public int getFrame() {
        return frame;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Returns a new context-bound instance with exists() false; args and useModels do not change
     * the result.
     */
    public static MatchComparisonInfo_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> Annotation : useModels) {
                if (Annotation.equals(UseModel.class)) {
                    return new MatchComparisonInfo_(context);
                }
            }
        }
        return new MatchComparisonInfo_(context);
    }

    private void ensureImports() {
    }

    /**
     * Serialization and deserialization each get their own strategy instance, so their nested
     * state is not shared. serializeNulls writes an unset field such as me as JSON null instead of
     * dropping it.
     */
    private static GsonBuilder getGsonBuilder(MatchComparisonInfo_ inst, String fields) {
        GsonBuilder result = new GsonBuilder();
        result.addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields));
        result.addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields));
        result.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT);
        result.serializeNulls();
        return result;
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma-separated list of base-class field names. For example, "matchId, frame"
     * keeps only matchId and frame among the base-class fields, while the fields inside a kept me
     * or otherPlayer are not filtered by this list.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Parses with no instance and no field filter, so the nested player strategies come from the
     * player class's shared nullExclussion instance.
     */
    public static MatchComparisonInfo_ fromJson(String json) {
        return (getGson().fromJson(json, MatchComparisonInfo_.class));
    }

    public static MatchComparisonInfo_ fromJson(JsonElement jsonElement) {
        return (getGson().fromJson(jsonElement, MatchComparisonInfo_.class));
    }

    public static List<MatchComparisonInfo_> listFromJson(String json) {
        // The anonymous TypeToken subclass carries the generic element type, so Gson builds
        // MatchComparisonInfo_ elements rather than maps.
        Type type = (new TypeToken<List<MatchComparisonInfo_>>(){}.getType());
        return getGson().fromJson(json, type);
    }

    public static List<MatchComparisonInfo_> listFromJson(JsonElement jsonElement) {
        Type type = (new TypeToken<List<MatchComparisonInfo_>>(){}.getType());
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(MatchComparisonInfo_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void init_() {
    }

    /**
     * Decides field by field what Gson reads or writes, keeping state between calls.
     * currentExclusion holds the player strategy chosen at me or otherPlayer and is asked first on
     * later calls, so results depend on the order in which Gson queries fields.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        private MatchComparisonPlayer_.ModelExclusionStrategy exclussionFor_me;
        private MatchComparisonPlayer_.ModelExclusionStrategy exclussionFor_otherPlayer;
        private final MatchComparisonInfo_ inst;
        private final List<String> fields;
        private ExclusionStrategy currentExclusion;

        /**
         * One shared strategy with no instance and no field list, created on the first call.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null,null);
            }
            return nullExclussionInstance;
        }

        /**
         * Builds player strategies from the current me and otherPlayer values, with no field list.
         */
        private void initializeSerializedModels(MatchComparisonInfo_ inst) {
            exclussionFor_me = new MatchComparisonPlayer_.ModelExclusionStrategy(inst.me, null);
            exclussionFor_otherPlayer = new MatchComparisonPlayer_.ModelExclusionStrategy(inst.otherPlayer, null);
        }

        public void clearExclusion() {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(MatchComparisonInfo_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||(fields.trim().isEmpty())) {
                this.fields = null;
            } else {
                // A null or blank string means no list, so every field passes the name check.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // Only fields declared in MatchComparisonInfo are checked against the list; fields of
            // other classes pass this step.
            if ((this.fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.matches.MatchComparisonInfo"))&&(!this.fields.contains(field.getName()))) {
                return true;
            }
            // A current player strategy can veto the field, which applies its rules to the player
            // fields queried after me or otherPlayer.
            if ((currentExclusion!= null)&&(currentExclusion.shouldSkipField(field)))
            {
                return true;
            }
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.matches.MatchComparisonInfo")) {
                if (field.getName().equals("me")) {
                    if (exclussionFor_me == null) {
                        exclussionFor_me = MatchComparisonPlayer_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_me;
                    // Resets the player strategy's own nested state, so a scorecard strategy
                    // chosen on an earlier visit does not carry over.
                    exclussionFor_me.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_me) {
                        currentExclusion = null;
                    }
                }
                if (field.getName().equals("otherPlayer")) {
                    if (exclussionFor_otherPlayer == null) {
                        exclussionFor_otherPlayer = MatchComparisonPlayer_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_otherPlayer;
                    exclussionFor_otherPlayer.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_otherPlayer) {
                        currentExclusion = null;
                    }
                }
            }
            // Skips fields declared in any class whose name ends with an underscore, which drops
            // this class's _fullInit, _exists, context_ and rootFragment_, plus any final, static,
            // abstract or transient field.
            return (((field.getDeclaringClass().getName().endsWith("_"))||(field.hasModifier(Modifier.FINAL)))||(field.hasModifier(Modifier.STATIC)))||(field.hasModifier(Modifier.ABSTRACT))||(field.hasModifier(Modifier.TRANSIENT));
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // No class is excluded as a whole; all filtering happens per field.
            return false;
        }

    }

}
