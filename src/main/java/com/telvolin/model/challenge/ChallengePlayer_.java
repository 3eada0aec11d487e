/*
 * Extends ChallengePlayer with bean accessors, a fixed-order Java serialization format and Gson
 * JSON conversion for one player's challenge record. Instances made through getInstance_ or
 * getModel_ hold an Android Context. Those made by fromJson, listFromJson or Java deserialization
 * have none until rebind is called. writeObject and readObject must list the same fields in the
 * same order, with isAmbassador last. JSON goes through a Gson whose ModelExclusionStrategy hides
 * this class's own underscore-suffixed and transient fields and, when toJson gets a field list,
 * every ChallengePlayer field not on it.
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
import com.telvolin.widgets.SubscriptionType;

import java.io.EOFException;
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
public final class ChallengePlayer_ extends ChallengePlayer implements Serializable {

  // Kept fixed so that streams written earlier still match this class; ChallengePlayersJoined_ and
  // ChallengePosition_ carry the same value.
  private static final long serialVersionUID = -2030719779765967535L;

  public transient boolean _fullInit = false;
  // True after the no-argument or two-argument constructor, false after the single-context one.
  // Being transient it is left out of the JSON. On Java deserialization this class's field
  // initializers do not run, so it comes back false.
  transient boolean _exists = true;

  // Not written by writeObject, and skipped by Gson because this class's name ends in an
  // underscore, so it is null after reading from either form.
  private Context context_;
  private Object rootFragment_;

  public ChallengePlayer_() {
  }

  // Used by getModel_; it marks the instance as not existing, so exists() returns false.
  private ChallengePlayer_(Context context) {
    this.context_ = context;
    init_();
    _exists = false;
  }
  
  // Keeps _exists true, unlike the single-context constructor.
  private ChallengePlayer_(Context context, Object rootFragment) {
    this.context_ = context;
    this.rootFragment_ = rootFragment;
    init_();
  }
  
  public static ChallengePlayer_ getInstance_(Context context) {
    return getModel_(context, null, null);
  }
  
  public static ChallengePlayer_ getInstance_(Context context, Object rootFragment) {
    return new ChallengePlayer_(context, rootFragment);
  }

  // Reattaches a context to an instance read from JSON or a Java stream, where context_ is left
  // null.
  public void rebind(Context context) {
    this.context_ = context;
    init_();
  }

  // There is no defaultWriteObject call, so the stream holds only these seventeen values and
  // neither context_ nor rootFragment_. Their order and types are the stream format: any change
  // here must be matched line for line in readObject, and new values belong at the end.
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(lastName);
    out.writeObject(country);
    out.writeInt(attempt);
    out.writeInt(totalScore);
    out.writeObject(firstName);
    out.writeInt(attemptsCount);
    out.writeObject(subscriptionType);
    out.writeBoolean(isTied);
    out.writeInt(hcpUsed);
    out.writeObject(games);
    out.writeInt(modified);
    out.writeInt(position);
    out.writeInt(id);
    out.writeInt(cutDelta);
    out.writeInt(attemptsBest);
    out.writeObject(status);
    out.writeBoolean(isAmbassador);
  }

  // Reads back in exactly writeObject's order; each readInt or readBoolean must sit where the
  // matching write put an int or boolean, or every later value is misread.
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    lastName = (String)in.readObject();
    country = (String)in.readObject();
    attempt = in.readInt();
    totalScore = in.readInt();
    firstName = (String)in.readObject();
    attemptsCount = in.readInt();
    subscriptionType = (com.telvolin.widgets.SubscriptionType)in.readObject();
    isTied = in.readBoolean();
    hcpUsed = in.readInt();
    games = (List<Integer>)in.readObject();
    modified = in.readInt();
    position = in.readInt();
    id = in.readInt();
    cutDelta = in.readInt();
    attemptsBest = in.readInt();
    status = (ChallengePosition.StatusEnum)in.readObject();
    // Streams written before this flag was stored end here, so it stays false for them.
    try {
      isAmbassador = in.readBoolean();
    } catch (EOFException e) {
      isAmbassador = false;
    }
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

  public int getAttemptsCount() {
    return attemptsCount;
  }

  public void setAttemptsCount(int attemptsCount) {
    this.attemptsCount = attemptsCount;
  }

  public SubscriptionType getSubscriptionType() {
    return subscriptionType;
  }

  public boolean isAmbassador() {
    return isAmbassador;
  }

  public void setSubscriptionType(SubscriptionType subscriptionType) {
    this.subscriptionType = subscriptionType;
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

  public int getCutDelta() {
    return cutDelta;
  }

  public void setCutDelta(int cutDelta) {
    this.cutDelta = cutDelta;
  }

  public int getAttemptsBest() {
    return attemptsBest;
  }

  public void setAttemptsBest(int attemptsBest) {
    this.attemptsBest = attemptsBest;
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
  
  
  // options is not read. Whether or not flags holds UseModel, the result is a new instance from
  // the single-context constructor, so exists() is false.
  public static ChallengePlayer_ getModel_(Context context, Map<String, Object> options, List<Class<? extends Annotation>> flags) {
    if (flags != null)
      for (Class<? extends Annotation> c : flags)
        if (c.equals(UseModel.class))
          return new ChallengePlayer_(context);


    return new ChallengePlayer_(context);    
  }
  
  // Both directions get a ModelExclusionStrategy with the same instance and field list.
  // serializeNulls writes null references, so a null country becomes "country":null instead of
  // being dropped.
  private static GsonBuilder getGsonBuilder(ChallengePlayer_ inst, String fields) {
    return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
      .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
      .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
      .serializeNulls();
  }
  
  public String toJson() {
    return toJson(null);
  }
  
  // fields is a comma-separated list of ChallengePlayer field names to include, e.g.
  // "id, games". Null or blank includes every field. A new Gson is built on each call.
  public String toJson(String fields) {
    return getGson(this, fields).toJson(this);
  }
  
  // Gson builds the object through the public no-argument constructor, so exists() is true and
  // context_ is null. No field list applies while parsing, and null or empty input yields null.
  public static ChallengePlayer_ fromJson(String jsonString) {
    return getGson().fromJson(jsonString, ChallengePlayer_.class);
  }
  
  public static ChallengePlayer_ fromJson(JsonElement jsonElement) {
    return getGson().fromJson(jsonElement, ChallengePlayer_.class);
  }
  
  // The anonymous TypeToken subclass keeps the List<ChallengePlayer_> element type at runtime, so
  // each element is built as ChallengePlayer_ rather than as a generic map.
  public static List<ChallengePlayer_> listFromJson(String jsonString) {
    Type listType = new TypeToken<List<ChallengePlayer_>>() {}.getType();
    return getGson().fromJson(jsonString, listType);
  }
  
  public static List<ChallengePlayer_> listFromJson(JsonElement jsonElement) {
    Type listType = new TypeToken<List<ChallengePlayer_>>() {}.getType();
    return getGson().fromJson(jsonElement, listType);
  }
  
  private static Gson getGson() {
    return getGson(null, null);
  }
  
  private static Gson getGson(ChallengePlayer_ instance, String fields) {
    return getGsonBuilder(instance, fields).create();
  }

  private void ensureImports() {
  }

  private void init_() {
  }

  // Decides field by field what Gson reads and writes: first an optional name filter for
  // ChallengePlayer fields, then rules on the declaring class and modifiers.
  public static class ModelExclusionStrategy implements ExclusionStrategy {

    private static ModelExclusionStrategy nullExclussionInstance;

    private final ChallengePlayer_ inst;
    private final List<String> fields;
    
    /**
     * Built on the first call and then shared; with no field list it filters only by declaring
     * class and modifiers.
     */
    public static ModelExclusionStrategy nullExclussion() {
      if (nullExclussionInstance == null) {
        nullExclussionInstance = new ModelExclusionStrategy(null, null);
      }
      
      return nullExclussionInstance;
    }

    public ModelExclusionStrategy(ChallengePlayer_ instance, String fields) {
      this.inst = instance;
      // Only spaces around commas are removed: "id , games" gives [id, games], while a null or
      // blank string gives null. Spaces before the first name or after the last stay attached, so
      // that name would match no field.
      if (fields != null && !fields.trim().isEmpty()) {
        this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
      } else {
        this.fields = null;
      }
    }

    @Override
    public boolean shouldSkipClass(Class<?> arg0) {
      // No type is excluded as a whole; all filtering is per field.
      return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
      // Traced with fields [id]: country, declared in ChallengePlayer, is skipped here, and id
      // passes on to the next test. Fields declared in any other class are never dropped by name.
      // Names on the list that match no field have no effect.
      if (fields != null && field.getDeclaringClass().getName().equals("com.telvolin.model.challenge.ChallengePlayer") && !fields.contains(field.getName())) {
        return true;
      }
      
      // The underscore-suffix test drops fields declared in ChallengePlayer_ itself, such as
      // context_ and rootFragment_, along with final, static, abstract and transient fields.
      return (field.getDeclaringClass().getName().endsWith("_") || field.hasModifier(Modifier.FINAL) || field.hasModifier(Modifier.STATIC) || field.hasModifier(Modifier.ABSTRACT) || field.hasModifier(Modifier.TRANSIENT));
    }
    
    public void clearExclusion() {

    }
    
  }
}
