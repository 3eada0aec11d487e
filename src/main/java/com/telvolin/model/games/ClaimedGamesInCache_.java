/*
 * Adds accessors, Java serialization and Gson JSON conversion to the cache of claimed-game ids and
 * folder ids. Instances come from getInstance_ and getModel_, or from the no-argument constructor.
 * The Context and root fragment an instance holds are never serialized. toJson builds a fresh Gson
 * on each call, and its ModelExclusionStrategy can keep only a comma-separated list of base-class
 * field names. The fromJson and listFromJson variants parse with no list. writeObject and
 * readObject must handle the seven base fields in the same order.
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

public final class ClaimedGamesInCache_
    extends ClaimedGamesInCache
    implements Serializable
{

    private Object rootFragment_;
    private Context context_;
    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Set to false only by the Context-only constructor, so exists() is false for
     * getInstance_(Context) and getModel_ results. Being transient, it also holds false after Java
     * deserialization.
     */
    transient boolean _exists = true;

    public ClaimedGamesInCache_() {


    }

    private ClaimedGamesInCache_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Leaves _exists true, unlike the Context-only constructor.
     */
    private ClaimedGamesInCache_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ClaimedGamesInCache_ getInstance_(Context context) {
        return ClaimedGamesInCache_.getModel_(context, null, null);
    }

    public static ClaimedGamesInCache_ getInstance_(Context context, Object rootFragment) {
        return new ClaimedGamesInCache_(context, rootFragment);
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Writes the seven fields in declaration order, with each list as a whole object. Each list's
     * runtime class must be Serializable, such as the ArrayList Gson creates, or writing throws
     * NotSerializableException. readObject must read in the same order.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(trainingFolderId);
        oos.writeObject(gamesClaimedAsMatch);
        oos.writeObject(gamesClaimedAsTraining);
        oos.writeObject(gamesIds);
        oos.writeInt(competitionFolderId);
        oos.writeInt(matchFolderId);
        oos.writeObject(gamesClaimedAsCompetition);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        trainingFolderId = ois.readInt();
        // The cast is unchecked and element types are not verified here, so a list holding
        // non-Long elements fails only when an element is used.
        gamesClaimedAsMatch = ((List<java.lang.Long> ) ois.readObject());
        gamesClaimedAsTraining = ((List<java.lang.Long> ) ois.readObject());
        gamesIds = ((List<java.lang.Long> ) ois.readObject());
        competitionFolderId = ois.readInt();
        matchFolderId = ois.readInt();
        gamesClaimedAsCompetition = ((List<java.lang.Long> ) ois.readObject());
    }

    public int getTrainingFolderId() {
        return trainingFolderId;
    }

    public void setTrainingFolderId(int trainingFolderId) {
        this.trainingFolderId = trainingFolderId;
    }

    public List<Long> getGamesClaimedAsMatch() {
        return gamesClaimedAsMatch;
    }

    public void setGamesClaimedAsMatch(List<Long> gamesClaimedAsMatch) {
        this.gamesClaimedAsMatch = gamesClaimedAsMatch;
    }

    public List<Long> getGamesClaimedAsTraining() {
        return gamesClaimedAsTraining;
    }

    public void setGamesClaimedAsTraining(List<Long> gamesClaimedAsTraining) {
        this.gamesClaimedAsTraining = gamesClaimedAsTraining;
    }

    public List<Long> getGamesIds() {
        return gamesIds;
    }

    public void setGamesIds(List<Long> gamesIds) {
        this.gamesIds = gamesIds;
    }

    public int getCompetitionFolderId() {
        return competitionFolderId;
    }

    public void setCompetitionFolderId(int competitionFolderId) {
        this.competitionFolderId = competitionFolderId;
    }

    public int getMatchFolderId() {
        return matchFolderId;
    }

    public void setMatchFolderId(int matchFolderId) {
        this.matchFolderId = matchFolderId;
    }

    public List<Long> getGamesClaimedAsCompetition() {
        return gamesClaimedAsCompetition;
    }

    public void setGamesClaimedAsCompetition(List<Long> gamesClaimedAsCompetition) {
        this.gamesClaimedAsCompetition = gamesClaimedAsCompetition;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both branches return a new Context-only instance, so exists() is false either way; args is
     * never read.
     */
    public static ClaimedGamesInCache_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> clazz: useModels) {
                if (clazz.equals(UseModel.class)) {
                    return new ClaimedGamesInCache_(context);
                }
            }
        }
        return new ClaimedGamesInCache_(context);
    }

    /**
     * serializeNulls keeps null lists in the output; for example, a null gamesIds becomes
     * "gamesIds":null rather than a missing key.
     */
    private static GsonBuilder getGsonBuilder(ClaimedGamesInCache_ inst, String fields) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields));
        gsonBuilder.addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields));
        gsonBuilder.excludeFieldsWithModifiers((Modifier.TRANSIENT| Modifier.STATIC| Modifier.FINAL));
        gsonBuilder.serializeNulls();
        return gsonBuilder;
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * For example, "gamesIds , matchFolderId" splits into gamesIds and matchFolderId, so only
     * those two keys are written and the other five are dropped even when set.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static ClaimedGamesInCache_ fromJson(String json) {
        return getGson().fromJson(json, ClaimedGamesInCache_.class);
    }

    public static ClaimedGamesInCache_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, ClaimedGamesInCache_.class);
    }

    /**
     * The anonymous TypeToken subclass keeps the element type, so Gson builds ClaimedGamesInCache_
     * elements rather than maps.
     */
    public static List<ClaimedGamesInCache_> listFromJson(String json) {
        Type type = new TypeToken<List<ClaimedGamesInCache_>>() {}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<ClaimedGamesInCache_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<ClaimedGamesInCache_>>() {}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ClaimedGamesInCache_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final List<String> fields;
        private final ClaimedGamesInCache_ inst;
        /**
         * Shared instance with no instance and no field list, built on the first nullExclussion
         * call.
         */
        private static ModelExclusionStrategy nullExclussionInstance;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }


        public ModelExclusionStrategy(ClaimedGamesInCache_ inst, String fields) {
            this.inst = inst;
            // Blank or null input means no filtering. Only whitespace around commas is removed, so
            // spaces at the very ends stay in the first or last name, which then matches nothing.
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // The name list filters only fields declared in ClaimedGamesInCache.
            if (((fields!= null)&&f.getDeclaringClass().getName().equals("com.telvolin.model.games.ClaimedGamesInCache"))&&(!fields.contains(f.getName()))) {
                return true;
            }
            // Fields of underscore-suffixed classes, and static, transient, abstract or final
            // fields, are always skipped, which keeps this subclass's own fields out of JSON.
            return ((((f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.TRANSIENT))||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT))||f.hasModifier(Modifier.FINAL));
        }

        /**
         * Does nothing: this model has no nested model fields, so there is no nested state to
         * reset.
         */
        public void clearExclusion() {
        }

        @Override
        public boolean shouldSkipClass(Class<?> arg0) {
            // Never excludes a whole class; all exclusion happens per field.
            return false;
        }

    }

}
