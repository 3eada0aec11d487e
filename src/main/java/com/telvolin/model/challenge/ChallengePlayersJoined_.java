/*
 * Extends ChallengePlayersJoined with accessors, an eight-value Java serialization format and Gson
 * JSON conversion. getInstance_ and getModel_ bind an Android Context, while fromJson,
 * listFromJson and Java deserialization leave it null until rebind. ModelExclusionStrategy limits
 * the JSON to the base class's fields, optionally narrowed to a list of names passed to toJson.
 */
package com.telvolin.model.challenge;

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

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ChallengePlayersJoined_ extends ChallengePlayersJoined implements Serializable {

  // Kept fixed so that earlier streams still load; it is the same value as in the other two model
  // classes here.
  private static final long serialVersionUID = -2030719779765967535L;

  public transient boolean _fullInit = false;
  // True after the no-argument or two-argument constructor. It is false after the single-context
  // one and after Java deserialization, which skips this class's field initializers.
  transient boolean _exists = true;

  private Context context_;
  private Object rootFragment_;

  public ChallengePlayersJoined_() {
  }

  // Reached through getModel_, so exists() then reports false.
  private ChallengePlayersJoined_(Context context) {
    this.context_ = context;
    init_();
    _exists = false;
  }
  
  private ChallengePlayersJoined_(Context context, Object rootFragment) {
    this.context_ = context;
    this.rootFragment_ = rootFragment;
    init_();
  }
  
  public static ChallengePlayersJoined_ getInstance_(Context context) {
    return getModel_(context, null, null);
  }
  
  public static ChallengePlayersJoined_ getInstance_(Context context, Object rootFragment) {
    return new ChallengePlayersJoined_(context, rootFragment);
  }

  // Restores the context on instances read from JSON or from a stream.
  public void rebind(Context context) {
    this.context_ = context;
    init_();
  }

  // Writes country, firstName, lastName in that order, which differs from the base class's
  // declaration order; readObject relies on this exact sequence. context_ and rootFragment_ are
  // not written.
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(country);
    out.writeObject(firstName);
    out.writeObject(lastName);
    out.writeObject(games);
    out.writeInt(modified);
    out.writeInt(id);
    out.writeObject(avatar);
    out.writeObject(status);
  }

  // Must read the same eight values, in writeObject's order and with matching types.
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    country = (String)in.readObject();
    firstName = (String)in.readObject();
    lastName = (String)in.readObject();
    games = (List<Integer>)in.readObject();
    modified = in.readInt();
    id = in.readInt();
    avatar = (String)in.readObject();
    status = (ChallengePosition.StatusEnum)in.readObject();
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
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

  public List<Integer> getGames() {
    return games;
  }

  public void setGames(List<Integer> games) {
    this.games = games;
  }

  public int getModified() {
    return modified;
  }

  public void setModified(int modified) {
    this.modified = modified;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public ChallengePosition.StatusEnum getStatus() {
    return status;
  }

  public void setStatus(ChallengePosition.StatusEnum status) {
    this.status = status;
  }

  public boolean exists() {
    return _exists;
  }
  
  
  // options is ignored, and both paths build a single-context instance, so exists() is false.
  public static ChallengePlayersJoined_ getModel_(Context context, Map<String, Object> options, List<Class<? extends Annotation>> flags) {
    if (flags != null)
      for (Class<? extends Annotation> c : flags)
        if (c.equals(UseModel.class))
          return new ChallengePlayersJoined_(context);


    return new ChallengePlayersJoined_(context);    
  }
  
  // serializeNulls keeps null fields in the output, so a null avatar is written as "avatar":null.
  private static GsonBuilder getGsonBuilder(ChallengePlayersJoined_ inst, String fields) {
    return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
      .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
      .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
      .serializeNulls();
  }
  
  public String toJson() {
    return toJson(null);
  }
  
  // fields names the base fields to keep, comma-separated, such as "id, avatar"; null or blank
  // keeps all of them. Only output is filtered, because parsing always uses no list.
  public String toJson(String fields) {
    return getGson(this, fields).toJson(this);
  }
  
  // Gson creates the object through the public no-argument constructor, so exists() is true and
  // context_ is null. Null or empty input returns null.
  public static ChallengePlayersJoined_ fromJson(String jsonString) {
    return getGson().fromJson(jsonString, ChallengePlayersJoined_.class);
  }
  
  public static ChallengePlayersJoined_ fromJson(JsonElement jsonElement) {
    return getGson().fromJson(jsonElement, ChallengePlayersJoined_.class);
  }
  
  // The TypeToken subclass keeps the element type, so Gson builds ChallengePlayersJoined_ objects.
  public static List<ChallengePlayersJoined_> listFromJson(String jsonString) {
    Type listType = new TypeToken<List<ChallengePlayersJoined_>>() {}.getType();
    return getGson().fromJson(jsonString, listType);
  }
  
  public static List<ChallengePlayersJoined_> listFromJson(JsonElement jsonElement) {
    Type listType = new TypeToken<List<ChallengePlayersJoined_>>() {}.getType();
    return getGson().fromJson(jsonElement, listType);
  }
  
  private static Gson getGson() {
    return getGson(null, null);
  }
  
  private static Gson getGson(ChallengePlayersJoined_ instance, String fields) {
    return getGsonBuilder(instance, fields).create();
  }

  private void ensureImports() {
  }

  private void init_() {
  }

  // Filters Gson fields, first by name for ChallengePlayersJoined fields when a list is set, then
  // by declaring class and modifiers.
  public static class ModelExclusionStrategy implements ExclusionStrategy {

    private static ModelExclusionStrategy nullExclussionInstance;

    private final ChallengePlayersJoined_ inst;
    private final List<String> fields;
    
    /**
     * Lazily created and shared instance that has no name filter.
     */
    public static ModelExclusionStrategy nullExclussion() {
      if (nullExclussionInstance == null) {
        nullExclussionInstance = new ModelExclusionStrategy(null, null);
      }
      
      return nullExclussionInstance;
    }

    public ModelExclusionStrategy(ChallengePlayersJoined_ instance, String fields) {
      this.inst = instance;
      // Splitting "id,avatar , status" yields [id, avatar, status]. Spaces around commas are
      // removed, but spaces at the ends of the whole string are not.
      if (fields != null && !fields.trim().isEmpty()) {
        this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
      } else {
        this.fields = null;
      }
    }

    @Override
    public boolean shouldSkipClass(Class<?> arg0) {
      return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
      // With fields [avatar], status from ChallengePlayersJoined is skipped and avatar goes on to
      // the next test; a name that matches no field changes nothing.
      if (fields != null && field.getDeclaringClass().getName().equals("com.telvolin.model.challenge.ChallengePlayersJoined") && !fields.contains(field.getName())) {
        return true;
      }
      
      // Drops this class's own fields through the trailing underscore in its name, plus final,
      // static, abstract and transient fields.
      return (field.getDeclaringClass().getName().endsWith("_") || field.hasModifier(Modifier.FINAL) || field.hasModifier(Modifier.STATIC) || field.hasModifier(Modifier.ABSTRACT) || field.hasModifier(Modifier.TRANSIENT));
    }
    
    public void clearExclusion() {

    }
    
  }
}
