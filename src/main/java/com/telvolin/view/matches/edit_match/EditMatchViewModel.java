/*
 * Backs the edit-match screen. setChallenge copies a loaded match into the pending MatchUpdate_
 * request and picks a view type: private matches get REGULAR, other matches get SUPER_ADMIN or
 * BOWLING_CENTER_ADMIN from the current user's role. It also sets the toolbar title and, for
 * private matches, loads the invited players asynchronously. The getters derive labels, colors,
 * backgrounds and visibilities from selectedField, viewType and matchToUpdate. saveAction
 * validates the request, adds the owner and sends the update; the manager callbacks then remove or
 * upload an image before navigating back. setChallenge must run before the getters that read
 * mChallenge, viewType or isError.
 */
package com.telvolin.view.matches.edit_match;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.R;
import com.telvolin.helper.ActivationHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.User_;
import com.telvolin.model.matches.MatchUpdate_;
import com.telvolin.model.matches.Match_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainNavigator;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.matches.create.CreateMatchViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

public class EditMatchViewModel implements ChallengesManager.MatchUpdateCallback, ChallengesManager.MatchDeleteCallback, ChallengesManager.MatchImageUploadCallback {

	/**
	 * Codes compared against selectedField to decide which input is highlighted and which code
	 * views are shown; the initial selectedField of 0 matches none of them.
	 */
	static final int SET_ATTEMPTS_FIELD = 6;
	static final int SET_BOWLING_CENTER_FIELD = 10;
	static final int SET_DESCRIPTION_FIELD = 2;
	static final int SET_DURATION_FIELD = 4;
	static final int SET_GAMES_FIELD = 5;
	static final int SET_MATCH_CODE_FIELD = 7;
	static final int SET_MATCH_CODE_WAS_SET = 8;
	static final int SET_NAME_FIELD = 1;
	static final int SET_PASSWORD_PROTECTED = 9;
	static final int SET_START_DAY_FIELD = 3;
	static final int SET_USERS_FIELD = 11;

	int selectedField = 0;

	/**
	 * Request body sent by saveAction; filled from the challenge in setChallenge and changed in
	 * place by the setters.
	 */
	final MatchUpdate_ matchToUpdate = new MatchUpdate_();

	/**
	 * Match length in days, 7 until setChallenge derives it from the start and expiry times; -1
	 * makes getRemainingDaysText show the not-set text.
	 */
	int remainingDays = 7;

	int startsDays = -1;

	/**
	 * Formatted start date; while empty, startInText treats the start as the current moment.
	 */
	String startIn = "";

	int colorDarkest;

	int colorMiddle;

	int colorLightest;

	Drawable activeDescriptionInputButton;

	Drawable inactiveDescriptionInputButton;

	Drawable activeTitleInputButton;

	Drawable inactiveTitleInputButton;

	Drawable activeButton;

	Drawable inactiveButton;

	Drawable previewActiveButton;

	Drawable previewInactiveButton;

	Drawable inactiveButtonBig;

	Match_ match;

	MutableLiveData<Boolean> isError;

	MatchTournamentEvent mChallenge;

	CountryManager countryManager;

	ChallengesManager challengesManager;

	AuthenticationManager authenticationManager;

	BowlingCentersManager bowlingCentersManager;

	protected CreateMatchViewModel.ViewType viewType;

	BaseNotifier notifier;

	MainNavigator mainNavigator;

	int idPhotoChallenge;

	AppCompatActivity activity;

	Uri previousAssignedUri;

	List<BowlingCenter_> selectedCenters;

	List<User_> selectedUsers;

	SingleLiveEvent<String> titleForToolbar;

	String matchUnlocked;

	String matchLocked;

	String titleLocalMatch;

	String titleGlobalMatch;

	String titlePrivateMatch;

	String descriptionUserRegular;

	String descriptionUserAdmin;

	/**
	 * Players other than the current user, loaded for a private match; it is cleared and refilled
	 * in place, so the list returned by getOriginalPlayersInMatch keeps seeing the latest load.
	 */
	final List<User_> originalPlayersInMatch = new ArrayList<>();

	/**
	 * When true, onMatchUpdate removes the server image instead of uploading one.
	 */
	boolean removePhoto;

	public void onResume_() {

	}

	/**
	 * Name label uses the lightest color while the name field is selected, otherwise the middle
	 * color.
	 */
	public int matchNameTitleTextColor() {
		return selectedField == SET_NAME_FIELD ? colorLightest : colorMiddle;
	}

