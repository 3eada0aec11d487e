/*
 * Extends the series score model with Android Context binding, an exists flag, explicit Java
 * serialization and Gson JSON conversion. getInstance_(Context) and getModel_ give instances whose
 * exists() is false, while the two-argument getInstance_ and the public constructor leave it true.
 * JSON passes through a Gson built per call whose ModelExclusionStrategy keeps only base-class
 * fields, optionally narrowed by a comma-separated field list.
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
public final class LeagueSerieScore_
    extends LeagueSerieScore
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    private Object rootFragment_;
    /**
     * Starts true and is cleared only by the Context-only constructor; exists() reports it.
     */
    transient boolean _exists = true;
    private Context context_;

    /**
     * Leaves context_ null and _exists true; Gson uses this no-argument constructor when fromJson
     * builds an instance.
     */
    public LeagueSerieScore_() {
        super();
    }

    /**
     * Reached through getModel_, so instances from getInstance_(Context) report exists() false;
     * init_ runs before the flag is cleared.
     */
    private LeagueSerieScore_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private LeagueSerieScore_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LeagueSerieScore_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static LeagueSerieScore_ getInstance_(Context context, Object rootFragment) {
        return new LeagueSerieScore_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes five base fields in a fixed order without defaultWriteObject, so context_,
     * rootFragment_ and the flags are not stored.
     */
    private void writeObject(java.io.ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(team1Score);
        oos.writeObject(serieNumber);
        oos.writeInt(team1GamesWon);
        oos.writeInt(team2GamesWon);
        oos.writeInt(team2Score);
    }

    /**
     * Must read the same types in the same order as writeObject, or every later value shifts. Java
     * deserialization does not run this class's field initializers, so _exists comes back false
     * and context_ stays null until rebind.
     */
    private void readObject(java.io.ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        team1Score = ois.readInt();
        serieNumber = ((String) ois.readObject());
        team1GamesWon = ois.readInt();
        team2GamesWon = ois.readInt();
        team2Score = ois.readInt();
    }

    public int getTeam1Score() {
        return team1Score;
    }

    public void setTeam1Score(int team1Score) {
        this.team1Score = team1Score;
    }

    public String getSerieNumber() {
        return serieNumber;
    }

    public void setSerieNumber(String serieNumber) {
        this.serieNumber = serieNumber;
    }

    public int getTeam1GamesWon() {
        return team1GamesWon;
    }

    public void setTeam1GamesWon(int team1GamesWon) {
        this.team1GamesWon = team1GamesWon;
    }

    public int getTeam2GamesWon() {
        return team2GamesWon;
    }

    public void setTeam2GamesWon(int team2GamesWon) {
        this.team2GamesWon = team2GamesWon;
    }

    public int getTeam2Score() {
        return team2Score;
    }

    public void setTeam2Score(int team2Score) {
        this.team2Score = team2Score;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * With or without UseModel in useModels, every path returns a fresh instance from the
     * Context-only constructor, so its exists() is false.
     */
    public static LeagueSerieScore_ getModel_(Context context, Map< String, Object > args, List< Class< ? extends java.lang.annotation.Annotation > > useModels) {

        if (useModels != null) {
            for (Class< ? extends java.lang.annotation.Annotation> modelClass: useModels) {
                if (modelClass.equals(UseModel.class)) return new LeagueSerieScore_(context);
            }
        }

        return new LeagueSerieScore_(context);
    }

    /**
     * Each direction gets its own strategy built from the same inst and fields; serializeNulls
     * writes a null serieNumber as null instead of leaving it out.
     */
    private static GsonBuilder getGsonBuilder(final LeagueSerieScore_ inst, String fields) {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new LeagueSerieScore_.ModelExclusionStrategy(inst, fields))
                .addDeserializationExclusionStrategy(new LeagueSerieScore_.ModelExclusionStrategy(inst, fields))
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
                .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * A non-blank fields string keeps only the named base fields, so toJson("team1Score,
     * team2Score") writes just those two keys; null or blank keeps every base field.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Reading always uses an unfiltered Gson, so any base field present in the JSON is read.
     */
    public static LeagueSerieScore_ fromJson(String json) {
        return getGson().fromJson(json, LeagueSerieScore_.class);
    }

    public static LeagueSerieScore_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, LeagueSerieScore_.class);
    }

    public static List<LeagueSerieScore_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the List element type, so Gson builds
        // LeagueSerieScore_ elements rather than plain maps.
        Type listType = new TypeToken<List<LeagueSerieScore_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<LeagueSerieScore_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<LeagueSerieScore_>>(){}.getType();
        return getGson().fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final LeagueSerieScore_ inst, String fields) {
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
         * Created on the first nullExclussion call and returned by every later one, with no inst
         * and no field list.
         */
        private static LeagueSerieScore_.ModelExclusionStrategy nullExclussionInstance;
        private final LeagueSerieScore_ inst;
        private final List<String> fields;

        public static LeagueSerieScore_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new LeagueSerieScore_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * The split removes spaces around each comma, but spaces at the very start or end of the
         * whole string stay on the first or last name, which then matches no field.
         */
        public ModelExclusionStrategy(LeagueSerieScore_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||(fields.trim().isEmpty())) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // The name filter applies only to fields declared in the base class; fields of other
            // classes go on to the general checks.
            if (fields != null) {
                if (field.getDeclaringClass().getName().equals("com.telvolin.model.league.LeagueSerieScore")) {
                    if (!fields.contains(field.getName())) {
                        return true;
                    }
                }
            }
            // Drops each field of a class whose name ends in an underscore, such as context_ and
            // _exists here, leaving only base fields.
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

        public void clearExclusion() {
        }

        /**
         * No class is skipped as a whole; all filtering happens per field.
         */
        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }

    }

}
