/*
 * Carries channel and int type from LiveScoresParser plus a LiveScores_ data payload from
 * LiveScoresUpdatesParser, and adds Android Context binding, Gson conversion and a hand-written
 * Java serialization form. Objects come from getInstance_, getModel_ or the JSON factories, and
 * only the Context-only constructor makes exists() false. Each toJson call builds a new Gson whose
 * exclusion strategy applies to every class Gson walks through, including the nested LiveScores_.
 * That strategy drops fields of classes named with a trailing '_' and, given a field list,
 * unlisted LiveScoresParser fields.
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

public final class LiveScoresUpdatesParser_
        extends LiveScoresUpdatesParser
        implements Serializable {

    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * Not part of the Java serialization form, so it is null after readObject until rebind runs.
     */
    private Context context_;

    private Object rootFragment_;

    public transient boolean _fullInit = false;

    /**
     * Gson parses through this constructor, leaving exists() true.
     */
    public LiveScoresUpdatesParser_() { }

    transient boolean _exists = true;

    private LiveScoresUpdatesParser_(Context context) {
        context_ = context;
        init_();
        // Marks objects from getInstance_(Context) and getModel_ so that exists() returns false.
        _exists = false;
    }

    private LiveScoresUpdatesParser_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LiveScoresUpdatesParser_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static LiveScoresUpdatesParser_ getInstance_(Context context, Object rootFragment) {
        // Does not route through getModel_, so exists() stays true.
        return new LiveScoresUpdatesParser_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Sets a new Context and reruns init_, which is empty.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Written by hand without defaultWriteObject: only channel, type and data reach the stream,
     * and context_ and rootFragment_ are not written. Order must match readObject.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(channel);
        oos.writeInt(type);
        // data is a LiveScores_, which is Serializable, so its own writeObject decides what of it
        // reaches the stream.
        oos.writeObject(data);
    }

    /**
     * Reads channel, then type, then data, matching writeObject.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        channel = (String) ois.readObject();
        type = ois.readInt();
        data = (LiveScores_) ois.readObject();
    }
    
    public LiveScores_ getData() {
        return data;
    }


    public void setData(LiveScores_ data) {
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
     * Returns a fresh Context-only instance on every path; useModels does not change the result
     * and args is not read.
     */
    public static LiveScoresUpdatesParser_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {

        if (useModels != null) {
            for (Class<? extends Annotation> m : useModels) {
                if (m.equals(UseModel.class)) {
                    return new LiveScoresUpdatesParser_(context);
                }
            }
        }

        return new LiveScoresUpdatesParser_(context);
    }
    
    public static class ModelExclusionStrategy implements ExclusionStrategy {

        private final LiveScoresUpdatesParser_ inst;
        private final List<String> fields;

        private static ModelExclusionStrategy nullExclussionInstance = null;

        /**
         * Shared, lazily created strategy with no field list; every caller after the first gets
         * the same object.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null)
                nullExclussionInstance = new ModelExclusionStrategy(null, null);

            return nullExclussionInstance;
        }

        public void clearExclusion(){
        }

        public ModelExclusionStrategy(LiveScoresUpdatesParser_ inst, String fields) {
            this.inst = inst;
            // "type, channel" splits to [type, channel]; a null or whitespace-only string leaves
            // fields null, so no field is dropped by name.
            if (fields != null && !fields.trim().isEmpty()) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // The name test applies only to LiveScoresParser fields: toJson("channel") drops type
            // yet still writes data, whose declaring class is LiveScoresUpdatesParser.
            if (fields != null && field.getDeclaringClass().getName().equals("com.telvolin.model.livescores.LiveScoresParser") && !fields.contains(field.getName())) {
                return true;
            }

            // The same '_' rule removes this class's own fields and those declared in LiveScores_
            // inside data.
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
     * Two separate strategy objects handle writing and reading; nulls are written, so a missing
     * data appears as "data":null.
     */
    private static GsonBuilder getGsonBuilder(LiveScoresUpdatesParser_ inst, String fields) {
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

    public String toJson(String fields) {
        // Creates a new Gson bound to this object and the field list each time; a null or blank
        // list writes everything not excluded.
        return getGson(this, fields).toJson(this);
    }

    public static LiveScoresUpdatesParser_ fromJson(String jsonString) {
        return getGson().fromJson(jsonString, LiveScoresUpdatesParser_.class);
    }

    public static LiveScoresUpdatesParser_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, LiveScoresUpdatesParser_.class);
    }

    public static List<LiveScoresUpdatesParser_> listFromJson(String jsonString) {
        // TypeToken keeps the element type, so Gson builds LiveScoresUpdatesParser_ objects, with
        // nested data parsed as LiveScores_.
        Type listType = new TypeToken<List<LiveScoresUpdatesParser_>>() {}.getType();
        return getGson().fromJson(jsonString, listType);
    }

    public static List<LiveScoresUpdatesParser_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<LiveScoresUpdatesParser_>>() {}.getType();
        return getGson().fromJson(jsonElement, listType);
    }
    
    private static Gson getGson(){
        return getGson(null, null);
    }

    private static Gson getGson(LiveScoresUpdatesParser_ inst, String fields) {
        return getGsonBuilder(inst, fields)
                .create();
    }
}
