/*
 * Keeps the signed-in user's session for the app: email and provider login, registration,
 * activation, profile and avatar updates, password reset, logout and account deletion, each sent
 * asynchronously through the user service of apiManager. The active user lives in memory as
 * currentUser, userId and userEmail, and is mirrored as JSON in shared preferences under
 * USER_JSON_KEY. Most login-style flows first set userId and the email and then call
 * loadCurrentUser. That method fetches the server record, fills in missing fields, persists the
 * record only when it changed, and publishes it through LiveData and bus events. Logout paths end
 * in resetUserInfo, which wipes memory, preferences and game drafts. Results are mostly posted to
 * the main thread through mainHandler, which is created only in initializeDependencies.
 */
package com.telvolin.manager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.Action;
import com.ixrilix.declex.event.AutoLoginNotPossible_;
import com.ixrilix.declex.event.DeleteAccountFailed_;
import com.ixrilix.declex.event.FailToResetPassword_;
import com.ixrilix.declex.event.FailToUpdateUserProfile_;
import com.ixrilix.declex.event.ResetPasswordEmailSent_;
import com.ixrilix.declex.event.ResetPasswordSuccess_;
import com.ixrilix.declex.event.UserAuthenticated_;
import com.ixrilix.declex.event.UserAuthenticationFailed_;
import com.ixrilix.declex.event.UserUpdated_;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.telvolin.app.AppSettings_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.global.CrossSessionUserData;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Authenticate_;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.AccountStatus;
import com.telvolin.model.AccountStatus_;
import com.telvolin.model.Handicap_;
import com.telvolin.model.HcpData;
import com.telvolin.model.ResendPassword_;
import com.telvolin.model.Status_;
import com.telvolin.model.UploadAvatar_;
import com.telvolin.model.User;
import com.telvolin.model.User_;
import com.telvolin.model.ip_location.IPLocation;
import com.telvolin.util.AuthManagerInJavaHelper;
import com.telvolin.view.manual_entry.edit.data.GameEditDraftProvider;
import com.telvolin.view.manual_entry.step.game_sheet.data.SharedPrefsDataPersistence;
import com.telvolin.view.profile.setup.event.UserLogoutProcessStatus;

