/*
 * Holds a scorecard screen's games, taken either from a feed or from a scorecard search result,
 * and asks the scorecard manager for their details. The results come back as events, which hide
 * progress and publish to LiveData for the view. Unclaiming a game finds its archive folder and
 * deletes the game there. It then trims the local list and reloads the rest, or shows an alert and
 * navigates back when no games remain. Claim status is read from the games cache for whichever
 * source is active.
 */
package com.telvolin.view.series.common.vmodel;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.event.ScorecardDownloadFailed;
import com.ixrilix.declex.event.ScorecardsLoaded;
import com.telvolin.R;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.GamesCacheManager;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.model.feed.FeedGame_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNotifier;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

@EViewModel
@EBean
public class ScorecardProviderViewModel extends ViewModel implements LifecycleObserver {

    @Bean
    ScorecardManager scorecardManager;
    @Bean
    ArchivesManager archivesManager;
    @Bean
    BaseNotifier notifier;
    @Bean
    BaseNavigator navigator;
    @Bean
    GamesCacheManager gamesCacheManager;
    @Bean
    AuthenticationManager authenticationManager;

    /**
     * After updateData runs, at most one of these two sources is non-null, because each overload
     * clears the other; the unclaim and claim-check methods branch on which one is set.
     */
    ScorecardSearchBlockResult_ scorecardSearchBlockResult;
    Feed_ feed;

    /**
     * The subclass creates both LiveData fields during initialisation, and only when they are
     * still null, so observers keep the same instance across rebinds.
     */
    @Observable
    MutableLiveData<Scorecard_> scoreLoadedLiveData;
    @Observable
    MutableLiveData<String> scorecardLoadingError;

    /**
     * Makes the feed the active source and requests details for its game ids in list order. The
     * scorecard arrives later through the ScorecardsLoaded handler, not as a return value.
     */
    public void updateData(Feed_ feed) {
        this.feed = feed;
        this.scorecardSearchBlockResult = null;
        List<Long> gameIds = new LinkedList<>();
        for (FeedGame_ feedGame : feed.getGames()) {
            gameIds.add(feedGame.getId());
        }
        scorecardManager.loadScorecardsDetails(gameIds, null);
    }

    /**
     * Works like the feed overload, but the ids come from each search game's identification and
     * the feed is cleared.
     */
    public void updateData(ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        this.feed = null;
        this.scorecardSearchBlockResult = scorecardSearchBlockResult;
        List<Long> gameIds = new LinkedList<>();
        for (ScorecardSearchGame_ searchGame : scorecardSearchBlockResult.getGames()) {
            gameIds.add(searchGame.getGameIdentification());
        }
        scorecardManager.loadScorecardsDetails(gameIds, null);
    }

    @OnEvent(ScorecardsLoaded.class)
    public void updateStatisticsUI(Scorecard_ scorecard) {
        // Also ends the progress that unclaimGames leaves showing while the remaining games
        // reload.
        notifier.hideProgress();
        scoreLoadedLiveData.postValue(scorecard);
    }

    @OnEvent(ScorecardDownloadFailed.class)
    public void ScorecardDownloadFailed(String error) {
        notifier.hideProgress();
        // setValue must run on the main thread, which holds here because the subclass receives
        // this event in main-thread mode.
        this.scorecardLoadingError.setValue(error);
    }

