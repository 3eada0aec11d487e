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
 * Wrapper adding Gson conversion and Java serialization. Only email, declared in ResendPassword,
 * reaches JSON.
 */
public final class ResendPassword_ extends ResendPassword implements Serializable {
  
  public transient boolean _fullInit = false;

   transient boolean _exists = true;

  private Context context_;
  private Object rootFragment_;
  private static final long serialVersionUID = -2030719779765967535L;
  
  public  ResendPassword_() {
    
  }

  /**
   * Built from a context alone, the instance reports exists() as false. The rootFragment
   * constructor and the no-argument constructor keep it true.
   */
  private  ResendPassword_(Context context) {
    context_ = context;
    init_();
    _exists = false;
  }

  private  ResendPassword_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static  ResendPassword_ getInstance_(Context context) {
    return getModel_(context, null, null);  }

  public static  ResendPassword_ getInstance_(Context context,
      Object rootFragment) {
    return new ResendPassword_(context, rootFragment);
  }

  public  void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Writes only email, and readObject must read it back the same way. context_ is not restored,
   * and _exists reads back false because its initializer does not run.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(email);  }

  private void readObject(ObjectInputStream in) throws IOException,
      ClassNotFoundException {
    email = (String) in.readObject();  }

  private  void init_() {
     }

  public  String getEmail() {
    return email;
  }

  public  void setEmail(String email) {
    this.email = email;
  }

  public  boolean exists() {
    return _exists;
  }

  /**
   * Always returns a new instance from the context constructor, so exists() is false.
   */
  public static  ResendPassword_ getModel_(Context context,
      Map<String, Object> modelInitializer,
      List<Class<? extends Annotation>> useModels) {
    if (null != useModels) {
      for (Class<? extends Annotation> c : useModels) {
        if (c.equals(UseModel.class)) {
          return new ResendPassword_(context);
        }
      }
    }
    return new ResendPassword_(context);
  }

  /**
   * serializeNulls makes a null email appear as "email": null instead of being left out.
   */
  private static GsonBuilder getGsonBuilder(final ResendPassword_ inst,
      final String fields) {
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
  public static  ResendPassword_ fromJson(final String json) {
    // Gson returns null for empty input, so callers get null back, not an object.
    Gson gson = getGson();
    return gson.fromJson(json, ResendPassword_.class);
  }

  /**
   * Builds the object from the json
   *
   * @param jsonElement the JsonElement representation of the json of this object
   * @return A new object as it is represented in the json
   */
  public static  ResendPassword_ fromJson(final JsonElement jsonElement) {
    final Gson gson = getGson();
    return gson.fromJson(jsonElement, ResendPassword_.class);
  }

  /**
   * Builds the object from the json
   *
   * @param json The json representation of a List object
   * @return A new object as it is represented in the json
   */
  public static  List<ResendPassword_> listFromJson(final String json) {
    final Type listType = new TypeToken<List<ResendPassword_>>() {}.getType();
    final Gson gson = getGson();
    return gson.fromJson(json, listType);
  }

  /**
   * Builds the object from the json
   *
   * @param jsonElement The json representation of a List object
   * @return A new object as it is represented in the json
   */
  public static  List<ResendPassword_> listFromJson(final JsonElement jsonElement) {
    final Type listType = new TypeToken<List<ResendPassword_>>() {}.getType();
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
  private static Gson getGson(ResendPassword_ inst, final String fields) {
    return getGsonBuilder(inst, fields).create();
  }

  private void ensureImports() {
     }

  public static class ModelExclusionStrategy implements ExclusionStrategy {

    private static ModelExclusionStrategy nullExclussionInstance;
    private final List<String> fields;
    private final ResendPassword_ inst;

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

    public ModelExclusionStrategy(final ResendPassword_ inst, final String fields) {
      this.inst = inst;
      // "email , x" splits to [email, x]. Null or blank input means no field filter.
      if(fields != null && !fields.trim().isEmpty())
        this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
      else
        this.fields = null;
    }

    public boolean shouldSkipField(final FieldAttributes f) {
      // A field list that leaves out email produces an empty JSON object.
      if(this.fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.ResendPassword") && !this.fields.contains(f.getName()))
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
