/*
 * Drives the claim and unclaim header of a bowling series detail screen. It keeps the selected
 * scorecard search result and works out from the games cache which of its games the current user
 * has already claimed. From that it exposes the text, color and visibility values that the declex
 * populate mechanism pushes to the view. setInformation stores the fragment arguments and calls
 * updateInformation, which recomputes the claimed state, asks the cache to reload the user's games
 * and resolves the series' bowling center. claim either deletes the claimed games from the default
 * archive folder or saves the unclaimed ones there, and the outcome comes back through callbacks
 * and the two @OnEvent handlers. updateInformation must receive a non-null result before claim or
 * any getter runs, because they all read scorecardSearchBlockResult.
 */
package com.telvolin.view.series.collapsing;

import android.app.Activity;
import android.view.View;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.event.GamesAddedToArchive;
import com.ixrilix.declex.event.GamesClaimedError;
import com.ixrilix.declex.event.GamesClaimedError_;
import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.GamesCacheManager;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.Archive_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.User_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.series.common.vmodel.ClaimVisualState;
import com.squareup.picasso.Target;

import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.export.Exported;
import org.androidannotations.annotations.res.ColorRes;

@Exported
public class CollapsingSeriesDetailsViewModel {
    @RootContext Activity activity;
    @ColorRes int colorLightest;
    @ColorRes int colorNearDark;
    @Bean FeedsHelper feedsHelper;
    @Bean BowlingCentersManager bowlingCentersManager;
    @Bean ScorecardManager scorecardManager;
    @Bean ArchivesManager archivesManager;
    @Bean GamesCacheManager gamesCacheManager;
    @Bean AuthenticationManager authenticationManager;
    @Bean UsersManager usersManager;
    @Bean AnalyticsManager analyticsManager;
    @Bean BaseNotifier notifier;
    @Bean CollapsingSeriesDetailsNavigator navigator;

    /**
     * Stays null until the cache or a remote load supplies the center; getTitle and getCenterName
     * return an empty string until then.
     */
    BowlingCenter_ bowlingCenterOfSeries;
    /**
     * Holds the last non-null result given to updateInformation, since a null argument keeps the
     * previous one.
     */
    ScorecardSearchBlockResult_ scorecardSearchBlockResult;
    /**
     * Recomputed on every refresh; whether claimedGameIds is empty decides between the claim path
     * and the unclaim path.
     */
    GamesCacheManager.ClaimedGamesState claimedGamesState;
    /**
     * When true, tapping the avatar opens the claiming user's profile instead of going back.
     */
    boolean goBackOnAvatarPressed;
    /**
     * Starts as LOADING, so the button shows progress until onGamesClaimedInCacheLoaded picks a
     * loaded state.
     */
    @Populate ClaimVisualState claimVisualState = ClaimVisualState.LOADING;

