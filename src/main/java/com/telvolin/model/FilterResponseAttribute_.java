/*
 * Adds an Android context holder, Java serialization of its single stat field, and Gson-based JSON
 * conversion to FilterResponseAttribute. Instances come from the public no-arg constructor, from
 * getInstance_, or from fromJson and listFromJson. toJson and fromJson each build a fresh Gson
 * through getGsonBuilder, which plugs in the nested ModelExclusionStrategy. That strategy limits
 * JSON to fields declared in the parent class, optionally narrowed to a caller-given subset.
 * exists() is false only for instances built from a context alone.
 */
package com.telvolin.model;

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

@SuppressWarnings("unused")
public final class FilterResponseAttribute_
    extends FilterResponseAttribute
    implements Serializable
{

    /**
     * Both flags are transient, so Gson drops them through its modifier list and writeObject never
     * writes them. After Java deserialization _exists holds false, because this class's field
     * initializers are not run then.
     */
    public transient boolean _fullInit = false;
    transient boolean _exists = true;
    private final static long serialVersionUID = -2030719779765967535L;
    /**
     * writeObject does not write context_ or rootFragment_, so a deserialized instance has both
     * null until rebind supplies a context.
     */
    private Context context_;
    private Object rootFragment_;

    public FilterResponseAttribute_() {
        super();
    }

    /**
     * Context-only constructor used by getModel_; it marks the instance as not existing, so
     * exists() returns false.
     */
    private FilterResponseAttribute_(Context context) {
        super();
        context_ = context;;
        init_();
        _exists = false;
    }

    private FilterResponseAttribute_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FilterResponseAttribute_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static FilterResponseAttribute_ getInstance_(Context context, Object rootFragment) {
        return new FilterResponseAttribute_(context, rootFragment);
    }

    /**
     * Puts back a context after Java deserialization or a context change, then runs init_ again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes only stat and skips defaultWriteObject, so readObject must read exactly one object
     * back. A new persisted field has to be added to both methods in the same position.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(stat);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        stat = (String) ois.readObject();
    }

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Each path returns a new instance from the context-only constructor, so the result reports
     * exists() false whether or not UseModel is in useModels.
     */
    public static FilterResponseAttribute_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new FilterResponseAttribute_(context);
                }
            }
        }
        return new FilterResponseAttribute_(context);
    }

    /**
     * Serialization and deserialization each get their own strategy object built from inst and
     * fields. With serializeNulls, a null stat is written as "stat":null instead of being dropped.
     */
    private static GsonBuilder getGsonBuilder(final FilterResponseAttribute_ inst, final String fields) {
        return (new GsonBuilder()).addSerializationExclusionStrategy(new FilterResponseAttribute_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new FilterResponseAttribute_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(new int[] {Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT}).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma-separated whitelist of parent-class field names, such as "stat". A null or
     * blank value keeps all of them.
     */
    public String toJson(final String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Parses with no whitelist. Gson builds the object through the public no-arg constructor, so
     * the result reports exists() true.
     */
    public static FilterResponseAttribute_ fromJson(String json) {
        return getGson().fromJson(json, FilterResponseAttribute_.class);
    }

    public static FilterResponseAttribute_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, FilterResponseAttribute_.class);
    }

    public static List<FilterResponseAttribute_> listFromJson(String json) {
        // The anonymous TypeToken subclass captures List<FilterResponseAttribute_>, so Gson knows
        // the element type at runtime.
        Type type = new TypeToken<List<FilterResponseAttribute_>>() {
        }
        .getType();
        return getGson().fromJson(json, type);
    }

    public static List<FilterResponseAttribute_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<FilterResponseAttribute_>>() {
        }
        .getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final FilterResponseAttribute_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final FilterResponseAttribute_ inst;
        private final List<String> fields;
        private static FilterResponseAttribute_.ModelExclusionStrategy nullExclussionInstance;

        public static FilterResponseAttribute_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new FilterResponseAttribute_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Only whitespace next to commas is removed. "stat , other" becomes [stat, other], but a
         * leading space stays part of the first name and then matches no field.
         */
        public ModelExclusionStrategy(FilterResponseAttribute_ inst, String fields) {
            this.inst = inst;
            if (fields!= null &&!fields.trim().isEmpty()) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // The whitelist applies only to fields declared directly in
            // com.telvolin.model.FilterResponseAttribute. With fields [stat], stat passes and
            // other parent fields are skipped; fields of other classes are unaffected.
            if (fields!= null && field.getDeclaringClass().getName().equals("com.telvolin.model.FilterResponseAttribute")&&!fields.contains(field.getName())) {
                return true;
            }
            // Skips fields declared in a class whose name ends in "_", which keeps context_ and
            // rootFragment_ out of JSON. It also skips final, static, abstract and transient
            // fields.
            if (field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL)||field.hasModifier(Modifier.STATIC)||field.hasModifier(Modifier.ABSTRACT)||field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

        public void clearExclusion() {
        }

    }

}
