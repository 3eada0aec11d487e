/*
 * Extends Attempt with accessors, Java serialization and Gson JSON conversion. getInstance_ and
 * getModel_ build instances and use _exists to record whether the context-only constructor made
 * them. fromJson and listFromJson read through a Gson whose exclusion strategy drops fields
 * declared in classes ending in an underscore, plus final, static, abstract and transient fields.
 * toJson can narrow its output to a comma-separated list of Attempt's field names. writeObject and
 * readObject stream the four Attempt fields in one fixed order, so the two methods must change
 * together.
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

public final class Attempt_
    extends Attempt
    implements Serializable
{

    public transient boolean _fullInit = false;
    /**
     * True unless the context-only constructor built the instance, so getModel_ and
     * getInstance_(Context) yield false while getInstance_(Context, Object) and the public no-arg
     * constructor leave it true.
     */
    transient boolean _exists = true;
    private Object rootFragment_;
    private static final long serialVersionUID = -2030719779765967535L;
    private Context context_;

    private Attempt_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private Attempt_(Context context, Object rootFragment) {
        rootFragment_ = rootFragment;
        context_ = context;
        init_();
    }

    public static Attempt_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Attempt_ getInstance_(Context context, Object rootFragment) {
        return new Attempt_(context, rootFragment);
    }

    public Attempt_() {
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
     * Writes games, modified, attempt and status in that order; readObject must read the same
     * order and types, or values land in the wrong fields or fail with a cast error.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException {
        oos.writeObject(games);
        oos.writeInt(modified);
        oos.writeInt(attempt);
        oos.writeObject(status);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException {
        games = ((List) ois.readObject());
        modified = ois.readInt();
        attempt = ois.readInt();
        status = ((ChallengePosition.StatusEnum) ois.readObject());
    }

    public List<Integer> getGames() {
        return super.games;
    }

    public void setGames(List<Integer> games) {
        super.games = games;
    }

    public int getModified() {
        return super.modified;
    }

    public void setModified(int modified) {
        super.modified = modified;
    }

    public int getAttempt() {
        return super.attempt;
    }

    public void setAttempt(int attempt) {
        super.attempt = attempt;
    }

    public ChallengePosition.StatusEnum getStatus() {
        return super.status;
    }

    public void setStatus(ChallengePosition.StatusEnum status) {
        super.status = status;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Builds a context-only instance whether or not UseModel appears in useModels, and args is not
     * read, so the result always reports exists() as false.
     */
    public static Attempt_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new Attempt_(context);
                }
            }
        }
        return new Attempt_(context);
    }

    /**
     * Registers the same field filter for writing and for reading; serializeNulls writes null
     * fields as JSON nulls instead of leaving them out.
     */
    private static GsonBuilder getGsonBuilder(Attempt_ inst, String fields) {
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
     * Passing this instance and a field list narrows the output: "games, status" becomes the names
     * games and status, so modified and attempt are left out, while null or blank keeps all four.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Reads with no field list, so all four Attempt fields are accepted and the wrapper's own
     * fields are ignored.
     */
    public static Attempt_ fromJson(String json) {
        Gson gson = getGson();
        return gson.fromJson(json, Attempt_.class);
    }

    public static Attempt_ fromJson(JsonElement jsonElement) {
        Gson gson = getGson();
        return gson.fromJson(jsonElement, Attempt_.class);
    }

    public static List<Attempt_> listFromJson(String json) {
        Gson gson = getGson();
        // The anonymous TypeToken subclass keeps the List<Attempt_> element type, which Gson needs
        // to build Attempt_ elements instead of generic maps.
        Type listType = new TypeToken<List<Attempt_>>(){
        }.getType();
        return gson.fromJson(json, listType);
    }

    public static List<Attempt_> listFromJson(JsonElement jsonElement) {
        Gson gson = getGson();
        Type listType = new TypeToken<List<Attempt_>>(){
        }.getType();
        return gson.fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(Attempt_ inst, String fields) {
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
        private final Attempt_ inst;

        /**
         * Created on the first call and reused after that; it has no field list, so it filters
         * only by declaring class name and modifiers.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return(nullExclussionInstance);
        }

        /**
         * A null or blank fields value gives a null list, which turns off name filtering;
         * otherwise the string is split on commas, and whitespace is removed only next to them.
         */
        public ModelExclusionStrategy(Attempt_ instance, String fields) {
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
            // Name filtering applies only to fields declared in Attempt and matches names exactly,
            // so a list naming "Games" still excludes games.
            if ((((fields!= null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.Attempt")))&&(!fields.contains(f.getName())))) {
                return true;
            }
            // Any field declared in a class whose name ends in "_", such as the wrapper's context
            // and root fragment, is always skipped, which keeps wrapper state out of JSON.
            return ((((f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.FINAL))||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT))||f.hasModifier(Modifier.TRANSIENT));
        }

        public void clearExclusion() {
        }

    }

}
