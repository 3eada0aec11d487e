/*
 * Holds one user's profile, stats, linked sign-in accounts and subscriptions as read through Gson,
 * plus helpers that derive display names, age and subscription state. Edits never change this
 * object: each update method takes a copy() into a User_, changes one field on it and returns it.
 * changedDataIn builds a User_ holding only the fields that differ from another User_. equals and
 * hashCode compare the same fields and use getUserIdentification in place of the raw id.
 */
package com.telvolin.model;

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
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class User {

    /**
     * 24 h × 60 min × 60 s × 1000 ms; isNotAFreshAccount compares elapsed milliseconds against it.
     */
    private static final long ONE_DAY_IN_MILLIS = 86400000;

    List<Feature> activeFeatures;
    /**
     * Read from and written to the JSON key averageClaimed, not from the field name.
     */
    @SerializedName("averageClaimed")
    double allTimeAverage;
    String avatar;
    @SerializedName("averageLastThirtyGames")
    double averageLastThirtyGames;
    /**
     * getAge expects the text to start with a yyyy-MM-dd date and reads the month from its second
     * dash-separated part.
     */
    String birthdate;
    List<String> bowlingCenters;
    int bowlingEquipment;
    int bowlingFrequency;
    BowlingHandEnum bowlingHand;
    String city;
    String club;
    String country;
    /**
     * isNotAFreshAccount treats this as seconds since the epoch and multiplies it by 1000.
     */
    int created;
    String email;
    String expires;
    String federationId;
    long firstGameLogged;
    /**
     * On read, Gson accepts either firstName or first_name; on write it uses firstName.
     */
    @SerializedName(value = "firstName", alternate = "first_name")
    String firstName;
    int followersCount;
    boolean following;
    int followingCount;
    UserSearchResult.FriendshipEnum friendship;
    long gamesClaimed;
    Handicap_ handicap;
    String homeBowlingCenter;
    /**
     * Both this and userId can hold the user's number; getUserIdentification prefers this one when
     * it is positive.
     */
    int id;
    boolean isAmbassador;
    boolean isPlayingLiveGame;
    String language;
    @SerializedName(value = "lastName", alternate = "last_name")
    String lastName;
    LatestGame latestGame;
    List<Provider_> linkedAccounts;
    String message;
    boolean online;
    String password;
    boolean privateProfile;
    String provider;
    ReferralCode referralCode;
    String region;
    SexEnum sex;
    SubscriptionType subscriptionType;
    List<UserSubscriptionsDetails> subscriptions;
    String thumbnail;
    String token;
    int userId;
    String username;
    String yearOfBirth;

    /**
     * Assigns field by field, so lists and nested objects are the same references as in this user,
     * and edits to them show in both. following, friendship and provider are not set here and keep
     * whatever User_ gives a new instance.
     */
    public User_ copy() {
        User_ userUpdate = new User_();
        userUpdate.id = id;
        userUpdate.userId = userId;
        userUpdate.username = username;
        userUpdate.password = password;
        userUpdate.firstName = firstName;
        userUpdate.lastName = lastName;
        userUpdate.email = email;
        userUpdate.birthdate = birthdate;
        userUpdate.yearOfBirth = yearOfBirth;
        userUpdate.country = country;
        userUpdate.region = region;
        userUpdate.city = city;
        userUpdate.avatar = avatar;
        userUpdate.thumbnail = thumbnail;
        userUpdate.sex = sex;
        userUpdate.created = created;
        userUpdate.bowlingCenters = bowlingCenters;
        userUpdate.bowlingHand = bowlingHand;
        userUpdate.bowlingFrequency = bowlingFrequency;
        userUpdate.bowlingEquipment = bowlingEquipment;
        userUpdate.token = token;
        userUpdate.message = message;
        userUpdate.expires = expires;
        userUpdate.isPlayingLiveGame = isPlayingLiveGame;
        userUpdate.privateProfile = privateProfile;
        userUpdate.followersCount = followersCount;
        userUpdate.followingCount = followingCount;
        userUpdate.linkedAccounts = linkedAccounts;
        userUpdate.online = online;
        userUpdate.firstGameLogged = firstGameLogged;
        userUpdate.gamesClaimed = gamesClaimed;
        userUpdate.homeBowlingCenter = homeBowlingCenter;
        userUpdate.federationId = federationId;
        userUpdate.club = club;
        userUpdate.language = language;
        userUpdate.handicap = handicap;
        userUpdate.subscriptions = subscriptions;
        userUpdate.subscriptionType = subscriptionType;
        userUpdate.latestGame = latestGame;
        userUpdate.activeFeatures = activeFeatures;
        userUpdate.allTimeAverage = allTimeAverage;
        userUpdate.averageLastThirtyGames = averageLastThirtyGames;
        userUpdate.isAmbassador = isAmbassador;
        userUpdate.referralCode = referralCode;

        return userUpdate;
    }

    /**
     * Only fields that differ from this user are filled in; the rest keep the new User_'s
     * defaults, so a matching username stays unset. Bowling hand, frequency, equipment and
     * privateProfile are always taken from the argument. A null argument yields an empty User_.
     */
    public User_ changedDataIn(User_ differentUser) {
        User_ userUpdate = new User_();
        if (differentUser == null) {
            return userUpdate;
        }
        // Compares the chosen identifiers (id or userId) but copies the argument's raw id.
        if (valueChanged(getUserIdentification(), differentUser.getUserIdentification())) {
            userUpdate.id = differentUser.id;
        }
        if (valueChanged(this.username, differentUser.username)) {
            userUpdate.username = differentUser.username;
        }
        if (valueChanged(this.password, differentUser.password)) {
            userUpdate.password = differentUser.password;
        }
        if (valueChanged(this.firstName, differentUser.firstName)) {
            userUpdate.firstName = differentUser.firstName;
        }
        if (valueChanged(this.lastName, differentUser.lastName)) {
            userUpdate.lastName = differentUser.lastName;
        }
        if (valueChanged(this.email, differentUser.email)) {
            userUpdate.email = differentUser.email;
        }
        if (valueChanged(this.birthdate, differentUser.birthdate)) {
            userUpdate.birthdate = differentUser.birthdate;
        }
        if (valueChanged(this.country, differentUser.country)) {
            userUpdate.country = differentUser.country;
        }
        if (valueChanged(this.region, differentUser.region)) {
            userUpdate.region = differentUser.region;
        }
        if (valueChanged(this.city, differentUser.city)) {
            userUpdate.city = differentUser.city;
        }
        if (valueChanged(this.avatar, differentUser.avatar)) {
            userUpdate.avatar = differentUser.avatar;
        }
        if (valueChanged(this.sex, differentUser.sex)) {
            userUpdate.sex = differentUser.sex;
        }
        userUpdate.bowlingHand = differentUser.bowlingHand;
        userUpdate.bowlingFrequency = differentUser.bowlingFrequency;
        userUpdate.bowlingEquipment = differentUser.bowlingEquipment;
        if (valueChanged(this.token, differentUser.token)) {
            userUpdate.token = differentUser.token;
        }
        if (valueChanged(this.language, differentUser.language)) {
            userUpdate.language = differentUser.language;
        }
        if (valueChanged(this.federationId, differentUser.federationId)) {
            userUpdate.federationId = differentUser.federationId;
        }
        if (valueChanged(this.club, differentUser.club)) {
            userUpdate.club = differentUser.club;
        }
        if (valueChanged(this.homeBowlingCenter, differentUser.homeBowlingCenter)) {
            userUpdate.homeBowlingCenter = differentUser.homeBowlingCenter;
        }
        // The long values are boxed, so valueChanged compares them with Long.equals.
        if (valueChanged(this.firstGameLogged, differentUser.firstGameLogged)) {
            userUpdate.firstGameLogged = differentUser.firstGameLogged;
        }
        if (valueChanged(this.gamesClaimed, differentUser.gamesClaimed)) {
            userUpdate.gamesClaimed = differentUser.gamesClaimed;
        }
        userUpdate.privateProfile = differentUser.privateProfile;

        return userUpdate;
    }

    /**
     * Null on both sides counts as unchanged; a null on only one side counts as changed. Example:
     * (null, "a") → true, ("a", null) → true, ("a", "a") → false.
     */
    private boolean valueChanged(Object first, Object second) {
        if (first == null && second == null) {
            return false;
        } else
            return first == null
                || !first.equals(second);
    }

    public String getAvatar() {
        return avatar;
    }

    public double getAverageLastThirtyGames() {
        return averageLastThirtyGames;
    }

    /**
     * Returns the first name plus the last name's initial, such as "Ann Lee" → "Ann L.", and
     * returns "" when either part is null or empty.
     */
    public String getFullName() {
        String fullName = "";
        if (firstName != null
            && !firstName.isEmpty()
            && lastName != null
            && !lastName.isEmpty()) {
            fullName = firstName + " " + lastName.charAt(0) + ".";
        }
        return fullName;
    }

    /**
     * The space is always added, so a first name alone gives "Ann ", a last name alone gives "
     * Lee", and neither gives " ".
     */
    public String getCompleteName() {
        String completeName = "";
        if (firstName != null && !firstName.isEmpty()) {
            completeName = firstName;
        }
        completeName = completeName + " ";
        if (lastName != null && !lastName.isEmpty()) {
            completeName = completeName + lastName;
        }
        return completeName;
    }

    /**
     * Returns -1 when there is no birthdate or it does not parse. Otherwise it takes the
     * difference in years and subtracts one when this year's birthday is still ahead. Example:
     * birth month 7 day 15 with today month 7 day 10 → year difference minus one.
     */
    public int getAge() {
        if (this.birthdate == null) {
            return -1;
        }
        try {
            Calendar dob = new GregorianCalendar();
            Calendar today = new GregorianCalendar();
            Date birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this.birthdate);
            Date currentDate = new Date();
            dob.setTime(birthDate);
            today.setTime(currentDate);
            // The year and day read below come from the current date.
            int birthyear = dob.get(Calendar.YEAR);
            int actualyear = today.get(Calendar.YEAR);
            // Read from the text, so it is 1-based, matching presentmonth.
            int birthmonth = Integer.parseInt(this.birthdate.split("-")[1]);
            int presentmonth = today.get(Calendar.MONTH) + 1;// Add one because months numbered from 0
            int age = 0;
            // A later birth month means the birthday has not come yet this year; an earlier one
            // leaves the year difference as is.
            if (presentmonth < birthmonth) {
                age = -1;
            } else if (presentmonth == birthmonth) {
                int todaydate = today.get(Calendar.DATE);
                int birthdate = dob.get(Calendar.DATE);
                if (todaydate < birthdate) {
                    age = -1;
                }
            }

            return ((actualyear - birthyear) + age);
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * Any non-empty list of bowling centers counts as admin rights.
     */
    public boolean isBowlingCenterAdmin() {
        return this.bowlingCenters != null && !this.bowlingCenters.isEmpty();
    }


    /**
     * Matches when any provider name contains "facebook" as a substring, while
     * removeFacebookProvider drops only exact matches.
     */
    public boolean isLinkedWithFacebook() {
        boolean linked = false;
        if (linkedAccounts != null && !linkedAccounts.isEmpty()) {
            for (Provider_ provider : linkedAccounts) {
                if (provider.getProvider().contains("facebook")) {
                    linked = true;
                    break;
                }
            }
        }
        return linked;
    }

    public boolean isLinkedWithGoogle() {
        boolean linked = false;
        if (linkedAccounts != null && !linkedAccounts.isEmpty()) {
            for (Provider_ provider : linkedAccounts) {
                if (provider.getProvider().contains("google")) {
                    linked = true;
                    break;
                }
            }
        }
        return linked;
    }

    /**
     * The email is trimmed and checked against one fixed domain suffix and one fixed full address.
     * A null email gives false.
     */
    public boolean isSuperAdmin() {
        return email != null && (email.trim().endsWith("@company.example") || email.trim().equals("admin@owner.example"));

    }

    /**
     * id wins when positive; otherwise userId is used. Example: id 0, userId 42 → 42.
     */
    public int getUserIdentification() {
        if (id > 0) {
            return id;
        } else {
            return userId;
        }
    }

    public enum BowlingHandEnum {
        right, left, both_left, both_right
    }

    public enum SexEnum {
        female, male,
        /**
         * Gson writes notToSay under the annotated name and also reads the alternate value into
         * it.
         */
        @SerializedName(value = "", alternate = {"trans"})
        notToSay
    }

    /**
     * Like every update method below, changes only the returned copy and leaves this user's field
     * untouched.
     */
    public User_ updateBirthdate(String newBirthDate) {
        User_ user = this.copy();
        user.setBirthdate(newBirthDate);
        return user;
    }

    public User_ updateCountry(String countryName) {
        User_ user = this.copy();
        user.setCountry(countryName);
        return user;
    }

    public User_ updateBc(String bowlingCenterUuid) {
        User_ user = this.copy();
        user.setHomeBowlingCenter(bowlingCenterUuid);
        return user;
    }

    public User_ updateEmail(String email) {
        User_ user = this.copy();
        user.setEmail(email);
        return user;
    }

    public User_ updateFirstName(String firstName) {
        User_ user = this.copy();
        user.setFirstName(firstName);
        return user;
    }

    public User_ updateLastName(String lastName) {
        User_ user = this.copy();
        user.setLastName(lastName);
        return user;
    }

    public User_ updateRegion(String regionName) {
        User_ user = this.copy();
        user.setRegion(regionName);
        return user;
    }

    public User_ updateCity(String cityName) {
        User_ user = this.copy();
        user.setCity(cityName);
        return user;
    }

    public User_ updateFederationId(String federationId) {
        User_ user = this.copy();
        user.setFederationId(federationId);
        return user;
    }

    public User_ updateBowlingClub(String bowlingClub) {
        User_ user = this.copy();
        user.setClub(bowlingClub);
        return user;
    }

    public User_ updateLanguage(String language) {
        User_ user = this.copy();
        user.setLanguage(language);
        return user;
    }

    public User_ updateEquipment(int bowlingEquipment) {
        User_ user = this.copy();
        user.setBowlingEquipment(bowlingEquipment);
        return user;
    }

    public User_ updateFrequency(int bowlingFrequency) {
        User_ user = this.copy();
        user.setBowlingFrequency(bowlingFrequency);
        return user;
    }

    public User_ updateBowlingHand(BowlingHandEnum hand) {
        User_ user = this.copy();
        user.setBowlingHand(hand);
        return user;
    }

    public User_ updateSex(SexEnum newSex) {
        User_ user = this.copy();
        user.setSex(newSex);
        return user;
    }

    /**
     *
     * @param isP: true if you want to set profile as private.
     */
    public User_ updatePrivacy(boolean isP) {
        User_ user = this.copy();
        user.setPrivateProfile(isP);
        return user;
    }

    /**
     * When the list is null or empty, the copy keeps the original reference. Otherwise it gets a
     * new list without the exact "facebook" entries.
     */
    public User_ removeFacebookProvider() {
        User_ user = this.copy();
        List<Provider_> linkedAccounts = new LinkedList<>();
        if (this.linkedAccounts != null && !this.linkedAccounts.isEmpty()) {
            for (Provider_ provider : this.linkedAccounts) {
                if (!provider.getProvider().equals("facebook")) {
                    linkedAccounts.add(provider);
                }
            }
            user.setLinkedAccounts(linkedAccounts);
        }
        return user;
    }

    public User_ removeGoogleProvider() {
        User_ user = this.copy();
        List<Provider_> linkedAccounts = new LinkedList<>();
        if (this.linkedAccounts != null && !this.linkedAccounts.isEmpty()) {
            for (Provider_ provider : this.linkedAccounts) {
                if (!provider.getProvider().equals("google")) {
                    linkedAccounts.add(provider);
                }
            }
            user.setLinkedAccounts(linkedAccounts);
        }
        return user;
    }

    /**
     * Builds a fresh list from the current accounts and appends a new facebook entry without
     * checking for an existing one, so calling it twice gives two entries.
     */
    public User_ addFacebookProvider() {
        User_ user = this.copy();
        Provider_ provider = new Provider_();
        provider.setProvider("facebook");
        List<Provider_> linkedAccounts = new LinkedList<>();
        if (this.linkedAccounts != null) {
            linkedAccounts.addAll(this.linkedAccounts);
        }
        linkedAccounts.add(provider);
        user.setLinkedAccounts(linkedAccounts);
        return user;
    }

    public User_ addGoogleProvider() {
        User_ user = this.copy();
        Provider_ provider = new Provider_();
        provider.setProvider("google");
        List<Provider_> linkedAccounts = new LinkedList<>();
        if (this.linkedAccounts != null) {
            linkedAccounts.addAll(this.linkedAccounts);
        }
        linkedAccounts.add(provider);
        user.setLinkedAccounts(linkedAccounts);
        return user;
    }

    /**
     * Compares the raw field, so a null type counts as a subscriber here, while
     * getSubscriptionType reports null as FREE.
     */
    public boolean isSubscriber() {
        return subscriptionType != SubscriptionType.FREE;
    }

    public boolean isFreeTrial(){
        // Returns true at the first subscription flagged as a free trial.
        for (UserSubscriptionsDetails details : subscriptions) {
            if (details.isFreeTrial()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the product of the first free-trial subscription as getProduct maps it, or null if
     * none is a free trial.
     */
    public String getFreeTrialSku() {
        for (UserSubscriptionsDetails details : subscriptions) {
            if (details.isFreeTrial()) {
                return details.getProduct();
            }
        }
        return null;
    }

    /**
     * True only for a PRO type that also has a free-trial subscription that isFreeTrialAboutToEnd
     * reports as ending within five days.
     */
    public boolean isProFreeTrialEndingSoon() {
        return subscriptionType == SubscriptionType.PRO
               && anyFreeTrialIsAboutToEnd();
    }


    public boolean isNotFreeUser() {
        return subscriptionType != SubscriptionType.FREE;
    }

    private boolean anyFreeTrialIsAboutToEnd() {
        for (UserSubscriptionsDetails details : subscriptions) {
            if (details.isFreeTrialAboutToEnd()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if account was created more than 24 hrs ago
     */
    public boolean isNotAFreshAccount() {
        // The 1000L literal makes the product a long, so the int seconds cannot overflow. Example:
        // created 90,000 s ago → 90,000,000 ms > 86,400,000 → true; exactly 24 h gives false
        // because the test is strict.
        return (System.currentTimeMillis() - (created * 1000L)) > ONE_DAY_IN_MILLIS;
    }

    /**
     * Only the first subscription's provider is reported.
     */
    public String getSubscriptionProvider() {
        if (subscriptions != null && !subscriptions.isEmpty()) {
            return subscriptions.get(0).getProvider();
        } else {
            return null;
        }
    }

    /**
     * Returns the empty list that Collections.emptyList gives in place of null, so callers can
     * loop without a null check but cannot add to it.
     */
    public List<UserSubscriptionsDetails> getSubscriptions() {
        if (subscriptions != null) {
            return subscriptions;
        } else {
            return Collections.emptyList();
        }
    }

    public SubscriptionType getSubscriptionType() {
        return subscriptionType == null ? SubscriptionType.FREE : subscriptionType;
    }

    public List<Feature> getActiveFeatures() {
        return activeFeatures;
    }

    /**
     * Tests membership with the Feature's equals.
     */
    public boolean canAccessToTheFeature(Feature feature) {
        return activeFeatures.contains(feature);
    }

    public boolean isAmbassador() {
        return isAmbassador;
    }

    public ReferralCode getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(ReferralCode referralCode) {
        this.referralCode = referralCode;
    }

    @Override
    public String toString() {
        // Labelled completeName, but it shows the abbreviated getFullName form.
        return "[id: " + getUserIdentification()
               + ", completeName: " + getFullName() + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a User and a User_ with the same data are never equal.
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        // allTimeAverage, averageLastThirtyGames, isAmbassador and referralCode are left out here
        // and in hashCode. Any field added to one of the two methods must be added to the other to
        // keep equal objects hashing alike.
        return (getUserIdentification() == user.getUserIdentification()) &&
            bowlingFrequency == user.bowlingFrequency &&
            bowlingEquipment == user.bowlingEquipment &&
            online == user.online &&
            following == user.following &&
            privateProfile == user.privateProfile &&
            followersCount == user.followersCount &&
            followingCount == user.followingCount &&
            isPlayingLiveGame == user.isPlayingLiveGame &&
            firstGameLogged == user.firstGameLogged &&
            gamesClaimed == user.gamesClaimed &&
            created == user.created &&
            Objects.equals(username, user.username) &&
            Objects.equals(password, user.password) &&
            Objects.equals(firstName, user.firstName) &&
            Objects.equals(lastName, user.lastName) &&
            Objects.equals(email, user.email) &&
            Objects.equals(birthdate, user.birthdate) &&
            Objects.equals(yearOfBirth, user.yearOfBirth) &&
            Objects.equals(country, user.country) &&
            Objects.equals(region, user.region) &&
            Objects.equals(city, user.city) &&
            Objects.equals(avatar, user.avatar) &&
            Objects.equals(thumbnail, user.thumbnail) &&
            Objects.equals(club, user.club) &&
            sex == user.sex &&
            bowlingHand == user.bowlingHand &&
            Objects.equals(token, user.token) &&
            Objects.equals(provider, user.provider) &&
            Objects.equals(linkedAccounts, user.linkedAccounts) &&
            friendship == user.friendship &&
            Objects.equals(bowlingCenters, user.bowlingCenters) &&
            Objects.equals(expires, user.expires) &&
            Objects.equals(message, user.message) &&
            Objects.equals(homeBowlingCenter, user.homeBowlingCenter) &&
            Objects.equals(federationId, user.federationId) &&
            Objects.equals(language, user.language) &&
            Objects.equals(handicap, user.handicap) &&
            Objects.equals(subscriptions, user.subscriptions) &&
            Objects.equals(activeFeatures, user.activeFeatures) &&
            (subscriptionType == user.subscriptionType) &&
            Objects.equals(latestGame, user.latestGame);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getUserIdentification(), username, password, firstName, lastName, email, birthdate, yearOfBirth, country, region, city, avatar, thumbnail, club, sex, bowlingHand, token, provider, bowlingFrequency, bowlingEquipment, linkedAccounts, online, following, privateProfile, followersCount, followingCount, isPlayingLiveGame, firstGameLogged, gamesClaimed, friendship, bowlingCenters, expires, message, homeBowlingCenter, federationId, language, handicap, subscriptions, subscriptionType, created, latestGame, activeFeatures);
    }
}
