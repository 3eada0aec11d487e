/*
 * Adds accessors, Java serialization and Gson JSON conversion to the claimed-game model. Java
 * serialization stores only claimId; the nested completed block, owning user and live lane travel
 * only through JSON. For JSON, ModelExclusionStrategy keeps a current nested strategy. When Gson
 * asks about one of the three nested fields, the strategy switches to that nested model's own
 * strategy. It then consults that strategy first for the fields asked about next, until another
 * ClaimedGame field replaces or clears it.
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

public final class ClaimedGame_
    extends ClaimedGame
    implements Serializable
{

    private Object rootFragment_;
    private Context context_;
    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * False only for instances from the Context-only constructor; being transient, it is also
     * false after Java deserialization.
     */
    transient boolean _exists = true;

    public ClaimedGame_() {


    }

    private ClaimedGame_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private ClaimedGame_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ClaimedGame_ getInstance_(Context context) {
        return ClaimedGame_.getModel_(context, null, null);
    }

    public static ClaimedGame_ getInstance_(Context context, Object rootFragment) {
        return new ClaimedGame_(context, rootFragment);
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Writes only claimId, leaving out completed, belongsTo and live, so a deserialized copy has
     * them null; readObject must stay in step with this.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(claimId);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        claimId = ois.readInt();
    }

    public int getClaimId() {
        return claimId;
    }

    public void setClaimId(int claimId) {
        this.claimId = claimId;
    }

    public CompletedGamesBlock_ getCompleted() {
        return completed;
    }

    public void setCompleted(CompletedGamesBlock_ completed) {
        this.completed = completed;
    }

    public User_ getBelongsTo() {
        return belongsTo;
    }

    public void setBelongsTo(User_ belongsTo) {
        this.belongsTo = belongsTo;
    }

    public GameLiveScoresLane_ getLive() {
        return live;
    }

    public void setLive(GameLiveScoresLane_ live) {
        this.live = live;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Returns a new Context-only instance in both branches, so exists() is false either way; args
     * is never read.
     */
    public static ClaimedGame_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> clazz: useModels) {
                if (clazz.equals(UseModel.class)) {
                    return new ClaimedGame_(context);
                }
            }
        }
        return new ClaimedGame_(context);
    }

    /**
     * Each direction gets its own strategy object, so the serialize and deserialize passes track
     * their current nested strategy separately.
     */
    private static GsonBuilder getGsonBuilder(ClaimedGame_ inst, String fields) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields));
        gsonBuilder.addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields));
        gsonBuilder.excludeFieldsWithModifiers((Modifier.TRANSIENT| Modifier.STATIC| Modifier.FINAL));
        gsonBuilder.serializeNulls();
        return gsonBuilder;
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * A non-null fields list keeps only the named ClaimedGame fields. Nested models are never
     * narrowed, because their strategies are built with no list.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Parses with no instance, so each nested field falls back to its nested class's shared
     * nullExclussion strategy.
     */
    public static ClaimedGame_ fromJson(String json) {
        return getGson().fromJson(json, ClaimedGame_.class);
    }

    public static ClaimedGame_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, ClaimedGame_.class);
    }

    public static List<ClaimedGame_> listFromJson(String json) {
        Type type = new TypeToken<List<ClaimedGame_>>() {}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<ClaimedGame_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<ClaimedGame_>>() {}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ClaimedGame_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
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
         * Strategy of the nested field seen most recently; while set, it gets first say on every
         * field asked about.
         */
        private ExclusionStrategy currentExclusion;
        private final ClaimedGame_ inst;
        private static ModelExclusionStrategy nullExclussionInstance;
        private CompletedGamesBlock_.ModelExclusionStrategy exclussionFor_completed;
        private User_.ModelExclusionStrategy exclussionFor_belongsTo;
        private GameLiveScoresLane_.ModelExclusionStrategy exclussionFor_live;

        /**
         * Lazily built shared instance with no instance and no field list.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Builds the nested strategies from the current nested values, which may be null. Runs
         * only when the constructor receives an instance.
         */
        private void initializeSerializedModels(ClaimedGame_ inst) {
            exclussionFor_completed = new CompletedGamesBlock_.ModelExclusionStrategy(inst.completed, null);
            exclussionFor_belongsTo = new User_.ModelExclusionStrategy(inst.belongsTo, null);
            exclussionFor_live = new GameLiveScoresLane_.ModelExclusionStrategy(inst.live, null);
        }

        /**
         * Resets nested tracking, so this strategy starts again with no current nested strategy.
         */
        public void clearExclusion() {
            currentExclusion = null;
        }


        public ModelExclusionStrategy(ClaimedGame_ inst, String fields) {
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Name filtering applies only to fields declared in ClaimedGame.
            if (((fields!= null)&&f.getDeclaringClass().getName().equals("com.telvolin.model.games.ClaimedGame"))&&(!fields.contains(f.getName()))) {
                return true;
            }
            // Checked before the switch below, so each nested field's own name is first tested
            // against the strategy left over from the previous nested field.
            if ((currentExclusion!= null)&&currentExclusion.shouldSkipField(f)) {
                return true;
            }
            // Example: for field completed, currentExclusion becomes the completed strategy, which
            // is also cleared. The belongsTo and live branches leave it alone, since it is not
            // theirs. A later claimId field reaches the else branch that matches and resets
            // currentExclusion to null.
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.games.ClaimedGame")) {
                if (f.getName().equals("completed")) {
                    // With no instance, the nested class's shared no-list strategy is used, and
                    // clearing it below resets state for every holder of that shared object.
                    if (exclussionFor_completed == null) {
                        exclussionFor_completed = CompletedGamesBlock_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_completed;
                    exclussionFor_completed.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_completed) {
                        currentExclusion = null;
                    }
                }
                if (f.getName().equals("belongsTo")) {
                    if (exclussionFor_belongsTo == null) {
                        exclussionFor_belongsTo = User_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_belongsTo;
                    exclussionFor_belongsTo.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_belongsTo) {
                        currentExclusion = null;
                    }
                }
                if (f.getName().equals("live")) {
                    if (exclussionFor_live == null) {
                        exclussionFor_live = GameLiveScoresLane_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_live;
                    exclussionFor_live.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_live) {
                        currentExclusion = null;
                    }
                }
            }
            // Fields of underscore-suffixed classes, and static, transient, abstract or final
            // fields, are always skipped.
            return ((((f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.TRANSIENT))||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT))||f.hasModifier(Modifier.FINAL));
        }

        @Override
        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

    }

}