	public Drawable getChallengeNameBackground() {
		return selectedField == SET_NAME_FIELD ? activeTitleInputButton : inactiveTitleInputButton;
	}

	public String getChallengeNameText() {
		if (matchToUpdate.getTitle() != null) {
			return matchToUpdate.getTitle();
		}
		return activity.getResources().getString(R.string.not_set);
	}

	public boolean getLHCPSelected() {
		return matchToUpdate.getHcp();
	}

	public int descriptionTitleTextColor() {
		return selectedField == SET_DESCRIPTION_FIELD ? colorLightest : colorMiddle;
	}

	/**
	 * Without a description, non-REGULAR view types show the admin default text and REGULAR shows
	 * the regular default.
	 */
	public String getChallengeDescriptionText() {
		if (matchToUpdate.getDescription() != null) {
			return matchToUpdate.getDescription();
		} else {
			if (viewType != CreateMatchViewModel.ViewType.REGULAR)
				return descriptionUserAdmin;
			return descriptionUserRegular;
		}
	}

	public Drawable challengeDescriptionBackground() {
		return selectedField == SET_DESCRIPTION_FIELD ?
				activeDescriptionInputButton : inactiveDescriptionInputButton;
	}

	/**
	 * Reading this label while no start date is set also writes the current Unix time in seconds
	 * into matchToUpdate, so a match shown as today starts at the moment the text is bound.
	 */
	public String startInText() {
		if (startIn.isEmpty()) {
			long unixTime = System.currentTimeMillis() / 1000L;
			matchToUpdate.setStartTime((int) unixTime);
			return activity.getResources().getString(R.string.today);
		}
		return startIn;
	}

	public String getRemainingDaysText() {
		if (remainingDays == -1) {
			return activity.getResources().getString(R.string.not_set);
		}
		// remainingDays both selects the plural form and fills its placeholder, so 1 gives the
		// singular form and 7 the plural.
		return activity.getResources().getQuantityString(R.plurals.plural_day, remainingDays, remainingDays);
	}

	public String getGamesNumberText() {
		if (matchToUpdate.getGames() == -1) {
			return activity.getResources().getString(R.string.not_set);
		}
		return activity.getResources().getQuantityString(R.plurals.plural_number_game, matchToUpdate.getGames(), matchToUpdate.getGames());
	}

	public int centerAdminContainerVisibility() {
		return viewType == CreateMatchViewModel.ViewType.BOWLING_CENTER_ADMIN || viewType == CreateMatchViewModel.ViewType.SUPER_ADMIN ? View.VISIBLE : View.GONE;
	}

	public String getNumberOfAttemptsText() {
		if (matchToUpdate.getAttempts() == -1) {
			return activity.getResources().getString(R.string.not_set);
		}
		// The attempts text is lowercased with the device locale after pluralizing.
		return activity.getResources().getQuantityString(R.plurals.plural_number_attempt, matchToUpdate.getAttempts(), matchToUpdate.getAttempts()).toLowerCase(Locale.getDefault());
	}

	public int getCodeForMatchVisibility() {
		return selectedField == SET_MATCH_CODE_FIELD ? View.VISIBLE : View.GONE;
	}

	public String currentCodeText() {
		if (matchToUpdate.getPassword() != null) {
			return matchToUpdate.getPassword();
		}
		return activity.getResources().getString(R.string.create_match_set_password);
	}

	public String getUsersSelectedAmountText() {
		if (selectedUsers.size() > 0) {
			return String.valueOf(selectedUsers.size());
		} else {
			return "";
		}
	}

	public String unlockedTitleText() {
		if (matchToUpdate.getPassword() != null) {
			return matchLocked;
		}
		return matchUnlocked;
	}

	/**
	 * The current code stays visible except while the code-entry field itself is open;
	 * SET_MATCH_CODE_WAS_SET and every other value give VISIBLE.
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
	 * A bowling-center admin with exactly one center sees that center's company name; if the
	 * manager cannot find that center, the generic title is used.
	 */
	public String getSelectBowlingCentersTitleText() {
		if (viewType == CreateMatchViewModel.ViewType.BOWLING_CENTER_ADMIN && authenticationManager.getCurrentUser().getBowlingCenters().size() == 1) {
			BowlingCenter_ bc = bowlingCentersManager.getBowlingCenter(authenticationManager.getCurrentUser().getBowlingCenters().get(0));
			if (bc != null) {
				return bc.getCompanyName();
			}
		}
		return activity.getResources().getString(R.string.create_match_bowling_centers_title);
	}

