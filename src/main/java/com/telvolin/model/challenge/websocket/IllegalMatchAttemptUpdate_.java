package com.telvolin.model.challenge.websocket;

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

/**
 * Adds accessors, JSON helpers and custom Java serialization on top of IllegalMatchAttemptUpdate;
 * its own fields are kept out of both JSON and the serialized stream.
 */
public final class IllegalMatchAttemptUpdate_ extends com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate implements Serializable {
	private static final long serialVersionUID = -2030719779765967535L;
	public transient boolean _fullInit = false;
	
	/**
	 * exists Flag is used to know if this Model was already created or is a new Model altogether.
	 */
	transient boolean _exists = true;
	
	/**
	 * Constructor is Used to Create an Existing or a New Model Instance in several circumstances, such as when it is being parsed from json, etc. 
	 * Please use one of the getModel(...) or getInstance_(...) methods to create new models
	 */
	public IllegalMatchAttemptUpdate_() {
		super();



	}
	
    /**
     * Neither the root fragment nor the context is written by writeObject, so both are null after
     * Java deserialization until rebind is called.
     */
    private Object rootFragment_;
    private android.content.Context context_;
    
    
    /**
     * Should <b>never</b> be used from outside of this class. <br>
     * To change the context afterwards use {@link #rebind(Context context)}.
     */
	private IllegalMatchAttemptUpdate_(android.content.Context context) {
		super();
		this.context_ = context;
		
		init_();
		// Only this constructor marks the model as new. The two-argument constructor leaves
		// exists() true.
		_exists = false;
	}
	
	private IllegalMatchAttemptUpdate_(android.content.Context context, Object rootFragment) {
		super();
		this.context_ = context;
		this.rootFragment_ = rootFragment;

		init_();
	}

	/**
	 * Static version of getInstance
	 */
	public static com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_ getInstance_(android.content.Context context) {
		return getModel_(context, null, null);
	}

	/**
	 * Constructs this object bound to the given context and root fragment.
	 * 
	 * @param context it can be an Activity or a Fragment
	 */
	public static com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_ getInstance_(android.content.Context context, Object rootFragment) {
		return new com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_(context, rootFragment);
	}
	
    /**
     * You should call this method to change this object parent (Activity, Service or other). 
     * 
     * @param context it can be an Activity, Service, etc.
     */
    public void rebind(android.content.Context context) {
    	this.context_ = context;
    	
		init_();
    }

    /**
     * Channel, type and data are written. The write order must
     * match the read order in readObject.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.writeObject(this.channel);
		oos.writeObject(this.type);
		oos.writeObject(this.data);
    }
    
    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		this.channel = (String) ois.readObject();
		this.type = (Integer) ois.readObject();
		this.data = (com.telvolin.model.challenge.websocket.Data_) ois.readObject();
	}
	
	
	/**
	 * Getter ID: data
	 */
	public com.telvolin.model.challenge.websocket.Data_ getData() {
		return data;
	}
	/**
	 * Setter ID: data
	 */
	public void setData(com.telvolin.model.challenge.websocket.Data_ data) {
		this.data = data;
	}
	
	
	
	/**
	 * Getter ID: channel
	 */
	public java.lang.String getChannel() {
		return channel;
	}
	/**
	 * Setter ID: channel
	 */
	public void setChannel(java.lang.String channel) {
		this.channel = channel;
	}
	
	
	
	/**
	 * Getter ID: type
	 */
	public java.lang.Integer getType() {
		return type;
	}
	/**
	 * Setter ID: type
	 */
	public void setType(java.lang.Integer type) {
		this.type = type;
	}
	
	
	
	public boolean exists() {
		return _exists;
	}

	/**
	 * Always use this method to get a new instance under the context
	 */
	public static com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_ getModel_(android.content.Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
		
		if (useModels != null) {
			for (Class<? extends Annotation> currModel : useModels) {
				// Whatever useModels holds, the result is a fresh model from the context-only
				// constructor, so exists() returns false; args is not read.
				if (currModel.equals(UseModel.class)) {
					return new IllegalMatchAttemptUpdate_(context);
				}
			}
		}
		
		return new IllegalMatchAttemptUpdate_(context);
	}

	/**
	 * This just ensures all the necessary inner declarative imports occur
	 */
	private void ensureImports() {
	}

	
    
