/*
 * Drives the match summary screen by publishing AttemptSummaryUIState values through LiveData.
 * refreshState first emits a loading state, then asks ChallengesManager to load the summary and
 * passes this object as the callback. onSummaryLoaded or onErrorLoadingSummary then replaces that
 * state with ready or error. On success it also caches the leaderboard visibility and the division
 * title that showLeaderboard and share read later. Sharing, link copying and closing are forwarded
 * to SharingManager and the navigator using the stored matchId.
 */
package com.telvolin.view.matches.summary.viewmodel.impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.summary.MatchSummary;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.matches.summary.viewmodel.AttemptSummaryUIState;
import com.telvolin.view.matches.summary.viewmodel.LeaderboardPlayerData;
import com.telvolin.view.matches.summary.viewmodel.MatchSummaryViewModel;
import com.telvolin.view.matches.summary.viewmodel.Summary;
import com.telvolin.view.playing.match.viewmodel.impl.CountryFlagHelper;
import com.telvolin.widgets.util.CustomPrettyTime;

public class MatchSummaryViewModelImpl extends ViewModel implements MatchSummaryViewModel, ChallengesManager.MatchSummaryCallback {

    final int matchId;
    final AuthenticationManager authenticationManager;
    final ChallengesNavigator navigator;
    final ChallengesManager challengesManager;
    final UsersManager usersManager;
    final SharingManager sharingManager;
    final CustomPrettyTime customPrettyTime;
    /**
     * The single source of screen state. Every emission goes through setValue, which LiveData only
     * allows on the main thread, so the manager's callbacks must arrive there.
     */
    private final MutableLiveData<AttemptSummaryUIState> viewStateLiveData = new MutableLiveData<>();
    /**
     * Stays false until a summary has loaded, because onSummaryLoaded is its only writer.
     */
    private boolean showLeaderboard;
    /**
     * Null until the first successful load, so share() called earlier passes a null title.
     */
    private String matchTitle;


    public MatchSummaryViewModelImpl(int matchId,
                                     AuthenticationManager authenticationManager,
                                     ChallengesNavigator tournamentNavigator,
                                     ChallengesManager challengesManager,
                                     UsersManager usersManager,
                                     SharingManager sharingManager,
                                     CustomPrettyTime customPrettyTime) {
        this.matchId = matchId;
        this.authenticationManager = authenticationManager;
        this.navigator = tournamentNavigator;
        this.challengesManager = challengesManager;
        this.usersManager = usersManager;
        this.sharingManager = sharingManager;
        this.customPrettyTime = customPrettyTime;
    }

    @Override
    public void copyLeaderboardLinkToClipBoard() {
        this.sharingManager.copyLinkToClipboard(matchId);
    }

    @Override
    public void share() {
        // Uses the cached division as the title. The fixed "matchDetails" string is passed through
        // to SharingManager unchanged.
        this.sharingManager.share(matchId, matchTitle, "matchDetails");
    }

    @Override
    public void refreshState() {
        // The loading state goes out before the request starts, so observers see loading even if
        // the callback fires right away.
        emitLoadingState();
        challengesManager.loadMatchSummary(matchId, this);
    }

    @Override
    public void onSummaryLoaded(MatchSummary matchSummary) {
        // Cache the leaderboard flag and title before emitting, so observers reacting to the ready
        // state already read the new values.
        this.showLeaderboard = matchSummary.showLeaderboard();
        this.matchTitle = matchSummary.getDivision();
        // Builds the view summary, including player data and formatted expiry, then replaces
        // whatever state was showing.
        viewStateLiveData.setValue(AttemptSummaryUIStateImpl.ready(getSummary(matchSummary)));
    }

    @Override
    public void onErrorLoadingSummary() {
        viewStateLiveData.setValue(AttemptSummaryUIStateImpl.error());
    }

    @Override
    public Summary getSummary(MatchSummary matchSummary) {
        // Bundles the raw model with derived leaderboard data and a human-readable expiry string
        // from CustomPrettyTime.
        return new SummaryImpl(
                matchSummary,
                extractPlayerData(matchSummary),
                customPrettyTime.formatEndingTime(matchSummary.getExpires())
        );
    }

    @Override
    public boolean showLeaderboard() {
        return showLeaderboard;
    }

    @Override
    public LiveData<AttemptSummaryUIState> uiState() {
        return viewStateLiveData;
    }

    @Override
    public void close() {
        navigator.finish();
    }

    /**
     * Assembles the current user's leaderboard row, mostly from the best attempt, which must be
     * non-null here. The user id and avatar come from the logged-in account rather than from the
     * summary.
     */
    private LeaderboardPlayerData extractPlayerData(MatchSummary matchSummary) {
        Integer differenceCutScore = matchSummary.getBestAttempt().getDifferenceCutScore();
        int userId = authenticationManager.getUserId();
        // Plain concatenation, so a null part appears as the text "null". For example, first name
        // "A" and a null last name give "A null".
        String userFullName = matchSummary.getFirstName() + " " + matchSummary.getLastName();
        int leaderboardPosition = matchSummary.getBestAttempt().getPosition();
        String countryCode = matchSummary.getCountry();
        int countryFlagBackgroundResource = getCountryFlagBackgroundResource(countryCode);
        int score = matchSummary.getBestAttempt().getTotalScore();
        // Looks up the user id again instead of reusing userId; both calls read the same manager.
        String userAvatarThumbnailUrl = usersManager.getUserAvatarThumbnailUrl(authenticationManager.getUserId());
        int hcpUsed = matchSummary.getBestAttempt().gethcpUsed();

        return new LeaderboardPlayerData(
                differenceCutScore,
                userId,
                userFullName,
                leaderboardPosition,
                countryCode,
                countryFlagBackgroundResource,
                score,
                userAvatarThumbnailUrl,
                hcpUsed,
                matchSummary.getHasAttemptsLeft()
                );
    }

    /**
     * Maps a country code to a flag drawable id. A null or empty code gives -1, so callers must
     * treat -1 as "no flag".
     */
    private int getCountryFlagBackgroundResource(String countryCode) {
        if(countryCode != null && !countryCode.isEmpty()) {
            return CountryFlagHelper.getFlagMasterResID(countryCode);
        }

        return -1;
    }

    private void emitLoadingState() {
        viewStateLiveData.setValue(AttemptSummaryUIStateImpl.loading());
    }
}