	public int getOpenToSelectBowlingCentersVisibility() {
		return viewType == CreateMatchViewModel.ViewType.BOWLING_CENTER_ADMIN && authenticationManager.getCurrentUser().getBowlingCenters().size() == 1 ? View.GONE : View.VISIBLE;
	}

	/**
	 * Shows selected/total: super admins count against all centers, center admins against their
	 * own, so 2 chosen of 5 gives "2/5"; any other user with a selection gets an empty string.
	 */
	public String getOpenToSelectBowlingCentersText() {
		if (selectedCenters.size() == 0) {
			return activity.getResources().getString(R.string.select);
		} else if (viewType == CreateMatchViewModel.ViewType.SUPER_ADMIN) {
			return selectedCenters.size() + "/" + bowlingCentersManager.getAllBowlingCenters().size();
		} else if (authenticationManager.getCurrentUser().isBowlingCenterAdmin()) {
			return selectedCenters.size() + "/" +authenticationManager.getCurrentUser().getBowlingCenters().size();
		} else {
			return "";
		}
	}

	public int getInvitePlayersContainerVisibility() {
		return viewType == CreateMatchViewModel.ViewType.REGULAR ? View.VISIBLE : View.GONE;
	}

	public int getShouldBeInLiveScoringContainerVisibility() {
		return viewType == CreateMatchViewModel.ViewType.SUPER_ADMIN ? View.VISIBLE : View.GONE;
	}

	public int getShouldBeInLiveScoringSeparatorVisibility() {
		return viewType == CreateMatchViewModel.ViewType.SUPER_ADMIN ? View.VISIBLE : View.GONE;
	}

	public int getIsSpecialEventSeparatorVisibility() {
		return viewType == CreateMatchViewModel.ViewType.SUPER_ADMIN ? View.VISIBLE : View.GONE;
	}

	public int getIsSpecialEventContainerVisibility() {
		return viewType == CreateMatchViewModel.ViewType.SUPER_ADMIN ? View.VISIBLE : View.GONE;
	}

	/**
	 * Single-center admins have a fixed center, so the selector is not opened and false is
	 * returned; otherwise it opens and true is returned.
	 */
	public boolean selectCenters() {
		if (viewType == CreateMatchViewModel.ViewType.BOWLING_CENTER_ADMIN && authenticationManager.getCurrentUser().getBowlingCenters().size() == 1) {
			return false;
		} else {
			selectBowlingCenter();
		}
		return true;
	}

	public void selectBowlingCenter() {

	}

	public void selectStartDay() {

	}

	public void selectDuration() {

	}

	public void selectGames() {

	}

	public void selectAttempts() {

	}

	public void selectPrivacy() {

	}

	public void unlockContainer() {

	}

	public void descriptionContainer() {

	}

	public void nameContainer() {

	}

	public void closeAndSetPassword() {

	}

	public void selectPasswordProtected() {

	}

	public void centerContainer(BowlingCenter_ model) {

	}

	public void selectUsers() {

	}

	public void saveAction() {
		// Non-regular matches need an image, either the challenge's fixed image URL or a newly
		// picked URI; the image check runs before the field check.
		if ((viewType != CreateMatchViewModel.ViewType.REGULAR) && (mChallenge.getFixedImageUrl() == null && previousAssignedUri == null)) {
			notifier.notify(activity.getResources().getString(R.string.create_match_required_select_match_image));
		} else if (!areAllFieldsFilledForMatch()) {
			notifier.notify(activity.getResources().getString(R.string.create_match_fill_mandatory_fields));
		} else {
			// The owner is inserted at the front of the user list when absent, so the update keeps
			// them among the players.
			if (!matchToUpdate.getUsers().contains(mChallenge.getOwner().getUserIdentification())) {
				matchToUpdate.getUsers().add(0, mChallenge.getOwner().getUserIdentification());
			}
			// The pending URI is stored in the manager before the update, because onMatchUpdate
			// reads it back to decide whether to upload.
			challengesManager.setPhotoUriForMatch(previousAssignedUri);
			challengesManager.updateMatch(mChallenge.getId(), matchToUpdate,  this);
		}
	}

	/**
	 * The result arrives in onMatchDelete or onFailToDeleteMatch.
	 */
	public void deleteAction() {
		challengesManager.deleteMatch(mChallenge.getId(), this);
	}

	public void startsDays(int secondsOffset, String startIn) {

	}

	public void setUri(final Uri uri) {

	}

	public void remainingDays(int minutes) {

	}

	public void attempts(int number) {

	}

	public void setGamesNumber(int number) {

	}

	public void setPassword(String password, boolean shouldPopulate) {

	}

