/*
 * Wraps the FeedUser fields as a model with a Context binding, a hand-written Java serialization
 * form and Gson JSON conversion. Instances come from the public no-arg constructor, which Gson
 * uses when parsing, from getInstance_/getModel_, or from Java deserialization, and exists() tells
 * these apart through the _exists flag. toJson builds a fresh Gson on each call. Its
 * ModelExclusionStrategy can limit output to a comma-separated list of FeedUser field names, and
 * it always drops the fields declared in this class. Feed_ reuses the same strategy class to
 * filter a feed's postedBy and likes users.
 */
package com.telvolin.model.feed;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.widgets.SubscriptionType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class FeedUser_
	extends FeedUser
	implements java.io.Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;

    private Context context_;

    public transient boolean _fullInit = false;

    /**
     * True for instances from the public constructor or the rootFragment overload, and false for
     * those from getModel_. Java deserialization runs no field initializers of this class and
     * readObject does not set the flag, so a deserialized copy also reads false.
     */
    transient boolean _exists = true;

    private Object rootFragment_;

    public FeedUser_() {
    }

    /**
     * Clears _exists after init_, so every instance built through getInstance_(Context) reports
     * exists() false.
     */
    private FeedUser_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Leaves _exists at its initializer value, true, unlike the Context-only constructor.
     */
    private FeedUser_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FeedUser_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static FeedUser_ getInstance_(Context context, Object rootFragment) {
        return new FeedUser_(context, rootFragment);
    }

    
    /**
     * Re-attaches a Context, for example to an instance restored by readObject, where context_
     * comes back null because the stream never holds it.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Only these five fields go into the stream, in this order; readObject must read the same
     * types in the same order. context_ and rootFragment_ are never written.
     */
    private void writeObject(java.io.ObjectOutputStream oos)
        throws java.io.IOException
    {
        oos.writeObject(firstName);
        oos.writeObject(lastName);
        oos.writeObject(subscriptionType);
        oos.writeInt(id);
        oos.writeBoolean(isAmbassador);
    }

    /**
     * Reads the five values in writeObject's order and with its types; a change on one side alone
     * misassigns fields or fails the read.
     */
    private void readObject(java.io.ObjectInputStream ois)
        throws java.io.IOException, ClassNotFoundException
    {
        this.firstName = ((String) ois.readObject());
        this.lastName = ((String) ois.readObject());
        this.subscriptionType = ((com.telvolin.widgets.SubscriptionType) ois.readObject());
        this.id = ois.readInt();
        this.isAmbassador = ois.readBoolean();
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public SubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(SubscriptionType subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Both branches build the same Context-only instance, so useModels does not change the result,
     * and args is not read.
     */
    public static FeedUser_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
        	for (Class<? extends Annotation> c : useModels) { if (c.equals(UseModel.class)) {
	            return new FeedUser_(context);
        	}}
        }
        return new FeedUser_(context);
    }
    
    /**
     * Registers separate strategy instances for writing and reading. Listing FINAL, STATIC and
     * TRANSIENT replaces Gson's default modifier exclusions, and serializeNulls writes null fields
     * as JSON null instead of omitting them.
     */
    private static GsonBuilder getGsonBuilder(FeedUser_ inst, String fields) {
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
     * fields holds FeedUser field names separated by commas. For example, "firstName, id" keeps
     * only firstName and id and drops lastName, subscriptionType and isAmbassador; a null or blank
     * value keeps all of them.
     */
    public String toJson(String fields) {
    	return getGson(this, fields).toJson(this);
    }
    
    /**
     * Parsing applies no name filter, since getGson() passes a null instance and a null field
     * list.
     */
    public static FeedUser_ fromJson(String json) {
    	return getGson().fromJson(json, FeedUser_.class);
    }
    
    public static FeedUser_ fromJson(JsonElement jsonElement) {
    	return getGson().fromJson(jsonElement, FeedUser_.class);
    }
    
    public static List<FeedUser_> listFromJson(String json) {
    	 Type listType = new TypeToken<List<FeedUser_>>(){}.getType();
    	 return getGson().fromJson(json, listType);
    }

    public static List<FeedUser_> listFromJson(JsonElement jsonElement) {
    	 Type listType = new TypeToken<List<FeedUser_>>(){}.getType();
    	 return getGson().fromJson(jsonElement, listType);
    }
    
    private static Gson getGson() {
   	 	return getGson(null, null);
    }
    
    private static Gson getGson(FeedUser_ inst, String fields) {
    	return getGsonBuilder(inst, fields).create();
    }

    
    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy implements ExclusionStrategy
    {

        /**
         * Shared strategy with no instance and no field list; it is created on the first
         * nullExclussion call and then reused. Feed_ falls back to it for nested users.
         */
        private static ModelExclusionStrategy nullExclussionInstance;
        private final FeedUser_ inst;
        private final List<String> fields;

		public static ModelExclusionStrategy nullExclussion() {
			if (nullExclussionInstance == null) {
				nullExclussionInstance = new ModelExclusionStrategy(null, null);
			}
			return nullExclussionInstance;
		}

        public ModelExclusionStrategy(FeedUser_ inst, String fields)
        {
            this.inst = inst;
            if (fields != null && !fields.trim().isEmpty()) {
            	// Splitting on commas together with their surrounding whitespace turns "firstName
            	// , id" into [firstName, id].
            	this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
            	this.fields = null;
            }
        }

        public boolean shouldSkipClass(Class<?> clazz)
        {
            return false;
        }

        public boolean shouldSkipField(FieldAttributes field)
        {
            
	    	// The name list applies only to fields declared in FeedUser itself; fields of any
	    	// other class pass this check.
	    	if (
	    			this.fields != null &&
	    			field.getDeclaringClass().getName().equals("com.telvolin.model.feed.FeedUser") && 
	    			!this.fields.contains(field.getName())) {
				return true;
	        }
	        
	        // Drops every field declared in a class whose name ends with an underscore, such as
	        // context_, _exists and rootFragment_ here, so only the base model's data reaches
	        // JSON.
	        if (field.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }

            // Repeats the builder's modifier exclusions, so the strategy gives the same answers
            // when Feed_'s strategy calls it directly.
            if (field.hasModifier(Modifier.FINAL) || field.hasModifier(Modifier.STATIC) || field.hasModifier(Modifier.ABSTRACT)) {
                return true;
            }

            if (field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }

            return false;
        }

        /**
         * Keeps no nested state; Feed_'s strategy calls this whenever it switches to a user field,
         * so the method must exist.
         */
        public void clearExclusion() {
            
        }

    }

}
