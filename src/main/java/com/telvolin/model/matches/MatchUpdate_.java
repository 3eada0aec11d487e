/*
 * Wraps MatchUpdate's package-private fields in a model with accessors, hand-written Java
 * serialization and Gson JSON conversion. Objects come from the public constructor, from the
 * getInstance_ overloads or from fromJson and listFromJson, and only getInstance_(context) leaves
 * exists() false. Each JSON call builds a new Gson through getGsonBuilder. Its
 * ModelExclusionStrategy keeps only MatchUpdate's non-static, non-final, non-transient fields,
 * optionally narrowed by a comma-separated selector passed to toJson. Java serialization goes
 * through writeObject and readObject, which must stay in step field by field.
 */
package com.telvolin.model.matches;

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

public final class MatchUpdate_ extends MatchUpdate
    implements Serializable
{

    /**
     * Identifies the stream format of writeObject and readObject; changing it breaks reading of
     * earlier streams.
     */
    private static final long serialVersionUID = -2030719779765967535L;
    /**
     * Left out of both JSON, because the declaring class name ends with an underscore, and the
     * Java stream, so it is null after deserialization.
     */
    private Context context_;
    private Object rootFragment_;
    public transient boolean _fullInit = false;
    /**
     * Transient and hence ignored by Gson. It reads back as false after Java deserialization,
     * because field initializers do not run then.
     */
    transient boolean _exists = true;

    public MatchUpdate_() {
    }

    /**
     * getModel_ uses this constructor, so getInstance_(context) always returns an object whose
     * exists() is false.
     */
    private MatchUpdate_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Leaves _exists at its initial true.
     */
    private MatchUpdate_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MatchUpdate_ getInstance_(Context context) {
            return getModel_(context,null,null);
    }

    public static MatchUpdate_ getInstance_(Context context, Object rootFragment) {
            return new MatchUpdate_(context, rootFragment);
    }

    /**
     * Swaps the context and reruns init_; data fields and _exists keep their values.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * MatchUpdate is not Serializable, so its fields would not be written by default. Each is
     * written here by hand, with primitives through writeInt and writeBoolean and the rest as
     * objects.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(duration);
        oos.writeObject(password);
        oos.writeBoolean(highlighted);
        oos.writeInt(games);
        oos.writeObject(description);
        oos.writeObject(privacy);
        oos.writeInt(startTime);
        oos.writeBoolean(showInLiveScoring);
        oos.writeBoolean(hcp);
        oos.writeObject(bowlingCenters);
        oos.writeObject(title);
        oos.writeObject(users);
        oos.writeInt(attempts);
    }

    /**
     * Must mirror writeObject in order and call kind; a swap throws or shifts every later value.
     * The two lists are cast without checking their element types.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        duration = ois.readInt();
        password = (String) ois.readObject();
        highlighted = ois.readBoolean();
        games = ois.readInt();
        description = (String) ois.readObject();
        privacy = (String) ois.readObject();
        startTime = ois.readInt();
        showInLiveScoring = ois.readBoolean();
        hcp = ois.readBoolean();
        bowlingCenters = (List<String> ) ois.readObject();
        title = (String) ois.readObject();
        users = (List<Integer> ) ois.readObject();
        attempts = ois.readInt();
    }

    private void ensureImports() {
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns the same field as isHighlighted.
     */
    public boolean getHighlighted() {
        return highlighted;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public int getGames() {
        return games;
    }

    public void setGames(int games) {
        this.games = games;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public boolean getShowInLiveScoring() {
        return showInLiveScoring;
    }

    /**
     * Returns the same field as getShowInLiveScoring.
     */
    public boolean isShowInLiveScoring() {
        return showInLiveScoring;
    }

    public void setShowInLiveScoring(boolean showInLiveScoring) {
        this.showInLiveScoring = showInLiveScoring;
    }

    public boolean getHcp() {
        return hcp;
    }

    public void setHcp(boolean hcp) {
        this.hcp = hcp;
    }

    public List<String> getBowlingCenters() {
        return bowlingCenters;
    }

    public void setBowlingCenters(List<String> bowlingCenters) {
        this.bowlingCenters = bowlingCenters;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Integer> getUsers() {
        return users;
    }

    public void setUsers(List<Integer> users) {
        this.users = users;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * params is unused, and both the UseModel branch and the fallback build the same
     * single-Context object.
     */
    public static MatchUpdate_ getModel_(Context context, Map<String, Object> params, List<Class<? extends Annotation>> modeAnnotations) {
        if (modeAnnotations != null) {
            for (Class<? extends Annotation> modeAnnotation:modeAnnotations) {
                if (modeAnnotation.equals(UseModel.class)) {
                    return new MatchUpdate_(context);
                }
            }
        }

        return new MatchUpdate_(context);
    }

    private void init_() {
    }

    /**
     * Filters fields for Gson by selector, declaring class and modifiers. It keeps no state
     * besides the parsed selector.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {
        /**
         * Lazily created on first request and shared after that.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        private final MatchUpdate_ inst;
        private final List<String> fields;


        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }

            return nullExclussionInstance;
        }

        /**
         * Does nothing, because this strategy keeps no delegate state.
         */
        public void clearExclusion() {
            
        }

        public ModelExclusionStrategy(MatchUpdate_ instance, String fields) {
            inst = instance;
            
            // Prepare for fields selector
            if (fields != null && fields.trim().isEmpty() == false) {
                // Example: "title , users" becomes [title, users]. A null or whitespace-only
                // selector disables name filtering.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        public boolean shouldSkipField(FieldAttributes field)
        {
            
            // The name filter applies only to fields declared in MatchUpdate and uses exact,
            // case-sensitive matching; unknown names are ignored.
            if (fields != null) {
                if (field.getDeclaringClass().getName().equals("com.telvolin.model.matches.MatchUpdate") && !fields.contains(field.getName())) {
                    return true;
                }
            }

            // Keeps MatchUpdate_'s own fields, such as context_ and _fullInit, out of the JSON,
            // and also any static, final or transient field.
            return (field.getDeclaringClass().getName().endsWith("_")
                || field.hasModifier(Modifier.TRANSIENT)
                || field.hasModifier(Modifier.STATIC)
                || field.hasModifier(Modifier.FINAL)
                || field.hasModifier(Modifier.ABSTRACT));
        }

        /**
         * No class is excluded as a whole.
         */
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

    /**
     * Each direction gets its own strategy instance. excludeFieldsWithModifiers replaces Gson's
     * default modifier exclusion, and serializeNulls writes null strings and lists as JSON null.
     */
    private static GsonBuilder getGsonBuilder(MatchUpdate_ instance, String fields) {
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(instance, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(instance, fields))
            .excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT)
            .serializeNulls();
    }

    /**
     * With no selector, every MatchUpdate field is written, password included.
     */
    public String toJson() {
        return toJson(null);
    }

    /**
     * Example: with title null and users [4, 9], toJson("title, users") returns
     * {"title":null,"users":[4,9]}.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * No selector is applied, so every MatchUpdate field present in the JSON is read. The public
     * no-arg constructor leaves exists() true.
     */
    public static MatchUpdate_ fromJson(String jsonString) {
        return getGson().fromJson(jsonString, MatchUpdate_.class);
    }

    public static MatchUpdate_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, MatchUpdate_.class);
    }

    public static List<MatchUpdate_> listFromJson(String jsonString) {
        // The anonymous TypeToken keeps List<MatchUpdate_> at run time, so entries are built as
        // MatchUpdate_.
        Type collectionType = (new TypeToken<List<MatchUpdate_>>(){}).getType();
        return getGson().fromJson(jsonString, collectionType);
    }

    public static List<MatchUpdate_> listFromJson(JsonElement jsonElement) {
        Type collectionType = (new TypeToken<List<MatchUpdate_>>(){}).getType();
        return getGson().fromJson(jsonElement, collectionType);
    }

    /**
     * A fresh Gson with no instance and no selector is built on each call.
     */
    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(MatchUpdate_ instance, String fields) {
        return getGsonBuilder(instance, fields).create();
    }

}
