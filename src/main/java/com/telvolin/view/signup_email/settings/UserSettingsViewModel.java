/*
 * Holds the state of an email sign-up settings screen and drives account creation.
 * setUpdatedValues copies the names into the sign-up user and fills in language and bowling
 * defaults. createUserAccount then sets a timestamp username and asks the authentication manager
 * to register the user. After authentication, userAuthenticated signs two agreements in turn, each
 * under its latest version name. Only after the second signing does it record completion and
 * navigate to the welcome view. Authentication callbacks act only while uiIsListeningEvents is
 * true.
 */
package com.telvolin.view.signup_email.settings;

import android.content.Context;
import android.content.res.Resources;

import com.google.common.util.concurrent.FutureCallback;
import com.telvolin.R;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.UsersAgeManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.Agreement_;
import com.telvolin.model.User;
import com.telvolin.model.User_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.signup_email.SignUpWithEmailNavigator;

import java.util.Map;

/**
 * Fields are package-private so the subclass in this package can assign the managers and update
 * the display values directly; nothing here works until that subclass has set them.
 */
public class UserSettingsViewModel implements FutureCallback<Integer> {
    Context context;
    SignUpWithEmailNavigator navigator;
    UsersManager usersManager;
    AgreementManager agreementManager;
    AnalyticsManager analyticsManager;
    CountryManager countryManager;
    AuthenticationManager authenticationManager;
    UsersAgeManager usersAgeManager;
    BaseNotifier notifier;

    // String Instances
    String incorrectEmailMessage;
    String incorrectPasswordMessage;

    /**
     * Gate for the authentication callbacks; it starts false, so results that arrive before
     * updateRegisterToEventSubscriber(true) are dropped without a notice or tracking.
     */
    boolean uiIsListeningEvents;
    int loadingVisibility;
    int loginDataContainerVisibility;
    int minimumAgeAllowed;
    String genderText = "";
    String yobText = "";
    String firstNameText;
    String lastNameText;
    User_ user;

    public void updateRegisterToEventSubscriber(boolean uiIsListeningEvents) {
        this.uiIsListeningEvents = uiIsListeningEvents;
    }

    // Implemented in UserSettingsViewModel_
    void recoverValues() {
    }
    
    /**
     * Reads the sign-up user held by the authentication manager, so it must run after the managers
     * are assigned; the subclass calls it last in init_.
     */
    void initializeDependencies() {
        user = authenticationManager.getSignUpUser();
        setDefaultValues();
        setReadyState();
    }

    private void setDefaultValues() {
        if (user != null) {
            user.setSex(User.SexEnum.notToSay);
        }
    }

    private void setMinimumAgeAllowed(Integer minimumAgeUpdated) {
        minimumAgeAllowed = minimumAgeUpdated;
    }

    public void loadMinimumAge() {
        usersAgeManager.loadMinimumAge(this::setMinimumAgeAllowed);
    }

    public void createUserAccount(User_ user){
        this.user = user;
        // The username is "user_" plus whole epoch seconds: currentTimeMillis 1234567 gives 1234
        // and so "user_1234". Two sign-ups in the same second therefore get the same name.
        this.user.setUsername("user_" + System.currentTimeMillis() / 1000L);
        authenticationManager.registerNewUser(user);
    }

    protected String getBirthday() {
        if (user == null || user.getBirthdate() == null) {
            return "";
        }
        return user.getBirthdate();
    }

    // Implemented in UserSettingsViewModel_
    public void selectGender(int position, String[] genders) {
    }

    // Implemented in UserSettingsViewModel_
    public void selectYear(String selectedDay) {
    }

    // Implemented in UserSettingsViewModel_
    protected void setLoadingState() {
    }

    // Implemented in UserSettingsViewModel_
    protected void setReadyState() {
    }

