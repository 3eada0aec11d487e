/*
 * Wraps the archive holder with factories, accessors, Java serialization hooks and Gson
 * conversion, for a tree whose children list holds more Archive_ nodes. The Context factories
 * build objects reporting exists() false, while Gson parsing uses the public no-argument
 * constructor. Each JSON call builds a new Gson whose ModelExclusionStrategy can keep only named
 * fields and holds a small state tied to the children field.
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
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Archive_
    extends Archive
    implements Serializable
{

	/**
	 * Same value as the other wrappers here; changing it stops earlier streams from loading.
	 */
	private static final long serialVersionUID = -2030719779765967535L;
	private Context context_;
    public transient boolean _fullInit = false;
    /**
     * Cleared by the single-argument constructor; transient, so false after Java deserialization.
     */
    transient boolean _exists = true;
    private Object rootFragment_;

    private Archive_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private Archive_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static Archive_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Archive_ getInstance_(Context context, Object rootFragment) {
        return new Archive_(context, rootFragment);
    }

    /**
     * Gson builds each parsed node with this, children elements included, so their context_ is
     * null.
     */
    public Archive_() {
        super();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * children goes first as one object, which serializes each child Archive_ through this same
     * method, then name, games, description, id and parentId.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(children);
        oos.writeObject(name);

        oos.writeInt(games);

        oos.writeObject(description);

        oos.writeInt(id);
        oos.writeInt(parentId);

    }

    /**
     * Must mirror writeObject's order exactly; the cast to List<Archive_> is unchecked, so wrong
     * element types surface only when an element is used.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        children = ((List<Archive_> ) ois.readObject());
        name = ((String) ois.readObject());

        games = ois.readInt();

        description = ((String) ois.readObject());

        id = ois.readInt();
        parentId = ois.readInt();
    }

    public List<Archive_> getChildren() {
        return children;
    }

    public void setChildren(List<Archive_> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGames() {
        return games;
    }

    public void setGames(int games) {
        this.games = games;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both paths build the same single-argument instance; args and useModels do not change it.
     */
    public static Archive_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c : useModels) {
                if (c.equals(UseModel.class)) {
                    return new Archive_(context);
                }
            }
        }
        return new Archive_(context);
    }

    /**
     * Writing and reading get separate strategy objects, so the children state of one does not
     * affect the other; serializeNulls writes a null list as "children":null.
     */
    private static GsonBuilder getGsonBuilder(Archive_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new Archive_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new Archive_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * For example "name, children" keeps those two keys and skips games, id, description and
     * parentId; null or blank keeps all six.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static Archive_ fromJson(String json) {
        return getGson().fromJson(json, Archive_.class);
    }

    public static Archive_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Archive_.class);
    }

    public static List<Archive_> listFromJson(String json) {
        java.lang.reflect.Type type = new TypeToken<List<Archive_>>() {}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<Archive_> listFromJson(JsonElement jsonElement) {
        java.lang.reflect.Type type = new TypeToken<List<Archive_>>() {}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(Archive_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        /**
         * One instance shared by every strategy of this class and installed as the children
         * filter; with no field list and no model it adds no name filter.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        /**
         * Consulted before the normal checks while set; set when children is examined and dropped
         * when another Archive field follows.
         */
        private ExclusionStrategy currentExclusion;
        private ModelExclusionStrategy exclussionFor_children;
        private final List<String> fields;
        private final Archive_ inst;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Run on the shared instance each time it is installed, so it starts without a leftover
         * nested strategy.
         */
        public void clearExclusion() {
            currentExclusion = null;
        }

        /**
         * toJson passes the model, so initializeSerializedModels runs; parsing and nullExclussion
         * pass null and skip it.
         */
        public ModelExclusionStrategy(Archive_ inst, String fields) {
            super();
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        /**
         * The field list is checked first, so a name left out of it is skipped whatever a nested
         * strategy says.
         */
        public boolean shouldSkipField(FieldAttributes field) {
            if ((((this.fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.Archive")))&&(!this.fields.contains(field.getName())))) {
                return true;
            }
            // This runs before currentExclusion is updated below, so the field examined right
            // after children is also passed through the nested strategy before being reset.
            if ((this.currentExclusion!= null)&&(this.currentExclusion.shouldSkipField(field))) {
                return true;
            }
            // Nested models in "children" are filtered by their own strategy
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.Archive")) {
                if (field.getName().equals("children")) {
                    if (this.exclussionFor_children == null) {
                        this.exclussionFor_children = nullExclussion();
                    }
                    this.currentExclusion = this.exclussionFor_children;
                    this.exclussionFor_children.clearExclusion();
                } else {
                    // Removes the nested strategy only when it is the installed one; any other
                    // currentExclusion stays.
                    if (this.currentExclusion == this.exclussionFor_children) {
                        this.currentExclusion = null;
                    }
                }
            }
            // Drops fields declared in Archive_, such as context_ and rootFragment_, so only the
            // six data fields reach JSON.
            if (field.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            if (field.hasModifier(Modifier.FINAL)) {
                return true;
            }
            if (field.hasModifier(Modifier.STATIC)) {
                return true;
            }
            if (field.hasModifier(Modifier.ABSTRACT)) {
                return true;
            }
            if (field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }

        private void initializeSerializedModels(Archive_ inst) {
        }

    }

}
