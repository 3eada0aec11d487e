/*
 * Adds getters and setters, Java stream serialization and Gson JSON conversion to the summary
 * numbers inherited from StatsBlock: average, high and low score, pinfall, games, total score and
 * clean rate. Instances come from the public no-arg constructor, from getInstance_ or getModel_,
 * or from fromJson and listFromJson. writeObject and readObject stream the seven numbers in one
 * fixed order. The JSON methods build a fresh Gson on each call, and its ModelExclusionStrategy
 * keeps only StatsBlock's own fields and can narrow them to a comma-separated list.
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

public final class StatsBlock_
    extends StatsBlock
    implements Serializable
{
    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Stays true through the no-arg and two-argument constructors and is cleared by the
     * context-only one. Java deserialization does not run the field initializers of a Serializable
     * class, so an instance restored from a stream also reports false.
     */
    transient boolean _exists = true;
    /**
     * Neither this field nor rootFragment_ is written by writeObject, so both are null after
     * readObject. JSON drops them because their declaring class name ends in "_".
     */
    private Context context_;
    private Object rootFragment_;

    public StatsBlock_() {
    }

    private StatsBlock_(Context context) {
        context_ = context;
        init_();
            _exists = false;
    }

    private StatsBlock_(Context context, java.lang.Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static StatsBlock_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static StatsBlock_ getInstance_(Context context, java.lang.Object rootFragment) {
        return new StatsBlock_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * There is no defaultWriteObject call, so only these seven values reach the stream. readObject
     * must read them back in the same order and types, and a new stats field needs a line in both
     * methods.
     */
    private void writeObject(java.io.ObjectOutputStream oos)
        throws IOException
    {
        oos.writeDouble(average);
        oos.writeInt(highScore);
        oos.writeInt(pinfall);
        oos.writeInt(games);
        oos.writeInt(totalScore);
        oos.writeInt(lowScore);
        oos.writeDouble(cleanRate);
    }

    private void readObject(java.io.ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        average = ois.readDouble();
        highScore = ois.readInt();
        pinfall = ois.readInt();
        games = ois.readInt();
        totalScore = ois.readInt();
        lowScore = ois.readInt();
        cleanRate = ois.readDouble();
    }

    private void ensureImports() {
    }

    public double getAverage() {
        return average;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public int getHighScore() {
        return highScore;
    }

    public void setHighScore(int highScore) {
        this.highScore = highScore;
    }

    public int getPinfall() {
        return pinfall;
    }

    public void setPinfall(int pinfall) {
        this.pinfall = pinfall;
    }

    public int getGames() {
        return games;
    }

    public void setGames(int games) {
        this.games = games;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getLowScore() {
        return lowScore;
    }

    public void setLowScore(int lowScore) {
        this.lowScore = lowScore;
    }

    public double getCleanRate() {
        return cleanRate;
    }

    public void setCleanRate(double cleanRate) {
        this.cleanRate = cleanRate;
    }

    public boolean exists() {
        return _exists;
    }

    private void init_() {
    }

    /**
     * The UseModel branch and the default path build the same context-only instance. The result is
     * therefore identical whether useModels is null, empty or lists UseModel, and its exists() is
     * false.
     */
    public static  StatsBlock_ getModel_(Context context,Map<String, Object> args,List<Class<? extends Annotation>>useModels) {
        
        if (useModels != null) {
            for (Class<? extends Annotation> useModelAnnotation: useModels) {
                if (useModelAnnotation.equals(UseModel.class)) {
                    //UseModel
                    return new StatsBlock_(context);
                }
            }
        }
        //Default model
        return new StatsBlock_(context);
    }

    /**
     * Separate strategy objects with the same inst and fields are registered for writing and for
     * reading. serializeNulls keeps null-valued fields as JSON null instead of omitting them.
     */
    private static GsonBuilder getGsonBuilder(StatsBlock_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new StatsBlock_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new StatsBlock_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma list; for example, "average, games" gives only those two keys. A null or
     * blank fields value emits every StatsBlock field.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static  StatsBlock_ fromJson(String json) {
        return getGson().fromJson(json, StatsBlock_.class);
    }

    public static  StatsBlock_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, StatsBlock_.class);
    }

    public static  List<StatsBlock_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the List element type at runtime. Without it,
        // Gson would fill the list with maps instead of StatsBlock_ objects.
        Type type = new TypeToken<List<StatsBlock_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static  List<StatsBlock_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<StatsBlock_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(StatsBlock_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }
    public static  class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final List<String> fields;
        private static StatsBlock_.ModelExclusionStrategy nullExclussionInstance;
        private final StatsBlock_ inst;

        public static StatsBlock_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new StatsBlock_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(StatsBlock_ inst, String fields) {
            this.inst = inst;
            if ((fields!= null)&&(fields.trim().isEmpty() == false)) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }  else {
                this.fields = null;
            }
        }

        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // The name whitelist applies only to fields declared in StatsBlock. With fields
            // "games", highScore is skipped here, while games falls through to the check below.
            if (((fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.stats.StatsBlock")))&&(!fields.contains(field.getName()))) {
                return true;
            }
            // Drops every field declared in a class whose name ends with "_", which keeps _exists,
            // _fullInit, context_ and rootFragment_ out of JSON. Final, static, abstract and
            // transient fields are dropped as well.
            return ((((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL))||field.hasModifier(Modifier.STATIC))||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT));
        }

        public void clearExclusion() {
        }

    }

}
