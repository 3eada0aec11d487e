/*
 * Wraps FeedComment with accessors, factories, Java serialization of its scalar fields and JSON
 * conversion through Gson. getInstance_(Context) and getModel_ produce objects with _exists false;
 * the no-arg and rootFragment paths leave it true. Each toJson or fromJson call builds a Gson
 * whose ModelExclusionStrategy filters FeedComment fields by an optional name list and drops
 * fields of underscore-suffixed classes. Once postedBy is checked, the strategy also hands later
 * checks to a FeedUser_ strategy until another FeedComment field is checked. That strategy keeps
 * mutable state, so every Gson gets its own pair of instances, one for writing and one for
 * reading.
 */
package com.telvolin.model.feed;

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

public final class FeedComment_
    extends FeedComment
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    private Context context_;
    public transient boolean _fullInit = false;
    /**
     * False only when built through the Context-only constructor; transient, so neither Gson nor
     * writeObject carries it.
     */
    transient boolean _exists = true;

    private Object rootFragment_;

    public FeedComment_() {
    }

    private FeedComment_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private FeedComment_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FeedComment_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static FeedComment_ getInstance_(Context context, Object rootFragment) {
        return new FeedComment_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes replies, created, modified, comment and id in an order readObject mirrors. postedBy
     * is not written; after Java deserialization it is null, because the non-serializable
     * FeedComment's constructor runs and nothing here reads it back.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(replies);
        out.writeInt(created);
        out.writeInt(modified);
        out.writeObject(comment);
        out.writeInt(id);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        replies = in.readInt();
        created = in.readInt();
        modified = in.readInt();
        comment = (String) in.readObject();
        id = in.readInt();
    }

    public FeedUser_ getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(FeedUser_ postedBy) {
        this.postedBy = postedBy;
    }

    public int getReplies() {
        return replies;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getModified() {
        return modified;
    }

    public void setModified(int modified) {
        this.modified = modified;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean exists() {
        return this._exists;
    }

    /**
     * Every path returns a new Context-only instance, so _exists is always false here regardless
     * of useModels.
     */
    public static FeedComment_ getModel_(Context context, Map<String, Object> columnValues, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> useModel : useModels) {
                if (useModel.equals(UseModel.class)) {
                    return new FeedComment_(context);
                }
            }
        }
        return new FeedComment_(context);
    }

    /**
     * The two strategy instances are separate, so the delegation state tracked while writing never
     * mixes with that tracked while reading.
     */
    private static GsonBuilder getGsonBuilder(FeedComment_ instance, String fields) {
        GsonBuilder builder = new GsonBuilder();
        builder.addSerializationExclusionStrategy(new ModelExclusionStrategy(instance, fields));
        builder.addDeserializationExclusionStrategy(new ModelExclusionStrategy(instance, fields));
        builder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT);
        builder.serializeNulls();
        return builder;
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields names FeedComment fields. For example, "comment,id" drops postedBy, replies, created
     * and modified.
     */
    public String toJson(String fields) {
        // Passing this object lets the strategy build the postedBy strategy from this comment's
        // own postedBy.
        Gson gson = getGson(this, fields);
        return gson.toJson(this);
    }

    /**
     * No instance is given, so the strategy falls back to FeedUser_'s shared nullExclussion() for
     * postedBy.
     */
    public static FeedComment_ fromJson(String json) {
        return getGson().fromJson(json, FeedComment_.class);
    }

    public static FeedComment_ fromJson(JsonElement json) {
        return getGson().fromJson(json, FeedComment_.class);
    }

    public static List<FeedComment_> listFromJson(String json) {
        Type type = new TypeToken<List<FeedComment_>>(){}.getType();
        // The TypeToken keeps the element type FeedComment_ past erasure, so each array item is
        // built as this class.
        return getGson().fromJson(json, type);
    }

    public static List<FeedComment_> listFromJson(JsonElement json) {
        Type type = new TypeToken<List<FeedComment_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(FeedComment_ instance, String fields) {
        GsonBuilder builder = getGsonBuilder(instance, fields);
        return builder.create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy implements ExclusionStrategy {

        private final FeedComment_ inst;

        private final List<String> fields;

        private static ModelExclusionStrategy nullExclussionInstance = null;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Holds the FeedUser_ strategy for the fields under postedBy. It is built from
         * inst.postedBy with no name filter when an instance is given, and otherwise filled lazily
         * from FeedUser_'s shared instance.
         */
        private FeedUser_.ModelExclusionStrategy exclussionFor_postedBy;

        /**
         * The strategy currently consulted first. postedBy turns it on and the next other
         * FeedComment field turns it off, so fields checked in between are filtered by it too.
         */
        private ExclusionStrategy currentExclusion;

        private void initializeSerializedModels(FeedComment_ inst) {
            exclussionFor_postedBy = new FeedUser_.ModelExclusionStrategy(inst.postedBy, null);
        }

        /**
         * Drops any active delegation so the next check starts with only this strategy's own
         * rules.
         */
        public void clearExclusion() {
            this.currentExclusion = null;
        }

        public ModelExclusionStrategy(FeedComment_ inst, String fields) {
            this.inst = inst;
            if (fields == null || fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
            // Only the toJson path passes an instance; fromJson passes null and leaves
            // exclussionFor_postedBy empty until postedBy is first checked.
            if (inst != null) {
                initializeSerializedModels(inst);
            }
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // With fields "comment,id", postedBy returns here, so the delegation below is never
            // turned on and no nested user data is written.
            if (fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.feed.FeedComment") && !fields.contains(f.getName())) {
                return true;
            }
            // Runs before the switch below. If postedBy was the last FeedComment field checked,
            // any field checked now is offered to the FeedUser_ strategy first, and that strategy
            // can skip it.
            if (currentExclusion != null && currentExclusion.shouldSkipField(f)) {
                return true;
            }
            // Say postedBy is checked, then two FeedUser_ fields, then comment. The two user
            // fields then go through the FeedUser_ strategy, which is reset with clearExclusion
            // each time postedBy is reached, and comment ends the delegation.
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.feed.FeedComment")) {
                if (f.getName().equals("postedBy")) {
                    if (exclussionFor_postedBy == null) {
                        exclussionFor_postedBy = FeedUser_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_postedBy;
                    exclussionFor_postedBy.clearExclusion();
                } else if (currentExclusion == exclussionFor_postedBy) {
                    currentExclusion = null;
                }
            }
            // Skips fields of every underscore-suffixed class, which keeps context_, rootFragment_
            // and the flags out of JSON; postedBy survives because FeedComment declares it.
            if (f.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            if (f.hasModifier(Modifier.FINAL)) {
                return true;
            }
            if (f.hasModifier(Modifier.STATIC)) {
                return true;
            }
            if (f.hasModifier(Modifier.ABSTRACT)) {
                return true;
            }
            if (f.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

    }

}
