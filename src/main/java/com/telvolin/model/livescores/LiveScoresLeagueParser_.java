/*
 * Carries a channel, an int type and a LeagueNew_ data payload, all inherited fields, and adds
 * Android Context binding, JSON conversion through Gson and a hand-written Java serialization
 * form. Instances come from getInstance_ or getModel_ with a Context, or from fromJson and
 * listFromJson, and only the Context-only constructor makes exists() return false. Each toJson
 * call builds a new Gson. Its exclusion strategy drops every field declared in a class whose name
 * ends in '_'. When a field list is passed, it also drops each LiveScoresParser-declared field not
 * named in that list.
 */
package com.telvolin.model.livescores;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.league.LeagueNew_;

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

public final class LiveScoresLeagueParser_
        extends LiveScoresLeagueParser
        implements Serializable {

    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * Not written by writeObject, so after Java deserialization it is null until rebind supplies a
     * Context.
     */
    private Context context_;

    private Object rootFragment_;

    public transient boolean _fullInit = false;

    /**
     * Gson's fromJson builds instances through this no-arg constructor, so parsed objects report
     * exists() as true.
     */
    public LiveScoresLeagueParser_() { }

    /**
     * Transient and declared in an underscore class, so neither Java serialization nor Gson
     * carries it.
     */
    transient boolean _exists = true;

    private LiveScoresLeagueParser_(Context context) {
        context_ = context;
        init_();
        // Clearing it here is why getInstance_(Context) and getModel_ return objects whose
        // exists() is false.
        _exists = false;
    }

    private LiveScoresLeagueParser_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LiveScoresLeagueParser_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static LiveScoresLeagueParser_ getInstance_(Context context, Object rootFragment) {
        // Bypasses getModel_, so the result keeps exists() true and also holds rootFragment.
        return new LiveScoresLeagueParser_(context, rootFragment);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * No defaultWriteObject: channel, then type, then data go to the stream, and context_ and
     * rootFragment_ are left out.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(channel);
        oos.writeInt(type);
        oos.writeObject(data);
    }

    /**
     * Reads in the order writeObject wrote: channel, type, then data.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        channel = (String) ois.readObject();
        type = ois.readInt();
        data = (LeagueNew_) ois.readObject();
    }
    
    public LeagueNew_ getData() {
        return data;
    }


    public void setData(LeagueNew_ data) {
        this.data = data;
    }


    public String getChannel() {
        return channel;
    }


    public void setChannel(String channel) {
        this.channel = channel;
    }


    public int getType() {
        return type;
    }


    public void setType(int type) {
        this.type = type;
    }
    
    public boolean exists() {
        return _exists;
    }
    
    /**
     * Either branch builds the same Context-only instance, so the result is the same whatever
     * useModels holds, and args is not read.
     */
    public static LiveScoresLeagueParser_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {

        if (useModels != null) {
            for (Class<? extends Annotation> m : useModels) {
                if (m.equals(UseModel.class)) {
                    return new LiveScoresLeagueParser_(context);
                }
            }
        }

        return new LiveScoresLeagueParser_(context);
    }
    
    public static class ModelExclusionStrategy implements ExclusionStrategy {

        private final LiveScoresLeagueParser_ inst;
        private final List<String> fields;

        private static ModelExclusionStrategy nullExclussionInstance = null;

        /**
         * Lazily creates one strategy with no field list and returns that same instance on every
         * later call.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null)
                nullExclussionInstance = new ModelExclusionStrategy(null, null);

            return nullExclussionInstance;
        }

        public void clearExclusion(){
        }

        /**
         * Splits on commas with any surrounding spaces, so "channel , type" gives [channel, type].
         * Null or blank input leaves fields null and turns name filtering off. Spaces at the ends
         * of the whole string are kept, so " type" would not match type.
         */
        public ModelExclusionStrategy(LiveScoresLeagueParser_ inst, String fields) {
            this.inst = inst;
            if (fields != null && !fields.trim().isEmpty()) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // Only LiveScoresParser-declared fields are filtered by name: with fields [channel],
            // type is skipped while channel goes on to the checks below.
            if (fields != null && field.getDeclaringClass().getName().equals("com.telvolin.model.livescores.LiveScoresParser") && !fields.contains(field.getName())) {
                return true;
            }

            // Fields declared in any class whose name ends in '_', such as context_, _exists and
            // serialVersionUID here, are never read from or written to JSON.
            return field.getDeclaringClass().getName().endsWith("_") ||
                    field.hasModifier(Modifier.FINAL) ||
                    field.hasModifier(Modifier.STATIC) ||
                    field.hasModifier(Modifier.ABSTRACT) ||
                    field.hasModifier(Modifier.TRANSIENT);

        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }

    /**
     * Separate strategy instances serve serialization and deserialization.
     * excludeFieldsWithModifiers replaces Gson's default set with FINAL, STATIC and TRANSIENT, and
     * serializeNulls writes a null channel as "channel":null.
     */
    private static GsonBuilder getGsonBuilder(LiveScoresLeagueParser_ inst, String fields) {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
                .serializeNulls();
    }

    private void ensureImports() {
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * Builds a fresh Gson for this call; toJson() passes null, so every field that survives the
     * rules above is written.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static LiveScoresLeagueParser_ fromJson(String jsonString) {
        return getGson().fromJson(jsonString, LiveScoresLeagueParser_.class);
    }

    public static LiveScoresLeagueParser_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, LiveScoresLeagueParser_.class);
    }

    public static List<LiveScoresLeagueParser_> listFromJson(String jsonString) {
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // LiveScoresLeagueParser_ elements rather than maps.
        Type listType = new TypeToken<List<LiveScoresLeagueParser_>>() {}.getType();
        return getGson().fromJson(jsonString, listType);
    }

    public static List<LiveScoresLeagueParser_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<LiveScoresLeagueParser_>>() {}.getType();
        return getGson().fromJson(jsonElement, listType);
    }
    
    private static Gson getGson(){
        return getGson(null, null);
    }

    private static Gson getGson(LiveScoresLeagueParser_ inst, String fields) {
        return getGsonBuilder(inst, fields)
                .create();
    }
}
