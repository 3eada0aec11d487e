/*
 * Holds the state behind the match creation form. setInformation picks a view type from the
 * requested match type and the current user's roles, clears the shared center and invitee
 * selections in the managers, and fills matchCreate with defaults. onResume_ copies the selections
 * held by challengesManager and bowlingCentersManager into matchCreate as id lists. Each setter
 * and field-selection method changes matchCreate, selectedField or the bitmap and then calls
 * Action.$Populate(this); the @Populate methods derive each view value from those fields.
 * saveAction checks the image and mandatory fields before handing the bitmap to challengesManager
 * and matchCreate to the navigator. setInformation must run first, because viewType and
 * typeUserField stay null until it does.
 */
package com.telvolin.view.matches;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.event.BackPressed_;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.User_;
import com.telvolin.model.matches.MatchCreate_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.main.base.BaseNotifier;

import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.export.Exported;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DrawableRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.Observable;

@Exported
public class CreateMatchViewModel {

    /**
     * Privacy values stored in matchCreate; setDescriptionForMatch compares the stored privacy
     * with MATCH_PRIVATE to pick which default description to restore.
     */
    public static final String MATCH_PRIVATE = "private";
    public static final String MATCH_PUBLIC = "public";

    /**
     * Chosen once in setInformation: a PRIVATE match gives REGULAR, and a PUBLIC match gives
     * SUPER_ADMIN or BOWLING_CENTER_ADMIN depending on the current user's role.
     */
    public enum ViewType {
        SUPER_ADMIN,
        BOWLING_CENTER_ADMIN,
        REGULAR
    }

    /**
     * Ids held in selectedField, so only one field counts as current at a time.
     * SET_MATCH_CODE_WAS_SET is set when the code editor is closed and makes the current code
     * visible again.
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

    @Bean
    BowlingCentersManager bowlingCentersManager;

    @Bean
    CountryManager countryManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    ChallengesManager challengesManager;

    @Bean
    BaseNotifier notifier;

    @RootContext
    AppCompatActivity activity;

    /**
     * Starts at 0, which matches no SET_ constant, so every highlighted input begins in its
     * inactive style.
     */
    int selectedField = 0;
    @Bean
    ChallengesNavigator navigator;

    /**
     * Collects every form value; saveAction passes this same object to the preview screen.
     */
    MatchCreate_ matchCreate = new MatchCreate_();

    /**
     * Duration in whole days for display. The default of 7 matches the 10080-minute duration set
     * in setInformation. A value of -1 shows the "not set" text.
     */
    int remainingDays = 7;
    /**
     * Start offset in whole days, found by integer division of seconds. For example, 172800
     * seconds gives 2.
     */
    int startsDays = -1;
    /**
     * Label for the chosen start. While it is empty, startInText shows "today" and resets the
     * start time to now.
     */
    String startIn = "";


    // Resources
    @ColorRes(R.color.colorLightest)
    int colorLightest;
    @ColorRes(R.color.colorMiddle)
    int colorMiddle;
    @ColorRes(R.color.colorDarkest)
    int colorDarkest;

    @DrawableRes(R.drawable.input_dark_shape)
    Drawable inactiveTitleInputButton;
    @DrawableRes(R.drawable.input_dark_shape_rounded)
    Drawable activeTitleInputButton;

    @DrawableRes(R.drawable.input_dark_shape)
    Drawable inactiveDescriptionInputButton;
    @DrawableRes(R.drawable.input_dark_shape_rounded)
    Drawable activeDescriptionInputButton;

    @DrawableRes(R.drawable.data_chalenge_block_shape)
    Drawable inactiveButton;

    @DrawableRes(R.drawable.data_chalenge_block_shape)
    Drawable inactiveButtonBig;

    @DrawableRes(R.drawable.white_border_main_bkg_dark)
    Drawable activeButton;

    @DrawableRes(R.drawable.active_button_shape)
    Drawable previewActiveButton;
    @DrawableRes(R.drawable.gray_border_main_bkg_dark)
    Drawable previewInactiveButton;

    // Users selected to challenge
    @Model
    List<User_> selectedUsers;

