/*
 * Backs a profile editing screen: it keeps an editable copy of the signed-in user in a LiveData
 * and turns it into display strings for the form. The profile, the loading flags and the plan are
 * set by initializeDependencies, and each mapped LiveData is built there with Transformations.map.
 * Every update method replaces the stored user with the object its update call returns, so every
 * mapped text is recomputed. saveAction checks the edited fields and hands the user, plus any
 * newly picked photo, to authenticationManager. Account linking goes through friendsManager
 * callbacks. initializeDependencies calls the managers and MutableLiveData holders without
 * creating them, so they must be set before it runs.
 */
package com.telvolin.view.profile.setup;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.facebook.login.LoginResult;
import com.hbb20.CountryCodePicker;
import com.telvolin.R;
import com.telvolin.helper.FacebookHelper;
import com.telvolin.helper.ParseUserHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.FriendsManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.manager.UsersAgeManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.Token_;
import com.telvolin.model.User;
import com.telvolin.model.UserSubscriptionsDetails;
import com.telvolin.model.User_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.edit.EditProfileNavigator;
import com.telvolin.view.main.edit.EditProfilePresenter;
import com.squareup.picasso.Target;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

// This view model handles all the logic for the edit profile screen.
public class SetupProfileViewModel extends ViewModel implements LifecycleObserver {
    /**
     * One-off navigation signal. notifyToSaveChanges posts SAVE_USER_INFO here, and the screen
     * observes it through getNavigationDestinationLiveData.
     */
    final MutableLiveData<NavigationDestination> navigationDestinationLiveData = new SingleLiveEvent<>();
    AuthenticationManager authenticationManager;
    EditProfileNavigator navigator;
    ParseUserHelper parseUserHelper;
    UsersAgeManager usersAgeManager;
    BowlingCentersManager bowlingCentersManager;
    BaseNotifier notifier;
    CountryManager countryManager;
    FriendsManager friendsManager;
    SettingsManager settingsManager;
    UsersManager usersManager;
    FacebookHelper facebookHelper;
    LiveData<String> genderText;
    LiveData<String> ageText;
    LiveData<String> countryText;
    LiveData<String> languageText;
    LiveData<String> assignedHomeBowlingCenter;
    LiveData<Boolean> profilePrivacy;
    LiveData<String> handText;
    LiveData<String> styleText;
    LiveData<String> frequencyText;
    LiveData<String> equipmentText;
    LiveData<String> userCityText;
    LiveData<String> userRegionText;
    LiveData<String> userEmailText;
    LiveData<String> firstName;
    LiveData<String> lastName;
    LiveData<String> federationIdText;
    LiveData<String> userId;
    LiveData<String> bowlingClubText;
    LiveData<String> userInitialsLetterText;
    LiveData<String> facebookLinkText;
    LiveData<String> googleLinkText;
    /**
     * Stays 0 until the loadMinimumAge callback reaches ready(), so getMinimumAgeAllowed returns 0
     * before then.
     */
    int minimumAgeAllowed;
    SetupProfileCheckFieldsAreReadyToSaveInterface setupProfileCheckFieldsAreReadyToSaveInterface;
    /**
     * The email captured when the profile was loaded. checkIfEmailChanged compares new input
     * against it, treating null as an empty string.
     */
    String oldEmail = "";


    AnalyticsManager analyticsManager;
    SubscriptionsManager subscriptionsManager;

    /**
     * Working copy that every update method edits and every Transformations.map reads from.
     * saveAction compares it with authenticationManager.getCurrentUser() to decide whether
     * anything needs saving.
     */
    MutableLiveData<User_> userSetupProfile;
    MutableLiveData<Integer> loadingVisibility;
    MutableLiveData<Integer> userInfoVisibility;
    /**
     * Declared as Object because getPlanDetails stores either a plan name String or an Integer
     * string resource id, so observers must handle both types.
     */
    MutableLiveData<Object> subscriptionPlan;
    /**
     * Non-null means the user picked a new photo that has not been saved. saveAction,
     * dataForUserChanged and checkIfImageChanged all count it as a change even when the profile
     * fields are equal.
     */
    MutableLiveData<Bitmap> previousAssignedBitmap;
    MutableLiveData<String> appVersionText;

    /**
     * Holds the localized speed unit label; updateUnitText rewrites it from the stored setting.
     */
    MutableLiveData<String> unitText;


