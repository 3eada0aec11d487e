/*
 * Wraps the ChallengeToplist model with Java serialization and Gson JSON conversion for its three
 * int fields idUser, total and lastWeek. Instances come from the public no-arg constructor, which
 * Gson uses when parsing, or from the getInstance_ factories, which store a Context; the
 * single-Context path also marks the object as not existing. toJson, fromJson and listFromJson
 * each build a fresh Gson through getGsonBuilder, which installs a ModelExclusionStrategy so that
 * fields of this subclass itself never reach JSON, optionally narrowed by a name whitelist.
 * writeObject and readObject carry the same three ints over an object stream in a fixed order.
 */
package com.telvolin.model.challenge;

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

public final class ChallengeToplist_
    extends ChallengeToplist
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * True for objects made by the public or two-argument constructors and false for those made
     * through getModel_; being transient, it is left out of JSON.
     */
    transient boolean _exists = true;
    /**
     * writeObject does not write this, so after Java deserialization it is null until rebind
     * supplies a Context.
     */
    private Context context_;
    private Object rootFragment_;

    /**
     * Gson builds parsed objects through this public constructor, so they report exists() true.
     */
    public ChallengeToplist_() {
        super();
    }

    /**
     * Reached only through getModel_; runs init_ and then marks the object as not existing.
     */
    private ChallengeToplist_(Context context) {
        super();
        this.context_ = context;
        init_();
        this._exists = false;
    }

    private ChallengeToplist_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Delegates to getModel_ with no state map and no annotations, so the result reports exists()
     * false.
     */
    public static ChallengeToplist_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Skips getModel_, so unlike the one-argument factory the result keeps exists() true.
     */
    public static ChallengeToplist_ getInstance_(Context context, Object rootFragment) {
        return new ChallengeToplist_(context, rootFragment);
    }

    /**
     * Replaces the stored Context in place, for example after deserialization has left it null;
     * init_ only calls ensureImports, whose body is empty.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Writes exactly idUser, total and lastWeek in this order; readObject must read the same three
     * ints in the same order, or values land in the wrong fields.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(this.idUser);
        oos.writeInt(this.total);
        oos.writeInt(this.lastWeek);
    }

    /**
     * Mirrors writeObject; any field not read here keeps its Java default, so context_ is null
     * afterwards.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        this.idUser=ois.readInt();
        this.total=ois.readInt();
        this.lastWeek=ois.readInt();
    }

    /**
     * User id
     * 
     */
    public int getIdUser() {
        return this.idUser;
    }

    /**
     * User id
     * 
     */
    public void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    public int getTotal() {
        return this.total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getLastWeek() {
        return this.lastWeek;
    }

    public void setLastWeek(int lastWeek) {
        this.lastWeek = lastWeek;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Every path builds a fresh instance through the single-Context constructor.
     */
    public static ChallengeToplist_ getModel_(Context context, Map<String, Object> si, List<Class<? extends Annotation>> annotations ) {
        if (annotations!= null) {
            for (Class<? extends Annotation> a : annotations) {
                if (a.equals(UseModel.class)) {
                    return new ChallengeToplist_(context);
                }
            }
        }
        return new ChallengeToplist_(context);
    }

    /**
     * Serialization and deserialization each get their own strategy object, built from the same
     * instance and whitelist; serializeNulls writes null fields as JSON null instead of omitting
     * them.
     */
    private static GsonBuilder getGsonBuilder(ChallengeToplist_ inst, String fields) {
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
     * fields is a comma-separated whitelist of ChallengeToplist field names, and null
     * or blank writes all of them. For example, "idUser, total" leaves lastWeek out.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Parses with no whitelist, so every base-model field present in the JSON is read; malformed
     * JSON makes Gson throw JsonSyntaxException.
     */
    public static ChallengeToplist_ fromJson(String json) {
        return getGson().fromJson(json, ChallengeToplist_ .class);
    }

    public static ChallengeToplist_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, ChallengeToplist_ .class);
    }

    public static List<ChallengeToplist_> listFromJson(String json) {
        Gson gson = getGson();
        // The anonymous TypeToken subclass keeps the List<ChallengeToplist_> element type that
        // erasure would otherwise drop, so Gson builds ChallengeToplist_ elements.
        Type collectionType = new TypeToken<List<ChallengeToplist_>>(){}.getType();
        return gson.fromJson(json, collectionType);
    }

    public static List<ChallengeToplist_> listFromJson(JsonElement jsonElement) {
        Gson gson = getGson();
        Type collectionType = new TypeToken<List<ChallengeToplist_>>(){}.getType();
        return gson.fromJson(jsonElement, collectionType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    /**
     * A new Gson is built on every call, so no strategy object is shared between conversions.
     */
    private static Gson getGson(ChallengeToplist_ inst, String fields) {
        GsonBuilder gsonBuilder = getGsonBuilder(inst, fields);
        return gsonBuilder
            .create();
    }

    private void ensureImports() {
    }

    private void init_() {
        ensureImports();
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final ChallengeToplist_ inst;
        private final List<String> fields;
        /**
         * Static, so once created a single no-whitelist instance is shared by every caller of
         * nullExclussion.
         */
        private static ChallengeToplist_.ModelExclusionStrategy nullExclussionInstance;

        public static ChallengeToplist_.ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ChallengeToplist_.ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Empty because this strategy keeps no per-field state between calls.
         */
        public void clearExclusion() {
        }

        public ModelExclusionStrategy(ChallengeToplist_ inst, String fields) {
            // Comma separated list of the only fields to include
            if ((fields != null) && !fields.trim().isEmpty()) {
                // Splits on commas with any spaces around them, so "idUser, total" becomes
                // [idUser, total]; spaces before the first name or after the last are kept, so "
                // idUser" would not match.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            this.inst = inst;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // The whitelist filters only fields whose declaring class is exactly the base model,
            // compared by fully qualified name, so fields declared in any other class pass this
            // check.
            if ((this.fields!= null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.ChallengeToplist"))&&(!this.fields.contains(f.getName()))) {
                return true;
            }
            // Skips every field declared in a class whose name ends in an underscore, which keeps
            // this subclass's context_, rootFragment_, _fullInit and _exists out of JSON.
            if (f.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            // These modifier checks repeat the builder's excludeFieldsWithModifiers, so removing
            // either one alone still leaves final, static and transient fields excluded.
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

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // Never excludes a whole class; all filtering is done per field.
            return false;
        }

    }

}