    @Click
    public void claim() {
        // Only the button state is populated here, so the loading state shows before any archive
        // call starts.
        claimVisualState = ClaimVisualState.LOADING;
        Action.$Populate(claimVisualState);

        claimedGamesState = gamesCacheManager.getClaimedGameStateFromScorecardSearchBlockResult(scorecardSearchBlockResult);
        // With no cached state for this result the method stops and the button stays in LOADING.
        if (claimedGamesState == null) {
            return;
        }

        List<Long> gamesIdsToUnclaim = claimedGamesState.claimedGameIds;
        // Nothing claimed yet, so this is the claim path. The default folder is loaded first, then
        // the not-claimed ids are saved; for example notClaimedGamesIds [11, 12] saves both. If
        // that list is also empty, a GamesClaimedError is posted, and its handler is
        // updateViewAfterError.
        if (gamesIdsToUnclaim.isEmpty()) {
            archivesManager.loadUserArchiveDefaultFolder(new ArchivesManager.UserArchiveFullCallback() {
                @Override public void onUserArchiveOperationFailed(String error) {
                    updateViewAfterError(error);
                }

                @Override public void onUserArchiveOperation(Archive_ userResponse) {
                    List<Long> gamesIdsToClaim = claimedGamesState.notClaimedGamesIds;
                    if (gamesIdsToClaim.size() > 0) {
                        // No callback is passed, so this class sees no direct result of the save
                        // and updates only through its @OnEvent handlers or a later refresh.
                        archivesManager.saveGamesToDefaultFolder(gamesIdsToClaim, false);
                    }

                    else {
                        // Launch the generic error
                        GamesClaimedError_.create(
                                activity.getResources().getString(R.string.play_no_games_to_claim_in_series)).postEvent();
                    }
                }
            });
        }

        else {
            // At least one game is claimed, so only the claimed ids are removed from the result's
            // folder. For example, with claimed [11] and not claimed [12], only 11 is deleted.
            archivesManager.deleteGamesFromDefaultFolder(gamesIdsToUnclaim, scorecardSearchBlockResult.getFolderId(), new ArchivesManager.DeleteGamesCallback() {
                @Override public void onGamesDeleted() {
                    notifier.notify(R.string.archive_search_games_deleted);
                    analyticsManager.trackEvent("Unclaimed Scorecard", "Center", getCenterName());

                    // A null argument keeps the stored result and recomputes its claimed state
                    // after the deletion.
                    updateInformation(null);
                }

                @Override public void onGamesDeletedFailed(String errorMessage) {
                    // The games are still claimed after a failed delete, so the unclaim state is
                    // restored before alerting.
                    claimVisualState = ClaimVisualState.LOADED_UNCLAIM;
                    populate();

                    // A substring of the server's error text selects the specific not-in-folder
                    // alert; any other text gets the generic try-again alert.
                    if (errorMessage.contains("no games deleted - one or more games that you are trying to remove can't be found in that folder")) {
                        notifier.alert(R.string.error_the_game_does_not_exits_in_folder_message);
                    } else {
                        notifier.alert(R.string.error_handling_an_error_occurred_try_again);
                    }
                }
            });
        }
    }

    @Exported
    public void setInformation(@FragmentArg boolean goBackOnAvatarPressed, @FragmentArg ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        this.goBackOnAvatarPressed = goBackOnAvatarPressed;
        updateInformation(scorecardSearchBlockResult);
    }

    public void updateInformation(ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        // A null argument lets callbacks refresh the current result without passing it again.
        if (scorecardSearchBlockResult != null) {
            this.scorecardSearchBlockResult = scorecardSearchBlockResult;
        }

        claimedGamesState = gamesCacheManager.getClaimedGameStateFromScorecardSearchBlockResult(this.scorecardSearchBlockResult);

        // The claimed state above is read before this reload; onGamesClaimedInCacheLoaded is the
        // method here that recomputes it and sets the button.
        gamesCacheManager.loadAllGamesFromUserProfile();

        bowlingCenterOfSeries = bowlingCentersManager.getBowlingCenter(this.scorecardSearchBlockResult.getBowlingCenterUuid());
        // On a cache miss the center is loaded by uuid and the view is repopulated when it
        // arrives; if no center exists, the screen is left through a back press.
        if (bowlingCenterOfSeries == null) {
            bowlingCentersManager.loadBowlingCenterByUuid(this.scorecardSearchBlockResult.getBowlingCenterUuid(), new BowlingCentersManager.LoadBowlingCenterCallback() {
                @Override public void onBowlingCenterLoaded(BowlingCenter_ bowlingCenter) {
                    updateBowlingCenterOfSeries(bowlingCenter);
                }

                @Override public void onNoBowlingCenterFound() {
                    activity.onBackPressed();
                }
            });
        }
    }

    @Click
    public void userAvatar() {
        // The profile opens only when the flag is set and someone has claimed the games; every
        // other case, including an unclaimed result with the flag set, goes back.
        if (goBackOnAvatarPressed) {
            User_ user = gamesCacheManager.getUserWhoClaimedTheGame(scorecardSearchBlockResult);
            if (user != null) {
                navigator.goToUserProfileActivity(user.getUserIdentification());
                return;
            }
        }

        activity.onBackPressed();
    }

    /**
     * Maps the cache result to the button. No claimed ids gives LOADED_CLAIM and any claimed id
     * gives LOADED_UNCLAIM; a null state leaves the current button state untouched.
     */
    public void onGamesClaimedInCacheLoaded() {
        this.claimedGamesState = gamesCacheManager.getClaimedGameStateFromScorecardSearchBlockResult(scorecardSearchBlockResult);
        if (this.claimedGamesState == null) {
            return;
        }

        if (this.claimedGamesState.claimedGameIds.isEmpty()) {
            claimVisualState = ClaimVisualState.LOADED_CLAIM;
        }

        else {
            claimVisualState = ClaimVisualState.LOADED_UNCLAIM;
        }

        populate();
    }

