/*
 * Gives the single comment field getters and setters, Gson JSON conversion and a one-field Java
 * serialization form. Every toJson and fromJson call creates its own Gson from getGsonBuilder,
 * registering ModelExclusionStrategy for writing and reading. As a result, this class's Context,
 * root object and flags never reach JSON. An optional comma-separated name list narrows output to
 * the named FeedNewComment fields. The factories differ in which constructor they use, and that
 * choice decides what exists() reports.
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
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class FeedNewComment_
    extends FeedNewComment
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Stays true for the public no-arg constructor, which Gson uses, and for the two-argument
     * factory.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public FeedNewComment_() {
    }

    private FeedNewComment_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    private FeedNewComment_(Context context) {
        super();
        context_ = context;
        init_();
        // Set after init_, so only this path, reached through getInstance_(context) and getModel_,
        // yields exists() false.
        _exists = false;
    }

    public static FeedNewComment_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static FeedNewComment_ getInstance_(Context context, Object rootFragment) {
        return new FeedNewComment_(context, rootFragment);
    }

    /**
     * Replaces only context_; rootFragment_ and the comment keep their values, and init_ runs
     * again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes only comment, which may be null. readObject reads that one object back and casts it
     * to String.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
        throws IOException
    {
        stream.writeObject(comment);
    }

    private void readObject(java.io.ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        comment = ((String) stream.readObject());
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean exists() {
        return _exists;
    }

    public static FeedNewComment_ getModel_(Context context, Map<String, Object> extras, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> clz: useModels) {
                if (clz.equals(UseModel.class)) {
                    return new FeedNewComment_(context);
                }
            }
        }
        return (new FeedNewComment_(context));
    }

    private static GsonBuilder getGsonBuilder(final FeedNewComment_ inst, final String fields) {
        // The modifier exclusion overlaps the strategy's own rule. serializeNulls writes a null
        // comment as "comment":null.
        return (new GsonBuilder().addSerializationExclusionStrategy(new FeedNewComment_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new FeedNewComment_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(
                Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT
            ).serializeNulls());
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * Example: toJson("text") names no existing field, so comment is skipped and the result is {}.
     * toJson() writes {"comment":...}.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * JSON keys that match no kept field are ignored, and an object without "comment" yields an
     * instance whose comment is null.
     */
    public static FeedNewComment_ fromJson(String jsonString) {
        return getGson().fromJson(jsonString, FeedNewComment_.class);
    }

    public static FeedNewComment_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, FeedNewComment_.class);
    }

    public static List<FeedNewComment_> listFromJson(String jsonString) {
        Type type = new TypeToken<List<FeedNewComment_>>() {
        }
        .getType();
        return getGson().fromJson(jsonString, type);
    }

    /**
     * The TypeToken subclass carries List<FeedNewComment_> to Gson so list elements are built as
     * FeedNewComment_.
     */
    public static List<FeedNewComment_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<FeedNewComment_>>() {
        }
        .getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final FeedNewComment_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static FeedNewComment_.ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final FeedNewComment_ inst;

        /**
         * Lazily made once and shared. With no field list, only the general skip rules apply.
         */
        public static FeedNewComment_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new FeedNewComment_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(FeedNewComment_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // "comment,  text" splits into [comment, text]; whitespace next to each comma is
                // dropped.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public boolean shouldSkipField(FieldAttributes f) {
            // A field declared in FeedNewComment is skipped when the list is present and does not
            // name it.
            if ((fields!= null)&&f.getDeclaringClass().getName().equals("com.telvolin.model.feed.FeedNewComment")) {
                if (!fields.contains(f.getName())) {
                    return true;
                }
            }
            // Besides the list check, fields declared in a class whose name ends with "_" are
            // skipped, as are final, static, abstract and transient fields.
            return ((f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.FINAL))||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT)||f.hasModifier(Modifier.TRANSIENT);
        }

        /**
         * No class is excluded as a whole; all filtering is per field.
         */
        public boolean shouldSkipClass(Class<?> arg0) {
            return  false;
        }

        public void clearExclusion() {
        }

    }

}
