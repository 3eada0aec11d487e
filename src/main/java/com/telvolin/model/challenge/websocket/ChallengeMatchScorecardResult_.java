/*
 * Adds construction, hand-written Java serialization and Gson conversion to a scorecard result
 * holding throw, score and pin lists. Factories set context_ and the _exists flag behind exists().
 * writeObject and readObject stream the six base fields in one fixed order. toJson builds a Gson
 * that can limit output to named base fields, while fromJson and listFromJson read every base
 * field, accepting short or alternate keys.
 */
package com.telvolin.model.challenge.websocket;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public final class ChallengeMatchScorecardResult_
    extends ChallengeMatchScorecardResult
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * True after the public no-arg constructor, which Gson uses, and after the rootFragment
     * constructor; false from the context constructor. Java deserialization skips this
     * initializer, so a read-back result reports false.
     */
    transient boolean _exists = true;
    /**
     * writeObject does not stream this field or context_, so both come back null after Java
     * deserialization. Both are skipped in JSON because this class name ends with an underscore.
     */
    private Object rootFragment_;
    private Context context_;

    public ChallengeMatchScorecardResult_() {
        super();
    }

    private ChallengeMatchScorecardResult_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private ChallengeMatchScorecardResult_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Routes through getModel_, so exists() is false on the result.
     */
    public static ChallengeMatchScorecardResult_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Uses the two-argument constructor directly, leaving exists() true.
     */
    public static ChallengeMatchScorecardResult_ getInstance_(Context context, Object rootFragment) {
        return new ChallengeMatchScorecardResult_(context, rootFragment) ;
    }

    public void rebind(Context context) {
        context_ = context ;
        init_();
    }

    /**
     * bowlingCenterUuid, playerName and the three lists go through writeObject with nulls allowed;
     * game is written as a raw int. readObject depends on exactly this order.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(bowlingCenterUuid);
        oos.writeInt(game);
        oos.writeObject(playerName);
        oos.writeObject(scores);
        oos.writeObject(throws_);
        oos.writeObject(pins);
    }

    /**
     * The list casts are unchecked, so an element of the wrong type surfaces only when it is used
     * later.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        bowlingCenterUuid = (java.lang.String) ois.readObject();
        game = ois.readInt();
        playerName = (java.lang.String) ois.readObject();
        scores = (List<BigDecimal>) ois.readObject();
        throws_ = (List<String>) ois.readObject();
        pins = (List<BigDecimal>) ois.readObject();
    }

    public String getBowlingCenterUuid() {
        return bowlingCenterUuid;
    }

    public void setBowlingCenterUuid(String bowlingCenterUuid) {
        this.bowlingCenterUuid = bowlingCenterUuid;
    }

    public int getGame() {
        return game;
    }

    public void setGame(int game) {
        this.game = game;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public List<BigDecimal> getScores() {
        return scores;
    }

    public void setScores(List<BigDecimal>  scores) {
        this.scores = scores;
    }

    /**
     * Returns the stored list itself, so changes made through it alter isStarted, isFinished and
     * equals on this result.
     */
    public List<String> getThrows_() {
        return throws_;
    }

    public void setThrows_(List<String>  throws_) {
        this.throws_ = throws_;
    }

    public List<BigDecimal> getPins() {
        return pins;
    }

    public void setPins(List<BigDecimal>  pins) {
        this.pins = pins;
    }

    public boolean exists() {
        return _exists;
    }

    private void init_() {
    }

    /**
     * Either path returns a new result from the context constructor, so exists() is false whatever
     * mapModels holds.
     */
    public static ChallengeMatchScorecardResult_ getModel_(android.content.Context context, Map<String, Object> params, List<Class<? extends  Annotation>> mapModels) {
        if (mapModels!= null) {
         for (Class<? extends  Annotation> c : mapModels) {
          if (c.equals(UseModel.class)) {
           return new ChallengeMatchScorecardResult_(context);
          }
         }
        }
        return new ChallengeMatchScorecardResult_(context);
    }

    private void ensureImports() {
    }

    /**
     * Builds a new builder per call; serializeNulls writes a null throws_ as "th": null, not an
     * absent key.
     */
    private static com.google.gson.GsonBuilder getGsonBuilder(ChallengeMatchScorecardResult_ inst, String fields) {
        return new com.google.gson.GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst,fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst,fields))
            .excludeFieldsWithModifiers(java.lang.reflect.Modifier.FINAL, java.lang.reflect.Modifier.STATIC, java.lang.reflect.Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields names Java fields such as "throws_, scores", not the keys "th" or "sc". Null or
     * blank keeps all base fields.
     */
    public String toJson(String fields) {
        // With "throws_, scores" only "th" and "sc" appear. The underscore check in the strategy
        // reads the declaring class name, not the field name, so throws_ itself is not dropped by
        // it.
        return getGson(this, fields).toJson(this);
    }

    /**
     * Reading accepts both the short keys and the alternates, such as "pi" or "pins";
     * bowlingCenterUuid and game use their Java names as keys.
     */
    public static ChallengeMatchScorecardResult_ fromJson(String json) {
        return getGson().fromJson(json, ChallengeMatchScorecardResult_.class);
    }

    public static ChallengeMatchScorecardResult_ fromJson(com.google.gson.JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, ChallengeMatchScorecardResult_.class);
    }

    public static java.util.List<ChallengeMatchScorecardResult_> listFromJson(String json) {
        // The TypeToken subclass carries the element type to Gson, so each list entry is built as
        // a ChallengeMatchScorecardResult_.
        java.lang.reflect.Type listType = new com.google.gson.reflect.TypeToken<java.util.List<ChallengeMatchScorecardResult_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    public static java.util.List<ChallengeMatchScorecardResult_> listFromJson(com.google.gson.JsonElement json) {
        java.lang.reflect.Type listType = new com.google.gson.reflect.TypeToken<java.util.List<ChallengeMatchScorecardResult_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    private static com.google.gson.Gson getGson() {
        return getGson(null, null);
    }

    private static com.google.gson.Gson getGson(ChallengeMatchScorecardResult_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    static public class ModelExclusionStrategy
        implements com.google.gson.ExclusionStrategy
    {

        private final ChallengeMatchScorecardResult_ inst;
        private final java.util.List<String> fields;
        /**
         * Created on the first nullExclussion call and reused; with no list it filters only by
         * declaring class and modifiers.
         */
        private static ModelExclusionStrategy nullExclussionInstance = null;
        private final static String BASE_CLASS_NAME = "com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult";

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null,null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(ChallengeMatchScorecardResult_ inst, String fields) {
            this.inst = inst;
            if (((fields == null)||fields.trim().isEmpty())) {
                this.fields = null;
            } else {
                // "throws_ , pins" splits into [throws_, pins]; spaces touching the commas go, but
                // a space at either end of the whole string stays in that name.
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
            // Only fields declared in ChallengeMatchScorecardResult are compared with the list, by
            // Java name; during fromJson the list is null, so this branch never fires.
            if ((((this.fields!= null)&&field.getDeclaringClass().getName().equals(BASE_CLASS_NAME))&&!this.fields.contains(field.getName()))) {
                return true;
            }
            // context_, rootFragment_ and the two flags are declared in this subclass, so the
            // underscore check on the declaring class name skips them every time.
            return (((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(java.lang.reflect.Modifier.FINAL))||field.hasModifier(java.lang.reflect.Modifier.STATIC))||field.hasModifier(java.lang.reflect.Modifier.ABSTRACT))||field.hasModifier(java.lang.reflect.Modifier.TRANSIENT);
        }

    }

}