    /**
     * Also called directly by the archive-load failure in claim; it always resets to LOADED_CLAIM
     * because these errors arise on the claim path.
     */
    @OnEvent(GamesClaimedError.class)
    public void updateViewAfterError(String errorMessage) {
        // Show the original state of the view
        claimVisualState = ClaimVisualState.LOADED_CLAIM;
        notifier.notify(errorMessage);

        populate();
    }

    @OnEvent(GamesAddedToArchive.class)
    public void onGamesClaimed() {
        notifier.notify(R.string.archive_search_games_claimed);
        // getCenterName yields an empty string if the center has not been resolved yet.
        analyticsManager.trackEvent("Claimed Scorecard", "Center", getCenterName());

        updateInformation(null);
    }

    @Populate
    public String getCenterNameText() {
        return getTitle();
    }

    @Populate
    public String getDateOfSeriesText() {
        return getSubtitle();
    }

    /**
     * Shows the claiming user's complete name when there is one, otherwise the name recorded on
     * the scorecard.
     */
    @Populate
    public String getUserNameText() {
        return getPlayerName();
    }

    /**
     * Always the scorecard's player name, whoever claimed the games.
     */
    @Populate
    public String getPlayerNameText() {
        return getUserPlayerName();
    }

    @Populate
    public int getUserNameTextColor() {
        // Claimed results use the lightest color; unclaimed ones use the near-dark color.
        if (gamesCacheManager.getUserWhoClaimedTheGame(scorecardSearchBlockResult) == null) {
            return colorNearDark;
        }
        else {
            return colorLightest;
        }
    }

    @Populate
    public int getPlayerNameContainerVisibility() {
        // The container is shown only for claimed results, when the user name line may differ from
        // the scorecard name.
        if (gamesCacheManager.getUserWhoClaimedTheGame(scorecardSearchBlockResult) == null) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    public void updateUserAvatar(Target target) {
        User_ user = gamesCacheManager.getUserWhoClaimedTheGame(scorecardSearchBlockResult);
        // Does nothing for an unclaimed result, so the target is left as it is.
        if (user != null) {
            usersManager.loadAvatarForUser(user.getUserIdentification(), target);
        }
    }

    public String getTitle() {
        if (bowlingCenterOfSeries == null) {
            return "";
        }

        return bowlingCenterOfSeries.getCompanyName();
    }

    public String getSubtitle() {
        // Reads the first game's end time, so the games list must not be empty; the element is
        // cast to ScorecardSearchGame_ and the time is narrowed to int.
        return feedsHelper.getFormattedTimeForSeriesSubtitle((int) ((ScorecardSearchGame_) scorecardSearchBlockResult.getGames().get(0)).getEndTime());
    }

    public void updateBowlingCenterOfSeries(BowlingCenter_ bowlingCenter_) {
        this.bowlingCenterOfSeries = bowlingCenter_;
        populate();
    }

    public String getCenterName() {
        if (bowlingCenterOfSeries == null) {
            return "";
        }

        return bowlingCenterOfSeries.getCompanyName();
    }

    public String getPlayerName() {
        User_ user = gamesCacheManager.getUserWhoClaimedTheGame(scorecardSearchBlockResult);
        // Falls back to the scorecard name when there is no claimer or the claimer's full name is
        // null; otherwise it returns getCompleteName.
        return user == null || user.getFullName() == null ? scorecardSearchBlockResult.getPlayerName() : user.getCompleteName();
    }

    public String getUserPlayerName() {
        return scorecardSearchBlockResult.getPlayerName();
    }

    public boolean isClaimedBySomeone() {
        return gamesCacheManager.getUserWhoClaimedTheGame(scorecardSearchBlockResult) != null;
    }

    public void populate() {
        // Lo vamos a poner en el Thread principal por si alguno quiere llamar a populate desde
        // un thread que no sea el principal
        Action.$UIThread();
        // Populates the whole model, so every @Populate getter and claimVisualState is read again.
        Action.$Populate(this);
    }
}