    public void initializeDependencies() {
        // Shows the loading state first. ready() only swaps it for the form once the minimum age
        // has arrived.
        loading();

        // With no current user nothing below runs, so the loading state stays and every mapped
        // LiveData field stays null.
        if (authenticationManager.getCurrentUser() != null) {
            // The screen edits whatever copy() returns. saveAction later uses equals() against the
            // current user to spot edits.
            userSetupProfile.setValue(authenticationManager.getCurrentUser().copy());

            // A stored frequency of 0 or less is raised to 1 so the picker starts on a valid
            // choice. For example, 0 becomes 1, and getFrequency then shows the once-a-year text
            // from case 1.
            if (userSetupProfile.getValue().getBowlingFrequency() <= 0) {
                userSetupProfile.getValue().setBowlingFrequency(1);
            }

            // Equipment gets the same floor: 0 or a negative value becomes 1, which getEquipment
            // shows as no equipment.
            if (userSetupProfile.getValue().getBowlingEquipment() <= 0) {
                userSetupProfile.getValue().setBowlingEquipment(1);
            }

            oldEmail = userSetupProfile.getValue().getEmail();
            // Each Transformations.map recomputes only while it has an active observer, and it
            // reruns whenever userSetupProfile receives a value, even the same object.
            genderText = Transformations.map(userSetupProfile, this::getGenderText);

            // Show the birthdate as age text
            ageText = Transformations.map(userSetupProfile, this::getAge);

            // Transform the country text from country code to country name.
            countryText = Transformations.map(userSetupProfile, this::getCountry);

            // Transform the language code to language name.
            languageText = Transformations.map(userSetupProfile, this::getLanguageText);

            // Transform the bowling center string to an actual bowling center
            assignedHomeBowlingCenter = Transformations.map(userSetupProfile, this::getHomeBc);

            // Transform the bowling hand to a side text
            handText = Transformations.map(userSetupProfile, this::getHand);

            // Transform the bowling hand to a style text
            styleText = Transformations.map(userSetupProfile, this::getStyle);

            // Transform the bowling frequency to a text
            frequencyText = Transformations.map(userSetupProfile, this::getFrequency);

            // Transform the bowling equipment to a text
            equipmentText = Transformations.map(userSetupProfile, this::getEquipment);

            // Set user city text
            userCityText = Transformations.map(userSetupProfile, this::getUserCityText);

            // Set user region text
            userRegionText = Transformations.map(userSetupProfile, this::getUserRegionText);

            // Set user email
            userEmailText = Transformations.map(userSetupProfile, this::getUserEmailText);

            // Set federation number
            federationIdText = Transformations.map(userSetupProfile, this::getUserFederation);

            // Set user id
            userId = Transformations.map(userSetupProfile, this::getUserId);

            // Set bowling club
            bowlingClubText = Transformations.map(userSetupProfile, this::getBowlingClubOfUser);

            firstName = Transformations.map(userSetupProfile, this::getUserFirstName);
            lastName = Transformations.map(userSetupProfile, this::getUserLastName);
            userInitialsLetterText = Transformations.map(userSetupProfile, this::getUserInitials);
            profilePrivacy = Transformations.map(userSetupProfile, this::getUserProfilePrivacy);
            facebookLinkText = Transformations.map(userSetupProfile, this::getFacebookLinkUnlinkText);
            googleLinkText = Transformations.map(userSetupProfile, this::getGoogleLinkUnlinkText);
            // Set once here and not refreshed later.
            appVersionText.setValue(getAppVersion());

            updateUnitText();

            // ready is passed as the callback. It stores the age and flips the visibility flags,
            // so the form stays hidden until this call reports back.
            usersAgeManager.loadMinimumAge(this::ready);

            getPlanDetails();
        }
    }

    /**
     * Uses the first subscription's name when the list has entries. With a null or empty list it
     * stores the billing settings string resource id instead.
     */
    private void getPlanDetails(){
        List<UserSubscriptionsDetails> subscriptions = authenticationManager.getCurrentUser().getSubscriptions();
        if (subscriptions != null && subscriptions.size() > 0) {
            subscriptionPlan.setValue(subscriptions.get(0).getName());
        } else {
            subscriptionPlan.setValue(R.string.settings_plan_billing);
        }
    }

    /**
     * Sends the edited user to analytics, makes it the current user in authenticationManager, then
     * leaves the screen. The first two run in that order before navigation.
     */
    public void profileUpdated() {
        analyticsManager.createOrUpdateMixPanelUser(userSetupProfile.getValue());
        authenticationManager.updateCurrentUserInfo(userSetupProfile.getValue());
        navigator.goBack();
    }

    public void errorUpdatingProfile(String message) {
        notifier.notify(message);
    }

