/*
 * Extends ChallengePosition with accessors, a thirteen-value Java serialization format and Gson
 * JSON conversion for one player's position entry. getInstance_ and getModel_ attach an Android
 * Context. JSON parsing and Java deserialization leave the context null until rebind is called.
 * writeObject and readObject share one fixed field order. ModelExclusionStrategy keeps this
 * class's own fields out of the JSON and can narrow output to named ChallengePosition fields.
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
public final class ChallengePosition_ extends ChallengePosition implements Serializable {

  // Must stay unchanged for earlier streams to load; the other two model classes here use the same
  // value.
  private static final long serialVersionUID = -2030719779765967535L;

  public transient boolean _fullInit = false;
  // True after the no-argument or two-argument constructor, false after the single-context one.
  // Because Java deserialization does not run this class's field initializers, it is also false
  // after readObject.
  transient boolean _exists = true;

  // Neither written to the stream nor included in JSON, so after reading from either form it is
  // null until rebind.
  private Context context_;
  private Object rootFragment_;

  public ChallengePosition_() {
  }

  // The constructor getModel_ uses, which makes exists() return false.
  private ChallengePosition_(Context context) {
    this.context_ = context;
    init_();
    _exists = false;
  }
  
  // Leaves _exists true.
  private ChallengePosition_(Context context, Object rootFragment) {
    this.context_ = context;
    this.rootFragment_ = rootFragment;
    init_();
  }
  
  public static ChallengePosition_ getInstance_(Context context) {
    return getModel_(context, null, null);
  }
  
  public static ChallengePosition_ getInstance_(Context context, Object rootFragment) {
    return new ChallengePosition_(context, rootFragment);
  }

  // Gives instances from fromJson, listFromJson or a stream their context back.
  public void rebind(Context context) {
    this.context_ = context;
    init_();
  }

  // Writes exactly thirteen values and not context_ or rootFragment_. The order and the int,
  // boolean and object kinds form the stream format, so readObject must mirror every change.
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(lastName);
    out.writeObject(country);
    out.writeInt(attempt);
    out.writeInt(totalScore);
    out.writeObject(firstName);
    out.writeInt(attemptsLeft);
    out.writeBoolean(isTied);
    out.writeInt(hcpUsed);
    out.writeObject(games);
    out.writeInt(modified);
    out.writeInt(position);
    out.writeInt(id);
    out.writeObject(status);
  }

  // Reads in writeObject's order; swapping two lines would shift every later value.
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    lastName = (String)in.readObject();
    country = (String)in.readObject();
    attempt = in.readInt();
    totalScore = in.readInt();
    firstName = (String)in.readObject();
    attemptsLeft = in.readInt();
    isTied = in.readBoolean();
    hcpUsed = in.readInt();
    games = (List<Integer>)in.readObject();
    modified = in.readInt();
    position = in.readInt();
    id = in.readInt();
    // StatusEnum here is ChallengePosition.StatusEnum, inherited from the base class.
    status = (StatusEnum)in.readObject();
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public int getAttempt() {
    return attempt;
  }

  public void setAttempt(int attempt) {
    this.attempt = attempt;
  }

  public int getTotalScore() {
    return totalScore;
  }

  public void setTotalScore(int totalScore) {
    this.totalScore = totalScore;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public int getAttemptsLeft() {
    return attemptsLeft;
  }

  public void setAttemptsLeft(int attemptsLeft) {
    this.attemptsLeft = attemptsLeft;
  }

  public boolean getIsTied() {
    return isTied;
  }

  // Returns the same value as getIsTied.
  public boolean isIsTied() {
    return isTied;
  }

  public void setIsTied(boolean isTied) {
    this.isTied = isTied;
  }

  public int getHcpUsed() {
    return hcpUsed;
  }

  public void setHcpUsed(int hcpUsed) {
    this.hcpUsed = hcpUsed;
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

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public boolean exists() {
    return _exists;
  }
  
  
  // options is not read. Both the UseModel branch and the fallback build a single-context
  // instance, so exists() is false.
  public static ChallengePosition_ getModel_(Context context, Map<String, Object> options, List<Class<? extends Annotation>> flags) {
    if (flags != null)
      for (Class<? extends Annotation> c : flags)
        if (c.equals(UseModel.class))
          return new ChallengePosition_(context);


    return new ChallengePosition_(context);    
  }
  
  // The same strategy type guards both directions. serializeNulls writes null fields as JSON null,
  // for example "status":null.
  private static GsonBuilder getGsonBuilder(ChallengePosition_ inst, String fields) {
    return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
      .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
      .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
      .serializeNulls();
  }
  
  public String toJson() {
    return toJson(null);
  }
  
  // fields lists fields to include, comma-separated, e.g. "position, totalScore". Null
  // or blank means all fields. A new Gson is built per call.
  public String toJson(String fields) {
    return getGson(this, fields).toJson(this);
  }
  
  // Gson builds the object through the public no-argument constructor, so exists() is true and
  // context_ is null. Parsing uses no field list, and null or empty input returns null.
  public static ChallengePosition_ fromJson(String jsonString) {
    return getGson().fromJson(jsonString, ChallengePosition_.class);
  }
  
  public static ChallengePosition_ fromJson(JsonElement jsonElement) {
    return getGson().fromJson(jsonElement, ChallengePosition_.class);
  }
  
  // The TypeToken subclass carries List<ChallengePosition_> to runtime, so each element becomes a
  // ChallengePosition_.
  public static List<ChallengePosition_> listFromJson(String jsonString) {
    Type listType = new TypeToken<List<ChallengePosition_>>() {}.getType();
    return getGson().fromJson(jsonString, listType);
  }
  
  public static List<ChallengePosition_> listFromJson(JsonElement jsonElement) {
    Type listType = new TypeToken<List<ChallengePosition_>>() {}.getType();
    return getGson().fromJson(jsonElement, listType);
  }
  
  // Uses no instance and no field list, so only the declaring-class and modifier rules apply.
  private static Gson getGson() {
    return getGson(null, null);
  }
  
  private static Gson getGson(ChallengePosition_ instance, String fields) {
    return getGsonBuilder(instance, fields).create();
  }

  private void ensureImports() {
  }

  private void init_() {
  }

  // Gson exclusion rules: an optional name filter for ChallengePosition fields, then exclusion by
  // declaring class and modifiers.
  public static class ModelExclusionStrategy implements ExclusionStrategy {

    private static ModelExclusionStrategy nullExclussionInstance;

    private final ChallengePosition_ inst;
    private final List<String> fields;
    
    /**
     * Created on first use and reused afterwards; it carries no name filter.
     */
    public static ModelExclusionStrategy nullExclussion() {
      if (nullExclussionInstance == null) {
        nullExclussionInstance = new ModelExclusionStrategy(null, null);
      }
      
      return nullExclussionInstance;
    }

    public ModelExclusionStrategy(ChallengePosition_ instance, String fields) {
      this.inst = instance;
      // "position , totalScore" splits into [position, totalScore]. Spaces around commas are
      // removed, but a leading or trailing space of the whole string stays on that name. Null or
      // blank input gives null, which means no filtering.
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
      // With fields [position], attemptsLeft declared in ChallengePosition is skipped here, while
      // position continues to the next test. Fields declared in other classes never fail the name
      // test.
      if (fields != null && field.getDeclaringClass().getName().equals("com.telvolin.model.challenge.ChallengePosition") && !fields.contains(field.getName())) {
        return true;
      }
      
      // Fields declared in ChallengePosition_, whose name ends in an underscore, are always
      // skipped, as are final, static, abstract and transient fields.
      return (field.getDeclaringClass().getName().endsWith("_") || field.hasModifier(Modifier.FINAL) || field.hasModifier(Modifier.STATIC) || field.hasModifier(Modifier.ABSTRACT) || field.hasModifier(Modifier.TRANSIENT));
    }
    
    public void clearExclusion() {

    }
    
  }
}
