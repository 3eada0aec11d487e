/*
 * Holds the profile header state for one user. Users from the activity-scoped profile and compare
 * view models arrive through userProfile. It drops nulls and users whose id differs from a
 * positive userId, stores the accepted user and formats the follower and following counts. Every
 * display field except those counts is a Transformations.map over the user LiveData, so one
 * setValue refreshes name, location, club, flag and first-activity text together. Click handlers
 * read the current user and ask the navigator to open the follow lists or the image view.
 */
package com.telvolin.view.profile.collapsing;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.app.AppSettings_;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.view.profile.UserProfileNavigator;
import com.telvolin.view.profile.UserProfileViewModel;
import com.telvolin.view.profile.compare.CompareProfileViewModel;
import com.squareup.picasso.Target;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.annotations.sharedpreferences.Pref;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.annotation.Observer;

@EBean
@EViewModel
@EBinder
public class ToolbarCollapsingSectionViewModel extends ViewModel {

    @Bean
    CountryManager countryManager;

    @Bean
    ChallengesHelper helper;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel(scope = pl.com.ixrilix.archiannotations.annotation.ViewModel.Scope.Activity)
    UserProfileViewModel userProfileViewModel;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel(scope = pl.com.ixrilix.archiannotations.annotation.ViewModel.Scope.Activity)
    CompareProfileViewModel compareProfileViewModel;

    @StringRes(R.string.not_set)
    String noClubSetPlaceholder;

    @Bean
    AuthenticationManager authenticationManager;

    @Pref
    AppSettings_ settings;

    @Bean
    UsersManager usersManager;

    /**
     * The source of every mapped field; null means not loaded, which the mappers render as
     * placeholders such as Loading...
     */
    @Observable
    MutableLiveData<User_> user;

    /**
     * Set in userProfile before setValue, because the flag and location mappers read it when the
     * new value is dispatched.
     */
    private boolean isCurrentUser;

    @Observable
    LiveData<String> userName;

    @Observable
    LiveData<String> userFirstName;

    @Observable
    LiveData<String> userLocation;

    @Observable
    LiveData<String> userBowlingClub;

    @Observable
    LiveData<Integer> userBowlingClubVisibility;

    @Observable
    LiveData<Integer> userCountryFlag;

    @Observable
    MutableLiveData<String> followersText;

    @Observable
    MutableLiveData<String> followingText;

    @Observable
    LiveData<String> userFirsDateLogged;

    @Bean
    UserProfileNavigator navigator;

    private boolean shouldUpdateFeedList = false;
    private int userId = -1;

    public void setUserId(int userId){
        this.userId=userId;
        // Resetting the user sends the bound fields back to their placeholders until a matching
        // user arrives.
        user.setValue(null);
    }

    @AfterInject
    void initializeDependencies() {
        // The maps are built after injection because they need the injected user LiveData; each
        // mapper runs on the main thread whenever user changes while its mapped LiveData is
        // observed.
        userName = Transformations.map(user, user -> getUserName(user));
        userFirstName = Transformations.map(user, user -> getUserFirstName(user));
        userBowlingClub = Transformations.map(user, user -> getUserBowlingClub(user));
        userBowlingClubVisibility = Transformations.map(user, user -> getUserBowlingClubVisibility(user));
        userFirsDateLogged = Transformations.map(user, user -> getUserFirsDateLogged(user));
        userLocation = Transformations.map(user, user -> getUserLocation(user));
        userCountryFlag = Transformations.map(user, user -> getUserCountryFlag(user));
        // postValue, unlike setValue, may be called off the main thread, and it delivers the value
        // later on the main thread.
        followersText.postValue("0");
        followingText.postValue("0");
    }

    /**
     * Users from the compare view model pass through the same filtering as those from the profile
     * view model.
     */
    @Observer
    public void compareProfile(User_ user){
        userProfile(user);
    }

    @Observer
    public void userProfile(User_ user){
        if(null == user){
            return;
        }
        // Example: with userId 42, a user with id 7 is dropped; with userId -1 or 0, any user is
        // accepted.
        if(userId > 0 && userId != user.getUserIdentification()){
            return;
        }
        isCurrentUser=user.getUserIdentification()==authenticationManager.getUserId();
        this.user.setValue(user);
        followersUserLoaded(user.getFollowersCount());
        followingUserLoaded(user.getFollowingCount());
    }

    public void followersUserLoaded(int numberOfFollowers) {
        // Counts above 1000 show as whole thousands, truncated by integer division: 1000 shows as
        // 1000, 1001 as 1k, 2999 as 2k and 15432 as 15k.
        if(numberOfFollowers > 1000)
        {
            followersText.postValue(String.valueOf(numberOfFollowers/1000)+"k");
        }
        else {
            followersText.postValue(String.valueOf(numberOfFollowers));
        }
    }

    public void followingUserLoaded(int numberOfFollowing) {
        if(numberOfFollowing > 1000)
        {
            followingText.postValue(String.valueOf(numberOfFollowing/1000)+"k");
        }
        else {
            followingText.postValue(String.valueOf(numberOfFollowing));
        }
    }

