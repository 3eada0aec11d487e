/*
 * Wraps the MatchCreate fields in a serializable class that adds getters and setters, factories
 * that bind an Android Context, custom Java serialization and Gson conversion to and from JSON.
 * The factories and rebind store the context and then call init_. toJson, fromJson and
 * listFromJson each build a new Gson, and its ModelExclusionStrategy decides field by field what
 * is written or read. That strategy keeps MatchCreate's non-final, non-static, non-transient
 * fields, optionally narrowed to a list of names, and drops every field declared in a class whose
 * name ends in an underscore, such as this wrapper.
 */
package com.telvolin.model.matches;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public final class MatchCreate_
    extends MatchCreate
    implements java.io.Serializable
{

    /**
     * Fixes the stream version, so a stream written with a different value fails to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2030719779765967535L;
    /**
     * Transient, so Gson leaves it out, and it starts false on every construction path.
     */
    public transient boolean _fullInit = false;
    /**
     * True through the field initializer, and false after the one-argument constructor. Java
     * deserialization does not run this class's initializers, so it also reads false on an object
     * restored by readObject.
     */
    transient boolean _exists = true;
    /**
     * writeObject does not write it, and a Context is not serializable. It is therefore null after
     * readObject or fromJson until rebind supplies one.
     */
    private Context context_;
    /**
     * Only the two-argument constructor sets it, and rebind leaves it as it is.
     */
    private Object rootFragment_;

    /**
     * Gson creates instances through this constructor in fromJson, so those objects have no
     * context and exists() returns true.
     */
    public MatchCreate_() {
    }

    /**
     * Marks the object as not existing. Every instance that comes from getModel_ or
     * getInstance_(Context) therefore reports exists() as false.
     */
    private MatchCreate_(Context context) {
        super();
        this.context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Unlike the one-argument constructor, it leaves _exists true.
     */
    private MatchCreate_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static MatchCreate_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Skips getModel_, keeps the fragment reference and returns an object whose exists() is true.
     */
    public static MatchCreate_ getInstance_(Context context, Object rootFragment) {
        return new MatchCreate_(context, rootFragment);
    }

    /**
     * Should be called in order to update the context.
     */
    public void rebind(Context context) {
        // After readObject or fromJson this is the only way to restore a context. init_ runs again
        // on each call.
        this.context_ = context;
        init_();
    }

    /**
     * Writes each value itself without defaultWriteObject, so only these thirteen values reach the
     * stream and the context and fragment stay out. readObject must read them back with the
     * matching primitive or object call in exactly this order, or every later value is misread.
     */
    private void writeObject(java.io.ObjectOutputStream oos)
        throws java.io.IOException
    {
        oos.writeInt(duration);
        oos.writeObject(password);
        oos.writeBoolean(highlighted);
        oos.writeInt(games);
        oos.writeObject(description);
        oos.writeObject(privacy);
        // startTime is an Integer and goes through writeObject, so a null start time survives the
        // round trip, unlike the int fields.
        oos.writeObject(startTime);
        oos.writeBoolean(showInLiveScoring);
        oos.writeObject(bowlingCenters);
        oos.writeObject(title);
        oos.writeObject(users);
        oos.writeInt(attempts);
        oos.writeBoolean(hasLhcp);
    }

    /**
     * Reads in the order writeObject wrote. A stream holding another type fails the cast with
     * ClassCastException. The two list casts are unchecked, so a wrong element type surfaces only
     * when an element is used.
     */
    private void readObject(java.io.ObjectInputStream ois)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        duration = ois.readInt();
        password = ((String) ois.readObject());
        highlighted = ois.readBoolean();
        games = ois.readInt();
        description = ((String) ois.readObject());
        privacy = ((String) ois.readObject());
        startTime = ((Integer) ois.readObject());
        showInLiveScoring = ois.readBoolean();
        bowlingCenters = ((List<String> ) ois.readObject());
        title = ((String) ois.readObject());
        users = ((List<Integer> ) ois.readObject());
        attempts = ois.readInt();
        hasLhcp = ois.readBoolean();
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean getHighlighted() {
        return this.highlighted;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public int getGames() {
        return this.games;
    }

    public void setGames(int games) {
        this.games = games;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrivacy() {
        return this.privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public Integer getStartTime() {
        return this.startTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public boolean getShowInLiveScoring() {
        return this.showInLiveScoring;
    }

    public boolean isShowInLiveScoring() {
        return this.showInLiveScoring;
    }

    public void setShowInLiveScoring(boolean showInLiveScoring) {
        this.showInLiveScoring = showInLiveScoring;
    }

    public List<String> getBowlingCenters() {
        return this.bowlingCenters;
    }

    public void setBowlingCenters(List<String> bowlingCenters) {
        this.bowlingCenters = bowlingCenters;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Integer> getUsers() {
        return this.users;
    }

    public void setUsers(List<Integer> users) {
        this.users = users;
    }

    public int getAttempts() {
        return this.attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    /**
     * Returns false for objects built by the one-argument constructor or restored by readObject,
     * and true for objects from the public constructor, the two-argument factory or Gson.
     */
    public boolean exists() {
        return _exists;
    }

    /**
     * Both return paths build through the one-argument constructor, whether or not UseModel is in
     * useModels. The result therefore always has exists() false and no root fragment.
     */
    public static MatchCreate_ getModel_(Context context, Map<String, Object> arguments, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> annotation: useModels) {
                if (annotation.equals(com.ixrilix.declex.annotation.UseModel.class)) {
                    return new MatchCreate_(context);
                }
            }
        }
        return new MatchCreate_(context);
    }

    private static GsonBuilder getGsonBuilder(final MatchCreate_ inst_, final String fields) {
        // Serialization and deserialization get their own strategy objects built from the same
        // inst_ and fields. excludeFieldsWithModifiers replaces Gson's default set with transient,
        // static and final. serializeNulls writes a null field, such as a null password, as
        // "password": null instead of leaving it out.
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst_, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst_, fields)).excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC, Modifier.FINAL).serializeNulls();
    }

    /**
     * Passes no field list, so every MatchCreate field the strategy allows is written.
     */
    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma-separated list of MatchCreate field names to keep. For example, "title,
     * games" writes only those two fields. A null or blank value writes all of them.
     */
    public String toJson(String fields) {
        // A new Gson on each call, so a field list given here never affects later conversions.
        Gson _gson = getGson(this, fields);
        return _gson.toJson(this);
    }

    /**
     * Uses no instance and no field filter. Gson returns null for null input and throws
     * JsonSyntaxException on malformed text.
     */
    public static MatchCreate_ fromJson(String src_) {
        return getGson().fromJson(src_, MatchCreate_ .class);
    }

    public static MatchCreate_ fromJson(JsonElement jsonElement_) {
        return getGson().fromJson(jsonElement_, MatchCreate_ .class);
    }

    public static List<MatchCreate_ > listFromJson(String src_) {
        // The anonymous TypeToken subclass keeps the element type, so the list holds MatchCreate_
        // objects and not maps.
        java.lang.reflect.Type _genericType = new TypeToken<List<MatchCreate_ >>(){}.getType();
        return getGson().fromJson(src_, _genericType);
    }

    public static List<MatchCreate_ > listFromJson(JsonElement jsonElement_) {
        java.lang.reflect.Type _genericType = new TypeToken<List<MatchCreate_ >>(){}.getType();
        return getGson().fromJson(jsonElement_, _genericType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    /**
     * Nothing is cached: each call builds a new builder and a new Gson.
     */
    private static Gson getGson(MatchCreate_ inst_, String fields) {
        GsonBuilder builder_ = getGsonBuilder(inst_, fields);
        return builder_.create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Gson asks this strategy about each field it reflects during one conversion, for
     * serialization or deserialization, depending on where it was registered.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final MatchCreate_ inst;
        /**
         * The shared filter-free instance that nullExclussion creates on its first call.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        /**
         * Null means no name filter. Otherwise it holds the names parsed from the comma-separated
         * argument.
         */
        private final List<String> fields;

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(MatchCreate_ inst_, String fields) {
            this.inst = inst_;
            // Blank text such as "  " counts as no filter, not as a list holding one empty name.
            if (fields == null || fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // The pattern removes whitespace around each comma, so "title , games" gives
                // [title, games]. Whitespace before the first name or after the last one is kept,
                // so " title" matches no field.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // The name filter runs first and only for fields declared in MatchCreate itself. With
            // fields [title], games is skipped here, while title goes on to the checks below.
            if ((fields!= null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.matches.MatchCreate"))) {
                if (!fields.contains(f.getName())) {
                    return true;
                }
            }
            // Drops every field of any class whose name ends in an underscore. This covers this
            // wrapper's own flags, context and fragment.
            if (f.getDeclaringClass().getName().endsWith("_")) {
                return true;
            } else {
                // A field that passes the name filter is still dropped if it is final, static,
                // abstract or transient.
                if (f.hasModifier(Modifier.FINAL)) {
                    return true;
                } else {
                    if (f.hasModifier(Modifier.STATIC)) {
                        return true;
                    } else {
                        if (f.hasModifier(Modifier.ABSTRACT)) {
                            return true;
                        } else {
                            if (f.hasModifier(Modifier.TRANSIENT)) {
                                return true;
                            }
                        }
                    }
                }
            }
            // Reached only by a non-final, non-static, non-transient field of a class whose name
            // does not end in an underscore, and that field is either named in the list or
            // declared outside MatchCreate.
            return false;
        }

        /**
         * No whole type is excluded, so all filtering happens per field.
         */
        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public void clearExclusion() {
        }

    }

}
