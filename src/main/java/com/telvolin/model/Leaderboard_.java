package com.telvolin.model;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.manager.network.ApiConfig;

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
 * Wrapper around Leaderboard that adds Gson conversion and its own Java serialization. Only fields
 * declared in Leaderboard reach JSON, because fields of classes whose name ends in an underscore
 * are skipped.
 */
public final class Leaderboard_ extends Leaderboard implements Serializable {
  
  public transient boolean _fullInit = false;

   transient boolean _exists = true;

  private Context context_;
  private Object rootFragment_;
  private static final long serialVersionUID = -2030719779765967535L;
  
  public  Leaderboard_() {
    
  }

  /**
   * An instance built from a context alone reports exists() as false. The public no-argument
   * constructor, which Gson uses, leaves it true.
   */
  private  Leaderboard_(Context context) {
    context_ = context;
    init_();
    _exists = false;
  }

  private  Leaderboard_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static  Leaderboard_ getInstance_(Context context) {
    return getModel_(context, null, null);  }

  /**
   * Unlike getInstance_(Context), this path keeps _exists true.
   */
  public static  Leaderboard_ getInstance_(Context context,
      Object rootFragment) {
    return new Leaderboard_(context, rootFragment);
  }

  /**
   * Java deserialization does not restore context_, so callers bind it again here.
   */
  public  void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Only week is written, and defaultWriteObject is not called, so context_ and rootFragment_ are
   * dropped. readObject must read the same values in the same order. After deserialization _exists
   * is false, because field initializers do not run.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(week);  }

  private void readObject(ObjectInputStream in) throws IOException,
      ClassNotFoundException {
    week = (List<LeaderboardWeeks_>) in.readObject();  }

  private  void init_() {
     }

  public  List<LeaderboardWeeks_> getWeek() {
    return week;
  }

  public  void setWeek(List<LeaderboardWeeks_> week) {
    this.week = week;
  }

  public  boolean exists() {
    return _exists;
  }

  /**
   * Every path returns a new instance from the context constructor, so exists() is false.
   */
  public static  Leaderboard_ getModel_(Context context,
      Map<String, Object> modelInitializer,
      List<Class<? extends Annotation>> useModels) {
    if (null != useModels) {
      for (Class<? extends Annotation> c : useModels) {
        if (c.equals(UseModel.class)) {
          return new Leaderboard_(context);
        }
      }
    }
    return new Leaderboard_(context);
  }

  /**
   * This replaces Gson's default modifier exclusion but still keeps static and transient fields
   * out. serializeNulls writes null fields as JSON null instead of leaving them out.
   */
  private static GsonBuilder getGsonBuilder(final Leaderboard_ inst,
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
   * @param apiConfig Used to fill in the avatar urls of the weeks' users
   * @return A new object as it is represented in the json
   */
  public static  Leaderboard_ fromJson(final String json, ApiConfig apiConfig) {
    // The JSON must carry a week array. A missing week, or empty input that Gson turns into null,
    // makes the loop throw NullPointerException. Weeks without belongsTo keep their avatar URL
    // unchanged.
    Gson gson = getGson();
    Leaderboard_ data_ = gson.fromJson(json, Leaderboard_.class);
    for(LeaderboardWeeks_ week_: data_.getWeek()){
      if(week_.getBelongsTo()!=null)
        week_.setAvatarUrl(apiConfig.getUserAvatarThumbnailUrl(week_.getBelongsTo().userId));
    }
    return data_;
  }

  /**
   * Builds the object from the json
   *
   * @param jsonElement the JsonElement representation of the json of this object
   * @return A new object as it is represented in the json
   */
  public static  Leaderboard_ fromJson(final JsonElement jsonElement) {
    final Gson gson = getGson();
    return gson.fromJson(jsonElement, Leaderboard_.class);
  }

  /**
   * Builds the object from the json
   *
   * @param json The json representation of a List object
   * @return A new object as it is represented in the json
   */
  public static  List<Leaderboard_> listFromJson(final String json) {
    // The anonymous TypeToken subclass keeps the element type, so entries are built as
    // Leaderboard_ and not as maps.
    final Type listType = new TypeToken<List<Leaderboard_>>() {}.getType();
    final Gson gson = getGson();
    return gson.fromJson(json, listType);
  }

  /**
   * Builds the object from the json
   *
   * @param jsonElement The json representation of a List object
   * @return A new object as it is represented in the json
   */
  public static  List<Leaderboard_> listFromJson(final JsonElement jsonElement) {
    final Type listType = new TypeToken<List<Leaderboard_>>() {}.getType();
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
  private static Gson getGson(Leaderboard_ inst, final String fields) {
    return getGsonBuilder(inst, fields).create();
  }

  private void ensureImports() {
     }

  public static class ModelExclusionStrategy implements ExclusionStrategy {

    private static ModelExclusionStrategy nullExclussionInstance;
    private final List<String> fields;
    private final Leaderboard_ inst;
    private LeaderboardWeeks_.ModelExclusionStrategy exclussionFor_week;
    private ExclusionStrategy currentExclusion;

    /**
     * Shared, lazily created instance with no field list and no owner, so only the modifier and
     * class-name rules apply.
     */
    public static ModelExclusionStrategy nullExclussion() {
      if(nullExclussionInstance == null)
        nullExclussionInstance = new ModelExclusionStrategy(null, null);
      return nullExclussionInstance;
    }

    public void clearExclusion() {
      currentExclusion = null;
    }

    public ModelExclusionStrategy(final Leaderboard_ inst, final String fields) {
      this.inst = inst;
      // Spaces around commas are dropped, but not at the ends. "week , id" gives [week, id], while
      // " week" would not match week.
      if(fields != null && !fields.trim().isEmpty())
        this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
      else
        this.fields = null;
      if(inst != null)
        initializeSerializedModels(inst);
    }

    public boolean shouldSkipField(final FieldAttributes f) {
      // The field list limits only fields declared in Leaderboard. Fields of nested classes follow
      // their own rules.
      if(this.fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.Leaderboard") && !this.fields.contains(f.getName()))
        return true;
      if(currentExclusion != null && currentExclusion.shouldSkipField(f))
        return true;
      // Once week is reached, the following fields are also checked against the weeks strategy.
      // This lasts until Gson reaches another Leaderboard field, which switches it off.
      if(f.getDeclaringClass().getName().equals("com.telvolin.model.Leaderboard")) {
        if(f.getName().equals("week")) {
          if(exclussionFor_week == null)
            exclussionFor_week = LeaderboardWeeks_.ModelExclusionStrategy.nullExclussion();
          currentExclusion = exclussionFor_week;
          exclussionFor_week.clearExclusion();
        } else if(currentExclusion == exclussionFor_week)
          currentExclusion = null;
      }

      // Fields declared in classes whose name ends in an underscore, such as _exists and context_,
      // are kept out of both output and input.
      return f.getDeclaringClass().getName().endsWith("_") || f.hasModifier(Modifier.FINAL) || f.hasModifier(Modifier.STATIC) || f.hasModifier(Modifier.ABSTRACT) || f.hasModifier(Modifier.TRANSIENT);
    }

    public boolean shouldSkipClass(final Class<?> clazz) {
      return false;
    }

    private void initializeSerializedModels(final Leaderboard_ inst) {
     }

  }

}
