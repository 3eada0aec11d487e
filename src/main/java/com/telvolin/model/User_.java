/*
 * Adds bean accessors, a fixed Java serialization layout and Gson JSON conversion to the User data
 * fields, which it inherits rather than declares. Instances come from the no-argument constructor,
 * getInstance_ and getModel_, or are filled from JSON by fromJson and listFromJson or from a
 * stream by readObject. Every JSON call builds a fresh Gson whose ModelExclusionStrategy drops
 * fields declared in any class whose name ends in an underscore, this one included, so only
 * inherited data fields and the data fields of nested objects reach JSON. writeObject and
 * readObject must list the same fields in the same order with matching types.
 */
package com.telvolin.model;

import android.content.Context;

import com.activeandroid.Model;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.ixrilix.declex.annotation.UseModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import com.telvolin.model.games.LatestGame;
import com.telvolin.model.user_search.UserSearchResult;
import com.telvolin.widgets.SubscriptionType;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Objects;

/**
 * Generated companion of User: accessors, Java serialization and Gson mapping. The data fields
 * stay in User, so the exclusion strategy can tell them from the state declared here.
 */
public final class User_
    extends User
    implements Serializable
{

    /**
     * writeObject writes bare values without field names, so adding, removing or reordering a
     * field changes the stream layout while this id stays the same; a stream written with the old
     * layout would then be read into the wrong fields or fail, rather than be rejected up front.
     */
    private static final long serialVersionUID = -2030719779765967535L;

    public transient boolean _fullInit = false;
    /**
     * True after the no-argument or two-argument constructor, which covers the objects Gson makes
     * in fromJson. False after the Context-only constructor, and also after Java deserialization,
     * because the field initializers of a Serializable class do not run when it is read from a
     * stream.
     */
    transient boolean _exists = true;
    /**
     * Neither this field nor rootFragment_ is written by writeObject or by Gson, whose strategy
     * skips fields of classes ending in an underscore, so both are null on a deserialized instance
     * until rebind sets the Context again.
     */
    private Context context_;
    private Object rootFragment_;

    public User_() {
        super();
    }

    /**
     * The only constructor that sets _exists to false; every path of getModel_, and so
     * getInstance_(context), ends here.
     */
    private User_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Leaves _exists true, so getInstance_(context, rootFragment) gives exists() true where
     * getInstance_(context) gives false.
     */
    private User_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static User_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static User_ getInstance_(Context context, Object rootFragment) {
        return new User_(context, rootFragment);
    }

    /**
     * Sets the Context again on an instance that lacks one, for example one rebuilt by readObject,
     * which never restores context_; rootFragment_ stays as it was.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The order here must match readObject.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        // Fields go out in case-sensitive alphabetical order of name, so subscriptionType comes
        // before subscriptions and userId before username. readObject repeats this sequence one
        // for one, and each non-null object written here must itself be Serializable or the call
        // throws NotSerializableException.
        oos.writeObject(this.activeFeatures);
        oos.writeDouble(this.allTimeAverage);
        oos.writeObject(this.avatar);
        oos.writeDouble(this.averageLastThirtyGames);
        oos.writeObject(this.birthdate);
        oos.writeObject(this.bowlingCenters);
        oos.writeInt(this.bowlingEquipment);
        oos.writeInt(this.bowlingFrequency);
        oos.writeObject(this.bowlingHand);
        oos.writeObject(this.city);
        oos.writeObject(this.club);
        oos.writeObject(this.country);
        oos.writeInt(this.created);
        oos.writeObject(this.email);
        oos.writeObject(this.expires);
        oos.writeObject(this.federationId);
        // firstGameLogged and gamesClaimed are longs written as eight bytes; if readObject used
        // readInt for either, every value after it would be read from the wrong offset.
        oos.writeLong(this.firstGameLogged);
        oos.writeObject(this.firstName);
        oos.writeInt(this.followersCount);
        oos.writeBoolean(this.following);
        oos.writeInt(this.followingCount);
        oos.writeObject(this.friendship);
        oos.writeLong(this.gamesClaimed);
        oos.writeObject(this.handicap);
        oos.writeObject(this.homeBowlingCenter);
        oos.writeInt(this.id);
        oos.writeBoolean(this.isAmbassador);
        oos.writeBoolean(this.isPlayingLiveGame);
        oos.writeObject(this.language);
        oos.writeObject(this.lastName);
        oos.writeObject(this.latestGame);
        oos.writeObject(this.linkedAccounts);
        oos.writeObject(this.message);
        oos.writeBoolean(this.online);
        oos.writeObject(this.password);
        oos.writeBoolean(this.privateProfile);
        oos.writeObject(this.provider);
        oos.writeObject(this.referralCode);
        oos.writeObject(this.region);
        oos.writeObject(this.sex);
        oos.writeObject(this.subscriptionType);
        oos.writeObject(this.subscriptions);
        oos.writeObject(this.thumbnail);
        oos.writeObject(this.token);
        oos.writeInt(this.userId);
        oos.writeObject(this.username);
        oos.writeObject(this.yearOfBirth);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // The casts to generic lists are not checked per element at run time, so a stream holding
        // other element types passes here and fails later with ClassCastException when an element
        // is used.
        this.activeFeatures = ((List<Feature>) ois.readObject());
        this.allTimeAverage = ois.readDouble();
        this.avatar = ((String) ois.readObject());
        this.averageLastThirtyGames = ois.readDouble();
        this.birthdate = ((String) ois.readObject());
        this.bowlingCenters = ((List<String>) ois.readObject());
        this.bowlingEquipment = ois.readInt();
        this.bowlingFrequency = ois.readInt();
        // Enum constants are serialized by name, so this restores the same constant as long as the
        // enum still has one of that name; otherwise the read throws InvalidObjectException.
        this.bowlingHand = ((BowlingHandEnum) ois.readObject());
        this.city = ((String) ois.readObject());
        this.club = ((String) ois.readObject());
        this.country = ((String) ois.readObject());
        this.created = ois.readInt();
        this.email = ((String) ois.readObject());
        this.expires = ((String) ois.readObject());
        this.federationId = ((String) ois.readObject());
        this.firstGameLogged = ois.readLong();
        this.firstName = ((String) ois.readObject());
        this.followersCount = ois.readInt();
        this.following = ois.readBoolean();
        this.followingCount = ois.readInt();
        this.friendship = ((UserSearchResult.FriendshipEnum) ois.readObject());
        this.gamesClaimed = ois.readLong();
        this.handicap = ((Handicap_) ois.readObject());
        this.homeBowlingCenter = ((String) ois.readObject());
        this.id = ois.readInt();
        this.isAmbassador = ois.readBoolean();
        this.isPlayingLiveGame = ois.readBoolean();
        this.language = ((String) ois.readObject());
        this.lastName = ((String) ois.readObject());
        this.latestGame = ((LatestGame) ois.readObject());
        this.linkedAccounts = ((List<Provider_>) ois.readObject());
        this.message = ((String) ois.readObject());
        this.online = ois.readBoolean();
        this.password = ((String) ois.readObject());
        this.privateProfile = ois.readBoolean();
        this.provider = ((String) ois.readObject());
        this.referralCode = ((ReferralCode) ois.readObject());
        this.region = ((String) ois.readObject());
        this.sex = ((SexEnum) ois.readObject());
        this.subscriptionType = ((SubscriptionType) ois.readObject());
        this.subscriptions = ((List<UserSubscriptionsDetails>) ois.readObject());
        this.thumbnail = ((String) ois.readObject());
        this.token = ((String) ois.readObject());
        this.userId = ois.readInt();
        this.username = ((String) ois.readObject());
        this.yearOfBirth = ((String) ois.readObject());
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public double getAverageLastThirtyGames() {
        return averageLastThirtyGames;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public List<String> getBowlingCenters() {
        return bowlingCenters;
    }

    public void setBowlingCenters(List<String> bowlingCenters) {
        this.bowlingCenters = bowlingCenters;
    }

    public int getBowlingEquipment() {
        return bowlingEquipment;
    }

    public void setBowlingEquipment(int bowlingEquipment) {
        this.bowlingEquipment = bowlingEquipment;
    }

    public int getBowlingFrequency() {
        return bowlingFrequency;
    }

    public void setBowlingFrequency(int bowlingFrequency) {
        this.bowlingFrequency = bowlingFrequency;
    }

    public BowlingHandEnum getBowlingHand() {
        return bowlingHand;
    }

    public void setBowlingHand(BowlingHandEnum bowlingHand) {
        this.bowlingHand = bowlingHand;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getClub() {
        return club;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getCreated() {
        return created;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getFederationId() {
        return federationId;
    }

    public void setFederationId(String federationId) {
        this.federationId = federationId;
    }

    public long getFirstGameLogged() {
        return firstGameLogged;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean getFollowing() {
        return following;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public long getGamesClaimed() {
        return gamesClaimed;
    }

    public Handicap_ getHandicap() {
        return handicap;
    }

    public String getHomeBowlingCenter() {
        return homeBowlingCenter;
    }

    public void setHomeBowlingCenter(String homeBowlingCenter) {
        this.homeBowlingCenter = homeBowlingCenter;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPlayingLiveGame(boolean isPlayingLiveGame) {
        this.isPlayingLiveGame = isPlayingLiveGame;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public LatestGame getLatestGame() {
        return latestGame;
    }

    public List<Provider_> getLinkedAccounts() {
        return linkedAccounts;
    }

    public void setLinkedAccounts(List<Provider_> linkedAccounts) {
        this.linkedAccounts = linkedAccounts;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean getPrivateProfile() {
        return privateProfile;
    }

    public void setPrivateProfile(boolean privateProfile) {
        this.privateProfile = privateProfile;
    }

    public String getProvider() {
        return provider;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public SexEnum getSex() {
        return sex;
    }

    public void setSex(SexEnum sex) {
        this.sex = sex;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean exists() {
        return _exists;
    }

    private void init_() {
    }

    /**
     * Every path returns a new instance whose exists() is false.
     */
    public static User_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        // The loop only decides which of two identical return statements runs, so the result is
        // the same fresh instance whether or not useModels lists UseModel, and args is never read.
        if (useModels != null) {
            for (Class<? extends Annotation> c : useModels) {
                if (c.equals(UseModel.class)) {
                    return new User_(context);
                }
            }
        }
        return new User_(context);
    }

    /**
     * No list source backs this model, so the list is always empty.
     */
    public void modelInit_(Map<String, Object> parameters) {}

    /**
     * Returns a new, empty, mutable list on each call; none of the arguments is read.
     */
    public static List<User_> getModelList_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        return new ArrayList<>();
    }

    /**
     * One strategy type serves both directions, but only toJson passes real inst and fields
     * values. excludeFieldsWithModifiers replaces Gson's default transient-and-static rule with
     * final, static and transient, and serializeNulls writes null fields as JSON null instead of
     * leaving them out.
     */
    private static GsonBuilder getGsonBuilder(User_ inst, String fields) {
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
            .serializeNulls();
    }

    /**
     * Same as a blank field list: every field that passes the strategy's modifier and class checks
     * is written, nulls included.
     */
    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma-separated list of User field names; null or blank writes them all.
     */
    public String toJson(String fields) {
        // Example: toJson("id,email") writes only the User fields id and email; a nested object
        // such as handicap is written, in full, only if its field name is in the list, since the
        // name filter applies to fields declared on User alone.
        return getGson(this, fields).toJson(this);
    }

    public static User_ fromJson(String json) {
        // Gson builds the result through the public no-argument constructor, so it has exists()
        // true and no Context; JSON keys missing from the input keep the values the constructors
        // set, and a null input string gives null.
        return getGson().fromJson(json, User_.class);
    }

    public static User_ fromJson(JsonElement json) {
        return getGson().fromJson(json, User_.class);
    }

    public static List<User_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the element type List<User_> at run time; with a
        // raw List type Gson would fill the list with maps instead of User_ objects.
        Type listType = new TypeToken<List<User_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<User_> listFromJson(JsonElement json) {
        Type listType = new TypeToken<List<User_>>(){}.getType();
        return getGson().fromJson(json, listType);
    }

    /**
     * No field list, so reading accepts every User field present in the JSON, subject only to the
     * modifier and class checks.
     */
    private static Gson getGson() {
        return getGson(null, null);
    }

    /**
     * A new Gson is built on every call; nothing is cached between calls.
     */
    private static Gson getGson(User_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    public static class ModelExclusionStrategy implements ExclusionStrategy {
        /**
         * Created by the first nullExclussion call and returned by every later one.
         */
        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * The shared unfiltered strategy that the models holding a User_ fall back to.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) nullExclussionInstance = new ModelExclusionStrategy(null, null);

            return nullExclussionInstance;
        }

        private final List<String> fields;
        private final User_ inst;

        public ModelExclusionStrategy(User_ inst, String fields) {
            this.inst = inst;

            // A null, empty or whitespace-only list means no name filter, so shouldSkipField falls
            // through to its modifier and class checks for every field.
            if (fields == null || fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // Whitespace is stripped only around commas: "id , email" gives [id, email], but "
                // id,email" keeps the leading space in " id", which then matches no field name.
                // The resulting list is fixed-size.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public void clearExclusion() {
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // Classes are never skipped as a whole, so nested objects are always descended into
            // and filtered field by field.
            return false;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Only fields declared on User are filtered by name.
            if (fields != null && f.getDeclaringClass().getName().equals("com.telvolin.model.User") && !fields.contains(f.getName())) {
                // Example: with fields "id,email", User's firstName is skipped here, while fields
                // declared on nested classes such as Provider never take this branch and go on to
                // the checks below.
                return true;
            }

            // Skips the state of generated "_" classes, ActiveAndroid Model fields, and final,
            // static, abstract or transient fields.
            return f.getDeclaringClass().getName().endsWith("_")
                    || f.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName())
                    || f.hasModifier(Modifier.FINAL)
                    || f.hasModifier(Modifier.STATIC)
                    || f.hasModifier(Modifier.ABSTRACT)
                    || f.hasModifier(Modifier.TRANSIENT);
        }
    }

}
