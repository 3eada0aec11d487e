/*
 * Wraps the MatchPlayer fields in a model with getters and setters, hand-written Java
 * serialization and Gson JSON conversion. Objects come from the public no-arg constructor, from
 * the getInstance_ overloads or from fromJson and listFromJson, and these paths differ mainly in
 * the exists() flag they leave. Each JSON call builds a new Gson through getGsonBuilder. Its
 * ModelExclusionStrategy keeps only non-static, non-final, non-transient fields declared in
 * classes whose names do not end in an underscore, optionally narrowed by a comma-separated name
 * selector. Once Gson asks about the games field, the strategy also defers to ScorecardResult_'s
 * shared strategy.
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
import com.telvolin.model.scorecard.ScorecardResult_;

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

public final class MatchPlayer_ extends MatchPlayer
    implements Serializable
{

    /**
     * Marks the stream format of writeObject and readObject; changing it makes earlier serialized
     * objects fail to load.
     */
    private static final long serialVersionUID = -2030719779765967535L;
    /**
     * Neither writeObject nor the JSON strategy includes this field, the latter because its
     * declaring class name ends with an underscore, so it is null after either kind of
     * deserialization.
     */
    private Context context_;
    private Object rootFragment_;
    public transient boolean _fullInit = false;
    /**
     * True after the public and the two-argument constructors, and false after the single-Context
     * one. Java deserialization also leaves it false, because field initializers of a Serializable
     * class do not run when an object is read from a stream.
     */
    transient boolean _exists = true;

    public MatchPlayer_() {
    }

    /**
     * Used by getModel_. Because _exists is cleared after init_, getInstance_(context) always
     * yields an object whose exists() is false.
     */
    private MatchPlayer_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Unlike the single-Context constructor, this one leaves _exists true.
     */
    private MatchPlayer_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MatchPlayer_ getInstance_(Context context) {
            // With no params and no annotations, getModel_ goes straight to its final branch.
            return getModel_(context,null,null);
    }

    public static MatchPlayer_ getInstance_(Context context, Object rootFragment) {
            return new MatchPlayer_(context, rootFragment);
    }

    /**
     * Only the context is swapped and init_ rerun; the model fields and _exists keep their values.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes each field explicitly and never calls defaultWriteObject, so context_, rootFragment_
     * and the transient flags are absent from the stream. readObject must read the fields in this
     * same order with matching primitive or object calls.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(firstName);
        oos.writeObject(lastName);
        oos.writeObject(country);
        oos.writeObject(games);
        oos.writeInt(position);
        oos.writeInt(id);
        oos.writeInt(attempt);
        oos.writeInt(totalScore);
        oos.writeObject(status);
    }

    /**
     * Any mismatch with writeObject in order or kind throws, or assigns later values to the wrong
     * fields.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        firstName = (String) ois.readObject();
        lastName = (String) ois.readObject();
        country = (String) ois.readObject();
        games = (List<ScorecardResult_> ) ois.readObject();
        position = ois.readInt();
        id = ois.readInt();
        attempt = ois.readInt();
        totalScore = ois.readInt();
        status = (MatchPlayer.StatusEnum) ois.readObject();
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

    public List<ScorecardResult_> getGames() {
        return games;
    }

    public void setGames(List<ScorecardResult_> games) {
        this.games = games;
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

    public MatchPlayer.StatusEnum getStatus() {
        return status;
    }

    public void setStatus(MatchPlayer.StatusEnum status) {
        this.status = status;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * params is unused. The UseModel branch and the fallback build the same single-Context object,
     * so the result depends only on context.
     */
    public static MatchPlayer_ getModel_(Context context, Map<String, Object> params, List<Class<? extends Annotation>> modeAnnotations) {
        if (modeAnnotations != null) {
            for (Class<? extends Annotation> modeAnnotation:modeAnnotations) {
                if (modeAnnotation.equals(UseModel.class)) {
                    return new MatchPlayer_(context);
                }
            }
        }

        return new MatchPlayer_(context);
    }

    private void init_() {
    }

    /**
     * Gson asks shouldSkipField about each field. This object carries currentExclusion between
     * those calls, so the order of the calls matters.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {
        /**
         * Created on first use and then shared by every caller, together with its currentExclusion
         * state.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        /**
         * Delegate consulted before this strategy's own rules. It is set when games is reached and
         * dropped when another MatchPlayer field follows.
         */
        private ExclusionStrategy currentExclusion;
        private final MatchPlayer_ inst;
        private final List<String> fields;
        private ScorecardResult_.ModelExclusionStrategy exclussionFor_games;


        /**
         * The shared instance has no model instance and no selector, so it filters only by
         * declaring class and modifiers.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }

            return nullExclussionInstance;
        }

        /**
         * Called by outer strategies on the shared instance so that a stale delegate does not
         * carry over.
         */
        public void clearExclusion() {
            currentExclusion = null;
        }

        /**
         * fields is split on commas together with any whitespace around them, so "firstName
         * , totalScore" gives [firstName, totalScore]. Whitespace at the very start or end is
         * kept, and that name then matches no field. Null or blank means no selection.
         */
        public ModelExclusionStrategy(MatchPlayer_ instance, String fields) {
            inst = instance;
            
            // Prepare for fields selector
            if (fields != null && fields.trim().isEmpty() == false) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }

            if (instance != null) {
                // Initialize inner serialized models
                initializeSerializedModels(instance);
            }
        }

        public boolean shouldSkipField(FieldAttributes field)
        {
            
            // The selector narrows only fields declared in MatchPlayer; fields of other classes
            // pass here. Names match exactly and case-sensitively, and unknown names are ignored.
            if (fields != null) {
                if (field.getDeclaringClass().getName().equals("com.telvolin.model.matches.MatchPlayer") && !fields.contains(field.getName())) {
                    return true;
                }
            }

            // A delegate installed by an earlier games query is asked first, and its veto is
            // final.
            if (currentExclusion != null && currentExclusion.shouldSkipField(field)) {
                return true;
            }

            // This runs after the delegate check above, so the MatchPlayer field that ends the
            // games delegation has already been offered to that delegate.
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.matches.MatchPlayer")) {
                if (field.getName().equals("games")) {
                    if (exclussionFor_games == null) {
                        exclussionFor_games = com.telvolin.model.scorecard.ScorecardResult_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_games;
                    exclussionFor_games.clearExclusion();
                } else if (currentExclusion == exclussionFor_games) {
                    currentExclusion = null;
                }
            }

            // Example: context_ is skipped because MatchPlayer_ ends with an underscore, and
            // _exists because it is transient. firstName is kept if the selector allows it.
            return (field.getDeclaringClass().getName().endsWith("_")
                || field.hasModifier(Modifier.TRANSIENT)
                || field.hasModifier(Modifier.STATIC)
                || field.hasModifier(Modifier.FINAL)
                || field.hasModifier(Modifier.ABSTRACT));
        }

        /**
         * No whole class is excluded; all filtering happens per field.
         */
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        private void initializeSerializedModels(MatchPlayer_ instance) {
            
        }

    }

    /**
     * Serialization and deserialization get separate strategy objects, so delegate state set while
     * writing cannot affect reading. excludeFieldsWithModifiers replaces Gson's default static and
     * transient exclusion, and serializeNulls writes null fields as JSON null.
     */
    private static GsonBuilder getGsonBuilder(MatchPlayer_ instance, String fields) {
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
     * Example: with id 7 and totalScore 212, toJson("id,totalScore") gives
     * {"id":7,"totalScore":212}.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * No selector is applied, so every MatchPlayer field present in the JSON is read. Gson builds
     * the object through the public no-arg constructor, so exists() is true.
     */
    public static MatchPlayer_ fromJson(String jsonString) {
        return getGson().fromJson(jsonString, MatchPlayer_.class);
    }

    public static MatchPlayer_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, MatchPlayer_.class);
    }

    public static List<MatchPlayer_> listFromJson(String jsonString) {
        // The anonymous TypeToken subclass keeps the generic element type, so entries become
        // MatchPlayer_ objects.
        Type collectionType = (new TypeToken<List<MatchPlayer_>>(){}).getType();
        return getGson().fromJson(jsonString, collectionType);
    }

    public static List<MatchPlayer_> listFromJson(JsonElement jsonElement) {
        Type collectionType = (new TypeToken<List<MatchPlayer_>>(){}).getType();
        return getGson().fromJson(jsonElement, collectionType);
    }

    /**
     * A new Gson is built on every call, so no strategy state survives between conversions.
     */
    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(MatchPlayer_ instance, String fields) {
        return getGsonBuilder(instance, fields).create();
    }

}
