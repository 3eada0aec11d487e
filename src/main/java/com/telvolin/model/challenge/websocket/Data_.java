/*
 * Adds factory methods, Java serialization and Gson conversion to the single matchId field
 * declared in Data. Each toJson and fromJson call builds a new Gson whose ModelExclusionStrategy
 * skips fields of classes ending in "_". When a list of field names is given, it also keeps only
 * those names. There is no nested model to hand fields to. exists() is false for models made
 * through getModel_ or getInstance_(Context).
 */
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
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Data_
extends Data
implements Serializable {

	public transient boolean _fullInit = false;
	/**
	 * Transient, so neither Gson nor writeObject stores it. A copy read through Java
	 * deserialization holds false, because initializers of this Serializable class do not run.
	 */
	transient boolean _exists = true;

	private Context context_;
	private Object rootFragment_;

	private static final long serialVersionUID = -2030719779765967535L;

	public Data_() {
	}

	private Data_(Context context) {
		context_ = context;
		init_();
		// This is how results of getModel_ end up with exists() false.
		_exists = false;
	}

	private Data_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static Data_ getInstance_(Context context) {
		return Data_.getModel_(context, null, null);
	}

	public static Data_ getInstance_(Context context, Object rootFragment) {
		return new Data_(context, rootFragment);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	private void writeObject(java.io.ObjectOutputStream oos) throws IOException {
		// Written as an object, so a null matchId survives the round trip. No defaultWriteObject
		// call is made, so context_ and rootFragment_ stay out of the stream.
		oos.writeObject(matchId);
	}

	private void readObject(java.io.ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// Throws ClassCastException if the stream value is neither an Integer nor null.
		matchId = (Integer) ois.readObject();
	}

	public Integer getMatchId() {
		return matchId;
	}

	public void setMatchId(Integer matchId) {
		this.matchId = matchId;
	}

	public boolean exists() {
		return this._exists;
	}

	/**
	 * Both branches use the single-Context constructor; createArgs is not read.
	 */
	public static Data_ getModel_(Context context, Map<String, Object> createArgs, List<Class<? extends Annotation>> useModels) {
		
		if (null != useModels) {
			for (Class<? extends Annotation> cla : useModels) {
				if (cla.equals(UseModel.class)) {
					return new Data_(context);
				}
			}
		}
		
		return new Data_(context);
		
	}

	/**
	 * Final fields are excluded on top of Gson's transient and static default. serializeNulls
	 * writes a null matchId as JSON null rather than dropping it.
	 */
	private static GsonBuilder getGsonBuilder(final Data_ inst, String fields) {
		return new GsonBuilder()
				.addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
				.addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
				.excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC, Modifier.FINAL)
				.serializeNulls();
	}

	public String toJson() {
		return toJson(null);
	}

	/**
	 * fields lists Java field names of Data. toJson("id") skips matchId and yields {}, while
	 * toJson("matchId") keeps it.
	 */
	public String toJson(String fields) {
		return getGson(this, fields).toJson(this);
	}

	public static com.telvolin.model.challenge.websocket.Data_ fromJson(String toParse) {
		// Reads with no name filter. Gson creates the instance through the public no-arg
		// constructor, so exists() is true.
		return getGson().fromJson(toParse, Data_.class);
	}

	public static com.telvolin.model.challenge.websocket.Data_ fromJson(JsonElement jsonElement) {
		return getGson().fromJson(jsonElement, Data_.class);
	}

	public static java.util.List<com.telvolin.model.challenge.websocket.Data_> listFromJson(String toParse) {
		final Type collectionType = new TypeToken<List<com.telvolin.model.challenge.websocket.Data_>>(){}.getType();
		return getGson().fromJson(toParse, collectionType);
	}

	public static java.util.List<com.telvolin.model.challenge.websocket.Data_> listFromJson(JsonElement jsonElement) {
		final Type collectionType = new TypeToken<List<com.telvolin.model.challenge.websocket.Data_>>(){}.getType();
		return getGson().fromJson(jsonElement, collectionType);
	}

	private static Gson getGson() {
		return getGson(null, null);
	}

	private static Gson getGson(Data_ inst, String fields) {
		return getGsonBuilder(inst, fields).create();
	}

	public static class ModelExclusionStrategy implements ExclusionStrategy {

        private static ModelExclusionStrategy nullExclussionInstance;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null)
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            return nullExclussionInstance;
        }

        /**
         * Nothing to reset: with no nested model field, this strategy keeps no state between
         * calls.
         */
        public void clearExclusion() {
        }

        private final Data_ inst;
        private final List<String> fields;

        public ModelExclusionStrategy(Data_ inst, String fields) {

            this.inst = inst;

            // Null or blank disables filtering. Only spaces next to commas are trimmed, so "
            // matchId" stays unmatched and matchId is skipped.
            if (fields == null || fields.trim().isEmpty())
                this.fields = null;
            else
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));

        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {

            if (fields != null)
                if (field.getDeclaringClass().getName().equals("com.telvolin.model.challenge.websocket.Data"))
                    if (!fields.contains(field.getName()))
                        return true;

            // Fields declared in Data_ itself, such as context_ and _exists, are always skipped,
            // as are transient, static and final ones.
            return field.getDeclaringClass().getName().endsWith("_") || field.hasModifier(Modifier.TRANSIENT) || field.hasModifier(Modifier.STATIC) || field.hasModifier(Modifier.FINAL) || field.hasModifier(Modifier.ABSTRACT);
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

	private void ensureImports() {
	}

	private void init_() {
	}

}
