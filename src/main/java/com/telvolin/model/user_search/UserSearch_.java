/*
 * Wraps UserSearch's needle and result list with accessors, Java serialization and Gson JSON
 * conversion, mirroring UserSearchResult_. Factories and constructors decide what exists()
 * reports, as there. For JSON, each call builds a fresh Gson whose ModelExclusionStrategy can
 * narrow UserSearch's own fields to a comma-separated list and, once results is met, also routes
 * field checks through the shared UserSearchResult_ strategy. Java serialization writes needle and
 * then the list, which readObject reads back in that order.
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
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class UserSearch_
    extends UserSearch
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * True after the public constructor, getInstance_(Context, Object) or Gson parsing; false
     * after the Context-only constructor and, being transient, after Java deserialization.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public UserSearch_() {
    }

    private UserSearch_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private UserSearch_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UserSearch_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static UserSearch_ getInstance_(Context context, Object rootFragment) {
        return new UserSearch_(context, rootFragment);
    }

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
        // UserSearch is not Serializable, so its fields are written by hand here. Writing the list
        // needs a Serializable list object, such as the ArrayList Gson builds for a List; its
        // UserSearchResult_ items then use their own writeObject.
        oos.writeObject(needle);
        oos.writeObject(results);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        needle = ((String) ois.readObject());
        // The cast is unchecked: whatever list was written comes back as is, read in the same
        // order as writeObject.
        results = ((List<UserSearchResult_> ) ois.readObject());
    }

    public String getNeedle() {
        return needle;
    }

    public void setNeedle(String needle) {
        this.needle = needle;
    }

    public List<UserSearchResult_> getResults() {
        return results;
    }

    public void setResults(List<UserSearchResult_> results) {
        this.results = results;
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
    public static UserSearch_ getModel_(Context context, Map<String, Object> params,
        List<Class< ? extends Annotation>> exceptFor) {
        // Both branches use the Context-only constructor, so the result always reports exists()
        // false.
        if (exceptFor != null) {
            for (Class< ? extends Annotation> exclussioed : exceptFor) {
                if ((exclussioed.equals(UseModel.class))) {
                    return new UserSearch_(context);
                }
            }
        }
        return new UserSearch_(context);
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final List<String> fields;
        private final UserSearch_ inst;
        private static ModelExclusionStrategy nullExclussionInstance;
        /**
         * Strategy consulted before the usual rules for fields met after results; set in
         * shouldSkipField and cleared there or by clearExclusion, so its value depends on the
         * order Gson asks about fields.
         */
        private ExclusionStrategy currentExclusion;
        private com.telvolin.model.user_search.UserSearchResult_.ModelExclusionStrategy exclussionFor_results;

        public ModelExclusionStrategy(UserSearch_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||(fields.trim().isEmpty())) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
            // Only runs the initializeSerializedModels hook when an instance is given, as in
            // toJson.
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

        public void clearExclusion() {
            currentExclusion = null;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            if (fields!= null) {
                // With a list, only UserSearch's own fields are narrowed: toJson("needle") writes
                // needle and drops results, while names in the list never narrow fields inside
                // result items, which are declared in UserSearchResult.
                if ((field.getDeclaringClass().getName().equals("com.telvolin.model.user_search.UserSearch"))&&(!fields.contains(field.getName()))) {
                    return true;
                }
            }
            // Any field, including ones of the nested UserSearchResult_ items, is first checked
            // against the strategy that results switched in.
            if ((currentExclusion!= null)&&(currentExclusion.shouldSkipField(field))) {
                return true;
            }
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.user_search.UserSearch")) {
                // Meeting results lazily picks up the shared UserSearchResult_ strategy and makes
                // it current; that strategy has no field list, so it only skips by its class-name
                // and modifier rule.
                if (field.getName().equals("results")) {
                    if (exclussionFor_results == null) {
                        exclussionFor_results = UserSearchResult_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_results;
                    exclussionFor_results.clearExclusion();
                } else {
                    // Meeting another UserSearch field such as needle drops the results strategy
                    // again.
                    if (currentExclusion == exclussionFor_results) {
                        currentExclusion = null;
                    }
                }
            }
            // Same final rule as UserSearchResult_: fields of classes ending in _ and final,
            // static, abstract or transient fields are skipped.
            return (((field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL))||field.hasModifier(Modifier.STATIC))||field.hasModifier(Modifier.ABSTRACT))||field.hasModifier(Modifier.TRANSIENT);
        }

        @Override
        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

        private void initializeSerializedModels(UserSearch_ inst) {
        }

    }

    public String toJson() {
        return toJson(null);
    }

    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * No field list, so needle and results are both read; result items are parsed as
     * UserSearchResult_ through the same exclusion rules.
     */
    public static UserSearch_ fromJson(String json) {
        return getGson().fromJson(json, UserSearch_.class);
    }

    public static UserSearch_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, UserSearch_.class);
    }

    public static List<UserSearch_> listFromJson(String json) {
        java.lang.reflect.Type type = new TypeToken<List<UserSearch_>>(){
        }.getType();
        return getGson().fromJson(json, type);
    }

    public static List<UserSearch_> listFromJson(JsonElement jsonElement) {
        java.lang.reflect.Type type = new TypeToken<List<UserSearch_>>(){
        }.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(UserSearch_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private static GsonBuilder getGsonBuilder(UserSearch_ inst, String fields) {
        // Same builder as in UserSearchResult_: one strategy instance per direction, final, static
        // and transient fields excluded, nulls written.
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers((new int[] { Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT })).serializeNulls();
    }

}
