/*
 * Carries the channel and int type inherited from LiveScoresParser and adds Android Context
 * binding, Gson conversion and a hand-written Java serialization form. Objects come from
 * getInstance_, getModel_ or the fromJson and listFromJson factories. The Context-only constructor
 * clears the exists() flag, while the others leave it true. toJson(fields) builds a new Gson on
 * each call. Its exclusion strategy drops every field of a class named with a trailing '_' and, if
 * a field list is given, any LiveScoresParser field not in it.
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

public final class LiveScoresParser_
        extends LiveScoresParser
        implements Serializable {

    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * Never written by writeObject, so after readObject it is null until rebind is called.
     */
    private Context context_;

    private Object rootFragment_;

    public transient boolean _fullInit = false;

    /**
     * Gson uses this constructor when parsing, which leaves exists() true on parsed objects.
     */
    public LiveScoresParser_() { }

    transient boolean _exists = true;

    private LiveScoresParser_(Context context) {
        context_ = context;
        init_();
        // Only path that sets exists() false; getInstance_(Context) and getModel_ both go through
        // it.
        _exists = false;
    }

    private LiveScoresParser_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LiveScoresParser_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static LiveScoresParser_ getInstance_(Context context, Object rootFragment) {
        // Skips getModel_, so exists() stays true.
        return new LiveScoresParser_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Swaps in a new Context; init_ is empty, so no other state is rebuilt.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes channel then type without defaultWriteObject; readObject must read in this exact
     * order, or the int and the object would be misread.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(channel);
        oos.writeInt(type);
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        channel = (String) ois.readObject();
        type = ois.readInt();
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
     * useModels only picks between two identical constructions, and args is not read, so the
     * outcome is always a new Context-only instance.
     */
    public static LiveScoresParser_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {

        if (useModels != null) {
            for (Class<? extends Annotation> m : useModels) {
                if (m.equals(UseModel.class)) {
                    return new LiveScoresParser_(context);
                }
            }
        }

        return new LiveScoresParser_(context);
    }
    
    public static class ModelExclusionStrategy implements ExclusionStrategy {

        private final LiveScoresParser_ inst;
        private final List<String> fields;

        private static ModelExclusionStrategy nullExclussionInstance = null;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null)
                nullExclussionInstance = new ModelExclusionStrategy(null, null);

            return nullExclussionInstance;
        }

        public void clearExclusion(){
        }

        /**
         * "channel,type" and "channel , type" both give [channel, type]; null, empty or blank
         * input means no name filter.
         */
        public ModelExclusionStrategy(LiveScoresParser_ inst, String fields) {
            this.inst = inst;
            if (fields != null && !fields.trim().isEmpty()) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // Example: toJson("type") skips channel here and keeps type, which is then checked
            // against the modifier rules below.
            if (fields != null && field.getDeclaringClass().getName().equals("com.telvolin.model.livescores.LiveScoresParser") && !fields.contains(field.getName())) {
                return true;
            }

            // The '_' test removes context_, rootFragment_, _fullInit and _exists in both
            // directions of conversion.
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
     * The Gson built here also excludes FINAL fields besides STATIC and TRANSIENT, and writes
     * nulls instead of omitting them.
     */
    private static GsonBuilder getGsonBuilder(LiveScoresParser_ inst, String fields) {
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
        return getGson(this, fields).toJson(this);
    }

    public static LiveScoresParser_ fromJson(String jsonString) {
        return getGson().fromJson(jsonString, LiveScoresParser_.class);
    }

    public static LiveScoresParser_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, LiveScoresParser_.class);
    }

    public static List<LiveScoresParser_> listFromJson(String jsonString) {
        // TypeToken carries List<LiveScoresParser_> to Gson so each element is built as this
        // class.
        Type listType = new TypeToken<List<LiveScoresParser_>>() {}.getType();
        return getGson().fromJson(jsonString, listType);
    }

    public static List<LiveScoresParser_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<LiveScoresParser_>>() {}.getType();
        return getGson().fromJson(jsonElement, listType);
    }
    
    private static Gson getGson(){
        return getGson(null, null);
    }

    private static Gson getGson(LiveScoresParser_ inst, String fields) {
        return getGsonBuilder(inst, fields)
                .create();
    }
}
