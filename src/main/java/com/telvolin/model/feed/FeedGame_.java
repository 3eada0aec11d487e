/*
 * Adds JSON conversion through Gson and custom Java serialization to the FeedGame data. toJson and
 * fromJson build a new Gson on every call through getGsonBuilder. That builder installs
 * ModelExclusionStrategy for both directions, so this class's own fields never reach JSON, and
 * FeedGame's fields can be narrowed to a comma-separated name list. writeObject and readObject
 * carry just score, gameNumber and id. The Context taken by the factories is kept by neither
 * format.
 */
package com.telvolin.model.feed;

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

public final class FeedGame_
    extends FeedGame
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * True from the public and two-argument constructors. Only the Context-only constructor clears
     * it, so getInstance_(context) gives exists() false and getInstance_(context, rootFragment)
     * gives true.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public FeedGame_() {
    }

    private FeedGame_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    private FeedGame_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    public static FeedGame_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static FeedGame_ getInstance_(Context context, Object rootFragment) {
        return new FeedGame_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes two ints and then a long, and readObject must read them in the same order and types.
     * context_ and rootFragment_ are not written, so they come back null until rebind sets the
     * context.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
        throws IOException
    {
        stream.writeInt(score);
        stream.writeInt(gameNumber);
        stream.writeLong(id);
    }

    /**
     * Leaves _exists alone. A Serializable class's field initialisers do not run on
     * deserialization, so a restored copy reports exists() false.
     */
    private void readObject(java.io.ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        score = stream.readInt();
        gameNumber = stream.readInt();
        id = stream.readLong();
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getGameNumber() {
        return gameNumber;
    }

    public void setGameNumber(int gameNumber) {
        this.gameNumber = gameNumber;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean exists() {
        return _exists;
    }

    public static FeedGame_ getModel_(Context context, Map<String, Object> extras, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> clz: useModels) {
                if (clz.equals(UseModel.class)) {
                    return new FeedGame_(context);
                }
            }
        }
        return (new FeedGame_(context));
    }

    private static GsonBuilder getGsonBuilder(final FeedGame_ inst, final String fields) {
        return (new GsonBuilder().addSerializationExclusionStrategy(new FeedGame_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new FeedGame_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(
                Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT
            ).serializeNulls());
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * Example: "score, id" skips gameNumber and writes only score and id. Null or blank keeps
     * every FeedGame field.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static FeedGame_ fromJson(String jsonString) {
        return getGson().fromJson(jsonString, FeedGame_.class);
    }

    public static FeedGame_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, FeedGame_.class);
    }

    public static List<FeedGame_> listFromJson(String jsonString) {
        // The anonymous TypeToken keeps the element type List<FeedGame_> at runtime, so Gson
        // builds FeedGame_ elements rather than generic maps.
        Type type = new TypeToken<List<FeedGame_>>() {
        }
        .getType();
        return getGson().fromJson(jsonString, type);
    }

    public static List<FeedGame_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<FeedGame_>>() {
        }
        .getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final FeedGame_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static FeedGame_.ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final FeedGame_ inst;

        public static FeedGame_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new FeedGame_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(FeedGame_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // Splits on commas and the whitespace around them, so "score , id" gives [score,
                // id]. Whitespace at the very start or end stays on the first or last name.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public boolean shouldSkipField(FieldAttributes f) {
            // With a list, a FeedGame field whose name is absent is skipped. Every other field
            // falls through to the general rule below.
            if ((fields!= null)&&f.getDeclaringClass().getName().equals("com.telvolin.model.feed.FeedGame")) {
                if (!fields.contains(f.getName())) {
                    return true;
                }
            }
            // Skips fields of any class whose name ends in an underscore, which hides this class's
            // own context and flags. It also skips final, static, abstract and transient fields.
            return ((f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.FINAL))||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT)||f.hasModifier(Modifier.TRANSIENT);
        }

        public boolean shouldSkipClass(Class<?> arg0) {
            return  false;
        }

        public void clearExclusion() {
        }

    }

}
