/*
 * Wraps LeaguePlayerNew with accessors, Java stream serialization and Gson JSON conversion.
 * getInstance_ and getModel_ create models tied to an Android Context, while fromJson and
 * listFromJson produce unbound ones through the public no-arg constructor. Every toJson or
 * fromJson call builds a fresh Gson whose ModelExclusionStrategy decides, field by field, what is
 * written or read; toJson can narrow it to a comma-separated list of field names. writeObject and
 * readObject carry the inherited fields in one fixed order that both methods must share.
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
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * LeaguePlayerNew does not implement Serializable, so default stream serialization would skip its
 * fields; writeObject and readObject below carry them by hand.
 */
public final class LeaguePlayerNew_
        extends LeaguePlayerNew
        implements Serializable {

        private final static long serialVersionUID = -2030719779765967535L;
        public transient boolean _fullInit = false;
        /**
         * Stays true for instances made by the public no-arg constructor, including those Gson
         * creates in fromJson; the context-only constructor sets it false.
         */
        transient boolean _exists = true;
        /**
         * Neither writeObject nor Gson carries this field, because Gson drops fields of classes
         * whose names end in '_', so instances from a stream or from fromJson hold null here until
         * rebind is called.
         */
        private Context context_;
        private Object rootFragment_;

        public LeaguePlayerNew_() {
        }

        /**
         * Reached through getModel_ and so through getInstance_(Context); unlike the two-argument
         * constructor, it leaves the model reporting exists() false.
         */
        private LeaguePlayerNew_(Context context) {
                this.context_ = context;
                init_();
                _exists = false;
        }

        /**
         * Keeps _exists at its initial true and records the fragment object, which nothing else in
         * this class reads back.
         */
        private LeaguePlayerNew_(Context context, Object rootFragment) {
                this.context_ = context;
                this.rootFragment_ = rootFragment;
                init_();
        }

        public static LeaguePlayerNew_ getInstance_(Context context) {
                // Passes no args and no model list, so the result comes from the context-only
                // constructor and reports exists() false.
                return getModel_(context, null, null);
        }

        public static LeaguePlayerNew_ getInstance_(Context context, Object rootFragment) {
                // Bypasses getModel_, so this result keeps exists() true.
                return new LeaguePlayerNew_(context, rootFragment);
        }

        /**
         * Binds this model to the given context and runs its initialisation again.
         */
        public void rebind(Context context) {
                // rootFragment_ and _exists are left as they were.
                context_ = context;
                init_();
        }

        /**
         * Writes all eight LeaguePlayerNew fields, with speed last; readObject must use the same
         * order and the same int, boolean or object calls, or values land in the wrong fields or
         * the read fails. context_ and rootFragment_ are not written, since defaultWriteObject is
         * never called.
         */
        private void writeObject(ObjectOutputStream oos) throws IOException {
                oos.writeInt(score);
                oos.writeObject(scores);
                oos.writeObject(name);
                oos.writeBoolean(activePlayer);
                oos.writeObject(pins);
                oos.writeObject(team);
                oos.writeObject(_throws);
                oos.writeObject(speed);
        }

        /**
         * Mirrors writeObject step by step; context_ and rootFragment_ are not in the stream and
         * stay null.
         */
        private void readObject(ObjectInputStream ois)
                throws IOException, ClassNotFoundException {
                score = ois.readInt();
                // The raw List casts do not check element types, so a list holding other element
                // classes is only noticed when an element is used.
                scores = (List)ois.readObject();
                name = (String)ois.readObject();
                activePlayer = ois.readBoolean();
                pins = (List)ois.readObject();
                team = (String)ois.readObject();
                _throws = (List)ois.readObject();
                speed = (List)ois.readObject();
        }

        public int getScore() {
                return score;
        }

        public void setScore(int score) {
                this.score = score;
        }

        public List<BigDecimal> getScores() {
                return scores;
        }

        public void setScores(List<BigDecimal> scores) {
                this.scores = scores;
        }

        public String getName() {
                return name;
        }

        public void setName(String name) {
                this.name = name;
        }

        public boolean getActivePlayer() {
                return activePlayer;
        }

        /**
         * Reads the same field as getActivePlayer.
         */
        public boolean isActivePlayer() {
                return activePlayer;
        }

        public void setActivePlayer(boolean activePlayer) {
                this.activePlayer = activePlayer;
        }

        public List<BigDecimal> getPins() {
                return pins;
        }

        public void setPins(List<BigDecimal> pins) {
                this.pins = pins;
        }

        public String getTeam() {
                return team;
        }

        public void setTeam(String team) {
                this.team = team;
        }

        public List<String> getThrows() {
                return _throws;
        }

        public void setThrows(List<String> _throws) {
                this._throws = _throws;
        }

        public List<BigDecimal> getSpeed() {
                return speed;
        }

        public void setSpeed(List<BigDecimal> speed) {
                this.speed = speed;
        }

        /**
         * False for models from getInstance_(Context) or getModel_, true for those built with the
         * no-arg constructor or by Gson.
         */
        public boolean exists() {
                return _exists;
        }

        /**
         * Returns a new instance of LeaguePlayerNew_ bound to the given context.
         *
         * @param context
         * @param args unused
         * @param useModels annotations of the model APIs requested
         * @return A bound model instance.
         */
        public static LeaguePlayerNew_ getModel_(Context context,
                Map<String, Object> args,
                List<Class<? extends Annotation>> useModels) {
                // args is never read. The UseModel match and the fall-through both use the
                // context-only constructor, so every result has exists() false and a null
                // rootFragment_.
                if (useModels != null) {
                        for (Class<? extends Annotation> c: useModels) {
                                if (c.equals(UseModel.class)) {
                                        return new LeaguePlayerNew_(context);
                                }
                        }
                }
                return new LeaguePlayerNew_(context);
        }

        private static GsonBuilder getGsonBuilder(LeaguePlayerNew_ inst, String fields) {
                // Serialization and deserialization each get their own strategy built from the
                // same inst and fields. excludeFieldsWithModifiers replaces Gson's default set
                // with final, static and transient. serializeNulls writes null lists and strings
                // as JSON null instead of leaving the keys out.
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
                // A null field list means no name filter, so every LeaguePlayerNew field is
                // written.
                return toJson(null);
        }

        /**
         * Serialize this model instance into a JSON object with specific fields only.
         *
         * @param fields - Comma separated field names to include.
         */
        public String toJson(String fields) {
                // A new Gson and new strategies are built on each call, so one call's field list
                // never carries over to the next; toJson("name, team") gives a JSON object with
                // only name and team.
                return getGson(this, fields).toJson(this);
        }

        /**
         * Deserialize an instance of this model from a JSON String.
         *
         * @param json
         * @return A non-bound instance of this model with values loaded from JSON.
         */
        public static LeaguePlayerNew_ fromJson(String json) {
                // Gson builds the instance with the public no-arg constructor, so it has no
                // Context and exists() is true; the strategy has no inst and no name list.
                return getGson().fromJson(json, LeaguePlayerNew_.class);
        }

        /**
         * Deserialize an instance of this model from a JSON tree.
         *
         * @param jsonElement
         * @return A non-bound instance of this model with values loaded from JSON.
         */
        public static LeaguePlayerNew_ fromJson(JsonElement jsonElement) {
                return getGson().fromJson(jsonElement, LeaguePlayerNew_.class);
        }

        /**
         * Deserialize a list of this model from a JSON String.
         *
         * @param json
         * @return Non-bound instances of this model with values loaded from JSON.
         */
        public static List<LeaguePlayerNew_> listFromJson(String json) {
                // The anonymous TypeToken subclass captures List<LeaguePlayerNew_>, so Gson builds
                // each element as this class; the raw cast adapts Gson's return type to the
                // declared one.
                Type type = new TypeToken<List<LeaguePlayerNew_>>(){}.getType();
                return (List)getGson().fromJson(json, type);
        }

        /**
         * Deserialize a list of this model from a JSON tree.
         *
         * @param jsonElement
         * @return Non-bound instances of this model with values loaded from JSON.
         */
        public static List<LeaguePlayerNew_> listFromJson(JsonElement jsonElement) {
                Type type = new TypeToken<List<LeaguePlayerNew_>>(){}.getType();
                return (List)getGson().fromJson(jsonElement, type);
        }

        private static Gson getGson() {
                // All callers in this file are the fromJson and listFromJson methods, so reading
                // never applies a name filter.
                return getGson(null, null);
        }

        private static Gson getGson(LeaguePlayerNew_ inst, String fields) {
                return getGsonBuilder(inst, fields).create();
        }

        private void ensureImports() {
        }

        private void init_() {
        }

        /**
         * Gson asks this strategy about each field it meets. An optional name list narrows only
         * the fields declared in LeaguePlayerNew, and fields of any class whose name ends in '_'
         * are always dropped.
         */
        public static class ModelExclusionStrategy implements ExclusionStrategy {
                /**
                 * Created on the first call to nullExclussion and reused after that.
                 */
                private static ModelExclusionStrategy nullExclussionInstance = null;
                private final List<String> fields;
                private final LeaguePlayerNew_ inst;

                /**
                 * Shared strategy with no field filter.
                 * @return
                 */
                public static ModelExclusionStrategy nullExclussion() {
                        // Built with no inst and no list, so the shared instance filters by
                        // modifiers and class name only.
                        if (nullExclussionInstance == null) {
                                nullExclussionInstance = new ModelExclusionStrategy(null, null);
                        }
                        return nullExclussionInstance;
                }

                /**
                 * Nothing to reset, because this strategy holds no nested delegate.
                 */
                public void clearExclusion() {
                }

                public ModelExclusionStrategy(LeaguePlayerNew_ inst, String fields) {
                        this.inst = inst;
                        // Only whitespace around commas is removed: "name , team" gives [name,
                        // team], but a space before the first name or after the last stays part of
                        // that name and will not match. Null or blank input leaves fields null,
                        // which means no filter.
                        if (fields != null && !fields.trim().isEmpty()) {
                                    this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
                        } else {
                            this.fields = null;
                        }
                }

                public boolean shouldSkipField(FieldAttributes field) {
                    // Matches the exact declaring class name and compares Java field names, not
                    // JSON keys: toJson("activePlayer") keeps the field written as active_player,
                    // while "active_player" would drop it.
                    if (fields != null && field.getDeclaringClass().getName().equals("com.telvolin.model.league.LeaguePlayerNew")) {
                            if (!fields.contains((field.getName()))) {
                                    return true;
                            }
                    }
                            // A class name ending in '_' drops context_, rootFragment_, _fullInit
                            // and _exists of this class; a field declared in LeaguePlayerNew is
                            // kept unless it has one of the listed modifiers.
                            return field.getDeclaringClass().getName().endsWith("_")
                                || field.hasModifier(Modifier.FINAL)
                                || field.hasModifier(Modifier.STATIC)
                                || field.hasModifier(Modifier.ABSTRACT)
                                || field.hasModifier(Modifier.TRANSIENT);
                }

                public boolean shouldSkipClass(Class<?> clazz) {
                        // No class is excluded as a whole; all filtering happens field by field.
                        return false;
                }
        }
}
