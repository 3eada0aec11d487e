/*
 * Extends the plain standings record with Java serialization, accessors and Gson conversion.
 * Instances come from factory methods bound to an Android Context, or from the public no-argument
 * constructor, which Gson also uses when reading JSON. Java serialization writes the four
 * inherited values by hand in a fixed order. The JSON path builds a new Gson per call, and its
 * exclusion strategy drops this subclass's own bookkeeping fields and can narrow output to named
 * fields.
 */
package com.telvolin.view.playing.challenge.standings;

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
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PlayerCompletedData_ extends PlayerCompletedData implements Serializable{

	/**
	 * False only for instances built by the one-argument private constructor; the field
	 * initializer makes every other constructor start at true.
	 */
	public boolean exists() {
		return _exists;
	}

private static final long serialVersionUID = -2030719779765967535L;
	private Object rootFragment_;
	private Context context_;
	public transient boolean _fullInit = false;

	/**
	 * Transient, so Java serialization never writes it and Gson's modifier exclusion skips it.
	 */
	transient boolean _exists = true;

	private PlayerCompletedData_(Context context) {
		context_ = context;
		init_();
		// Set after init_, so the plain Context factory result reports exists() false.
		_exists = false;
	}

	private PlayerCompletedData_(Context context, Object rootFragment) {
		rootFragment_ = rootFragment;
		context_ = context;
		init_();
	}


	/**
	 * Gson calls this when building objects from JSON, so parsed instances have no Context and
	 * report exists() true.
	 */
	public PlayerCompletedData_() {
	}

	public static PlayerCompletedData_ getInstance_(Context context) {
            // Passing no related annotations lands on the one-argument constructor, so the result
            // always reports exists() false.
            return getModel_(context, null, null);
	}

	/**
	 * Unlike the one-argument form, the result keeps exists() true.
	 */
	public static PlayerCompletedData_ getInstance_(Context context, Object rootFragment) {
		return new PlayerCompletedData_(context, rootFragment);
	}

	public static PlayerCompletedData_ getModel_(Context context, Map<String, Object> values, List<Class<? extends Annotation>> allowedRelated) {
		// Whether or not allowedRelated contains UseModel, the result is a one-argument instance
		// with exists() false.
		if (allowedRelated != null) {
			for (Class<? extends Annotation> annotation : allowedRelated) {
				if (annotation.equals(UseModel.class)) {
					return new PlayerCompletedData_(context);
				}
			}
		}

		return new PlayerCompletedData_(context);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

        private void writeObject(java.io.ObjectOutputStream stream)
        		throws IOException {
        	// The inherited values are written explicitly, an int each for score, position and
        	// attempt, then status as an object. Nothing else goes into the stream, so context_
        	// and rootFragment_ come back null.
        	stream.writeInt(score);
        	stream.writeInt(position);
        	stream.writeInt(attempt);
        	stream.writeObject(status);
        }

        private void readObject(ObjectInputStream stream)
                throws IOException, ClassNotFoundException {
        	// Reads in the exact write order. Field initializers don't run when a Serializable
        	// object is read, so _exists and _fullInit stay false here.
        	score = stream.readInt();
        	position = stream.readInt();
        	attempt = stream.readInt();
        	// Throws ClassCastException if the stream holds another type at this position.
        	status = (com.telvolin.view.playing.challenge.standings.StandingsAdapter.LeaderBoardPlayer.StatusEnum) stream.readObject();
        }
        
        private void ensureImports() {
                
        }

        private void init_() {
        }

        
        //Basic Getters and Setters

        public int getScore() {
        	return score;
        }

        public void setScore(int score) {
        	this.score = score;
        }

	
        public int getPosition() {
        	return position;
        }

        public void setPosition(int position) {
        	this.position = position;
        }

	
        public int getAttempt() {
        	return attempt;
        }

        public void setAttempt(int attempt) {
        	this.attempt = attempt;
        }

	
        public com.telvolin.view.playing.challenge.standings.StandingsAdapter.LeaderBoardPlayer.StatusEnum getStatus() {
        	return status;
        }

        public void setStatus(com.telvolin.view.playing.challenge.standings.StandingsAdapter.LeaderBoardPlayer.StatusEnum status) {
        	this.status = status;
        }

        
        //Models gson interaction
        private static GsonBuilder getGsonBuilder(PlayerCompletedData_ model, String fields) {
        	// One strategy guards both directions, so a field list limits reading as well as
        	// writing. serializeNulls writes a null status as an explicit null instead of leaving
        	// it out.
        	return new GsonBuilder()
        		.addSerializationExclusionStrategy(new PlayerCompletedData_.ModelExclusionStrategy(model, fields))
        		.addDeserializationExclusionStrategy(new PlayerCompletedData_.ModelExclusionStrategy(model, fields))
        		.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
        	    .serializeNulls();
        }
        
        public String toJson() {
        	// With no field list, all four record fields are written.
        	return toJson(null);
        }
        
        /**
         * A non-empty list names the fields to keep. For example,
         * "score, position" writes only score and position.
         */
        public String toJson(String fields) {
                // Builds a new Gson on each call, with this instance and the list bound into its
                // exclusion strategy.
                return getGson(this, fields).toJson(this);
        }
        
        public static PlayerCompletedData_ fromJson(String json) {
                // Uses the strategy without a field list. Record fields present in the JSON are
                // set, and absent ones keep 0 or null.
                return getGson().fromJson(json, PlayerCompletedData_.class);
        }
        
        public static PlayerCompletedData_ fromJson(JsonElement json) {
                return getGson().fromJson(json, PlayerCompletedData_.class);
        }

        public static List<PlayerCompletedData_> listFromJson(String json) {
			// The anonymous TypeToken subclass keeps the element type that erasure would drop, so
			// Gson builds PlayerCompletedData_ elements rather than maps.
			Type listType = new TypeToken<List<PlayerCompletedData_>>(){}.getType();
			return getGson().fromJson(json, listType);
		}

        public static List<PlayerCompletedData_> listFromJson(JsonElement json) {
                Type listType = new TypeToken<List<PlayerCompletedData_>>(){}.getType();
                return getGson().fromJson(json, listType);
        }

        
        private static Gson getGson() {
        	return getGson(null, null);
        }
        
        private static Gson getGson(PlayerCompletedData_ model, String fields) {
                return getGsonBuilder(model, fields).create();
        }
        
        /**
         * Decides field by field what Gson reads and writes; a field list narrows the record's
         * fields to those names.
         */
        public static class ModelExclusionStrategy implements ExclusionStrategy {

        	private static ModelExclusionStrategy nullExclussionInstance;

                private PlayerCompletedData_ inst;
        	/**
        	 * Null means no name restriction; otherwise, the exact field names to keep.
        	 */
        	private List<String> fields;

        	/**
        	 * Creates one shared strategy with no field list on the first call and returns it on
        	 * every later call.
        	 */
        	public static ModelExclusionStrategy nullExclussion() {
        		if(nullExclussionInstance == null) {
        			nullExclussionInstance = new ModelExclusionStrategy(null, null); 
        		}
        		
        		return nullExclussionInstance;
        	}
                
                public ModelExclusionStrategy(PlayerCompletedData_ inst, String fields) {
                	this.inst = inst;
                	
                	// Null, empty or all-space input means no restriction.
                	if(fields == null || fields.trim().equals("")) {
                		this.fields = null; 
                	} else {
                		// Splits on commas with any spaces around them, so "score , attempt" gives
                		// [score, attempt]. Spaces before the first name or after the last are
                		// kept, and that name then won't match.
                		this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
                	}
                }
                
                public void clearExclusion() {
                }
                
                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                        // No class is skipped as a whole; all filtering happens per field.
                        return false;
                }

                @Override
                public boolean shouldSkipField(FieldAttributes attributes) {
                	// With a field list given, only the listed fields of the model are kept
                	if(this.fields != null) {
                    	// The list restricts only fields declared by the parent record. Fields
                    	// declared by other classes are not filtered by name.
                    	if(attributes.getDeclaringClass().getName().equals("com.telvolin.view.playing.challenge.standings.PlayerCompletedData")) {
                    		if(!this.fields.contains(attributes.getName())) {
                    			return true;
                    		}
                    	}
                	}
                	// Always drops fields declared in any class whose name ends in an underscore,
                	// such as this subclass's context_, rootFragment_ and flags. It also drops
                	// fields declared in ActiveAndroid's Model and any static, abstract, final or
                	// transient field, which leaves score, position, attempt and status.
                	return (attributes.getDeclaringClass().getName().endsWith("_") || attributes.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName())) || attributes.hasModifier(Modifier.STATIC) || attributes.hasModifier(Modifier.ABSTRACT) || attributes.hasModifier(Modifier.FINAL) || attributes.hasModifier(Modifier.TRANSIENT);
                }
        }

}
