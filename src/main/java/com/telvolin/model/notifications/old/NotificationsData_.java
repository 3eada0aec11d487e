/*
 * Adds accessors, factories, Gson conversion and Java serialization to the notification detail
 * fields. toJson and the parsers each build a fresh Gson, whose ModelExclusionStrategy can limit
 * output to named top-level fields. That strategy passes the fields inside feed and myPosition to
 * those models' own strategies. Java serialization moves only the int, boolean and string fields
 * through writeObject and readObject, in one fixed order.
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
import com.telvolin.model.challenge.ChallengePosition_;
import com.telvolin.model.feed.Feed_;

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

public final class NotificationsData_
    extends NotificationsData
    implements Serializable
{

    public transient boolean _fullInit = false;
    /**
     * Only the context-only constructor sets this to false. It is transient and left out of
     * writeObject, so after Java deserialization it is false, because this Serializable class's
     * field initializers are skipped.
     */
    transient boolean _exists = true;
    /**
     * Skipped by JSON, because its declaring class name ends in "_", and not written to the Java
     * stream, so it is null after deserialization until rebind sets it.
     */
    private Context context_;
    private Object rootFragment_;
    private final static long serialVersionUID = -2030719779765967535L;

    /**
     * Gson uses this constructor when parsing, so parsed objects report exists() as true.
     */
    public NotificationsData_() {
        super();
    }

    private NotificationsData_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        ensureImports();
        init_();
    }

    private NotificationsData_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
        ensureImports();
    }

    /**
     * Apart from the factories, this is the only way shown to set context_, which Java
     * deserialization leaves null.
     */
    public void rebind(Context context) {
        context_ = context;
        ensureImports();
        init_();
    }

    private void ensureImports() {
    }

    /**
     * feed and myPosition are not written and come back null. readObject must mirror this exact
     * order, an int, int, boolean and String before id, or later values shift into the wrong
     * fields.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(follower);
        oos.writeInt(likedBy);
        oos.writeBoolean(following);
        oos.writeObject(comment);
        oos.writeInt(id);
        oos.writeInt(commentedBy);
        oos.writeObject(type);
        oos.writeInt(people);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        ensureImports();
        follower = ois.readInt();
        likedBy = ois.readInt();
        following = ois.readBoolean();
        comment = ((String) ois.readObject());
        id = ois.readInt();
        commentedBy = ois.readInt();
        type = ((String) ois.readObject());
        people = ois.readInt();
    }

    private void init_() {
    }

    public Feed_ getFeed() {
        return feed;
    }

    public void setFeed(Feed_ feed) {
        this.feed = feed;
    }

    public int getFollower() {
        return this.follower;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }

    public int getLikedBy() {
        return this.likedBy;
    }

    public void setLikedBy(int likedBy) {
        this.likedBy = likedBy;
    }

    public boolean getFollowing() {
        return this.following;
    }

    public boolean isFollowing() {
        return this.following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCommentedBy() {
        return this.commentedBy;
    }

    public void setCommentedBy(int commentedBy) {
        this.commentedBy = commentedBy;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPeople() {
        return this.people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public ChallengePosition_ getMyPosition() {
        return myPosition;
    }

    public void setMyPosition(ChallengePosition_ myPosition) {
        this.myPosition = myPosition;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * The result reports exists() as false. The two-argument overload below returns one that
     * reports true.
     */
    public static NotificationsData_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static NotificationsData_ getInstance_(Context context, Object rootFragment) {
        return new NotificationsData_(context, rootFragment);
    }

    /**
     * args is ignored, and both branches return a new context-only instance.
     */
    public static NotificationsData_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModelAnnotations) {
        if (useModelAnnotations != null) {
            for (Class<? extends Annotation> annotation: useModelAnnotations) {
                if (annotation.equals(UseModel.class)) {
                    return new NotificationsData_(context);
                }
            }
        }

        return new NotificationsData_(context);
    }

    /**
     * Static, transient and final fields are also excluded here. serializeNulls keeps unset
     * fields, such as a null comment, as JSON null.
     */
    private static GsonBuilder getGsonBuilder(NotificationsData_ inst, String fields) {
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
     * Example: "type, people" writes only type and people. Null or blank fields writes every
     * field, with feed and myPosition shaped by their own models' strategies.
     */
    public String toJson(String fields) {
        Gson gson = getGson(this, fields);
        return gson.toJson(this);
    }

    /**
     * With no instance, the nested strategies are the shared nullExclussion singletons of Feed_
     * and ChallengePosition_.
     */
    public static NotificationsData_ fromJson(String json) {
        Gson gson = getGson();
        return gson.fromJson(json, NotificationsData_.class);
    }

    public static NotificationsData_ fromJson(JsonElement jsonElement) {
        Gson gson = getGson();
        return gson.fromJson(jsonElement, NotificationsData_.class);
    }

    public static List<NotificationsData_> listFromJson(String json) {
        Gson gson = getGson();
        // The TypeToken subclass preserves List<NotificationsData_>, so elements are built as this
        // class rather than as generic maps.
        Type listType = new TypeToken<List<NotificationsData_>>(){}.getType();
        return gson.fromJson(json, listType);
    }

    public static List<NotificationsData_> listFromJson(JsonElement jsonElement) {
        Gson gson = getGson();
        Type listType = new TypeToken<List<NotificationsData_>>(){}.getType();
        return gson.fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(NotificationsData_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    /**
     * Holds state across calls. After shouldSkipField sees feed or myPosition, later calls also
     * ask that model's strategy, until another NotificationsData field arrives.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final NotificationsData_ inst;
        private final List<String> fields;
        /**
         * The nested strategy made current by the last feed or myPosition field, or null.
         */
        private ExclusionStrategy currentExclusion;
        private ChallengePosition_ .ModelExclusionStrategy exclussionFor_myPosition;
        private Feed_ .ModelExclusionStrategy exclussionFor_feed;
        private static ModelExclusionStrategy nullExclussionInstance;

        public ModelExclusionStrategy(NotificationsData_ inst, String fields) {

            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                // Commas with the whitespace around them separate names, so "feed , id" gives
                // [feed, id].
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }

            // Without an instance, the nested strategy fields stay null and are filled lazily from
            // the nested classes' nullExclussion singletons.
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private void initializeSerializedModels(NotificationsData_ inst) {

            exclussionFor_feed = new Feed_ .ModelExclusionStrategy(inst.feed, null);
            exclussionFor_myPosition = new ChallengePosition_ .ModelExclusionStrategy(inst.myPosition, null);
        }

        /**
         * Called on a nested strategy when it becomes current, so its own previous delegate does
         * not leak into the new field.
         */
        public void clearExclusion() {
            this.currentExclusion = null;
        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public boolean shouldSkipField(FieldAttributes field) {
            // Only fields declared on NotificationsData are checked against the list. Example:
            // with fields "id", feed is skipped here, so no Feed_ strategy becomes current for it.
            if (((fields != null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.notifications.old.NotificationsData")))&&(!fields.contains(field.getName()))) {
                return true;
            }
            if ((currentExclusion!= null)&&(currentExclusion.shouldSkipField(field))) {
                return true;
            }

            // On field feed, the feed strategy becomes current and the myPosition block leaves it
            // alone. On any other field of this class, a current feed strategy is dropped, and
            // myPosition works the same way.
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.notifications.old.NotificationsData")) {
                if (field.getName().equals("feed")) {
                    if (exclussionFor_feed == null) {
                        exclussionFor_feed = Feed_ .ModelExclusionStrategy.nullExclussion();
                    }
                    this.currentExclusion = exclussionFor_feed;
                    exclussionFor_feed.clearExclusion();
                } else {
                    if (this.currentExclusion == exclussionFor_feed) {
                        this.currentExclusion = null;
                    }
                }

                if (field.getName().equals("myPosition")) {
                    if (exclussionFor_myPosition == null) {
                        exclussionFor_myPosition = ChallengePosition_ .ModelExclusionStrategy.nullExclussion();
                    }
                    this.currentExclusion = exclussionFor_myPosition;
                    exclussionFor_myPosition.clearExclusion();
                } else {
                    if (this.currentExclusion == exclussionFor_myPosition) {
                        this.currentExclusion = null;
                    }
                }

            }
            // The final rule rejects fields declared in classes whose names end in "_", like
            // context_, and any static, transient, abstract or final field.
            return (((((field.getDeclaringClass().getName().endsWith("_"))||(field.hasModifier(Modifier.STATIC)))||(field.hasModifier(Modifier.TRANSIENT)))||(field.hasModifier(Modifier.ABSTRACT)))||(field.hasModifier(Modifier.FINAL)));
        }

    }

}
