/*
 * Adds accessors, Gson JSON conversion and a hand-written Java serialization form to the Place
 * fields. The Context-only factory path marks the model as not existing, while the no-argument
 * constructor used by Gson leaves it existing. Its ModelExclusionStrategy is stateful. After Gson
 * asks about the results field, every later field question is also passed to the shared Result_
 * strategy until another Place field is asked about, so fields reached through results also get
 * Result_'s rules.
 */
package com.telvolin.model.google_place;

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

public final class Place_
    extends Place
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Starts true and is cleared only by the Context-only constructor, so models from
     * getInstance_(Context) or getModel_ report exists() false.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public Place_() {
    }

    private Place_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private Place_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static Place_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Keeps _exists true, unlike the one-argument factory.
     */
    public static Place_ getInstance_(Context context, Object rootFragment) {
        return new Place_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes htmlAttributions, results and status in this order, which readObject must mirror.
     * Context and rootFragment_ are not written, and after deserialization _exists reads false
     * because field initializers do not run.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(htmlAttributions);
        oos.writeObject(results);
        oos.writeObject(status);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // These generic casts cannot check element types at run time.
        htmlAttributions = ((List<Object> ) ois.readObject());
        results = ((List<Result_> ) ois.readObject());
        status = ((String) ois.readObject());
    }

    public List<Object> getHtmlAttributions() {
        return htmlAttributions;
    }

    public void setHtmlAttributions(List<Object> htmlAttributions) {
        this.htmlAttributions = htmlAttributions;
    }

    public List<Result_> getResults() {
        return results;
    }

    public void setResults(List<Result_> results) {
        this.results = results;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both branches build the same Context-only model, so args and useModels do not affect the
     * result.
     */
    public static Place_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> useModel: useModels) {
                if (useModel.equals(UseModel.class)) {
                    return new Place_(context);
                }
            }
        }
        return new Place_(context);
    }

    /**
     * Each call builds two new strategies, so one toJson call's currentExclusion is not seen by
     * another. The Result_ strategy they delegate to is a single shared instance, however.
     */
    private static GsonBuilder getGsonBuilder(final Place_ inst, final String fields) {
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
     * Only fields declared in Place are filtered by name. For example, "status" writes status and
     * skips results and htmlAttributions entirely.
     */
    public String toJson(final String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Reads every eligible field through a Gson with no field list, and the result reports
     * exists() true.
     */
    public static Place_ fromJson(String json) {
        return getGson().fromJson(json, Place_.class);
    }

    public static Place_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Place_.class);
    }

    /**
     * The TypeToken keeps the element type, so the list holds Place_ objects.
     */
    public static List<Place_> listFromJson(String json) {
        final Type type = new TypeToken<List<Place_>>() {}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<Place_> listFromJson(JsonElement jsonElement) {
        final Type type = new TypeToken<List<Place_>>() {}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final Place_ inst, final String fields) {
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
        /**
         * Delegate that later field questions are also passed to. It is set when results is asked
         * about and dropped when another Place field is asked about or clearExclusion runs.
         */
        private ExclusionStrategy currentExclusion;
        /**
         * Taken lazily from Result_'s shared instance on the first results question, then reused.
         */
        private Result_.ModelExclusionStrategy exclussionFor_results;
        private final Place_ inst;
        private final List<String> fields;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private void initializeSerializedModels(Place_ model) {
        }

        /**
         * Allows to clear the internal exclusion cache used for some custom exclusion, eg: nested or per class exclusions
         */
        public void clearExclusion() {
            // Resets delegation so the next field question is judged by this strategy alone.
            currentExclusion = null;
        }

        public ModelExclusionStrategy(final Place_ inst, final String fields) {
            super();
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            };
            // initializeSerializedModels is empty here, so a non-null inst does not change which
            // fields are skipped.
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        public boolean shouldSkipField(FieldAttributes field) {
            if ((fields!= null)&&field.getDeclaringClass().getName()
                    .equals("com.telvolin.model.google_place.Place")&&(!fields.contains(field.getName()))) {
                return true;
            }
            // The delegate is asked before the switch below, so the results field itself is judged
            // by whatever delegate was active before it, and Result_'s rules begin with the next
            // question.
            if (currentExclusion!= null) {
                if (currentExclusion.shouldSkipField(field)) {
                    return true;
                }
            }
            // Trace: results, then name, then status. Results selects the Result_ strategy, name
            // is passed to it, and status is still passed to it once before it resets
            // currentExclusion to null.
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.google_place.Place")) {
                if (field.getName().equals("results")) {
                    if (exclussionFor_results == null) {
                        exclussionFor_results = Result_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_results;
                    // Clearing the shared Result_ strategy drops any nested delegate it kept from
                    // earlier questions, such as one for geometry.
                    exclussionFor_results.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_results) {
                        currentExclusion = null;
                    }
                }
            }
            // Skips this class's own fields, such as context_, rootFragment_ and the flags,
            // because its name ends in an underscore.
            if (field.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            if (field.hasModifier(Modifier.STATIC)||field.hasModifier(Modifier.FINAL)||field.hasModifier(Modifier.ABSTRACT)||field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        public boolean shouldSkipClass(Class<?> arg0) {
            // Returns false for every class, so exclusion is decided per field only.
            return false;
        }

    }

}
