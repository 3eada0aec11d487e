/*
 * View model behind the confirm-player screen. setInformation stores the bowling center and the
 * chosen game and starts loading games. onGamesUnclaimedLoaded matches that game in the unclaimed
 * list and updates its completed throws, the loading flag and goToStartPlay. confirmPlayer either
 * reloads or starts a claim, which a sticky ClaimProcessStatus event keeps to one at a time. The
 * archive-folder result in onUserArchiveOperation then claims a plain game directly, or builds a
 * ChallengePlay_ and claims the challenge, joining or accepting it first when its server status is
 * null. challengeClaimed records the claim ids on the game and navigates to the challenge view.
 */
package com.telvolin.view.play.confirm;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.R;
import com.telvolin.helper.ConnectivityHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ClaimProcessStatus;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.LoggingManager;
import com.telvolin.model.Archive_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.challenge.ChallengePlay_;
import com.telvolin.model.challenge.Challenge_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.play.SelectGameNavigator;

import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.res.StringRes;
import org.greenrobot.eventbus.EventBus;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

/**
 * Implements the archive, challenge and games callback interfaces so it can pass itself to those
 * managers as the receiver of their results.
 */
@EViewModel
@EBean
public class ConfirmPlayerViewModel
        extends ViewModel
        implements LifecycleObserver,
        ArchivesManager.UserArchiveFullCallback, ChallengesManager.ChallengeOperationCallback, GamesManager.LoadUnclaimedGamesCallback {

    @Bean
    ArchivesManager archivesManager;

    @Bean
    SelectGameNavigator navigator;

    @Bean
    GamesManager gamesManager;

    @Bean
    BowlingCentersManager bowlingCentersManager;

    @Bean
    BaseNotifier notifier;

    @Bean
    AnalyticsManager analyticsManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    ChallengesManager challengesManager;

    @Bean
    LoggingManager loggingManager;

    @Bean
    ConnectivityHelper connectivityHelper;

    /**
     * Derived from gameSelected in initializeDependencies; it is recomputed only while something
     * observes it.
     */
    @Observable
    LiveData<Integer> confirmGameVisibility;

    @Observable
    MutableLiveData<Game_> gameSelected;

    @StringRes(R.string.error_handling_error_occurred_starting_game)
    public String errorOccurred;

    @StringRes(R.string.error_handling_error_occurred_starting_match)
    public String errorStartMatchOccurred;

    /**
     * Set only by setInformation, and loadGames and every claim path dereference it, so
     * setInformation must come first.
     */
    private BowlingCenter_ bowlingCenter;

    /**
     * Built in onUserArchiveOperation and reused by onChallengeOperation once a join or accept has
     * finished.
     */
    ChallengePlay_ challengePlay;

    /**
     * Starts true, so loading shows until a matching game with zero throws hides it.
     */
    private MutableLiveData<Boolean> loadingViewVisibility = new MutableLiveData<>(true);

    /**
     * Runs after bean injection; gameSelected must exist before setInformation or any getter is
     * used.
     */
    @AfterInject
    void initializeDependencies() {
        this.gameSelected = new MutableLiveData<>();
        this.gameSelected.setValue(null);
        this.confirmGameVisibility = Transformations.map(gameSelected, this::getConfirmVisibility);
    }

    public void setInformation(BowlingCenter_ bowlingCenter_,
                               Game_ gameSelected_) {

        // LiveData.setValue must be called on the main thread.
        this.gameSelected.setValue(gameSelected_);
        this.bowlingCenter = bowlingCenter_;

        loadGames();
    }

    /**
     * Example: a null game gives GONE, 3 completed throws give GONE, and 0 completed throws give
     * VISIBLE, so confirming is offered only for an unstarted game.
     */
    private int getConfirmVisibility(Game_ game) {
        if (game == null) {
            return View.GONE;
        } else {
            return (game.getCompletedThrows() > 0) ? View.GONE : View.VISIBLE;
        }
    }

    /**
     * With no game chosen the tap retries the load; otherwise it starts the claim.
     */
    public void confirmPlayer() {
        if (this.gameSelected.getValue() == null) {
            loadGames();
        } else {
            startClaimingProcess();
        }
    }

    private void startClaimingProcess() {
        // The claim counts as in progress only when a sticky ClaimProcessStatus exists and reports
        // true.
        boolean claimProcessAlreadyInProgress = EventBus.getDefault().getStickyEvent(ClaimProcessStatus.class) != null
                && EventBus.getDefault().getStickyEvent(ClaimProcessStatus.class).isClaimInProgress();
        if (claimProcessAlreadyInProgress) {
            notifier.notify(R.string.only_one_claim_request_in_progress);
        } else {
            // The sticky event is posted before the asynchronous archive load, so a second tap
            // during that load is rejected.
            EventBus.getDefault().postSticky(new ClaimProcessStatus(true));
            // The selected game's object type chooses the archive folder; the result arrives in
            // onUserArchiveOperation or onUserArchiveOperationFailed.
            this.archivesManager.loadUserArchiveFolder(this.gameSelected.getValue()
                    .getObjectType(), this);
        }
    }

    void loadGames() {
        this.loadingViewVisibility.setValue(true);
        // Results arrive in onGamesUnclaimedLoaded or onGameFailToLoad.
        this.gamesManager.loadGame(this.bowlingCenter.getUuid(), this);
    }

    @Override
    @UiThread
    public void onGameFailToLoad() {
    }

    @Override
    @UiThread
    public void onGamesUnclaimedLoaded(List<Game_> listOfUnclaimedGames) {
        // A null list is ignored. A game matches only when lane, competition, player id and player
        // name all agree, and the first match ends the loop.
        if (listOfUnclaimedGames != null) {
            for (Game_ gameToPlay :
                    listOfUnclaimedGames) {
                Game_ selectedGame = this.gameSelected.getValue();
                if (selectedGame != null && (gameToPlay.getLaneNumber() == selectedGame.getLaneNumber())
                        && (selectedGame.getCompetitionId() == gameToPlay.getCompetitionId())
                        && (selectedGame.getPlayerId() == gameToPlay.getPlayerId())
                        && (selectedGame.getPlayerName().equals(gameToPlay.getPlayerName()))) {
                    selectedGame.setCompletedThrows(gameToPlay.getCompletedThrows());
                    this.gameSelected.setValue(selectedGame);
                    // Example: 0 throws hides loading, leaves goToStartPlay false and makes the
                    // confirm button visible; 4 throws keeps loading shown, sets goToStartPlay to
                    // true and hides the confirm button.
                    this.loadingViewVisibility.setValue(gameToPlay.getCompletedThrows() != 0);
                    this.goToStartPlay.setValue(gameToPlay.getCompletedThrows() != 0);
                    return;
                }

            }
        }
    }

    /**
     * The detailed log is written only for challenge games and reads the active challenge and the
     * selected game; the notice and analytics event happen in every case.
     */
    public void gamesDownloadFailed(String errorOccurred) {
        if (gamesManager.isChallengedGame()) {
            Challenge_ challenge = gamesManager.getChallengeActiveForUser();
            loggingManager.log("play_match, (matchId:" + challenge.getId() + "),  "
                            + "(bowlingcenterUuid: " + this.bowlingCenter.getUuid() + "), "
                            + "(competitionId: " + gameSelected.getValue().getCompetitionId() + "),  "
                            + "(gameNumber: " + gameSelected.getValue().getGameNumber() + ") , "
                            + "(playerId: " + gameSelected.getValue().getPlayerId() + "), "
                            + "(error: " + errorOccurred + "), "
                            + "(user: " + authenticationManager.getUserId() + "--> "
                            + authenticationManager.getCurrentUser().getCompleteName() + ")",
                    "play_match", "error");
        }
        notifier.notify(errorOccurred);
        analyticsManager.trackEvent("Play Blocked", "By", "No Games");
    }

    /**
     * A claim is treated as valid only when the claim id list is non-empty. The first id becomes
     * the game's claim id and the full list is kept as challenge claim ids.
     */
    public void challengeClaimed(ChallengePlay_ challengePlay) {
        bowlingCentersManager.setBowlingCenterSelected(this.bowlingCenter);
        if (challengePlay != null && challengePlay.getClaimId() != null && !challengePlay.getClaimId().isEmpty()) {
            Game_ game = this.gameSelected.getValue();
            // Captured before the player id is replaced by the current user's id, so the log below
            // still shows the original player.
            int savedPlayerId = game.getPlayerId();
            game.setClaimId(challengePlay.getClaimId().get(0));
            game.setChallengeClaimIds(challengePlay.getClaimId());
            game.setGameBowlingCenter(this.bowlingCenter);
            game.setPlayerId(authenticationManager.getUserId());
            gamesManager.setGameActiveForUser(game);

            Challenge_ challenge = gamesManager.getChallengeActiveForUser();
            loggingManager.log("(matchId:" + challenge.getId() + "), "
                            + "(bowlingcenterUuid: " + this.bowlingCenter.getUuid() + "), "
                            + "(competitionId: " + game.getCompetitionId() + "), "
                            + "(gameNumber: " + game.getGameNumber() + "), "
                            + "(playerId: " + savedPlayerId + "), "
                            + "(user: " + authenticationManager.getUserId() + "--> "
                            + authenticationManager.getCurrentUser().getCompleteName() + ")",
                    "play_match", "info");
            loggingManager.log(connectivityHelper.getDeviceNetworkType() + " "
                            + authenticationManager.getCurrentUser().getCompleteName() + " (id: "
                            + authenticationManager.getUserId() + ")",
                    "connection_type", "info");

            // Example: a challenge with getGames() 3 and two returned claim ids logs a wrong-count
            // error; navigation still follows.
            checkForWrongClaimCountAndLogIfNeeded(challengePlay, gamesManager.getChallengeActiveForUser());

            navigator.goToPlayingChallengeGameView(gamesManager.getChallengeActiveForUser().getId());
            analyticsManager.trackEvent("Play Initiated", "Mode", "challenge");
        } else {
            // A null or empty claim list is reported through the same path as a failed challenge
            // operation, using errorOccurred.
            onChallengeOperationFailed(errorOccurred);
        }
    }

    private void checkForWrongClaimCountAndLogIfNeeded(ChallengePlay_ challengePlay, Challenge_ challenge) {
        // Any exception here, such as one from a null challenge or claim list, goes to Crashlytics
        // so it cannot stop the navigation that follows.
        try {
            int expectedClaimCount = challenge.getGames();
            int actualClaimCount = challengePlay.getClaimId().size();
            if (actualClaimCount != expectedClaimCount) {
                loggingManager.log("Wrong claim count. Expected: " + expectedClaimCount +
                                " and Received: " + actualClaimCount
                                + ". [matchId: " + challenge.getId() + "]"
                                + " [userId: " + authenticationManager.getUserId() + "]",
                        "play_match", "error");

            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onUserArchiveOperation(Archive_ archive) {
        Game_ game = ConfirmPlayerViewModel.this.gameSelected.getValue();
        // Challenge and plain games take separate claim paths.
        if (gamesManager.isChallengedGame()) {
            challengePlay = new ChallengePlay_();
            challengePlay.setBowlingCenterUuid(bowlingCenter.getUuid());
            challengePlay.setCompetitionId(game.getCompetitionId());
            challengePlay.setGameNumber(game.getGameNumber());
            challengePlay.setPlayerName(game.getPlayerName());
            challengePlay.setPlayerId(game.getPlayerId());

            Challenge_ challenge = gamesManager.getChallengeActiveForUser();
            // Without an active challenge the match cannot start, so the match-start error is
            // shown.
            if (challenge == null) {
                onUserArchiveOperationFailed(errorStartMatchOccurred);
            } else if (challenge.getStatusServer() == null) {
                // A null server status means the user has not joined yet; onChallengeOperation
                // then sends the claim using the challengePlay built above.
                this.challengesManager.joinOrAcceptChallenges(challenge.getId(), "", this);
            } else {
                loggingManager.log("Sending to the api: "
                                + " (bcUuid: " + challengePlay.getBowlingCenterUuid() + "), "
                                + "(competitionId: " + challengePlay.getCompetitionId() + "), "
                                + "(gameNumber: " + challengePlay.getGameNumber() + "), "
                                + "(playerId: " + challengePlay.getPlayerId() + "), "
                                + "(playerName: " + challengePlay.getPlayerName() + ")",
                        "play_match", "debug");
                // Already joined, so the claim is sent directly; its outcome is handled exactly as
                // in onChallengeOperation.
                challengesManager.claimsAndChallenge(
                        challenge.getId(),
                        challengePlay,
                        new ChallengesManager.PlayMatchesCallback() {
                            @Override
                            public void onMatchClaimed(ChallengePlay_ challengePlay) {
                                challengeClaimed(challengePlay);
                            }

                            @Override
                            public void onFailToPlayMatch(String errorMsg) {
                                gamesDownloadFailed(errorMsg);
                            }

                            @Override
                            public void onNotAllowedToPlayMatch() {
                                // Leaves the screen only after the user closes the alert.
                                notifier.alertAndNotifyDialogClosed(R.string.play_connect_not_allowed_to_play, () -> navigator.goBack());
                            }
                        }
                );
            }
        } else {
            // The archive id and name become the game's object id and type before the claim is
            // sent.
            game.setBowlingCenterUuid(this.bowlingCenter.getUuid());
            game.setObjectId(String.valueOf(archive.getId()));
            game.setObjectType(archive.getName());
            game.setGameBowlingCenter(this.bowlingCenter);
            // Passes the same Game_ instance as game, so the changes in the callback apply to the
            // selected game.
            this.gamesManager.claims(ConfirmPlayerViewModel.this.gameSelected.getValue(), (claimID) -> {
                loggingManager.log("User id " + authenticationManager.getUserId()
                                + " - Claim id: " + claimID,
                        "play_" + game.getObjectType(), "info");
                // After the claim the game belongs to the current user, not the scoreboard player.
                game.setPlayerId(authenticationManager.getUserId());
                game.setClaimId(claimID);
                gamesManager.setGameActiveForUser(game);
                gamesManager.setSimulatedGame(false);

                analyticsManager.trackEvent("Play Initiated", "Mode", game.getObjectType());

                navigator.goToPlayingGameView();
            });
        }
    }

    @Override
    public void onChallengeOperation(Challenge_ challenge) {
        // Stored before claiming so that challengeClaimed and gamesDownloadFailed read this
        // challenge through getChallengeActiveForUser.
        gamesManager.setChallengeActiveForUser(challenge);
        // Uses the challengePlay field filled in onUserArchiveOperation before the join request.
        loggingManager.log("Sending to the api: "
                        + " (bcUuid: " + challengePlay.getBowlingCenterUuid() + "), "
                        + "(competitionId: " + challengePlay.getCompetitionId() + "), "
                        + "(gameNumber: " + challengePlay.getGameNumber() + "), "
                        + "(playerId: " + challengePlay.getPlayerId() + "), "
                        + "(playerName: " + challengePlay.getPlayerName() + ")",
                "play_match", "debug");
        challengesManager.claimsAndChallenge(
                challenge.getId(),
                challengePlay,
                new ChallengesManager.PlayMatchesCallback() {
                    @Override
                    public void onMatchClaimed(ChallengePlay_ challengePlay) {
                        challengeClaimed(challengePlay);
                    }

                    @Override
                    public void onFailToPlayMatch(String errorMsg) {
                        gamesDownloadFailed(errorMsg);
                    }

                    @Override
                    public void onNotAllowedToPlayMatch() {
                        notifier.alertAndNotifyDialogClosed(R.string.play_connect_not_allowed_to_play, () -> navigator.goBack());
                    }
                }
        );
    }

    @Override
    public void onChallengeOperationFailed(String errorOccurred) {
        notifier.notify(errorOccurred);
        analyticsManager.trackEvent("Play Blocked", "By", "No Games");
    }

    @Override
    public void onOperationNotAllowed() {
        // The user must close the alert before the screen goes back.
        notifier.alertAndNotifyDialogClosed(R.string.play_match_operation_not_allowed_message,
                () -> navigator.goBack());
    }

    @Override
    public void onUserArchiveOperationFailed(String errorOccurred) {
        // Unlike onChallengeOperationFailed, this records no analytics event.
        notifier.notify(errorOccurred);
    }

    /**
     * Returns the mutable instance itself, so a caller's setValue also recomputes
     * confirmGameVisibility.
     */
    public MutableLiveData<Game_> getGameSelected() {
        return this.gameSelected;
    }

    public LiveData<Integer> getConfirmGameVisibility() {
        return confirmGameVisibility;
    }

    public LiveData<Boolean> getLoadingViewVisibility() {
        return loadingViewVisibility;
    }

    /**
     * Starts false and becomes true in onGamesUnclaimedLoaded when the matched game already has
     * throws.
     */
    private MutableLiveData<Boolean> goToStartPlay = new MutableLiveData<>(false);

    public LiveData<Boolean> getGoToStartPlayLiveData() {
        return goToStartPlay;
    }
}