    // BowlingCenters where challenge can take place
    @Model
    List<BowlingCenter_> selectedCenters;

    @DrawableRes(R.drawable.personal_user_invite_default_image)
    Drawable imageDefaultUser;

    @DrawableRes(R.drawable.inactive_button_shape_not_rounded_dark)
    Drawable imageDefaultUserAdmin;

    /**
     * Cover image for the match, null while none is chosen. Non-regular views need it before
     * saving. For REGULAR it is filled with a decoded default the first time the cover drawable is
     * requested.
     */
    Bitmap previousAssignedBitmap;
    /**
     * Null until setInformation runs; every visibility getter compares against it.
     */
    protected ViewType viewType;

    // Strings
    @StringRes(R.string.matches_description_user_admin_create_match)
    String descriptionUserAdmin;
    @StringRes(R.string.matches_description_default_create_match)
    String descriptionUserRegular;

    @StringRes(R.string.locked)
    String matchLocked;
    @StringRes(R.string.unlocked)
    String matchUnlocked;

    // Event triggered
    @Observable
    MutableLiveData<Integer> typeUserField;

    /**
     * Throws IllegalStateException when a PUBLIC match is requested by a user who is neither super
     * admin nor bowling center admin. After the view type is chosen, it resets the shared
     * selections and fills matchCreate with defaults: 2 games, 1 attempt, 7 days, and live scoring
     * and highlight off.
     */
    @Exported
    public void setInformation(@FragmentArg final MatchType matchType) {

        // Setup private & public
        if (matchType == MatchType.PUBLIC && !authenticationManager.getCurrentUser().isSuperAdmin() && !authenticationManager.getCurrentUser().isBowlingCenterAdmin()) {
            throw new IllegalStateException("Regular users can't create public matches");
        }

        // PRIVATE gives REGULAR even for admins. For PUBLIC the super admin check comes first, so
        // a user with both roles gets SUPER_ADMIN.
        if (matchType == MatchType.PRIVATE) {
            viewType = ViewType.REGULAR;
        } else {
            if (authenticationManager.getCurrentUser().isSuperAdmin()) {
                viewType = ViewType.SUPER_ADMIN;
            } else {
                viewType = ViewType.BOWLING_CENTER_ADMIN;
            }
        }

        // Clean all bowling centers and users
        bowlingCentersManager.clearCentersToChallenge();
        // Clears selections left over from an earlier form, so onResume_ starts from empty lists
        // unless the BOWLING_CENTER_ADMIN branch below adds a center.
        challengesManager.clearUsersToInviteToMatch();

        // A new LiveData is created on each call, so anything that read getTypeUserField before
        // this call holds the old instance and gets none of the values posted below.
        typeUserField = new MutableLiveData<>();

        // Change date start, now, and change starts in today
        Long tsLong = System.currentTimeMillis() / 1000;
        matchCreate.setStartTime(tsLong.intValue());
        startsDays = 0;
        // -1 replaces the current-time value set two lines above. startInText stores the current
        // time again when it renders the "today" label.
        matchCreate.setStartTime(-1);
        // 60 * 24 * 7 = 10080 minutes, and 10080 / 1440 gives the default remainingDays of 7.
        matchCreate.setDuration(60 * 24 * 7); // Set duration of 7 days defined in minutes
        matchCreate.setGames(2);
        matchCreate.setAttempts(1);
        matchCreate.setShowInLiveScoring(false);
        matchCreate.setHighlighted(false);

        // Posts 3 for REGULAR and 1 for both admin types. postValue hands the value to the main
        // thread, so observers receive it later, not during this call.
        switch (viewType) {

            case REGULAR:
                matchCreate.setPrivacy(MATCH_PRIVATE);
                matchCreate.setDescription(descriptionUserRegular);
                typeUserField.postValue(3);
                break;

            case SUPER_ADMIN:
                matchCreate.setPrivacy(MATCH_PUBLIC);
                matchCreate.setDescription(descriptionUserAdmin);
                typeUserField.postValue(1);
                break;

            case BOWLING_CENTER_ADMIN:

                // With exactly one center, that center is preselected, and selectCenters refuses
                // to open the picker. With several centers the list stays empty, and
                // areAllFieldsFilledForMatch blocks saving until one is chosen. If
                // getBowlingCenter cannot resolve the id, a null entry is added.
                if (authenticationManager.getCurrentUser().getBowlingCenters().size() == 1) { //only select single bowling center
                    BowlingCenter_ bowlingCenter = bowlingCentersManager.getBowlingCenter(authenticationManager.getCurrentUser().getBowlingCenters().get(0));
                    bowlingCentersManager.getBowlingCentersToChallenge().clear();
                    bowlingCentersManager.getBowlingCentersToChallenge().add(bowlingCenter);

                }

                matchCreate.setPrivacy(MATCH_PUBLIC);
                matchCreate.setDescription(descriptionUserAdmin);
                typeUserField.postValue(1);
                break;
        }

    }

