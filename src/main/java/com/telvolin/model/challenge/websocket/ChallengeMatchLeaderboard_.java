/*
 * Adds construction, hand-written Java serialization and Gson conversion to a leaderboard row
 * whose base fields carry short JSON keys such as "na" and "sc". Factories fill context_ and the
 * _exists flag read by exists(). writeObject and readObject stream the eleven base fields in one
 * shared order. toJson, fromJson and listFromJson build a fresh Gson per call; its
 * ModelExclusionStrategy drops this subclass's own fields and, when given a list of Java field
 * names, every base field not in that list.
 */
package com.telvolin.model.challenge.websocket;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.telvolin.model.challenge.ChallengePosition;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public final class ChallengeMatchLeaderboard_
    extends ChallengeMatchLeaderboard
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * True for the public no-arg constructor used by copy() and Gson, and for the rootFragment
     * constructor; only the context constructor sets it false. Java deserialization does not run
     * this initializer, so a read-back row reports false.
     */
    transient boolean _exists = true;
    /**
     * writeObject does not stream this field or context_, so both are null after Java
     * deserialization. They are kept out of JSON because the declaring class name ends with an
     * underscore.
     */
    private Object rootFragment_;
    private Context context_;

    public ChallengeMatchLeaderboard_() {
        super();
    }

    /**
     * Only getModel_ calls this, and the row it builds reports exists() false.
     */
    private ChallengeMatchLeaderboard_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private ChallengeMatchLeaderboard_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_, so the row reports exists() false.
     */
    public static ChallengeMatchLeaderboard_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Bypasses getModel_ and keeps exists() true.
     */
    public static ChallengeMatchLeaderboard_ getInstance_(Context context, Object rootFragment) {
        return new ChallengeMatchLeaderboard_(context, rootFragment) ;
    }

    public void rebind(Context context) {
        context_ = context ;
        init_();
    }

    /**
     * country, playerName and status go through writeObject, which records nulls as well; the
     * eight ints are written raw. readObject must follow this exact order, for example country
     * before score.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(country);
        oos.writeInt(score);
        oos.writeObject(playerName);
        oos.writeInt(position);
        oos.writeInt(sharedPosition);
        oos.writeInt(lhcp);
        oos.writeInt(percent);
        oos.writeInt(positionChange);
        oos.writeInt(playerId);
        oos.writeInt(lhcpUsed);
        oos.writeObject(status);
    }

    /**
     * Reads in the writer's order; the String and enum casts succeed only on a stream laid out by
     * writeObject above.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        country = (java.lang.String) ois.readObject();
        score = ois.readInt();
        playerName = (java.lang.String) ois.readObject();
        position = ois.readInt();
        sharedPosition = ois.readInt();
        lhcp = ois.readInt();
        percent = ois.readInt();
        positionChange = ois.readInt();
        playerId = ois.readInt();
        lhcpUsed = ois.readInt();
        status = (ChallengePosition.StatusEnum) ois.readObject();
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSharedPosition() {
        return sharedPosition;
    }

    public void setSharedPosition(int sharedPosition) {
        this.sharedPosition = sharedPosition;
    }

    public int getLhcp() {
        return lhcp;
    }

    public void setLhcp(int lhcp) {
        this.lhcp = lhcp;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getPositionChange() {
        return positionChange;
    }

    public void setPositionChange(int positionChange) {
        this.positionChange = positionChange;
    }

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public int getLhcpUsed() {
        return lhcpUsed;
    }

    public void setLhcpUsed(int lhcpUsed) {
        this.lhcpUsed = lhcpUsed;
    }

    public com.telvolin.model.challenge.ChallengePosition.StatusEnum getStatus() {
        return status;
    }

    public void setStatus(com.telvolin.model.challenge.ChallengePosition.StatusEnum status) {
        this.status = status;
    }

    public boolean exists() {
        return _exists;
    }

    private void init_() {
    }

    /**
     * Both paths build through the context constructor, so whether UseModel appears in mapModels
     * does not change the returned row.
     */
    public static ChallengeMatchLeaderboard_ getModel_(android.content.Context context, Map<String, Object> params, List<Class<? extends  Annotation>> mapModels) {
        if (mapModels!= null) {
         for (Class<? extends  Annotation> c : mapModels) {
          if (c.equals(UseModel.class)) {
           return new ChallengeMatchLeaderboard_(context);
          }
         }
        }
        return new ChallengeMatchLeaderboard_(context);
    }

    private void ensureImports() {
    }

    /**
     * Each call builds a new GsonBuilder; serializeNulls keeps a null country, playerName or
     * status as a JSON null under its short key.
     */
    private static com.google.gson.GsonBuilder getGsonBuilder(ChallengeMatchLeaderboard_ inst, String fields) {
        return new com.google.gson.GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst,fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst,fields))
            .excludeFieldsWithModifiers(java.lang.reflect.Modifier.FINAL, java.lang.reflect.Modifier.STATIC, java.lang.reflect.Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields takes Java field names such as "playerName, score", not the short keys like "na".
     */
    public String toJson(String fields) {
        // With "playerName, score" the JSON holds only "na" and "sc". Passing "na" would match no
        // field, since the strategy compares Java names.
        return getGson(this, fields).toJson(this);
    }

    /**
     * Reading uses no field list, so every short key present sets its base field, and missing ones
     * stay 0 or null.
     */
    public static ChallengeMatchLeaderboard_ fromJson(String json) {
        return getGson().fromJson(json, ChallengeMatchLeaderboard_.class);
    }

    public static ChallengeMatchLeaderboard_ fromJson(com.google.gson.JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, ChallengeMatchLeaderboard_.class);
    }

    public static java.util.List<ChallengeMatchLeaderboard_> listFromJson(String json) {
        // The TypeToken subclass passes List<ChallengeMatchLeaderboard_> to Gson, so each element
        // becomes a typed row rather than a map.
        java.lang.reflect.Type listType = new com.google.gson.reflect.TypeToken<java.util.List<ChallengeMatchLeaderboard_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    public static java.util.List<ChallengeMatchLeaderboard_> listFromJson(com.google.gson.JsonElement json) {
        java.lang.reflect.Type listType = new com.google.gson.reflect.TypeToken<java.util.List<ChallengeMatchLeaderboard_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    private static com.google.gson.Gson getGson() {
        return getGson(null, null);
    }

    private static com.google.gson.Gson getGson(ChallengeMatchLeaderboard_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    static public class ModelExclusionStrategy
        implements com.google.gson.ExclusionStrategy
    {

        private final ChallengeMatchLeaderboard_ inst;
        private final java.util.List<String> fields;
        /**
         * Built on the first nullExclussion call and then shared; having no list, it filters only
         * by declaring class and modifiers.
         */
        private static ModelExclusionStrategy nullExclussionInstance = null;
        private final static String BASE_CLASS_NAME = "com.telvolin.model.challenge.websocket.ChallengeMatchLeaderboard";

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null,null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(ChallengeMatchLeaderboard_ inst, String fields) {
            this.inst = inst;
            if (((fields == null)||fields.trim().isEmpty())) {
                this.fields = null;
            } else {
                // "playerName , score" splits into [playerName, score]. Spaces are removed only
                // next to commas, so a leading or trailing space on the whole string stays in the
                // first or last name.
                this.fields = java.util.Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        @Override
        public boolean shouldSkipClass(Class<?> classType) {
            return false;
        }

        public void clearExclusion() {
        }

        // Base-class fields outside the requested list are skipped, as are generated, final, static, abstract and transient fields
        @Override
        public boolean shouldSkipField(com.google.gson.FieldAttributes field) {
            // Only fields declared directly in ChallengeMatchLeaderboard are checked against the
            // list; during fromJson the list is null, so this branch never fires.
            if ((((this.fields!= null)&&field.getDeclaringClass().getName().equals(BASE_CLASS_NAME))&&!this.fields.contains(field.getName()))) {
                return true;
            }
            // context_, rootFragment_, _exists and _fullInit are declared in this subclass, so the
            // underscore check on the declaring class name skips them whatever list was given.
            return (((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(java.lang.reflect.Modifier.FINAL))||field.hasModifier(java.lang.reflect.Modifier.STATIC))||field.hasModifier(java.lang.reflect.Modifier.ABSTRACT))||field.hasModifier(java.lang.reflect.Modifier.TRANSIENT);
        }

    }

}