    /**
     * Despite its name, this links the Facebook account: the access token from the login result is
     * wrapped in a Token_ and sent with the provider key "facebook".
     */
    public void loadEmail(LoginResult loginResult) {
        Token_ userToken = new Token_();
        userToken.setToken(loginResult.getAccessToken().getToken());
        friendsManager.linkProviderAccount(userToken, "facebook", new FriendsManager.LinkAccountCallback() {
            @Override
            public void onAccountLinked() {
                // postValue can be called from any thread. getValue() is read only when linking
                // succeeds, so edits made while the request was pending are kept on the updated
                // user.
                userSetupProfile.postValue(userSetupProfile.getValue().addFacebookProvider());
            }

            @Override
            public void onFailToLinkAccount() {
                // On failure the stored user is left unchanged and only an alert is shown.
                notifier.alert(R.string.profile_settings_error_link_facebook_account);
            }
        });
    }


    public void unlinkFacebook() {
        // Unlinking takes the callback first and the provider key second, unlike
        // linkProviderAccount.
        friendsManager.unlinkAccount(new FriendsManager.UnlinkAccountCallback() {
            @Override
            public void onAccountUnlinked() {
                // Replacing the value with the provider removed makes facebookLinkText switch back
                // to the link label.
                userSetupProfile.postValue(userSetupProfile.getValue().removeFacebookProvider());
            }

            @Override
            public void onFailToUnlinkAccount() {
                notifier.alert(R.string.profile_settings_error_unlink_facebook_account);
            }
        }, "facebook");
    }

    /**
     * Mirrors unlinkFacebook with provider key "google". On success the Google provider is removed
     * from the working copy.
     */
    public void unlinkGoogleAccount() {
        friendsManager.unlinkAccount(new FriendsManager.UnlinkAccountCallback() {
            @Override
            public void onAccountUnlinked() {
                userSetupProfile.postValue(userSetupProfile.getValue().removeGoogleProvider());
            }

            @Override
            public void onFailToUnlinkAccount() {
                notifier.alert(R.string.profile_settings_error_unlink_google_account);
            }
        }, "google");
    }

    /**
     * The token is taken as a raw string here, while loadEmail reads it from a LoginResult.
     */
    public void linkGoogleAccount(String token) {
        Token_ userToken = new Token_();
        userToken.setToken(token);
        friendsManager.linkProviderAccount(userToken, "google", new FriendsManager.LinkAccountCallback() {
            @Override
            public void onAccountLinked() {
                userSetupProfile.postValue(userSetupProfile.getValue().addGoogleProvider());
            }

            @Override
            public void onFailToLinkAccount() {
                notifier.alert(R.string.profile_settings_error_link_google_account);
            }
        });
    }

    /**
     * Requires userSetupProfile to hold a value; it dereferences it without a check.
     */
    public boolean isUserLinkedWithFacebook() {
        return userSetupProfile.getValue().isLinkedWithFacebook();
    }

    public boolean isUserLinkedWithGoogle() {
        return userSetupProfile.getValue().isLinkedWithGoogle();
    }


    public boolean checkIfEmailChanged(String newEmail) {
        boolean newEmailBool = !(oldEmail == null ? "" : oldEmail).equals(newEmail);
        if (newEmailBool) {
            updateEmail(newEmail);
        }

        return newEmailBool;
    }

    /**
     * Every text mapper below receives null when userSetupProfile has no value. Most then return
     * an empty string so the bound views show nothing.
     */
    public String getUserFederation(User_ user_) {
        if (user_ == null) {
            return "";
        }
        return user_.getFederationId();
    }

    /**
     * String.valueOf turns the identification value into text. For example, 1234 becomes "1234".
     */
    public String getUserId(User_ user_) {
        if (user_ == null) {
            return "";
        }
        return String.valueOf(user_.getUserIdentification());
    }

    public String getBowlingClubOfUser(User_ user_) {
        if (user_ == null || user_.getClub() == null) {
            return "";
        }
        return user_.getClub();
    }


