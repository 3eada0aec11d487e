/*
 * View model for a match's leaderboard screen: loadMatch fetches the match, then loadLeaderboard
 * fetches its players, and each pushes state, podium and countdown values into LiveData fields for
 * the view. When the current user's position or an expected leaderboard is not ready yet, the
 * request is repeated behind a CountDownTimer whose delay grows per attempt. Both retry loops
 * share retryCounter and the single countDownTimer. currentMatch is written by loadMatch and read
 * by the leaderboard, share and end checks, so those need a loaded match first. displayList hands
 * players to a background step that fills the gold, silver and bronze slots.
 */
package com.telvolin.view.matches.details.leaderboard;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.FriendsHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.LoggingManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.challenge.ChallengePlayer_;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.tournament.UserPosition;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.matches.common.MatchesDetailsVisualState;
import com.squareup.picasso.Target;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.DrawableRes;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

@EViewModel
@EBean
public class MatchLeaderboardsViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Passed to loggingManager.log as the category of the "not ready" message.
     */
    public static final String MATCH_DETAILS_FROM_LEADERBOARD = "match_details_from_leaderboard";

    /**
     * Retries run while retryCounter is below this, so at most 11 waits (2+4+6+8+10×7 = 90
     * seconds) happen before TEMPORAL_ERROR.
     */
    public static final int MAX_RETRIES = 11;
    /**
     * Shared by the match and leaderboard retry loops; it is incremented per scheduled wait and
     * reset to 0 only when MAX_RETRIES is reached.
     */
    int retryCounter;

    /**
     * At most one pending retry timer; a new one cancels the old, and onCleared cancels it.
     */
    private CountDownTimer countDownTimer;
    @org.androidannotations.annotations.Bean
    AuthenticationManager authenticationManager;
    @org.androidannotations.annotations.Bean
    ChallengesManager challengesManager;
    @org.androidannotations.annotations.Bean
    UsersManager userManager;
    @org.androidannotations.annotations.Bean
    LoggingManager loggingManager;
    /**
     * Latest match from loadMatch, stored even when a retry follows, so the newest response is
     * always the one read later.
     */
    MatchTournamentEvent currentMatch;

    @org.androidannotations.annotations.Bean
    FriendsHelper friendsHelper;

    @org.androidannotations.annotations.Bean
    ChallengesHelper challengesHelper;

    @Bean
    ChallengesNavigator navigator;

    @Bean
    GamesManager gamesManager;

    @Bean
    SharingManager sharingManager;

    @DrawableRes(R.drawable.gold)
    Drawable goldCrown;

    @DrawableRes(R.drawable.silver)
    Drawable silverCrown;

    @DrawableRes(R.drawable.bronce)
    Drawable bronzeCrown;

    @Bean
    SettingsManager settingsManager;
    @Bean
    BaseNotifier notifier;

    @Observable
    MutableLiveData<MatchTournamentEvent> matchLiveData;

    @Observable
    MutableLiveData<MatchesDetailsVisualState> matchDetailsDisplayState;

    @Observable
    MutableLiveData<String> titleText;

    @Observable
    MutableLiveData<ChallengePlayer_> firstLeaderPlayer;
    @Observable
    MutableLiveData<ChallengePlayer_> secondLeaderPlayer;
    @Observable
    MutableLiveData<ChallengePlayer_> thirdLeaderPlayer;

    @Observable
    MutableLiveData<Integer> isGoldContainerVisible;
    @Observable
    MutableLiveData<Integer> isSilverContainerVisible;
    @Observable
    MutableLiveData<Integer> isBronzeContainerVisible;

    @Observable
    MutableLiveData<Drawable> isGoldImageCrow;
    @Observable
    MutableLiveData<Drawable> isSilverImageCrow;
    @Observable
    MutableLiveData<Drawable> isBronzeImageCrow;

    @Observable
    MutableLiveData<String> firstUserFirstName;
    @Observable
    MutableLiveData<String> firstUserLastName;
    @Observable
    MutableLiveData<String> firstUserPoints;

    @Observable
    MutableLiveData<String> secondUserFirstName;
    @Observable
    MutableLiveData<String> secondUserLastName;
    @Observable
    MutableLiveData<String> secondUserPoints;

    @Observable
    MutableLiveData<String> thirdUserFirstName;
    @Observable
    MutableLiveData<String> thirdUserLastName;
    @Observable
    MutableLiveData<String> thirdUserPoints;

    /**
     * Seconds left before the next retry: first the full delay, then a rounded value on each tick.
     */
    @Observable
    MutableLiveData<Integer> counterTimeInSeconds;

    /**
     * Only players with a positive total score; replaced on each setupPlayersList run and read by
     * currentMatchCouldBeShared.
     */
    List<ChallengePlayer_> playersWithScores = new LinkedList<>();
    boolean alreadyFinishedLoadingData;

    public MatchLeaderboardsViewModel() {
    }

    /**
     * Runs after injection; the three podium containers start hidden so nothing shows before a
     * leaderboard arrives.
     */
    @AfterInject
    void initializeDependencies() {
        isGoldContainerVisible  = new MutableLiveData<>();
        isGoldContainerVisible.postValue(View.GONE);
        isSilverContainerVisible  = new MutableLiveData<>();
        isSilverContainerVisible.postValue(View.GONE);
        isBronzeContainerVisible  = new MutableLiveData<>();
        isBronzeContainerVisible.postValue(View.GONE);
        isGoldImageCrow = new MutableLiveData<>();
        isSilverImageCrow = new MutableLiveData<>();
        isBronzeImageCrow = new MutableLiveData<>();
        firstUserFirstName = new MutableLiveData<>();
        firstUserLastName = new MutableLiveData<>();
        firstUserPoints = new MutableLiveData<>();
        secondUserFirstName = new MutableLiveData<>();
        secondUserLastName = new MutableLiveData<>();
        secondUserPoints = new MutableLiveData<>();
        thirdUserFirstName = new MutableLiveData<>();
        thirdUserLastName = new MutableLiveData<>();
        thirdUserPoints = new MutableLiveData<>();
        titleText = new MutableLiveData<>();
    }


    /**
     * Falls back to an empty title for a missing match, which is what showData gets before any
     * match is loaded.
     */
    public String getTitleText(MatchTournamentEvent challenge_) {
        if (challenge_ == null) {
            return "";
        }
        return challenge_.getTitle();
    }

    /**
     * When showCurrentUser is true the leaderboard is loaded only once the match reports a
     * position with a status; otherwise it is loaded at once.
     */
    public void loadMatch(final int matchId, final boolean showCurrentUser) {
        matchDetailsDisplayState.postValue(MatchesDetailsVisualState.LOADING);
        challengesManager.loadMatchDetailsById(matchId, new ChallengesManager.MatchDetailsLoadedCallback() {
            @Override
            public void onChallengeLoaded(MatchTournamentEvent challenge) {

                // Not ready when either the position or its status is absent.
                boolean notReady = challenge.getMyPosition() == null
                        || challenge.getMyPosition().getStatus() == null;

                currentMatch = challenge;
                if (showCurrentUser && notReady) {
                    logMyPositionNotReady(challenge);

                    if (retryCounter < MAX_RETRIES) {
                        // Each retry runs loadMatch again with showCurrentUser true, so the
                        // readiness check keeps applying.
                        startTimerAndWhenDone(() -> loadMatch(matchId, true));
                    } else {
                        // The counter is reset so a later manual load starts again from the
                        // two-second delay.
                        retryCounter = 0;
                        matchDetailsDisplayState.postValue(MatchesDetailsVisualState.TEMPORAL_ERROR);
                    }
                } else {

                    loadLeaderboard(matchId);
                }
            }

            @Override
            public void onMatchNotFound() {
                matchDetailsDisplayState.postValue(MatchesDetailsVisualState.PERMANENT_ERROR);
            }

            @Override
            public void onPaymentRequired() {
                matchDetailsDisplayState.postValue(MatchesDetailsVisualState.PERMANENT_ERROR);
            }
        });
    }

    private void logMyPositionNotReady(MatchTournamentEvent challenge) {
        // Locale.ROOT keeps the %d values as plain ASCII digits whatever the device language.
        String message = String.format(Locale.ROOT, "Not ready, matchId: %d, API response in myPosition: %s %s (id: %d)",
                challenge.getId(),
                challenge.getMyPosition() != null ? UserPosition.toJson(challenge.getMyPosition()) : "null or not present",
                authenticationManager.getCurrentUser().getCompleteName(),
                authenticationManager.getCurrentUser().getId());

        loggingManager.log(message, MATCH_DETAILS_FROM_LEADERBOARD, "info");
    }

    /**
     * Schedules callback after a delay computed from retryCounter and publishes the countdown for
     * the view.
     */
    private void startTimerAndWhenDone(Runnable callback) {
        // Dropping the previous timer keeps two retries from firing for overlapping requests.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Waiting time grows by two seconds per retry, capped at ten seconds
        int delay = retryCounter * 2 + 2;

        // Incremented after the delay is computed, so the first wait uses retryCounter 0 and lasts
        // 2 seconds.
        retryCounter++;

        // Counters 0,1,2,3,4 give 2,4,6,8,10 seconds; counter 5 gives 12, cut to 10.
        delay = Math.min(10, delay);

        counterTimeInSeconds.postValue(delay);

        // Only waits of 6 seconds or more switch the view to COUNTDOWN, i.e. from the third retry
        // on; shorter ones keep the current state.
        if (delay > 5) {
            matchDetailsDisplayState.postValue(MatchesDetailsVisualState.COUNTDOWN);
        }

        // Ticks every second over delay×1000 ms; onFinish runs the retry.
        this.countDownTimer = new CountDownTimer(delay * 1000L, 1000) {

            public void onTick(long millisUntilFinished) {
                // Rounds instead of truncating, so 9,980 ms left shows as 10 rather than 9.
                counterTimeInSeconds.postValue(Math.round((float) millisUntilFinished / 1000.0f));
            }

            public void onFinish() {
                callback.run();
            }
        };
        countDownTimer.start();
    }

    public void loadAvatarForUser(int userId, Target target) {
        userManager.loadAvatarForUser(userId, target);
    }

    /**
     * Requests the leaderboard with 1 as its second argument, fills the podium, then decides
     * between showing data, retrying or failing.
     */
    private void loadLeaderboard(int matchId) {
        matchDetailsDisplayState.postValue(MatchesDetailsVisualState.LOADING);

        challengesManager.loadMatchLeaderboard(matchId, 1, new ChallengesManager.MatchLeaderboardResult() {
            @Override
            public void onSuccess(List<ChallengePlayer_> players, int functionCalledCounter) {
                // The podium is refreshed before the emptiness check, so an empty answer hides all
                // three slots even when a retry follows.
                displayList(players);

                // A status of bowling, completed or verified counts as finished; a null status
                // counts as not finished.
                boolean matchIsFinished = currentMatch.getMyStatus() != null && (currentMatch.getMyStatus() == ChallengePosition.StatusEnum.bowling ||
                        currentMatch.getMyStatus() == ChallengePosition.StatusEnum.completed ||
                        currentMatch.getMyStatus() == ChallengePosition.StatusEnum.verified);

                // Retry or error only when the list is empty and functionCalledCounter is 1; any
                // other result shows the data.
                if ((players == null || players.isEmpty()) && functionCalledCounter == 1) {
                    if (matchIsFinished) {
                        if (retryCounter < MAX_RETRIES) {
                            startTimerAndWhenDone(() -> loadLeaderboard(matchId));
                        } else {
                            retryCounter = 0;
                            matchDetailsDisplayState.postValue(MatchesDetailsVisualState.TEMPORAL_ERROR);
                        }
                    } else {
                        // An empty leaderboard for a match not yet finished is reported as
                        // permanent, with no retry.
                        matchDetailsDisplayState.postValue(MatchesDetailsVisualState.PERMANENT_ERROR);
                    }
                } else {
                    // Reached with a non-empty list, or with an empty one when
                    // functionCalledCounter is not 1.
                    showData();
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                matchDetailsDisplayState.postValue(MatchesDetailsVisualState.TEMPORAL_ERROR);
            }
        });
    }

    private void showData() {
        matchDetailsDisplayState.postValue(MatchesDetailsVisualState.LOADING_FINISHED);
        // LiveData only accepts setValue on the main thread, so showData must be reached there,
        // unlike the postValue calls beside it.
        titleText.setValue(getTitleText(currentMatch));
        matchLiveData.postValue(currentMatch);
    }

    /**
     * AndroidAnnotations runs this off the calling thread, which is why every result is sent with
     * postValue.
     */
    @Background
    public void setupPlayersList(List<ChallengePlayer_> players) {

        // A null list is treated as empty, which leaves all three podium slots hidden.
        if (players == null) {
            players = new LinkedList<>();
        }

        List<ChallengePlayer_> failedPlayers = new LinkedList<>();
        List<ChallengePlayer_> currentPlayersWithoutData = new LinkedList<>();
        playersWithScores = new LinkedList<>();

        for (ChallengePlayer_ player : players) {
            // Players with a positive score form the podium; the rest are split into failed and
            // other players.
            if (player.getTotalScore() > 0) {
                playersWithScores.add(player);
            } else {
                if (player.getStatus() != null && player.getStatus() == ChallengePosition.StatusEnum.failed) {
                    failedPlayers.add(player);
                } else {
                    currentPlayersWithoutData.add(player);
                }
            }
        }

        // Winners are the first three scored players in the order received; nothing here sorts by
        // score. Example: scores 50, 0 (failed), 30 give winners 50 and 30, so bronze is hidden.
        List<ChallengePlayer_> firstIteration = new LinkedList<>(playersWithScores);
        List<ChallengePlayer_> winners = new LinkedList<>();
        moveWinnersToAnotherList(firstIteration, winners);
        firstIteration.addAll(currentPlayersWithoutData);
        firstIteration.addAll(failedPlayers);

        // Each slot is set both as a player LiveData, used by the click handlers, and through its
        // helper, which posts names, points and crown.
        if (winners.size() >= 3) {
            thirdLeaderPlayer.postValue(winners.get(2));
            thirdLeaderPlayer(winners.get(2));
        } else {
            thirdLeaderPlayer.postValue(null);
            thirdLeaderPlayer(null);
        }

        if (winners.size() >= 2) {
            secondLeaderPlayer.postValue(winners.get(1));
            secondLeaderPlayer(winners.get(1));
        } else {
            secondLeaderPlayer.postValue(null);
            secondLeaderPlayer(null);
        }

        if (winners.size() >= 1) {
            firstLeaderPlayer.postValue(winners.get(0));
            firstLeaderPlayer(winners.get(0));
        } else {
            firstLeaderPlayer.postValue(null);
            firstLeaderPlayer(null);
        }
    }

    /**
     * Marks loading as done and hands the list to the background step; the lock covers only this
     * hand-off, not the background work.
     */
    synchronized protected void displayList(List<ChallengePlayer_> players) {
        alreadyFinishedLoadingData = true;
        setupPlayersList(players);
    }

    /**
     * A null player hides the gold container; otherwise name, points and crown are posted and the
     * container shown.
     */
    void firstLeaderPlayer(ChallengePlayer_ firstUser) {
        if (firstUser == null) {
            isGoldContainerVisible.postValue(View.GONE);
        } else {
            isGoldContainerVisible.postValue(View.VISIBLE);
            firstUserFirstName.postValue(firstUser.getFirstName());
            firstUserLastName.postValue(firstUser.getLastName());
            firstUserPoints.postValue(firstUser.scoreForCompletedChallenge());
            // The crown follows the player's own position value, not the slot, so slot-two data
            // may set the gold crown.
            setCrown(firstUser.getPosition());
        }
    }

    /**
     * Ignores taps until a first-place player has been posted.
     */
    public void firstLeaderPlayerClicked() {
        if (firstLeaderPlayer == null || firstLeaderPlayer.getValue() == null) {
            return;
        }

        navigator.goToUserProfileActivity(firstLeaderPlayer.getValue().getId());
    }

    public void secondLeaderPlayerClicked() {
        if (secondLeaderPlayer == null || secondLeaderPlayer.getValue() == null) {
            return;
        }

        navigator.goToUserProfileActivity(secondLeaderPlayer.getValue().getId());
    }

    public void thirdLeaderPlayerClicked() {
        if (thirdLeaderPlayer == null || thirdLeaderPlayer.getValue() == null) {
            return;
        }

        navigator.goToUserProfileActivity(thirdLeaderPlayer.getValue().getId());
    }

    void secondLeaderPlayer(ChallengePlayer_ secondUser) {
        if (secondUser == null) {
            isSilverContainerVisible.postValue(View.GONE);
        } else {
            isSilverContainerVisible.postValue(View.VISIBLE);
            secondUserFirstName.postValue(secondUser.getFirstName());
            secondUserLastName.postValue(secondUser.getLastName());
            secondUserPoints.postValue(secondUser.scoreForCompletedChallenge());
            setCrown(secondUser.getPosition());
        }
    }

    public void thirdLeaderPlayer(ChallengePlayer_ thirdUser) {
        if (thirdUser == null) {
            isBronzeContainerVisible.postValue(View.GONE);
        } else {
            isBronzeContainerVisible.postValue(View.VISIBLE);
            thirdUserFirstName.postValue(thirdUser.getFirstName());
            thirdUserLastName.postValue(thirdUser.getLastName());
            thirdUserPoints.postValue(thirdUser.scoreForCompletedChallenge());
            setCrown(thirdUser.getPosition());
        }
    }

    /**
     * Positions 1 to 3 each post to their own crown LiveData; any other value posts nothing.
     */
    private void setCrown(int position) {
        switch (position) {
            case 1:
                isGoldImageCrow.postValue(goldCrown);
                break;

            case 2:
                isSilverImageCrow.postValue(silverCrown);
                break;

            case 3:
                isBronzeImageCrow.postValue(bronzeCrown);
                break;
        }
    }

    /**
     * Needs currentMatch set by a previous loadMatch.
     */
    public void showShareMatchView() {
        navigator.showShareMatchView(currentMatch.getId());
    }

    public void invitePeopleToMatch() {
        sharingManager.share(currentMatch.getId(), currentMatch.getTitle(), "matchDetails");
    }

    public boolean currentMatchIsEnded() {
        return currentMatch != null && currentMatch.isExpired();
    }

    /**
     * Sharing needs more than three scored players, i.e. at least one beyond the podium.
     */
    public boolean currentMatchCouldBeShared() {
        return playersWithScores.size() > 3;
    }

    /**
     * Copies up to the first three entries into winners and leaves the source list unchanged;
     * sizes 5 and 2 give limits 3 and 2.
     */
    synchronized protected void moveWinnersToAnotherList(List<ChallengePlayer_> firstIteration, List<ChallengePlayer_> winners) {
        int limit = Math.min(3, firstIteration.size());
        for (int i = 0; i < limit; i++) {
            winners.add(firstIteration.get(i));
        }
    }

    public void showNotEnoughPlayersDialog() {
        notifier.alert(R.string.leaderboard_share_match_less_three_players);
    }

    /**
     * Cancelling the timer stops a pending retry from calling into a cleared view model.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public MutableLiveData<MatchesDetailsVisualState> getMatchDetailsDisplayState() {
        return matchDetailsDisplayState;
    }

    public MutableLiveData<String> getTitleText() {
        return titleText;
    }

    public MutableLiveData<ChallengePlayer_> getFirstLeaderPlayer() {
        return firstLeaderPlayer;
    }

    public MutableLiveData<ChallengePlayer_> getSecondLeaderPlayer() {
        return secondLeaderPlayer;
    }

    public MutableLiveData<ChallengePlayer_> getThirdLeaderPlayer() {
        return thirdLeaderPlayer;
    }

    public MutableLiveData<Integer> getIsGoldContainerVisible() {
        return isGoldContainerVisible;
    }

    public MutableLiveData<Integer> getIsSilverContainerVisible() {
        return isSilverContainerVisible;
    }

    public MutableLiveData<Integer> getIsBronzeContainerVisible() {
        return isBronzeContainerVisible;
    }

    public MutableLiveData<Drawable> getIsGoldImageCrow() {
        return isGoldImageCrow;
    }

    public MutableLiveData<Drawable> getIsSilverImageCrow() {
        return isSilverImageCrow;
    }

    public MutableLiveData<Drawable> getIsBronzeImageCrow() {
        return isBronzeImageCrow;
    }

    public MutableLiveData<String> getFirstUserFirstName() {
        return firstUserFirstName;
    }

    public MutableLiveData<String> getFirstUserLastName() {
        return firstUserLastName;
    }

    public MutableLiveData<String> getFirstUserPoints() {
        return firstUserPoints;
    }

    public MutableLiveData<String> getSecondUserFirstName() {
        return secondUserFirstName;
    }

    public MutableLiveData<String> getSecondUserLastName() {
        return secondUserLastName;
    }

    public MutableLiveData<String> getSecondUserPoints() {
        return secondUserPoints;
    }

    public MutableLiveData<String> getThirdUserFirstName() {
        return thirdUserFirstName;
    }

    public MutableLiveData<String> getThirdUserLastName() {
        return thirdUserLastName;
    }

    public MutableLiveData<String> getThirdUserPoints() {
        return thirdUserPoints;
    }

    /**
     * Exposed as read-only LiveData so the view can observe the countdown but not change it.
     */
    public LiveData<Integer> getCounterTimeInSeconds() {
        return counterTimeInSeconds;
    }

    public LiveData<MatchTournamentEvent> getMatchLiveData() {
        return matchLiveData;
    }
}
