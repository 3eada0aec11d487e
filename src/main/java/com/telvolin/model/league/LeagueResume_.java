/*
 * Wraps LeagueResume, which holds two nested LeagueTeam_ models, with accessors, Java stream
 * serialization and Gson JSON conversion. Models come from getInstance_ or getModel_ with an
 * Android Context, or come unbound from fromJson and listFromJson. Each Gson call uses a
 * ModelExclusionStrategy that can narrow LeagueResume's own fields to a name list. When Gson
 * reaches awayTeam or homeTeam, the strategy switches its delegate to that team's LeagueTeam_
 * strategy until a different LeagueResume field is checked. Because the delegate lives in the
 * strategy, the order in which Gson asks about fields decides which team's rules apply.
 */
package com.telvolin.model.league;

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

/**
 * LeagueResume is not Serializable, so the two team fields reach a stream only through writeObject
 * and readObject.
 */
public final class LeagueResume_
        extends LeagueResume
        implements Serializable {

        private final static long serialVersionUID = -2030719779765967535L;
        public transient boolean _fullInit = false;
        /**
         * Stays true for no-arg and Gson-built instances; the context-only constructor clears it.
         */
        transient boolean _exists = true;
        /**
         * Not written by writeObject and dropped by Gson as a field of a '_' class, so it is null
         * after deserialization until rebind.
         */
        private Context context_;
        private Object rootFragment_;

        public LeagueResume_() {
        }

        private LeagueResume_(Context context) {
                this.context_ = context;
                init_();
                _exists = false;
        }

        private LeagueResume_(Context context, Object rootFragment) {
                this.context_ = context;
                this.rootFragment_ = rootFragment;
                init_();
        }

        public static LeagueResume_ getInstance_(Context context) {
                // Routes through getModel_, so the result reports exists() false.
                return getModel_(context, null, null);
        }

        public static LeagueResume_ getInstance_(Context context, Object rootFragment) {
                // Builds directly and keeps exists() true.
                return new LeagueResume_(context, rootFragment);
        }

        /**
         * Binds this model to the given context and runs its initialisation again.
         */
        public void rebind(Context context) {
                context_ = context;
                init_();
        }

        /**
         * Writes awayTeam, then homeTeam.
         */
        private void writeObject(ObjectOutputStream oos) throws IOException {
                // Both teams go into the stream whole, so LeagueTeam_ must be Serializable or this
                // throws NotSerializableException; context_ and rootFragment_ are not written.
                oos.writeObject(awayTeam);
                oos.writeObject(homeTeam);
        }

        /**
         * Must stay in step with writeObject.
         */
        private void readObject(ObjectInputStream ois)
                throws IOException, ClassNotFoundException {
                // A stream whose values are not LeagueTeam_ fails here with ClassCastException.
                awayTeam = (LeagueTeam_) ois.readObject();
                homeTeam = (LeagueTeam_) ois.readObject();
        }

        public LeagueTeam_ getAwayTeam() {
                return awayTeam;
        }

        public void setAwayTeam(LeagueTeam_ awayTeam) {
                this.awayTeam = awayTeam;
        }

        public LeagueTeam_ getHomeTeam() {
                return homeTeam;
        }

        public void setHomeTeam(LeagueTeam_ homeTeam) {
                this.homeTeam = homeTeam;
        }

        public boolean exists() {
                return _exists;
        }

        /**
         * Returns a new instance of LeagueResume_ bound to the given context.
         *
         * @param context
         * @param args unused
         * @param useModels annotations of the model APIs requested
         * @return A bound model instance.
         */
        public static LeagueResume_ getModel_(Context context,
                Map<String, Object> args,
                List<Class<? extends Annotation>> useModels) {
                // args is ignored, and both paths use the context-only constructor, giving
                // exists() false.
                if (useModels != null) {
                        for (Class<? extends Annotation> c: useModels) {
                                if (c.equals(UseModel.class)) {
                                        return new LeagueResume_(context);
                                }
                        }
                }
                return new LeagueResume_(context);
        }

        private static GsonBuilder getGsonBuilder(LeagueResume_ inst, String fields) {
                // With an inst, each strategy prepares strategies for that instance's two team
                // objects. serializeNulls writes a missing team as JSON null.
                return new GsonBuilder()
                                                        .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                                                        .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                                                        .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
                                                        .serializeNulls();
        }

        /**
         * Serialize this model instance into a JSON object.
         *
         */
        public String toJson() {
                return toJson(null);
        }

        /**
         * Serialize this model instance into a JSON object with specific fields only.
         *
         * @param fields - Comma separated field names to include.
         */
        public String toJson(String fields) {
                // For toJson("homeTeam"), awayTeam is dropped by the name list, while homeTeam is
                // kept and passed to a team strategy with no list, so all of that team's fields
                // are written.
                return getGson(this, fields).toJson(this);
        }

        /**
         * Deserialize an instance of this model from a JSON String.
         *
         * @param json
         * @return A non-bound instance of this model with values loaded from JSON.
         */
        public static LeagueResume_ fromJson(String json) {
                // No inst is given, so the team strategies are taken from LeagueTeam_'s shared
                // strategy when Gson reaches each team field.
                return getGson().fromJson(json, LeagueResume_.class);
        }

        /**
         * Deserialize an instance of this model from a JSON tree.
         *
         * @param jsonElement
         * @return A non-bound instance of this model with values loaded from JSON.
         */
        public static LeagueResume_ fromJson(JsonElement jsonElement) {
                return getGson().fromJson(jsonElement, LeagueResume_.class);
        }

        /**
         * Deserialize a list of this model from a JSON String.
         *
         * @param json
         * @return Non-bound instances of this model with values loaded from JSON.
         */
        public static List<LeagueResume_> listFromJson(String json) {
                // The TypeToken keeps the element type so each entry is built as LeagueResume_
                // rather than a generic map.
                Type type = new TypeToken<List<LeagueResume_>>(){}.getType();
                return (List)getGson().fromJson(json, type);
        }

        /**
         * Deserialize a list of this model from a JSON tree.
         *
         * @param jsonElement
         * @return Non-bound instances of this model with values loaded from JSON.
         */
        public static List<LeagueResume_> listFromJson(JsonElement jsonElement) {
                Type type = new TypeToken<List<LeagueResume_>>(){}.getType();
                return (List)getGson().fromJson(jsonElement, type);
        }

        private static Gson getGson() {
                return getGson(null, null);
        }

        private static Gson getGson(LeagueResume_ inst, String fields) {
                return getGsonBuilder(inst, fields).create();
        }

        private void ensureImports() {
        }

        private void init_() {
        }

        /**
         * Adds nested-model tracking for two fields to the name list and the modifier and
         * class-name rules; the current delegate changes as Gson moves from field to field.
         */
        public static class ModelExclusionStrategy implements ExclusionStrategy {
                /**
                 * Holds the team strategy for whichever team field was checked last; while set, it
                 * is asked first about every field.
                 */
                private ExclusionStrategy currentExclusion;
                /**
                 * Built from inst.awayTeam when an inst is given, otherwise filled on demand in
                 * shouldSkipField.
                 */
                private LeagueTeam_.ModelExclusionStrategy exclussionFor_awayTeam;
                private LeagueTeam_.ModelExclusionStrategy exclussionFor_homeTeam;
                /**
                 * Shared and mutable, so its delegate must be reset before reuse.
                 */
                private static ModelExclusionStrategy nullExclussionInstance = null;
                private final List<String> fields;
                private final LeagueResume_ inst;

                /**
                 * Shared strategy with no field filter.
                 * @return
                 */
                public static ModelExclusionStrategy nullExclussion() {
                        if (nullExclussionInstance == null) {
                                nullExclussionInstance = new ModelExclusionStrategy(null, null);
                        }
                        return nullExclussionInstance;
                }

                private void initializeSerializedModels(LeagueResume_ inst) {
                        // Each team strategy gets its own team object and no name list, so the
                        // list given to toJson never filters fields inside a team.
                        exclussionFor_awayTeam = new LeagueTeam_.ModelExclusionStrategy(inst.awayTeam, null);
                        exclussionFor_homeTeam = new LeagueTeam_.ModelExclusionStrategy(inst.homeTeam, null);
                }

                /**
                 * Stops delegating to the strategy of a nested model.
                 */
                public void clearExclusion() {
                        // Lets an enclosing strategy reset this one before delegating to it, as
                        // this class does with the team strategies.
                        currentExclusion = null;
                }

                public ModelExclusionStrategy(LeagueResume_ inst, String fields) {
                        this.inst = inst;
                        if (fields != null && !fields.trim().isEmpty()) {
                                    // Whitespace is trimmed only around commas; null or blank
                                    // input means no filter.
                                    this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
                        } else {
                            this.fields = null;
                        }
                        // Without an inst, both team strategies stay null until first needed.
                        if (inst != null) {
                                initializeSerializedModels(inst);
                        }
                }

                public boolean shouldSkipField(FieldAttributes field) {
                    // Runs first, so a team left out of the list is skipped before it can become
                    // the delegate.
                    if (fields != null && field.getDeclaringClass().getName().equals("com.telvolin.model.league.LeagueResume")) {
                            if (!fields.contains((field.getName()))) {
                                    return true;
                            }
                    }
                    // A set delegate may skip any field Gson checks, including fields of the
                    // team's own classes.
                    if (currentExclusion != null) {
                            if (currentExclusion.shouldSkipField(field)) {
                                    return true;
                            }
                    }
                            // Trace: checking awayTeam sets the away strategy; checking homeTeam
                            // first clears it in the else branch below and then sets the home
                            // strategy; any other LeagueResume field clears whichever team
                            // strategy is current.
                            if (field.getDeclaringClass().getName().equals("com.telvolin.model.league.LeagueResume")) {
                                    if (field.getName().equals("awayTeam")) {
                                                    if (exclussionFor_awayTeam == null) {
                                                        // Falls back to LeagueTeam_'s shared strategy when
                                                        // no inst prepared one.
                                                        exclussionFor_awayTeam = LeagueTeam_.ModelExclusionStrategy.nullExclussion();
                                                    }
                                                    // Clears the team strategy's own delegate before it
                                                    // takes new checks.
                                                    exclussionFor_awayTeam.clearExclusion();
                                                    currentExclusion = exclussionFor_awayTeam;

                                            }
                                    else {
                                            // Clears the delegate only if it is still the away
                                            // strategy, so this step does not undo a home
                                            // delegation.
                                            if (currentExclusion == exclussionFor_awayTeam) {
                                                    currentExclusion = null;
                                            }
                                    }
                                    if (field.getName().equals("homeTeam")) {
                                                    if (exclussionFor_homeTeam == null) {
                                                        // Same fallback as for awayTeam.
                                                        exclussionFor_homeTeam = LeagueTeam_.ModelExclusionStrategy.nullExclussion();
                                                    }
                                                    exclussionFor_homeTeam.clearExclusion();
                                                    currentExclusion = exclussionFor_homeTeam;

                                            }
                                    else {
                                            // Ends home delegation on any LeagueResume field other
                                            // than homeTeam.
                                            if (currentExclusion == exclussionFor_homeTeam) {
                                                    currentExclusion = null;
                                            }
                                    }
                            }
                            // Both team fields are declared in LeagueResume, a name without a
                            // trailing '_', so they are kept here unless the name list dropped
                            // them.
                            return field.getDeclaringClass().getName().endsWith("_")
                                || field.hasModifier(Modifier.FINAL)
                                || field.hasModifier(Modifier.STATIC)
                                || field.hasModifier(Modifier.ABSTRACT)
                                || field.hasModifier(Modifier.TRANSIENT);
                }

                public boolean shouldSkipClass(Class<?> clazz) {
                        // No type is skipped whole; filtering is per field.
                        return false;
                }
        }
}
