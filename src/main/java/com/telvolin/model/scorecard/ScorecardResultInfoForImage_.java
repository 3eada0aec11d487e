/*
 * Model class that extends ScorecardResultInfoForImage with Context-holding factories, Java
 * serialization of its games and type fields, bean accessors and Gson conversion to and from JSON.
 * Each toJson, fromJson or listFromJson call builds a fresh Gson, and a ModelExclusionStrategy
 * inside it decides field by field what is written or read. A field list passed to toJson narrows
 * output to the named fields of the base class. Fields declared in any class whose name ends with
 * an underscore, such as this one, are left out in every case.
 */
package com.telvolin.model.scorecard;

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

public  final class ScorecardResultInfoForImage_
    extends ScorecardResultInfoForImage
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Stays true for the public no-arg constructor and the rootFragment factory, and is set false
     * by the Context-only constructor that getInstance_(Context) and getModel_ use.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;
    

    public ScorecardResultInfoForImage_() {
        
    }

    private ScorecardResultInfoForImage_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private ScorecardResultInfoForImage_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ScorecardResultInfoForImage_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Does not go through getModel_, so the instance it returns reports exists() as true.
     */
    public static ScorecardResultInfoForImage_ getInstance_(Context context, Object rootFragment) {
        return new ScorecardResultInfoForImage_(context, rootFragment);
    }

    /**
     * Replaces the held Context on an existing instance and reruns init_, leaving games and type
     * as they are.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }


    /**
     * readObject must read these values in exactly this order and with matching types. The
     * transient flags and the Context are not in the stream, so after deserialization they hold
     * false or null, because this class's constructors and field initializers do not run.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(games);
        oos.writeObject(type);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        games = ((Long[]) ois.readObject());
        type = ((String) ois.readObject());
    }

    public Long[] getGames() {
        return games;
    }

    public void setGames(Long[] games) {
        this.games = games;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean exists() {
        return _exists;
    }

    private void init_() {
    }

    /**
     * Every path returns a new Context-only instance with _exists false. A UseModel entry in
     * useModels gives the same result as a null or empty list, and mParam is not read.
     */
    public static ScorecardResultInfoForImage_ getModel_(Context context, Map<String, Object> mParam, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> annotation: useModels) {
                if (annotation.equals(UseModel.class)) {
                    return new ScorecardResultInfoForImage_(context);
                }
            }
        }
        return new ScorecardResultInfoForImage_(context);
    }

    /**
     * The same strategy type is registered for both directions. serializeNulls makes a null games
     * or type appear as JSON null instead of being dropped.
     */
    private static GsonBuilder getGsonBuilder(final ScorecardResultInfoForImage_ inst, String fields) {
        return (new GsonBuilder())
            .addSerializationExclusionStrategy(new ScorecardResultInfoForImage_.ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ScorecardResultInfoForImage_.ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(
                Modifier.FINAL,
                Modifier.STATIC,
                Modifier.TRANSIENT)
            .serializeNulls();
    }
    

    
    public String toJson() {
        return toJson(null);
    }
    
    
    /**
     * fields is a comma-separated list: "type" writes only type, while null or blank writes every
     * field the other rules do not exclude.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Parsing uses a Gson with no instance and no field filter, so only the modifier and
     * underscore-class rules apply.
     */
    public static ScorecardResultInfoForImage_ fromJson(String jsonString) {
        return getGson().fromJson(jsonString, ScorecardResultInfoForImage_.class);
    }

    public static ScorecardResultInfoForImage_ fromJson(JsonElement element) {
        return getGson().fromJson(element, ScorecardResultInfoForImage_.class);
    }
    
    public static List<ScorecardResultInfoForImage_> listFromJson(String jsonString) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds ScorecardResultInfoForImage_ elements instead of plain maps.
        Type listType = new TypeToken< List<ScorecardResultInfoForImage_> >(){}.getType();
        return getGson().fromJson(jsonString, listType);
    }
    
    public static List<ScorecardResultInfoForImage_> listFromJson(JsonElement element) {
        Type listType = new TypeToken< List<ScorecardResultInfoForImage_> >(){}.getType();
        return getGson().fromJson(element, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ScorecardResultInfoForImage_ inst, String fields) {
        GsonBuilder gb = getGsonBuilder(inst, fields);
        return gb.create();
    }
    
    
    private void ensureImports() {}

    public static class ModelExclusionStrategy implements ExclusionStrategy {

        private final ScorecardResultInfoForImage_ inst;
        private final List<String> fields;

        
        private static ScorecardResultInfoForImage_.ModelExclusionStrategy nullExclussionInstance = null;
        
        public static ScorecardResultInfoForImage_.ModelExclusionStrategy nullExclussion() {
        	if (nullExclussionInstance == null) nullExclussionInstance = new ScorecardResultInfoForImage_.ModelExclusionStrategy(null, null);
        	
        	return nullExclussionInstance;
        }


        
        public void clearExclusion() {
            
        }
        public ModelExclusionStrategy(ScorecardResultInfoForImage_ inst, String fields) {
            this.inst = inst;
            
            if (fields!=null && !fields.trim().isEmpty()) {
                // Splits on commas with any surrounding whitespace, so "games , type" gives games
                // and type. Only the emptiness test trims, so in " games,type" the first name
                // keeps its leading space and never matches.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
            else {
                this.fields = null;
            }
            
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Only fields declared in the base class are filtered by name, and the match is exact
            // and case-sensitive.
            if (fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardResultInfoForImage") &&  !fields.contains(f.getName()) ) return true;
            
            return (f.getDeclaringClass().getName().endsWith("_") || 
               f.hasModifier(Modifier.FINAL) ||
               f.hasModifier(Modifier.STATIC) ||
               f.hasModifier(Modifier.ABSTRACT) ||
               f.hasModifier(Modifier.TRANSIENT));
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }


}
