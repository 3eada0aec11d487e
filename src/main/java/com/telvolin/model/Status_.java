/*
 * Wraps the Status data class so that instances can be made from an Android context, written with
 * Java serialization, read and written through accessors, and converted to and from JSON with
 * Gson. Each JSON call builds a new Gson through getGsonBuilder. That Gson plugs in the nested
 * ModelExclusionStrategy, which can narrow the output to named fields and can defer to a further
 * strategy held in currentExclusion. writeObject and readObject exchange the int counters in one
 * fixed order.
 */
package com.telvolin.model;

import android.content.Context;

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
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Status_
    extends Status
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * The context-only constructor sets this to false, so instances from getModel_ or
     * getInstance_(context) report false from exists(). Instances from the no-arg constructor,
     * which fromJson reaches through Gson, or from the rootFragment constructor report true.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public Status_() {
        super();
    }

    private Status_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private Status_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static Status_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Status_ getInstance_(Context context, Object rootFragment) {
        return new Status_(context, rootFragment);
    }

public void rebind(Context context) {
        this.context_ = context;
        init_();
}
    /**
     * Writes five ints in this order, and readObject reads them back in the same order by
     * position. Swapping lines in only one method moves values between counters, for example
     * messages into friendRequests.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(friendRequests);
        oos.writeInt(messages);
        oos.writeInt(matchInvites);
        oos.writeInt(userId);
        oos.writeInt(notifications);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        friendRequests = ois.readInt();
        messages = ois.readInt();
        matchInvites = ois.readInt();
        userId = ois.readInt();
        notifications = ois.readInt();
    }

    public int getFriendRequests() {
        return friendRequests;
    }

    public void setFriendRequests(int friendRequests) {
        this.friendRequests = friendRequests;
    }

    public AccountStatus getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(AccountStatus accountStatus) {
        this.accountStatus = accountStatus;
    }

    public int getMessages() {
        return messages;
    }

    public void setMessages(int messages) {
        this.messages = messages;
    }

    public int getMatchInvites() {
        return matchInvites;
    }

    public void setMatchInvites(int matchInvites) {
        this.matchInvites = matchInvites;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getNotifications() {
        return notifications;
    }

    public void setNotifications(int notifications) {
        this.notifications = notifications;
    }


    private void init_() {
    }

    private void ensureImports() {
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Returns a new context-bound instance with exists() false on every path, whether or not
     * UseModel is in useModels.
     */
    public static Status_ getModel_(Context context, Map<String, Object> args, List<java.lang.Class<? extends java.lang.annotation.Annotation>> useModels) {
        if (useModels!= null) {
            for (java.lang.Class<? extends java.lang.annotation.Annotation> c: useModels) {
                if (c.equals(com.ixrilix.declex.annotation.UseModel.class)) {
                    return new Status_(context);
                }
            }
        }
        return new Status_(context);
    }

    /**
     * One strategy is used for serialization and one for deserialization, both with the same
     * filter. The modifier list replaces Gson's default exclusions, and serializeNulls writes null
     * fields as JSON null.
     */
    private static GsonBuilder getGsonBuilder(final Status_ inst, final String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * Passing "messages,userId" emits just those two fields of Status. Passing null or blank text
     * emits all of them.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static Status_ fromJson(String json) {
        return getGson().fromJson(json, Status_ .class);
    }

    public static Status_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Status_ .class);
    }

    /**
     * The TypeToken subclass records List<Status_>, so each array element becomes a Status_ rather
     * than a map.
     */
    public static List<Status_> listFromJson(String json) {
        Type lt = new TypeToken<java.util.List<Status_>>(){}.getType();
        return getGson().fromJson(json, lt);
    }

    public static List<Status_> listFromJson(JsonElement jsonElement) {
        Type lt = new TypeToken<java.util.List<Status_>>(){}.getType();
        return getGson().fromJson(jsonElement, lt);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final Status_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        /**
         * When set, any field this strategy skips is also skipped here. clearExclusion resets it
         * to null so that only the built-in rules apply.
         */
        private ExclusionStrategy currentExclusion;
        private final Status_ inst;
        private final List<String> fields;

        /**
         * Created lazily on the first call and then reused, with no instance and no name filter.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
                    }
            return nullExclussionInstance;
                }
        public void clearExclusion() {
            currentExclusion = null;
        }

        /**
         * Splitting on commas with optional whitespace turns "messages , userId" into ["messages",
         * "userId"]. Blank input leaves fields null, which disables name filtering.
         */
        public ModelExclusionStrategy(final Status_ inst, final String fields) {
            this.inst = inst;
            if (fields!= null &&!fields.trim().isEmpty()) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        /**
         * The name filter applies only to fields whose declaring class is exactly
         * "com.telvolin.model.Status".
         */
        public boolean shouldSkipField(FieldAttributes field) {
            if ((((fields!= null)&&field.getDeclaringClass().getName().equals("com.telvolin.model.Status"))&&(!fields.contains(field.getName())))) {
                return true;
            }
            if ((currentExclusion!= null)&&currentExclusion.shouldSkipField(field)) {
                return true;
            }
            // This final rule drops wrapper fields from classes ending in an underscore, plus any
            // final, static, abstract or transient field.
            return (field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL)||field.hasModifier(Modifier.STATIC)||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT);
        }

        private void initializeSerializedModels(final Status_ inst) {
            return ;
        }

        public boolean shouldSkipClass(java.lang.Class<?> arg0) {
            return false;
        }

    }

}
