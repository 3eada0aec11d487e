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
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Wrapper adding Gson conversion and Java serialization. Only provider and id, declared in
 * Provider, reach JSON.
 */
public final class Provider_ extends Provider implements Serializable {
  
  public transient boolean _fullInit = false;

   transient boolean _exists = true;

  private Context context_;
  private Object rootFragment_;
  private static final long serialVersionUID = -2030719779765967535L;
  
  public  Provider_() {
    
  }

  /**
   * Built from a context alone, the instance reports exists() as false. The rootFragment
   * constructor and the no-argument constructor keep it true.
   */
  private  Provider_(Context context) {
    context_ = context;
    init_();
    _exists = false;
  }

  private  Provider_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static  Provider_ getInstance_(Context context) {
    return getModel_(context, null, null);  }

  public static  Provider_ getInstance_(Context context, Object rootFragment) {
    return new Provider_(context, rootFragment);
  }

  public  void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Writes provider, then id. readObject must read them in that same order, or the values swap.
   * context_ is not restored, and _exists reads back false.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(provider);
    out.writeObject(id);  }

  private void readObject(ObjectInputStream in) throws IOException,
      ClassNotFoundException {
    provider = (String) in.readObject();
    id = (String) in.readObject();  }

  private  void init_() {
     }

  public  String getProvider() {
    return provider;
  }

  public  void setProvider(String provider) {
    this.provider = provider;
  }

  public  String getId() {
    return id;
  }

  public  void setId(String id) {
    this.id = id;
  }

  public  boolean exists() {
    return _exists;
  }

  /**
   * Always returns a new instance from the context constructor, so exists() is false.
   */
  public static  Provider_ getModel_(Context context,
      Map<String, Object> modelInitializer,
      List<Class<? extends Annotation>> useModels) {
    if (null != useModels) {
      for (Class<? extends Annotation> c : useModels) {
        if (c.equals(UseModel.class)) {
          return new Provider_(context);
        }
      }
    }
    return new Provider_(context);
  }

  /**
   * serializeNulls writes a missing provider or id as JSON null instead of leaving the key out.
   */
  private static GsonBuilder getGsonBuilder(final Provider_ inst, final String fields) {
    return new GsonBuilder()
    .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
    .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
    .serializeNulls();
  }

  /**
   *
   * @return The json representation of this object
   */
  public  String toJson() {
    return toJson(null);
  }

  /**
   *
   * @param fields Comma separated list of fields to be used in the json
   * @return The json representation of this object
   */
  public  String toJson(String fields) {
    final Gson gson = getGson(this, fields);
    return gson.toJson(this);
  }

  /**
   * Builds the object from the json
   *
   * @param json The json representation of this object
   * @return A new object as it is represented in the json
   */
  public static  Provider_ fromJson(final String json) {
    // Gson returns null for empty input, so callers get null back, not an object.
    Gson gson = getGson();
    return gson.fromJson(json, Provider_.class);
  }

  /**
   * Builds the object from the json
   *
   * @param jsonElement the JsonElement representation of the json of this object
   * @return A new object as it is represented in the json
   */
  public static  Provider_ fromJson(final JsonElement jsonElement) {
    final Gson gson = getGson();
    return gson.fromJson(jsonElement, Provider_.class);
  }

  /**
   * Builds the object from the json
   *
   * @param json The json representation of a List object
   * @return A new object as it is represented in the json
   */
  public static  List<Provider_> listFromJson(final String json) {
    final Type listType = new TypeToken<List<Provider_>>() {}.getType();
    final Gson gson = getGson();
    return gson.fromJson(json, listType);
  }

  /**
   * Builds the object from the json
   *
   * @param jsonElement The json representation of a List object
   * @return A new object as it is represented in the json
   */
  public static  List<Provider_> listFromJson(final JsonElement jsonElement) {
    final Type listType = new TypeToken<List<Provider_>>() {}.getType();
    final Gson gson = getGson();
    return gson.fromJson(jsonElement, listType);
  }

  /**
   * Creates a Gson object that uses all the fields in the json
   *
   * @return Gson object that uses all the fields in the json
   */
  private static Gson getGson() {
    return getGson(null, null);
  }

  /**
   * Creates a Gson object based on fields to be used in the json
   *
   * @param fields Comma separated list of fields to be used in the json
   * @return Gson object based on fields to be used in the json
   */
  private static Gson getGson(Provider_ inst, final String fields) {
    return getGsonBuilder(inst, fields).create();
  }

  private void ensureImports() {
     }

  public static class ModelExclusionStrategy implements ExclusionStrategy {

    private static ModelExclusionStrategy nullExclussionInstance;
    private final List<String> fields;
    private final Provider_ inst;

    public static ModelExclusionStrategy nullExclussion() {
      if(nullExclussionInstance == null)
        nullExclussionInstance = new ModelExclusionStrategy(null, null);
      return nullExclussionInstance;
    }

    /**
     * There are no nested model fields here, so there is nothing to clear.
     */
    public void clearExclusion() {
    }

    public ModelExclusionStrategy(final Provider_ inst, final String fields) {
      this.inst = inst;
      // "id , provider" splits to [id, provider]. Null or blank input means no field filter.
      if(fields != null && !fields.trim().isEmpty())
        this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
      else
        this.fields = null;
    }

    public boolean shouldSkipField(final FieldAttributes f) {
      // A field list of "id" writes only the id key and skips provider.
      if(this.fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.Provider") && !this.fields.contains(f.getName()))
        return true;
      

      // Fields of underscore-suffixed classes, such as _exists and context_, are never read or
      // written.
      return f.getDeclaringClass().getName().endsWith("_") || f.hasModifier(Modifier.FINAL) || f.hasModifier(Modifier.STATIC) || f.hasModifier(Modifier.ABSTRACT) || f.hasModifier(Modifier.TRANSIENT);
    }

    public boolean shouldSkipClass(final Class<?> clazz) {
      return false;
    }

  }

}
