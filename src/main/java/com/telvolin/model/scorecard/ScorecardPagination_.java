/*
 * Adds accessors, Java serialization and Gson JSON conversion to the page and items values
 * inherited from ScorecardPagination. Instances come from the static factories, or from the public
 * no-argument constructor when Gson reads JSON, and the transient exists flag records which path
 * built the object. toJson and the fromJson and listFromJson readers each build a fresh Gson
 * through getGsonBuilder. Its ModelExclusionStrategy drops every field declared in this
 * underscore-suffixed class, so JSON carries only the inherited fields, optionally narrowed to a
 * comma-separated list of names. Java serialization bypasses Gson and writes the two ints
 * directly.
 */
package com.telvolin.model.scorecard;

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

public final class ScorecardPagination_
    extends ScorecardPagination
    implements Serializable
{

    /**
     * Java deserialization compares this value with the one in the stream and rejects a mismatch,
     * so it stays as it is while the two-int layout of writeObject and readObject is unchanged.
     */
    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * True for objects built by the public no-argument constructor, which Gson uses, and by the
     * two-argument factory, while the context-only constructor sets it false. Being transient, it
     * is neither written to JSON nor restored by readObject, so an object read back from a Java
     * stream holds false.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    /**
     * Gson calls this when reading JSON, so parsed objects report exists() true and have no
     * context.
     */
    public ScorecardPagination_() {
    }

    /**
     * Reached through getModel_, so getInstance_(context) returns an object whose exists() is
     * false.
     */
    private ScorecardPagination_(Context context) {
        this.context_ = context;
        init_();
        _exists = false;
    }

    private ScorecardPagination_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static ScorecardPagination_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Calls the two-argument constructor directly instead of getModel_, so the result reports
     * exists() true.
     */
    public static ScorecardPagination_ getInstance_(Context context, Object rootFragment) {
        return new ScorecardPagination_(context, rootFragment);
    }

    /**
     * Replaces the context on an existing object, for example one restored from a Java stream,
     * where context_ is null because writeObject never stores it, and then runs init_ again.
     */
    public void rebind(Context context) {
    	this.context_ = context;
    	init_();
    }
    
    /**
     * Writes only page and then items as two ints; context_, rootFragment_ and the flags are not
     * stored, and readObject must read in exactly this order.
     */
    private void writeObject(java.io.ObjectOutputStream oos) throws IOException {
        oos.writeInt(page);
        oos.writeInt(items);
    }

    private void readObject(java.io.ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // Reads in the order writeObject wrote; swapping these two lines would exchange the page
        // and items values.
        page = ois.readInt();
        items = ois.readInt();
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getItems() {
        return items;
    }

    public void setItems(int items) {
        this.items = items;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Returns a new context-only object whether or not useModels lists UseModel, so exists() is
     * false; args is not read.
     */
    public static ScorecardPagination_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> a: useModels) {
                if (a.equals(UseModel.class)) {
                    return new ScorecardPagination_(context);
                }
            }
        }
        return new ScorecardPagination_(context);
    }

    private static com.google.gson.GsonBuilder getGsonBuilder(final ScorecardPagination_ inst,
        final String fields)
    {
        // Separate strategy objects are registered for writing and for reading, both built from
        // the same inst and fields. serializeNulls writes null fields as JSON null instead of
        // dropping them.
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
            .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields narrows the output to the named inherited fields, e.g. with page 2 and items 20,
     * toJson("page") gives {"page":2}; null or blank keeps both.
     */
    public String toJson(final String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Uses a strategy with no name list, so both inherited fields are read; keys for this class's
     * own fields are skipped, and absent keys leave the value set at construction.
     */
    public static ScorecardPagination_ fromJson(String json) {
        return getGson().fromJson(json, ScorecardPagination_.class);
    }

    public static ScorecardPagination_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, ScorecardPagination_.class);
    }

    public static List<ScorecardPagination_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson builds
        // ScorecardPagination_ elements rather than maps.
        final Type type = new TypeToken<List<ScorecardPagination_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<ScorecardPagination_> listFromJson(JsonElement jsonElement) {
        final Type type = new TypeToken<List<ScorecardPagination_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    /**
     * A new Gson is built on every call; nothing is cached between conversions.
     */
    private static Gson getGson(final ScorecardPagination_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final ScorecardPagination_ inst;

        /**
         * Creates one shared strategy with no name list on the first call and returns it
         * afterward; it filters only by declaring class and modifiers.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(ScorecardPagination_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // Splits on each comma together with the whitespace around it, so "page , items"
                // gives [page, items].
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public void clearExclusion() {
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // The name filter applies only to fields declared in exactly ScorecardPagination; with
            // the list [page], items is skipped.
            if ((fields!= null)&&field.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardPagination")) {
                if (!fields.contains(field.getName())) {
                    return true;
                }
            }
            // Every field of a class whose name ends in an underscore, such as context_ and
            // _exists here, is skipped regardless of the list, as are final, static and transient
            // fields.
            if (field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL)||field.hasModifier(Modifier.STATIC)
                    ||field.hasModifier(Modifier.ABSTRACT)||field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            } else {
                return false;
            }
        }

    }

}
