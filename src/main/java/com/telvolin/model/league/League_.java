/*
 * League_ extends League with accessors, existence tracking, Java serialization and Gson JSON
 * conversion. Construction goes through getInstance_ or getModel_, and rebind swaps the Context
 * afterwards. writeObject and readObject move a fixed list of League fields through the stream in
 * one shared order. toJson and the fromJson and listFromJson methods build a fresh Gson per call
 * through getGsonBuilder, whose ModelExclusionStrategy can keep only named League fields and hands
 * nested player and board fields to those models' own strategies. Fields declared in League_
 * itself never reach JSON, because the strategy skips any field whose declaring class name ends
 * with an underscore.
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

public final class League_
    extends League
    implements Serializable
{

    /**
     * Changing this value makes streams written with the old value fail to deserialize, since Java
     * serialization compares it on read.
     */
    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Defaults to true and is cleared only by the Context-only constructor, so exists() tells
     * whether the instance came through getModel_. Being transient, it is neither written nor
     * restored by the custom stream methods.
     */
    transient boolean _exists = true;
    /**
     * Not written by writeObject and skipped in JSON by the underscore-suffix rule, so a
     * deserialized instance has no Context until rebind is called.
     */
    private Context context_;
    private Object rootFragment_;

    public League_() {
    }

    /**
     * Used by getModel_ and therefore by getInstance_(Context): such an instance reports exists()
     * as false.
     */
    private League_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Unlike the Context-only constructor, this one leaves _exists true.
     */
    private League_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static League_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static League_ getInstance_(Context context, Object rootFragment) {
        return new League_(context, rootFragment);
    }

    /**
     * Re-runs init_ after the Context is replaced, which is how an instance read from a stream or
     * JSON regains a Context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Each value is written in a fixed order that readObject must mirror exactly, so adding,
     * removing or reordering a field means changing both methods together. The four leagueBoard
     * fields are not in this list and are not carried through the stream.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(seriesScores);
        oos.writeObject(team2Players);
        oos.writeObject(team1Players);
        oos.writeInt(team2TotalPoints);
        oos.writeObject(team1Name);
        oos.writeInt(team1TotalScore);
        oos.writeInt(team2TotalScore);
        oos.writeInt(team1TotalPoints);
        oos.writeObject(team2Name);
        oos.writeObject(tag);
        oos.writeInt(currentSerie);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // The raw casts are unchecked; a stream whose order or types differ fails here with a
        // ClassCastException or inside the readInt calls.
        seriesScores = ((java.util.Map) ois.readObject());
        team2Players = ((java.util.List) ois.readObject());
        team1Players = ((java.util.List) ois.readObject());
        team2TotalPoints = ois.readInt();
        team1Name = ((String) ois.readObject());
        team1TotalScore = ois.readInt();
        team2TotalScore = ois.readInt();
        team1TotalPoints = ois.readInt();
        team2Name = ((String) ois.readObject());
        tag = ois.readObject();
        currentSerie = ois.readInt();
    }

    public Map<Integer, LeagueSerieScore_> getSeriesScores() {
        return seriesScores;
    }

    public void setSeriesScores(Map<Integer, LeagueSerieScore_> seriesScores) {
        this.seriesScores = seriesScores;
    }

    public List<LeaguePlayer_> getTeam2Players() {
        return team2Players;
    }

    public void setTeam2Players(List<LeaguePlayer_> team2Players) {
        this.team2Players = team2Players;
    }

    public List<LeaguePlayer_> getTeam1Players() {
        return team1Players;
    }

    public void setTeam1Players(List<LeaguePlayer_> team1Players) {
        this.team1Players = team1Players;
    }

    public void setLeagueBoard2(LeagueBoard_ leagueBoard2) {
        this.leagueBoard2 = leagueBoard2;
    }

    public int getTeam2TotalPoints() {
        return team2TotalPoints;
    }

    public void setTeam2TotalPoints(int team2TotalPoints) {
        this.team2TotalPoints = team2TotalPoints;
    }

    public void setLeagueBoard1(LeagueBoard_ leagueBoard1) {
        this.leagueBoard1 = leagueBoard1;
    }

    public void setLeagueBoard4(LeagueBoard_ leagueBoard4) {
        this.leagueBoard4 = leagueBoard4;
    }

    public void setLeagueBoard3(LeagueBoard_ leagueBoard3) {
        this.leagueBoard3 = leagueBoard3;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public void setTeam1Name(String team1Name) {
        this.team1Name = team1Name;
    }

    public int getTeam1TotalScore() {
        return team1TotalScore;
    }

    public void setTeam1TotalScore(int team1TotalScore) {
        this.team1TotalScore = team1TotalScore;
    }

    public int getTeam2TotalScore() {
        return team2TotalScore;
    }

    public void setTeam2TotalScore(int team2TotalScore) {
        this.team2TotalScore = team2TotalScore;
    }

    public int getTeam1TotalPoints() {
        return team1TotalPoints;
    }

    public void setTeam1TotalPoints(int team1TotalPoints) {
        this.team1TotalPoints = team1TotalPoints;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public void setTeam2Name(String team2Name) {
        this.team2Name = team2Name;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getCurrentSerie() {
        return currentSerie;
    }

    public void setCurrentSerie(int currentSerie) {
        this.currentSerie = currentSerie;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * The attributes map is not read, and both the UseModel match and the fallthrough build the
     * same Context-only instance, so the result always has exists() false.
     */
    public static League_ getModel_(Context context, Map<String, Object> attributes, java.util.List<java.lang.Class<? extends Annotation>> modelConfigAnnotations) {
        if (modelConfigAnnotations!= null) {
            for (Class<? extends Annotation> annotationClazz: modelConfigAnnotations) {
                if (annotationClazz.equals(UseModel.class)) {
                    return new League_(context);
                }
            }
        }
        return new League_(context);
    }

    /**
     * Serialization and deserialization each get their own strategy object, because the strategy
     * keeps mutable state in currentExclusion. serializeNulls makes null fields appear as JSON
     * null rather than being dropped.
     */
    private static GsonBuilder getGsonBuilder(League_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT).serializeNulls();
    }

    /**
     * To json representation with only provided fields. One can provide several field names by a comma separated list.
     * 
     * 
     * @param fields
     *     fields that should be included in the json, or null for all fields.
     *     
     * @return
     *     a string representation in json format
     */
    public String toJson(String fields) {
        // For example, fields "team1Name, team2Name" yields JSON with only those two League
        // fields; a null or blank string keeps every League field.
        return getGson(this, fields).toJson(this);
    }

    /**
     * To json representation with all fields.
     * 
     * 
     * @return
     *     a string representation in json format
     */
    public String toJson() {
        return toJson(null);
    }

    /**
     * Creates a League_ model from its json representation.
     * 
     * 
     * @param json
     *     json representation of the model that should be created.
     *     
     * @return
     *     new instance of the League_ model that has been parsed from the provided json representation.
     */
    public static League_ fromJson(String json) {
        // Uses a strategy with no instance and no field list, so every League field is accepted
        // and nested models fall back to their shared nullExclussion strategies.
        return getGson().fromJson(json, League_.class);
    }

    public static League_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, League_.class);
    }

    public static List<League_> listFromJson(String json) {
        // The anonymous TypeToken subclass captures the generic List<League_> type, which Gson
        // needs to create League_ elements rather than plain maps.
        Type type = new TypeToken<List<League_>>(){
        }
        .getType();
        return getGson().fromJson(json, type);
    }

    public static List<League_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<League_>>(){
        }
        .getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(League_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Gson exclusion strategy that limits League fields to the requested ones and hands
     * the fields of nested models to their own exclusion strategies.
     * 
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final League_ inst;
        private final List<String> fields;
        /**
         * The nested model's strategy in force while Gson walks that model's fields; each later
         * field is offered to it before League's own rules.
         */
        private ExclusionStrategy currentExclusion;
        private LeaguePlayer_.ModelExclusionStrategy exclussionFor_team2Players;
        private LeaguePlayer_.ModelExclusionStrategy exclussionFor_team1Players;
        private LeagueBoard_.ModelExclusionStrategy exclussionFor_leagueBoard2;
        private LeagueBoard_.ModelExclusionStrategy exclussionFor_leagueBoard1;
        private LeagueBoard_.ModelExclusionStrategy exclussionFor_leagueBoard4;
        private LeagueBoard_.ModelExclusionStrategy exclussionFor_leagueBoard3;
        /**
         * Shared lazily created strategy with no instance and no field list, returned to
         * nested-model strategies that lack an instance-bound one.
         */
        private static ModelExclusionStrategy nullExclussionInstance;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Only the four boards get strategies bound to this instance's values; the player lists
         * are left null and later take LeaguePlayer_'s shared nullExclussion in shouldSkipField.
         */
        private void initializeSerializedModels(League_ inst) {
            exclussionFor_leagueBoard2 = new LeagueBoard_ .ModelExclusionStrategy(inst.leagueBoard2, null);
            exclussionFor_leagueBoard1 = new LeagueBoard_ .ModelExclusionStrategy(inst.leagueBoard1, null);
            exclussionFor_leagueBoard4 = new LeagueBoard_ .ModelExclusionStrategy(inst.leagueBoard4, null);
            exclussionFor_leagueBoard3 = new LeagueBoard_ .ModelExclusionStrategy(inst.leagueBoard3, null);
        }

        public void clearExclusion() {
            currentExclusion = null;
        }

        /**
         * The field list is split on commas with any surrounding whitespace, so "team1Name , tag"
         * gives ["team1Name", "tag"]; a null or whitespace-only string stores null, meaning no
         * name filter.
         */
        public ModelExclusionStrategy(League_ inst, String fields) {
            this.inst = inst;
            if (((fields == null)||fields.trim().isEmpty())) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return (false);
        }

        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
            // The name filter applies only to fields declared in League, so fields of nested
            // player or board classes pass this check and are judged by their own strategies.
            if ((((this.fields!= null)&&fieldAttributes.getDeclaringClass().getName().equals("com.telvolin.model.league.League"))&&(!this.fields.contains(fieldAttributes.getName())))) {
                return true;
            }
            // A nested strategy that is still active can veto a field before League's switching
            // logic runs.
            if (((currentExclusion!= null)&&currentExclusion.shouldSkipField(fieldAttributes))) {
                return true;
            }
            // entering a nested model field activates its strategy; any other League field deactivates it
            if (fieldAttributes.getDeclaringClass().getName().equals("com.telvolin.model.league.League")) {
                // Each of the six blocks below works the same way: a League field with that name
                // activates the matching nested strategy and clears that strategy's own nested
                // state, while any other League field deactivates it if it was the active one. A
                // new nested field must get its own block of this shape.
                if (fieldAttributes.getName().equals("team2Players")) {
                    if (exclussionFor_team2Players == null) {
                        exclussionFor_team2Players = LeaguePlayer_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_team2Players;
                    exclussionFor_team2Players.clearExclusion();
                } else if (currentExclusion == exclussionFor_team2Players) {
                    currentExclusion = null;
                }
                if (fieldAttributes.getName().equals("team1Players")) {
                    if (exclussionFor_team1Players == null) {
                        exclussionFor_team1Players = LeaguePlayer_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_team1Players;
                    exclussionFor_team1Players.clearExclusion();
                } else if (currentExclusion == exclussionFor_team1Players) {
                    currentExclusion = null;
                }
                if (fieldAttributes.getName().equals("leagueBoard2")) {
                    if (exclussionFor_leagueBoard2 == null) {
                        exclussionFor_leagueBoard2 = LeagueBoard_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_leagueBoard2;
                    exclussionFor_leagueBoard2.clearExclusion();
                } else if (currentExclusion == exclussionFor_leagueBoard2) {
                    currentExclusion = null;
                }
                if (fieldAttributes.getName().equals("leagueBoard1")) {
                    if (exclussionFor_leagueBoard1 == null) {
                        exclussionFor_leagueBoard1 = LeagueBoard_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_leagueBoard1;
                    exclussionFor_leagueBoard1.clearExclusion();
                } else if (currentExclusion == exclussionFor_leagueBoard1) {
                    currentExclusion = null;
                }
                if (fieldAttributes.getName().equals("leagueBoard4")) {
                    if (exclussionFor_leagueBoard4 == null) {
                        exclussionFor_leagueBoard4 = LeagueBoard_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_leagueBoard4;
                    exclussionFor_leagueBoard4.clearExclusion();
                } else if (currentExclusion == exclussionFor_leagueBoard4) {
                    currentExclusion = null;
                }
                if (fieldAttributes.getName().equals("leagueBoard3")) {
                    if (exclussionFor_leagueBoard3 == null) {
                        exclussionFor_leagueBoard3 = LeagueBoard_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_leagueBoard3;
                    exclussionFor_leagueBoard3.clearExclusion();
                } else if (currentExclusion == exclussionFor_leagueBoard3) {
                    currentExclusion = null;
                }
            }
            // Skips anything declared by a class whose name ends with an underscore, such as
            // context_ and rootFragment_, together with final, static, abstract or transient
            // fields; every other field reaching this point is kept.
            return (fieldAttributes.getDeclaringClass().getName().endsWith("_")||(fieldAttributes.hasModifier(Modifier.FINAL)||(fieldAttributes.hasModifier(Modifier.STATIC)||(fieldAttributes.hasModifier(Modifier.ABSTRACT)||fieldAttributes.hasModifier(Modifier.TRANSIENT)))));
        }

    }

}
