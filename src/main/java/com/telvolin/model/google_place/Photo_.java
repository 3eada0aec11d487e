/*
 * Adds accessors, Gson JSON conversion and a hand-written Java serialization form to the Photo
 * fields. The Context-only factory path marks the model as not existing. The public no-argument
 * constructor leaves it existing, and Gson also uses that constructor when reading JSON. toJson
 * builds a fresh Gson on each call, and its ModelExclusionStrategy can limit output to a
 * comma-separated list of Photo field names while dropping this class's own fields. The static
 * readers use the same setup with no field list.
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

public final class Photo_
    extends Photo
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Starts true and is cleared only by the Context-only constructor, so exists() is false for
     * models made through getInstance_(Context) or getModel_.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public Photo_() {
    }

    private Photo_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Unlike the Context-only constructor, this one leaves _exists true.
     */
    private Photo_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_ with no args or annotations, so the result reports exists() false.
     */
    public static Photo_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Photo_ getInstance_(Context context, Object rootFragment) {
        return new Photo_(context, rootFragment);
    }

    /**
     * Replaces the Context and re-runs init_, which is empty here, without touching the Photo
     * fields.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes the four fields in a fixed order, and readObject must read them in the same order
     * with matching int and object calls. Context and rootFragment_ are not written. After
     * deserialization, field initializers do not run, so _exists and _fullInit read false and
     * context_ stays null until rebind.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(htmlAttributions);
        oos.writeObject(photoReference);
        oos.writeInt(width);
        oos.writeInt(height);
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        htmlAttributions = ((List<String> ) ois.readObject());
        photoReference = ((String) ois.readObject());
        width = ois.readInt();
        height = ois.readInt();
    }

    public List<String> getHtmlAttributions() {
        return htmlAttributions;
    }

    public void setHtmlAttributions(List<String> htmlAttributions) {
        this.htmlAttributions = htmlAttributions;
    }

    public String getPhotoReference() {
        return photoReference;
    }

    public void setPhotoReference(String photoReference) {
        this.photoReference = photoReference;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both branches build the same Context-only model, so args is ignored, useModels does not
     * change the result, and null useModels is accepted.
     */
    public static Photo_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> useModel: useModels) {
                if (useModel.equals(UseModel.class)) {
                    return new Photo_(context);
                }
            }
        }
        return new Photo_(context);
    }

    /**
     * Reading and writing each get their own strategy instance. serializeNulls makes null fields
     * appear as JSON null instead of being omitted.
     */
    private static GsonBuilder getGsonBuilder(final Photo_ inst, final String fields) {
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
     * fields is a comma-separated list of Java field names declared in Photo. For example, "width,
     * height" writes only width and height, while null or blank writes every eligible field.
     */
    public String toJson(final String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Uses a Gson with no field list, so all eligible fields are read into an object with no
     * Context and exists() true.
     */
    public static Photo_ fromJson(String json) {
        return getGson().fromJson(json, Photo_.class);
    }

    public static Photo_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Photo_.class);
    }

    /**
     * The TypeToken keeps the element type, so Gson builds Photo_ elements rather than generic
     * maps.
     */
    public static List<Photo_> listFromJson(String json) {
        final Type type = new TypeToken<List<Photo_>>() {}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<Photo_> listFromJson(JsonElement jsonElement) {
        final Type type = new TypeToken<List<Photo_>>() {}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final Photo_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Judges each field Gson asks about. This strategy keeps no nested delegate, so clearExclusion
     * has nothing to reset.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        private final Photo_ inst;
        private final List<String> fields;

        /**
         * Lazily creates one shared strategy with no field list and returns that same instance on
         * every later call.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        public ModelExclusionStrategy(final Photo_ inst, final String fields) {
            super();
            this.inst = inst;
            // The split pattern drops whitespace around each comma but not before the first name,
            // so " width, height" yields " width", which matches no field.
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            };
        }

        /**
         * The name filter applies only to fields declared in Photo. Fields declared in classes
         * whose names end in an underscore, such as context_ here, are skipped, as are static,
         * final, abstract and transient fields.
         */
        public boolean shouldSkipField(FieldAttributes field) {
            if ((fields!= null)&&field.getDeclaringClass().getName()
                    .equals("com.telvolin.model.google_place.Photo")&&(!fields.contains(field.getName()))) {
                return true;
            }
            if (field.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            if (field.hasModifier(Modifier.STATIC)||field.hasModifier(Modifier.FINAL)||field.hasModifier(Modifier.ABSTRACT)||field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        /**
         * Returns false for every class, so all exclusion is decided per field.
         */
        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

        /**
         * Allows to clear the internal exclusion cache used for some custom exclusion, eg: nested or per class exclusions
         */
        public void clearExclusion() {
        }

    }

}
