/*
 * Extends MatchGame with accessors, Context-binding factories, Java serialization and Gson
 * conversion. Java serialization carries only the two int game values, and the two
 * ChallengeMatchScorecardResult_ score objects are not in the stream. For JSON, each call builds a
 * new Gson whose ModelExclusionStrategy tracks a currentExclusion. When Gson reaches a score
 * field, the matching score strategy becomes current and is consulted for later fields until
 * another MatchGame field replaces it. The usual checks then drop final, static and transient
 * fields, and fields of classes whose names end in an underscore.
 */
package com.telvolin.model.matches;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public final class MatchGame_
    extends MatchGame
    implements java.io.Serializable
{

    /**
     * MatchGame is not Serializable, so its fields reach the stream only through writeObject. A
     * stream with another version value is rejected.
     */
    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * True by default and false after the one-argument constructor. Java deserialization skips
     * this class's initializers, so it also reads false after readObject.
     */
    transient boolean _exists = true;
    /**
     * Not written by writeObject and skipped by the JSON strategy, so it stays null after
     * readObject or fromJson until rebind.
     */
    private Context context_;
    private Object rootFragment_;

    public MatchGame_() {
    }

    /**
     * Used by getModel_. Objects from getInstance_(Context) therefore report exists() as false.
     */
    private MatchGame_(Context context) {
        super();
        this.context_ = context;
        init_();
        _exists = false;
    }

    private MatchGame_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static MatchGame_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Keeps the fragment and leaves exists() true.
     */
    public static MatchGame_ getInstance_(Context context, Object rootFragment) {
        return new MatchGame_(context, rootFragment);
    }

    /**
     * Should be called in order to update the context.
     */
    public void rebind(Context context) {
        // Swaps in a new context and runs init_ again, leaving the fragment untouched.
        this.context_ = context;
        init_();
    }

    /**
     * otherUserGame goes first, and readObject must read in the same order or the two values come
     * back swapped. The score objects are not written. MatchGame's constructor runs on
     * deserialization, so they come back null.
     */
    private void writeObject(java.io.ObjectOutputStream oos)
        throws java.io.IOException
    {
        oos.writeInt(otherUserGame);
        oos.writeInt(currentUserGame);
    }

    private void readObject(java.io.ObjectInputStream ois)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        otherUserGame = ois.readInt();
        currentUserGame = ois.readInt();
    }

    public int getOtherUserGame() {
        return this.otherUserGame;
    }

    public void setOtherUserGame(int otherUserGame) {
        this.otherUserGame = otherUserGame;
    }

    public ChallengeMatchScorecardResult_ getCurrentUserScores() {
        return this.currentUserScores;
    }

    public void setCurrentUserScores(ChallengeMatchScorecardResult_ currentUserScores) {
        this.currentUserScores = currentUserScores;
    }

    public ChallengeMatchScorecardResult_ getOtherUserScores() {
        return this.otherUserScores;
    }

    public void setOtherUserScores(ChallengeMatchScorecardResult_ otherUserScores) {
        this.otherUserScores = otherUserScores;
    }

    public int getCurrentUserGame() {
        return this.currentUserGame;
    }

    public void setCurrentUserGame(int currentUserGame) {
        this.currentUserGame = currentUserGame;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Each return builds through the one-argument constructor, so the result has exists() false
     * whatever useModels holds.
     */
    public static MatchGame_ getModel_(Context context, Map<String, Object> arguments, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> annotation: useModels) {
                if (annotation.equals(com.ixrilix.declex.annotation.UseModel.class)) {
                    return new MatchGame_(context);
                }
            }
        }
        return new MatchGame_(context);
    }

    private static GsonBuilder getGsonBuilder(final MatchGame_ inst_, final String fields) {
        // Each direction gets its own strategy object, and with it its own currentExclusion and
        // score strategies. Nulls are written out, so a missing score object appears as JSON null.
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst_, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst_, fields)).excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC, Modifier.FINAL).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    public String toJson(String fields) {
        // A new Gson and new strategies on each call, so a currentExclusion left from one
        // conversion never reaches the next.
        Gson _gson = getGson(this, fields);
        return _gson.toJson(this);
    }

    /**
     * No instance is passed, so the strategies start without score strategies and fall back to the
     * shared one from the score class when Gson reaches a score field.
     */
    public static MatchGame_ fromJson(String src_) {
        return getGson().fromJson(src_, MatchGame_ .class);
    }

    public static MatchGame_ fromJson(JsonElement jsonElement_) {
        return getGson().fromJson(jsonElement_, MatchGame_ .class);
    }

    public static List<MatchGame_ > listFromJson(String src_) {
        // The TypeToken subclass keeps the element type, so each list element is built as
        // MatchGame_.
        java.lang.reflect.Type _genericType = new TypeToken<List<MatchGame_ >>(){}.getType();
        return getGson().fromJson(src_, _genericType);
    }

    public static List<MatchGame_ > listFromJson(JsonElement jsonElement_) {
        java.lang.reflect.Type _genericType = new TypeToken<List<MatchGame_ >>(){}.getType();
        return getGson().fromJson(jsonElement_, _genericType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(MatchGame_ inst_, String fields) {
        GsonBuilder builder_ = getGsonBuilder(inst_, fields);
        return builder_.create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final List<String> fields;
        /**
         * The score strategy that applies to the field being checked, or null when none does.
         * shouldSkipField changes it from field to field, so one strategy object serves one
         * conversion at a time.
         */
        private ExclusionStrategy currentExclusion;
        private final MatchGame_ inst;
        /**
         * Built from the score object when an instance is given. Otherwise shouldSkipField fills
         * it with the shared nullExclussion strategy of the score class on first need.
         */
        private ChallengeMatchScorecardResult_.ModelExclusionStrategy exclussionFor_otherUserScores;
        private ChallengeMatchScorecardResult_.ModelExclusionStrategy exclussionFor_currentUserScores;
        /**
         * Filter-free instance of this strategy, shared and created on the first nullExclussion
         * call.
         */
        private static ModelExclusionStrategy nullExclussionInstance;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * The nested strategies get no field list, so the fields filter never reaches inside the
         * score objects.
         */
        private void initializeSerializedModels(MatchGame_ inst_) {
            // inst_ is non-null here. Either score object may be null and is passed along as it
            // is.
            exclussionFor_otherUserScores = new ChallengeMatchScorecardResult_.ModelExclusionStrategy(inst_.otherUserScores, null);
            exclussionFor_currentUserScores = new ChallengeMatchScorecardResult_.ModelExclusionStrategy(inst_.currentUserScores, null);
        }

        public void clearExclusion() {
            // Drops the active score strategy, so later fields are no longer checked against it.
            currentExclusion = null;
        }

        public ModelExclusionStrategy(MatchGame_ inst_, String fields) {
            // Null or blank text turns the name filter off.
            if (fields == null || fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // "currentUserGame , otherUserGame" becomes [currentUserGame, otherUserGame]. Only
                // whitespace next to commas is removed.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
            this.inst = inst_;
            // Without an instance, both score strategies stay null until shouldSkipField needs
            // one.
            if (inst_!= null) {
                initializeSerializedModels(inst_);
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Filters only MatchGame's own fields by name. With [currentUserGame], both score
            // fields return here, before the switch below, so neither score strategy ever becomes
            // current.
            if ((fields!= null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.matches.MatchGame"))) {
                if (!fields.contains(f.getName())) {
                    return true;
                }
            }
            // While a score strategy is current it can veto any field checked, including the next
            // MatchGame field, which is tested before it replaces that strategy.
            if (currentExclusion!= null) {
                if (currentExclusion.shouldSkipField(f)) {
                    return true;
                }
            }
            // Switches the nested strategy as Gson reaches MatchGame fields. Reaching
            // otherUserScores makes its strategy current and resets that strategy's own state. Any
            // other MatchGame field turns it off if it was current. For example, checking
            // currentUserGame after otherUserScores sets currentExclusion back to null. The next
            // block does the same for currentUserScores.
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.matches.MatchGame")) {
                if (f.getName().equals("otherUserScores")) {
                    if (exclussionFor_otherUserScores == null) {
                        exclussionFor_otherUserScores = ChallengeMatchScorecardResult_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_otherUserScores;
                    exclussionFor_otherUserScores.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_otherUserScores) {
                        currentExclusion = null;
                    }
                }
                if (f.getName().equals("currentUserScores")) {
                    if (exclussionFor_currentUserScores == null) {
                        exclussionFor_currentUserScores = ChallengeMatchScorecardResult_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_currentUserScores;
                    exclussionFor_currentUserScores.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_currentUserScores) {
                        currentExclusion = null;
                    }
                }
            }
            // Fields declared in any class whose name ends in an underscore are skipped, which
            // covers this wrapper's own fields and ChallengeMatchScorecardResult_'s declared
            // fields.
            if (f.getDeclaringClass().getName().endsWith("_")) {
                return true;
            } else {
                if (f.hasModifier(Modifier.FINAL)) {
                    return true;
                } else {
                    if (f.hasModifier(Modifier.STATIC)) {
                        return true;
                    } else {
                        if (f.hasModifier(Modifier.ABSTRACT)) {
                            return true;
                        } else {
                            if (f.hasModifier(Modifier.TRANSIENT)) {
                                return true;
                            }
                        }
                    }
                }
            }
            // Kept: the field passed the name filter, the active score strategy and all modifier
            // and class-name checks.
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

}
