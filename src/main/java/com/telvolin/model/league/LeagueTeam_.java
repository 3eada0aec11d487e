/*
 * Extends the team model with Android Context binding, an exists flag, explicit Java serialization
 * and Gson JSON conversion. getInstance_(Context) and getModel_ give instances whose exists() is
 * false, while the two-argument getInstance_ and the public constructor leave it true. JSON passes
 * through a Gson built per call whose ModelExclusionStrategy keeps only base-class fields,
 * optionally narrowed by a comma-separated list. For the nested matches list the strategy carries
 * state between field checks: once it sees the matches field it consults the match model's shared
 * strategy first for later fields, until another team field is checked.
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
import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@SuppressWarnings("RedundantIfStatement")
public final class LeagueTeam_
    extends LeagueTeam
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    private Object rootFragment_;
    /**
     * Cleared only by the Context-only constructor; transient and never written, so Java
     * deserialization brings it back false.
     */
    transient boolean _exists = true;
    private Context context_;

    public LeagueTeam_() {
        super();
    }

    /**
     * Used by getModel_, so getInstance_(Context) yields exists() false.
     */
    private LeagueTeam_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private LeagueTeam_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LeagueTeam_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static LeagueTeam_ getInstance_(Context context, Object rootFragment) {
        return new LeagueTeam_(context, rootFragment);
    }

    /**
     * Supplies a Context again, for example after deserialization has left context_ null.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * LeagueTeam is not Serializable, so its fields are written here by hand in a fixed order;
     * matches goes out as one object, so the list and its elements must be serializable.
     */
    private void writeObject(java.io.ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(score);
        oos.writeObject(name);
        oos.writeObject(matches);
        oos.writeInt(points);
    }

    /**
     * Order must mirror writeObject. LeagueTeam's no-argument constructor runs first, then these
     * reads refill its fields.
     */
    private void readObject(java.io.ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        score = ois.readInt();
        name = ((String) ois.readObject());
        matches = ((List< LeagueMatches_ > ) ois.readObject());
        points = ois.readInt();
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LeagueMatches_> getMatches() {
        return matches;
    }

    public void setMatches(List<LeagueMatches_> matches) {
        this.matches = matches;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Every path returns a fresh Context-only instance, whatever useModels holds.
     */
    public static LeagueTeam_ getModel_(Context context, Map< String, Object > args, List< Class< ? extends java.lang.annotation.Annotation > > useModels) {

        if (useModels != null) {
            for (Class< ? extends java.lang.annotation.Annotation> modelClass: useModels) {
                if (modelClass.equals(UseModel.class)) return new LeagueTeam_(context);
            }
        }

        return new LeagueTeam_(context);
    }

    private static GsonBuilder getGsonBuilder(final LeagueTeam_ inst, String fields) {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new LeagueTeam_.ModelExclusionStrategy(inst, fields))
                .addDeserializationExclusionStrategy(new LeagueTeam_.ModelExclusionStrategy(inst, fields))
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
                .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * With a field list only the named base fields are written: toJson("name, points") writes just
     * name and points, and leaving out matches also skips the matches delegation.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Reading uses an unfiltered Gson, so every base field in the JSON is read, matches included.
     */
    public static LeagueTeam_ fromJson(String json) {
        return getGson().fromJson(json, LeagueTeam_.class);
    }

    public static LeagueTeam_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, LeagueTeam_.class);
    }

    public static List<LeagueTeam_> listFromJson(String json) {
        Type listType = new TypeToken<List<LeagueTeam_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<LeagueTeam_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<LeagueTeam_>>(){}.getType();
        return getGson().fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    /**
     * Built per call, so each conversion's team strategy starts with currentExclusion null.
     */
    private static Gson getGson(final LeagueTeam_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        /**
         * Shared unfiltered strategy, created on the first nullExclussion call.
         */
        private static LeagueTeam_.ModelExclusionStrategy nullExclussionInstance;
        /**
         * While set, it is checked before any other rule for every field; it holds the matches
         * strategy after the matches field is seen.
         */
        private ExclusionStrategy currentExclusion;
        /**
         * Taken lazily from LeagueMatches_'s shared strategy the first time matches is checked,
         * then reused.
         */
        private LeagueMatches_.ModelExclusionStrategy exclussionFor_matches;
        private final LeagueTeam_ inst;
        private final List<String> fields;

        public static LeagueTeam_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new LeagueTeam_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public void clearExclusion() {
            currentExclusion = null;
        }

        /**
         * The split removes spaces around commas, but leading or trailing spaces of the whole
         * string stay on the end names.
         */
        public ModelExclusionStrategy(LeagueTeam_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||(fields.trim().isEmpty())) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
            if (inst != null) {
                initializeSerializedModels(inst);
            }
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // A team field outside the list returns here, before the matches branch, so it never
            // changes the delegate.
            if (fields != null) {
                if (field.getDeclaringClass().getName().equals("com.telvolin.model.league.LeagueTeam")) {
                    if (!fields.contains(field.getName())) {
                        return true;
                    }
                }
            }
            if (currentExclusion!= null) {
                if (currentExclusion.shouldSkipField(field)) {
                    return true;
                }
            }
            // Seeing matches makes the matches strategy the delegate for later checks and calls
            // its clearExclusion; any other team field ends that delegation.
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.league.LeagueTeam")) {
                if (field.getName().equals("matches")) {
                    if (exclussionFor_matches == null) {
                        exclussionFor_matches = LeagueMatches_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_matches;
                    exclussionFor_matches.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_matches) {
                        currentExclusion = null;
                    }
                }
            }
            // Drops each field of an underscore-suffixed class, such as context_ and _exists, so
            // JSON holds only base fields.
            if (field.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            if (field.hasModifier(Modifier.FINAL)) {
                return true;
            }
            if (field.hasModifier(Modifier.STATIC)) {
                return true;
            }
            if (field.hasModifier(Modifier.ABSTRACT)) {
                return true;
            }
            if (field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        private void initializeSerializedModels(LeagueTeam_ inst) {
        }

        /**
         * No class is skipped whole; filtering is per field.
         */
        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }

    }

}