	/**
	 * Linear search by UUID through the manager's centers chosen for the challenge, returning the
	 * index of the first match or -1.
	 */
	public int isSelectedCenter(BowlingCenter_ model) {
		 for (int i = 0; i < bowlingCentersManager.getBowlingCentersToChallenge().size(); i++) {
			if (bowlingCentersManager.getBowlingCentersToChallenge().get(i).getUuid().equals(model.getUuid())) {
				return i;
			}
		}
		 return -1;
	}

	/**
	 * The title must be non-empty for every view type. REGULAR also needs at least one user,
	 * BOWLING_CENTER_ADMIN needs at least one selected center, and SUPER_ADMIN needs only the
	 * title.
	 */
	public boolean areAllFieldsFilledForMatch() {
		boolean areFieldsFilled = (matchToUpdate.getTitle() != null && !matchToUpdate.getTitle().isEmpty());
		if (viewType == CreateMatchViewModel.ViewType.REGULAR) {
			if (matchToUpdate.getUsers() == null || matchToUpdate.getUsers().size() == 0) {
				return false;
			}
		} else if (viewType == CreateMatchViewModel.ViewType.BOWLING_CENTER_ADMIN) {
			if (selectedCenters.size() == 0) {
				return false;
			}
		}
		return areFieldsFilled;
	}

	public void setTitleForMatch(String title) {
		matchToUpdate.setTitle(title);
	}

	public void setHCP(boolean value) {
		matchToUpdate.setHcp(value);
	}

	/**
	 * An empty input is replaced by the role's default description rather than stored empty; a
	 * null input throws NullPointerException.
	 */
	public void setDescriptionForMatch(String description) {
		if (description.isEmpty()) {
			if (viewType == CreateMatchViewModel.ViewType.REGULAR) {
				matchToUpdate.setDescription(descriptionUserRegular);
			} else {
				matchToUpdate.setDescription(descriptionUserAdmin);
			}
		} else {
			matchToUpdate.setDescription(description);
		}
	}

	public void updateShouldBeInLiveScoring(boolean isChecked) {
		matchToUpdate.setShowInLiveScoring(isChecked);
	}

	public void updateIsSpecialEvent(boolean isChecked) {
		matchToUpdate.setHighlighted(isChecked);
	}

	/**
	 * A null challenge leaves every field unchanged.
	 */
	public void setChallenge(MatchTournamentEvent challenge, boolean isHighLighted) {
		if (challenge != null) {
			mChallenge = challenge;
			idPhotoChallenge = challenge.getCoverImageId();
			// Start and expiry are in seconds, so they are multiplied by 1000 for Date.
			remainingDays = ActivationHelper.getDifferenceDays(new Date(mChallenge.getStartsAt() * 1000L), (new Date(mChallenge.getExpiresAt() * 1000L)));
			matchToUpdate.setGames(mChallenge.getGames());
			matchToUpdate.setAttempts(mChallenge.getAttempts());
			matchToUpdate.setTitle(mChallenge.getTitle());
			matchToUpdate.setPrivacy(mChallenge.getPrivacy());
			matchToUpdate.setDescription(mChallenge.getDescription());
			// Duration is stored in minutes, so 7 days gives 7 * 24 * 60 = 10080.
			matchToUpdate.setDuration(remainingDays * 24 * 60);
			matchToUpdate.setShowInLiveScoring(mChallenge.getShowInLivescoring());
			matchToUpdate.setHcp(mChallenge.getHcp());
			matchToUpdate.setHighlighted(isHighLighted);
			matchToUpdate.setStartTime(mChallenge.getStartsAt());
			Date date = new Date();
			date.setTime(mChallenge.getStartsAt() * 1000L);
			startIn = new SimpleDateFormat("EEE dd MMM", Locale.getDefault()).format(date);

			// isError is recreated on each call, so observers must subscribe after setChallenge to
			// receive errors.
			isError = new MutableLiveData<>();


			// Private matches are edited as REGULAR whatever the user's role; other matches are
			// SUPER_ADMIN for super admins and BOWLING_CENTER_ADMIN for everyone else.
			if (matchToUpdate.getPrivacy().equals("private")) {
				viewType = CreateMatchViewModel.ViewType.REGULAR;
				titleForToolbar.setValue(titlePrivateMatch);
			} else {
				if (authenticationManager.getCurrentUser().isSuperAdmin()) {
					viewType = CreateMatchViewModel.ViewType.SUPER_ADMIN;
					titleForToolbar.setValue(titleGlobalMatch);
				} else {
					viewType = CreateMatchViewModel.ViewType.BOWLING_CENTER_ADMIN;
					titleForToolbar.setValue(titleLocalMatch);
				}
			}

			// Picks up a photo URI kept in the manager from an earlier selection.
			previousAssignedUri = challengesManager.getPhotoUriForMatch();

			if (viewType == CreateMatchViewModel.ViewType.REGULAR) {
				// Players load asynchronously, so originalPlayersInMatch stays empty until this
				// callback runs.
				challengesManager.loadUserOfMatch(challenge.getId(), new ChallengesManager.LoadUserOfMatchCallback() {
					@Override
					public void onUsersForMatchLoaded(List<User_> users) {
						List<User_> usersToInvite = new LinkedList<>();
						for (User_ user: users) {
							// The current user is filtered out so only other players are offered
							// as invitees.
							if (authenticationManager.getUserId() != user.getUserIdentification()) {
								usersToInvite.add(user);
							}
						}
						originalPlayersInMatch.clear();
						originalPlayersInMatch.addAll(usersToInvite);
						challengesManager.setUsersToInviteToMatch(usersToInvite);
						// Triggers onResume_ after the loaded players have been stored.
						onResume_();
					}

					@Override
					public void onFailedToLoad() {
						// postValue lets this callback set the error flag from a background
						// thread.
						isError.postValue(true);
						notifier.notify(activity.getResources().getString(R.string.error_handling_error_occurred));
					}
				});
			}

			// Restricted center UUIDs are resolved to objects and stored in the manager as the
			// current selection.
			if (mChallenge.getRestrictedTo().getBowlingCenters() != null) {
				bowlingCentersManager.setBowlingCenterSelectedForChallenge(getBowlingCenterToMatch(mChallenge.getRestrictedTo().getBowlingCenters()));
			}
		}
	}