	/**
	 * serializeNulls makes null fields appear as explicit JSON nulls instead of being dropped.
	 * Each strategy gets its own instance because it keeps per-call state.
	 */
	private static GsonBuilder getGsonBuilder(final com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_ inst, String fields) {
		return new GsonBuilder()
		.addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
		.addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields)) 
		.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT) 
		.serializeNulls();
	} 

	/**
	 * Serializes this object to json.
	 */
	public String toJson() {
		return toJson(null);
	}
	
	/**
	 * Serializes this object to json.
	 * @param fields output json will contain only these fields.
	 */
	public String toJson(String fields) {
		// fields is a comma-separated list of names; "channel, type" leaves data out of
		// the output. Null or blank keeps every field.
		return getGson(this, fields).toJson(this);
	}

	/**
	 * You are strongly advised to use ONLY this method to create an instance of this object to be used in Deserialization/Serialization
	 */
	 public static com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_ fromJson(String json) {
		// Gson builds the result through the public no-arg constructor, so exists() is true and no
		// context is bound.
		return getGson().fromJson(json, IllegalMatchAttemptUpdate_.class);
	}
	 
	 /**
		 * You are strongly advised to use ONLY this method to create an instance of this object to be used in Deserialization/Serialization
		 */
	 public static com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_ fromJson(JsonElement jsonElement) {
		 return getGson().fromJson(jsonElement, IllegalMatchAttemptUpdate_.class);
	 }

	/**
	 * You are strongly advised to use ONLY this method to create an instance of this object to be used in Deserialization/Serialization
	 */
	public static List<com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_> listFromJson(String json) {
		 // The anonymous TypeToken subclass keeps the element type, which a plain List.class would
		 // lose.
		 Type listType = new TypeToken<List<com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_>>() {}.getType();
		 return getGson().fromJson(json, listType);
	}
	 
	 /**
		 * You are strongly advised to use ONLY this method to create an instance of this object to be used in Deserialization/Serialization
		 */
	public static List<com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_> listFromJson(JsonElement jsonElement) {
		 Type listType = new TypeToken<List<com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_>>() {}.getType();
		 return getGson().fromJson(jsonElement, listType);
	 }
	
	private static Gson getGson() {
		return getGson(null, null);
	}
	
	private static Gson getGson(final com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_ inst, String fields) {
		return getGsonBuilder(inst, fields).create();
	} 
	
	/**
	 * Local init hook; there is nothing to initialize
	 */
	private void init_(){
		
	}
		
	
	/**
	 * Decides field by field what Gson reads or writes. currentExclusion changes as fields are
	 * visited, so an instance carries state between calls.
	 */
	public static class ModelExclusionStrategy implements ExclusionStrategy {

		private final com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_ inst;
		private final List<String> fields;
		private ExclusionStrategy currentExclusion;
		
		private static ModelExclusionStrategy nullExclussionInstance;
		
		/**
		 * Built lazily and shared. It has no instance and no field filter, so it applies only the
		 * modifier and "_"-suffix rules.
		 */
		public static ModelExclusionStrategy nullExclussion() {
			if (nullExclussionInstance == null) {
				nullExclussionInstance = new ModelExclusionStrategy(null, null);
			}
			return nullExclussionInstance;
		}
		
		
		// Declaration for: data
		private com.telvolin.model.challenge.websocket.Data_.ModelExclusionStrategy exclussionFor_data;
		
		private void initializeSerializedModels(final com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_ inst) {
			
			// The nested strategy gets no field list, so a filter limits only top-level fields,
			// never fields inside data.
			exclussionFor_data = new com.telvolin.model.challenge.websocket.Data_.ModelExclusionStrategy(inst.data, null);
		}

		public void clearExclusion() {
			currentExclusion = null;
		}
		

		public ModelExclusionStrategy(final com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_ inst, String fields) {
			super();
			this.inst = inst;
			
			// A null or whitespace-only list turns filtering off.
			if (fields == null || fields.trim().isEmpty()) {
				this.fields = null;
			} else {
				// Splits on commas and the spaces around them. "channel , type" gives ["channel",
				// "type"], but whitespace at the very start or end of the whole string stays on
				// the first or last name.
				final String[] splitFields = fields.split("\\s*[,]\\s*");
				this.fields = Arrays.asList(splitFields);
			}
			
			if (this.inst != null) {
				initializeSerializedModels(inst);
			}
		}

		@Override
		public boolean shouldSkipField(FieldAttributes f) {

			// The filter applies only to fields declared in the base class, matched by exact name.
			if (fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate")) {
				if (!this.fields.contains(f.getName())) {
					return true;
				}
			}

			// After data has been visited, fields are also checked against data's own strategy.
			if (currentExclusion != null && currentExclusion.shouldSkipField(f)) {
				return true;
			}
			
			// Visiting data makes its strategy current and resets that strategy's own state. Any
			// other base-class field drops it again.
			if (f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate")) {
	 			if (f.getName().equals("data")) {
	 				if (this.exclussionFor_data == null) {
	 					this.exclussionFor_data = com.telvolin.model.challenge.websocket.Data_.ModelExclusionStrategy.nullExclussion();
	 				} 
	 				currentExclusion = this.exclussionFor_data;
	 				this.exclussionFor_data.clearExclusion();
	 			} else {
	 				if (currentExclusion == this.exclussionFor_data) {
	 					currentExclusion = null;
	 				}
	 			}
			}

			// Skips any field declared in a class whose name ends in "_", which covers _exists,
			// _fullInit and the bound context.
			return 
	 			f.getDeclaringClass().getName().endsWith("_") ||
	 			f.hasModifier(Modifier.FINAL) || 
	 			f.hasModifier(Modifier.STATIC) || 
	 			f.hasModifier(Modifier.ABSTRACT) ||
	 			f.hasModifier(Modifier.TRANSIENT); 
			
		}

		@Override
		public boolean shouldSkipClass(Class<?> clazz) {
			// No type is ever skipped as a whole; all filtering is per field.
			return false;
		}

	}
}
