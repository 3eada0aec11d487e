/*
 * Holds the state and display rules for a match-creation form. setInformation picks a role-based
 * ViewType from the requested match type and the current user, resets the shared matchCreate to
 * defaults and posts a field-type value to typeUserField. The getters turn selectedField,
 * viewType, matchCreate and the selected users and centers into visibilities, colors, backgrounds
 * and texts. saveAction checks the form and opens a preview, while newSaveAction checks it and
 * creates the match directly, with callbacks that chain an optional image upload and report
 * progress through createMatchStatus.
 */
package com.telvolin.view.matches.create;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.event.BackPressed_;
import com.telvolin.R;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.User_;
import com.telvolin.model.matches.MatchCreate_;
import com.telvolin.model.matches.Match_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.matches.MatchType;
import com.telvolin.view.matches.preview.viewmodel.MatchPreviewViewModel;

import java.util.List;
import java.util.Locale;

public class CreateMatchViewModel {

    /**
     * These are written into matchCreate's privacy by setInformation, and setDescriptionForMatch
     * compares the privacy against MATCH_PRIVATE to choose a default description.
     */
    public static final String MATCH_PUBLIC = "public";
    public static final String MATCH_PRIVATE = "private";

    /**
     * selectedField holds one of these codes to mark the active input, and the getters compare
     * against them to style that input. Its initial 0 matches none of them, so every input starts
     * inactive.
     */
    static final int SET_NAME_FIELD = 1;
    static final int SET_DESCRIPTION_FIELD = 2;
    static final int SET_START_DAY_FIELD = 3;
    static final int SET_DURATION_FIELD = 4;
    static final int SET_GAMES_FIELD = 5;
    static final int SET_ATTEMPTS_FIELD = 6;
    static final int SET_MATCH_CODE_FIELD = 7;
    static final int SET_MATCH_CODE_WAS_SET = 8;
    static final int SET_PASSWORD_PROTECTED = 9;
    static final int SET_BOWLING_CENTER_FIELD = 10;
    static final int SET_USERS_FIELD = 11;

    /**
     * setInformation chooses this: a PRIVATE match gives REGULAR, otherwise SUPER_ADMIN if the
     * current user is a super admin, else BOWLING_CENTER_ADMIN.
     */
    public enum ViewType {
        SUPER_ADMIN,
        BOWLING_CENTER_ADMIN,
        REGULAR
    }

    protected ViewType viewType;

    int selectedField = 0;
    final MatchCreate_ matchCreate = new MatchCreate_();

    Drawable imageDefaultUserAdmin;
    Drawable imageDefaultUser;
    Drawable activeTitleInputButton;
    Drawable activeDescriptionInputButton;
    Drawable inactiveTitleInputButton;
    Drawable inactiveDescriptionInputButton;
    int colorMiddle;
    int colorLightest;
    /**
     * -1 marks the duration as not set, and getRemainingDaysText then shows the not-set text
     * instead of a day count.
     */
    int remainingDays = 7;
    int startsDays = -1;
    /**
     * An empty value is shown as the "today" text by startInText.
     */
    String startIn = "";
    String descriptionUserRegular;
    String descriptionUserAdmin;
    String matchLocked;
    String matchUnlocked;
    Drawable activeButton;
    Drawable inactiveButton;
    Drawable inactiveButtonBig;

    Drawable previewActiveButton;
    Drawable previewInactiveButton;
    int colorDarkest;

    /**
     * setInformation replaces this with a new instance on every call and posts 1 for both admin
     * types and 3 for REGULAR, so it is null until setInformation has run.
     */
    MutableLiveData<Integer> typeUserField;

    List<User_> selectedUsers;

    List<BowlingCenter_> selectedCenters;

    CountryManager countryManager;

    ChallengesManager challengesManager;

    BowlingCentersManager bowlingCentersManager;

    AuthenticationManager authenticationManager;

    AnalyticsManager analyticsManager;

    AppCompatActivity activity;

    /**
     * This is the image chosen for the match. Admin views must have one before saving, and both
     * save paths hand it to challengesManager.
     */
    Uri previousAssignedUri;

