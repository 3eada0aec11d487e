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
 * Model wrapper for ConversationsStart. It binds a context, keeps an exists flag, writes id and
 * type with Java serialization and converts to and from JSON with Gson.
 */
public final class ConversationsStart_
    extends ConversationsStart
    implements Serializable
{
    /**
     * Keep this value fixed so streams written earlier still deserialize. Changing it makes
     * reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * This field is transient and excluded by the Gson builder, so it is never serialized.
     */
    public transient boolean _fullInit = false;

    /** The context that was used to fill the values during DeclexModel instantiation. */
    private Context context_;

    /** The fragment that was used to fill the values during DeclexModel instantiation. This value can also be null. */
    private Object rootFragment_;

    /**
     * Instantiates a new model object
     * 		with default values set
     */
    public ConversationsStart_() {
        super();
    }

    /**
     * getModel_ uses this constructor, and so does getInstance_(Context). The flag is cleared
     * after init_, so exists() reports false.
     */
    private ConversationsStart_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * This constructor leaves exists() true.
     */
    private ConversationsStart_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ConversationsStart_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static ConversationsStart_ getInstance_(Context context, Object rootFragment) {
        return new ConversationsStart_(context, rootFragment);
    }

    /**
     * Replaces the context and reruns init_. The flag and the data fields are unchanged.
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
     * Only id and then type are written, and readObject must read them in that order. context_ and
     * rootFragment_ are not written.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        stream.writeInt(id);
        stream.writeObject(type);
    }

    /**
     * ConversationsStart does not implement Serializable, so its no-argument constructor runs and
     * this class's initialisers are skipped. As a result, exists() returns false and context_ is
     * null.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        this.id = stream.readInt();
        this.type = (String)stream.readObject();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean exists() {
        return _exists;
    }

    transient boolean _exists = true;

    /**
     * Returns a new instance on every call, whether or not UseModel is listed. exists() is false
     * on the result.
     */
    public static ConversationsStart_ getModel_(final Context context, Map<String, Object> _savedInstanceState, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> c : useModels) {
                if (c.equals(UseModel.class)) {
                    return new ConversationsStart_(context);
                }
            }
        }
        return new ConversationsStart_(context);
    }

    /**
     * Writing and reading get separate strategy instances. Null fields, such as a missing type,
     * are written as JSON null.
     */
    private static GsonBuilder getGsonBuilder(final ConversationsStart_ inst, final String fields) {
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(Modifier.STATIC , Modifier.TRANSIENT , Modifier.FINAL)
            .serializeNulls();
    }

    /**
     * <p>This method is the basic serialization method for the
     *         {@link com.telvolin.model.conversations.ConversationsStart_}.</p>
     * <p>It returns a JSON representation of the object on its current state.</p>
     *
     * @return The JSON representation of the current object.
     */
    public String toJson() { return toJson(null); }

    /**
     * <p>This method is the basic serialization method for the
     *         {@link com.telvolin.model.conversations.ConversationsStart_}.</p>
     * <p>It returns a restricted JSON representation of the object on its current state,
     *         limited to the comma separated fields given.</p>
     *
     * @return a JSON String
     */
    public String toJson(final String fields) {
        // A new Gson is built on every call. For example, "type" writes only the type field, while
        // null writes id and type.
        return getGson(this, fields).toJson(this);
    }

    /**
     * Instantiates the class with the given output being parsed using GSON library.
     * @param json a JSON string representation of the {@link com.telvolin.model.conversations.ConversationsStart_}.
     */
    public static ConversationsStart_ fromJson(final String json) {
        // No filter is set. Gson uses the public no-argument constructor, so exists() is true and
        // there is no context. Null or empty input yields null.
        return getGson().fromJson(json, ConversationsStart_.class);
    }

    /**
     * Instantiates the class with the given output being parsed using GSON library.
     * @param json a JSON element of the {@link com.telvolin.model.conversations.ConversationsStart_}.
     */
    public static ConversationsStart_ fromJson(final JsonElement json) {
        return getGson().fromJson(json, ConversationsStart_.class);
    }

    /**
     * Parses the {@link com.telvolin.model.conversations.ConversationsStart_} as a JSON Array and
     *         retrieves a list of all the contained {@link com.telvolin.model.conversations.ConversationsStart_} s.
     */
    public static List<ConversationsStart_> listFromJson(final String jsonArray) {
        // The TypeToken keeps the element type, so the list holds ConversationsStart_ objects.
        final Type typeOfList_ = new TypeToken<List<ConversationsStart_>>(){}.getType();
        return getGson().fromJson(jsonArray, typeOfList_);
    }

    /**
     * Parses the {@link com.telvolin.model.conversations.ConversationsStart_} as a JSON Array and
     *         retrieves a list of all the contained {@link com.telvolin.model.conversations.ConversationsStart_} s.
     */
    public static List<ConversationsStart_> listFromJson(final JsonElement jsonArray) {
        final Type typeOfList_ = new TypeToken<List<ConversationsStart_>>(){}.getType();
        return getGson().fromJson(jsonArray, typeOfList_);
    }

    private static Gson getGson() { return getGson(null, null); };

    private static Gson getGson(final ConversationsStart_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    /**
     * The optional name list restricts only fields declared in ConversationsStart.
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
            if(nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private final ConversationsStart_ inst;

        private final List<String> fields;

        public ModelExclusionStrategy(final ConversationsStart_ inst, final String fields) {
            this.inst = inst;
            if(fields != null && !(fields.trim().isEmpty())) {
                // Splits on each comma together with the whitespace around it, so "id , type"
                // gives "id" and "type".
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
            if((fields != null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.conversations.ConversationsStart"))&&(!fields.contains(f.getName()))) {
                return true;
            }
            // Skips fields of classes whose name ends in "_", along with static, transient,
            // abstract and final fields.
            return (f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.STATIC)||f.hasModifier(Modifier.TRANSIENT)||f.hasModifier(Modifier.ABSTRACT)||f.hasModifier(Modifier.FINAL));
        }

        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

    }

}
