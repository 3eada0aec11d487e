/*
 * Adds Java serialization, accessors and Gson-based JSON conversion to the AccountStatus model.
 * Java serialization writes expires, id, message and email in a fixed order, and readObject reads
 * them back in that same order. Each JSON call builds a new Gson with a ModelExclusionStrategy,
 * which can limit the AccountStatus fields to a comma-separated list. That strategy drops every
 * field declared in a class whose name ends in an underscore, so the flags and context fields here
 * never reach JSON. Instances made by getInstance_(Context) report exists() as false, while the
 * other constructors leave it true.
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

public final class AccountStatus_
    extends AccountStatus
    implements Serializable
{

    /**
     * The value is fixed, so streams stay readable across rebuilds as long as writeObject and
     * readObject keep the same field order.
     */
    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public AccountStatus_() {
    }

    /**
     * This is the only constructor that marks an instance as not existing, and only getModel_
     * calls it.
     */
    private AccountStatus_(Context context) {
        this.context_ = context;
        init_();
        _exists = false;
    }

    private AccountStatus_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static AccountStatus_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static AccountStatus_ getInstance_(Context context, Object rootFragment) {
        return new AccountStatus_(context, rootFragment);
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Binds this instance to a new context.
     * 
     * @param context The new context
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        // The order must match readObject exactly: expires, id, message, email. A new field has to
        // be written and read at the same position in both methods.
        oos.writeObject(this.expires);
        oos.writeInt(this.id);
        oos.writeObject(this.message);
        oos.writeObject(this.email);
    }

    private void readObject(ObjectInputStream ois)
        throws ClassNotFoundException, IOException
    {
        // Field initializers of this class do not run during deserialization, so _exists and
        // _fullInit come back false and context_ comes back null.
        this.expires = ((String) ois.readObject());
        this.id = ois.readInt();
        this.message = ((String) ois.readObject());
        this.email = ((String) ois.readObject());
    }

    public String getExpires() {
        return this.expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Each call returns a new instance marked as not existing, whatever args and useModels
     * contain.
     */
    public static AccountStatus_ getModel_(Context context, Map<String, Object>args, List<Class<? extends Annotation>>useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> clazz : useModels) {
                if (clazz.equals(UseModel.class)) {
                    return new AccountStatus_(context);
                }
            }
        }
        return new AccountStatus_(context);
    }

    private static GsonBuilder getGsonBuilder(AccountStatus_ inst, String fields) {
        // Serialization and deserialization get separate strategies with the same settings.
        // Because of serializeNulls, null fields are written as JSON null rather than left out.
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    public String toJson(String fields) {
        Gson gson = getGson(this, fields);
        return gson.toJson(this);
    }

    /**
     * This builds Gson with no instance and no field list, so every field that passes the modifier
     * and class-name checks is read.
     */
    public static AccountStatus_ fromJson(String json) {
        Gson gson = getGson();
        return gson.fromJson(json, AccountStatus_ .class);
    }

    public static AccountStatus_ fromJson(JsonElement jsonElement) {
        Gson gson = getGson();
        return gson.fromJson(jsonElement, AccountStatus_ .class);
    }

    public static List<AccountStatus_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the generic List element type that erasure would
        // otherwise lose.
        Type type = new TypeToken<List<AccountStatus_ >>() {
        }
        .getType();
        Gson gson = getGson();
        return gson.fromJson(json, type);
    }

    public static List<AccountStatus_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<AccountStatus_ >>() {
        }
        .getType();
        Gson gson = getGson();
        return gson.fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(AccountStatus_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        /**
         * Created on the first nullExclussion call and reused after that. It filters no
         * AccountStatus fields.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        private AccountStatus_ inst;
        private List<String> fields;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(AccountStatus_ inst, String fields) {
            this.inst = inst;
            // A null or blank string means no filter. For example, "expires, id" splits on the
            // comma and its surrounding whitespace into ["expires", "id"].
            if ((fields!= null)&&(!fields.trim().equals(""))) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        public void clearExclusion() {
        }

        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public boolean shouldSkipField(FieldAttributes field) {
            boolean shouldSkipted;
            if (fields!= null) {
                // With a filter, a field declared in AccountStatus is kept only if its name is
                // listed. Fields of other classes fall through to the checks below.
                if ((field.getDeclaringClass().getName().equals("com.telvolin.model.AccountStatus")&&(!fields.contains(field.getName())))) {
                    return true;
                }
            }
            // A field is skipped if its declaring class name ends with an underscore, or if it is
            // final, static, abstract or transient.
            shouldSkipted = (field.getDeclaringClass().getName().endsWith("_"));
            shouldSkipted = (shouldSkipted|| (field.hasModifier(Modifier.FINAL)));
            shouldSkipted = (shouldSkipted|| (field.hasModifier(Modifier.STATIC)));
            shouldSkipted = (shouldSkipted|| (field.hasModifier(Modifier.ABSTRACT)));
            return ((shouldSkipted)|| (field.hasModifier(Modifier.TRANSIENT)));
        }

    }

}
