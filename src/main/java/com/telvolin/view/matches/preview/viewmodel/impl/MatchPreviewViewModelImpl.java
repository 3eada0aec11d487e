/*
 * Builds the preview of a match about to be created and then drives its creation. On construction,
 * init reads the invited users, the pending photo URI and the MatchCreate_ settings, formats them
 * into a MatchToCreate and publishes it as UI state with status DEFAULT. createMatch sets CREATING
 * and hands the request to ChallengesManager. The created-match callback stores the new id, then
 * either uploads the pending photo or goes straight to the share screen. After an upload failure,
 * the view can call retryImageUpload or skipImageUpload, and both rely on the stored id.
 */
package com.telvolin.view.matches.preview.viewmodel.impl;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.User_;
import com.telvolin.model.matches.MatchCreate_;
import com.telvolin.model.matches.Match_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.matches.preview.viewmodel.MatchPreviewUiState;
import com.telvolin.view.matches.preview.viewmodel.MatchPreviewViewModel;
import com.telvolin.view.play.newer.common.BaseMatch;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class MatchPreviewViewModelImpl extends ViewModel implements MatchPreviewViewModel {

    /**
     * Set once in init and not changed afterwards in this class.
     */
    final MutableLiveData<MatchPreviewUiState> uiState = new MutableLiveData<>();
    final MatchCreate_ matchCreate;
    final ChallengesManager challengesManager;
    final AuthenticationManager authenticationManager;
    final ChallengesHelper challengesHelper;
    final ChallengesNavigator navigator;
    final BowlingCentersManager bowlingCentersManager;
    /**
     * Privacy value that marks a match as public; any other value counts as private.
     */
    final String TYPE_MATCH_PUBLIC = "public";
    /**
     * Starts at DEFAULT, becomes CREATING on createMatch, then one of the error states on failure.
     * On success it stays CREATING while navigation leaves the screen.
     */
    final MutableLiveData<CreateMatchStatus> createMatchStatus = new MutableLiveData<>();
    private final AnalyticsManager analyticsManager;
    /**
     * Id of the new match, zero until onMatchCreated runs. Both the retry upload and navigation to
     * the share screen read it.
     */
    int idOfCreatedMatch;


    public MatchPreviewViewModelImpl(MatchCreate_ matchCreate, AuthenticationManager authenticationManager,
                                     ChallengesHelper challengesHelper, ChallengesManager challengesManager,
                                     ChallengesNavigator navigator, BowlingCentersManager bowlingCentersManager,
                                     AnalyticsManager analyticsManager) {
        this.matchCreate = matchCreate;
        this.authenticationManager = authenticationManager;
        this.challengesHelper = challengesHelper;
        this.challengesManager = challengesManager;
        this.navigator = navigator;
        this.bowlingCentersManager = bowlingCentersManager;
        this.analyticsManager = analyticsManager;
        // Field initializers have already run, so both LiveData objects and both callbacks exist
        // when init publishes the first values.
        init();
    }

    /**
     * The pending photo URI is read from ChallengesManager when the callback fires. With no photo,
     * the flow skips the upload and goes straight to sharing.
     */
    final ChallengesManager.MatchCreatedCallback matchCreatedCallback = new ChallengesManager.MatchCreatedCallback() {

        @Override
        public void onMatchCreated(Match_ match) {
            idOfCreatedMatch = match.getId();
            Uri uri = challengesManager.getPhotoUriForMatch();
            if (uri != null) {
                idOfCreatedMatch = match.getId();
                challengesManager.uploadImageForMatch(idOfCreatedMatch, uri, imageUploadCallback);
            } else {
                goToShareMatchScreen();
            }
        }

        @Override
        public void onFailToCreateMatch() {
            createMatchStatus.setValue(CreateMatchStatus.ERROR);
        }

        @Override
        public void onUserNotAllowedToCreateMatch() {
            createMatchStatus.setValue(CreateMatchStatus.NOT_ALLOWED_TO_CREATE_MATCH);
        }
    };

    /**
     * A successful upload leads to sharing. A failure only changes the status and leaves
     * idOfCreatedMatch in place for a retry.
     */
    final ChallengesManager.MatchImageUploadCallback imageUploadCallback = new ChallengesManager.MatchImageUploadCallback() {

        @Override
        public void onSuccess() {
            goToShareMatchScreen();
        }

        @Override
        public void onFailToMatchImageUpload(String errorMessage) {
            createMatchStatus.setValue(CreateMatchStatus.ERROR_UPLOADING_IMAGE);
        }
    };

    /**
     * Opens the created-match view with the new id and the match password, clears the stored photo
     * URI in ChallengesManager, then finishes the current screen.
     */
    private void goToShareMatchScreen() {
        navigator.goToCreatedMatchView(idOfCreatedMatch, matchCreate.getPassword());
        challengesManager.setPhotoUriForMatch(null);
        navigator.finish();

    }


    /**
     * The status goes to CREATING before the request so the view can show progress; the outcome
     * arrives through matchCreatedCallback.
     */
    @Override
    public void createMatch() {
        createMatchStatus.setValue(CreateMatchStatus.CREATING);
        challengesManager.createMatch(matchCreate, matchCreatedCallback);
    }

    /**
     * Uploads again against the id saved by onMatchCreated. When no photo URI is stored, the call
     * does nothing.
     */
    @Override
    public void retryImageUpload() {
        Uri uri = challengesManager.getPhotoUriForMatch();
        if (uri != null) {
            challengesManager.uploadImageForMatch(idOfCreatedMatch, uri, imageUploadCallback);
        }


    }

    /**
     * Goes to sharing without an image, using the id already saved.
     */
    @Override
    public void skipImageUpload() {
        goToShareMatchScreen();
    }

    /**
     * True when the current user is either a super admin or a bowling center admin.
     */
    @Override
    public boolean isAnUserAdmin() {
        return authenticationManager.getCurrentUser().isSuperAdmin() || authenticationManager.getCurrentUser().isBowlingCenterAdmin();
    }


    /**
     * Copies the invited users, maps them to display names, then inserts the current user's name
     * at index 0 so the creator leads the list. Example: invited A and B give [Me, A, B].
     */
    private void init() {
        List<User_> playersInvited = new LinkedList<>(challengesManager.getUsersToInviteToMatch());
        List<String> playersNames = new LinkedList<>();
        for (User_ u : playersInvited) {
            playersNames.add(u.getCompleteName());
        }

        playersNames.add(0, authenticationManager.getCurrentUser().getCompleteName());

        // Every setting is turned into display text here, so the UI state carries only strings, a
        // URI, a privacy flag and a lock state.
        MatchToCreate match = new MatchToCreate(
                playersNames,
                challengesManager.getPhotoUriForMatch(),
                matchCreate.getTitle(),
                matchCreate.getDescription(),
                geTitleOfPlayersListSection(matchCreate),
                String.valueOf(matchCreate.getGames()),
                String.valueOf(matchCreate.getAttempts()),
                getTimeRemaining(matchCreate),
                getStartDate(matchCreate),
                isPrivate(matchCreate),
                lockState(matchCreate)
        );

        uiState.setValue(MatchPreviewUiStateImpl.ready(match));
        createMatchStatus.setValue(CreateMatchStatus.DEFAULT);

    }

    /**
     * Any non-empty password locks the match; a null or empty password leaves it unlocked.
     */
    private BaseMatch.LockState lockState(MatchCreate_ matchCreate) {
        if (matchCreate.getPassword() != null && !matchCreate.getPassword().isEmpty()) {
            return BaseMatch.LockState.LOCKED_BLOCKED;
        }
        return BaseMatch.LockState.NOT_LOCKED ;
    }

    /**
     * Public matches label the list with the plain players text; every other privacy value uses
     * the regular-user players info text.
     */
    private String geTitleOfPlayersListSection(MatchCreate_ matchCreate) {
        if (matchCreate.getPrivacy().equals(TYPE_MATCH_PUBLIC))
            return challengesHelper.getTextForResource(R.string.players);
        else return challengesHelper.getTextForResource(R.string.matches_title_players_info_regular_user);
    }

    /**
     * Only an exact, case-sensitive "public" counts as public.
     */
    private boolean isPrivate(MatchCreate_ matchCreate) {

        return !matchCreate.getPrivacy().equals(TYPE_MATCH_PUBLIC);
    }

    /**
     * Integer division rounds down to whole days, and the count picks the plural form of the day
     * text. For example, 2880 gives 2 and 2000 gives 1.
     */
    private String getTimeRemaining(MatchCreate_ matchCreate) {
        // duration is in minutes; 1440 minutes per day
        int quantity = matchCreate.getDuration() / 1440;
        return challengesHelper.getPluralTextForResource(R.plurals.plural_day, quantity);
    }

    /**
     * The start time is read as seconds since the epoch and formatted as day plus full month name
     * in the device locale, such as "05 March". With no start time, or no settings at all, the
     * "today" text is returned.
     */
    private String getStartDate(MatchCreate_ matchCreate) {


        if (matchCreate!= null && matchCreate.getStartTime()!= null) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            // The 1000L literal makes the product a long, so the conversion to milliseconds does
            // not overflow int.
            calendar.setTimeInMillis(matchCreate.getStartTime().intValue() * 1000L);
            return sdf.format(calendar.getTime());
        }
        return challengesHelper.getTextForResource(R.string.today);
    }

    /**
     * Returned as LiveData so observers can read but not set values.
     */
    @Override
    public LiveData<MatchPreviewUiState> getUiStateLiveData() {
        return uiState;
    }

    @Override
    public LiveData<CreateMatchStatus> getCreateMatchStatusLiveData() {
        return createMatchStatus;
    }
}
