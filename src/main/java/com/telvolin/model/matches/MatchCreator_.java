/*
 * Wraps MatchCreator's four fields with accessors, Context-binding factories, Java serialization
 * and Gson JSON conversion. MatchCreator does not implement Serializable, so default serialization
 * would carry none of its fields. writeObject and readObject therefore move firstName, lastName,
 * country and id themselves, in a fixed order. Each JSON call builds a new Gson whose
 * ModelExclusionStrategy keeps MatchCreator's plain fields, optionally only the named ones, and
 * drops the fields of any class whose name ends in an underscore.
 */
package com.telvolin.model.matches;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public final class MatchCreator_
    extends MatchCreator
    implements java.io.Serializable
{

    /**
     * Streams written with another value are rejected with InvalidClassException when read back.
     */
    private static final long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Initializer sets it true, and the one-argument constructor sets it false. A
     * readObject-restored object skips this class's initializers and so reads false.
     */
    transient boolean _exists = true;
    /**
     * Not in the stream and dropped by the JSON strategy, so it is null after readObject or
     * fromJson until rebind runs.
     */
    private Context context_;
    private Object rootFragment_;

    public MatchCreator_() {
    }

    /**
     * Reached through getModel_ and getInstance_(Context). It is the only constructor that marks
     * the object as not existing.
     */
    private MatchCreator_(Context context) {
        super();
        this.context_ = context;
        init_();
        _exists = false;
    }

    private MatchCreator_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static MatchCreator_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * The only factory that keeps a fragment, and its result reports exists() as true.
     */
    public static MatchCreator_ getInstance_(Context context, Object rootFragment) {
        return new MatchCreator_(context, rootFragment);
    }

    /**
     * Should be called in order to update the context.
     */
    public void rebind(Context context) {
        // Replaces the context and runs init_ again, leaving rootFragment_ as it was.
        this.context_ = context;
        init_();
    }

    /**
     * Without these explicit writes the superclass fields would be lost, because MatchCreator is
     * not Serializable. The order here (firstName, lastName, country, id) is the order readObject
     * depends on.
     */
    private void writeObject(java.io.ObjectOutputStream oos)
        throws java.io.IOException
    {
        oos.writeObject(firstName);
        oos.writeObject(lastName);
        oos.writeObject(country);
        oos.writeInt(id);
    }

    /**
     * Reads the three strings and the id back in write order. A mismatched stream fails with
     * ClassCastException or an IOException.
     */
    private void readObject(java.io.ObjectInputStream ois)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        firstName = ((String) ois.readObject());
        lastName = ((String) ois.readObject());
        country = ((String) ois.readObject());
        id = ois.readInt();
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Every path uses the one-argument constructor, so the returned object always has exists()
     * false.
     */
    public static MatchCreator_ getModel_(Context context, Map<String, Object> arguments, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> annotation: useModels) {
                if (annotation.equals(com.ixrilix.declex.annotation.UseModel.class)) {
                    return new MatchCreator_(context);
                }
            }
        }
        return new MatchCreator_(context);
    }

    private static GsonBuilder getGsonBuilder(final MatchCreator_ inst_, final String fields) {
        // Builds two strategy objects, one for each direction. Final, static and transient fields
        // are excluded, and nulls are written out, so a null country becomes "country": null.
        return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst_, fields)).addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst_, fields)).excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC, Modifier.FINAL).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields names the MatchCreator fields to keep, separated by commas, for example
     * "id,country". A null or blank value keeps all of them.
     */
    public String toJson(String fields) {
        Gson _gson = getGson(this, fields);
        return _gson.toJson(this);
    }

    /**
     * No instance and no filter. Gson creates the object with the public no-arg constructor, so it
     * has no context and exists() is true.
     */
    public static MatchCreator_ fromJson(String src_) {
        return getGson().fromJson(src_, MatchCreator_ .class);
    }

    public static MatchCreator_ fromJson(JsonElement jsonElement_) {
        return getGson().fromJson(jsonElement_, MatchCreator_ .class);
    }

    public static List<MatchCreator_ > listFromJson(String src_) {
        // The TypeToken subclass keeps List<MatchCreator_> at run time, so elements are built as
        // MatchCreator_.
        java.lang.reflect.Type _genericType = new TypeToken<List<MatchCreator_ >>(){}.getType();
        return getGson().fromJson(src_, _genericType);
    }

    public static List<MatchCreator_ > listFromJson(JsonElement jsonElement_) {
        java.lang.reflect.Type _genericType = new TypeToken<List<MatchCreator_ >>(){}.getType();
        return getGson().fromJson(jsonElement_, _genericType);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    /**
     * A fresh Gson on each call, so field lists never carry over between calls.
     */
    private static Gson getGson(MatchCreator_ inst_, String fields) {
        GsonBuilder builder_ = getGsonBuilder(inst_, fields);
        return builder_.create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private final MatchCreator_ inst;
        private static ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(MatchCreator_ inst_, String fields) {
            this.inst = inst_;
            // A null or all-blank argument turns the name filter off.
            if (fields == null || fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // Splits on commas with surrounding whitespace removed, so "id, country" becomes
                // [id, country]. Names matching no field are ignored.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Only fields declared in MatchCreator are filtered by name. With [id], firstName is
            // skipped here while id continues.
            if ((fields!= null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.matches.MatchCreator"))) {
                if (!fields.contains(f.getName())) {
                    return true;
                }
            }
            // Fields of classes named with a trailing underscore, such as this wrapper's context_
            // and _exists, are always skipped.
            if (f.getDeclaringClass().getName().endsWith("_")) {
                return true;
            } else {
                if (f.hasModifier(Modifier.FINAL)) {
                    return true;
                } else {
                    if (f.hasModifier(Modifier.STATIC)) {
                        return true;
                    } else {
                        if (f.hasModifier(Modifier.ABSTRACT)) {
                            return true;
                        } else {
                            if (f.hasModifier(Modifier.TRANSIENT)) {
                                return true;
                            }
                        }
                    }
                }
            }
            // Kept: the field is neither filtered out by name nor declared in an underscore class,
            // and is not final, static, abstract or transient.
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        public void clearExclusion() {
        }

    }

}
