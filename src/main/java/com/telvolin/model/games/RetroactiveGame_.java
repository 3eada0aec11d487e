/*
 * Adds context binding, Java serialization and filtered Gson JSON conversion to the gameId and
 * userId pair it inherits. The factories and the private constructors store a context and run
 * init_. Of these, only the single-Context path, used by getModel_, marks the object as not
 * existing. JSON reads and writes go through a Gson built per call, with ModelExclusionStrategy
 * deciding which fields appear.
 */
package com.telvolin.model.games;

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

public final class RetroactiveGame_
    extends RetroactiveGame
    implements Serializable
{

    private Context context_;
    private Object rootFragment_;
    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    transient boolean _exists = true;

    /**
     * Gson uses this constructor in fromJson, so parsed objects keep context_ null and exists()
     * true.
     */
    public RetroactiveGame_() {
        super();
    }

    private RetroactiveGame_(Context context) {
        super();
        context_ = context;
        init_();
        this._exists = false;
    }

    /**
     * Stores a context and a root object of any type, and leaves _exists at true.
     */
    private RetroactiveGame_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static RetroactiveGame_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static RetroactiveGame_ getInstance_(Context context, Object rootFragment) {
        return new RetroactiveGame_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Needed for Serializable
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        // RetroactiveGame does not implement Serializable, so default serialization would drop its
        // fields. They are written by hand here, as a long then an int.
        oos.writeLong(this.gameId);
        oos.writeInt(this.userId);
    }

    /**
     * Needed for Serializable
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // The reads must follow the long-then-int order of writeObject, or the stream data no
        // longer lines up.
        this.gameId = ois.readLong();
        this.userId = ois.readInt();
    }

    public long getGameId() {
        return this.gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    private void ensureImports() {
    }

    @SuppressWarnings("unused")
    private void init_() {
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * The UseModel check and the fallback build the same object, so args and useModels do not
     * change the result.
     */
    public static RetroactiveGame_ getModel_(Context context, Map<String, Object> args, List<Class<?extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<?extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new RetroactiveGame_(context);
                }
            }
        }
        return new RetroactiveGame_(context);
    }

    private static GsonBuilder getGsonBuilder(RetroactiveGame_ inst, String fields) {
        // With no names given, both gameId and userId are written. Primitives cannot be null, so
        // serializeNulls has no effect on them.
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.TRANSIENT,Modifier.STATIC,Modifier.FINAL).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Parses with no name filter. A missing key leaves that field at 0, and keys that name
     * subclass fields, such as context_, are ignored.
     */
    public static RetroactiveGame_ fromJson(String json) {
        return getGson().fromJson(json, RetroactiveGame_.class);
    }

    public static RetroactiveGame_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, RetroactiveGame_.class);
    }

    public static List<RetroactiveGame_> listFromJson(String json) {
        // The anonymous TypeToken keeps the List element type that erasure would lose, so each
        // element becomes a RetroactiveGame_.
        Type type = new TypeToken<List<RetroactiveGame_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<RetroactiveGame_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<RetroactiveGame_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(RetroactiveGame_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance = null;
        private final RetroactiveGame_ inst;
        private final List<String> fields;

        /**
         * Creates its shared strategy on the first call, with no object and no name filter.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(RetroactiveGame_ inst, String fields) {
            super();
            this.inst = inst;
            // A null or whitespace-only string leaves fields null, which turns the name filter
            // off.
            if ((fields!= null)&&(fields.trim().isEmpty() == false)) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // For example, with fields "gameId", userId is skipped because it is declared on
            // RetroactiveGame and is not in the list, so the output is {"gameId":42}.
            if ((((this.fields!= null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.games.RetroactiveGame")))&&(this.fields.contains(f.getName()) == false))) {
                return true;
            }
            return (((((f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.TRANSIENT))||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT))||f.hasModifier(Modifier.FINAL)));
        }

        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            // No type is excluded as a whole. shouldSkipField alone decides.
            return false;
        }

        public void clearExclusion() {
        }

    }

}
