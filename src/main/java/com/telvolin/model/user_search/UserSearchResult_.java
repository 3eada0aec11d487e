/*
 * Wraps the user-match fields of UserSearchResult with accessors, Java serialization and Gson JSON
 * conversion. Instances come from the public constructor, the getInstance_/getModel_ factories or
 * the JSON parsers, and the path taken decides what exists() reports. JSON goes through a fresh
 * Gson per call whose ModelExclusionStrategy keeps only the base-class fields, optionally narrowed
 * to a comma-separated name list passed to toJson. Java serialization writes the seven base fields
 * by hand in a fixed order that readObject must mirror; the Context and root fragment are never
 * written.
 */
package com.telvolin.model.user_search;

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
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class UserSearchResult_
    extends UserSearchResult
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * True for objects built by the public constructor, by getInstance_(Context, Object) and by
     * Gson; the Context-only constructor sets it false. Being transient, it is false after Java
     * deserialization, since field initializers of a Serializable class don't run then.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public UserSearchResult_() {
    }

    private UserSearchResult_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private UserSearchResult_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UserSearchResult_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static UserSearchResult_ getInstance_(Context context, Object rootFragment) {
        return new UserSearchResult_(context, rootFragment);
    }

    /**
     * Swaps in a new Context and reruns the init_ hook; field values are kept.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Custom Serialization
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        // UserSearchResult is not Serializable, so default serialization would skip these
        // inherited fields; they are written here by hand, and context_ and rootFragment_ are left
        // out.
        oos.writeObject(country);
        oos.writeObject(thumbnail);
        oos.writeObject(friendship);
        oos.writeObject(mutual);
        oos.writeBoolean(following);
        oos.writeObject(name);
        oos.writeObject(id);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // Reads back in exactly the order writeObject wrote; before this runs, UserSearchResult's
        // no-arg constructor has already built the base part.
        country = ((String) ois.readObject());
        thumbnail = ((String) ois.readObject());
        friendship = ((UserSearchResult.FriendshipEnum) ois.readObject());
        mutual = ((BigDecimal) ois.readObject());
        following = ois.readBoolean();
        name = ((String) ois.readObject());
        id = ((BigDecimal) ois.readObject());
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public UserSearchResult.FriendshipEnum getFriendship() {
        return friendship;
    }

    public void setFriendship(UserSearchResult.FriendshipEnum friendship) {
        this.friendship = friendship;
    }

    public BigDecimal getMutual() {
        return mutual;
    }

    public void setMutual(BigDecimal mutual) {
        this.mutual = mutual;
    }

    public boolean getFollowing() {
        return following;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public boolean exists() {
        return _exists;
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Used to instantiate a model.
     * 
     * @param context - The context used for model operations
     * @return - The generated model
     */
    public static UserSearchResult_ getModel_(Context context, Map<String, Object> params,
        List<Class< ? extends Annotation>> exceptFor) {
        // Either branch builds through the Context-only constructor, so every model from getModel_
        // or getInstance_(Context) reports exists() false.
        if (exceptFor != null) {
            for (Class< ? extends Annotation> exclussioed : exceptFor) {
                if ((exclussioed.equals(UseModel.class))) {
                    return new UserSearchResult_(context);
                }
            }
        }
        return new UserSearchResult_(context);
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final List<String> fields;
        private final UserSearchResult_ inst;
        private static ModelExclusionStrategy nullExclussionInstance;

        public ModelExclusionStrategy(UserSearchResult_ inst, String fields) {
            this.inst = inst;
            // A null or blank list means no narrowing; otherwise the string splits on commas and
            // drops spaces around them, e.g. "name, id" gives [name, id].
            if ((fields == null)||(fields.trim().isEmpty())) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        /**
         * Created lazily on first call and then shared; it has no instance and no field list.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        @Override
        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

        public void clearExclusion() {
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            if (fields != null) {
                // With a list, fields declared in UserSearchResult but not named in it are
                // skipped, so toJson("name,id") writes only name and id.
                if ((field.getDeclaringClass().getName().equals("com.telvolin.model.user_search.UserSearchResult"))&&(!fields.contains(field.getName()))) {
                    return true;
                }
            }
            // Always skips fields of classes whose name ends in _, which drops this class's own
            // flags, Context and fragment, plus any final, static, abstract or transient field.
            return (((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL))||field.hasModifier(Modifier.STATIC))||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT);
        }

    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * With serializeNulls, a kept field that is null still appears, e.g. "name":null.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Parses with no field list, so all seven base fields are read; Gson builds the object with
     * the public constructor, leaving exists() true.
     */
    public static UserSearchResult_ fromJson(String json) {
        return getGson().fromJson(json, UserSearchResult_.class);
    }

    public static UserSearchResult_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, UserSearchResult_.class);
    }

    public static List<UserSearchResult_> listFromJson(String json) {
        java.lang.reflect.Type type = new TypeToken<List<UserSearchResult_>>(){
        }.getType();
        return getGson().fromJson(json, type);
    }

    public static List<UserSearchResult_> listFromJson(JsonElement jsonElement) {
        java.lang.reflect.Type type = new TypeToken<List<UserSearchResult_>>(){
        }.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(UserSearchResult_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private static GsonBuilder getGsonBuilder(UserSearchResult_ inst, String fields) {
        // The same strategy type guards both directions; excludeFieldsWithModifiers replaces
        // Gson's default static-and-transient rule with final, static and transient. A new Gson
        // per call matters because Gson caches its per-type field choices inside each instance, so
        // a shared one would keep the first field list's choices.
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers((new int[] { Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT })).serializeNulls();
    }

}