    /**
     * Rebuilds the active source's list without the given id and collects the kept ids in the same
     * pass. For example, feed games 5, 7 and 9 with gameId 7 leave 5 and 9, and a reload is
     * requested for those two. This method checks the feed first, while unclaimGames checks the
     * search result first; since updateData sets only one source, both pick the same one.
     */
    public void removeGameAndUpdateScorecard(long gameId) {
        List<Long> gameIds = new LinkedList<>();
        List<ScorecardSearchGame_> searchGames = new LinkedList<>();
        List<FeedGame_> feedGames = new LinkedList<>();
        if (feed != null) {
            //if feed list not null remove from feed
            for (FeedGame_ feedGame : feed.getGames()) {
                if (feedGame.getId() != gameId) {
                    gameIds.add(feedGame.getId());
                    feedGames.add(feedGame);
                }
            }
            this.feed.setGames(feedGames);
        } else {
            //if feed list is null, remove from searchResult
            for (ScorecardSearchGame_ searchGame : scorecardSearchBlockResult.getGames()) {
                if (searchGame.getGameIdentification() != gameId) {
                    gameIds.add(searchGame.getGameIdentification());
                    searchGames.add(searchGame);
                }
            }
            scorecardSearchBlockResult.setGames(searchGames);
        }

        // On the reload branch, progress stays up until the load succeeds or fails. Only the empty
        // branch hides it here, and the screen closes once the alert is dismissed.
        if (gameIds.size() > 0) {
            // load remaining games data
            scorecardManager.loadScorecardsDetails(gameIds, null);
        } else {
            // if no game is left close scorecard screen
            notifier.hideProgress();
            notifier.alertAndNotifyDialogClosed(R.string.scorecard_unclaimed_message, () -> {
                navigator.goBack();
            });
        }
    }

    /**
     * Shows progress, works out which folder holds the game, then deletes the game through
     * removeGames. Each failure path in the unclaim flow ends in showError, which hides the
     * progress.
     */
    public void unclaimGames(long gameId) {
        notifier.progress(R.string.profile_deleting_games);
        if (scorecardSearchBlockResult != null) {
            removeGames(gameId, scorecardSearchBlockResult.getFolderId());
        } else if (feed != null) {
            String folderName = null;
            // Match attempts live in the folder named matches, and other feeds use their category.
            // A null category leads to an error instead of a folder lookup.
            if (feed.getType().equals("match_attempt"))
                folderName = "matches";
            else
                folderName = feed.getCategory();
            if (folderName != null)
                archivesManager.loadUserArchiveFolder(folderName, (archive) -> {
                    removeGames(gameId, archive.getId());
                });
            else
                showError(R.string.error_handling_an_error_occurred_try_again);
        } else
            showError(R.string.error_handling_an_error_occurred_try_again);
    }

    /**
     * Deletes one game from the given folder. On success the local list is trimmed and the
     * remaining games are reloaded; on failure the server message chooses the alert text.
     */
    public void removeGames(long gameId, int folderId) {
        List<Long> gameIds = Collections.singletonList(gameId);
        archivesManager.deleteGamesFromDefaultFolder(gameIds, folderId, new ArchivesManager.DeleteGamesCallback() {
            @Override
            public void onGamesDeleted() {
                removeGameAndUpdateScorecard(gameId);
            }

            @Override
            public void onGamesDeletedFailed(String errorMessage) {
                // Only this exact substring maps to the not-in-folder message; any other text gets
                // the generic error.
                if (errorMessage.contains("no games deleted - one or more games that you are trying to remove can't be found in that folder"))
                    showError(R.string.error_the_game_does_not_exits_in_folder_message);
                else
                    showError(R.string.error_handling_an_error_occurred_try_again);
            }
        });
    }

    public void showError(int msgResId) {
        notifier.hideProgress();
        notifier.alert(msgResId);
    }

    /**
     * Returns false when neither source is set, when the cache gives no state, or when the id is
     * not listed. Long is unboxed, so ids compare by value.
     */
    public boolean isClaimedByCurrentUser(long gameId) {
        // When both sources are set, the search result is used, as in unclaimGames.
        GamesCacheManager.ClaimedGamesState gameState = null;
        if (scorecardSearchBlockResult != null) {
            gameState = gamesCacheManager.getClaimedGameStateFromScorecardSearchBlockResult(scorecardSearchBlockResult);
        } else if (feed != null) {
            gameState = gamesCacheManager.getClaimedGameStateFromFeed(feed.getGames());
        }
        if (gameState != null)
            for (Long claimedId : gameState.claimedGameIds)
                if (claimedId == gameId)
                    return true;
        return false;
    }

    public MutableLiveData<Scorecard_> getScoreLoadedLiveData() {
        return scoreLoadedLiveData;
    }

    public LiveData<String> getScorecardLoadingError() {
        return scorecardLoadingError;
    }
}
