/*
 * Extends the viewer-count record with accessors, Java serialization and Gson JSON conversion.
 * Instances come from getInstance_ or getModel_, which bind an Android Context, or from fromJson
 * and listFromJson; toJson goes the other way. Each JSON call builds a fresh Gson whose
 * ModelExclusionStrategy can limit output to a comma-separated list of field names. Java
 * serialization writes only the two BigDecimal values, so the Context, root fragment and flags are
 * not restored.
 */
package com.telvolin.model.livescores;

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
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all") public final class LiveScoresInfo_ extends LiveScoresInfo  implements Serializable {
	private Object rootFragment_;
	private Context context_;
	private static final long serialVersionUID = -2030719779765967535L;
	public transient boolean _fullInit = false;

	/**
	 * True after the no-arg constructor, which Gson uses in fromJson, and after the root-fragment
	 * constructor. The Context-only constructor sets it false, and so does Java deserialization,
	 * because field initializers do not run then.
	 */
	transient boolean _exists = true;

	public LiveScoresInfo_() { }

	/**
	 * Reached through getModel_, so objects from getInstance_(Context) report exists() as false.
	 */
	private LiveScoresInfo_(Context context) {
		context_ = context;
		init_();
		_exists = false;
	}

	private LiveScoresInfo_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	/**
	 * Passes null args and annotations, so it always ends in the Context-only constructor.
	 */
	public static LiveScoresInfo_ getInstance_(Context context) {
		return getModel_(context, null, null);
	}

	/**
	 * Bypasses getModel_, so _exists stays true.
	 */
	public static LiveScoresInfo_ getInstance_(Context context, Object rootFragment) {
		return new LiveScoresInfo_(context, rootFragment);
	}

	/**
	 * Java deserialization leaves context_ null, so this is how a Context is attached again
	 * afterwards.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * The order must match readObject: viewersCurrent first, then viewersMaximum.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.writeObject(viewersCurrent);
		oos.writeObject(viewersMaximum);
	}
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {

		viewersCurrent = (BigDecimal) ois.readObject();
		viewersMaximum = (BigDecimal) ois.readObject();
	}
	public BigDecimal getViewersCurrent() {
		return viewersCurrent;
	}

	public void setViewersCurrent(BigDecimal viewersCurrent) {
		
		super.viewersCurrent = viewersCurrent;
	}

	public BigDecimal getViewersMaximum() {
		return viewersMaximum;
	}

	public void setViewersMaximum(BigDecimal viewersMaximum) {
		
		super.viewersMaximum = viewersMaximum;
	}

	public boolean exists() {
		return _exists;
	}

	private void init_() {

	}

	private void ensureImports() {
	}

	/**
	 * Each direction gets its own strategy instance, and a null or blank fields value means no
	 * whitelist. serializeNulls writes null counts as explicit JSON nulls.
	 */
	private static GsonBuilder getGsonBuilder(LiveScoresInfo_ inst, String fields) {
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
	 * fields names LiveScoresInfo fields separated by commas; for example "viewersCurrent" emits
	 * only that key.
	 */
	public String toJson(String fields) {
		return getGson(this, fields).toJson(this);
	}

	public static LiveScoresInfo_ fromJson(String json) {
		return getGson().fromJson(json, LiveScoresInfo_.class);
	}

	public static LiveScoresInfo_ fromJson(JsonElement jsonElement) {
		return getGson().fromJson(jsonElement, LiveScoresInfo_.class);
	}

	public static List<LiveScoresInfo_> listFromJson(String json) {
		// The anonymous TypeToken keeps the element type, so Gson builds LiveScoresInfo_ elements
		// rather than maps.
		Type type = new TypeToken<List<LiveScoresInfo_>>() {}.getType();
		return getGson().fromJson(json, type);
	}

	public static List<LiveScoresInfo_> listFromJson(JsonElement jsonElement) {
		Type type = new TypeToken<List<LiveScoresInfo_>>() {}.getType();
		return getGson().fromJson(jsonElement, type);
	}

	private static Gson getGson() {
		return getGson(null, null);
	}

	private static Gson getGson(LiveScoresInfo_ inst, String fields) {
		return getGsonBuilder(inst, fields).create();
	}

	/**
	 * Both branches build the same Context-only instance. args is never read.
	 */
	public static LiveScoresInfo_ getModel_(final Context context, final Map<String, Object> args, final List<Class<? extends Annotation>> useModels) {
		if (useModels != null)
			for (final Class<? extends Annotation> modelAnnotation : useModels)
				if (modelAnnotation.equals(UseModel.class))
					return new LiveScoresInfo_(context);
		return new LiveScoresInfo_(context);
	}

    public static class ModelExclusionStrategy implements ExclusionStrategy {

		private final LiveScoresInfo_ inst;
		private final List<String> fields;

		
		private static ModelExclusionStrategy nullExclussionInstance;

			public static ModelExclusionStrategy nullExclussion() {
				if (nullExclussionInstance == null) {
					nullExclussionInstance = new ModelExclusionStrategy(null, null);
				}
				return nullExclussionInstance;
			}
		
        public ModelExclusionStrategy(LiveScoresInfo_ inst, String fields) {
            this.inst = inst;
			// Null, empty or whitespace-only input disables filtering. Otherwise the input is
			// split on commas with the whitespace around them trimmed, so "viewersCurrent ,
			// viewersMaximum" gives two names.
			if (fields == null || fields.trim().isEmpty())
				this.fields = null;
			else {
				this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
			}
        }
		public void clearExclusion() {
			
		}

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
			// Applies the whitelist to LiveScoresInfo fields only; fields of other classes fall
			// through to the next rule.
			if (this.fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.livescores.LiveScoresInfo") && !this.fields.contains(f.getName())) {
				return true;
			}

			// Skipping every field of a class whose name ends in "_" keeps context_ and
			// rootFragment_ out of JSON.
			return f.getDeclaringClass().getName().endsWith("_") || f.hasModifier(Modifier.FINAL) || f.hasModifier(Modifier.STATIC) || f.hasModifier(Modifier.ABSTRACT) || f.hasModifier(Modifier.TRANSIENT);
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }

}
