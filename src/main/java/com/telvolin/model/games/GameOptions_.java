/*
 * Extends the GameOptions model with accessors, Java serialization and Gson JSON conversion over
 * three fields: challenge, gameMode and isChallengedGame. Instances come from the public no-arg
 * constructor or the static factories. The context-only factory path marks the result as not
 * existing, while the rootFragment factory leaves exists() true. Each toJson or fromJson call
 * builds a fresh Gson whose ModelExclusionStrategy keeps only fields declared in classes whose
 * names don't end in "_", optionally narrowed to a comma-separated list of GameOptions field
 * names. writeObject and readObject carry just the three model fields, in one fixed order.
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
import com.telvolin.model.tournament.MatchTournamentEvent;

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

public final class GameOptions_
    extends GameOptions
    implements Serializable
{

    /**
     * Changing this value makes streams written under the old value fail to read with
     * InvalidClassException.
     */
    private final static long serialVersionUID = -2030719779765967535L;
    /**
     * Not written by writeObject, and skipped by the JSON strategy because GameOptions_ ends in
     * "_", so copies made either way lack both; rebind restores only the context.
     */
    private Context context_;
    private Object rootFragment_;
    /**
     * Transient and declared in this class, so neither Java nor JSON serialization carries these
     * flags; _exists starts true and is cleared only by the context-only constructor.
     */
    public transient boolean _fullInit = false;
    transient boolean _exists = true;

    public GameOptions_() {
    }

    /**
     * Reached through getModel_; _exists is set to false after init_, so every instance from
     * getInstance_(Context) reports exists() as false.
     */
    private GameOptions_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Unlike the context-only constructor, this one leaves _exists at true.
     */
    private GameOptions_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GameOptions_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static GameOptions_ getInstance_(Context context, Object rootFragment) {
        return new GameOptions_(context, rootFragment);
    }

    /**
     * Replaces the context and reruns init_, which has an empty body here.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * defaultWriteObject is not called, so only these three values go into the stream; readObject
     * must read them back in exactly this order and with matching types.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(challenge);
        oos.writeObject(gameMode);
        oos.writeBoolean(isChallengedGame);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // Each cast matches the write at the same position above; reordering one side alone
        // misreads the stream.
        challenge = ((MatchTournamentEvent) ois.readObject());
        gameMode = ((String) ois.readObject());
        isChallengedGame = ois.readBoolean();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public MatchTournamentEvent getChallenge() {
        return challenge;
    }

    public void setChallenge(MatchTournamentEvent _val) {
        challenge = _val;
    }

    public String getGameMode() {
        return gameMode;
    }

    public void setGameMode(String _val) {
        gameMode = _val;
    }

    public boolean getIsChallengedGame() {
        return isChallengedGame;
    }

    /**
     * Returns the same field as getIsChallengedGame.
     */
    public boolean isIsChallengedGame() {
        return isChallengedGame;
    }

    public void setIsChallengedGame(boolean _val) {
        isChallengedGame = _val;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Every path, with or without UseModel in useModels, returns a new instance from the
     * context-only constructor, so the result reports exists() as false.
     */
    public static GameOptions_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> useModel : useModels) {
                if (useModel.equals(UseModel.class)) {
                    return new GameOptions_(context);
                }
            }
        }
        return new GameOptions_(context);
    }

    /**
     * excludeFieldsWithModifiers replaces Gson's default static/transient filter with this set,
     * which adds FINAL. serializeNulls writes null fields as JSON null instead of dropping them.
     * Each direction gets its own strategy instance.
     */
    private static GsonBuilder getGsonBuilder(final GameOptions_ inst, final String fields) {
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
     * fields is a comma-separated list such as "gameMode, challenge". With it, isChallengedGame is
     * left out of the output. Null or blank keeps every GameOptions field.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Built with no instance and no field list, so every GameOptions field is read. Gson returns
     * null for null or empty input.
     */
    public static GameOptions_ fromJson(String json) {
        return getGson().fromJson(json, GameOptions_.class);
    }

    public static GameOptions_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, GameOptions_.class);
    }

    public static List<GameOptions_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // GameOptions_ objects rather than plain maps.
        Type collectionType = new TypeToken<List<GameOptions_>>(){}.getType();
        return getGson().fromJson(json, collectionType);
    }

    public static List<GameOptions_> listFromJson(JsonElement jsonElement) {
        Type collectionType = new TypeToken<List<GameOptions_>>(){}.getType();
        return getGson().fromJson(jsonElement, collectionType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final GameOptions_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    /**
     * Limits Gson to the requested fields of the model.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        private final GameOptions_ inst;
        private final List<String> fields;

        /**
         * Lazily creates one shared instance with no model and no field list, so it filters
         * nothing by name.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(GameOptions_ inst, String fields) {
            this.inst = inst;
            // The string is split on commas together with the whitespace around them: "gameMode ,
            // challenge" gives ["gameMode", "challenge"]. Spaces at the very start or end of the
            // whole string stay on the first or last name.
            if ((fields != null)&&(fields.trim().isEmpty() == false)) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // The list only narrows fields declared exactly in GameOptions. Fields of nested
            // objects such as the MatchTournamentEvent are never checked against it.
            if ((this.fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.games.GameOptions"))&&(this.fields.contains(field.getName()) == false)) {
                return true;
            }

            // Drops the fields this generated class adds itself (context_, rootFragment_ and the
            // flags), so only the model's own data reaches JSON.
            if (field.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }

            // Repeats the builder's modifier filter, so the strategy also holds when it is used by
            // another Gson configuration.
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
            // Nothing is excluded by whole type; all filtering happens per field.
            return false;
        }

        /**
         * This strategy tracks no delegate, so there is nothing to reset.
         */
        public void clearExclusion() {
        }

    }

}
