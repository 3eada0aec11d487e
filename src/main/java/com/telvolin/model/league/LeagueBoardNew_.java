/*
 * Adds accessors, a fixed Java serialization layout and Gson JSON conversion to the home players,
 * away players and current game number that LeagueBoardNew holds. Instances come from the
 * constructors, getInstance_ and getModel_, or are filled by fromJson, listFromJson or readObject;
 * every JSON call builds a fresh Gson whose ModelExclusionStrategy keeps fields of
 * underscore-suffixed classes, this one included, out of the JSON. writeObject and readObject must
 * agree on field order and types.
 */
package com.telvolin.model.league;

import android.content.Context;

import com.activeandroid.Model;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.ixrilix.declex.annotation.UseModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import java.math.BigDecimal;
import java.util.LinkedList;

/**
 * Generated companion of LeagueBoardNew: accessors, Java serialization and Gson mapping. The data fields
 * stay in LeagueBoardNew, so the exclusion strategy can tell them from the state declared here.
 */
public final class LeagueBoardNew_
    extends LeagueBoardNew
    implements Serializable
{

    /**
     * The custom stream holds three bare values with no names, so changing the fields in
     * writeObject and readObject breaks reading of older streams even though this id stays the
     * same.
     */
    private static final long serialVersionUID = -2030719779765967535L;

    public transient boolean _fullInit = false;
    /**
     * False only after the Context-only constructor, which getModel_ and getInstance_(context)
     * use, and after Java deserialization, where this class's field initializers do not run;
     * Gson's no-argument construction in fromJson leaves it true.
     */
    transient boolean _exists = true;
    /**
     * Not written by writeObject and skipped by Gson, so a deserialized board has no Context until
     * rebind.
     */
    private Context context_;
    private Object rootFragment_;

    public LeagueBoardNew_() {
        super();
    }

    private LeagueBoardNew_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private LeagueBoardNew_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LeagueBoardNew_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static LeagueBoardNew_ getInstance_(Context context, Object rootFragment) {
        return new LeagueBoardNew_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The order here must match readObject.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        // Player lists first, then the int; readObject must call readObject, readObject, readInt
        // in that order, and the list elements must be Serializable.
        oos.writeObject(this.homePlayers);
        oos.writeObject(this.awayPlayers);
        oos.writeInt(this.currentGame);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // The list casts are unchecked per element, so a wrong element type only shows up as
        // ClassCastException when a player is used.
        this.homePlayers = ((List<LeaguePlayerNew_>) ois.readObject());
        this.awayPlayers = ((List<LeaguePlayerNew_>) ois.readObject());
        this.currentGame = ois.readInt();
    }

    public List<LeaguePlayerNew_> getHomePlayers() {
        return homePlayers;
    }

    public void setHomePlayers(List<LeaguePlayerNew_> homePlayers) {
        this.homePlayers = homePlayers;
    }

    public List<LeaguePlayerNew_> getAwayPlayers() {
        return awayPlayers;
    }

    public void setAwayPlayers(List<LeaguePlayerNew_> awayPlayers) {
        this.awayPlayers = awayPlayers;
    }

    public int getCurrentGame() {
        return currentGame;
    }

    public void setCurrentGame(int currentGame) {
        this.currentGame = currentGame;
    }

    public boolean exists() {
        return _exists;
    }

    private void init_() {
    }

    /**
     * Every path returns a new instance whose exists() is false.
     */
    public static LeagueBoardNew_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        // Both branches build the same Context-only instance; args is not read.
        if (useModels != null) {
            for (Class<? extends Annotation> c : useModels) {
                if (c.equals(UseModel.class)) {
                    return new LeagueBoardNew_(context);
                }
            }
        }
        return new LeagueBoardNew_(context);
    }

    /**
     * No list source backs this model, so the list is always empty.
     */
    public static List<LeagueBoardNew_> getModelList_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        return new ArrayList<>();
    }

    /**
     * Final, static and transient fields are excluded in place of Gson's default rule, and
     * serializeNulls writes a null list as JSON null rather than dropping the key.
     */
    private static GsonBuilder getGsonBuilder(LeagueBoardNew_ inst, String fields) {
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
     * fields is a comma-separated list of LeagueBoardNew field names; null or blank writes them all.
     */
    public String toJson(String fields) {
        // Example: toJson("currentGame") writes only currentGame; homePlayers and awayPlayers are
        // left out, because the names are matched against fields declared on LeagueBoardNew.
        return getGson(this, fields).toJson(this);
    }

    public static LeagueBoardNew_ fromJson(String json) {
        // Gson creates the board through the public no-argument constructor, so exists() is true;
        // a key missing from the JSON leaves that field as constructed.
        return getGson().fromJson(json, LeagueBoardNew_.class);
    }

    public static LeagueBoardNew_ fromJson(JsonElement json) {
        return getGson().fromJson(json, LeagueBoardNew_.class);
    }

    public static List<LeagueBoardNew_> listFromJson(String json) {
        Type listType = new TypeToken<List<LeagueBoardNew_>>(){}.getType();
        // The TypeToken keeps the element type, so each array entry becomes a LeagueBoardNew_
        // rather than a map.
        return getGson().fromJson(json, listType);
    }

    public static List<LeagueBoardNew_> listFromJson(JsonElement json) {
        Type listType = new TypeToken<List<LeagueBoardNew_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(LeagueBoardNew_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public static class ModelExclusionStrategy implements ExclusionStrategy {
        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * The shared unfiltered strategy that the models holding a LeagueBoardNew_ fall back to.
         */
        public static ModelExclusionStrategy nullExclussion() {
            // Built on first use and then shared; it carries no field list.
            if (nullExclussionInstance == null) nullExclussionInstance = new ModelExclusionStrategy(null, null);

            return nullExclussionInstance;
        }

        private final List<String> fields;
        private final LeagueBoardNew_ inst;

        public ModelExclusionStrategy(LeagueBoardNew_ inst, String fields) {
            this.inst = inst;

            if (fields == null || fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // Splits on commas with any surrounding whitespace, so "homePlayers , currentGame"
                // gives two names; a leading or trailing space on the whole string stays in the
                // first or last name.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public void clearExclusion() {
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // Never skips a class, so the LeaguePlayerNew_ objects inside the lists are always
            // visited field by field.
            return false;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Only fields declared on LeagueBoardNew are filtered by name.
            if (fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.league.LeagueBoardNew") && !fields.contains(f.getName())) {
                // Reached only with a field list, for a LeagueBoardNew field not named in it;
                // fields of other classes go on to the modifier and class checks.
                return true;
            }

            // Skips the state of generated "_" classes, ActiveAndroid Model fields, and final,
            // static, abstract or transient fields.
            return f.getDeclaringClass().getName().endsWith("_")
                    || f.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName())
                    || f.hasModifier(Modifier.FINAL)
                    || f.hasModifier(Modifier.STATIC)
                    || f.hasModifier(Modifier.ABSTRACT)
                    || f.hasModifier(Modifier.TRANSIENT);
        }
    }

}
