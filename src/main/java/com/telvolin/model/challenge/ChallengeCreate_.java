/*
 * Extends ChallengeCreate with accessors, custom Java serialization and Gson conversion to and
 * from JSON. The getInstance_ and getModel_ factories build instances and record in _exists which
 * constructor ran. The static fromJson and listFromJson methods parse with an unfiltered Gson.
 * toJson can restrict its output to named ChallengeCreate fields through ModelExclusionStrategy,
 * which also keeps the wrapper's own underscore-class fields and any final, static, abstract or
 * transient fields out of JSON on both read and write. writeObject and readObject share one fixed
 * order of the ten ChallengeCreate fields.
 */
package com.telvolin.model.challenge;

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

public final class ChallengeCreate_
    extends ChallengeCreate
    implements Serializable
{

    public transient boolean _fullInit = false;
    /**
     * Cleared only by the context-only constructor, so instances from getModel_ or
     * getInstance_(Context) report false, while getInstance_(Context, Object) and the public
     * no-arg constructor keep true.
     */
    transient boolean _exists = true;
    private Object rootFragment_;
    private static final long serialVersionUID = -2030719779765967535L;
    private Context context_;

    /**
     * Runs init_ before clearing _exists; this is the sole path that marks an instance as not
     * existing.
     */
    private ChallengeCreate_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private ChallengeCreate_(Context context, Object rootFragment) {
        rootFragment_ = rootFragment;
        context_ = context;
        init_();
    }

    public static ChallengeCreate_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static ChallengeCreate_ getInstance_(Context context, Object rootFragment) {
        return new ChallengeCreate_(context, rootFragment);
    }

    public ChallengeCreate_() {
        super();
    }

    /*
* Method called to rebind only the context
*/
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The ten fields are written as duration, password, games, description, privacy, startTime,
     * bowlingCenters, title, users and attempts, with ints as primitives and the rest as objects;
     * readObject depends on this exact sequence.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException {
        oos.writeInt(duration);
        oos.writeObject(password);
        oos.writeInt(games);
        oos.writeObject(description);
        oos.writeObject(privacy);
        oos.writeInt(startTime);
        oos.writeObject(bowlingCenters);
        oos.writeObject(title);
        oos.writeObject(users);
        oos.writeInt(attempts);
    }

    /**
     * Reads back in the same order writeObject used; the list casts are unchecked, so a mismatched
     * stream shows up only later, when an element is used.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException {
        duration = ois.readInt();
        password = ((String) ois.readObject());
        games = ois.readInt();
        description = ((String) ois.readObject());
        privacy = ((String) ois.readObject());
        startTime = ois.readInt();
        bowlingCenters = ((List<String> ) ois.readObject());
        title = ((String) ois.readObject());
        users = ((List<Integer> ) ois.readObject());
        attempts = ois.readInt();
    }

    public int getDuration() {
        return super.duration;
    }

    public void setDuration(int duration) {
        super.duration = duration;
    }

    public String getPassword() {
        return super.password;
    }

    public void setPassword(String password) {
        super.password = password;
    }

    public int getGames() {
        return super.games;
    }

    public void setGames(int games) {
        super.games = games;
    }

    public String getDescription() {
        return super.description;
    }

    public void setDescription(String description) {
        super.description = description;
    }

    public String getPrivacy() {
        return super.privacy;
    }

    public void setPrivacy(String privacy) {
        super.privacy = privacy;
    }

    public int getStartTime() {
        return super.startTime;
    }

    public void setStartTime(int startTime) {
        super.startTime = startTime;
    }

    public List<String> getBowlingCenters() {
        return super.bowlingCenters;
    }

    public void setBowlingCenters(List<String> bowlingCenters) {
        super.bowlingCenters = bowlingCenters;
    }

    public String getTitle() {
        return super.title;
    }

    public void setTitle(String title) {
        super.title = title;
    }

    public List<Integer> getUsers() {
        return super.users;
    }

    public void setUsers(List<Integer> users) {
        super.users = users;
    }

    public int getAttempts() {
        return super.attempts;
    }

    public void setAttempts(int attempts) {
        super.attempts = attempts;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Every path constructs through the context-only constructor, whatever useModels holds, and
     * args is ignored, so exists() always returns false on the result.
     */
    public static ChallengeCreate_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new ChallengeCreate_(context);
                }
            }
        }
        return new ChallengeCreate_(context);
    }

    /**
     * Both exclusion strategies share the same instance and field list, and serializeNulls makes
     * null strings and lists appear as JSON nulls.
     */
    private static GsonBuilder getGsonBuilder(ChallengeCreate_ inst, String fields) {
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
            .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * For example "title, games" keeps only title and games among ChallengeCreate's ten fields and
     * drops the other eight; null or blank output includes all ten.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * No field list is given, so any ChallengeCreate field present in the JSON is read, and fields
     * missing from it keep their defaults.
     */
    public static ChallengeCreate_ fromJson(String json) {
        Gson gson = getGson();
        return gson.fromJson(json, ChallengeCreate_.class);
    }

    public static ChallengeCreate_ fromJson(JsonElement jsonElement) {
        Gson gson = getGson();
        return gson.fromJson(jsonElement, ChallengeCreate_.class);
    }

    public static List<ChallengeCreate_> listFromJson(String json) {
        Gson gson = getGson();
        // The TypeToken subclass preserves the element type, so Gson creates ChallengeCreate_
        // objects for each array entry.
        Type listType = new TypeToken<List<ChallengeCreate_>>(){
        }.getType();
        return gson.fromJson(json, listType);
    }

    public static List<ChallengeCreate_> listFromJson(JsonElement jsonElement) {
        Gson gson = getGson();
        Type listType = new TypeToken<List<ChallengeCreate_>>(){
        }.getType();
        return gson.fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ChallengeCreate_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final ChallengeCreate_ inst;

        /**
         * Created on the first call and then shared; with no field list it filters only on class
         * name and modifiers.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return(nullExclussionInstance);
        }

        /**
         * Null or whitespace-only fields gives a null list and disables name filtering; otherwise
         * commas split the names, trimming whitespace only next to each comma.
         */
        public ModelExclusionStrategy(ChallengeCreate_ instance, String fields) {
            inst = instance;
            if ((fields != null)&&(!fields.trim().isEmpty())) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }

        public boolean shouldSkipField(FieldAttributes f) {
            // Names are compared exactly, and only for fields declared in ChallengeCreate, so a
            // field missing from the list is skipped on both write and read.
            if ((((fields!= null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.ChallengeCreate")))&&(!fields.contains(f.getName())))) {
                return true;
            }
            // Skips every field declared in a class whose name ends in "_", which covers this
            // wrapper's context, root fragment and flags, plus fields with the listed modifiers.
            return ((((f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.FINAL))||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT))||f.hasModifier(Modifier.TRANSIENT));
        }

        public void clearExclusion() {
        }

    }

}
