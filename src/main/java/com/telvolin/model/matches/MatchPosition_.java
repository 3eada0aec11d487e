/*
 * Wraps MatchPosition's package-private fields in a model with accessors, hand-written Java
 * serialization and Gson JSON conversion. Objects come from the public constructor, from the
 * getInstance_ overloads or from fromJson and listFromJson. Of these, only getInstance_(context)
 * leaves exists() false. Each JSON call builds a new Gson whose ModelExclusionStrategy keeps only
 * MatchPosition's non-static, non-final, non-transient fields, optionally narrowed by a
 * comma-separated selector given to toJson.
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

public final class MatchPosition_ extends MatchPosition
    implements Serializable
{

    /**
     * Marks the format of writeObject and readObject; changing it makes earlier streams
     * unreadable.
     */
    private static final long serialVersionUID = -2030719779765967535L;
    /**
     * Excluded from JSON because its declaring class ends with an underscore, and never written by
     * writeObject, so it is null after either kind of deserialization.
     */
    private Context context_;
    private Object rootFragment_;
    public transient boolean _fullInit = false;
    /**
     * Transient, so Gson ignores it. It is false after Java deserialization, because field
     * initializers of a Serializable class do not run then.
     */
    transient boolean _exists = true;

    public MatchPosition_() {
    }

    /**
     * Reached through getModel_; _exists is cleared here, so getInstance_(context) returns objects
     * whose exists() is false.
     */
    private MatchPosition_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Keeps _exists true, unlike the single-Context constructor.
     */
    private MatchPosition_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MatchPosition_ getInstance_(Context context) {
            return getModel_(context,null,null);
    }

    public static MatchPosition_ getInstance_(Context context, Object rootFragment) {
            return new MatchPosition_(context, rootFragment);
    }

    /**
     * Replaces only the context; the data fields and _exists are untouched.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * MatchPosition is not Serializable, so default serialization would drop these inherited
     * fields. Each is written by hand instead, and context_ and rootFragment_ are left out.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(firstName);
        oos.writeObject(lastName);
        oos.writeObject(country);
        oos.writeInt(modified);
        oos.writeInt(position);
        oos.writeInt(id);
        oos.writeInt(attempt);
        oos.writeInt(totalScore);
        oos.writeObject(status);
    }

    /**
     * Must read in exactly writeObject's order and kinds; any mismatch throws or misassigns every
     * later value. The non-serializable MatchPosition's no-arg constructor runs first.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        firstName = (String) ois.readObject();
        lastName = (String) ois.readObject();
        country = (String) ois.readObject();
        modified = ois.readInt();
        position = ois.readInt();
        id = ois.readInt();
        attempt = ois.readInt();
        totalScore = ois.readInt();
        status = (MatchPosition.StatusEnum) ois.readObject();
    }

    private void ensureImports() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getModified() {
        return modified;
    }

    public void setModified(int modified) {
        this.modified = modified;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAttempt() {
        return attempt;
    }

    public void setAttempt(int attempt) {
        this.attempt = attempt;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public MatchPosition.StatusEnum getStatus() {
        return status;
    }

    public void setStatus(MatchPosition.StatusEnum status) {
        this.status = status;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * params is ignored, and both branches build the same single-Context object.
     */
    public static MatchPosition_ getModel_(Context context, Map<String, Object> params, List<Class<? extends Annotation>> modeAnnotations) {
        if (modeAnnotations != null) {
            for (Class<? extends Annotation> modeAnnotation:modeAnnotations) {
                if (modeAnnotation.equals(UseModel.class)) {
                    return new MatchPosition_(context);
                }
            }
        }

        return new MatchPosition_(context);
    }

    private void init_() {
    }

    /**
     * Filters fields for Gson by selector, declaring class and modifiers. It keeps no state
     * besides the parsed selector.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {
        /**
         * Built on first request and shared afterwards.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        private final MatchPosition_ inst;
        private final List<String> fields;


        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }

            return nullExclussionInstance;
        }

        /**
         * Does nothing, because this strategy holds no delegate state.
         */
        public void clearExclusion() {
            
        }

        public ModelExclusionStrategy(MatchPosition_ instance, String fields) {
            inst = instance;
            
            // Prepare for fields selector
            if (fields != null && fields.trim().isEmpty() == false) {
                // Example: "id, position" splits into [id, position]. A selector that is null or
                // only whitespace leaves fields null, so no name filtering happens.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        public boolean shouldSkipField(FieldAttributes field)
        {
            
            // Only fields declared in MatchPosition are filtered by name; exact, case-sensitive
            // matching, with unknown names ignored.
            if (fields != null) {
                if (field.getDeclaringClass().getName().equals("com.telvolin.model.matches.MatchPosition") && !fields.contains(field.getName())) {
                    return true;
                }
            }

            // This keeps MatchPosition_'s own fields, such as context_ and _exists, out of the
            // JSON, along with static, final and transient ones.
            return (field.getDeclaringClass().getName().endsWith("_")
                || field.hasModifier(Modifier.TRANSIENT)
                || field.hasModifier(Modifier.STATIC)
                || field.hasModifier(Modifier.FINAL)
                || field.hasModifier(Modifier.ABSTRACT));
        }

        /**
         * Exclusion is decided per field only.
         */
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

    /**
     * Separate strategy instances for writing and reading. excludeFieldsWithModifiers replaces
     * Gson's default modifier set, and serializeNulls keeps null strings and status as JSON null.
     */
    private static GsonBuilder getGsonBuilder(MatchPosition_ instance, String fields) {
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(instance, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(instance, fields))
            .excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT)
            .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * Example: toJson("position") on an entry at position 3 returns {"position":3}.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * No selector is applied, so all MatchPosition fields present in the JSON are read. The public
     * no-arg constructor leaves exists() true.
     */
    public static MatchPosition_ fromJson(String jsonString) {
        return getGson().fromJson(jsonString, MatchPosition_.class);
    }

    public static MatchPosition_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, MatchPosition_.class);
    }

    public static List<MatchPosition_> listFromJson(String jsonString) {
        // TypeToken keeps the element type so that each entry becomes a MatchPosition_.
        Type collectionType = (new TypeToken<List<MatchPosition_>>(){}).getType();
        return getGson().fromJson(jsonString, collectionType);
    }

    public static List<MatchPosition_> listFromJson(JsonElement jsonElement) {
        Type collectionType = (new TypeToken<List<MatchPosition_>>(){}).getType();
        return getGson().fromJson(jsonElement, collectionType);
    }

    /**
     * Builds a new Gson on each call with no instance and no selector.
     */
    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(MatchPosition_ instance, String fields) {
        return getGsonBuilder(instance, fields).create();
    }

}