    public void followersContainer() {
        if(user.getValue()!= null){
            // The followers tap passes 0 and the following tap passes 1 as the first argument,
            // which selects the list.
            navigator.goToFollowView(0, user.getValue().getUserIdentification());
        }
    }

    public void followingContainer() {
        if(user.getValue()!= null){
            navigator.goToFollowView(1, user.getValue().getUserIdentification());
        }
    }

    public void goToImageView() {
        if(user.getValue()!= null){
            navigator.goToImageView(user.getValue().getUserIdentification());
        }
    }

    // Falls back to the default endpoint when the stored value is missing or blank
    public String getApiUrl() {
        // getString returns the default only for a missing key, so a stored blank value is caught
        // by the trim check below.
        String apiUrl = settings.getSharedPreferences().getString("api_url", "https://api.app.example/");
        if (apiUrl != null && !apiUrl.trim().isEmpty()) {
            return apiUrl;
        }
        return "https://api.app.example/";
    }

    public void updateUserAvatar(Target target){
        if(user!=null){
            if(user.getValue() != null)
                usersManager.loadAvatarForUser(user.getValue().getUserIdentification(), target);
        }
    }

    private int getUserCountryFlag(User_ user) {
        if(null == user){
            return 0;
        }
        int drawableResId = 0;
        // A missing or empty country code falls back to the default country only on the signed-in
        // user's own profile; any other user gets 0.
        if ( user.getCountry() != null && !user.getCountry().equals("") ) {
            drawableResId = countryManager.getFlagByCountryCode(user.getCountry());
        } else {
            if ( isCurrentUser ) {
                drawableResId = countryManager.getFlagByCountryCode(countryManager.getDefaultCountryCode());
            }
        }
        return drawableResId;
    }

    private String getUserName(User_ user){
        if(null== user){
            return "Loading...";
        }
        String username= user.getFirstName();
        username += " ";
        username += user.getLastName();
        return username;
    }

    private String getUserFirstName(User_ user){
        if(null== user){
            return "";
        }
        return user.getFirstName();
    }

    private String getUserBowlingClub(User_ user){
        // A null club shows the placeholder and hides the club view; an empty string counts as set
        // and stays visible.
        if(null == user || user.getClub() == null){
            return noClubSetPlaceholder;
        }
        return user.getClub();
    }

    private int getUserBowlingClubVisibility(User_ user){
        if(null == user || user.getClub() == null){
            return View.GONE;
        }
        return View.VISIBLE;
    }

    private String getUserLocation(User_ user){
        if(null== user){
            return "Loading...";
        }
        String countryName = "";
        if ( user.getCountry() != null && !user.getCountry().equals("") ) {
            countryName = countryManager.getCountryOfCodeInLanguage(user.getCountry(), authenticationManager.getLanguageForUser());
        } else {
            if ( isCurrentUser ) {
                countryName = countryManager.getCountryOfCodeInLanguage(countryManager.getDefaultCountryCode(), authenticationManager.getLanguageForUser());
            }
        }
        // Example: city Paris with country name France gives "Paris, France"; with no city only
        // the country name remains, and with neither the result is empty.
        String location = "";
        if (!TextUtils.isEmpty(user.getCity())) {
            location = user.getCity()+", ";
        }
        location+=countryName;
        return location;
    }


    private String getUserFirsDateLogged(User_ user){
        if(null== user){
            return "";
        }
        long firstGameLoggedTimestamp = user.getFirstGameLogged();
        String userFirstName = user.getFirstName();
        String userFirstActivityDate;
        // A timestamp of zero or less counts as no logged game, so the helper's no-results text is
        // used instead.
        if (firstGameLoggedTimestamp > 0) {
            userFirstActivityDate = helper.getFormattedFirstGameDateForCompare(firstGameLoggedTimestamp, userFirstName);
        } else {
            userFirstActivityDate = helper.getFormattedNoResultsForCompare(userFirstName);
        }

        return userFirstActivityDate;
    }

    /**
     * Only stored here and read back through shouldUpdateFeedList.
     */
    public void updateFeedListFlag(boolean value){
        shouldUpdateFeedList = value;
    }

    public boolean shouldUpdateFeedList(){
        return shouldUpdateFeedList;
    }

    /**
     * Exposes the mutable source, so callers can set a user directly and skip the id filter in
     * userProfile.
     */
    public MutableLiveData<User_> getUser(){
        return user;
    }

    public LiveData<String> getUserName(){
        return userName;
    }

    public LiveData<String> getFirstName(){
        return userFirstName;
    }

    public LiveData<String> getUserLocation(){
        return userLocation;
    }

    public LiveData<String> getUserBowlingClub(){
        return userBowlingClub;
    }
    public LiveData<Integer> getUserBowlingClubVisibility(){
        return userBowlingClubVisibility;
    }

    public LiveData<Integer> getUserCountryFlag(){
        return userCountryFlag;
    }

    public MutableLiveData<String> getFollowersText() {
        return followersText;
    }

    public MutableLiveData<String> getFollowingText() {
        return followingText;
    }

    public LiveData<String> getUserFirsDateLogged() {
        return userFirsDateLogged;
    }


}
