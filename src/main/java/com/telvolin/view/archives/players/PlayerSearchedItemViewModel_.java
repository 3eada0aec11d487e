/*
 * Extends the player model with Java serialization and Gson JSON conversion of its single name
 * field. Instances come from the static factories, which store a Context and run the empty init
 * hook, and rebind swaps the Context later. toJson and the fromJson and listFromJson readers each
 * build a fresh Gson through getGson, whose builder installs ModelExclusionStrategy so that only
 * fields of the base class, such as playerName, reach the JSON. The exists flag tells instances
 * built by getModel_ (false) apart from those built with a root fragment or the public constructor
 * (true).
 */
package com.telvolin.view.archives.players;

import android.content.Context;

import com.activeandroid.Model;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PlayerSearchedItemViewModel_
    extends PlayerSearchedItemViewModel
    implements Serializable
{

    /**
     * Not written by writeObject, so it is null after Java deserialization until rebind supplies a
     * Context.
     */
    private Context context_;
    private Object rootFragment_;
    /**
     * Transient, so both flags are skipped by Gson and Java serialization; after readObject they
     * read false, because this class's field initializers do not run then.
     */
    public transient boolean _fullInit = false;
    transient boolean _exists = true;
    private final static long serialVersionUID = -2030719779765967535L;

    public PlayerSearchedItemViewModel_() {
    }

    /**
     * Clears _exists after init_, so instances from getInstance_(Context) and getModel_ report
     * exists() as false.
     */
    private PlayerSearchedItemViewModel_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private PlayerSearchedItemViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PlayerSearchedItemViewModel_ getInstance_(Context context) {
        return PlayerSearchedItemViewModel_.getModel_(context, null, null);
    }

    public static PlayerSearchedItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new PlayerSearchedItemViewModel_(context, rootFragment);
    }

    /**
     * Replaces the Context, for example after deserialization, and reruns the empty init hook.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes only playerName; readObject must read back the same single object.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        stream.writeObject(playerName);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        playerName = ((String) stream.readObject());
    }

    public String getPlayerName() {
        return this.playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both branches build the same Context-only instance, so neither the annotation list nor
     * constructorArguments changes the result.
     */
    public static PlayerSearchedItemViewModel_ getModel_(Context context, Map<String, Object> constructorArguments, List<Class<? extends Annotation>> annotations) {
        if (annotations != null) {
            for (Class clazz: annotations) {
                if (clazz.equals(UseModel.class)) {
                    return new PlayerSearchedItemViewModel_(context);
                }
            }
        }
        return new PlayerSearchedItemViewModel_(context);
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private PlayerSearchedItemViewModel_ inst;
        private static ModelExclusionStrategy nullExclussionInstance;
        private List<String> fields;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * A null or blank string leaves fields null, meaning no name filter; otherwise the comma
         * split, with surrounding spaces removed, turns "playerName , x" into ["playerName", "x"].
         */
        public ModelExclusionStrategy(PlayerSearchedItemViewModel_ inst, String fields) {
            this.inst = inst;
            if ((fields != null)&&(!fields.trim().equals(""))) {
                List<String> fieldList = Arrays.asList(fields.split("\\s*[,]\\s*"));
                this.fields = fieldList;
            } else {
                this.fields = null;
            }
        }

        public boolean shouldSkipClass(Class<?> f) {
            return false;
        }

        public void clearExclusion() {
        }

        /**
         * Returns true to skip a field. The checks run in order: a name filter on base-class
         * fields, then the declaring class, then the modifiers.
         */
        public boolean shouldSkipField(FieldAttributes f) {
            boolean result = true;
            if (this.fields!= null) {
                // Only base-class fields are filtered by name; with fields ["x"], playerName is
                // skipped and toJson gives {}.
                if (f.getDeclaringClass().getName().equals("com.telvolin.view.archives.players.PlayerSearchedItemViewModel")) {
                    if (!this.fields.contains(f.getName())) {
                        return true;
                    }
                }
            }
            // Skips fields declared in classes whose names end with "_" (this class's context_,
            // _exists and the others) or in ActiveAndroid's Model.
            result = ((!f.getDeclaringClass().getName().endsWith("_"))&&(!f.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName())));
            if (!result) {
                return true;
            }
            // Skips static, transient, abstract or final fields; playerName is none of these, so
            // it is kept.
            result = ((((!f.hasModifier(Modifier.STATIC))&&(!f.hasModifier(Modifier.TRANSIENT)))&&(!f.hasModifier(Modifier.ABSTRACT)))&&(!f.hasModifier(Modifier.FINAL)));
            return !result;
        }

    }

    private static GsonBuilder getGsonBuilder(PlayerSearchedItemViewModel_ inst, String fields) {
        GsonBuilder builder = null;
        builder = new GsonBuilder();
        builder.addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields));
        builder.addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields));
        builder.excludeFieldsWithModifiers(new int[] { Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT });
        // With serializeNulls, a null playerName is written as {"playerName":null} instead of
        // being dropped.
        builder.serializeNulls();
        return builder;
    }

    /**
     * Returns a new empty list in either branch.
     */
    public static List<PlayerSearchedItemViewModel_> getModelList_(Context context, Map<String, Object> constructorArguments, List<Class<? extends Annotation>> annotations) {
        if (annotations != null) {
            for (Class clazz: annotations) {
                if (clazz.equals(UseModel.class)) {
                    return new ArrayList<PlayerSearchedItemViewModel_>();
                }
            }
        }
        return new ArrayList<PlayerSearchedItemViewModel_>();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma-separated list of base-class field names to include; null or blank
     * includes them all.
     */
    public String toJson(String fields) {
        Gson gson = null;
        gson = getGson(this, fields);
        return gson.toJson(this);
    }

    /**
     * Uses a Gson with no name filter; the Context and root fragment stay unset on the result.
     */
    public static PlayerSearchedItemViewModel_ fromJson(String jsonObject) {
        Gson gson = null;
        gson = getGson();
        return gson.fromJson(jsonObject, PlayerSearchedItemViewModel_.class);
    }

    public static PlayerSearchedItemViewModel_ fromJson(JsonElement jsonObject) {
        Gson gson = null;
        gson = getGson();
        return gson.fromJson(jsonObject, PlayerSearchedItemViewModel_.class);
    }

    public static List<PlayerSearchedItemViewModel_> listFromJson(String jsonArray) {
        Gson gson = null;
        // The TypeToken keeps the element type, so Gson builds PlayerSearchedItemViewModel_
        // objects rather than maps.
        Type type = new TypeToken<List<PlayerSearchedItemViewModel_> >() {
        }
        .getType();
        gson = getGson();
        return gson.fromJson(jsonArray, type);
    }

    public static List<PlayerSearchedItemViewModel_> listFromJson(JsonElement jsonArray) {
        Gson gson = null;
        Type type = new TypeToken<List<PlayerSearchedItemViewModel_> >() {
        }
        .getType();
        gson = getGson();
        return gson.fromJson(jsonArray, type);
    }

    private static Gson getGson() {
        return PlayerSearchedItemViewModel_.getGson(null, null);
    }

    /**
     * Builds a new Gson on every call, so no builder state is shared between conversions.
     */
    private static Gson getGson(PlayerSearchedItemViewModel_ inst, String fields) {
        GsonBuilder builder = PlayerSearchedItemViewModel_.getGsonBuilder(inst, fields);
        Gson gson = builder.create();
        return gson;
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public void modelInit_(Map<String, Object> modelMappings) {
    }

}
