/*
 * Adds construction, hand-written Java serialization and Gson JSON conversion to the age, average,
 * gender and bowling-center limits declared in Restrictions. The static factories and constructors
 * set context_ and the _exists flag that exists() reports. writeObject and readObject stream the
 * base fields by hand in one fixed order. toJson, fromJson and listFromJson each build a new Gson
 * whose ModelExclusionStrategy keeps only base-class fields, and can narrow them to a named list.
 */
package com.telvolin.model.challenge;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public final class Restrictions_
    extends Restrictions
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Stays true for the public no-arg constructor, which Gson uses, and for the rootFragment
     * constructor; only the single-argument context constructor clears it. It is transient and
     * this class is Serializable, so Java deserialization skips this initializer and a read-back
     * instance reports false.
     */
    transient boolean _exists = true;
    /**
     * writeObject does not write this field or context_, so both are null after Java
     * deserialization. They stay out of JSON because this class name ends with an underscore.
     */
    private Object rootFragment_;
    private Context context_;

    public Restrictions_() {
        super();
    }

    /**
     * Reached only through getModel_, and so through getInstance_(Context); marks the instance as
     * not existing.
     */
    private Restrictions_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private Restrictions_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Delegates to getModel_ with no params or model list, so the result reports exists() false.
     */
    public static Restrictions_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Unlike the single-argument form, builds directly through the two-argument constructor and
     * leaves exists() true.
     */
    public static Restrictions_ getInstance_(Context context, Object rootFragment) {
        return new Restrictions_(context, rootFragment) ;
    }

    /**
     * Swaps the stored context on a live instance; the restriction values are left as they are.
     */
    public void rebind(Context context) {
        context_ = context ;
        init_();
    }

    /**
     * Writes each base field with its own typed call and never calls defaultWriteObject.
     * readObject must therefore read them back in exactly this order and type; reordering a line
     * here without matching it there shifts every later value.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(ageMin);
        oos.writeInt(ageMax);
        oos.writeDouble(averageMin);
        oos.writeObject(bowlingCenters);
        oos.writeDouble(averageMax);
        oos.writeBoolean(female);
        oos.writeBoolean(male);
    }

    /**
     * Mirrors writeObject step for step; the cast of bowlingCenters is unchecked, so element types
     * are not verified here.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        ageMin = ois.readInt();
        ageMax = ois.readInt();
        averageMin = ois.readDouble();
        bowlingCenters = (List<String>) ois.readObject();
        averageMax = ois.readDouble();
        female = ois.readBoolean();
        male = ois.readBoolean();
    }

    public int getAgeMin() {
        return ageMin;
    }

    public void setAgeMin(int ageMin) {
        this.ageMin = ageMin;
    }

    public int getAgeMax() {
        return ageMax;
    }

    public void setAgeMax(int ageMax) {
        this.ageMax = ageMax;
    }

    public double getAverageMin() {
        return averageMin;
    }

    public void setAverageMin(double averageMin) {
        this.averageMin = averageMin;
    }

    public List<String> getBowlingCenters() {
        return bowlingCenters;
    }

    public void setBowlingCenters(List<String>  bowlingCenters) {
        this.bowlingCenters = bowlingCenters;
    }

    public double getAverageMax() {
        return averageMax;
    }

    public void setAverageMax(double averageMax) {
        this.averageMax = averageMax;
    }

    public boolean getFemale() {
        return female;
    }

    public boolean isFemale() {
        return female;
    }

    public void setFemale(boolean female) {
        this.female = female;
    }

    public boolean getMale() {
        return male;
    }

    public boolean isMale() {
        return male;
    }

    public void setMale(boolean male) {
        this.male = male;
    }

    public boolean exists() {
        return _exists;
    }

    private void init_() {
    }

    /**
     * Returns a new instance from the context constructor on either path, whether or not UseModel
     * appears in mapModels, so exists() is false.
     */
    public static Restrictions_ getModel_(android.content.Context context, Map<String, Object> params, List<Class<? extends  Annotation>> mapModels) {
        if (mapModels!= null) {
         for (Class<? extends  Annotation> c : mapModels) {
          if (c.equals(UseModel.class)) {
           return new Restrictions_(context);
          }
         }
        }
        return new Restrictions_(context);
    }

    private void ensureImports() {
    }

    /**
     * Builds a new builder on each call. The same strategy rules govern writing and reading,
     * final, static and transient modifiers are excluded, and serializeNulls writes null fields
     * such as an unset bowlingCenters as JSON null instead of dropping them.
     */
    private static com.google.gson.GsonBuilder getGsonBuilder(Restrictions_ inst, String fields) {
        return new com.google.gson.GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst,fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst,fields))
            .excludeFieldsWithModifiers(java.lang.reflect.Modifier.FINAL, java.lang.reflect.Modifier.STATIC, java.lang.reflect.Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma-separated list of base-class Java field names to include, such as
     * "ageMin, ageMax". Null or blank includes them all.
     */
    public String toJson(String fields) {
        // Example: toJson("ageMin, ageMax") yields only those two keys, while toJson() passes null
        // and keeps every base field.
        return getGson(this, fields).toJson(this);
    }

    /**
     * Reads through a Gson with no field list, so every base-class field present in the JSON is
     * set. Absent keys keep what the no-arg constructor left, and exists() reads true.
     */
    public static Restrictions_ fromJson(String json) {
        return getGson().fromJson(json, Restrictions_.class);
    }

    public static Restrictions_ fromJson(com.google.gson.JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Restrictions_.class);
    }

    public static java.util.List<Restrictions_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the generic element type at run time, so Gson
        // builds Restrictions_ objects rather than generic maps.
        java.lang.reflect.Type listType = new com.google.gson.reflect.TypeToken<java.util.List<Restrictions_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    public static java.util.List<Restrictions_> listFromJson(com.google.gson.JsonElement json) {
        java.lang.reflect.Type listType = new com.google.gson.reflect.TypeToken<java.util.List<Restrictions_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    private static com.google.gson.Gson getGson() {
        return getGson(null, null);
    }

    private static com.google.gson.Gson getGson(Restrictions_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    static public class ModelExclusionStrategy
        implements com.google.gson.ExclusionStrategy
    {

        private final Restrictions_ inst;
        private final java.util.List<String> fields;
        /**
         * Created on the first nullExclussion call and reused afterwards; with no field list it
         * filters only by declaring class and modifiers.
         */
        private static ModelExclusionStrategy nullExclussionInstance = null;
        private final static String BASE_CLASS_NAME = "com.telvolin.model.challenge.Restrictions";

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null,null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(Restrictions_ inst, String fields) {
            this.inst = inst;
            if (((fields == null)||fields.trim().isEmpty())) {
                this.fields = null;
            } else {
                // The pattern removes spaces only next to commas. "ageMin , ageMax" gives [ageMin,
                // ageMax], but in " ageMin" the leading space stays in the name, and that field
                // then never matches.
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
            // Applies only to fields declared directly in Restrictions, compared by Java name.
            // With the list [ageMin, ageMax], averageMin is dropped here; during fromJson the list
            // is null, so this branch never runs.
            if ((((this.fields!= null)&&field.getDeclaringClass().getName().equals(BASE_CLASS_NAME))&&!this.fields.contains(field.getName()))) {
                return true;
            }
            // Any field declared in a class whose name ends with an underscore is skipped whatever
            // list was given, which keeps context_, rootFragment_ and the flags out of JSON.
            return (((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(java.lang.reflect.Modifier.FINAL))||field.hasModifier(java.lang.reflect.Modifier.STATIC))||field.hasModifier(java.lang.reflect.Modifier.ABSTRACT))||field.hasModifier(java.lang.reflect.Modifier.TRANSIENT);
        }

    }

}
