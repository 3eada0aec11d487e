/*
 * Backs the match preview screen shown before a new match is created. It displays the pending
 * MatchCreate_, the invited players with the current user first, and the chosen cover photo, and
 * it creates the match on save. Every text and visibility value shown for the match is a
 * Transformations.map over matchCreateMutableLiveData, so one setChallenge call refreshes them
 * all. Saving is a two-step chain through ChallengesManager: createMatch reports to
 * onMatchCreated, which uploads the photo as Base64 JPEG, and that upload reports to onSuccess,
 * which navigates to the new match. A failure at either step becomes a FailToCreateMatch value on
 * errorCreatingMatchLiveData.
 */
package com.telvolin.view.matches.preview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.event.UpdateNavigationBarVisibility_;
import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.UploadAvatar_;
import com.telvolin.model.User_;
import com.telvolin.model.matches.MatchCreate_;
import com.telvolin.model.matches.Match_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.common.vmodel.ChallengeVisualState;
import com.telvolin.view.matches.common.GameVisualState;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;
import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

@EBean
@EBinder
@EViewModel
public class MatchPreviewViewModel extends ViewModel implements
        ChallengesManager.MatchCreatedCallback,
        ChallengesManager.MatchImageUploadCallback {

    @Bean
    ChallengesHelper challengesHelper;
    @Bean
    ChallengesManager challengesManager;
    @Bean
    ChallengesNavigator navigator;
    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    BowlingCentersManager bowlingCentersManager;
    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    MatchUserPreviewItemViewModel itemViewModel;
    /**
     * Set only in initializeDependencies: 1 when the current user is a super admin or a bowling
     * center admin, otherwise 3.
     */
    @Observable
    MutableLiveData<Integer> typeUserField;
    @Observable
    MutableLiveData<List<MatchUserPreviewItemViewModel>> selectedUsers;
    @Observable
    MutableLiveData<Integer> isVisibleChallengePlayButton;
    @Observable
    MutableLiveData<Integer> isCoverImageVisible;
    /**
     * Not created in this class; MatchPreviewViewModel_.init_ creates it before
     * initializeDependencies, and it has to exist before any subtitle mapping runs because
     * getSubtitleText posts to it.
     */
    @Observable
    MutableLiveData<ChallengeVisualState> isChallengePlayButtonState;
    @Observable
    MutableLiveData<Boolean> isLoading;
    @Observable
    MutableLiveData<Drawable> isImageLoad;

    /**
     * Holds the match being previewed; every mapped LiveData below recomputes from it, and
     * saveAction and onSuccess read its current value.
     */
    MutableLiveData<MatchCreate_> matchCreateMutableLiveData;

    @StringRes(R.string.players)
    String titlePlayersInfoUserAdmin;
    @StringRes(R.string.matches_text_state_invitation)
    String subtitleUserRegular;
    @StringRes(R.string.matches_title_players_info_regular_user)
    String titlePlayersInfoUserRegular;
    @StringRes(R.string.matches_subtitle_user_admin_block_match)
    String subtitleUserAdminBlockMatch;
    @StringRes(R.string.matches_subtitle_user_admin_public_match)
    String subtitleUserAdminPublicMatch;
    /**
     * Privacy value that marks a public match; it is compared with equals against getPrivacy,
     * which therefore must not return null.
     */
    String typeMatch = "public";
    /**
     * Carries FailToCreateMatch values from the create and upload callbacks; it is set with
     * setValue, so those callbacks have to arrive on the main thread.
     */
    MutableLiveData<FailToCreateMatch> errorCreatingMatchLiveData = new SingleLiveEvent<>();


    @Observable
    LiveData<String> title;
    @Observable
    LiveData<String> user;
    @Observable
    LiveData<String> games;
    @Observable
    LiveData<String> attempts;
    @Observable
    LiveData<String> timeRemaining;
    @Observable
    LiveData<String> challengeTitleDescription;
    @Observable
    LiveData<String> starTime;
    @Observable
    LiveData<String> play;
    @Observable
    LiveData<Integer> isLockedMatch;
    @Observable
    LiveData<String> subtitle;
    @Observable
    LiveData<String> titlePlayersInfo;


    /**
     * Runs after injection, and again on every init_ from MatchPreviewViewModel_. Each run
     * replaces the MutableLiveData fields below with fresh instances, so observers must be
     * attached through the getters after it.
     */
    @AfterInject
    public void initializeDependencies() {
        //Hide the navigation bar
        UpdateNavigationBarVisibility_.create(false).postEvent();

        matchCreateMutableLiveData = new MutableLiveData<>();
        typeUserField = new MutableLiveData<>();
        selectedUsers = new MutableLiveData<>();
        isVisibleChallengePlayButton = new MutableLiveData<>();
        isCoverImageVisible = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        isImageLoad = new MutableLiveData<>();

        // Copies into a LinkedList so the current user can be inserted at the front without
        // changing the manager's list; for example, invitees [A, B] become [me, A, B].
        List<User_> users = new LinkedList<>(challengesManager.getUsersToInviteToMatch());
        users.add(0, authenticationManager.getCurrentUser());

        // Each mapped value is recomputed when setChallenge sets a new MatchCreate_, and only
        // while it has an observer. getSubtitleText also posts the play button state as a side
        // effect, so that state updates only while subtitle is observed.
        title = Transformations.map(matchCreateMutableLiveData, (m) -> getChallengeTitle(m));
        games = Transformations.map(matchCreateMutableLiveData, (m) -> getChallengeGames(m));
        attempts = Transformations.map(matchCreateMutableLiveData, (m) -> getChallengeAttempts(m));
        timeRemaining = Transformations.map(matchCreateMutableLiveData, (m) -> getChallengeTimeRemaining(m));
        challengeTitleDescription = Transformations.map(matchCreateMutableLiveData, (m) -> getChallengeDescription(m));
        isLockedMatch = Transformations.map(matchCreateMutableLiveData, (m) -> getLockedLabelVisibility(m));
        starTime = Transformations.map(matchCreateMutableLiveData, (m) -> getChallengeStarDate(m));
        subtitle = Transformations.map(matchCreateMutableLiveData, (m) -> getSubtitleText(m));
        titlePlayersInfo = Transformations.map(matchCreateMutableLiveData, (m) -> geTitlePlayersInfo(m));
        user = Transformations.map(matchCreateMutableLiveData, (m) -> getUserText(m));

        // Wraps the photo currently held by challengesManager; the same bitmap is later
        // JPEG-encoded in imageToByteArray.
        isImageLoad.postValue(new BitmapDrawable(challengesManager.getPhotoCreateMatch()));
        selectedUsers.postValue(new ItemViewModelList<>(itemViewModel, users));
        isLoading.postValue(false);
        isCoverImageVisible.postValue(View.VISIBLE);
        if(authenticationManager.getCurrentUser().isSuperAdmin() || authenticationManager.getCurrentUser().isBowlingCenterAdmin()){
            typeUserField.postValue(1);
        } else {
            typeUserField.postValue(3);
        }
    }

    /**
     * Ignores null. Otherwise it publishes the match with setValue, which must run on the main
     * thread, and shows the play button only for public matches: privacy "public" gives VISIBLE
     * and any other value gives GONE.
     */
    public void setChallenge(MatchCreate_ matchCreate) {
        if (matchCreate == null) return;

        matchCreateMutableLiveData.setValue(matchCreate);

        if (matchCreate.getPrivacy().equals(typeMatch)) {
            isVisibleChallengePlayButton.postValue(View.VISIBLE);
        } else {
            isVisibleChallengePlayButton.postValue(View.GONE);
        }
    }


    /**
     * VISIBILITY FUNCTIONS
     **/

    private int getLockedLabelVisibility(MatchCreate_ item) {
        // Returns GONE with no match and VISIBLE when a non-empty password is set. Otherwise it
        // returns INVISIBLE, which hides the lock label but keeps its space.
        if (item == null) return View.GONE;
        if (item.getPassword() != null && !item.getPassword().isEmpty())
            return View.VISIBLE;
        else
            return View.INVISIBLE;
    }

    /**
     * Picks the subtitle from privacy and password and also sets the play button state. A public
     * match with a non-empty password gives BLOCKED, a public match without one gives PLAY, and a
     * non-public match leaves the button state unchanged.
     */
    private String getSubtitleText(MatchCreate_ m) {
        if (m == null) return "";

        if (m.getPrivacy().equals(typeMatch) && m.getPassword() != null && !m.getPassword().isEmpty()) {
            isChallengePlayButtonState.postValue(ChallengeVisualState.BLOCKED);
            return subtitleUserAdminBlockMatch;
        } else if (m.getPrivacy().equals(typeMatch)) {
            isChallengePlayButtonState.postValue(ChallengeVisualState.PLAY);
            return subtitleUserAdminPublicMatch;
        } else {
            return subtitleUserRegular;
        }
    }

    /**
     * A public match with at least one bowling center shows the company name of the first center
     * in its list; every other case shows the current user's full name.
     */
    private String getUserText(MatchCreate_ m) {
        if (m == null) return "";

        if (m.getPrivacy().equals(typeMatch) && m.getBowlingCenters() != null && m.getBowlingCenters().size() > 0) {
            return bowlingCentersManager.getBowlingCenter(m.getBowlingCenters().get(0)).getCompanyName();
        } else {
            return authenticationManager.getCurrentUser().getCompleteName();
        }
    }

    /**
     * Public matches use the players title; all others use the regular-user title.
     */
    private String geTitlePlayersInfo(MatchCreate_ m) {
        if (m == null) return "";
        return m.getPrivacy().equals(typeMatch) ? titlePlayersInfoUserAdmin : titlePlayersInfoUserRegular;
    }


    /**
     * Challenge object
     **/

    private String getChallengeTitle(MatchCreate_ item) {
        if (item == null) return "";
        return item.getTitle();
    }

    /**
     * A missing match shows "0" rather than an empty string, the same as getChallengeAttempts.
     */
    private String getChallengeGames(MatchCreate_ challenge) {
        if (challenge == null) return "0";
        return String.valueOf(challenge.getGames());
    }

    private String getChallengeAttempts(MatchCreate_ challenge) {
        if (challenge == null) return "0";
        return String.valueOf(challenge.getAttempts());
    }

    private String getChallengeTimeRemaining(MatchCreate_ item) {
        if (item == null) return "";

        // Integer division drops partial days: a duration of 2880 minutes gives 2 days, 2000 gives
        // 1, and anything under 1440 gives 0.
        int numberOfDays = item.getDuration() / 1440; //One day -> 1440 minutes
        return challengesHelper.getPluralTextForResource(R.plurals.plural_day, numberOfDays);
    }

    private String getChallengeDescription(MatchCreate_ item) {
        if (item == null) return "";
        return challengesHelper.getDescription(item.getDescription());
    }

    private String getChallengeStarDate(MatchCreate_ item) {
        if (item == null) return "";

        // Formats as day of month and full month name, in the device's default locale and time
        // zone.
        SimpleDateFormat dateStartFormatter = new SimpleDateFormat("dd MMMM");
        Calendar calendarStart = Calendar.getInstance();
        // getStartTime is in seconds; multiplying by 1000L converts it to milliseconds in long
        // arithmetic, so 86400 becomes 86,400,000, one day after the epoch.
        calendarStart.setTimeInMillis(item.getStartTime() * 1000L);
        return dateStartFormatter.format(calendarStart.getTime());
    }

    /**
     * Action Handlers
     **/

    public void saveAction() {
        // Shows the loading state before the request. This object receives the outcome through
        // onMatchCreated, onFailToCreateMatch or onUserNotAllowedToCreateMatch.
        setVisualState(GameVisualState.LOADING);
        challengesManager.createMatch(matchCreateMutableLiveData.getValue(), this);
    }

    public void setVisualState(GameVisualState visualState) {
        // Only DEFAULT and LOADING change isLoading; any other state leaves it as it was.
        switch (visualState) {
            case DEFAULT:
                isLoading.postValue(false);
                break;
            case LOADING:
                isLoading.postValue(true);
                break;
        }
    }

    /**
     * Callbacks
     **/
    Match_ matchCreated;

    @Override
    public void onMatchCreated(Match_ match) {
        // The photo is encoded here, before setPhotoCreateMatch(null) below clears it, so this
        // step has to come first.
        String base64String = Base64.encodeToString(imageToByteArray(), Base64.DEFAULT);
        // Kept so onSuccess can navigate to this match id.
        matchCreated = match;
        UploadAvatar_ uploadAvatar = new UploadAvatar_();
        uploadAvatar.setData(base64String);
        uploadAvatar.setDescription("New avatar for matchCreate");
        uploadAvatar.setName(match.getTitle());
        // Passing this makes onSuccess or onFailToMatchImageUpload the next step; the match id is
        // sent as a string.
        challengesManager.updateImageForMatch(String.valueOf(match.getId()), uploadAvatar, this);
        //Reset the mutable object for image
        challengesManager.setPhotoCreateMatch(null);
    }

    @Override
    public void onFailToCreateMatch() {
        errorCreatingMatchLiveData.setValue(FailToCreateMatch.ERROR_DIALOG);
    }

    @Override
    public void onUserNotAllowedToCreateMatch() {
        errorCreatingMatchLiveData.setValue(FailToCreateMatch.NOT_ALLOWED_TO_CREATE_MATCH);
    }

    @Override
    public void onSuccess() {
        // Relies on onMatchCreated having stored matchCreated. The password comes from the
        // previewed match, not from the server response, and navigator.finish is called after
        // navigating.
        navigator.goToCreatedMatchView(matchCreated.getId(), matchCreateMutableLiveData.getValue().getPassword());
        navigator.finish();
    }

    @Override
    public void onFailToMatchImageUpload(String error) {
        // An upload failure produces the same error dialog event as a failed create; the error
        // text is not used.
        errorCreatingMatchLiveData.setValue(FailToCreateMatch.ERROR_DIALOG);
    }


    /**
     * Compresses the held photo to JPEG at quality 100 in memory. It reads challengesManager's
     * photo directly, so that photo must be non-null when this runs.
     */
    byte[] imageToByteArray() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        challengesManager.getPhotoCreateMatch().compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }


    /**
     * Event Enums
     **/

    public enum FailToCreateMatch {ERROR_DIALOG, NOT_ALLOWED_TO_CREATE_MATCH}


    /**
     * LiveData getters
     **/
    public LiveData<String> getTitle() {
        return title;
    }

    public LiveData<String> getGames() {
        return games;
    }

    public LiveData<String> getTimeRemaining() {
        return timeRemaining;
    }

    public LiveData<String> getChallengeTitleDescription() {
        return challengeTitleDescription;
    }

    public LiveData<String> getPlay() {
        return play;
    }

    public LiveData<Integer> getIsCoverImageVisible() {
        return isCoverImageVisible;
    }

    public LiveData<String> getAttempts() {
        return attempts;
    }

    public LiveData<String> getStarTime() {
        return starTime;
    }

    public LiveData<String> getUser() {
        return user;
    }

    public LiveData<String> getSubtitle() {
        return subtitle;
    }

    public LiveData<Integer> getIsLockedMatch() {
        return isLockedMatch;
    }

    public LiveData<List<MatchUserPreviewItemViewModel>> getSelectedUsers() {
        return selectedUsers;
    }

    public LiveData<Integer> getTypeUserField() {
        return typeUserField;
    }

    public LiveData<Integer> getIsVisibleChallengePlayButton() {
        return isVisibleChallengePlayButton;
    }

    public LiveData<ChallengeVisualState> getIsChallengePlayButtonState() {
        return isChallengePlayButtonState;
    }

    public LiveData<String> getTitlePlayersInfo() {
        return titlePlayersInfo;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<Drawable> getIsImageLoad() {
        return isImageLoad;
    }

    /**
     * Returned as MutableLiveData, unlike the other getters.
     */
    public MutableLiveData<FailToCreateMatch> getErrorCreatingMatchLiveData() {
        return errorCreatingMatchLiveData;
    }


}
