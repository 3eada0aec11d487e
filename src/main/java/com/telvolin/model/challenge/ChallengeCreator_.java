/*
 * Extends ChallengeCreator with getters and setters, custom Java serialization and Gson JSON
 * conversion. The getInstance_ and getModel_ factories build instances and use _exists to mark
 * whether the context-only constructor ran. JSON reading and writing both pass through
 * ModelExclusionStrategy, which removes the wrapper's own fields and any final, static, abstract
 * or transient fields. When toJson gets a field list, it also removes unlisted ChallengeCreator
 * fields. writeObject and readObject must keep the same order for the four fields.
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

public final class ChallengeCreator_
    extends ChallengeCreator
    implements Serializable
{

    public transient boolean _fullInit = false;
    /**
     * Stays true except after the context-only constructor, so getModel_ and getInstance_(Context)
     * produce false and the other constructors keep true.
     */
    transient boolean _exists = true;
    private Object rootFragment_;
    private static final long serialVersionUID = -2030719779765967535L;
    private Context context_;

    private ChallengeCreator_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Keeps the root fragment and context but leaves _exists true.
     */
    private ChallengeCreator_(Context context, Object rootFragment) {
        rootFragment_ = rootFragment;
        context_ = context;
        init_();
    }

    public static ChallengeCreator_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static ChallengeCreator_ getInstance_(Context context, Object rootFragment) {
        return new ChallengeCreator_(context, rootFragment);
    }

    public ChallengeCreator_() {
        super();
    }

    /*
* Method called to rebind only the context
*/
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Streams firstName, lastName, country and then id; readObject reads the same sequence, so
     * reordering one side alone scrambles the names or fails on the int.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException {
        oos.writeObject(firstName);
        oos.writeObject(lastName);
        oos.writeObject(country);
        oos.writeInt(id);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException {
        firstName = ((String) ois.readObject());
        lastName = ((String) ois.readObject());
        country = ((String) ois.readObject());
        id = ois.readInt();
    }

    public String getFirstName() {
        return super.firstName;
    }

    public void setFirstName(String firstName) {
        super.firstName = firstName;
    }

    public String getLastName() {
        return super.lastName;
    }

    public void setLastName(String lastName) {
        super.lastName = lastName;
    }

    public String getCountry() {
        return super.country;
    }

    public void setCountry(String country) {
        super.country = country;
    }

    public int getId() {
        return super.id;
    }

    public void setId(int id) {
        super.id = id;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Returns a context-only instance on every path, whether or not UseModel is listed, and does
     * not read args, so exists() is false.
     */
    public static ChallengeCreator_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new ChallengeCreator_(context);
                }
            }
        }
        return new ChallengeCreator_(context);
    }

    /**
     * The same filter guards serialization and deserialization, and serializeNulls writes a
     * missing name or country as null instead of omitting it.
     */
    private static GsonBuilder getGsonBuilder(ChallengeCreator_ inst, String fields) {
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
     * For example "firstName , id" splits into firstName and id, so lastName and country are left
     * out; null or blank includes all four.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Parses with no field list, so all four ChallengeCreator fields are read when present.
     */
    public static ChallengeCreator_ fromJson(String json) {
        Gson gson = getGson();
        return gson.fromJson(json, ChallengeCreator_.class);
    }

    public static ChallengeCreator_ fromJson(JsonElement jsonElement) {
        Gson gson = getGson();
        return gson.fromJson(jsonElement, ChallengeCreator_.class);
    }

    public static List<ChallengeCreator_> listFromJson(String json) {
        Gson gson = getGson();
        // The TypeToken subclass carries List<ChallengeCreator_> at runtime so Gson builds typed
        // elements.
        Type listType = new TypeToken<List<ChallengeCreator_>>(){
        }.getType();
        return gson.fromJson(json, listType);
    }

    public static List<ChallengeCreator_> listFromJson(JsonElement jsonElement) {
        Gson gson = getGson();
        Type listType = new TypeToken<List<ChallengeCreator_>>(){
        }.getType();
        return gson.fromJson(jsonElement, listType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(ChallengeCreator_ inst, String fields) {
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
        private final ChallengeCreator_ inst;

        /**
         * Created lazily on first use and reused; lacking a field list, it filters only by class
         * name and modifiers.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return(nullExclussionInstance);
        }

        /**
         * A null or blank fields value disables name filtering; otherwise whitespace is removed
         * only around the commas, so leading or trailing spaces stay on the first or last name.
         */
        public ModelExclusionStrategy(ChallengeCreator_ instance, String fields) {
            inst = instance;
            if ((fields != null)&&(!fields.trim().isEmpty())) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }

        public boolean shouldSkipField(FieldAttributes f) {
            // Applies only to fields declared in ChallengeCreator and needs exact name matches, so
            // an unlisted field is skipped.
            if ((((fields!= null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.ChallengeCreator")))&&(!fields.contains(f.getName())))) {
                return true;
            }
            // Fields of any class whose name ends in "_" are always skipped, which keeps the
            // wrapper's context, root fragment and flags out of JSON.
            return ((((f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.FINAL))||f.hasModifier(Modifier.STATIC))||f.hasModifier(Modifier.ABSTRACT))||f.hasModifier(Modifier.TRANSIENT));
        }

        public void clearExclusion() {
        }

    }

}
