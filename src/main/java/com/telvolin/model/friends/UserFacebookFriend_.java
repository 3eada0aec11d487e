/*
 * Adds accessors, Java serialization and Gson JSON conversion to the plain friend model. Instances
 * come from getInstance_ and getModel_, or from the no-argument constructor. The Context and root
 * fragment an instance holds never reach either serialized form. toJson builds a fresh Gson on
 * each call, and its ModelExclusionStrategy can narrow the output to a comma-separated list of
 * base-class field names. fromJson and listFromJson build a Gson with no such list.
 */
package com.telvolin.model.friends;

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

public final class UserFacebookFriend_
    extends UserFacebookFriend
    implements Serializable
{

    private Object rootFragment_;
    private Context context_;
    private static final long serialVersionUID = -2030719779765967535L;
    /**
     * Not read or written in this class; being transient, both Java serialization and the Gson
     * modifier exclusion leave it out.
     */
    public transient boolean _fullInit = false;
    /**
     * Set to false only by the Context-only constructor, so exists() is false for models from
     * getInstance_(Context) or getModel_. Being transient, it is not restored by readObject and
     * holds false after Java deserialization, because field initializers of a Serializable class
     * do not run then.
     */
    transient boolean _exists = true;

    public UserFacebookFriend_() {


    }

    private UserFacebookFriend_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Leaves _exists true, unlike the Context-only constructor.
     */
    private UserFacebookFriend_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UserFacebookFriend_ getInstance_(Context context) {
        return UserFacebookFriend_.getModel_(context, null, null);
    }

    public static UserFacebookFriend_ getInstance_(Context context, Object rootFragment) {
        return new UserFacebookFriend_(context, rootFragment);
    }

    /**
     * Swaps the held Context and reruns init_, which does nothing here.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Writes the five base fields explicitly; readObject must read them back in exactly this order
     * with matching read methods, or values land in the wrong fields or the stream fails.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(firstName);
        oos.writeObject(lastName);
        oos.writeBoolean(following);
        oos.writeInt(id);
        oos.writeObject(avatar);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        firstName = ((String) ois.readObject());
        lastName = ((String) ois.readObject());
        following = ois.readBoolean();
        id = ois.readInt();
        avatar = ((String) ois.readObject());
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

    public boolean getFollowing() {
        return following;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both branches return a new Context-only instance, so the result has _exists false whether or
     * not useModels contains UseModel; args is never read.
     */
    public static UserFacebookFriend_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> clazz: useModels) {
                if (clazz.equals(UseModel.class)) {
                    return new UserFacebookFriend_(context);
                }
            }
        }
        return new UserFacebookFriend_(context);
    }

    /**
     * One fields string configures both directions. Static, transient and final fields are dropped
     * by modifier as well as by the strategy. serializeNulls keeps null fields as JSON null, so a
     * missing avatar gives "avatar":null instead of no key.
     */
    private static GsonBuilder getGsonBuilder(UserFacebookFriend_ inst, String fields) {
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
     * fields lists the base-class field names to keep, and null or blank keeps all. For example,
     * "firstName, id" outputs only firstName and id.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static UserFacebookFriend_ fromJson(String json) {
        return getGson().fromJson(json, UserFacebookFriend_.class);
    }

    public static UserFacebookFriend_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, UserFacebookFriend_.class);
    }

    public static List<UserFacebookFriend_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // UserFacebookFriend_ elements rather than maps.
        Type type = new TypeToken<List<UserFacebookFriend_>>() {}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<UserFacebookFriend_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<UserFacebookFriend_>>() {}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(UserFacebookFriend_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Decides field by field what Gson handles; shouldSkipClass never excludes a whole class.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final List<String> fields;
        private final UserFacebookFriend_ inst;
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


        public ModelExclusionStrategy(UserFacebookFriend_ inst, String fields) {
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                // Only whitespace around commas is removed. Whitespace at the very start or end of
                // the string stays in the first or last name, and that name then matches no field.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // The name list filters only fields declared in UserFacebookFriend; a listed name with
            // no such field simply selects nothing.
            if (((fields!= null)&&f.getDeclaringClass().getName().equals("com.telvolin.model.friends.UserFacebookFriend"))&&(!fields.contains(f.getName()))) {
                return true;
            }
            // Fields declared in a class whose name ends in an underscore are always skipped, so
            // context_, rootFragment_ and the flags of this subclass never appear in JSON.
            return ((((f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.TRANSIENT))||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT))||f.hasModifier(Modifier.FINAL));
        }

        /**
         * Does nothing: this strategy keeps no nested-model state to reset.
         */
        public void clearExclusion() {
        }

        @Override
        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

    }

}
