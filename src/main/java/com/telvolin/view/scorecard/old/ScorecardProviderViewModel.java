/*
 * Unclaims one game from a scorecard that came either from a scorecard search result or from an
 * unclaimed feed. unclaimGames shows progress and works out the archive folder, then removeGames
 * deletes the game from that folder. On success, removeGameAndUpdateScorecard drops the game from
 * the local list and either reloads the remaining scorecards or tells the user nothing is left and
 * finishes the screen. The dependencies and both data sources are package-private fields set from
 * outside. removeGameAndUpdateScorecard checks feed first, while unclaimGames and
 * isClaimedByCurrentUser check scorecardSearchBlockResult first.
 */
package com.telvolin.view.scorecard.old;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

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

public class ScorecardProviderViewModel extends ViewModel implements LifecycleObserver {

    ScorecardManager scorecardManager;

    ArchivesManager archivesManager;

    BaseNotifier notifier;

    BaseNavigator navigator;

    GamesCacheManager gamesCacheManager;

    AuthenticationManager authenticationManager;

    ScorecardSearchBlockResult_ scorecardSearchBlockResult;
    Feed_ feed;

    /**
     * Called by the ScorecardsLoaded_ handler in the subclass, ending the progress indicator that
     * unclaimGames started; the scorecard argument is not used here.
     */
    public void updateStatisticsUI(Scorecard_ scorecard) {
        notifier.hideProgress();
    }

    /**
     * Rebuilds the game list of whichever source is set, leaving out gameId, and writes it back to
     * that source while collecting the remaining ids.
     */
    public void removeGameAndUpdateScorecard(Long gameId) {
        List<Long> newGamesIdentification = new LinkedList<>();
        List<ScorecardSearchGame_> storedGames = new LinkedList<>();
        List<FeedGame_> feedGames = new LinkedList<>();
        if (feed != null) { // work with scorecards of unclaimed feed
            for (FeedGame_ game : feed.getGames())
                if (game.getId() != gameId) {
                    newGamesIdentification.add(game.getId());
                    feedGames.add(game);
                }

            feed.setGames(feedGames);
        } else { // work with current scorecard
            for (ScorecardSearchGame_ game : scorecardSearchBlockResult.getGames())
                if (game.getGameIdentification() != gameId) {
                    newGamesIdentification.add(game.getGameIdentification());
                    storedGames.add(game);
                }
            scorecardSearchBlockResult.setGames(storedGames);
        }

        // When games remain, progress stays visible and nothing on this path hides it. With an
        // empty list, the progress is hidden and the screen finishes once the alert dialog is
        // closed.
        if (newGamesIdentification.size() > 0)
            scorecardManager.loadScorecardsDetails(newGamesIdentification, null);
        else {
            notifier.hideProgress();
            notifier.alertAndNotifyDialogClosed(R.string.scorecard_unclaimed_message, () -> navigator.finish());
        }
    }

    public void unclaimGames(Long gameId) {
        notifier.progress(R.string.profile_deleting_games);
        // The folder id is looked up before the null checks below, so it is computed even on the
        // feed path, which uses the archive folder's id instead.
        int defaultFolder = gamesCacheManager.getFolderIdForScorecard(scorecardSearchBlockResult);

        if (scorecardSearchBlockResult != null) { // work with current scorecard
            removeGames(gameId, defaultFolder);
        } else if (feed != null) {
            // Match attempts go to the "matches" archive, and any other feed type uses the feed's
            // category. A null category shows an error instead of deleting anything.
            String type = feed.getType().equals("match_attempt") ? "matches" : feed.getCategory();
            if (type != null) {
                archivesManager.loadUserArchiveFolder(type, archive -> {
                    removeGames(gameId, archive.getId());
                });
            } else showError(R.string.error_handling_an_error_occurred_try_again);
        } else showError(R.string.error_handling_an_error_occurred_try_again);
    }

    public void removeGames(Long gameId, int defaultFolder) {
        List<Long> gamesIds = Collections.singletonList(gameId);
        archivesManager.deleteGamesFromDefaultFolder(gamesIds, defaultFolder, new ArchivesManager.DeleteGamesCallback() {
            @Override
            public void onGamesDeleted() {
                removeGameAndUpdateScorecard(gameId);
            }

            @Override
            public void onGamesDeletedFailed(String message) {
                // Only this server message selects the "not in folder" alert; any other failure
                // message shows the generic error.
                if (message.contains("no games deleted - one or more games that you are trying to remove can't be found in that folder"))
                    showError(R.string.error_the_game_does_not_exits_in_folder_message);
                else
                    showError(R.string.error_handling_an_error_occurred_try_again);
            }
        });
    }

    public void showError(int message) {
        notifier.hideProgress();
        notifier.alert(message);
    }

    /**
     * Returns true only when gameId matches one of the claimed ids by numeric value; longValue
     * avoids comparing Long references. With neither source set, or with no match, it returns
     * false.
     */
    public boolean isClaimedByCurrentUser(Long gameId) {
        GamesCacheManager.ClaimedGamesState claimedGamesState = null;
        if (scorecardSearchBlockResult != null) {
            claimedGamesState = gamesCacheManager.getClaimedGameStateFromScorecardSearchBlockResult(scorecardSearchBlockResult);

        } else if (feed != null) {
            claimedGamesState = gamesCacheManager.getClaimedGameStateFromFeed(feed.getGames());
        }

        if (claimedGamesState != null)
            for (Long claimedId : claimedGamesState.claimedGameIds)
                if (claimedId.longValue() == gameId.longValue())
                    return true;

        return false;
    }

}
