/*
 * Wraps a list of scorecard results in a model that can be built from an Android context, written
 * with Java object streams, and converted to and from JSON with Gson. Each JSON call builds a
 * fresh Gson. Its exclusion strategies filter fields by an optional comma-separated name list,
 * drop fields declared in classes whose names end in an underscore, and pass checks for the games
 * list's contents to the scorecard result's shared strategy. Java serialization carries only the
 * games list, so the context has to be set again with rebind.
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
import com.telvolin.model.scorecard.ScorecardResult_;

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

public final class CompletedGamesBlock_ extends CompletedGamesBlock implements Serializable {

    public transient boolean _fullInit = false;
    private Object rootFragment_;
    private static final long serialVersionUID = -2030719779765967535L;
    private Context context_;
    /**
     * Starts true for the no-arg and fragment constructors, and so for objects Gson builds, but
     * the context-only constructor sets it false. Being transient with its initializer in this
     * class, it is also false after Java deserialization, because this class's field initializers
     * do not run then.
     */
    transient boolean _exists = true;

    public CompletedGamesBlock_() {

    }

    /**
     * Reached from getInstance_(Context) through getModel_, and marks the model as not existing
     * once init_ has run.
     */
    private CompletedGamesBlock_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private CompletedGamesBlock_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_ with no arguments, so the result has _exists false. The fragment
     * overload calls a constructor directly and keeps it true.
     */
    public static CompletedGamesBlock_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static CompletedGamesBlock_ getInstance_(Context context, Object rootFragment) {
        return new CompletedGamesBlock_(context, rootFragment);
    }

    /**
     * Sets the context again, for example after Java deserialization, which leaves context_ null
     * because writeObject stores only games.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The stream form is just the games list, so readObject must read exactly one object back.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(games);
    }

    /**
     * The cast is unchecked: a stream object that is not a List throws ClassCastException here,
     * and element types are not checked at all.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        games = (List<ScorecardResult_>) ois.readObject();
    }

    public List<ScorecardResult_> getGames() {
        return games;
    }

    public void setGames(List<ScorecardResult_> games) {
        this.games = games;
    }

    public boolean exists() {
        return this._exists;
    }

    /**
     * Both branches build the same context-only instance, so whether useModels holds UseModel does
     * not change the result. args is never read, and a null useModels is allowed.
     */
    public static CompletedGamesBlock_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> c : useModels) {
                if (c.equals(UseModel.class)) {
                    return new CompletedGamesBlock_(context);
                }
            }
        }
        return new CompletedGamesBlock_(context);
    }

    /**
     * Serialization and deserialization get separate strategy objects, so routing state set while
     * writing never affects reading. Final, static and transient fields are dropped by modifier,
     * and nulls are written as JSON null instead of being left out.
     */
    private static GsonBuilder getGsonBuilder(CompletedGamesBlock_ inst, String fields) {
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
     * fields limits which fields declared in CompletedGamesBlock are written; "games" keeps only
     * games, while null or blank keeps every field.
     */
    public String toJson(String fields) {
        Gson gson = getGson(this, fields);
        return gson.toJson(this);
    }

    /**
     * No instance is passed, so checks on nested games fields fall back to the scorecard result's
     * shared unfiltered strategy.
     */
    public static CompletedGamesBlock_ fromJson(String json) {
        return getGson().fromJson(json, CompletedGamesBlock_.class);
    }

    public static CompletedGamesBlock_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, CompletedGamesBlock_.class);
    }

    public static List<CompletedGamesBlock_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CompletedGamesBlock_ objects rather than maps.
        Type listType = new TypeToken<List<CompletedGamesBlock_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<CompletedGamesBlock_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<CompletedGamesBlock_>>(){}.getType();
        return getGson().fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson((CompletedGamesBlock_) null, null);
    }

    private static Gson getGson(CompletedGamesBlock_ inst, String fields) {
        GsonBuilder builder = getGsonBuilder(inst, fields);
        return builder.create();
    }

    private void ensureImports() {

    }

    private void init_() {

    }

    /**
     * Gson asks it about each field while building adapters. It first filters by the name list,
     * then lets the strategy chosen for the current nested field veto, then updates that routing,
     * and finally drops fields by class-name suffix and modifier.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {

        private final List<String> fields;
        private final CompletedGamesBlock_ inst;
        /**
         * Stays null until the games field is first checked, because initializeSerializedModels
         * sets nothing in this class.
         */
        private ScorecardResult_.ModelExclusionStrategy exclussionFor_games;
        /**
         * Strategy that may veto fields checked after the games field. Its routing relies on the
         * order in which Gson asks about fields, and it is reset when another field of the base
         * class is checked.
         */
        private ExclusionStrategy currentExclusion;

        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * Lazily created instance with no model and no filter, shared by every caller that asks
         * for it.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public void clearExclusion() {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(CompletedGamesBlock_ inst, String fields) {
            this.inst = inst;
            if (fields == null || fields.trim().isEmpty()) {
                this.fields = null; //allows all fields <=> no exclusion
            } else {
                // Splits on commas with whitespace around them, so "games , id" gives [games, id].
                // Whitespace before the first name or after the last one is kept, and that name
                // then never matches.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }

            if (inst != null) {
                initializeSerializedModels(inst);
            }
        }

        private void initializeSerializedModels(CompletedGamesBlock_ inst) {

        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public boolean shouldSkipField(com.google.gson.FieldAttributes field) {
            // Takes a user-defined list of string
            if (fields != null
                && field.getDeclaringClass().getName().equals("com.telvolin.model.games.CompletedGamesBlock")
                && !fields.contains(field.getName())) {
                // The name list applies only to fields declared in the base class. With fields =
                // [games], any other base-class field is skipped here, while fields of nested
                // classes pass on.
                return true;
            }

            // Runs before routing is updated, so the strategy chosen at an earlier games check
            // decides this field.
            if (currentExclusion != null && currentExclusion.shouldSkipField(field)) {
                return true;
            }

            if (field.getDeclaringClass().getName().equals("com.telvolin.model.games.CompletedGamesBlock")) {
                if (field.getName().equals("games")) {
                    if (exclussionFor_games == null) {
                        // Falls back to the scorecard result's shared strategy and clears its
                        // routing before use, since that one instance is reused by every Gson
                        // built here.
                        exclussionFor_games = ScorecardResult_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_games;
                    exclussionFor_games.clearExclusion();
                } else {
                    // Drops the routing only if this strategy set it, and leaves any other value
                    // alone.
                    if (currentExclusion == exclussionFor_games) {
                        currentExclusion = null;
                    }
                }
            }

            // Skip fields of generated classes and static, final, abstract or transient fields
            return field.getDeclaringClass().getName().endsWith("_")
                    || field.hasModifier(Modifier.STATIC)
                    || field.hasModifier(Modifier.FINAL)
            || field.hasModifier(Modifier.ABSTRACT)
            || field.hasModifier(Modifier.TRANSIENT);
        }
    }
}
