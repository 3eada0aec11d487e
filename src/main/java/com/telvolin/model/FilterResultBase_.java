/*
 * Adds an Android context holder, Java serialization, accessors and Gson-based JSON conversion to
 * FilterResultBase. writeObject and readObject store seven fields in a fixed order, with
 * attributes last so shorter streams still load. Each toJson and fromJson call builds a fresh Gson
 * through getGsonBuilder. Its ModelExclusionStrategy whitelists FilterResultBase's own fields and,
 * once attributes is queried, passes later checks to FilterResponseAttribute_'s strategy until
 * another FilterResultBase field comes up. getInstance_(Context) goes through getModel_ and yields
 * an instance whose exists() is false.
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
import java.io.OptionalDataException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public final class FilterResultBase_
    extends FilterResultBase
    implements Serializable
{

    /**
     * Transient flags stay out of both Gson output and the custom Java stream. After
     * deserialization _exists reads false, because this class's initializers are not run.
     */
    public transient boolean _fullInit = false;
    transient boolean _exists = true;
    private final static long serialVersionUID = -2030719779765967535L;
    /**
     * Not written by writeObject, so it is null after deserialization until rebind sets it.
     */
    private Context context_;
    private Object rootFragment_;

    public FilterResultBase_() {
        super();
    }

    /**
     * Context-only constructor behind getModel_; it clears _exists.
     */
    private FilterResultBase_(Context context) {
        super();
        context_ = context;;
        init_();
        _exists = false;
    }

    private FilterResultBase_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FilterResultBase_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * The two-argument constructor keeps _exists true.
     */
    public static FilterResultBase_ getInstance_(Context context, Object rootFragment) {
        return new FilterResultBase_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Each value is written as one object in this order, and readObject reads them back the same
     * way. objectionableWords and attributes must hold Serializable objects, or writeObject throws
     * NotSerializableException.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(found);
        oos.writeObject(method);
        oos.writeObject(api_key);
        oos.writeObject(objectionableWords);
        oos.writeObject(format);
        oos.writeObject(lang);
        oos.writeObject(attributes);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // The casts follow the write order. Swapping two writes would put, for example, the method
        // text into found, or make a cast throw ClassCastException.
        found = (String) ois.readObject();
        method = (String) ois.readObject();
        api_key = (String) ois.readObject();
        objectionableWords = ((List<String> ) ois.readObject());
        format = (String) ois.readObject();
        lang = (String) ois.readObject();
        // Streams written before attributes was stored end here; attributes then stays null.
        try {
            attributes = (FilterResponseAttribute_) ois.readObject();
        } catch (OptionalDataException e) {
            // eof true means the custom data simply ran out. Any other OptionalDataException means
            // unexpected primitive data and is rethrown.
            if (!e.eof) {
                throw e;
            }
        }
    }

    public String getFound() {
        return found;
    }

    public void setFound(String found) {
        this.found = found;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Exposes the api_key field under a camel-case name; JSON still uses the field name api_key.
     */
    public String getApiKey() {
        return api_key;
    }

    public void setApiKey(String api_key) {
        this.api_key = api_key;
    }

    public List<String> getObjectionableWords() {
        return objectionableWords;
    }

    public void setObjectionableWords(List<String> objectionableWords) {
        this.objectionableWords = objectionableWords;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public FilterResponseAttribute_ getAttributes() {
        return attributes;
    }

    public void setAttributes(FilterResponseAttribute_ attributes) {
        this.attributes = attributes;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Each path builds a new context-only instance, so exists() is false on the result.
     */
    public static FilterResultBase_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new FilterResultBase_(context);
                }
            }
        }
        return new FilterResultBase_(context);
    }

    /**
     * Serialization and deserialization get separate strategy objects with independent
     * currentExclusion. serializeNulls writes unset fields such as lang as null.
     */
    private static GsonBuilder getGsonBuilder(final FilterResultBase_ inst, final String fields) {
        return (new GsonBuilder()).addSerializationExclusionStrategy(new FilterResultBase_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new FilterResultBase_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(new int[] {Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT}).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields narrows only FilterResultBase's own fields. For example, "found, lang" outputs just
     * those two, and attributes then contributes nothing.
     */
    public String toJson(final String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Parses with no instance or whitelist. Gson creates the object through the public no-arg
     * constructor, so exists() is true on the result.
     */
    public static FilterResultBase_ fromJson(String json) {
        return getGson().fromJson(json, FilterResultBase_.class);
    }

    public static FilterResultBase_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, FilterResultBase_.class);
    }

    /**
     * The TypeToken subclass keeps the List<FilterResultBase_> element type for Gson at runtime.
     */
    public static List<FilterResultBase_> listFromJson(String json) {
        Type type = new TypeToken<List<FilterResultBase_>>() {
        }
        .getType();
        return getGson().fromJson(json, type);
    }

    public static List<FilterResultBase_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<FilterResultBase_>>() {
        }
        .getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final FilterResultBase_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final FilterResultBase_ inst;
        private final List<String> fields;
        /**
         * The strategy that later field checks are forwarded to after attributes is seen. It is
         * reset to null by clearExclusion or by reaching a different FilterResultBase field.
         */
        private ExclusionStrategy currentExclusion;
        /**
         * Built from inst.attributes when an instance is given. Otherwise it is filled from
         * FilterResponseAttribute_'s shared null strategy on first use.
         */
        private FilterResponseAttribute_.ModelExclusionStrategy exclussionFor_attributes;
        private static FilterResultBase_.ModelExclusionStrategy nullExclussionInstance;

        /**
         * Shared, lazily created strategy with no instance and no whitelist. FilterResponse_'s
         * strategy falls back to it for rsp and calls clearExclusion before each use.
         */
        public static FilterResultBase_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new FilterResultBase_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private void initializeSerializedModels(FilterResultBase_ inst) {
            // Built with no whitelist, so members of attributes are never narrowed by this model's
            // fields argument.
            this.exclussionFor_attributes = new FilterResponseAttribute_.ModelExclusionStrategy(inst.attributes, null);
        }

        public ModelExclusionStrategy(FilterResultBase_ inst, String fields) {
            this.inst = inst;
            // Only whitespace next to commas is removed. "found , lang" gives [found, lang], while
            // a leading space on the whole string stays part of the first name.
            if (fields!= null &&!fields.trim().isEmpty()) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            if (inst!= null) {
                this.initializeSerializedModels(inst);
            }
        }

        /**
         * Called by an outer strategy when it makes this one current, so the stale nested state
         * from an earlier walk does not leak in.
         */
        public void clearExclusion() {
            this.currentExclusion = null;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // The whitelist is checked before anything else. A whitelist without "attributes"
            // rejects that field here and leaves currentExclusion unchanged.
            if (fields!= null && field.getDeclaringClass().getName().equals("com.telvolin.model.FilterResultBase")&&!fields.contains(field.getName())) {
                return true;
            }
            // Forwarding check: while attributes' strategy is current, a field it rejects is
            // rejected here too.
            if (((currentExclusion!= null)&&currentExclusion.shouldSkipField(field))) {
                return true;
            }
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.FilterResultBase")) {
                // Seeing attributes makes its strategy current and clears it. Seeing any other
                // FilterResultBase field after that drops the forwarding, but only after that
                // field has already gone through the check above.
                if (field.getName().equals("attributes")) {
                    if (exclussionFor_attributes == null) {
                        exclussionFor_attributes = FilterResponseAttribute_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_attributes;
                    exclussionFor_attributes.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_attributes) {
                        currentExclusion = null;
                    }
                }
            }
            // Members of "_" classes, such as context_ and rootFragment_, never reach JSON, and
            // neither do final, static, abstract or transient fields.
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