	/**
	 * UUIDs the manager cannot resolve are skipped, so the result can be shorter than the input.
	 */
	public List<BowlingCenter_> getBowlingCenterToMatch(List<String> uuidBowlingCenter) {
		List<BowlingCenter_> bowlingCenters = new ArrayList<>();
		for (String uuid : uuidBowlingCenter) {
			BowlingCenter_ bowlingCenter = bowlingCentersManager.getBowlingCenter(uuid);
			if (bowlingCenter != null) {
				bowlingCenters.add(bowlingCenter);
			}
		}
		return bowlingCenters;
	}

	/**
	 * After a successful update, a requested removal deletes the image; otherwise a pending URI is
	 * uploaded, and with neither the screen goes back. Image results arrive in onSuccess or
	 * onFailToMatchImageUpload.
	 */
	public void onMatchUpdate() {
		if (removePhoto) {
			challengesManager.removeImageFromMatch(mChallenge.getId(), this);
		} else {
			Uri uri = challengesManager.getPhotoUriForMatch();
			if (uri != null) {
				challengesManager.uploadImageForMatch(mChallenge.getId(), uri, this);
			} else {
				mainNavigator.goBack();
			}
		}
	}

	public void onFailToUpdateMatch(String error) {
		isError.postValue(true);
		notifier.notify(error);
	}

	public void onMatchDelete() {
		// Clears the stored photo URI so it does not carry over to the next match.
		challengesManager.setPhotoUriForMatch(null);
		mainNavigator.returnToPlayingView();
	}

	public void onFailToDeleteMatch(String code) {
		isError.postValue(true);
		notifier.notify(code);
	}

	/**
	 * Runs after an image upload or removal succeeds; clears the pending URI before leaving the
	 * screen.
	 */
	public void onSuccess() {
		challengesManager.setPhotoUriForMatch(null);
		mainNavigator.goBack();
	}

	public void onFailToMatchImageUpload(String error) {
		isError.postValue(true);
		notifier.notify(error);
	}

	/**
	 * Also forgets the picked URI, so saveAction's image check then fails for non-regular matches
	 * unless the challenge has a fixed image URL.
	 */
	public void removePhotoFromMatch() {
		removePhoto = true;
		removePreviousUri();
	}


	/**
	 * A match is fully editable only while it has not been played.
	 */
	public boolean isMatchFullEditable() {
		return !mChallenge.hasBeenPlayed();
	}

	public void removePreviousUri() {
		previousAssignedUri = null;
	}

	public MutableLiveData<Boolean> getIsError() {
		return isError;
	}

	public MutableLiveData<String> getTitleForToolbar() {
		return titleForToolbar;
	}

	public CreateMatchViewModel.ViewType getViewType() {
		return viewType;
	}

	public List<User_> getOriginalPlayersInMatch() {
		return originalPlayersInMatch;
	}
}