    /**
     * The add-image area is hidden only for an admin view that already has an image. A REGULAR
     * view always shows it.
     */
    public int getAddImageContainerVisibility() {
        if (viewType != ViewType.REGULAR && previousAssignedUri != null) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    public int matchNameTitleTextColor() {
        if (selectedField == SET_NAME_FIELD) {
            return colorLightest;
        }
        return colorMiddle;
    }

    public Drawable getChallengeNameBackground() {
        if (selectedField == SET_NAME_FIELD) {
            return activeTitleInputButton;
        }
        return inactiveTitleInputButton;
    }

    public int descriptionTitleTextColor() {
        if (selectedField == SET_DESCRIPTION_FIELD) {
            return colorLightest;
        }
        return colorMiddle;
    }

    public int centerAdminContainerVisibility() {
        if (viewType == ViewType.BOWLING_CENTER_ADMIN || viewType == ViewType.SUPER_ADMIN) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public Drawable challengeDescriptionBackground() {
        if (selectedField == SET_DESCRIPTION_FIELD) {
            return activeDescriptionInputButton;
        }
        return inactiveDescriptionInputButton;
    }

    public String startInText() {
        if (startIn.isEmpty()) {
            return activity.getString(R.string.today);
        }
        return startIn;
    }

    /**
     * The count is passed both as the plural selector and as the format argument, so 7 picks the
     * plural form for 7 and inserts 7 into it.
     */
    public String getRemainingDaysText() {
        if (remainingDays == -1) {
            return activity.getString(R.string.not_set);
        }
        return activity.getResources().getQuantityString(R.plurals.plural_day, remainingDays, remainingDays);
    }

    /**
     * -1 is the not-set marker for the game count. Any other value chooses a plural form and is
     * formatted into it.
     */
    public String getGamesNumberText() {
        if (matchCreate.getGames() == -1) {
            return activity.getResources().getString(R.string.not_set);
        }
        return activity.getResources().getQuantityString(R.plurals.plural_number_game, matchCreate.getGames(), matchCreate.getGames());
    }

    /**
     * The attempts text is lowercased with the device's default locale after the plural form is
     * chosen.
     */
    public String getNumberOfAttemptsText() {
        if (matchCreate.getAttempts() == -1) {
            return activity.getResources().getString(R.string.not_set);
        }
        return activity.getResources().getQuantityString(R.plurals.plural_number_attempt, matchCreate.getAttempts(), matchCreate.getAttempts()).toLowerCase(Locale.getDefault());
    }

    public int getCodeForMatchVisibility() {
        if (selectedField == SET_MATCH_CODE_FIELD) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public String currentCodeText() {
        if (matchCreate.getPassword() != null) {
            return matchCreate.getPassword();
        } else {
            return activity.getString(R.string.create_match_set_password);
        }
    }

    public String unlockedTitleText() {
        if (matchCreate.getPassword() != null) {
            return matchLocked;
        } else {
            return matchUnlocked;
        }
    }

    /**
     * The current code is hidden only while the code input is active, the reverse of
     * getCodeForMatchVisibility. In every other state, including SET_MATCH_CODE_WAS_SET, it is
     * visible.
     */
    public int currentCodeVisibility() {
        if (selectedField == SET_MATCH_CODE_WAS_SET) {
            return View.VISIBLE;
        } else if (selectedField == SET_MATCH_CODE_FIELD) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * An admin of exactly one center sees that center's company name as the title. If the manager
     * has no center for the user's only reference, the generic title is used.
     */
    public String getSelectBowlingCentersTitleText() {
        if (viewType == ViewType.BOWLING_CENTER_ADMIN && authenticationManager.getCurrentUser().getBowlingCenters().size() == 1) {
            BowlingCenter_ bowlingCenter = bowlingCentersManager.getBowlingCenter(authenticationManager.getCurrentUser().getBowlingCenters().get(0));
            if (bowlingCenter != null) {
                return bowlingCenter.getCompanyName();
            }
        }
        return activity.getString(R.string.create_match_bowling_centers_title);
    }

    /**
     * This uses the same single-center test as getSelectBowlingCentersTitleText and selectCenters,
     * so the picker's opener is hidden exactly when selectCenters refuses to open it.
     */
    public int getOpenToSelectBowlingCentersVisibility() {
        if (viewType == ViewType.BOWLING_CENTER_ADMIN && authenticationManager.getCurrentUser().getBowlingCenters().size() == 1) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * The counter shows selected over available, for example 2 selected out of 5 gives "2/5". For
     * super admins the total is every known center. Otherwise the total is the user's own centers,
     * decided by the user flag rather than viewType. Any other case gives an empty string.
     */
    public String getOpenToSelectBowlingCentersText() {
        if (selectedCenters.size() == 0) {
            return activity.getString(R.string.select);
        } else {
            if (viewType == ViewType.SUPER_ADMIN) {
                return selectedCenters.size() + "/" + bowlingCentersManager.getAllBowlingCenters().size();
            } else if (authenticationManager.getCurrentUser().isBowlingCenterAdmin()) {
                return selectedCenters.size() + "/" + authenticationManager.getCurrentUser().getBowlingCenters().size();
            }
        }
        return "";
    }

    public int getInvitePlayersContainerVisibility() {
        if (viewType == ViewType.REGULAR) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public int getShouldBeInLiveScoringContainerVisibility() {
        if (viewType == ViewType.SUPER_ADMIN) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public int getShouldBeInLiveScoringSeparatorVisibility() {
        if (viewType == ViewType.SUPER_ADMIN) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public int getIsSpecialEventSeparatorVisibility() {
        if (viewType == ViewType.SUPER_ADMIN) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public int getIsSpecialEventContainerVisibility() {
        if (viewType == ViewType.SUPER_ADMIN) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * This reads strings from the given context rather than the stored activity.
     */
    public String getUsersSelectedAmountText(Context context) {
        if (selectedUsers.size()>0){
            return String.valueOf(selectedUsers.size());
        } else {
            return context.getString(R.string.select);
        }
    }

    /**
     * The preview styling and its enabled state all re-run areAllFieldsFilledForMatch on each
     * call, so they track the current form without cached state.
     */
    public Drawable getPreviewBackground() {
        if (areAllFieldsFilledForMatch()) {
            return previewActiveButton;
        } else {
            return previewInactiveButton;
        }
    }

    public int previewTextColor() {
        if (areAllFieldsFilledForMatch()) {
            return colorDarkest;
        } else {
            return colorMiddle;
        }
    }

    public boolean previewEnabled() {
        return areAllFieldsFilledForMatch();
    }

    /**
     * The return value tells the caller whether the center picker was opened. A single-center
     * admin gets false and no picker.
     */
    public boolean selectCenters() {
        if (viewType == ViewType.BOWLING_CENTER_ADMIN && authenticationManager.getCurrentUser().getBowlingCenters().size() == 1) {
            return false;
        } else {
            selectBowlingCenter();
            return true;
        }
    }

    /**
     * The image check runs before the field check. An admin view without an image therefore gets
     * the image message even when other fields are also empty. On success the image is stored in
     * challengesManager before navigating, and the preview receives the same matchCreate instance.
     */
    public void saveAction() {
        if (viewType != ViewType.REGULAR && previousAssignedUri == null) {
            notifier.notify(R.string.create_match_required_select_match_image);
            return;
        }
        if (!areAllFieldsFilledForMatch()) {
            notifier.notify(R.string.create_match_fill_mandatory_fields);
            return;
        }
        challengesManager.setPhotoUriForMatch(previousAssignedUri);
        navigator.goToMatchPreviewView(matchCreate);
    }

    public void removePreviousUri() {
        previousAssignedUri = null;
    }

    /**
     * A title that is non-blank after trimming is always required, so "  " fails. REGULAR also
     * needs at least one user in matchCreate, and BOWLING_CENTER_ADMIN needs a non-empty
     * selectedCenters. SUPER_ADMIN needs only the title.
     */
    public boolean areAllFieldsFilledForMatch() {
        boolean allGood = matchCreate.getTitle() != null && !matchCreate.getTitle().trim().isEmpty();
        if (viewType == ViewType.REGULAR && (matchCreate.getUsers() == null || matchCreate.getUsers().size() == 0)) {
            allGood = false;
        }
        if (viewType == ViewType.BOWLING_CENTER_ADMIN && selectedCenters.size() == 0) {
            allGood = false;
        }
        return allGood;
    }

    public void nameContainer() {
    }

    public void descriptionContainer() {
    }

    public void unlockContainer() {
    }

    /**
     * After storing the title, onResume_ is called so that state derived from the form is read
     * again.
     */
    public void setTitleForMatch(String title) {
        matchCreate.setTitle(title);
        onResume_();
    }

    /**
     * An empty input falls back to the default description for the current privacy. This reads the
     * privacy that setInformation writes, so it must run after setInformation.
     */
    public void setDescriptionForMatch(String description) {
        if (description.isEmpty()) {
            if (matchCreate.getPrivacy().equals(MATCH_PRIVATE)) {
                matchCreate.setDescription(descriptionUserRegular);
            } else {
                matchCreate.setDescription(descriptionUserAdmin);
            }
        } else {
            matchCreate.setDescription(description);
        }
    }

    public void selectUsers() {
    }

    public void selectStartDay() {
    }

    public void startsDays(int secondsOffset, String startIn) {
    }

    public void selectDuration() {
    }

    public void remainingDays(int minutes) {
    }

    public void selectGames() {
    }

    public void setGamesNumber(int gamesNumber) {
    }

    public void selectAttempts() {
    }

    public void attempts(int numberOfAttempt) {
    }

    public void closeAndSetPassword() {
    }

    public void setPassword(String password, boolean shouldPopulate) {
    }

    public void selectBowlingCenter() {
    }

    public void selectPrivacy() {
    }

    /**
     * These three toggles write straight into matchCreate, and nothing in this view model reads
     * them back.
     */
    public void updateShouldBeInLiveScoring(boolean isChecked) {
        matchCreate.setShowInLiveScoring(isChecked);
    }

    public void updateIsSpecialEvent(boolean isChecked) {
        matchCreate.setHighlighted(isChecked);
    }

    public void setLhcpEnable(boolean checked) {
        matchCreate.setHasLhcp(checked);
    }

    public void setUri(Uri uri) {
    }

    /**
     * A public match requested by a user who is neither super admin nor center admin throws before
     * any state changes. Otherwise the manager's center and invite lists are cleared, so picks
     * from an earlier form do not carry over.
     */
    public void setInformation(MatchType matchType) {
        if (matchType == MatchType.PUBLIC && (!authenticationManager.getCurrentUser().isSuperAdmin() && !authenticationManager.getCurrentUser().isBowlingCenterAdmin())) {
            throw new IllegalStateException("Regular users can't create public matches");
        }
        if (matchType == MatchType.PRIVATE) {
            viewType = ViewType.REGULAR;
        } else {
            if (authenticationManager.getCurrentUser().isSuperAdmin()) {
                viewType = ViewType.SUPER_ADMIN;
            } else {
                viewType = ViewType.BOWLING_CENTER_ADMIN;
            }
        }

        bowlingCentersManager.clearCentersToChallenge();
        challengesManager.clearUsersToInviteToMatch();

        // Observers of the old instance receive nothing further, so the view must subscribe to the
        // new one through getTypeUserField after this call.
        typeUserField = new MutableLiveData<>();

        // These defaults are applied for every view type before the role-specific privacy and
        // description are set below: start now, duration 10080, 2 games, 1 attempt, and both flags
        // off.
        startsDays = 0;
        matchCreate.setStartTime(null);
        matchCreate.setDuration(10080);
        matchCreate.setGames(2);
        matchCreate.setAttempts(1);
        matchCreate.setShowInLiveScoring(false);
        matchCreate.setHighlighted(false);

        switch (viewType) {

            case SUPER_ADMIN:

                matchCreate.setPrivacy(MATCH_PUBLIC);
                matchCreate.setDescription(descriptionUserAdmin);
                // postValue delivers the value on the main thread later, so observers do not see
                // it before setInformation returns.
                typeUserField.postValue(1);

                break;

            case BOWLING_CENTER_ADMIN:

                // A center admin with a single center always challenges that center
                if (authenticationManager.getCurrentUser().getBowlingCenters().size() == 1) {
                    // The manager's challenge list is emptied and refilled so it holds exactly
                    // this one center.
                    BowlingCenter_ bowlingCenter = bowlingCentersManager.getBowlingCenter(authenticationManager.getCurrentUser().getBowlingCenters().get(0));
                    bowlingCentersManager.getBowlingCentersToChallenge().clear();
                    bowlingCentersManager.getBowlingCentersToChallenge().add(bowlingCenter);
                }

                matchCreate.setPrivacy(MATCH_PUBLIC);
                matchCreate.setDescription(descriptionUserAdmin);
                typeUserField.postValue(1);

                break;

            case REGULAR:

                matchCreate.setPrivacy(MATCH_PRIVATE);
                matchCreate.setDescription(descriptionUserRegular);
                typeUserField.postValue(3);

                break;
        }
    }

    public ViewType getViewType() {
        return viewType;
    }

    public MutableLiveData<Integer> getTypeUserField() {
        return typeUserField;
    }

    public void onResume_() {
    }

    /**
     * This checks in the same order as saveAction, then clears matchCreate's bowling centers and
     * creates the match without a preview.
     */
    public void newSaveAction() {

        if (viewType != ViewType.REGULAR && previousAssignedUri == null) {
            notifier.notify(R.string.create_match_required_select_match_image);
            return;
        }
        if (!areAllFieldsFilledForMatch()) {
            notifier.notify(R.string.create_match_fill_mandatory_fields);
            return;
        }
        challengesManager.setPhotoUriForMatch(previousAssignedUri);

        matchCreate.setBowlingCenters(null);

        createMatch();
    }

    BaseNotifier notifier;

    /**
     * createMatch sets this to CREATING with setValue, which must run on the main thread, and the
     * callbacks below move it to an error status. Success has no status of its own and navigates
     * back instead.
     */
    final MutableLiveData<MatchPreviewViewModel.CreateMatchStatus> createMatchStatus = new MutableLiveData<>();

    private void createMatch() {
        createMatchStatus.setValue(MatchPreviewViewModel.CreateMatchStatus.CREATING);

        challengesManager.createMatch(matchCreate, matchCreatedCallback);
    }

    int idOfCreatedMatch;

    ChallengesNavigator navigator;

    /**
     * On success the image stored by newSaveAction is read back. If there is one, the match id is
     * kept for retryImageUpload and the upload starts. If not, the screen closes. The analytics
     * event is tracked in both cases.
     */
    final ChallengesManager.MatchCreatedCallback matchCreatedCallback = new ChallengesManager.MatchCreatedCallback() {
        @Override
        public void onMatchCreated(Match_ match) {

            Uri photoUri = challengesManager.getPhotoUriForMatch();

            if (photoUri != null) {
                idOfCreatedMatch = match.getId();
                challengesManager.uploadImageForMatch(idOfCreatedMatch, photoUri, imageUploadCallback);
            } else {
                navigator.goBack();
            }

            analyticsManager.trackEvent("Friendly_Challenge_Created");
        }

        @Override
        public void onFailToCreateMatch() {
            createMatchStatus.setValue(MatchPreviewViewModel.CreateMatchStatus.ERROR);
        }

        @Override
        public void onUserNotAllowedToCreateMatch() {
            createMatchStatus.setValue(MatchPreviewViewModel.CreateMatchStatus.NOT_ALLOWED_TO_CREATE_MATCH);
        }
    };

    /**
     * Success clears the stored image and closes the screen. Failure leaves the image stored, so
     * retryImageUpload can send it again to the same match.
     */
    final ChallengesManager.MatchImageUploadCallback imageUploadCallback = new ChallengesManager.MatchImageUploadCallback() {
        @Override
        public void onSuccess() {
            challengesManager.setPhotoUriForMatch(null);
            navigator.goBack();
        }

        @Override
        public void onFailToMatchImageUpload(String errorMessage) {
            createMatchStatus.setValue(MatchPreviewViewModel.CreateMatchStatus.ERROR_UPLOADING_IMAGE);
        }
    };

    /**
     * This re-uploads against the id saved by the last successful creation, and does nothing once
     * the stored image has been cleared.
     */
    public void retryImageUpload() {
        Uri photoUri = challengesManager.getPhotoUriForMatch();
        if (photoUri != null) {
            challengesManager.uploadImageForMatch(idOfCreatedMatch, photoUri, imageUploadCallback);
        }
    }

    /**
     * Leaves the screen even though the image was not uploaded.
     */
    public void skipImageUpload() {
        navigator.goBack();
    }

    protected void onBackPressed(BackPressed_ event, boolean notAllowedGoingBack) {
    }

    /**
     * Observers get a read-only view of the status, so only this class sets it.
     */
    public LiveData<MatchPreviewViewModel.CreateMatchStatus> getCreateMatchStatus() {
        return createMatchStatus;
    }
}
