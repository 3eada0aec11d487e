/*
 * Wraps the ChallengePlay fields in a model that can be bound to an Android Context, written and
 * read through Java serialization, and converted to and from JSON with Gson. Factory methods
 * create instances and record through the exists flag whether they came from existing data. toJson
 * and fromJson each build a fresh Gson whose exclusion strategy lets through only fields declared
 * in ChallengePlay, optionally narrowed to a caller-given list. Java serialization goes only
 * through writeObject and readObject, which must keep the same field order.
 */
package com.telvolin.model.challenge;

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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChallengePlay_
    extends ChallengePlay
    implements Serializable
{

    // Fixes the stream version so data written by writeObject stays readable; changing it makes
    // previously serialized data unreadable.
    private final static long serialVersionUID = -2030719779765967535L;
    // Transient and declared in a class whose name ends in an underscore, so neither Gson nor
    // writeObject ever outputs these flags.
    public transient boolean _fullInit = false;
    // True for instances from the public constructor, which includes objects Gson creates while
    // parsing JSON; false for those built by getModel_.
    transient boolean _exists = true;
    // Written by neither serialization path, so a deserialized instance has no context until
    // rebind is called.
    private Context context;
    private Object rootFragment;

    public ChallengePlay_() {
        super();
    }

    // Used by getModel_: builds a new, context-bound model that reports exists() false.
    private ChallengePlay_(Context context) {
        super();
        this.context = context;
        init_();
        _exists = false;
    }

    // Unlike the single-argument constructor, this leaves _exists true.
    private ChallengePlay_(Context context, Object rootFragment) {
        super();
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    // Goes through getModel_, so the result reports exists() false; the two-argument overload
    // instead returns one that reports true.
    public static ChallengePlay_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static ChallengePlay_ getInstance_(Context context, Object rootFragment) {
        return new ChallengePlay_(context, rootFragment);
    }

    // Restores the context after Java or JSON deserialization, both of which leave it null, and
    // reruns the init hook.
    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    // Writes only these seven fields, in this fixed order; readObject must read the same types in
    // the same order, or later values are misread or the read fails.
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(bowlingCenterUuid);
        oos.writeLong(competitionId);
        oos.writeObject(playerName);
        oos.writeInt(gameNumber);
        oos.writeObject(claimId);
        oos.writeInt(attempt);
        oos.writeInt(playerId);
    }

    // Mirrors writeObject; context and rootFragment are not read and stay null.
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        bowlingCenterUuid = ((String) ois.readObject());
        competitionId = ois.readLong();
        playerName = ((String) ois.readObject());
        gameNumber = ois.readInt();
        // Erasure means the element type is not checked here; a wrong element type shows up only
        // when an element is used.
        claimId = ((List<Integer> ) ois.readObject());
        attempt = ois.readInt();
        playerId = ois.readInt();
    }

    public String getBowlingCenterUuid() {
        return bowlingCenterUuid;
    }

    public void setBowlingCenterUuid(String bowlingCenterUuid) {
        this.bowlingCenterUuid = bowlingCenterUuid;
    }

    public long getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(long competitionId) {
        this.competitionId = competitionId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getGameNumber() {
        return gameNumber;
    }

    public void setGameNumber(int gameNumber) {
        this.gameNumber = gameNumber;
    }

    public List<Integer> getClaimId() {
        return claimId;
    }

    public void setClaimId(List<Integer> claimId) {
        this.claimId = claimId;
    }

    public int getAttempt() {
        return attempt;
    }

    public void setAttempt(int attempt) {
        this.attempt = attempt;
    }

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public boolean exists() {
        return _exists;
    }

    private void ensureImports() {
    }

    // Whether or not useModels lists UseModel, the result is a new context-bound instance that
    // reports exists() false.
    public static ChallengePlay_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new ChallengePlay_(context);
                }
            }
        }
        return new ChallengePlay_(context);
    }

    private void init_() {
    }

    // Builds a new builder on each call, with separate strategy instances for serialization and
    // deserialization; serializeNulls writes null fields as JSON null instead of dropping them.
    private static GsonBuilder getGsonBuilder(ChallengePlay_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new ChallengePlay_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ChallengePlay_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    // fields names which ChallengePlay fields to output. For example, "playerName,gameNumber"
    // outputs only those two fields; null or blank outputs all of them.
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    // Parses without a field list, so every field that is not excluded is read; context stays null
    // and exists() reports true.
    public static ChallengePlay_ fromJson(String json) {
        return getGson().fromJson(json, ChallengePlay_ .class);
    }

    public static ChallengePlay_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, ChallengePlay_ .class);
    }

    public static List<ChallengePlay_> listFromJson(String json) {
        // An anonymous TypeToken subclass keeps the List element type, which a plain class literal
        // would lose to erasure.
        Type type = new TypeToken<List<ChallengePlay_>>(){}.getType();
        return getGson().<List<ChallengePlay_>> fromJson(json, type);
    }

    public static List<ChallengePlay_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<ChallengePlay_>>(){}.getType();
        return getGson().<List<ChallengePlay_>> fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ChallengePlay_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    // Gson asks this strategy about each field before writing or reading it; returning true drops
    // the field.
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final ChallengePlay_ inst;
        private final List<String> fields;
        /**
         * Lazily created shared instance with no model and no field list, so it filters only by
         * declaring class and modifiers.
         */
        private static ChallengePlay_.ModelExclusionStrategy nullExclussionInstance;

        public static ChallengePlay_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ChallengePlay_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(ChallengePlay_ inst, String fields) {
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                // Splits on commas and the whitespace around them, so "a , b" yields "a" and "b".
                // Spaces at the very start or end of the whole string stay in the first or last
                // name, which then matches no field.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        public boolean shouldSkipField(FieldAttributes fieldAtts) {
            // The field list restricts only fields declared in ChallengePlay; fields from other
            // classes fall through to the rules below.
            if ((this.fields!= null)&&(fieldAtts.getDeclaringClass().getName().equals("com.telvolin.model.challenge.ChallengePlay"))&&(!this.fields.contains(fieldAtts.getName()))) {
                return true;
            }
            // Skips every field declared in a class whose name ends in an underscore, such as
            // context and rootFragment here, so these helper fields never reach JSON.
            if (fieldAtts.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            // Drops constant and transient fields, repeating the builder's modifier exclusion.
            return (fieldAtts.hasModifier(Modifier.FINAL)||fieldAtts.hasModifier(Modifier.STATIC)||fieldAtts.hasModifier(Modifier.ABSTRACT)||fieldAtts.hasModifier(Modifier.TRANSIENT));
        }

        /**
         * Never skips a whole type; all filtering is done per field.
         */
        public boolean shouldSkipClass(Class<?> type) {
            return false;
        }

        /**
         * Holds no nested exclusion state, so there is nothing to reset.
         */
        public void clearExclusion() {
        }

    }

}
