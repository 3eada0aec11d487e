/*
 * Holds the profile screen's state for one user: loading the user, deriving display values from
 * it, and changing the avatar or home bowling center. Loading goes through UsersManager, and the
 * result comes back as EventBus events on the main thread. Those events funnel into
 * updateUserProfile, which stores the user in a single LiveData from which every mapped field is
 * recomputed. Edits are sent through AuthenticationManager, whose success or failure events return
 * to the same path. The view model registers with EventBus on the first loadUser call and
 * unregisters in onCleared.
 */
package com.telvolin.view.profile.user_data;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.event.FailToUpdateUserProfile_;
import com.ixrilix.declex.event.UserUpdated_;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.Handicap_;
import com.telvolin.model.User_;
import com.telvolin.view.playing.match.viewmodel.impl.CountryFlagHelper;
import com.telvolin.view.util.NativeText;
import com.telvolin.widgets.SubscriptionType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserProfileDataViewModel extends ViewModel {

    /**
     * Source for every mapped LiveData built in the constructor; it starts as null, so each mapper
     * must accept a null user.
     */
    private final MutableLiveData<User_> user = new MutableLiveData<>(null);
    private final MutableLiveData<String> followersText = new MutableLiveData<>();
    private final MutableLiveData<String> followingText = new MutableLiveData<>();
    private final MutableLiveData<String> userAvatarUrl = new MutableLiveData<>();
    /**
     * First is handicap points and second is the average; it is only written when the loaded user
     * has a handicap, so an older pair stays otherwise.
     */
    private final MutableLiveData<Pair<Integer, Integer>> pointsAndAverage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> changingAvatar = new MutableLiveData<>();
    /**
     * Set to true by a failed avatar upload and reset by errorUploadingImageShown, so the error is
     * reported once.
     */
    private final MutableLiveData<Boolean> errorUploadingImage = new MutableLiveData<>(false);


    /**
     * A value of zero or below makes updateUserProfile accept whichever user arrives; a positive
     * value accepts only the user with that id.
     */
    private final int userId;

    @NonNull
    private final AuthenticationManager authenticationManager;
    @NonNull
    private final UsersManager usersManager;
    @NonNull
    private final CountryManager countryManager;

    @NonNull
    private final BowlingCentersManager bowlingCentersManager;

    private final LiveData<String> userName;
    private final LiveData<String> userFirstName;
    private final LiveData<String> userBowlingClub;
    private final LiveData<String> userHandicap;
    private final LiveData<Integer> userBowlingClubVisibility;
    private final LiveData<String> userLocation;
    private final LiveData<NativeText> userHomeCenter;
    private final LiveData<Integer> editHomeCenterButtonVisibility;
    private final LiveData<Integer> homeCenterTextColor;
    private final LiveData<Integer> userCountryFlag;

    /**
     * Written in updateUserProfile before the user value is set, because the location and flag
     * mappers read it to decide on the default-country fallback.
     */
    private boolean isCurrentUser;
    /**
     * Both come from the signed-in user's handicap, whichever profile is shown; the points value
     * is -1 when that handicap is unavailable.
     */
    private int currentUserRemainingGames;
    private int currentUserPoints;

    public UserProfileDataViewModel(int userId,
                                    @NonNull AuthenticationManager authenticationManager,
                                    @NonNull UsersManager usersManager,
                                    @NonNull CountryManager countryManager,
                                    @NonNull BowlingCentersManager bowlingCentersManager) {
        this.userId = userId;
        this.authenticationManager = authenticationManager;
        this.usersManager = usersManager;
        this.countryManager = countryManager;
        this.bowlingCentersManager = bowlingCentersManager;

        // Each mapping re-runs its mapper on every change to the user value while it has an active
        // observer.
        userName = Transformations.map(user, this::getUserName);
        userFirstName = Transformations.map(user, this::getUserFirstName);
        userBowlingClub = Transformations.map(user, this::getUserBowlingClub);
        userHandicap = Transformations.map(user, this::getUserHandicap);
        userBowlingClubVisibility = Transformations.map(user, this::getUserBowlingClubVisibility);
        userLocation = Transformations.map(user, this::getUserLocation);
        userHomeCenter = Transformations.map(user, this::getUserHomeCenter);
        editHomeCenterButtonVisibility = Transformations.map(user, this::getEditHomeCenterButtonVisibility);
        homeCenterTextColor = Transformations.map(user, this::getCenterTextColorResourceId);
        userCountryFlag = Transformations.map(user, this::getUserCountryFlag);

        // postValue lets the constructor run off the main thread; the counts stay "0" until a user
        // loads.
        followersText.postValue("0");
        followingText.postValue("0");
    }

    /**
     * Shows progress, then on success clears the avatar URL and reloads the user, whose load event
     * sets a fresh thumbnail URL through updateUserProfile.
     */
    public void saveUserImage(@Nullable Bitmap image) {
        changingAvatar.postValue(true);
        authenticationManager.updateCurrentUserAvatar(image,
                () -> {
                    userAvatarUrl.postValue(null);
                    loadUser();
                    changingAvatar.postValue(false);
                }, () -> {
                    changingAvatar.postValue(false);
                    errorUploadingImage.postValue(true);
                });
    }

    public void errorUploadingImageShown() {
        // setValue must run on the main thread, like the UI code that shows the error.
        errorUploadingImage.setValue(false);
    }

    /**
     * The result is not returned here; it arrives later through onLoadUserEvent, so registration
     * must happen before the load starts.
     */
    public void loadUser() {
        registerWithEventBusIfNeeded();
        usersManager.loadUser(userId);
    }

    private void registerWithEventBusIfNeeded() {
        // The check makes repeated loadUser calls safe, since EventBus refuses to register the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadUserEvent(UsersManager.LoadUserEvent event) {
        if (event.user != null) {
            updateUserProfile(event.user);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowAction(UsersManager.RefreshUserEvent event) {
        loadUser();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUpdatedEvent(UserUpdated_ event) {
        if (event.getUser() != null) {
            updateUserProfile(event.getUser());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUpdatedFailedEvent(FailToUpdateUserProfile_ event){
        // Re-sends the current user so the mapped values are recomputed, replacing the
        // placeholders that setHomeBowlingCenterUuid wrote; nothing happens if no user is loaded.
        updateUserProfile(user.getValue());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }

    public void updateUserProfile(User_ user) {
        // Events carry users for any profile, so a user whose id differs from a positive userId is
        // ignored.
        if (user != null && (this.userId <= 0 || this.userId == user.getUserIdentification())) {
            isCurrentUser = user.getUserIdentification() == authenticationManager.getUserId();
            this.user.setValue(user);

            if (authenticationManager.getCurrentUser() != null && authenticationManager.getCurrentUser().getHandicap() != null) {
                currentUserRemainingGames = authenticationManager.getCurrentUser().getHandicap().getGamesNeeded();
                currentUserPoints = authenticationManager.getCurrentUser().getHandicap().getPoints();
            } else {
                currentUserRemainingGames = 0;
                currentUserPoints = -1;
            }

            Handicap_ userHandicap = user.getHandicap();
            if (userHandicap != null) {
                pointsAndAverage.setValue(new Pair<>(userHandicap.getPoints(), userHandicap.getAverage()));
            }

            followersUserLoaded(user.getFollowersCount());
            followingUserLoaded(user.getFollowingCount());

            // Uses the id of the loaded user.
            userAvatarUrl.setValue(usersManager.getUserAvatarThumbnailUrl(user.getUserIdentification()));
        }
    }

    /**
     * Counts above 1000 are cut to whole thousands: 1500 and 1999 both give "1k", while exactly
     * 1000 stays "1000".
     */
    public void followersUserLoaded(int followingUsersCount) {
        if (followingUsersCount > 1000)
            followersText.postValue(followingUsersCount / 1000 + "k");
        else
            followersText.postValue(String.valueOf(followingUsersCount));
    }

    public void followingUserLoaded(int followingUsersCount) {
        if (followingUsersCount > 1000)
            followingText.postValue((followingUsersCount / 1000) + "k");
        else
            followingText.postValue(String.valueOf(followingUsersCount));
    }

    @Nullable
    public SubscriptionType getSubscriptionType() {
        if (user.getValue() != null && authenticationManager.getCurrentUser() != null) {
            if (user.getValue().getUserIdentification() == authenticationManager.getUserId()) {
                return authenticationManager.getCurrentUser().getSubscriptionType();
            } else {
                return user.getValue().getSubscriptionType();
            }
        }
        return null;
    }

    /**
     * Returns 0 when there is no user, or no country and this is not the signed-in user; the
     * signed-in user without a country gets the default country's flag.
     */
    private int getUserCountryFlag(User_ user) {
        if (user == null) {
            return 0;
        } else if (user.getCountry() != null && !user.getCountry().isEmpty()) {
            return CountryFlagHelper.getFlagMasterResID(user.getCountry());
        } else if (isCurrentUser) {
            return CountryFlagHelper.getFlagMasterResID(countryManager.getDefaultCountryCode());
        }
        return 0;
    }

    private String getUserName(User_ user) {
        if (user == null) {
            return "";
        }
        return user.getFirstName() + " " + user.getLastName();
    }

    private String getUserFirstName(User_ user) {
        if (user == null) {
            return "";
        }
        return user.getFirstName();
    }

    private String getUserBowlingClub(User_ user) {
        if (user != null && user.getClub() != null) {
            return user.getClub();
        }
        return "";
    }

    private String getUserHandicap(User_ user) {
        // A points value of -1 is shown as "0", the same as a missing handicap.
        if (user != null && user.getHandicap() != null && user.getHandicap().getPoints() != -1) {
            return String.valueOf(user.getHandicap().getPoints());
        }
        return "0";
    }

    private int getUserBowlingClubVisibility(User_ user) {
        if (user != null && user.getClub() != null)
            return View.VISIBLE;
        else {
            return View.GONE;
        }
    }

    /**
     * This compares the constructor's userId, not the loaded user's id, with the signed-in id, so
     * a view model created with an id of zero or below keeps the button hidden.
     */
    private int getEditHomeCenterButtonVisibility(User_ user) {
        if (user != null && user.getHomeBowlingCenter() != null && !user.getHomeBowlingCenter().isBlank() && userId == authenticationManager.getUserId()) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    private int getCenterTextColorResourceId(User_ user) {
        // Only null is checked here, so a blank home center string still gets the primary color.
        if (user != null && user.getHomeBowlingCenter() != null) {
            return R.color.primary_color;
        } else {
            return R.color.color_secondary_info;
        }
    }

    /**
     * The country name is localized to the user's language; for example, city "Lyon" with country
     * name "France" gives "Lyon, France", and an empty city gives only the country name.
     */
    private String getUserLocation(User_ user) {
        if (user == null) {
            return "";
        }

        String userCountry = "";

        if (user.getCountry() != null && !user.getCountry().isEmpty()) {
            userCountry = countryManager.getCountryOfCodeInLanguage(user.getCountry(),
                    authenticationManager.getLanguageForUser());
        } else if (isCurrentUser) {
            userCountry = countryManager.getCountryOfCodeInLanguage(countryManager.getDefaultCountryCode(),
                    authenticationManager.getLanguageForUser());
        }

        return TextUtils.isEmpty(user.getCity()) ?
                userCountry : user.getCity() + ", " + userCountry;
    }

    /**
     * Other users' profiles get empty text; the signed-in user gets a "no center" resource when
     * none is set, or the center's company name, and the text stays empty if the manager cannot
     * find the center.
     */
    NativeText getUserHomeCenter(User_ user) {
        NativeText text = new NativeText.Simple("");

        if(user != null && userId == authenticationManager.getUserId()){
            String uuid = user.getHomeBowlingCenter();
            if(uuid == null || uuid.isBlank()){
                text = new NativeText.Resource(R.string.profile_no_center);
            }else{
                BowlingCenter_ bowlingCenter = bowlingCentersManager.getBowlingCenter(uuid);
                if(bowlingCenter != null){
                    text = new NativeText.Simple(bowlingCenter.getCompanyName());
                }
            }
        }

        return text;
    }

    public LiveData<User_> getUser() {
        return user;
    }

    public LiveData<String> getUserName() {
        return userName;
    }

    public LiveData<String> getFirstName() {
        return userFirstName;
    }

    public LiveData<String> getUserLocation() {
        return userLocation;
    }

    public LiveData<NativeText> getUserHomeCenter(){
        return userHomeCenter;
    }

    public LiveData<Integer> getEditHomeCenterButtonVisibility() {
        return editHomeCenterButtonVisibility;
    }

    public LiveData<Integer> getCenterTextColorResourceId(){
        return homeCenterTextColor;
    }

    public LiveData<String> getUserBowlingClub() {
        return userBowlingClub;
    }

    public LiveData<Integer> getUserBowlingClubVisibility() {
        return userBowlingClubVisibility;
    }

    public LiveData<Integer> getUserCountryFlag() {
        return userCountryFlag;
    }

    public LiveData<String> getFollowersText() {
        return followersText;
    }

    public LiveData<String> getFollowingText() {
        return followingText;
    }

    public LiveData<String> getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public LiveData<String> getUserHandicap() {
        return userHandicap;
    }

    public MutableLiveData<Pair<Integer, Integer>> getPointsAndAverage() {
        return pointsAndAverage;
    }

    public LiveData<Boolean> getErrorUploadingImage() {
        return errorUploadingImage;
    }

    public int getCurrentUserHCPRemainingGames() {
        return currentUserRemainingGames;
    }

    public int getCurrentUserPoints() {
        return currentUserPoints;
    }

    public void setHomeBowlingCenterUuid(BowlingCenter_ newBowlingCenterSelectedOrNull) {
        // The update only goes ahead when a center is picked, a user is loaded and the center's
        // UUID differs from the current one.
        if (newBowlingCenterSelectedOrNull != null
                && user.getValue() != null
                && (user.getValue().getHomeBowlingCenter() == null
                || !user.getValue().getHomeBowlingCenter().equals(newBowlingCenterSelectedOrNull.getUuid()))) {
            // The mapped LiveData are MediatorLiveData, so they can be set directly while the update is pending
            ((MediatorLiveData<NativeText>) userHomeCenter).setValue(new NativeText.Simple("Loading..."));
            ((MediatorLiveData<Integer>) editHomeCenterButtonVisibility).setValue(View.INVISIBLE);
            ((MediatorLiveData<Integer>) homeCenterTextColor).setValue(R.color.color_secondary_info);
            // The change is applied to the object returned by copy(), so the held user keeps the
            // old center until an update event brings the new one.
            User_ modifiedUser = user.getValue().copy();
            modifiedUser.setHomeBowlingCenter(newBowlingCenterSelectedOrNull.getUuid());
            // The outcome arrives as UserUpdated_ or FailToUpdateUserProfile_; either event passes
            // through updateUserProfile and replaces the placeholder values.
            authenticationManager.updateUser(modifiedUser);
        }
    }

    public boolean isAmbassador() {
        return user.getValue() != null && user.getValue().isAmbassador();
    }

    public LiveData<Boolean> getChangingAvatar() {
        return changingAvatar;
    }

    public boolean canShowImageChooser() {
        // Like the edit button, this uses the constructor's userId rather than the loaded user's
        // id.
        return authenticationManager.getUserId() == userId;
    }
}
