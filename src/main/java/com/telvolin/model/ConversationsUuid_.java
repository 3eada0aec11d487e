/*
 * Binds ConversationsUuid to an Android Context and converts it to and from Java streams and JSON.
 * getInstance_(context) goes through getModel_ and yields an instance whose exists() is false,
 * while the root-fragment factory and the public constructor keep it true. Java serialization
 * carries only uuid, so context_ must be restored with rebind afterwards. Every JSON call builds a
 * fresh Gson whose ModelExclusionStrategy drops fields declared in classes ending in "_" or in
 * ActiveAndroid's Model, and can narrow the base class's fields to a given name list.
 */
package com.telvolin.model;

import android.content.Context;

import com.activeandroid.Model;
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

public final class ConversationsUuid_
    extends ConversationsUuid
    implements Serializable
{

    /**
     * Changing this value makes streams written earlier fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * Transient, so after Java deserialization it reads false: field initializers of a
     * Serializable class are not run when an object is read back.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;
    public transient boolean _fullInit = false;

    /**
     * Gson's fromJson builds instances through this constructor, so they report exists() true and
     * have no context.
     */
    public ConversationsUuid_() {
    }

    private ConversationsUuid_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private ConversationsUuid_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ConversationsUuid_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static ConversationsUuid_ getInstance_(Context context, Object rootFragment) {
        return new ConversationsUuid_(context, rootFragment);
    }

    /**
     * Needed after readObject, which restores uuid but leaves context_ null.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        out.writeObject(this.uuid);

    }

    /**
     * Reads the single object writeObject wrote; a null uuid round-trips as null.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        this.uuid = ((String) in.readObject());

    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean exists() {
        return _exists;
    }

    public static ConversationsUuid_ getModel_(Context context, Map<String, Object> parameters, List<Class<? extends Annotation>> annotations) {
        if (annotations!= null) {
            for (Class<? extends Annotation> annot: annotations) {
                if (annot.equals(UseModel.class)) {
                    return new ConversationsUuid_(context);
                }
            }
        }
        return new ConversationsUuid_(context);
    }

    private void ensureImports() {
    }

    /**
     * excludeFieldsWithModifiers replaces Gson's default static and transient exclusion with
     * final, static and transient; serializeNulls writes a null uuid as "uuid":null instead of
     * omitting it.
     */
    private static GsonBuilder getGsonBuilder(final ConversationsUuid_ self, final String fields) {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new ModelExclusionStrategy(self, fields))
                .addDeserializationExclusionStrategy(new ModelExclusionStrategy(self, fields))
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
                .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * A new Gson is built per call. fields names ConversationsUuid fields, e.g. "uuid"
     * keeps only uuid; null or blank keeps all.
     */
    public String toJson(final String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static ConversationsUuid_ fromJson(final String json) {
        return getGson().fromJson(json, ConversationsUuid_.class);
    }

    public static ConversationsUuid_ fromJson(final JsonElement json) {
        return getGson().fromJson(json, ConversationsUuid_.class);
    }

    public static List<ConversationsUuid_> listFromJson(final String json) {
        Type listType = new TypeToken<List<ConversationsUuid_>>() {}.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<ConversationsUuid_> listFromJson(final JsonElement json) {
        Type listType = new TypeToken<List<ConversationsUuid_>>() {}.getType();
        return getGson().fromJson(json, listType);
    }

    private void init_() {
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final ConversationsUuid_ self, final String fields) {
        return getGsonBuilder(self, fields).create();
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        private ConversationsUuid_ inst;
        private List<String> fields;

        /**
         * Created on first call and then reused; it has no instance and no field list.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(ConversationsUuid_ inst, String fields) {
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().equals(""))) {
                // The regex also strips spaces around each comma, so "uuid , other" becomes
                // ["uuid", "other"].
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Name filter from toJson(fields): a ConversationsUuid field is skipped unless listed
            // with exact, case-sensitive spelling, so "UUID" drops uuid; fields of other classes
            // fall through to the next check.
            if ((((fields!= null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.ConversationsUuid")))&&(!fields.contains(f.getName())))) {
                return true;
            }
            // Skips fields declared in any class whose name ends in "_", such as context_ and
            // _exists, or in ActiveAndroid's Model, plus final, static, abstract and transient
            // fields.
            if ((f.getDeclaringClass().getName().endsWith("_"))||(f.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName()))||f.hasModifier(Modifier.FINAL)||f.hasModifier(Modifier.STATIC)||f.hasModifier(Modifier.ABSTRACT)||f.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        public void clearExclusion() {
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

}
