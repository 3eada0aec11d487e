/*
 * Wraps LeaguePlayer, which holds a nested LiveScoresLane_ model, with accessors, Java stream
 * serialization and Gson JSON conversion. Models come from getInstance_ or getModel_ with an
 * Android Context, or come unbound from fromJson and listFromJson. Each Gson built here uses a
 * ModelExclusionStrategy that filters LeaguePlayer's own fields by an optional name list. Once
 * Gson reaches liveScoresLane, the strategy also passes later field checks to a LiveScoresLane_
 * strategy until another LeaguePlayer field comes up. The strategy keeps this state between
 * shouldSkipField calls, so the order in which fields are checked matters.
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

/**
 * LeaguePlayer is not Serializable, so its fields reach a stream only through the writeObject and
 * readObject below.
 */
public final class LeaguePlayer_
        extends LeaguePlayer
        implements Serializable {

        private final static long serialVersionUID = -2030719779765967535L;
        public transient boolean _fullInit = false;
        /**
         * Stays true for no-arg and Gson-built instances; the context-only constructor sets it
         * false.
         */
        transient boolean _exists = true;
        /**
         * Dropped by Gson (declared in a '_' class) and not written to streams, so it is null in
         * deserialized instances until rebind.
         */
        private Context context_;
        private Object rootFragment_;

        public LeaguePlayer_() {
        }

        private LeaguePlayer_(Context context) {
                this.context_ = context;
                init_();
                _exists = false;
        }

        private LeaguePlayer_(Context context, Object rootFragment) {
                this.context_ = context;
                this.rootFragment_ = rootFragment;
                init_();
        }

        public static LeaguePlayer_ getInstance_(Context context) {
                // Goes through getModel_, so the result reports exists() false.
                return getModel_(context, null, null);
        }

        public static LeaguePlayer_ getInstance_(Context context, Object rootFragment) {
                // Skips getModel_ and keeps exists() true.
                return new LeaguePlayer_(context, rootFragment);
        }

        /**
         * Binds this model to the given context and runs its initialisation again.
         */
        public void rebind(Context context) {
                context_ = context;
                init_();
        }

        /**
         * Writes only score, name and team, in that order. liveScoresLane is not in the stream, so
         * an instance read back holds null there, and getLiveScore needs it set again through
         * setLiveScoresLane first.
         */
        private void writeObject(ObjectOutputStream oos) throws IOException {
                oos.writeInt(score);
                oos.writeObject(name);
                oos.writeObject(team);
        }

        /**
         * Must read the same three values in the same order and with the same calls as
         * writeObject.
         */
        private void readObject(ObjectInputStream ois)
                throws IOException, ClassNotFoundException {
                score = ois.readInt();
                name = (String)ois.readObject();
                team = (String)ois.readObject();
        }

        public int getScore() {
                return score;
        }

        public void setScore(int score) {
                this.score = score;
        }

        public LiveScoresLane_ getLiveScoresLane() {
                return liveScoresLane;
        }

        public void setLiveScoresLane(LiveScoresLane_ liveScoresLane) {
                this.liveScoresLane = liveScoresLane;
        }

        public String getName() {
                return name;
        }

        public void setName(String name) {
                this.name = name;
        }

        public String getTeam() {
                return team;
        }

        public void setTeam(String team) {
                this.team = team;
        }

        public boolean exists() {
                return _exists;
        }

        /**
         * Returns a new instance of LeaguePlayer_ bound to the given context.
         *
         * @param context
         * @param args unused
         * @param useModels annotations of the model APIs requested
         * @return A bound model instance.
         */
        public static LeaguePlayer_ getModel_(Context context,
                Map<String, Object> args,
                List<Class<? extends Annotation>> useModels) {
                // args is not read. Both branches use the context-only constructor, so each result
                // has exists() false.
                if (useModels != null) {
                        for (Class<? extends Annotation> c: useModels) {
                                if (c.equals(UseModel.class)) {
                                        return new LeaguePlayer_(context);
                                }
                        }
                }
                return new LeaguePlayer_(context);
        }

        private static GsonBuilder getGsonBuilder(LeaguePlayer_ inst, String fields) {
                // Both strategies get this inst, so when toJson passes this, each strategy builds
                // its own nested strategy for the lane. serializeNulls keeps a null liveScoresLane
                // as JSON null.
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
                // Passing this lets the strategy build a LiveScoresLane_ strategy from the current
                // lane object; a name list such as "name,liveScoresLane" keeps the lane but drops
                // score and team.
                return getGson(this, fields).toJson(this);
        }

        /**
         * Deserialize an instance of this model from a JSON String.
         *
         * @param json
         * @return A non-bound instance of this model with values loaded from JSON.
         */
        public static LeaguePlayer_ fromJson(String json) {
                // With no inst, the strategy has no nested lane strategy of its own and borrows
                // the shared LiveScoresLane_ one when Gson reaches liveScoresLane.
                return getGson().fromJson(json, LeaguePlayer_.class);
        }

        /**
         * Deserialize an instance of this model from a JSON tree.
         *
         * @param jsonElement
         * @return A non-bound instance of this model with values loaded from JSON.
         */
        public static LeaguePlayer_ fromJson(JsonElement jsonElement) {
                return getGson().fromJson(jsonElement, LeaguePlayer_.class);
        }

        /**
         * Deserialize a list of this model from a JSON String.
         *
         * @param json
         * @return Non-bound instances of this model with values loaded from JSON.
         */
        public static List<LeaguePlayer_> listFromJson(String json) {
                // The TypeToken captures the element type so each list entry is built as
                // LeaguePlayer_.
                Type type = new TypeToken<List<LeaguePlayer_>>(){}.getType();
                return (List)getGson().fromJson(json, type);
        }

        /**
         * Deserialize a list of this model from a JSON tree.
         *
         * @param jsonElement
         * @return Non-bound instances of this model with values loaded from JSON.
         */
        public static List<LeaguePlayer_> listFromJson(JsonElement jsonElement) {
                Type type = new TypeToken<List<LeaguePlayer_>>(){}.getType();
                return (List)getGson().fromJson(jsonElement, type);
        }

        private static Gson getGson() {
                return getGson(null, null);
        }

        private static Gson getGson(LeaguePlayer_ inst, String fields) {
                return getGsonBuilder(inst, fields).create();
        }

        private void ensureImports() {
        }

        private void init_() {
        }

        /**
         * Besides the name list and the modifier and class-name rules, this strategy tracks which
         * nested model Gson is inside, so that strategy can filter that model's fields.
         */
        public static class ModelExclusionStrategy implements ExclusionStrategy {
                /**
                 * While this is set, every field, from any class, is first offered to it, and a
                 * true answer skips the field.
                 */
                private ExclusionStrategy currentExclusion;
                /**
                 * Built per instance by initializeSerializedModels when an inst is given;
                 * otherwise filled on demand from LiveScoresLane_'s shared strategy.
                 */
                private LiveScoresLane_.ModelExclusionStrategy exclussionFor_liveScoresLane;
                /**
                 * Shared and mutable through currentExclusion, which is why users call
                 * clearExclusion before delegating to it.
                 */
                private static ModelExclusionStrategy nullExclussionInstance = null;
                private final List<String> fields;
                private final LeaguePlayer_ inst;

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

                private void initializeSerializedModels(LeaguePlayer_ inst) {
                        // The nested strategy gets the lane object and no name list, so the list
                        // given to toJson filters only LeaguePlayer fields, never the lane's.
                        exclussionFor_liveScoresLane = new LiveScoresLane_.ModelExclusionStrategy(inst.liveScoresLane, null);
                }

                /**
                 * Stops delegating to the strategy of a nested model.
                 */
                public void clearExclusion() {
                        // An enclosing model's strategy can reset this one before handing it
                        // fields, as shouldSkipField here does with the lane's strategy, so a
                        // delegate left from an earlier walk does not filter.
                        currentExclusion = null;
                }

                public ModelExclusionStrategy(LeaguePlayer_ inst, String fields) {
                        this.inst = inst;
                        if (fields != null && !fields.trim().isEmpty()) {
                                    // Only spaces around commas are trimmed; null or blank input
                                    // gives a null list, which means no name filter.
                                    this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
                        } else {
                            this.fields = null;
                        }
                        // inst is null for fromJson and nullExclussion, leaving
                        // exclussionFor_liveScoresLane null until shouldSkipField fills it.
                        if (inst != null) {
                                initializeSerializedModels(inst);
                        }
                }

                public boolean shouldSkipField(FieldAttributes field) {
                    // This runs before any delegation, so an unlisted liveScoresLane is skipped
                    // here and currentExclusion is never pointed at the lane strategy.
                    if (fields != null && field.getDeclaringClass().getName().equals("com.telvolin.model.league.LeaguePlayer")) {
                            if (!fields.contains((field.getName()))) {
                                    return true;
                            }
                    }
                    // A delegate set when liveScoresLane was checked is consulted here for every
                    // later field.
                    if (currentExclusion != null) {
                            if (currentExclusion.shouldSkipField(field)) {
                                    return true;
                            }
                    }
                            // This bookkeeping runs only for fields declared in LeaguePlayer, so
                            // fields of other classes never change currentExclusion.
                            if (field.getDeclaringClass().getName().equals("com.telvolin.model.league.LeaguePlayer")) {
                                    if (field.getName().equals("liveScoresLane")) {
                                                    // Falls back to the shared LiveScoresLane_ strategy
                                                    // when no inst was given.
                                                    if (exclussionFor_liveScoresLane == null) {
                                                        exclussionFor_liveScoresLane = LiveScoresLane_.ModelExclusionStrategy.nullExclussion();
                                                    }
                                                    // Resets the nested strategy's own delegate before
                                                    // it starts taking field checks.
                                                    exclussionFor_liveScoresLane.clearExclusion();
                                                    currentExclusion = exclussionFor_liveScoresLane;

                                            }
                                    else {
                                            // Any other LeaguePlayer field, such as name after
                                            // liveScoresLane, ends the delegation, but only if the
                                            // lane strategy is still the current one.
                                            if (currentExclusion == exclussionFor_liveScoresLane) {
                                                    currentExclusion = null;
                                            }
                                    }
                            }
                            // liveScoresLane is declared in LeaguePlayer, whose name does not end
                            // in '_', so it is kept here and the lane model itself is written.
                            return field.getDeclaringClass().getName().endsWith("_")
                                || field.hasModifier(Modifier.FINAL)
                                || field.hasModifier(Modifier.STATIC)
                                || field.hasModifier(Modifier.ABSTRACT)
                                || field.hasModifier(Modifier.TRANSIENT);
                }

                public boolean shouldSkipClass(Class<?> clazz) {
                        // Filtering is per field only; no type is skipped whole.
                        return false;
                }
        }
}