    public void onResume_() {

        // Update selected users and collect ids of them only
        selectedUsers = challengesManager.getUsersToInviteToMatch();
        List<Integer> selectedUserIds = new LinkedList<>();
        for (User_ user : challengesManager.getUsersToInviteToMatch()) {
            // Only the user identification numbers go into matchCreate; the full User_ objects
            // stay in selectedUsers for the count badge.
            selectedUserIds.add(user.getUserIdentification());
        }
        matchCreate.setUsers(selectedUserIds);

        // Update selected bowling centers
        selectedCenters = bowlingCentersManager.getBowlingCentersToChallenge();
        List<String> selectedBowlingIds = new LinkedList<>();
        for (BowlingCenter_ selected : selectedCenters) {
            // Null entries are skipped for the id list but still count in selectedCenters.size(),
            // which the center count text and the field check use.
            if (selected != null) {
                selectedBowlingIds.add(selected.getUuid());
            }
        }
        matchCreate.setBowlingCenters(selectedBowlingIds);

        // Populate views
        Action.$Populate(this);
    }

    /**
     * Hidden once any bitmap is assigned, and always hidden for REGULAR.
     */
    @Populate
    public int getAddImageContainerVisibility() {
        return (previousAssignedBitmap != null) ? View.GONE : viewType == ViewType.REGULAR ? View.GONE : View.VISIBLE;
    }

