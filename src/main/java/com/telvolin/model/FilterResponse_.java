/*
 * Adds an Android context holder, rsp accessors and Gson-based JSON conversion to FilterResponse,
 * with field filtering that reaches into the nested FilterResultBase_. toJson and fromJson each
 * build a fresh Gson through getGsonBuilder, which registers ModelExclusionStrategy. That strategy
 * applies an optional whitelist to FilterResponse's own fields. Once Gson asks about rsp, it also
 * passes later field checks to the FilterResultBase_ strategy until another FilterResponse field
 * is checked. Instances are created as in the other models: getInstance_(Context) goes through
 * getModel_ and reports exists() false.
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
public final class FilterResponse_
    extends FilterResponse
    implements Serializable
{

    /**
     * Transient, so Gson's modifier list and the strategy both keep these flags out of JSON.
     */
    public transient boolean _fullInit = false;
    transient boolean _exists = true;
    private final static long serialVersionUID = -2030719779765967535L;
    private Context context_;
    private Object rootFragment_;

    public FilterResponse_() {
        super();
    }

    /**
     * Context-only constructor reached through getModel_; clearing _exists makes exists() return
     * false.
     */
    private FilterResponse_(Context context) {
        super();
        context_ = context;;
        init_();
        _exists = false;
    }

    private FilterResponse_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FilterResponse_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Uses the two-argument constructor, which leaves _exists true, unlike getInstance_(Context).
     */
    public static FilterResponse_ getInstance_(Context context, Object rootFragment) {
        return new FilterResponse_(context, rootFragment);
    }

    /**
     * Sets a new context and runs init_ again; context_ has no other setter.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public FilterResultBase_ getRsp() {
        return rsp;
    }

    public void setRsp(FilterResultBase_ rsp) {
        this.rsp = rsp;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Each path returns a new context-only instance, so the result reports exists() false.
     */
    public static FilterResponse_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new FilterResponse_(context);
                }
            }
        }
        return new FilterResponse_(context);
    }

    /**
     * The serialization and deserialization strategies are separate objects, so each keeps its own
     * currentExclusion while Gson walks the fields.
     */
    private static GsonBuilder getGsonBuilder(final FilterResponse_ inst, final String fields) {
        return (new GsonBuilder()).addSerializationExclusionStrategy(new FilterResponse_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new FilterResponse_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(new int[] {Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT}).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields filters only FilterResponse's own fields, for example "rsp". Members inside rsp are
     * filtered only by the nested strategy, which is built with no whitelist.
     */
    public String toJson(final String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * With no instance, exclussionFor_rsp starts null and later falls back to the shared
     * FilterResultBase_ null strategy.
     */
    public static FilterResponse_ fromJson(String json) {
        return getGson().fromJson(json, FilterResponse_.class);
    }

    public static FilterResponse_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, FilterResponse_.class);
    }

    /**
     * The TypeToken subclass keeps the List<FilterResponse_> element type for Gson at runtime.
     */
    public static List<FilterResponse_> listFromJson(String json) {
        Type type = new TypeToken<List<FilterResponse_>>() {
        }
        .getType();
        return getGson().fromJson(json, type);
    }

    public static List<FilterResponse_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<FilterResponse_>>() {
        }
        .getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final FilterResponse_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final FilterResponse_ inst;
        private final List<String> fields;
        /**
         * The nested strategy that later field checks are forwarded to. It changes as Gson queries
         * fields, so the answers depend on the order of those queries.
         */
        private ExclusionStrategy currentExclusion;
        /**
         * Built from inst.rsp when this strategy has an instance; otherwise it is filled lazily
         * with FilterResultBase_'s shared null strategy.
         */
        private FilterResultBase_.ModelExclusionStrategy exclussionFor_rsp;
        private static FilterResponse_.ModelExclusionStrategy nullExclussionInstance;

        /**
         * Lazily created shared strategy with no instance and no whitelist. Every holder that
         * falls back to it shares its currentExclusion, which is why it is cleared each time it is
         * made current.
         */
        public static FilterResponse_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new FilterResponse_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private void initializeSerializedModels(FilterResponse_ inst) {
            // The nested strategy gets no whitelist, so toJson's fields never restrict rsp's
            // members. inst.rsp may be null, and that strategy then skips its own setup.
            this.exclussionFor_rsp = new FilterResultBase_.ModelExclusionStrategy(inst.rsp, null);
        }

        public ModelExclusionStrategy(FilterResponse_ inst, String fields) {
            this.inst = inst;
            if (fields!= null &&!fields.trim().isEmpty()) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            if (inst!= null) {
                this.initializeSerializedModels(inst);
            }
        }

        public void clearExclusion() {
            this.currentExclusion = null;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // The whitelist runs first. If fields omits "rsp", rsp is rejected here and the nested
            // strategy is never made current.
            if (fields!= null && field.getDeclaringClass().getName().equals("com.telvolin.model.FilterResponse")&&!fields.contains(field.getName())) {
                return true;
            }
            // After rsp has been seen, each later field is first offered to the rsp strategy, and
            // any field it rejects is skipped here as well.
            if (((currentExclusion!= null)&&currentExclusion.shouldSkipField(field))) {
                return true;
            }
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.FilterResponse")) {
                // Seeing rsp makes its strategy current and clears that strategy's own nested
                // state. Seeing another FilterResponse field resets currentExclusion, but only
                // after the forwarding check above has already run on it.
                if (field.getName().equals("rsp")) {
                    if (exclussionFor_rsp == null) {
                        exclussionFor_rsp = FilterResultBase_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_rsp;
                    exclussionFor_rsp.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_rsp) {
                        currentExclusion = null;
                    }
                }
            }
            // Fields declared in "_" classes, such as context_ and rootFragment_, are always
            // skipped, as are final, static, abstract and transient fields.
            if (field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL)||field.hasModifier(Modifier.STATIC)||field.hasModifier(Modifier.ABSTRACT)||field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

    }

}
