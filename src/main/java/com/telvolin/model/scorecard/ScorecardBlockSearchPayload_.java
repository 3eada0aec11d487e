/*
 * Adds factory methods, Java serialization and Gson JSON conversion to
 * ScorecardBlockSearchPayload, whose page, needle and uuid fields are inherited. Instances come
 * from getInstance_ or getModel_, tied to an Android context, or from fromJson and listFromJson
 * through the public no-arg constructor. Java serialization writes only the three payload values.
 * JSON goes through ModelExclusionStrategy, which keeps base-class fields and can limit them to
 * names listed for toJson. Neither form carries the context or fragment references.
 */
package com.telvolin.model.scorecard;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public final class ScorecardBlockSearchPayload_
    extends ScorecardBlockSearchPayload
    implements java.io.Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * True by default and on Gson-built instances. The context-only constructor clears it, and a
     * Java-deserialized copy has it false because field initializers here do not run on that path.
     */
    transient boolean _exists = true;

    /**
     * Not written by writeObject, and skipped in JSON as a field of a class ending in "_"; rebind
     * restores it after Java deserialization.
     */
    private android.content.Context context_;
    private Object rootFragment_;

    public ScorecardBlockSearchPayload_() {
    }

    private ScorecardBlockSearchPayload_(android.content.Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private ScorecardBlockSearchPayload_(android.content.Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * The result comes from getModel_ and so has exists() false.
     */
    public static ScorecardBlockSearchPayload_ getInstance_(android.content.Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Bypasses getModel_, so exists() stays true.
     */
    public static ScorecardBlockSearchPayload_ getInstance_(android.content.Context context, Object rootFragment) {
        return new ScorecardBlockSearchPayload_(context, rootFragment);
    }

    public void rebind(android.content.Context context) {
        context_ = context;
        init_();
    }

    private void writeObject(java.io.ObjectOutputStream oos) throws IOException {
        // page goes out as a primitive int and the two strings as objects. readObject must mirror
        // this exact order and these calls, or reading fails or values shift.
        oos.writeInt(this.page);
        oos.writeObject(this.needle);
        oos.writeObject(this.uuid);
    }

    private void readObject(java.io.ObjectInputStream ois) throws IOException, ClassNotFoundException {
        this.page = ois.readInt();
        this.needle = (java.lang.String) ois.readObject();
        this.uuid = (java.lang.String) ois.readObject();
    }

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        ensureImports();
        this.page = page;
    }

    public java.lang.String getNeedle() {
        return this.needle;
    }

    public void setNeedle(java.lang.String needle) {
        ensureImports();
        this.needle = needle;
    }

    public java.lang.String getUuid() {
        return this.uuid;
    }

    public void setUuid(java.lang.String uuid) {
        ensureImports();
        this.uuid = uuid;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * The useModel scan ends in the same constructor call as the fallback, so every result has
     * exists() false.
     */
    public static ScorecardBlockSearchPayload_ getModel_(android.content.Context context, java.util.Map<String, Object> viewsArgs, final java.util.List<java.lang.Class<? extends java.lang.annotation.Annotation>> useModel) {
        ScorecardBlockSearchPayload_ instance_ = null;
        if ((useModel != null)) {
            for (Class<? extends java.lang.annotation.Annotation> annotationClass : useModel) {
                if (annotationClass.equals(UseModel.class)) {
                    instance_ = new ScorecardBlockSearchPayload_(context);
                    break;
                }
            }
        }
        if (instance_ == null) {
            instance_ = new ScorecardBlockSearchPayload_(context);
        }
        return instance_;
    }

    private static GsonBuilder getGsonBuilder(final ScorecardBlockSearchPayload_ inst, final String fields) {
        // serializeNulls writes a null needle or uuid as null, while page, an int, always appears
        // as a number, 0 when unset.
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC, Modifier.FINAL).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * A null or blank fields writes every field. Otherwise only the listed fields of
     * ScorecardBlockSearchPayload are written, e.g. "page, needle".
     */
    public String toJson(final String fields) {
        return ScorecardBlockSearchPayload_.getGson(this, fields).toJson(this);
    }

    public static ScorecardBlockSearchPayload_ fromJson(final String json) {
        // Reads with no field list, so page, needle and uuid are taken from the JSON when present;
        // fields of this class are never set from it.
        return getGson().fromJson(json, ScorecardBlockSearchPayload_.class);
    }

    public static ScorecardBlockSearchPayload_ fromJson(final JsonElement json) {
        return getGson().fromJson(json, ScorecardBlockSearchPayload_.class);
    }

    public static List<ScorecardBlockSearchPayload_> listFromJson(final String json) {
        // The TypeToken keeps the List's element type, so Gson builds ScorecardBlockSearchPayload_
        // elements.
        Type listType = new TypeToken<List<ScorecardBlockSearchPayload_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<ScorecardBlockSearchPayload_> listFromJson(final JsonElement json) {
        Type listType = new TypeToken<List<ScorecardBlockSearchPayload_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ScorecardBlockSearchPayload_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    static public class ModelExclusionStrategy implements ExclusionStrategy
    {

        /**
         * Created lazily by nullExclussion and then shared; with no list, only the general rules
         * apply.
         */
        private static ModelExclusionStrategy nullExclussionInstance = null;

        private final ScorecardBlockSearchPayload_ inst;
        private final List<String> fields;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(final ScorecardBlockSearchPayload_ inst, final String fields) {
            this.inst = inst;
            if ((fields == null)||(fields.trim().isEmpty())) {
                this.fields = null;
            } else {
                // "page, needle" yields [page, needle]. Only commas and the spaces beside them are
                // removed, so a leading space stays on the first name.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
            boolean excludeHim = false;
            if (fields != null) {
                // The list filters only base-class fields, by exact name: with [page, needle],
                // uuid is skipped, so toJson("page, needle") omits uuid even when it is set.
                if (fieldAttributes.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardBlockSearchPayload")) {
                    excludeHim = !fields.contains(fieldAttributes.getName());
                }
            }
            if (!excludeHim) {
                // Fields declared in any class named with a trailing "_", such as context_, and
                // transient, static, final or abstract fields are skipped in both directions.
                excludeHim = (fieldAttributes.getDeclaringClass().getName().endsWith("_")||fieldAttributes.hasModifier(Modifier.TRANSIENT)||fieldAttributes.hasModifier(Modifier.STATIC)||fieldAttributes.hasModifier(Modifier.FINAL)||fieldAttributes.hasModifier(Modifier.ABSTRACT));
            }
            return excludeHim;
        }

        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            // Whole classes are never skipped; filtering is per field.
            return false;
        }

        public void clearExclusion() {
        }

    }

}
