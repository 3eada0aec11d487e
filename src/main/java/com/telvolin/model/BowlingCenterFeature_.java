/*
 * Wraps the six-flag feature holder with factories, paired get and is accessors, Java
 * serialization hooks and Gson conversion. The Context factories build objects reporting exists()
 * false, while Gson parsing uses the public no-argument constructor. Each JSON call builds a new
 * Gson whose ModelExclusionStrategy drops the wrapper's own fields and can keep only named flags;
 * Java serialization stores just the six booleans in a fixed order.
 */
package com.telvolin.model;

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
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class BowlingCenterFeature_
    extends BowlingCenterFeature
    implements Serializable
{

	/**
	 * Same value as the other wrappers here; it must stay fixed for earlier streams to load.
	 */
	private static final long serialVersionUID = -2030719779765967535L;
	private Context context_;
    public transient boolean _fullInit = false;
    /**
     * True unless the single-argument constructor cleared it; transient, so false after Java
     * deserialization.
     */
    transient boolean _exists = true;
    private Object rootFragment_;

    /**
     * Reached through getModel_ and getInstance_(Context); marks the object as not existing.
     */
    private BowlingCenterFeature_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Leaves _exists true, unlike the single-argument constructor.
     */
    private BowlingCenterFeature_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static BowlingCenterFeature_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static BowlingCenterFeature_ getInstance_(Context context, Object rootFragment) {
        return new BowlingCenterFeature_(context, rootFragment);
    }

    /**
     * Used by Gson when parsing; flags absent from the JSON stay false.
     */
    public BowlingCenterFeature_() {
        super();
    }

    /**
     * Replaces only the stored context; the six flags keep their values.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes six booleans, one byte each, in declaration order; context_ and rootFragment_ are not
     * written, so they are null after reading.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {

        oos.writeBoolean(claimGameBlocks);

        oos.writeBoolean(premium);

        oos.writeBoolean(websocket);

        oos.writeBoolean(claimSingleGames);

        oos.writeBoolean(gameGrouping);

        oos.writeBoolean(liveScores);

    }

    /**
     * Reads the flags in the same order as writeObject; swapping the premium and websocket reads
     * would exchange their values.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {

        claimGameBlocks = ois.readBoolean();

        premium = ois.readBoolean();

        websocket = ois.readBoolean();

        claimSingleGames = ois.readBoolean();

        gameGrouping = ois.readBoolean();

        liveScores = ois.readBoolean();

    }

    /**
     * Each flag has a get and an is accessor returning the same field.
     */
    public boolean getClaimGameBlocks() {
        return claimGameBlocks;
    }

    public boolean isClaimGameBlocks() {
        return claimGameBlocks;
    }

    public void setClaimGameBlocks(boolean claimGameBlocks) {
        this.claimGameBlocks = claimGameBlocks;
    }

    public boolean getPremium() {
        return premium;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean getWebsocket() {
        return websocket;
    }

    public boolean isWebsocket() {
        return websocket;
    }

    public void setWebsocket(boolean websocket) {
        this.websocket = websocket;
    }

    public boolean getClaimSingleGames() {
        return claimSingleGames;
    }

    public boolean isClaimSingleGames() {
        return claimSingleGames;
    }

    public void setClaimSingleGames(boolean claimSingleGames) {
        this.claimSingleGames = claimSingleGames;
    }

    public boolean getGameGrouping() {
        return gameGrouping;
    }

    public boolean isGameGrouping() {
        return gameGrouping;
    }

    public void setGameGrouping(boolean gameGrouping) {
        this.gameGrouping = gameGrouping;
    }

    public boolean getLiveScores() {
        return liveScores;
    }

    public boolean isLiveScores() {
        return liveScores;
    }

    public void setLiveScores(boolean liveScores) {
        this.liveScores = liveScores;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * args and useModels do not change the result; both paths build a new single-argument
     * instance.
     */
    public static BowlingCenterFeature_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c : useModels) {
                if (c.equals(UseModel.class)) {
                    return new BowlingCenterFeature_(context);
                }
            }
        }
        return new BowlingCenterFeature_(context);
    }

    /**
     * Separate strategy objects serve writing and reading; serializeNulls has no visible effect
     * since every data field is a primitive boolean.
     */
    private static GsonBuilder getGsonBuilder(BowlingCenterFeature_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new BowlingCenterFeature_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new BowlingCenterFeature_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * With premium true and liveScores false, "premium, liveScores" yields
     * {"premium":true,"liveScores":false}; null or blank writes all six flags.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Parses without a field list; fields declared in this wrapper are ignored even if their keys
     * appear.
     */
    public static BowlingCenterFeature_ fromJson(String json) {
        return getGson().fromJson(json, BowlingCenterFeature_.class);
    }

    public static BowlingCenterFeature_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, BowlingCenterFeature_.class);
    }

    /**
     * The TypeToken keeps the element type so each list entry is a BowlingCenterFeature_.
     */
    public static List<BowlingCenterFeature_> listFromJson(String json) {
        java.lang.reflect.Type type = new TypeToken<List<BowlingCenterFeature_>>() {}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<BowlingCenterFeature_> listFromJson(JsonElement jsonElement) {
        java.lang.reflect.Type type = new TypeToken<List<BowlingCenterFeature_>>() {}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(BowlingCenterFeature_ inst, String fields) {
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
         * Made on the first nullExclussion call and then reused; it has no field list.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final BowlingCenterFeature_ inst;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Splits on commas with optional spaces around them, so "premium , websocket" gives
         * [premium, websocket]; null or blank sets fields to null, which keeps every flag.
         */
        public ModelExclusionStrategy(BowlingCenterFeature_ inst, String fields) {
            super();
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        /**
         * The field list applies only to fields declared in BowlingCenterFeature, matching names
         * exactly and case-sensitively.
         */
        public boolean shouldSkipField(FieldAttributes field) {
            if ((((this.fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.BowlingCenterFeature")))&&(!this.fields.contains(field.getName())))) {
                return true;
            }
            // Removes context_, _exists, _fullInit and rootFragment_, all declared in this class
            // whose name ends in "_".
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
         * Never skips a whole type; all filtering is per field.
         */
        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }

    }

}
