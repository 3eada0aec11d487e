/*
 * Wraps the first-shot average and six rate doubles from StatsFirstShots with accessors, Java
 * stream serialization and Gson JSON conversion. The context-only path through getInstance_ or
 * getModel_ yields instances whose exists() is false. The public no-arg constructor, which Gson
 * uses when reading, and the context-plus-fragment path leave it true. The stream and JSON forms
 * are independent: writeObject and readObject move the seven doubles in a fixed order, while the
 * JSON methods filter fields through ModelExclusionStrategy.
 */
package com.telvolin.model.stats;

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
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class StatsFirstShots_
    extends StatsFirstShots
    implements Serializable
{
    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public StatsFirstShots_() {
    }

    /**
     * Reached from getModel_. Clearing _exists after init_ makes exists() false for each instance
     * built here.
     */
    private StatsFirstShots_(Context context) {
        context_ = context;
        init_();
            _exists = false;
    }

    private StatsFirstShots_(Context context, java.lang.Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static StatsFirstShots_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static StatsFirstShots_ getInstance_(Context context, java.lang.Object rootFragment) {
        return new StatsFirstShots_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Each value is a raw double with no field name attached, so the stream only makes sense when
     * read back in this exact order. Swapping two lines here without matching readObject would
     * silently exchange, say, strikeRate and splitRate.
     */
    private void writeObject(java.io.ObjectOutputStream oos)
        throws IOException
    {
        oos.writeDouble(average);
        oos.writeDouble(pocketHitRate);
        oos.writeDouble(nineOrBetterRate);
        oos.writeDouble(strikeRate);
        oos.writeDouble(splitRate);
        oos.writeDouble(makeableSpareRate);
        oos.writeDouble(carryRate);
    }

    /**
     * Fields outside these seven, including context_ and rootFragment_, stay at Java defaults
     * after reading: null references and false flags.
     */
    private void readObject(java.io.ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        average = ois.readDouble();
        pocketHitRate = ois.readDouble();
        nineOrBetterRate = ois.readDouble();
        strikeRate = ois.readDouble();
        splitRate = ois.readDouble();
        makeableSpareRate = ois.readDouble();
        carryRate = ois.readDouble();
    }

    private void ensureImports() {
    }

    public double getAverage() {
        return average;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public double getPocketHitRate() {
        return pocketHitRate;
    }

    public void setPocketHitRate(double pocketHitRate) {
        this.pocketHitRate = pocketHitRate;
    }

    public double getNineOrBetterRate() {
        return nineOrBetterRate;
    }

    public void setNineOrBetterRate(double nineOrBetterRate) {
        this.nineOrBetterRate = nineOrBetterRate;
    }

    public double getStrikeRate() {
        return strikeRate;
    }

    public void setStrikeRate(double strikeRate) {
        this.strikeRate = strikeRate;
    }

    public double getSplitRate() {
        return splitRate;
    }

    public void setSplitRate(double splitRate) {
        this.splitRate = splitRate;
    }

    public double getMakeableSpareRate() {
        return makeableSpareRate;
    }

    public void setMakeableSpareRate(double makeableSpareRate) {
        this.makeableSpareRate = makeableSpareRate;
    }

    public double getCarryRate() {
        return carryRate;
    }

    public void setCarryRate(double carryRate) {
        this.carryRate = carryRate;
    }

    public boolean exists() {
        return _exists;
    }

    private void init_() {
    }

    /**
     * Scans useModels for UseModel but returns the same new context-only instance on every path. A
     * null list skips the loop.
     */
    public static  StatsFirstShots_ getModel_(Context context,Map<String, Object> args,List<Class<? extends Annotation>>useModels) {
        
        if (useModels != null) {
            for (Class<? extends Annotation> useModelAnnotation: useModels) {
                if (useModelAnnotation.equals(UseModel.class)) {
                    //UseModel
                    return new StatsFirstShots_(context);
                }
            }
        }
        //Default model
        return new StatsFirstShots_(context);
    }

    private static GsonBuilder getGsonBuilder(StatsFirstShots_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new StatsFirstShots_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new StatsFirstShots_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Reads with no field filter. Unknown JSON keys are ignored, missing keys keep the no-arg
     * constructor's defaults, and Gson returns null for null or empty input.
     */
    public static  StatsFirstShots_ fromJson(String json) {
        return getGson().fromJson(json, StatsFirstShots_.class);
    }

    public static  StatsFirstShots_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, StatsFirstShots_.class);
    }

    public static  List<StatsFirstShots_> listFromJson(String json) {
        Type type = new TypeToken<List<StatsFirstShots_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static  List<StatsFirstShots_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<StatsFirstShots_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    /**
     * A new GsonBuilder and Gson are made on each call, so a fields filter never carries over into
     * a later conversion.
     */
    private static Gson getGson(StatsFirstShots_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }
    public static  class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final List<String> fields;
        private static StatsFirstShots_.ModelExclusionStrategy nullExclussionInstance;
        private final StatsFirstShots_ inst;

        /**
         * Lazily creates one unfiltered strategy on the first call and returns that same object
         * afterwards.
         */
        public static StatsFirstShots_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new StatsFirstShots_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(StatsFirstShots_ inst, String fields) {
            this.inst = inst;
            // Null or blank input means no filter. The regex removes the spaces around each comma,
            // so "strikeRate , carryRate" becomes ["strikeRate", "carryRate"].
            if ((fields!= null)&&(fields.trim().isEmpty() == false)) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }  else {
                this.fields = null;
            }
        }

        /**
         * Class-level skipping is never used; all exclusion happens field by field.
         */
        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // Only fields declared in StatsFirstShots are checked against the list. With fields
            // "strikeRate", average is skipped here, while strikeRate moves on to the modifier
            // test.
            if (((fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.stats.StatsFirstShots")))&&(!fields.contains(field.getName()))) {
                return true;
            }
            // Fields of any class whose name ends with "_", and final, static, abstract or
            // transient fields, are skipped whether or not a list was given.
            return ((((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL))||field.hasModifier(Modifier.STATIC))||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT));
        }

        public void clearExclusion() {
        }

    }

}
