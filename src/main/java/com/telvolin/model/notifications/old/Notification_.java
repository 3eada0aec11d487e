/*
 * Adds accessors, factories, Gson conversion and Java serialization to the notification fields.
 * toJson and the parsers each build a fresh Gson, whose ModelExclusionStrategy can limit output to
 * named top-level fields. That strategy hands the fields inside data, sourceUser and
 * notificationUser to those models' own strategies. Java serialization goes through writeObject
 * and readObject, which move only the scalar and string fields, in one fixed order.
 */
package com.telvolin.model.notifications.old;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.User_;
import com.telvolin.model.feed.FeedUser_;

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

public final class Notification_
    extends Notification
    implements Serializable
{

    public transient boolean _fullInit = false;
    /**
     * The context-only constructor sets this to false, so exists() tells factory-made blanks apart
     * from instances built with the public or two-argument constructor. It is transient and left
     * out of writeObject, so after Java deserialization it is false, because field initializers of
     * a Serializable class do not run then.
     */
    transient boolean _exists = true;
    /**
     * JSON never carries this field, because the strategy skips fields declared in classes whose
     * names end in "_". It is also not written to the Java stream, so it is null after
     * deserialization until rebind sets it.
     */
    private Context context_;
    private Object rootFragment_;
    private final static long serialVersionUID = -2030719779765967535L;

    /**
     * Gson uses this no-argument constructor when parsing, so the field initializers run and
     * parsed objects report exists() as true.
     */
    public Notification_() {
        super();
    }

    private Notification_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        ensureImports();
        init_();
    }

    /**
     * Both return paths of getModel_ end here, so their results report exists() as false.
     */
    private Notification_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
        ensureImports();
    }

    public void rebind(Context context) {
        context_ = context;
        ensureImports();
        init_();
    }

    private void ensureImports() {
    }

    /**
     * data, sourceUser and notificationUser are not written, so they come back null. readObject
     * must read the same types in exactly this order, or values land in the wrong fields or the
     * stream fails.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeBoolean(unread);
        oos.writeInt(created);
        oos.writeInt(modified);
        oos.writeInt(id);
        oos.writeInt(sourceUserId);
        oos.writeObject(title);
        oos.writeObject(message);
        oos.writeObject(type);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        ensureImports();
        unread = ois.readBoolean();
        created = ois.readInt();
        modified = ois.readInt();
        id = ois.readInt();
        sourceUserId = ois.readInt();
        title = ((String) ois.readObject());
        message = ((String) ois.readObject());
        type = ((String) ois.readObject());
    }

    private void init_() {
    }

    public NotificationsData_ getData() {
        return data;
    }

    public void setData(NotificationsData_ data) {
        this.data = data;
    }

    public boolean getUnread() {
        return this.unread;
    }

    public boolean isUnread() {
        return this.unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public int getCreated() {
        return this.created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public User_ getSourceUser() {
        return sourceUser;
    }

    public void setSourceUser(User_ sourceUser) {
        this.sourceUser = sourceUser;
    }

    public FeedUser_ getNotificationUser() {
        return notificationUser;
    }

    public void setNotificationUser(FeedUser_ notificationUser) {
        this.notificationUser = notificationUser;
    }

    public int getModified() {
        return this.modified;
    }

    public void setModified(int modified) {
        this.modified = modified;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSourceUserId() {
        return this.sourceUserId;
    }

    public void setSourceUserId(int sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Goes through getModel_, so the result reports exists() as false. The two-argument overload
     * below keeps it true.
     */
    public static Notification_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Notification_ getInstance_(Context context, Object rootFragment) {
        return new Notification_(context, rootFragment);
    }

    /**
     * args is not read. Whether or not UseModel is in useModelAnnotations, a new context-only
     * instance is returned.
     */
    public static Notification_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModelAnnotations) {
        if (useModelAnnotations != null) {
            for (Class<? extends Annotation> annotation: useModelAnnotations) {
                if (annotation.equals(UseModel.class)) {
                    return new Notification_(context);
                }
            }
        }

        return new Notification_(context);
    }

    /**
     * Each direction gets its own strategy for the same instance and field list. serializeNulls
     * writes unset fields, such as a null title, as JSON null instead of leaving them out.
     */
    private static GsonBuilder getGsonBuilder(Notification_ inst, String fields) {
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers((Modifier.STATIC|Modifier.TRANSIENT|Modifier.FINAL))
            .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma-separated list of top-level Notification field names; null or blank writes
     * every field. Example: "id,data" writes id and data, and what appears inside data is decided
     * by NotificationsData_'s strategy.
     */
    public String toJson(String fields) {
        Gson gson = getGson(this, fields);
        return gson.toJson(this);
    }

    /**
     * Parsing passes no instance and no field list, so the nested models fall back to their shared
     * nullExclussion strategies.
     */
    public static Notification_ fromJson(String json) {
        Gson gson = getGson();
        return gson.fromJson(json, Notification_.class);
    }

    public static Notification_ fromJson(JsonElement jsonElement) {
        Gson gson = getGson();
        return gson.fromJson(jsonElement, Notification_.class);
    }

    public static List<Notification_> listFromJson(String json) {
        Gson gson = getGson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // Notification_ elements instead of generic maps.
        Type listType = new TypeToken<List<Notification_>>(){}.getType();
        return gson.fromJson(json, listType);
    }

    public static List<Notification_> listFromJson(JsonElement jsonElement) {
        Gson gson = getGson();
        Type listType = new TypeToken<List<Notification_>>(){}.getType();
        return gson.fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(Notification_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    /**
     * This strategy holds state. Once shouldSkipField sees notificationUser, data or sourceUser,
     * later calls also consult that model's strategy until a different Notification field is seen.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final Notification_ inst;
        private final List<String> fields;
        private ExclusionStrategy currentExclusion;
        private FeedUser_ .ModelExclusionStrategy exclussionFor_notificationUser;
        private NotificationsData_ .ModelExclusionStrategy exclussionFor_data;
        private User_ .ModelExclusionStrategy exclussionFor_sourceUser;
        private static ModelExclusionStrategy nullExclussionInstance;

        public ModelExclusionStrategy(Notification_ inst, String fields) {

            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                // Splits on commas along with the whitespace around them, so "id , title,type"
                // gives [id, title, type].
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }

            if (inst!= null) {
                // The nested strategies are built from the current nested objects only when an
                // instance is given. Otherwise shouldSkipField falls back to the nested classes'
                // nullExclussion singletons.
                initializeSerializedModels(inst);
            }
        }

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private void initializeSerializedModels(Notification_ inst) {

            exclussionFor_notificationUser = new FeedUser_ .ModelExclusionStrategy(inst.notificationUser, null);
            exclussionFor_data = new NotificationsData_ .ModelExclusionStrategy(inst.data, null);
            exclussionFor_sourceUser = new User_ .ModelExclusionStrategy(inst.sourceUser, null);
        }

        /**
         * The strategies shown call this on a nested strategy each time they make it current, so a
         * delegate left over from an earlier field does not carry over.
         */
        public void clearExclusion() {
            this.currentExclusion = null;
        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // The field list filters only fields declared on Notification itself, never fields of
            // nested models. With fields "id", both message and data are skipped here, so data's
            // contents are not consulted.
            if (((fields != null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.notifications.old.Notification")))&&(!fields.contains(field.getName()))) {
                return true;
            }
            // While a nested delegate is set, it can veto any field passed in.
            if ((currentExclusion!= null)&&(currentExclusion.shouldSkipField(field))) {
                return true;
            }

            // Each block either makes its model's strategy current, clearing that strategy's own
            // delegate, or drops it if another Notification field arrives. So on field data, the
            // notificationUser delegate is dropped and the data delegate is installed.
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.notifications.old.Notification")) {
                if (field.getName().equals("notificationUser")) {
                    if (exclussionFor_notificationUser == null) {
                        exclussionFor_notificationUser = FeedUser_ .ModelExclusionStrategy.nullExclussion();
                    }
                    this.currentExclusion = exclussionFor_notificationUser;
                    exclussionFor_notificationUser.clearExclusion();
                } else {
                    if (this.currentExclusion == exclussionFor_notificationUser) {
                        this.currentExclusion = null;
                    }
                }

                if (field.getName().equals("data")) {
                    if (exclussionFor_data == null) {
                        exclussionFor_data = NotificationsData_ .ModelExclusionStrategy.nullExclussion();
                    }
                    this.currentExclusion = exclussionFor_data;
                    exclussionFor_data.clearExclusion();
                } else {
                    if (this.currentExclusion == exclussionFor_data) {
                        this.currentExclusion = null;
                    }
                }

                if (field.getName().equals("sourceUser")) {
                    if (exclussionFor_sourceUser == null) {
                        exclussionFor_sourceUser = User_ .ModelExclusionStrategy.nullExclussion();
                    }
                    this.currentExclusion = exclussionFor_sourceUser;
                    exclussionFor_sourceUser.clearExclusion();
                } else {
                    if (this.currentExclusion == exclussionFor_sourceUser) {
                        this.currentExclusion = null;
                    }
                }

            }
            // Skips fields declared in any class whose name ends in "_", such as context_ here, as
            // well as static, transient, abstract or final fields. Plain Notification fields pass
            // unless an earlier check excluded them.
            return (((((field.getDeclaringClass().getName().endsWith("_"))||(field.hasModifier(Modifier.STATIC)))||(field.hasModifier(Modifier.TRANSIENT)))||(field.hasModifier(Modifier.ABSTRACT)))||(field.hasModifier(Modifier.FINAL)));
        }

    }

}
