package com.telvolin.model.conversations;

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

/**
 * Model wrapper for Conversation. It binds a context, keeps an exists flag, writes the five data
 * fields with Java serialization and converts to and from JSON with Gson, optionally limited to
 * named fields.
 */
public final class Conversation_
    extends Conversation
    implements Serializable
{
    /**
     * Keep this value fixed so streams written earlier still deserialize. Changing it makes
     * reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * This field is transient and the Gson builder excludes transient fields, so it never appears
     * in JSON or in Java serialization.
     */
    public transient boolean _fullInit = false;

    /** The context that was used to fill the values during DeclexModel instantiation. */
    private Context context_;

    /** The fragment that was used to fill the values during DeclexModel instantiation. This value can also be null. */
    private Object rootFragment_;

    /**
     * Instantiates a new conversation_ model class object
     * 		with default values set
     */
    public Conversation_() {
        super();
    }

    /**
     * getModel_ uses this constructor, and so does getInstance_(Context). The flag is cleared
     * after init_, so these instances report exists() as false.
     */
    private Conversation_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Unlike the context-only constructor, this one leaves exists() true.
     */
    private Conversation_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static Conversation_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Conversation_ getInstance_(Context context, Object rootFragment) {
        return new Conversation_(context, rootFragment);
    }

    /**
     * Replaces the stored context and reruns init_. The exists flag and the data fields are left
     * unchanged.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Only these five fields are written, in this order, and readObject must match it. The
     * elements of participants must be Serializable, or writing throws NotSerializableException.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        stream.writeInt(unread);
        stream.writeInt(lastMessage);
        stream.writeInt(messages);
        stream.writeObject(uuid);
        stream.writeObject(participants);
    }

    /**
     * Conversation does not implement Serializable, so reading runs its no-argument constructor
     * and skips this class's initialisers. As a result, exists() returns false and context_ and
     * rootFragment_ are null.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        this.unread = stream.readInt();
        this.lastMessage = stream.readInt();
        this.messages = stream.readInt();
        this.uuid = (String)stream.readObject();
        // This is a raw cast, so element types are not checked here.
        this.participants = (List) stream.readObject();
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public int getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(int lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getMessages() {
        return messages;
    }

    public void setMessages(int messages) {
        this.messages = messages;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public List<ConversationUser> getParticipants() {
        return participants;
    }

    public void setParticipants(List<ConversationUser> participants) {
        this.participants = participants;
    }

    public boolean exists() {
        return _exists;
    }

    transient boolean _exists = true;

    /**
     * Returns a new instance on every call, built with the context alone, whether or not UseModel
     * is listed. exists() is false on the result.
     */
    public static Conversation_ getModel_(final Context context, Map<String, Object> _savedInstanceState, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> c : useModels) {
                if (c.equals(UseModel.class)) {
                    return new Conversation_(context);
                }
            }
        }
        return new Conversation_(context);
    }

    /**
     * Writing and reading get separate strategy instances. Null fields are written as JSON null.
     */
    private static GsonBuilder getGsonBuilder(final Conversation_ inst, final String fields) {
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(Modifier.STATIC , Modifier.TRANSIENT , Modifier.FINAL)
            .serializeNulls();
    }

    /**
     * <p>This method is the basic serialization method for the
     *         {@link com.telvolin.model.conversations.Conversation_}.</p>
     * <p>It returns a JSON representation of the object on its current state.</p>
     *
     * @return The JSON representation of the current object.
     */
    public String toJson() { return toJson(null); }

    /**
     * <p>This method is the basic serialization method for the
     *         {@link com.telvolin.model.conversations.Conversation_}.</p>
     * <p>It returns a restricted JSON representation of the object on its current state,
     *         limited to the comma separated fields given.</p>
     *
     * @return a JSON String
     */
    public String toJson(final String fields) {
        // A new Gson is built on every call, so the filter applies to this call only. For example,
        // "uuid, unread" writes just those two Conversation fields.
        return getGson(this, fields).toJson(this);
    }

    /**
     * Instantiates the class with the given output being parsed using GSON library.
     * @param json a JSON string representation of the {@link com.telvolin.model.conversations.Conversation_}.
     */
    public static Conversation_ fromJson(final String json) {
        // No filter is set. Gson uses the public no-argument constructor, so the result has no
        // context and exists() is true. Null or empty input yields null.
        return getGson().fromJson(json, Conversation_.class);
    }

    /**
     * Instantiates the class with the given output being parsed using GSON library.
     * @param json a JSON element of the {@link com.telvolin.model.conversations.Conversation_}.
     */
    public static Conversation_ fromJson(final JsonElement json) {
        return getGson().fromJson(json, Conversation_.class);
    }

    /**
     * Parses the {@link com.telvolin.model.conversations.Conversation_} as a JSON Array and
     *         retrieves a list of all the contained {@link com.telvolin.model.conversations.Conversation_} s.
     */
    public static List<Conversation_> listFromJson(final String jsonArray) {
        // The TypeToken keeps the element type, so the list holds Conversation_ objects and not
        // maps.
        final Type typeOfList_ = new TypeToken<List<Conversation_>>(){}.getType();
        return getGson().fromJson(jsonArray, typeOfList_);
    }

    /**
     * Parses the {@link com.telvolin.model.conversations.Conversation_} as a JSON Array and
     *         retrieves a list of all the contained {@link com.telvolin.model.conversations.Conversation_} s.
     */
    public static List<Conversation_> listFromJson(final JsonElement jsonArray) {
        final Type typeOfList_ = new TypeToken<List<Conversation_>>(){}.getType();
        return getGson().fromJson(jsonArray, typeOfList_);
    }

    private static Gson getGson() { return getGson(null, null); };

    private static Gson getGson(final Conversation_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    /**
     * Decides which fields Gson reads or writes. The optional name list restricts only fields
     * declared in Conversation.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        /**
         * A shared instance of the {@link ModelExclusionStrategy} without
         * a model instance or field restriction.
         */
        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * Returns the shared {@link #nullExclussionInstance}, creating it
         * only in case it is not previously defined.
         */
        public static ModelExclusionStrategy nullExclussion() {
            // Created on the first call and reused after that, with no instance and no field list.
            if(nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private final Conversation_ inst;

        private final List<String> fields;

        public ModelExclusionStrategy(final Conversation_ inst, final String fields) {
            this.inst = inst;
            if(fields != null && !(fields.trim().isEmpty())) {
                // Splits on each comma together with the whitespace around it, so "uuid , unread"
                // gives "uuid" and "unread". Outer whitespace stays on the first and last names.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        /**
         * This strategy holds no delegate, so there is nothing to clear.
         */
        public void clearExclusion() {
        }

        public boolean shouldSkipField(final FieldAttributes f) {
            if((fields != null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.conversations.Conversation"))&&(!fields.contains(f.getName()))) {
                return true;
            }
            // Skips fields declared in classes whose name ends in "_", along with static,
            // transient, abstract and final fields. This keeps context_, rootFragment_ and the
            // flags out of JSON.
            return (f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.STATIC)||f.hasModifier(Modifier.TRANSIENT)||f.hasModifier(Modifier.ABSTRACT)||f.hasModifier(Modifier.FINAL));
        }

        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

    }

}