    /**
     * Requires a non-null user, set by initializeDependencies or recoverValues; otherwise the
     * first setter throws NullPointerException.
     */
    public void setUpdatedValues(String firstName, String lastName){

        firstNameText = firstName;
        lastNameText = lastName;

        user.setFirstName(firstName);
        user.setLastName(lastName);

        // Takes the language of the system resources locale, not the app context's. Any code
        // outside the eight listed, such as "pt", is stored as "en".
        String language = Resources.getSystem().getConfiguration().locale.getLanguage();
        switch (language){
            case "de":
            case "es":
            case "fr":
            case "it":
            case "ja":
            case "ko":
            case "nl":
            case "sv":
                user.setLanguage(language);
                break;

            default :
                user.setLanguage("en");
                break;
        }

        if (user.getBowlingHand() == null){
            user.setBowlingHand(User.BowlingHandEnum.right);
        }
        // Zero counts as unset for the two integer fields, so an existing non-zero choice is kept
        // and only 0 becomes 1.
        if (user.getBowlingEquipment() == 0){
            user.setBowlingEquipment(1);
        }
        if (user.getBowlingFrequency() == 0){
            user.setBowlingFrequency(1);
        }

        createUserAccount(user);
    }

    void userAuthenticated(User_ user) {
        if (!uiIsListeningEvents) {
            return;
        }

        // goToNextView is false here, so once this first agreement is signed the second one is
        // loaded and signed.
        loadAgreement("https://agreements.app.example/app-tos/latest.txt", false, user);
    }

    public void loadAgreement(String agreement, boolean goToNextView, User_ user) {
        agreementManager.loadAgreementLastVersionName(agreement, latestAgreement -> signAgreement(latestAgreement, goToNextView, user));
    }

    public void signAgreement(String agreement, boolean goToNextView, User_ user) {
        agreementManager.signAgreement(agreement, new AgreementManager.SignAgreementCallback() {
            @Override
            public void onAgreementSigned(Agreement_ agreement) {
                // Only the second signing, reached with true, tracks "Email" completion and
                // navigates. A failure at either step ends the chain in onFailedToSignAgreement,
                // with no retry.
                if (goToNextView) {
                    trackSignUpCompletedEvent("Email");
                    navigator.goToWelcomeView(user);
                } else {
                    loadAgreement("https://agreements.app.example/privacy-policy/latest.txt", true, user);
                }
            }

            @Override
            public void onFailedToSignAgreement() {
                notifier.notify("Server error: could not sign agreement");
            }
        });
    }

    void userAuthenticationFailed(String errorMessage) {
        if (!uiIsListeningEvents) {
            return;
        }

        trackSignUpFailedEvent(errorMessage);

        // The failure is tracked before matching. Matching is case-sensitive and checks "password"
        // before "email", so a message containing both shows the password text. Anything else is
        // shown raw after "Server error: ".
        if (errorMessage.contains("password")) {
            notifier.notify(incorrectPasswordMessage);
            return;
        }

        if (errorMessage.contains("email")) {
            notifier.notify(incorrectEmailMessage);
            return;
        }

        notifier.notify("Server error: " + errorMessage);
    }

    private void trackSignUpFailedEvent(String errorMessage) {
        analyticsManager.trackEvent("Sign up Errors", "Error", errorMessage);
    }

    void trackSignUpCompletedEvent(String with) {
        analyticsManager.trackEvent("Sign up Completed", "With", with);
    }

    /**
     * Maps the user's sex to a localized label; a null user, or a sex other than the three
     * handled, yields "".
     */
    protected String getGender() {
        if (user == null) {
            return "";
        }

        if (user.getSex() == User.SexEnum.notToSay) {
            return context.getString(R.string.not_to_say);
        } else if (user.getSex() == User.SexEnum.male) {
            return context.getString(R.string.male);
        } else if (user.getSex() == User.SexEnum.female) {
            return context.getString(R.string.female);
        }
        return "";
    }

    @Override
    public void onFailure(Throwable t) {

    }

    public void trackEvent(String eventName, Map<String, String> properties) {
        analyticsManager.trackEvent(eventName, properties);
    }

    @Override
    public void onSuccess(Integer result) {

    }
}