    /**
     * For REGULAR, the first call decodes the default image into previousAssignedBitmap, so later
     * calls take the first branch and saveAction has a photo to send. For admin views the
     * placeholder drawable is returned and the bitmap stays null, which saveAction rejects.
     */
    @Populate
    public Drawable getChallengeCoverImageImageDrawable() {
        if (previousAssignedBitmap != null) {
            return new BitmapDrawable(activity.getResources(), previousAssignedBitmap);
        }

        if (viewType == ViewType.REGULAR) {
            previousAssignedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.personal_user_invite_default_image);
            return imageDefaultUser;
        } else {
            return imageDefaultUserAdmin;
        }
    }

    /**
     * The name title and background switch to the active style only while the name field is
     * selected; the description pair below works the same way.
     */
    @Populate
    public int matchNameTitleTextColor() {
        return selectedField == SET_NAME_FIELD ? colorLightest : colorMiddle;
    }

    @Populate
    public Drawable getChallengeNameBackground() {
        return selectedField == SET_NAME_FIELD ? activeTitleInputButton : inactiveTitleInputButton;
    }

    @Populate
    public int descriptionTitleTextColor() {
        return selectedField == SET_DESCRIPTION_FIELD ? colorLightest : colorMiddle;
    }

    /**
     * Shown for both admin view types, hidden for REGULAR.
     */
    @Populate
    public int centerAdminContainerVisibility() {
        return (viewType == ViewType.BOWLING_CENTER_ADMIN || viewType == ViewType.SUPER_ADMIN) ? View.VISIBLE : View.GONE;
    }

    @Populate
    public Drawable challengeDescriptionBackground() {
        return selectedField == SET_DESCRIPTION_FIELD ? activeDescriptionInputButton : inactiveDescriptionInputButton;
    }

    /**
     * Has a side effect: while startIn is empty, each populate stores the current time in seconds
     * as the start time, so a "today" start follows the last refresh. startsDays() sets a
     * non-empty label and stops these resets.
     */
    @Populate
    public String startInText() {
        if (startIn.equals("")) {
            long tsLong = System.currentTimeMillis() / 1000;
            matchCreate.setStartTime((int) tsLong);
            return activity.getString(R.string.today);
        }

        return startIn;
    }

    @Populate
    public String getRemainingDaysText() {
        if (remainingDays == -1) {
            return activity.getString(R.string.not_set);
        }
        // The count chooses the plural form and is also the format argument. For example, a
        // 4320-minute duration gives 3 and the plural form for three days.
        return activity.getResources().getQuantityString(R.plurals.plural_day, remainingDays, remainingDays);
    }

    @Populate
    public String getGamesNumberText() {

        // -1 means unset and shows the "not set" text; setInformation and setGamesNumber supply
        // real counts.
        if (matchCreate.getGames() == -1) {
            return activity.getResources().getString(R.string.not_set);
        } else {
            return activity.getResources().getQuantityString(R.plurals.plural_number_game, matchCreate.getGames(), matchCreate.getGames());
        }
    }

    @Populate
    public String getNumberOfAttemptsText() {
        if (matchCreate.getAttempts() == -1) {
            return activity.getResources().getString(R.string.not_set);
        } else {
            return activity.getResources().getQuantityString(R.plurals.plural_number_attempt, matchCreate.getAttempts(), matchCreate.getAttempts());
        }
    }

    @Populate
    public int getCodeForMatchVisibility() {
        // The code input is visible only while SET_MATCH_CODE_FIELD is selected.
        // currentCodeVisibility does the opposite, so the input and the current code never show
        // together.
        return selectedField == SET_MATCH_CODE_FIELD ? View.VISIBLE : View.GONE;
    }

    @Populate
    public String currentCodeText() {
        // A null password shows the prompt text instead of the code; any non-null value, including
        // an empty one, shows as the code and gives the locked title.
        return matchCreate.getPassword() != null ? matchCreate.getPassword() : activity.getString(R.string.create_match_set_password);
    }

    @Populate
    public String unlockedTitleText() {
        return matchCreate.getPassword() != null ? matchLocked : matchUnlocked;
    }

    /**
     * Hidden only while the code editor is open; after closeAndSetPassword and for every other
     * selection the current code is shown.
     */
    @Populate
    public int currentCodeVisibility() {
        if (selectedField == SET_MATCH_CODE_WAS_SET) {
            return View.VISIBLE;
        }

        if (selectedField == SET_MATCH_CODE_FIELD) {
            return View.GONE;
        }

        return View.VISIBLE;
    }

    @Populate
    public String getSelectBowlingCentersTitleText() {
        // A single-center admin sees that center's company name as the title. If the center cannot
        // be resolved, or in any other view, the generic title is returned.
        if (viewType == ViewType.BOWLING_CENTER_ADMIN) {
            if (authenticationManager.getCurrentUser().getBowlingCenters().size() == 1) {
                if (bowlingCentersManager.getBowlingCenter(authenticationManager.getCurrentUser().getBowlingCenters().get(0)) != null) {
                    return bowlingCentersManager.getBowlingCenter(authenticationManager.getCurrentUser().getBowlingCenters().get(0)).getCompanyName();
                }
            }
        }

        return activity.getString(R.string.create_match_bowling_centers_title);
    }

    @Populate
    public int getOpenToSelectBowlingCentersVisibility() {
        // Hidden in the same case where selectCenters refuses to open the picker.
        if (viewType == ViewType.BOWLING_CENTER_ADMIN && authenticationManager.getCurrentUser().getBowlingCenters().size() == 1) {
            return View.GONE;
        }

        return View.VISIBLE;
    }

    @Populate
    public String getOpenToSelectBowlingCentersText() {
        // Shows a selected/available ratio, such as "2/15" for a super admin with 2 of 15 centers
        // picked. Admins without the super role are compared against their own centers. Otherwise
        // an empty string is returned.
        if (selectedCenters.size() == 0) {
            return activity.getString(R.string.select);
        } else {
            if (viewType == ViewType.SUPER_ADMIN) {
                return selectedCenters.size() + "/" + bowlingCentersManager.getAllBowlingCenters().size();
            } else if (authenticationManager.getCurrentUser().isBowlingCenterAdmin()) {
                return selectedCenters.size() + "/" + authenticationManager.getCurrentUser().getBowlingCenters().size();
            }
            return "";
        }
    }

    @Populate
    public int getInvitePlayersContainerVisibility() {
        return viewType == ViewType.REGULAR ? View.VISIBLE : View.GONE;
    }

    @Populate
    public int getShouldBeInLiveScoringContainerVisibility() {
        // The live scoring and special event controls and their separators appear only for
        // SUPER_ADMIN; their values default to false in setInformation.
        return viewType == ViewType.SUPER_ADMIN ? View.VISIBLE : View.GONE;
    }

    @Populate
    public int getShouldBeInLiveScoringSeparatorVisibility() {
        return viewType == ViewType.SUPER_ADMIN ? View.VISIBLE : View.GONE;
    }

    @Populate
    public int getIsSpecialEventSeparatorVisibility() {
        return viewType == ViewType.SUPER_ADMIN ? View.VISIBLE : View.GONE;
    }

    @Populate
    public int getIsSpecialEventContainerVisibility() {
        return viewType == ViewType.SUPER_ADMIN ? View.VISIBLE : View.GONE;
    }

    @Populate
    public String getUsersSelectedAmountText() {
        // Empty text when nobody is invited, so the badge shows nothing rather than 0.
        if (selectedUsers.size() > 0) {
            return String.valueOf(selectedUsers.size());
        } else {
            return "";
        }
    }

    @Populate
    public Drawable getPreviewBackground() {
        // The preview background, text color and enabled state all follow
        // areAllFieldsFilledForMatch, so they change together.
        return areAllFieldsFilledForMatch() ? previewActiveButton : previewInactiveButton;
    }

    @Populate
    public int previewTextColor() {
        return areAllFieldsFilledForMatch() ? colorDarkest : colorMiddle;
    }

    @Populate
    public boolean previewEnabled() {
        return areAllFieldsFilledForMatch();
    }

    /**
     * @return false if the admin's single bowling center can't be changed, true if the bowling center selection was opened
     */
    public boolean selectCenters() {
        if (viewType == ViewType.BOWLING_CENTER_ADMIN && authenticationManager.getCurrentUser().getBowlingCenters().size() == 1) {
            // Do nothing
            return false;
        }
        // Marks the center field as selected and refreshes; the picker itself is not opened by
        // this class.
        selectBowlingCenter();
        return true;
    }

    public void saveAction() {

        // The image check comes before the field check, so an admin missing both gets the image
        // message first. REGULAR is not checked here because its bitmap comes from the default
        // cover.
        if (viewType != ViewType.REGULAR && previousAssignedBitmap == null) {
            notifier.notify(R.string.create_match_required_select_match_image);
            return;
        }

        if (!areAllFieldsFilledForMatch()) {
            notifier.notify(R.string.create_match_fill_mandatory_fields);
            return;
        }

        // The bitmap is stored in challengesManager before navigating, because only matchCreate is
        // passed to the preview.
        challengesManager.setPhotoCreateMatch(previousAssignedBitmap);

        navigator.goToMatchPreviewView(matchCreate);
    }

    public void setChallengeBitmap(Bitmap bitmap) {
        // Refreshes views so the add-image container hides and the cover shows the new bitmap.
        previousAssignedBitmap = bitmap;
        Action.$Populate(this);
    }

    public void setGamesNumber(int gamesNumber) {
        matchCreate.setGames(gamesNumber);
        Action.$Populate(this);
    }

    public void setPreviousAssignedBitmap(Bitmap previousAssignedBitmap) {
        // Unlike setChallengeBitmap it does not refresh, so views keep the old image until the
        // next populate.
        this.previousAssignedBitmap = previousAssignedBitmap;
    }

    /**
     * Passing false stores the password without a refresh, leaving the locked title and code text
     * unchanged until the next populate.
     */
    public void setPassword(String password, boolean updatesUI) {
        matchCreate.setPassword(password);
        if (updatesUI) {
            Action.$Populate(this);
        }
    }

    public void remainingDays(int minutes) {
        matchCreate.setDuration(minutes);
        // Integer division truncates partial days. For example, 2000 minutes gives 1 day while
        // matchCreate keeps the full 2000.
        remainingDays = minutes / (60 * 24);
        Action.$Populate(this);
    }

    public void startsDays(int secondsOffset, String startType) {

        // The start is now plus the offset, in epoch seconds, narrowed to int. For example, an
        // offset of 86400 gives tomorrow at this time and startsDays = 1.
        Long tsLong = secondsOffset + (System.currentTimeMillis() / 1000);
        matchCreate.setStartTime(tsLong.intValue());
        startIn = startType;
        startsDays = secondsOffset / 86400;
        Action.$Populate(this);
    }

    public void attempts(int attempts) {
        matchCreate.setAttempts(attempts);
        Action.$Populate(this);
    }

    /**
     * The title must be non-null and non-empty. REGULAR also needs at least one invited user id,
     * taken from matchCreate as set by onResume_. BOWLING_CENTER_ADMIN needs at least one selected
     * center, and null entries count. SUPER_ADMIN needs only the title.
     */
    public boolean areAllFieldsFilledForMatch() {

        boolean title = matchCreate.getTitle() != null && !matchCreate.getTitle().equals("");

        if (viewType == ViewType.REGULAR) {
            if (matchCreate.getUsers() == null || matchCreate.getUsers().size() == 0) {
                return false;
            }
        }

        if (viewType == ViewType.BOWLING_CENTER_ADMIN) {
            if (selectedCenters.size() == 0) {
                return false;
            }
        }

        return title;
    }

    public void nameContainer() {
        selectedField = SET_NAME_FIELD;
        Action.$Populate(this);
    }

    public void setTitleForMatch(String summary) {
        // No refresh here, so the preview button does not reflect the new title until the next
        // populate.
        matchCreate.setTitle(summary);
    }

    public void descriptionContainer() {
        selectedField = SET_DESCRIPTION_FIELD;
        Action.$Populate(this);
    }

    public void setDescriptionForMatch(String description) {
        // description must be non-null. An empty string restores the default text for the current
        // privacy instead of saving a blank description.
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

    public void selectStartDay() {
        // Each select method records one field as current and refreshes, which returns the
        // previously selected input to its inactive style.
        selectedField = SET_START_DAY_FIELD;
        Action.$Populate(this);
    }

    public void selectAttempts() {
        selectedField = SET_ATTEMPTS_FIELD;
        Action.$Populate(this);
    }

    public void selectDuration() {
        selectedField = SET_DURATION_FIELD;
        Action.$Populate(this);
    }

    public void selectGames() {
        selectedField = SET_GAMES_FIELD;
        Action.$Populate(this);
    }

    public void selectPrivacy() {
        selectedField = SET_PASSWORD_PROTECTED;
        Action.$Populate(this);
    }

    public void unlockContainer() {
        selectedField = SET_MATCH_CODE_FIELD;
        Action.$Populate(this);
    }

    public void closeAndSetPassword() {
        // Closing the editor hides the code input and shows the current code or prompt again.
        selectedField = SET_MATCH_CODE_WAS_SET;
        Action.$Populate(this);
    }

    public void updateShouldBeInLiveScoring(boolean shouldBeInLiveScoring) {
        // Stored without a refresh; the special event flag below behaves the same way.
        matchCreate.setShowInLiveScoring(shouldBeInLiveScoring);
    }

    public void updateIsSpecialEvent(boolean isSpecialEvent) {
        matchCreate.setHighlighted(isSpecialEvent);
    }

    public void selectBowlingCenter() {
        selectedField = SET_BOWLING_CENTER_FIELD;
        Action.$Populate(this);
    }

    public void selectUsers() {
        selectedField = SET_USERS_FIELD;
        Action.$Populate(this);
    }

    @Event
    protected void onBackPressed(BackPressed_ event, boolean consumed) {

    }

    /**
     * Null until setInformation has run.
     */
    public ViewType getViewType() {
        return viewType;
    }

    /**
     * Returns the instance created in the latest setInformation call; before that call it is null.
     */
    public MutableLiveData<Integer> getTypeUserField() {
        return typeUserField;
    }
}