    /**
     * Builds "<versionName> build-<versionCode>". For example, name 2.3 and code 45 give "2.3
     * build-45". Any exception from the helper yields an empty string.
     */
    public String getAppVersion() {
        try {
            return parseUserHelper.getVersionNameOfApp() + " build-" + parseUserHelper.getVersionOfApp();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getUserFirstName(User_ user_) {
        if (user_ == null) {
            return "";
        }
        return user_.getFirstName();
    }


    public String getUserLastName(User_ user_) {
        if (user_ == null) {
            return "";
        }
        return user_.getLastName();
    }

    /**
     * Returns getCompleteName() as the text for the initials view. No letters are extracted here.
     */
    public String getUserInitials(User_ user_) {
        if (user_ == null) {
            return "";
        }
        return user_.getCompleteName();
    }

    /**
     * A null user maps to false, so the privacy switch shows as public.
     */
    public boolean getUserProfilePrivacy(User_ user_) {
        if (user_ == null) {
            return false;
        }
        return user_.getPrivateProfile();
    }

    /**
     * Picks the opposite action of the current state: a linked account shows the unlink label. A
     * null user gets the link label.
     */
    public String getFacebookLinkUnlinkText(User_ userBeingEdited) {
        if (userBeingEdited != null && userBeingEdited.isLinkedWithFacebook()) {
            return parseUserHelper.getTextForResource(R.string.profile_settings_unlink_facebook_account);
        }

        return parseUserHelper.getTextForResource(R.string.profile_settings_link_facebook_account);
    }

    public String getGoogleLinkUnlinkText(User_ userBeingEdited) {
        if (userBeingEdited != null && userBeingEdited.isLinkedWithGoogle()) {
            return parseUserHelper.getTextForResource(R.string.profile_settings_unlink_google_account);
        }

        return parseUserHelper.getTextForResource(R.string.profile_settings_link_google_account);
    }

    /**
     * Both a null user and a null email give an empty string, so the email field never shows
     * "null".
     */
    public String getUserEmailText(User_ user_) {
        if (user_ == null) {
            return "";
        }

        if (user_.getEmail() == null) {
            return "";
        }

        return user_.getEmail();
    }

    public String getUserRegionText(User_ user_) {
        if (user_ == null || user_.getRegion() == null) {
            return "";
        }

        return user_.getRegion();
    }

    /**
     * Only the exact stored value "mph" selects the mph label. Anything else, including null or
     * "km/h", falls to the km/h label.
     */
    public void updateUnitText() {
        String speedUnit = settingsManager.getSpeedUnit();
        if ("mph".equals(speedUnit)) {
            unitText.setValue(parseUserHelper.getTextForResource(R.string.profile_settings_mph));
        } else {
            unitText.setValue(parseUserHelper.getTextForResource(R.string.profile_settings_km_h));
        }
    }

    /**
     * Saves the setting first so updateUnitText reads the new value.
     */
    public void setMilesAsUnit() {
        settingsManager.setSpeedUnit("mph");
        updateUnitText();
    }

    public void setKmAsUnit() {
        settingsManager.setSpeedUnit("km/h");
        updateUnitText();
    }

    /**
     * A null sex and notToSay both show the not-to-say label. Any other enum value leaves the text
     * empty.
     */
    public String getGenderText(User_ user_) {
        if (user_ == null) {
            return "";
        }

        String text = "";

        if (user_.getSex() == null || user_.getSex() == User.SexEnum.notToSay) {
            text = parseUserHelper.getTextForResource(R.string.not_to_say);
        } else if (user_.getSex() == User.SexEnum.male) {
            text = parseUserHelper.getTextForResource(R.string.male);
        } else if (user_.getSex() == User.SexEnum.female) {
            text = parseUserHelper.getTextForResource(R.string.female);
        }

        return text;
    }

    /**
     * Returns the stored birthdate string as is; no age is computed here.
     */
    protected String getAge(User_ user_) {
        if (user_ == null || user_.getBirthdate() == null) {
            return "";
        }

        return user_.getBirthdate();
    }

    /**
     * Passes the raw country code and the user's language to countryManager to get a localized
     * country name.
     */
    public String getCountry(User_ user_) {
        if (user_ == null) {
            return "";
        }
        String countryCode = user_.getCountry();
        return countryManager.getCountryOfCodeInLanguage(countryCode, authenticationManager.getLanguageForUser());
    }

    /**
     * Starts from English, so any code not listed, such as "pt", or a null language still shows
     * English. The nine codes match those written by updateLanguage.
     */
    public String getLanguageText(User_ user_) {
        String language = parseUserHelper.getTextForResource(R.string.language_english);
        if (user_.getLanguage() != null) {
            switch (user_.getLanguage()) {
                case "en":
                    language = parseUserHelper.getTextForResource(R.string.language_english);
                    break;
                case "ko":
                    language = parseUserHelper.getTextForResource(R.string.language_korean);
                    break;
                case "ja":
                    language = parseUserHelper.getTextForResource(R.string.language_japanese);
                    break;
                case "it":
                    language = parseUserHelper.getTextForResource(R.string.language_italian);
                    break;
                case "sv":
                    language = parseUserHelper.getTextForResource(R.string.language_swedish);
                    break;
                case "fr":
                    language = parseUserHelper.getTextForResource(R.string.language_french);
                    break;
                case "de":
                    language = parseUserHelper.getTextForResource(R.string.language_german);
                    break;
                case "nl":
                    language = parseUserHelper.getTextForResource(R.string.language_dutch);
                    break;
                case "es":
                    language = parseUserHelper.getTextForResource(R.string.language_spanish);
                    break;
            }
        }
        return language;
    }

    /**
     * Uses the same nine language codes as getLanguageText but returns picker language constants.
     * Each level is null-checked, so it is safe to call before initialization and then defaults to
     * ENGLISH.
     */
    public CountryCodePicker.Language getLanguageCountryPicker() {
        CountryCodePicker.Language language = CountryCodePicker.Language.ENGLISH;
        if (userSetupProfile != null && userSetupProfile.getValue() != null && userSetupProfile.getValue().getLanguage() != null) {

            switch (userSetupProfile.getValue().getLanguage()) {
                case "en":
                    language = CountryCodePicker.Language.ENGLISH;
                    break;
                case "ko":
                    language = CountryCodePicker.Language.KOREAN;
                    break;
                case "ja":
                    language = CountryCodePicker.Language.JAPANESE;
                    break;
                case "it":
                    language = CountryCodePicker.Language.ITALIAN;
                    break;
                case "sv":
                    language = CountryCodePicker.Language.SWEDISH;
                    break;
                case "fr":
                    language = CountryCodePicker.Language.FRENCH;
                    break;
                case "de":
                    language = CountryCodePicker.Language.GERMAN;
                    break;
                case "nl":
                    language = CountryCodePicker.Language.DUTCH;
                    break;
                case "es":
                    language = CountryCodePicker.Language.SPANISH;
                    break;
            }
        }
        return language;
    }

    public int getMinimumAgeAllowed() {
        return minimumAgeAllowed;
    }

    /**
     * Three outcomes: a null or empty id shows the not-set label, a known id shows the center's
     * company name, and an id the manager cannot resolve shows an empty string.
     */
    protected String getHomeBc(User_ userBeingEdited) {
        if (userBeingEdited == null || userBeingEdited.getHomeBowlingCenter() == null || userBeingEdited.getHomeBowlingCenter().isEmpty()) {
            return parseUserHelper.getTextForResource(R.string.not_set);
        } else {
            BowlingCenter_ userHomeBowlingCenter = bowlingCentersManager.getBowlingCenter(userBeingEdited.getHomeBowlingCenter());
            if (userHomeBowlingCenter != null) {
                return userHomeBowlingCenter.getCompanyName();
            } else {
                return "";
            }
        }
    }

    /**
     * The hand enum encodes both side and style. Here right and both_right give the right-side
     * label, and left and both_left give the left-side label.
     */
    protected String getHand(User_ user_) {
        if (user_ == null || user_.getBowlingHand() == null) {
            return "";
        }

        switch (user_.getBowlingHand()) {
            case right:
            case both_right:
                return parseUserHelper.getTextForResource(R.string.profile_select_side_right);
            case left:
            case both_left:
                return parseUserHelper.getTextForResource(R.string.profile_select_side_left);
        }

        return "";
    }

    /**
     * Reads the same enum as getHand but for style: plain right or left is one-handed, and the
     * both_ values are two-handed. For example, both_left gives left side and two-handed.
     */
    protected String getStyle(User_ user_) {
        if (user_ == null || user_.getBowlingHand() == null) {
            return "";
        }

        switch (user_.getBowlingHand()) {
            case right:
            case left:
                return parseUserHelper.getTextForResource(R.string.profile_select_style_one_handed);

            case both_right:
            case both_left:
                return parseUserHelper.getTextForResource(R.string.profile_select_style_two_handed);
        }

        return "";
    }

    /**
     * A null user or 0 returns the once-a-year resource, values 1 to 4 map in ascending frequency,
     * and any other value gives an empty string.
     */
    protected String getFrequency(User_ user_) {
        if (user_ == null || user_.getBowlingFrequency() == 0) {
            return parseUserHelper.getTextForResource(R.string.bowling_frequency_once_a_year);
        }

        int frequencyType = user_.getBowlingFrequency();

        switch (frequencyType) {
            case 1:
                return parseUserHelper.getTextForResource(R.string.bowling_frequency_frequency_once_a_year);

            case 2:
                return parseUserHelper.getTextForResource(R.string.bowling_frequency_frequency_once_a_month);

            case 3:
                return parseUserHelper.getTextForResource(R.string.bowling_frequency_frequency_once_a_week);

            case 4:
                return parseUserHelper.getTextForResource(R.string.bowling_frequency_frequency_three_time_week);
        }

        return "";
    }

    /**
     * 0 and 1 both read as no equipment, 2 as balls and shoes, 3 as professional. Values outside 0
     * to 3 give an empty string.
     */
    protected String getEquipment(User_ user_) {
        if (user_ == null) {
            return parseUserHelper.getTextForResource(R.string.bowling_equipment_no_equipment);
        }

        int equipmentType = user_.getBowlingEquipment();

        switch (equipmentType) {
            case 0:
            case 1:
                return parseUserHelper.getTextForResource(R.string.bowling_equipment_no_equipment);

            case 2:
                return parseUserHelper.getTextForResource(R.string.bowling_equipment_balls_and_shoes);

            case 3:
                return parseUserHelper.getTextForResource(R.string.bowling_equipment_professional);
        }

        return "";
    }

    public String getUserCityText(User_ user_) {
        if (user_ == null || user_.getCity() == null) {
            return "";
        }

        return user_.getCity();
    }

    /**
     * Like every update method below, it does nothing when no profile is loaded. Otherwise it
     * stores the object returned by the update call, which triggers every mapped text. setValue
     * must run on the main thread.
     */
    public void changePrivacy(boolean isProfilePrivate) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updatePrivacy(isProfilePrivate));
        }
    }

    /**
     * Expects the same yyyy-MM-dd text that getCurrentUserBirthday parses back.
     */
    public void updateDOB(String dob) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateBirthdate(dob));
        }
    }

    public void updateCountry(String countryCode) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateCountry(countryCode));
        }
    }

    public void updateHomeBowlingCenter(String homeBCUuid) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateBc(homeBCUuid));
        }
    }

    public void updateEmail(String email) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateEmail(email));
        }
    }

    public void updateFirstName(String firstName) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateFirstName(firstName));
        }
    }

    public void updateLastName(String lastName) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateLastName(lastName));
        }
    }

    public void updateRegion(String region) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateRegion(region));
        }
    }

    public void updateCity(String city) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateCity(city));
        }
    }

    public void updateFederation(String federation) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateFederationId(federation));
        }
    }

    public void updateBowlingClub(String bowlingClub) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateBowlingClub(bowlingClub));
        }
    }

    public void updateFrequency(int frequency) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateFrequency(frequency));
        }
    }

    public void updateEquipment(int equipment) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateEquipment(equipment));
        }
    }

    public void updateHand(User.BowlingHandEnum hand) {
        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateBowlingHand(hand));
        }
    }

    /**
     * The list position maps in a fixed order: 0 en, 1 ko, 2 ja, 3 it, 4 sv, 5 fr, 6 de, 7 nl, 8
     * es. For example, 5 stores "fr". A position outside 0 to 8 stores an empty code, which
     * getLanguageText shows as English.
     */
    public void updateLanguage(int itemPos, Context context) {
        String userLanguage = "";
        switch (itemPos) {
            case 0:
                userLanguage = "en";
                break;
            case 1:
                userLanguage = "ko";
                break;
            case 2:
                userLanguage = "ja";
                break;
            case 3:
                userLanguage = "it";
                break;
            case 4:
                userLanguage = "sv";
                break;
            case 5:
                userLanguage = "fr";
                break;
            case 6:
                userLanguage = "de";
                break;
            case 7:
                userLanguage = "nl";
                break;
            case 8:
                userLanguage = "es";
                break;
        }

        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateLanguage(userLanguage));
        }

        // The restart flag is set even when no profile is loaded, so the app will restart after
        // any call.
        settingsManager.setRestartApp(true);
    }

    /**
     * Matches the chosen label case-insensitively against the localized male and female strings,
     * so the option array must use those same strings. Any other label becomes notToSay. A
     * position outside the array throws ArrayIndexOutOfBoundsException.
     */
    public void updateGender(int position, String[] genderOptions) {
        String selectionResult = genderOptions[position];
        User.SexEnum selectedGender = User.SexEnum.notToSay;

        if (selectionResult.equalsIgnoreCase(parseUserHelper.getTextForResource(R.string.male))) {
            selectedGender = User.SexEnum.male;
        } else if (selectionResult.equalsIgnoreCase(parseUserHelper.getTextForResource(R.string.female))) {
            selectedGender = User.SexEnum.female;
        }

        if (this.userSetupProfile.getValue() != null) {
            userSetupProfile.setValue(userSetupProfile.getValue().updateSex(selectedGender));
        }
    }

    /**
     * Parses with Locale.US so digits parse the same under any device locale. Unparseable text
     * returns null, as does a missing birthdate. SimpleDateFormat is lenient by default, so
     * "1990-13-01" rolls over to 1991-01-01 instead of failing.
     */
    public Date getCurrentUserBirthday() {
        if (userSetupProfile.getValue() != null && userSetupProfile.getValue().getBirthdate() != null) {
            String dateOfBirth = userSetupProfile.getValue().getBirthdate();
            SimpleDateFormat birthDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            try {
                return birthDateFormat.parse(dateOfBirth);
            } catch (ParseException e) {
                return null;
            }
        }

        return null;
    }

    /**
     * These three getters require a loaded profile; they call getValue() without a null check.
     */
    public User.BowlingHandEnum getCurrentUserHand() {
        return userSetupProfile.getValue().getBowlingHand();
    }

    public int getCurrentUserFrequency() {
        return userSetupProfile.getValue().getBowlingFrequency();
    }

    public int getCurrentUserBowlingEquipment() {
        return userSetupProfile.getValue().getBowlingEquipment();
    }

    /**
     * The "Manual" argument is the reason string passed to the logout call.
     */
    public void logout() {
        authenticationManager.logout("Manual");
    }

    /**
     * Checks run in order, and the first failure reports to both the presenter and the validation
     * interface, then stops. For example, first name "Christopher" (11) with a 21-character last
     * name fails the length check. The interface must be set through its setter before any save.
     */
    public void saveAction(EditProfilePresenter editProfilePresenter) {
        User_ userBeingEdit = userSetupProfile.getValue();

        // An unchanged profile with no new photo skips saving entirely and just navigates back.
        if (userBeingEdit != null && userBeingEdit.equals(authenticationManager.getCurrentUser()) && previousAssignedBitmap.getValue() == null) {
            navigator.goBack();
            return;
        }

        if (TextUtils.isEmpty(userBeingEdit.getFirstName()) || TextUtils.isEmpty(userBeingEdit.getLastName())) {
            editProfilePresenter.onFirstNameOrLastNameEmpty();
            setupProfileCheckFieldsAreReadyToSaveInterface.errorValidatingProfileInfo();
            return;
        }
        // First names longer than 15 or last names longer than 20 both report through
        // onFirstNameOrLastNameSizeBiggerThan15.
        if (userBeingEdit.getFirstName().length() > 15 || userBeingEdit.getLastName().length() > 20) {
            editProfilePresenter.onFirstNameOrLastNameSizeBiggerThan15();
            setupProfileCheckFieldsAreReadyToSaveInterface.errorValidatingProfileInfo();
            return;
        }

        //Start validate federation
        if (userBeingEdit.getFederationId() != null && userBeingEdit.getFederationId().length() > 50) {
            editProfilePresenter.onFederationSizeBiggerThan50();
            setupProfileCheckFieldsAreReadyToSaveInterface.errorValidatingProfileInfo();
            return;
        }
        //End validate federation

        //Start validate bowling club
        if (userBeingEdit.getClub() != null && userBeingEdit.getClub().length() > 25) {
            editProfilePresenter.onBowlingClubSizeBiggerThan25();
            setupProfileCheckFieldsAreReadyToSaveInterface.errorValidatingProfileInfo();
            return;
        }
        //End validate bowling club

        if (userBeingEdit.getHomeBowlingCenter() == null || userBeingEdit.getHomeBowlingCenter().isEmpty()) {
            // A null home center is stored as an empty string before the save.
            userBeingEdit.setHomeBowlingCenter("");
        }

        // The photo overload is chosen only when a new bitmap was picked, so an unchanged avatar
        // is not sent again.
        if (previousAssignedBitmap.getValue() != null) {
            authenticationManager.updateUser(userBeingEdit, previousAssignedBitmap.getValue());
        } else {
            authenticationManager.updateUser(userBeingEdit);
        }
    }

    public void setSetupProfileCheckFieldsAreReadyToSaveInterface(SetupProfileCheckFieldsAreReadyToSaveInterface setupProfileCheckFieldsAreReadyToSaveInterface) {
        this.setupProfileCheckFieldsAreReadyToSaveInterface = setupProfileCheckFieldsAreReadyToSaveInterface;
    }

    /**
     * Sets the profile to its own current value so the mapped texts and the profile observers fire
     * again after the photo changes.
     */
    public void setUserPhoto(Bitmap bitmap) {
        previousAssignedBitmap.setValue(bitmap);
        userSetupProfile.setValue(userSetupProfile.getValue());
    }

    /**
     * With no locally picked photo, the saved avatar is loaded into the Picasso Target. Otherwise
     * the picked bitmap is re-emitted so observers redraw it instead of replacing it with the
     * stored avatar.
     */
    public void loadAvatar(Target userAvatarTarget, int userPhotoId) {
        if (previousAssignedBitmap.getValue() == null) {
            usersManager.loadAvatarForUser(userPhotoId, userAvatarTarget);
        } else {
            previousAssignedBitmap.setValue(previousAssignedBitmap.getValue());
        }
    }

    public void notifyToSaveChanges() {
        navigationDestinationLiveData.postValue(NavigationDestination.SAVE_USER_INFO);
    }

    /**
     * A pending photo counts as a change even when authenticationManager reports identical field
     * data.
     */
    public boolean dataForUserChanged(User_ user_) {
        return authenticationManager.dataForUserChanged(user_) || previousAssignedBitmap.getValue() != null;
    }

    /**
     * The isRegistered checks make both calls repeatable. EventBus throws when a subscriber that
     * is already registered registers again.
     */
    public void unregisterWithEventBusIfNeeded() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void registerWithEventBusIfNeeded() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The loading flag and the form flag always move in opposite directions: loading() shows the
     * spinner and hides the form, and ready() does the reverse.
     */
    private void loading() {
        loadingVisibility.setValue(View.VISIBLE);
        userInfoVisibility.setValue(View.GONE);
    }

    /**
     * Callback given to usersAgeManager.loadMinimumAge in initializeDependencies.
     */
    private void ready(int minimumBowlingAge) {
        minimumAgeAllowed = minimumBowlingAge;
        loadingVisibility.setValue(View.GONE);
        userInfoVisibility.setValue(View.VISIBLE);
    }

    /**
     * SAVE_USER_INFO is the only destination; notifyToSaveChanges posts it.
     */
    public enum NavigationDestination {

        SAVE_USER_INFO;
    }

    public LiveData<User_> getUserSetupProfile() {
        return userSetupProfile;
    }

    /**
     * The mapped LiveData getters from here on return null until initializeDependencies has run
     * with a signed-in user, so observers must be attached after that call.
     */
    public LiveData<String> getGenderText() {
        return genderText;
    }

    public LiveData<String> getAgeText() {
        return ageText;
    }

    public LiveData<String> getCountryText() {
        return countryText;
    }

    public LiveData<String> getLanguageText() {
        return languageText;
    }

    public LiveData<String> getAssignedHomeBowlingCenter() {
        return assignedHomeBowlingCenter;
    }

    public LiveData<Boolean> getProfilePrivacy() {
        return profilePrivacy;
    }

    public LiveData<String> getHandText() {
        return handText;
    }

    public LiveData<String> getStyleText() {
        return styleText;
    }

    public LiveData<String> getFrequencyText() {
        return frequencyText;
    }

    public LiveData<String> getEquipmentText() {
        return equipmentText;
    }

    public LiveData<String> getUserCityText() {
        return userCityText;
    }

    public LiveData<String> getUserRegionText() {
        return userRegionText;
    }

    public LiveData<String> getUserEmailText() {
        return userEmailText;
    }

    public LiveData<String> getLastName() {
        return lastName;
    }

    public LiveData<String> getFirstName() {
        return firstName;
    }

    public LiveData<String> getFederationIdText() {
        return federationIdText;
    }

    public LiveData<String> getUserId() {
        return userId;
    }

    public LiveData<String> getBowlingClubText() {
        return bowlingClubText;
    }

    public LiveData<Bitmap> getPreviousAssignedBitmap() {
        return previousAssignedBitmap;
    }

    public LiveData<String> getUserInitialsLetterText() {
        return userInitialsLetterText;
    }

    public LiveData<String> getFacebookLinkText() {
        return facebookLinkText;
    }

    public LiveData<String> getGoogleLinkText() {
        return googleLinkText;
    }

    public LiveData<NavigationDestination> getNavigationDestinationLiveData() {
        return navigationDestinationLiveData;
    }

    public LiveData<String> getUnitText() {
        return unitText;
    }

    public LiveData<String> getAppVersionText() {
        return appVersionText;
    }

    public LiveData<Integer> getLoadingVisibility() {
        return loadingVisibility;
    }

    public LiveData<Integer> getUserInfoVisibility() {
        return userInfoVisibility;
    }

    /**
     * Observers receive either a plan name String or an Integer string resource id, as set by
     * getPlanDetails.
     */
    public LiveData<Object> getSubscriptionPlan() {
        return subscriptionPlan;
    }

    /**
     * True only while a newly picked photo is still pending in previousAssignedBitmap.
     */
    public boolean checkIfImageChanged() {
        return previousAssignedBitmap.getValue() != null;
    }
}