import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.Random;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthenticationManager {

    /**
     * User ids that checkAdminUsers treats as admins. Each is compared with userId in a linear
     * scan.
     */
    private static final int[] adminUsers = new int[]{1, 12179, 11710, 11738, 182, 30524, 31737, 27718, 28892, 35227, 36066, 38022, 12215, 38206, 38701, 39108, 39676, 47651};

    /**
     * Preference key that holds the persisted user JSON. It is read by loadUserFromSharedPrefs and
     * dataForUserChanged, and written after a changed load, a language update or an avatar-free
     * profile save.
     */
    public static final String USER_JSON_KEY = "user_json";

    ApiManager apiManager;

    CacheManager cacheManager;

    SettingsManager settingsManager;

    NotificationsManager notificationsManager;

    CountryManager countryManager;

    AuthManagerInJavaHelper authManagerInJavaHelper;

    LocationManager locationManager;

    AppSettings_ settings;

    Context context;

    LocalImagesCacheManager storageManager;

    AnalyticsManager analyticsManager;

    LoggingManager loggingManager;

    /**
     * In-memory user, loaded lazily from preferences by getCurrentUser and replaced after each
     * changed server load. resetUserInfo sets it back to null.
     */
    private User_ currentUser;

    /**
     * Draft user for the sign-up screens, created empty on first access and kept apart from
     * currentUser.
     */
    private User_ signUpUser;

    /**
     * Observers receive the loaded user here, or null after resetUserInfo.
     */
    MutableLiveData<User_> currentUserLive;
    /**
     * Single-shot event. It carries true when CrossSessionUserData marks the freshly logged-in
     * user as locked, and false after a normal login, a refresh or an automatic logout.
     */
    MutableLiveData<Boolean> lockedUserLive = new SingleLiveEvent<>();

    /**
     * Single-shot trigger, posted with null after a successful age verification.
     */
    final MutableLiveData<Void> reloadFeedLiveData = new SingleLiveEvent<>();

    /**
     * Main-looper handler used to deliver callbacks and to schedule reloginTask. It is assigned
     * only in initializeDependencies.
     */
    private Handler mainHandler;

    ApiConfig apiConfig;

    /**
     * userId is overwritten by every login, registration, activation and status response, and
     * becomes -1 after resetUserInfo. message and expires come from the login response and are
     * copied onto every user loaded afterwards.
     */
    String userEmail;
    protected int userId;
    String message;
    String expires;
    /**
     * Holds "email", "facebook", "google", "apple", "unknown" or null. The value drives the
     * analytics labels in updateRegistrationType and getUpperCaseProvider.
     */
    private String registerType = null;
    private final Gson gson = new Gson();
    /**
     * Recomputed from scratch on each checkAdminUsers call. It is not reset anywhere else.
     */
    private boolean isCurrentUserAdmin;

    /**
     * Must run before any flow that posts to mainHandler. It restores the persisted user, posts it
     * to LiveData and tells apiConfig which user id requests belong to.
     */
    void initializeDependencies() {
        mainHandler = new Handler(Looper.getMainLooper());

        loadUserFromSharedPrefs(true);
        if (getCurrentUser() != null) {
            apiConfig.setCurrentUserId(getCurrentUser().getUserIdentification());
        }
    }

    /**
     * Restores the user from the preference JSON. A missing or empty entry returns early and
     * leaves all fields untouched.
     */
    public void loadUserFromSharedPrefs(boolean shouldPostValue) {
        String userJson = settings.getSharedPreferences().getString(USER_JSON_KEY, null);
        if (userJson == null || userJson.isEmpty()) {
            return;
        }

        User_ user = User_.fromJson(userJson);
        currentUser = user;
        userId = currentUser.getUserIdentification();
        userEmail = user.getEmail();
        // userEmail was just taken from the stored JSON. If that email is null, getUserEmail falls
        // back to the separately stored email preference, so the user object still carries an
        // address.
        currentUser.setEmail(getUserEmail());
        checkAdminUsers();
        // getCurrentUser passes false, so a lazy read does not post to LiveData.
        // initializeDependencies and loadCurrentUser pass true.
        if (shouldPostValue) {
            currentUserLive.postValue(user);
        }
    }

    public String getUserFromSharedPrefsAsString() {
        return settings.getSharedPreferences().getString(USER_JSON_KEY, null);
    }

    public MutableLiveData<User_> getCurrentUserLive() {
        return currentUserLive;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Falls back lazily to the stored email preference. It stays null after resetUserInfo until a
     * login stores the email again.
     */
    public String getUserEmail() {
        if (userEmail == null) {
            userEmail = settings.currentUserEmail().get();
        }
        return userEmail;
    }

    /**
     * Loads lazily without notifying observers. It can still return null when nothing is
     * persisted.
     */
    public User_ getCurrentUser() {
        if (currentUser == null) {
            loadUserFromSharedPrefs(false);
        }
        return currentUser;
    }

    public boolean isCurrentUserSubscriber() {
        User_ currentUser = getCurrentUser();
        return currentUser != null && currentUser.isSubscriber();
    }

    public User_ getSignUpUser() {
        if (signUpUser == null) {
            signUpUser = new User_();
        }
        return signUpUser;
    }

    public void setSignUpUser(User_ signUpUser) {
        this.signUpUser = signUpUser;
    }

    /**
     * Expects a loaded current user that has a handicap. Otherwise the chained calls throw
     * NullPointerException.
     */
    public HcpData getCurrentUserHcpData() {
        Handicap_ hcp = getCurrentUser().getHandicap();
        return new HcpData(hcp.getGamesNeeded(), hcp.getPoints(), hcp.getAverage());
    }

    public String getRegisterType() {
        return registerType;
    }

    public boolean isCurrentUserAdmin() {
        return isCurrentUserAdmin;
    }

    /**
     * Refresh path: showLoadingAnimation is false, so a changed user produces UserUpdated and not
     * UserAuthenticated. The activation flag is taken from settings.
     */
    public void refreshCurrentUser() {
        loadCurrentUser(false, settings.isActivated().get());
    }

    public void loadCurrentUser(final boolean showLoadingAnimation, final boolean accountActivated) {
        loadCurrentUser(showLoadingAnimation, accountActivated, null);
    }

    /**
     * Republishes the persisted user first so observers get data at once, then fetches the server
     * record. convert decides whether success gets a user. It returns null when missing data is
     * being patched or when nothing changed, and success ignores null.
     */
    public void loadCurrentUser(final boolean showLoadingAnimation, final boolean accountActivated, UserSavedCallback callback) {
        loadUserFromSharedPrefs(true);
        apiManager.getUserService().me().enqueue(new ApiErrorHandlerCallback<User_>() {
            @Override
            public User_ convert(String rawResponse) {
                final User_ user = User_.fromJson(rawResponse);
                // The id comes from the userId field, which the login, registration, activation or
                // status flow set before calling this method.
                user.setId(userId);

                userEmail = user.getEmail();
                settings.currentUserEmail().put(userEmail);

                if (apiConfig != null) {
                    apiConfig.setCurrentUserId(userId);
                }

                // When fields had to be filled in, an update request is already on its way. Its
                // success calls loadCurrentUser again, so this round stops here.
                if (checkAndUpdateCurrentUserMissingData(user, showLoadingAnimation)) {
                    return null;
                }

                user.setMessage(message);
                user.setExpires(expires);

                // The JSON comparison decides the outcome. An identical record only fires the
                // optional callback and reaches success as null, so no LiveData post or event
                // follows. A differing record is persisted and handed to success.
                String userJson = user.toJson();
                String userSavedInSharedPrefs = settings.getSharedPreferences().getString(USER_JSON_KEY, null);
                if (!userJson.equals(userSavedInSharedPrefs)) {
                    handleUserDataChange(user);
                    return user;
                } else if (callback != null) {
                    callback.onUserUpdated();
                }
                return null;
            }

            @Override
            public void success(User_ user) {
                if (user == null) {
                    return;
                }
                // Null when no user was in memory, so a first load can never trigger the relogin
                // below.
                Boolean wasSubscribed = currentUser != null ? currentUser.isSubscriber() : null;
                currentUser = user;
                currentUser.setEmail(getUserEmail());
                currentUser.setId(userId);
                if (apiConfig != null) {
                    apiConfig.setCurrentUserId(userId);
                }
                settings.isLogged().put(true);
                settings.isActivated().put(accountActivated);
                currentUser.setMessage(message);
                currentUser.setExpires(expires);

                currentUserLive.postValue(currentUser);

                settingsManager.currentUserLive(currentUser);

                // showLoadingAnimation false marks a refresh and posts UserUpdated. True marks a
                // login and posts UserAuthenticated, unless the user is locked.
                if (currentUser != null && !showLoadingAnimation) {

                    UserUpdated_.create(currentUser).postEvent();

                    lockedUserLive.postValue(false);

                    // Subscription state changed, so the session is renewed
                    if (wasSubscribed != null && wasSubscribed != currentUser.isSubscriber() &&
                            !mainHandler.hasCallbacks(reloginTask)) {
                        // Example: a cached non-subscriber comes back as a subscriber, so
                        // wasSubscribed is false and the new value is true. reloginTask is then
                        // posted once, and hasCallbacks stops a second copy from being queued.
                        mainHandler.post(reloginTask);
                    }
                } else {
                    if (CrossSessionUserData.Companion.getInstance(context).isUserLocked(String.valueOf(userId))) {
                        lockedUserLive.postValue(true);
                    } else {
                        UserAuthenticated_.create(currentUser).postEvent();
                        lockedUserLive.postValue(false);
                    }
                }

                if (callback != null) {
                    callback.onUserUpdated();
                }
                // Runs after success because login flows may have changed userId or userEmail
                // before this load.
                checkAdminUsers();
            }

            @Override
            public boolean error(Error_ error) {
                // Falls back to the status endpoint. Its success sets userId from the status and
                // calls loadCurrentUser again with the same loader flag.
                checkLoginStatus(showLoadingAnimation);
                return true;
            }
        });
    }


    /**
     * Calls the relogin endpoint. A non-2xx response or a transport failure reposts this same task
     * through retryRelogin, so it repeats until a request succeeds.
     */
    Runnable reloginTask = () -> apiManager.getUserService().relogin().enqueue(new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!response.isSuccessful()) {
                retryRelogin();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            retryRelogin();
        }
    });

    Random random = new Random();

    private void retryRelogin() {
        // Random delay in milliseconds, from 500 inclusive to 4000 exclusive (for example 1730),
        // so repeated retries are spread out over time.
        long delay = random.nextLong(500, 4000);
        mainHandler.postDelayed(reloginTask, delay);
    }

    /**
     * Written with apply, so the disk write is asynchronous. updateCurrentUserAvatar also
     * overwrites the "avatar_thumbnail_hash" key, with a random UUID after an upload.
     */
    private void handleUserDataChange(User_ user) {
        settings.getSharedPreferences()
                .edit()
                .putString(USER_JSON_KEY, user.toJson())
                .putString("avatar_thumbnail_hash", Utils.md5(user.getThumbnail()))
                .apply();
    }

    /**
     * Returns true when it has started an update request, which tells loadCurrentUser to stop. A
     * missing country takes priority and returns before the shouldUpdateData branch. Any language
     * or bowling defaults set just before still travel with it, because the country path sends
     * currentUser, which is this same object.
     */
    public boolean checkAndUpdateCurrentUserMissingData(User_ user, boolean showLoadingAnimation) {
        boolean shouldUpdateData = false;
        String language = user.getLanguage();

        if (language == null || language.trim().isEmpty()) {
            setLanguageToUser(user);
            shouldUpdateData = true;
        }

        if (user.getBowlingFrequency() <= 0
                || user.getBowlingEquipment() <= 0
                || user.getBowlingHand() == null) {
            setBowlingInfoToUser(user);
            shouldUpdateData = true;
        }

        String country = user.getCountry();
        if (country == null || country.trim().isEmpty()) {
            // updateCountryOfUser and onIpStackFailed work on currentUser and not on a parameter,
            // so the user must be placed there first.
            currentUser = user;
            updateCountryOfUser(showLoadingAnimation);
            return true;
        }

        if (shouldUpdateData) {
            updateUserMissingData(user, showLoadingAnimation);
            return true;
        }
        return false;
    }

    /**
     * A default country is set before the lookup, so currentUser holds a value even while the IP
     * request is pending. A usable IP result replaces it together with city and region. An empty
     * code or a failed lookup resends the default through onIpStackFailed.
     */
    private void updateCountryOfUser(boolean showLoadingAnimation) {
        currentUser.setCountry(countryManager.getDefaultCountryCode());
        locationManager.loadIPLocationFromAPI(new LocationManager.IPLocationCallback() {
            @Override
            public void onIPLocationLoaded(IPLocation location) {
                if (location != null && location.getCountryCode() != null && !location.getCountryCode().isEmpty()) {
                    currentUser.setCountry(location.getCountryCode());
                    currentUser.setCity(location.getCity());
                    currentUser.setRegion(location.getRegionName());
                    updateUserMissingData(currentUser, showLoadingAnimation);
                }
                else {
                    onIpStackFailed(showLoadingAnimation);
                }
            }

            @Override
            public void onIPLocationFailedToLoad() {
                onIpStackFailed(showLoadingAnimation);
            }
        });
    }

    /**
     * Fills in defaults only where values are unset: a null hand becomes right, and a zero
     * equipment or frequency becomes 1.
     */
    private static void setBowlingInfoToUser(User_ user) {
        if (user.getBowlingHand() == null) {
            user.setBowlingHand(User.BowlingHandEnum.right);
        }

        if (user.getBowlingEquipment() == 0) {
            user.setBowlingEquipment(1);
        }

        if (user.getBowlingFrequency() == 0) {
            user.setBowlingFrequency(1);
        }
    }

    /**
     * Uses the device language only when it is one of the nine supported codes, otherwise "en".
     * Example: a device set to "ja" gives "ja", and one set to "pt" gives "en".
     */
    private static void setLanguageToUser(User_ user) {
        String newUserLanguageToSet = "en";
        String defaultLocalLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();

        switch (defaultLocalLanguage) {
            case "en":
            case "de":
            case "it":
            case "fr":
            case "es":
            case "ja":
            case "ko":
            case "nl":
            case "sv":
                newUserLanguageToSet = defaultLocalLanguage;
                break;
        }

        user.setLanguage(newUserLanguageToSet);
    }

    /**
     * Sends the user with the default country code. Any language or bowling defaults already set
     * on currentUser go in the same request.
     */
    private void onIpStackFailed(boolean showLoadingAnimation) {
        String defaultCountryCode = countryManager.getDefaultCountryCode();
        currentUser.setCountry(defaultCountryCode);
        updateUserMissingData(currentUser, showLoadingAnimation);
    }

    /**
     * Optimistic update: the language changes in memory first and the whole currentUser is sent.
     * On success the JSON is written synchronously with commit and the callback runs on the main
     * thread. On error the previous language is restored. currentUser and callback must both be
     * non-null.
     */
    public void setLanguageAndUpdate(String newLanguage, UserSavedCallback callback) {
        String languageBeforeUpdate = currentUser.getLanguage();
        currentUser.setLanguage(newLanguage);
        apiManager.getUserService().updateUser(userId, currentUser).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String rawResponse) {
                return null;
            }

            @Override
            public void success(Void result) {
                settings.getSharedPreferences()
                        .edit()
                        .putString(USER_JSON_KEY, currentUser.toJson())
                        .commit();
                mainHandler.post(callback::onUserUpdated);
            }

            @Override
            public boolean error(String errorMessage) {
                currentUser.setLanguage(languageBeforeUpdate);
                mainHandler.post(() -> callback.onFailToUpdate(errorMessage));
                return true;
            }
        });
    }

    /**
     * Ignores a user whose id differs from the active userId. Otherwise it refreshes the email
     * field, the stored email and the admin flag, but leaves currentUser itself unchanged.
     */
    public void updateCurrentUserInfo(User_ user) {
        int userIdentification = user.getUserIdentification();

        if (userIdentification != userId) {
            return;
        }

        userEmail = user.getEmail();
        checkAdminUsers();
        settings.currentUserEmail().put(userEmail);
    }

    /**
     * Parses the relogin response as an account status. onStatusLoaded is called directly inside
     * success, while the null-status and error outcomes are posted to the main thread.
     */
    public void checkAccountStatus(UserAccountStatusCallback callback) {
        apiManager.getUserService().relogin().enqueue(new ApiErrorHandlerCallback<AccountStatus>() {
            @Override
            public AccountStatus convert(String rawResponse) {
                return gson.fromJson(rawResponse, AccountStatus_.class);
            }

            @Override
            public void success(AccountStatus status) {
                if (status == null) {
                    mainHandler.post(callback::onStatusFailToLoad);
                    return;
                }

                callback.onStatusLoaded(status);
            }

            @Override
            public boolean error(Error_ error) {
                mainHandler.post(() -> callback.onNetworkError(error));
                return true;
            }
        });
    }

    /**
     * On success it records the new id and email, clears the stored facebook token and marks the
     * registration as email. It then enters loadCurrentUser on the login path with the account not
     * yet activated.
     */
    public void registerNewUser(final User_ user) {
        apiManager.getUserService().register(user).enqueue(new ApiErrorHandlerCallback<AccountStatus>() {
            @Override
            public AccountStatus convert(String rawResponse) {
                return gson.fromJson(rawResponse, AccountStatus.class);
            }

            @Override
            public void success(AccountStatus result) {
                if (result == null) {
                    UserAuthenticationFailed_.create("Server sent an empty response").postEvent();
                    return;
                }

                userId = result.getId();
                userEmail = user.getEmail();
                settings.currentUserEmail().put(userEmail);
                settings.facebookToken().put(null);
                registerType = "email";

                analyticsManager.trackEvent("SignUp_Completed");

                loadCurrentUser(true, false);
            }

            @Override
            public boolean error(String errorMessage) {
                analyticsManager.trackEvent("SignUp_Error");

                UserAuthenticationFailed_.create(errorMessage).postEvent();
                return true;
            }
        });
    }

    /**
     * Maps the stored registration type to the matching analytics call. Null and "unknown" trigger
     * none.
     */
    public void updateRegistrationType() {
        if (registerType != null) {
            switch (registerType) {
                case "facebook":
                    analyticsManager.setRegisteredAsFacebook();
                    break;
                case "google":
                    analyticsManager.setRegisteredAsGoogle();
                    break;
                case "email":
                    analyticsManager.setRegisteredAsEmail();
                    break;
                case "apple":
                    analyticsManager.setRegisteredAsApple();
                    break;
            }
        }
    }

    /**
     * Cookies and the "user" cache are cleared first, so the login request and later loads do not
     * carry the previous session.
     */
    public void login(final String email, String password) {

        apiManager.clearCookies();

        cacheManager.clearCache("user");

        Authenticate_ authenticate = new Authenticate_();
        authenticate.setEmail(email);
        authenticate.setPassword(password);

        apiManager.getUserService().login(authenticate).enqueue(new ApiErrorHandlerCallback<User_>() {
            @Override
            public User_ convert(String rawResponse) {
                return User_.fromJson(rawResponse);
            }

            @Override
            public void success(User_ user) {
                if (user == null) {
                    UserAuthenticationFailed_.create("Server sent an empty response").postEvent();
                    return;
                }
                userId = user.getUserIdentification();
                userEmail = email;

                // expires and message are kept in fields because loadCurrentUser copies them onto
                // every user it publishes later.
                expires = user.getExpires();
                message = user.getMessage();
                checkAdminUsers();

                settings.currentUserEmail().put(userEmail);
                settings.facebookToken().put(null);

                registerType = "email";

                sendLoginProviderEvent();

                // A login response without a message counts as an activated account. Example: if
                // the response carries any message, accountActivated is false and
                // settings.isActivated stores false.
                loadCurrentUser(true, user.getMessage() == null);

            }

            @Override
            public boolean error(Error_ errorMessage) {
                UserAuthenticationFailed_.create(errorMessage.getMessage()).postEvent();
                return true;
            }
        });
    }

    /**
     * Probes with a login request. The callback gets true only when the error message contains
     * "email_unknown". A successful login or any other error gives false. Every answer is
     * delivered on the main thread.
     */
    public void checkEmail(final String email, String password, CheckIfEmailIsTakenCallback callback) {
        Authenticate_ authenticate = new Authenticate_();
        authenticate.setEmail(email);
        authenticate.setPassword(password);
        apiManager.getUserService().login(authenticate).enqueue(new ApiErrorHandlerCallback<User_>() {
            @Override
            public User_ convert(String rawResponse) {
                return User_.fromJson(rawResponse);
            }

            @Override
            public void success(User_ user) {
                mainHandler.post(() -> callback.onEmailChecked(false));
            }

            @Override
            public boolean error(Error_ errorMessage) {
                if (errorMessage.getMessage().contains("email_unknown")) {
                    mainHandler.post(() -> callback.onEmailChecked(true));
                } else {
                    mainHandler.post(() -> callback.onEmailChecked(false));
                }
                return true;
            }
        });
    }


    /**
     * authenticate must carry a non-null provider, because switching on a null String throws
     * NullPointerException. When email is null, the stored email and the admin check are left as
     * they were before this login.
     */
    public void loginWithProvider(final Authenticate_ authenticate, final String email) {

        apiManager.clearCookies();

        cacheManager.clearCache("user");


        apiManager.getUserService().login(authenticate).enqueue(new ApiErrorHandlerCallback<User_>() {
            @Override
            public User_ convert(String rawResponse) {
                return User_.fromJson(rawResponse);
            }

            @Override
            public void success(User_ user) {
                if (user == null) {
                    UserAuthenticationFailed_.create("Server sent an empty response").postEvent();
                    return;
                }

                userId = user.getUserIdentification();

                if (email != null) {
                    userEmail = email;
                    settings.currentUserEmail().put(userEmail);
                    checkAdminUsers();

                    analyticsManager.identifyUser(email);
                }

                switch (authenticate.getProvider()) {
                    case "facebook":
                        registerType = "facebook";
                        break;
                    case "google":
                        registerType = "google";
                        break;
                    case "apple":
                        registerType = "apple";
                        break;
                    default:
                        registerType = "unknown";
                        break;
                }

                // apiManager.isOnboarding decides whether this provider login also counts as a
                // completed sign-up for analytics.
                if (isSignUp()) {
                    analyticsManager.trackEvent("SignUp_Started", "provider", getUpperCaseProvider());
                    analyticsManager.trackEvent("SignUp_Completed");
                }

                sendLoginProviderEvent();

                // Provider accounts always go into loadCurrentUser as activated.
                loadCurrentUser(true, true);
            }

            @Override
            public boolean error(String errorMessage) {
                UserAuthenticationFailed_.create(errorMessage).postEvent();
                return true;
            }
        });
    }

    private void sendLoginProviderEvent() {
        analyticsManager.trackEvent("Login_" + getUpperCaseProvider());
    }

    /**
     * Every caller sets registerType first, since a null value would make this switch throw. The
     * value "unknown" falls through to "Email".
     */
    private String getUpperCaseProvider() {
        switch (registerType) {
            case "facebook":
                return "Facebook";
            case "google":
                return "Google";
            case "apple":
                return "Apple";
            default:
                return "Email";
        }
    }

    private boolean isSignUp() {
        return apiManager.isOnboarding();
    }

    public void checkLoginStatus() {
        checkLoginStatus(false);
    }

    /**
     * Only success is handled here, so failures get the default behaviour of
     * ApiErrorHandlerCallback. On success it adopts the server's user id and reloads the user with
     * the given loader flag.
     */
    private void checkLoginStatus(boolean loaderActive) {

        apiManager.getUserService().loadStatus().enqueue(new ApiErrorHandlerCallback<Status_>() {
            @Override
            public Status_ convert(String rawResponse) {
                return Status_.fromJson(rawResponse);
            }

            @Override
            public void success(Status_ result) {
                userId = result.getUserId();
                checkAdminUsers();
                loadCurrentUser(loaderActive, settings.isActivated().get());
            }
        });
    }

    /**
     * Always answers on the main thread. A null status or an error reports 0 new notifications.
     */
    public void getNewNotifications(LoadNewNotificationCallback callback) {

        apiManager.getUserService().loadStatus().enqueue(new ApiErrorHandlerCallback<Status_>() {
            @Override
            public Status_ convert(String rawResponse) {
                return Status_.fromJson(rawResponse);
            }

            @Override
            public void success(Status_ status) {
                if (status != null) {
                    mainHandler.post(() -> callback.onNewNotificationLoaded(status.getNotifications()));
                    return;
                }

                mainHandler.post(() -> callback.onNewNotificationLoaded(0));
            }

            @Override
            public boolean error(String errorMessage) {
                mainHandler.post(() -> callback.onNewNotificationLoaded(0));
                return true;
            }
        });
    }


    /**
     * On success it marks the registration as email and loads the user as activated. A 400 error
     * posts the "_go_to_login_" marker. Other errors pass on the server message.
     */
    public void activateAndLogin(String resetToken) {
        apiManager.getUserService().activate(resetToken).enqueue(new ApiErrorHandlerCallback<User_>() {
            @Override
            public User_ convert(String rawResponse) {
                return User_.fromJson(rawResponse);
            }

            @Override
            public void success(User_ user) {
                if (user == null) {
                    UserAuthenticationFailed_.create("Server sent an empty message").postEvent();
                    return;
                }

                analyticsManager.trackEvent("Sign up Email Verified");

                userId = user.getUserIdentification();
                checkAdminUsers();

                registerType = "email";

                loadCurrentUser(true, true);
            }

            @Override
            public boolean error(Error_ errorMessage) {
                if (errorMessage.getCode() == 400) {
                    UserAuthenticationFailed_.create("_go_to_login_").postEvent();
                } else {
                    UserAuthenticationFailed_.create(errorMessage.getMessage()).postEvent();
                }
                return true;
            }
        });
    }


    /**
     * The log line is written before clearLoginData, while userEmail and userId still hold the old
     * values. FCM token deletion starts with a no-op callback, and the wipe does not wait for it
     * to finish.
     */
    public void logout(String logoutMethod) {
        notifyCleaningLoginData();
        loggingManager.log("User " + userEmail + " with ID(" + userId + ") logged out due to: " + logoutMethod, "logout", "info");

        analyticsManager.trackEvent("Logged Out", "Method", logoutMethod);
        notificationsManager.deleteFCMToken(this::noOp);
        clearLoginData();
    }

    /**
     * Automatic logout: unlike the other overload, it posts no logout-status event and does not
     * delete the FCM token. It also ends any locked state by posting false.
     */
    public void logout(AutoLoginNotPossible_ event) {
        loggingManager.log("User " + userEmail + " with ID(" + userId + ") logged out due to: Auto " + event.getErrorMessage(), "logout", "info");
        analyticsManager.trackEvent("Logged Out", "Method", event.getErrorMessage());
        clearLoginData();
        lockedUserLive.postValue(false);
    }

    /**
     * Local state is wiped first, then the signed-out action runs, then stored credentials are
     * cleared.
     */
    public void clearLoginData() {
        resetUserInfo();
        notifyUserSignedOut();

        authManagerInJavaHelper.clearCredentials();
    }

    /**
     * userId becomes -1 and currentUser becomes null, so later getCurrentUser calls find nothing,
     * because the preference JSON is gone as well.
     */
    public void resetUserInfo() {
        SubscriptionsManager_.getInstance_(context).clear();

        apiManager.clearCookies();
        settings.isLogged().removeNow();
        userEmail = null;
        clearSharedPrefs();
        clearManualGameDrafts();
        LoginManager.getInstance().logOut();
        currentUserLive.postValue(null);
        currentUser = null;
        userId = -1;
        settingsManager.currentUserLive(null);
    }

    private void clearManualGameDrafts() {
        // Both draft stores and the edit-draft provider are emptied, so a following user cannot
        // see the previous user's unfinished games.
        new SharedPrefsDataPersistence(context, "manualEntryGame").clearAllNow();
        new SharedPrefsDataPersistence(context, "editingGame").clearAllNow();
        new GameEditDraftProvider(context).clear();
    }

    private void clearSharedPrefs() {
        settings.currentUserEmail().removeNow();
        // Server addresses survive the wipe of the preferences
        String apiUrl = settings.getSharedPreferences().getString("api_url", "https://api.bowling-app.example/");
        String wsUrl = settings.getSharedPreferences().getString("ws_url", "wss://ws.bowling-app.example/ws");
        settings.getSharedPreferences()
                .edit()
                .clear()
                .putString("api_url", apiUrl)
                .putString("ws_url", wsUrl)
                .commit();

        // A separate preference file, wiped asynchronously.
        context.getSharedPreferences("visited_leagues", Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Unlike logout, this waits for the FCM token deletion to finish before wiping. The callback
     * is optional.
     */
    public void clearPreviousUserInfo(ClearUserAuthenticationDataCallback callback) {
        notificationsManager.deleteFCMToken(() -> {
            resetUserInfo();
            if (callback != null) {
                callback.onAuthenticationDataCleared();
            }
        });
    }

    public void notifyUserSignedOut() {
        Action.$UserSignedOut();
    }

    /**
     * Announces on the default EventBus that logout cleanup has begun.
     */
    public void notifyCleaningLoginData() {
        EventBus.getDefault().post(new UserLogoutProcessStatus(true));
    }

    /**
     * Both outcomes are delivered on the main thread. callback must be non-null.
     */
    public void resendActivationEmail(String email, ResendActivationEmailCallback callback) {
        ResendPassword_ resendPassword = new ResendPassword_();
        resendPassword.setEmail(email);

        apiManager.getUserService().resendActivationCode(resendPassword).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String rawResponse) {
                return null;
            }

            @Override
            public void success(Void result) {
                mainHandler.post(callback::onActivationMessageSent);
            }

            @Override
            public boolean error(String errorMessage) {
                mainHandler.post(() -> callback.onActivationMessageFailToSent(errorMessage));
                return true;
            }
        });
    }

    public void updateUser(User_ user) {
        updateUser(user, null);
    }

    public void updateUser(final User_ newUser, Bitmap userAvatar) {
        updateUser(newUser, userAvatar, null);
    }

    /**
     * A null user fails at once through both the optional callback and the event. With an avatar,
     * the image is uploaded first and the update continues through updateUser(newUser), which
     * passes no callback. An empty currentUser stands in when none is loaded, so changedDataIn has
     * something to work on.
     */
    public void updateUser(final User_ newUser, Bitmap userAvatar, UserSavedCallback callback) {

        if (newUser == null) {
            if (callback != null) {
                callback.onFailToUpdate("Cannot update user with null data");
            }
            FailToUpdateUserProfile_.create("Cannot update user with null data").postEvent();
            return;
        }

        if (userAvatar != null) {
            updateCurrentUserAvatar(userAvatar, () -> updateUser(newUser), null);
            return;
        }

        if (currentUser == null) {
            currentUser = new User_();
        }

        User_ diff = currentUser.changedDataIn(newUser);

        apiManager.getUserService().updateUser(userId, diff).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String rawResponse) {
                return null;
            }

            @Override
            public void success(Void result) {
                // The callback moves into loadCurrentUser, so it fires after the reload, whether
                // or not the record changed.
                loadCurrentUser(false, settings.isActivated().get(), callback);
            }

            @Override
            public boolean error(String errorMessage) {
                if (callback != null) {
                    callback.onFailToUpdate(errorMessage);
                }

                FailToUpdateUserProfile_.create(errorMessage).postEvent();
                return true;
            }
        });
    }

    /**
     * Sends updateUser as given. Success logs, fires reloadFeedLiveData and reloads the user with
     * the callback. The error path posts onFailToUpdate on the main thread, so callback must be
     * non-null.
     */
    public void updateUserAge(final User_ updateUser, UserSavedCallback callback) {
        apiManager.getUserService().updateUser(userId, updateUser).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String rawResponse) {
                return null;
            }

            @Override
            public void success(Void result) {
                loggingManager.log("User " + updateUser.getUserIdentification() + " verified the age", "verify_age", "debug");
                reloadFeedLiveData.postValue(null);
                loadCurrentUser(false, settings.isActivated().get(), callback);
            }

            @Override
            public boolean error(String errorMessage) {
                loggingManager.log("User " + updateUser.getUserIdentification() + " failed to verify the age with error " + errorMessage + " User object json: " + updateUser.toJson(), "verify_age", "debug");
                mainHandler.post(() -> callback.onFailToUpdate(errorMessage));
                return true;
            }
        });

    }

    /**
     * Sends the patched user. Success reloads it with the same loader flag, which runs the
     * missing-data check again on the server's answer.
     */
    public void updateUserMissingData(final User_ updateUser, boolean showLoadingAnimation) {
        apiManager.getUserService().updateUser(userId, updateUser).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String rawResponse) {
                return null;
            }

            @Override
            public void success(Void result) {
                loadCurrentUser(showLoadingAnimation, settings.isActivated().get());
            }

            @Override
            public boolean error(String errorMessage) {
                FailToUpdateUserProfile_.create(errorMessage).postEvent();
                return true;
            }
        });
    }

    public void updateCurrentUserAvatar(final Bitmap bitmap, final Runnable afterAvatarUpdated, final Runnable afterAvatarUpdateFailed) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG at quality 100, encoded as Base64 with DEFAULT flags, which wraps the text with
        // line breaks. The logged size counts Base64 characters, not image bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        String base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);

        UploadAvatar_ uploadAvatar = new UploadAvatar_();
        uploadAvatar.setData(base64);
        uploadAvatar.setDescription("New avatar for user");
        uploadAvatar.setName("Avatar name");

        LoggingManager_.getInstance_(context).log("New avatar is about to upload. Size:  " + base64.length(), "update_avatar", "ERROR");
        apiManager.getImagesService().updateUserAvatar(uploadAvatar).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String rawResponse) {
                return null;
            }

            @Override
            public void success(Void result) {
                // A fresh random UUID under the thumbnail-hash key replaces the hash stored by
                // handleUserDataChange, so that key changes after every successful upload.
                settings.getSharedPreferences().edit().putString("avatar_thumbnail_hash", java.util.UUID.randomUUID().toString()).apply();
                if (afterAvatarUpdated != null) {
                    afterAvatarUpdated.run();
                }
            }

            @Override
            public boolean error(String errorMessage) {
                if (afterAvatarUpdateFailed != null) {
                    afterAvatarUpdateFailed.run();
                }
                FailToUpdateUserProfile_.create(errorMessage).postEvent();
                return true;
            }
        });
    }

    public void sendResetPasswordEmail(String email) {
        sendResetPasswordEmail(email, null);
    }

    /**
     * Posts a bus event on either outcome and also informs the optional callback. A negative error
     * code is reported as no internet. Example: code -1 gives onError(true), and 404 gives
     * onError(false).
     */
    public void sendResetPasswordEmail(String email, GenericBasicNetworkCallback callback) {
        User_ user = new User_();
        user.setEmail(email);

        apiManager.getUserService().sendEmailForResetPassword(user).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String rawResponse) {
                return null;
            }

            @Override
            public void success(Void object) {
                ResetPasswordEmailSent_.post();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public boolean error(Error_ errorMessage) {
                FailToResetPassword_.create(errorMessage.getMessage()).postEvent();
                if (callback != null) {
                    callback.onError(errorMessage.getCode() < 0);
                }
                return true;
            }
        });
    }

    public void resetPassword(String newPassword, String resetToken) {
        resetPassword(newPassword, resetToken, null);
    }

    /**
     * The reset token and the new password travel in a bare user object. Outcomes are reported the
     * same way as in sendResetPasswordEmail, including the negative-code rule for onError.
     */
    public void resetPassword(String newPassword, String resetToken, GenericBasicNetworkCallback callback) {

        User_ user = new User_();
        user.setToken(resetToken);
        user.setPassword(newPassword);

        apiManager.getUserService().resetPassword(user).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String rawResponse) {
                return null;
            }

            @Override
            public void success(Void object) {
                ResetPasswordSuccess_.post();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public boolean error(Error_ errorMessage) {
                FailToResetPassword_.create(errorMessage.getMessage()).postEvent();
                if (callback != null) {
                    callback.onError(errorMessage.getCode() < 0);
                }
                return true;
            }
        });
    }

    public void deleteAccount() {

        // The delete request is sent only after FCM token deletion has completed. Success wipes
        // local data through clearLoginData, without the logging and analytics done by logout.
        notificationsManager.deleteFCMToken(() -> apiManager.getUserService().deleteCurrentUser().enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public void success(Void object) {
                clearLoginData();
            }

            @Override
            public boolean error(String errorMessage) {
                DeleteAccountFailed_.create(errorMessage).postEvent();
                return true;
            }
        }));
    }

    /**
     * Admin status comes from either check. An id listed in adminUsers is enough on its own.
     * Otherwise the email is lower-cased and trimmed, then matched against two domain suffixes and
     * a fixed set of exact values.
     */
    public void checkAdminUsers() {
        isCurrentUserAdmin = false;
        for (int id : adminUsers) {
            if (id == userId) {
                isCurrentUserAdmin = true;
                break;
            }
        }
        if (userEmail != null) {
            String email = userEmail.toLowerCase(Locale.ROOT).trim();
            if (email.endsWith("@bowling-app.example") || email.endsWith("@studio.example") || email.equals("bowlingappteam") || email.equals("tester01") || email.equals("staff.one@bowl")
                    || email.equals("staff.two@bowl") || email.equals("admin.three@mail.example") || email.equals("tester_four") || email.equals("tester.five@mail.example") || email.equals("tester.six@mail.example")) {
                isCurrentUserAdmin = true;
            }
        }
    }

    /**
     * Matches only the two domain suffixes. The email is trimmed but not lower-cased, so the
     * letter case must match exactly.
     */
    public boolean isUserEnabledToSeeExtraPostOptions() {
        return userEmail != null && (userEmail.trim().endsWith("@bowling-app.example") || userEmail.trim().endsWith("@studio.example"));
    }

    /**
     * Uses the user's language, or the device language when there is no user or no language set.
     * Example: "sv" gives new Locale("sv"), "ja" gives Locale.JAPAN with country JP, and "pt"
     * falls to ENGLISH.
     */
    public Locale getLocaleForUserLanguage() {
        String language;
        User_ currentUser = getCurrentUser();

        if (currentUser == null || currentUser.getLanguage() == null) {
            language = Resources.getSystem().getConfiguration().locale.getLanguage();
        } else {
            language = currentUser.getLanguage();
        }

        switch (language) {
            case "de":
                return Locale.GERMAN;
            case "it":
                return Locale.ITALIAN;
            case "fr":
                return Locale.FRENCH;
            case "es":
                return new Locale("es");
            case "ja":
                return Locale.JAPAN;
            case "ko":
                return Locale.KOREAN;
            case "nl":
                return new Locale("nl");
            case "sv":
                return new Locale("sv");
            default:
                return Locale.ENGLISH;
        }
    }

    /**
     * Returns the raw code, which is not limited to the supported languages the way
     * getLocaleForUserLanguage and setLanguageToUser limit it.
     */
    public String getLanguageForUser() {
        User_ currentUser = getCurrentUser();
        if (currentUser == null || currentUser.getLanguage() == null) {
            return Resources.getSystem().getConfiguration().locale.getLanguage();
        } else {
            return currentUser.getLanguage();
        }
    }

    /**
     * Null when there is no user, no latest game or no center uuid on that game.
     */
    public String getLastBowledCenterFromUserOrNull() {
        User_ currentUser = getCurrentUser();
        if (currentUser == null || currentUser.getLatestGame() == null || currentUser.getLatestGame().getBowlingCenterUuid() == null) {
            return null;
        } else {
            return currentUser.getLatestGame().getBowlingCenterUuid();
        }
    }

    /**
     * Returns true when nothing is persisted. Otherwise only the stored copy loses its bowling
     * centers before the JSON comparison, and the passed user is compared as it is.
     */
    public boolean dataForUserChanged(User_ user) {
        User_ savedToSharedPreferencesUser = null;
        if (settings.getSharedPreferences().getString(USER_JSON_KEY, null) != null) {
            savedToSharedPreferencesUser = User_.fromJson(settings.getSharedPreferences().getString(USER_JSON_KEY, null));
        }

        if (savedToSharedPreferencesUser != null) {
            // Bowling centers are left out of the comparison
            savedToSharedPreferencesUser.setBowlingCenters(null);

            return !savedToSharedPreferencesUser.toJson().equals(user.toJson());
        }

        return true;
    }

    public MutableLiveData<Void> getReloadFeedLiveData() {
        return reloadFeedLiveData;
    }

    // Empty callback for deleteFCMToken when nothing has to follow
    public void noOp() {
    }

    public LiveData<Boolean> getLockedUserLive() {
        return lockedUserLive;
    }

    /**
     * Unlike getCurrentUser, a load triggered here also posts the user to currentUserLive.
     */
    public void ensureUserLoaded() {
        if (currentUser == null) {
            loadUserFromSharedPrefs(true);
        }
    }

    /**
     * Notified after a save and reload, or with the server's error text.
     */
    public interface UserSavedCallback {
        void onUserUpdated();

        void onFailToUpdate(String errorMessage);
    }

    public interface ResendActivationEmailCallback {
        void onActivationMessageSent();

        void onActivationMessageFailToSent(String errorMessage);
    }

    public interface LoadNewNotificationCallback {
        void onNewNotificationLoaded(int newNotifications);
    }

    public interface ClearUserAuthenticationDataCallback {
        void onAuthenticationDataCleared();
    }

    /**
     * noInternet is true when the error code is negative.
     */
    public interface GenericBasicNetworkCallback {
        void onSuccess();

        void onError(boolean noInternet);
    }

    /**
     * Receives true only for an error containing "email_unknown", as described at checkEmail.
     */
    public interface CheckIfEmailIsTakenCallback {
        void onEmailChecked(boolean isTaken);
    }

    public interface UpdateCurrentUserCallback {
        void onUserIdLoaded(int userId);
    }

    /**
     * Asks the server for the account status and hands on the user id that it carries.
     */
    public void getUserStatus(UpdateCurrentUserCallback callback) {
        // The two failure outcomes are ignored, so the callback fires only when a status was
        // loaded.
        checkAccountStatus(new UserAccountStatusCallback() {
            @Override
            public void onStatusLoaded(AccountStatus status) {
                callback.onUserIdLoaded(status.getId());
            }

            @Override
            public void onStatusFailToLoad() {
            }

            @Override
            public void onNetworkError(Error_ error) {
            }
        });
    }

    /**
     * onStatusLoaded arrives on the callback thread of the request, and the other two methods
     * arrive on the main thread.
     */
    public interface UserAccountStatusCallback {
        void onStatusLoaded(AccountStatus status);

        void onStatusFailToLoad();

        void onNetworkError(Error_ error);
    }

    /**
     * Field-only holder types named after the events posted above. This class never creates any of
     * them.
     */
    static class UserAuthenticated {
        User_ user;
    }

    static class UserUpdated {
        User_ user;
    }

    static class UserSignedOut {
    }

    static class UserRegistered {
        String registrationMessage;
    }

    static class ResetPasswordEmailSent {
    }

    static class ResetPasswordSuccess {
    }

    static class FacebookEmailLoaded {
        String userEmail;
    }

    static class FailToUpdateUserProfile {
        String errorMessage;
    }

    static class FailToResetPassword {
        String errorMessage;
    }

    static class AutoLoginNotPossible {
        String errorMessage;
    }

    static class UserAuthenticationFailed {
        String errorMessage;
    }

    static class DeleteAccountFailed {
        String errorMessage;
    }

}
