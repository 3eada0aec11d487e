/*
 * Adds Java serialization, accessors and Gson JSON conversion to the device token model. Instances
 * come from getInstance_ or getModel_, and the constructor used there decides what exists()
 * reports. writeObject and readObject carry type and token. Each toJson or fromJson call builds a
 * fresh Gson whose ModelExclusionStrategy picks the fields. That strategy keeps the context,
 * rootFragment and flag fields declared here out of JSON.
 */
package com.telvolin.model.notifications;

import android.content.Context;

import com.activeandroid.Model;
import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class NotificationsDeviceToken_ extends NotificationsDeviceToken implements Serializable {
	private static final long serialVersionUID = -2030719779765967535L;
	
	/**
	 * _exists stays true for the public and rootFragment constructors and is set false by the
	 * context-only one. Being transient, it reads false after Java deserialization, because this
	 * class's field initializers do not run then.
	 */
	public transient boolean _fullInit = false;
	transient boolean _exists = true;
	
	/**
	 * Gson calls this public no-arg constructor in fromJson, so parsed instances have no context
	 * and exists() returns true.
	 */
	public NotificationsDeviceToken_() {
		super();
	}
	
	/**
	 * Reached through getModel_, so instances from getInstance_(context) report exists() false;
	 * the flag is cleared after init_ runs.
	 */
	private NotificationsDeviceToken_(final Context context) {
		this.context = context;
		init_();
		_exists = false;
	}
	
	private NotificationsDeviceToken_(final Context context, final Object rootFragment) {
		this.context = context;
		this.rootFragment = rootFragment;
		init_();
	}
	
	/**
	 * Passes no injections to getModel_, so the result comes from the context-only constructor.
	 */
	public static NotificationsDeviceToken_ getInstance_(final Context context) {	
		return getModel_(context, null, null);
	}
	
	public static NotificationsDeviceToken_ getInstance_(final Context context, final Object rootFragment) {	
		return new NotificationsDeviceToken_(context, rootFragment);
	} 
	
	/**
	 * init_ has an empty body, so this only replaces the context.
	 */
	public void rebind(final Context context) {
		this.context = context;
		init_();	
	}	
	
	private Context context;
	private Object rootFragment;	
	
	/**
	 * Writes type then token; readObject must read them in the same order, or the values swap or a
	 * cast fails.
	 */
	private void writeObject(final java.io.ObjectOutputStream out) throws IOException{
		out.writeObject(type);
		out.writeObject(token);
	}
	
	private void readObject(final java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		type = (String) in.readObject();
		token = (String) in.readObject();
	}	
	
	public String getType() {
		return type;
	}
	
	public void setType(final String type) {
		this.type = type;
	}	
	public String getToken() {
		return token;
	}
	
	public void setToken(final String token) {
		this.token = token;
	}		
	
	public boolean exists() {
		return _exists;
	}
	
	/**
	 * Whether or not UseModel is among the injections, the instance is built with the context-only
	 * constructor, so exists() is false.
	 */
	public static NotificationsDeviceToken_ getModel_(final Context context, final Map<String, Object> newData, final List<Class<? extends Annotation>> injections) {				
		NotificationsDeviceToken_ instance = null;
		boolean useModel = false;
		
		if (injections != null)
			for (final Class<? extends Annotation> injection : injections)
				if (injection.equals(UseModel.class))
					useModel = true;
		
		if (useModel) {
			instance = new NotificationsDeviceToken_(context);
			
						
		} else {
			instance = new NotificationsDeviceToken_(context);
			
			
		}
		
		return instance;
	}
	
	/* Gson serialization support */
    private static GsonBuilder getGsonBuilder(final NotificationsDeviceToken_ instance, final String fields) {
		// Each direction gets its own strategy object. Listing final, static and transient here
		// replaces Gson's default modifier exclusion. serializeNulls writes a null type as
		// "type":null instead of dropping the key.
		return new GsonBuilder()
    			.addSerializationExclusionStrategy(new ModelExclusionStrategy(instance, fields))
    			.addDeserializationExclusionStrategy(new ModelExclusionStrategy(instance, fields))
    			.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
    			.serializeNulls();
    }
    
    public String toJson() {
    	return toJson(null);
    }
    
    /**
     * fields is a comma-separated list of base-class field names to keep: "token" writes only
     * token, while null or blank keeps every eligible field.
     */
    public String toJson(final String fields) {
    	return getGson(this, fields).toJson(this);
    }
    
    /**
     * Parses with no field filter, so every eligible field is read.
     */
    public static NotificationsDeviceToken_ fromJson(final String strJson) {
    	return getGson().fromJson(strJson, NotificationsDeviceToken_.class);
    }
    
    public static NotificationsDeviceToken_ fromJson(final JsonElement element) {    	
    	return getGson().fromJson(element, NotificationsDeviceToken_.class);
    }
    
    public static List<NotificationsDeviceToken_> listFromJson(final String strJson) {
    	// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
    	// NotificationsDeviceToken_ objects rather than maps.
    	final Type listType = new TypeToken<List<NotificationsDeviceToken_>>() {}.getType();
    	return (List<NotificationsDeviceToken_>) getGson().fromJson(strJson, listType);
    }
    
    public static List<NotificationsDeviceToken_> listFromJson(final JsonElement element) {    	
    	final Type listType = new TypeToken<List<NotificationsDeviceToken_>>() {}.getType();        	
    	return (List<NotificationsDeviceToken_>) getGson().fromJson(element, listType);
    }    
    
    private static Gson getGson() {
    	return getGson(null, null);
    }
    
    private static Gson getGson(final NotificationsDeviceToken_ instance, final String fields) {    	
    	return getGsonBuilder(instance, fields).create();
    }
    
    public static class ModelExclusionStrategy implements ExclusionStrategy {
    	
    	private List<String> fields;    
    	private NotificationsDeviceToken_ inst;
    	
    	/**
    	 * Shared strategy with no instance and no field filter, created on the first call.
    	 */
    	private static ModelExclusionStrategy nullExclussionInstance;
    	
    	public static ModelExclusionStrategy nullExclussion() {
    		if (nullExclussionInstance == null)
    			nullExclussionInstance = new ModelExclusionStrategy(null, null);
    		
    		return nullExclussionInstance;
    	}
    	
        public ModelExclusionStrategy(final NotificationsDeviceToken_ instance, final String fields) {
            super();
            
            this.inst = instance;
            
            // Splits on commas with any whitespace around them, so "type , token" gives [type,
            // token]. Whitespace at the ends of the whole string is kept, so " token" matches no
            // field.
            if(fields == null || fields.trim().equals(""))
                this.fields = null;
            else
            	this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));            	            	
        }

		@Override
        public boolean shouldSkipField(final FieldAttributes f) {            
            // The filter only applies to fields declared in the base class, matched by its fully
            // qualified name.
            if(fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.notifications.NotificationsDeviceToken") 
            		&& !fields.contains(f.getName())) 
            	return true;
            
            // Fields declared in a class whose name ends in _ are skipped; this is what keeps the
            // non-transient context and rootFragment out. Other fields pass unless they are
            // declared in ActiveAndroid's Model or are static, abstract, final or transient.
            if (!f.getDeclaringClass().getName().endsWith("_")) {
            	if (!f.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName()) 
            			&& !f.hasModifier(Modifier.STATIC) &&  !f.hasModifier(Modifier.ABSTRACT) && 
            			!f.hasModifier(Modifier.FINAL) && !f.hasModifier(Modifier.TRANSIENT)) {
                	
                	return false;
                }                
                
                return true;
			}
            
            return true;
        }

        
        @Override
        public boolean shouldSkipClass(final Class<?> clazz) {
            return false;
        }
        
        public void clearExclusion() {
        }
    }
    
	private void ensureImports() {
	}
    
    private void init_() {
	}
    
}
