package com.telvolin.view.playing.match.ws;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.challenge.websocket.ChallengeMatches;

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

/**
 * Serializable and JSON model around PlayerCompletedData. Java serialization writes only the four
 * data fields, in a fixed order.
 */
public final class PlayerCompletedData_
        extends PlayerCompletedData
        implements Serializable {

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Only the single-Context constructor clears this. After Java deserialization it is false,
     * because field initializers of a Serializable class do not run and readObject leaves it
     * unset.
     */
    transient boolean _exists = true;

    private Context context_;
    private Object rootFragment_;

    public PlayerCompletedData_() {
        super();
    }

    /**
     * Used by getModel_. init_ runs first, then the model is marked as not existing.
     */
    private PlayerCompletedData_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private PlayerCompletedData_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The write order must match readObject exactly. status is written as an object, so null is
     * allowed.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException {
        out.writeInt(score);
        out.writeInt(position);
        out.writeInt(attempt);
        out.writeObject(status);
    }

    /**
     * Reads in the same order as writeObject. context_ and rootFragment_ are not restored, so a
     * deserialized model stays unbound until rebind.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        score = in.readInt();
        position = in.readInt();
        attempt = in.readInt();
        status = (ChallengeMatches.StatusEnum) in.readObject();
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getAttempt() {
        return attempt;
    }

    public void setAttempt(int attempt) {
        this.attempt = attempt;
    }

    public ChallengeMatches.StatusEnum getStatus() {
        return status;
    }

    public void setStatus(ChallengeMatches.StatusEnum status) {
        this.status = status;
    }

    private void init_() {
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Creates a new PlayerCompletedData_ model that is marked as not existing.
     *
     * @param context        Any Context
     * @param startingParams Any parameters received from the constructor
     * @param useModels      The list of annotations to be searched
     * @return The new model.
     */
    public static PlayerCompletedData_ getModel_(Context context, Map<String, Object> startingParams, List<Class<? extends Annotation>> useModels) {
        // Whether or not UseModel is listed, the result comes from the single-Context constructor,
        // so exists() is false.
        if (useModels != null) {
            for (Class<? extends Annotation> clazz : useModels) {
                if (clazz.equals(UseModel.class))
                    return new PlayerCompletedData_(context);
            }
        }
        return new PlayerCompletedData_(context);
    }

    /**
     * Creates a new PlayerCompletedData_ model through {@link #getModel_(Context, Map, List)}.
     *
     * @param context Any Context
     * @return The new model.
     */
    public static PlayerCompletedData_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Creates a new PlayerCompletedData_ model bound to the given context and root fragment.
     *
     * @return The new model.
     */
    public static PlayerCompletedData_ getInstance_(Context context, Object rootFragment) {

        return new PlayerCompletedData_(context, rootFragment);
    }

    private void ensureImports() {
    }

    /**
     * The same strategy filters both directions. The modifier exclusion also keeps _fullInit,
     * _exists and serialVersionUID out of JSON.
     */
    private static GsonBuilder getGsonBuilder(final PlayerCompletedData_ inst, String fields) {

        return new GsonBuilder()
                .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
                .serializeNulls();
    }

    /**
     * Creates a json representation of the current model.
     *
     * @return A json representation of the current model.
     */
    public String toJson() {
        return toJson(null);
    }

    /**
     * Creates a json representation of the current model.
     *
     * @param fields A comma separated list of the only fields to be written, or null for all
     * @return A json representation of the current model.
     */
    public String toJson(String fields) {

        // For example, toJson("score, position") writes only score and position. Names must match
        // PlayerCompletedData field names.
        return getGson(this, fields).toJson(this);
    }

    /**
     * Creates a new instance of {@link PlayerCompletedData_} by deserializing the given json.
     *
     * @param jsonModel The json to be deserialized
     * @return A new {@link PlayerCompletedData} instance
     */
    public static PlayerCompletedData_ fromJson(String jsonModel) {
        return getGson().fromJson(jsonModel, PlayerCompletedData_.class);
    }

    /**
     * Creates a new instance of {@link PlayerCompletedData_} by deserializing the given json.
     *
     * @param jsonModel The json to be deserialized
     * @return A new {@link PlayerCompletedData} instance
     */
    public static PlayerCompletedData_ fromJson(JsonElement jsonModel) {
        return getGson().fromJson(jsonModel, PlayerCompletedData_.class);
    }

    /**
     * Creates a list of {@link PlayerCompletedData_} by deserializing the given json.
     *
     * @param jsonModel The json to be deserialized
     * @return A list of {@link PlayerCompletedData_} instances
     */
    public static List<PlayerCompletedData_> listFromJson(String jsonModel) {
        // The TypeToken keeps the element type, so each element is built as PlayerCompletedData_
        // rather than a generic map.
        final Type type = new TypeToken<List<PlayerCompletedData_>>() {
        }.getType();
        return getGson().fromJson(jsonModel, type);
    }

    /**
     * Creates a list of {@link PlayerCompletedData_} by deserializing the given json.
     *
     * @param jsonModel The json to be deserialized
     * @return A list of {@link PlayerCompletedData_} instances
     */
    public static List<PlayerCompletedData_> listFromJson(JsonElement jsonModel) {
        final Type type = new TypeToken<List<PlayerCompletedData_>>() {
        }.getType();
        return getGson().fromJson(jsonModel, type);
    }

    private static Gson getGson() {
        // With no instance and no field list, every PlayerCompletedData field is read and written.
        return getGson(null, null);
    }

    private static Gson getGson(PlayerCompletedData_ inst, String fields) {

        return getGsonBuilder(inst, fields).create();
    }

    /**
     * Skips fields of generated classes and final, static, abstract or transient fields; when a
     * field list is given, also skips the {@link PlayerCompletedData} fields not in that list.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {

        private final PlayerCompletedData_ inst;
        private final List<String> fields;
        /**
         * Shared strategy with no instance and no field list, created on first use.
         */
        private static ModelExclusionStrategy nullExclussionInstance;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public void clearExclusion() {

        }

        public ModelExclusionStrategy(PlayerCompletedData_ inst, String fields) {
            this.inst = inst;
            // Null or blank input means no field filter. Commas and the spaces around them
            // separate names, so "score , attempt" gives ["score", "attempt"]. Spaces at the very
            // start or end of the string are kept in the first and last name.
            if (fields != null && !fields.trim().isEmpty())
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            else
                this.fields = null;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes fa) {
            // The list filters only fields declared in PlayerCompletedData, matched by class name
            // string. Renaming or moving that class turns the filter off.
            if (fields != null && fa.getDeclaringClass().getName().equals("com.telvolin.view.playing.match.ws.PlayerCompletedData") && !fields.contains(fa.getName()))
                return true;
            // Skips every field declared in a class whose name ends with "_", so context_,
            // rootFragment_ and the flags never reach JSON.
            return (fa.getDeclaringClass().getName().endsWith("_")
                    || fa.hasModifier(Modifier.FINAL)
                    || fa.hasModifier(Modifier.STATIC)
                    || fa.hasModifier(Modifier.ABSTRACT)
                    || fa.hasModifier(Modifier.TRANSIENT)
            );
        }

        @Override
        public boolean shouldSkipClass(Class<?> cls) {
            return false;
        }


    }
}
