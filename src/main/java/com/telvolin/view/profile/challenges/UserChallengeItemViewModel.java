/*
 * Presents one row of a user's challenge list: a grouping header, time remaining, placement, cover
 * image, counts, and a click that opens the leaderboard. Each row's header text is computed once
 * and stored as a per-position property. A row shows its header only when it differs from the row
 * above, and that row's header may be computed on demand first. The injected managers and strings
 * are filled in by the generated subclass before use, while model, position and the model list
 * come from the base class.
 */
package com.telvolin.view.profile.challenges;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.telvolin.R;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.games.Game_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.common.BaseChallengeItemViewModel;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.base.BaseNotifier;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EBean
@EViewModel
public class UserChallengeItemViewModel extends BaseChallengeItemViewModel {

    @Bean ChallengesNavigator navigator;
    @Bean UsersManager usersManager;
    @Bean GamesManager gamesManager;
    @ViewModel(scope = ViewModel.Scope.Activity) MainViewModel mainViewModel;

    @Bean BaseNotifier notifier;

    @StringRes(R.string.matches_your_active) protected String activeText;
    @StringRes(R.string.matches_your_completed) protected String completedText;
    @StringRes(R.string.matches_ongoing) protected String ongoingText;

    /**
     * Exposes the base class title under a package-private name.
     */
    String getChallengeTitle() {
        return super.getTitle();
    }

    public String getHeaderTitle() {
        return getHeaderTitle(position);
    }

    // Header is shown only when it differs from the previous item's header
    private String getHeaderTitle(int position) {
        // A null result means the title has not yet been stored for this position, so it is
        // derived below.
        String title = (String) getProperty("headerTitle", position);

        if (title == null) {

            // The cast assumes every model in the list is a MatchTournamentEvent.
            ChallengePosition.StatusEnum status = ((MatchTournamentEvent) getModels().get(position)).getStatusServer();
            Game_ game = gamesManager.getGameActiveForUser();
            // The row counts as active when the user's active game belongs to the signed-in user,
            // is a challenged game, and the active challenge has this row's id. This check takes
            // precedence over the server status.
            if (game != null && game.getPlayerId() == authenticationManager.getUserId() && gamesManager.isChallengedGame()
                    && gamesManager.getChallengeActiveForUser() != null && gamesManager.getChallengeActiveForUser().getId() == ((MatchTournamentEvent) getModels().get(position)).getId()) {
                title = activeText;
            } else {
                switch (status) {
                    case bowling:
                        title = activeText;
                        break;
                    case completed:
                    case failed:
                        title = completedText;
                        // Completed or failed rows that have not expired yet are grouped under the
                        // ongoing header instead. For example, a completed row with isExpired
                        // false gets ongoingText.
                        if(!((MatchTournamentEvent) getModels().get(position)).isExpired()){
                            title = ongoingText;
                        }
                        break;
                    // Other statuses leave the title null, so the row gets no header.
                    default:
                        break;
                }
            }

            setProperty("headerTitle", title, position);
        }

        // Compares with the previous row's title and computes that title first if it is not
        // stored; this can recurse back toward position 0. Equal titles return an empty string,
        // which hides the header. For example, if rows 0 and 1 are both completed and expired, row
        // 1 returns "".
        if (position != 0) {
            String previousTitle = (String) getProperty("headerTitle", position - 1);
            if (previousTitle == null) {
                getHeaderTitle(position - 1);
                previousTitle = (String) getProperty("headerTitle", position - 1);
            }
            if (previousTitle != null && previousTitle.equals(title)) {
                return "";
            }
        }

        return title;
    }

    public int getHeaderTitleVisibility() {
        // A null or empty title from the method above hides the header.
        return TextUtils.isEmpty(getHeaderTitle()) ? View.GONE : View.VISIBLE;
    }

    public String getTimeRemaining() {

        // Before the challenge is initiated this counts down to the start; afterwards it uses both
        // the start and expiry times.
        if(!model.isInitiated()){
            return challengesHelper.getCountdownTimeRemainingTo(model.getStartsAt());
        }else{
            return challengesHelper.getTimeRemainingTo(model.getStartsAt(), model.getExpiresAt());
        }
    }

    String getUserPositionText() {
        // Shows "#" plus the rank only when the user position is completed, so position 3 gives
        // "#3"; every other case gives "--".
        return (model.getUserPosition() != null && model.getUserPosition().getStatus() != null
                && model.getUserPosition().getStatus() == ChallengePosition.StatusEnum.completed)
                ? "#" + model.getUserPosition().getPosition() : "--";
    }

    public void challengeContainerClicked() {
        // Callers must route clicks only for unlocked rows; any other row throws a
        // RuntimeException.
        if (!isUnlocked()) {
            throw new RuntimeException("Trying to go to the details of an unlocked match from the match tab in the profile view. This should not happen.");
        }
        // Without a user position the short overload is used. Otherwise the longer overload also
        // receives false and the user's rank.
        if (model.getUserPosition() == null) {
            navigator.goToLeaderboardView(model.getId(), null, 2);
        } else {
            navigator.goToLeaderboardView(false, model.getId(), null,
                    2, model.getUserPosition().getPosition());
        }
    }

    public void loadChallengeCoverImage(ImageView coverImageView) {
        // Loads by image id only when there is no URL and the id is positive. Otherwise it loads
        // from the URL, which may be null, and the default match drawable is the placeholder in
        // both cases.
        if (model.getCoverImageUrl() == null && model.getCoverImageId() > 0) {
            challengesManager.loadChallengesImageWithGlide(model.getCoverImageId(), R.drawable.ic_default_match_foreground,
                    coverImageView);
        } else {
            challengesManager.loadChallengesImageFromUrl(model.getCoverImageUrl(), R.drawable.ic_default_match_foreground,
                    coverImageView);
        }
    }

    public String getGames() {
        return challengesHelper.getCountGames(model.getGames());
    }

    public String getDescription() {
        return challengesHelper.getDescription(model.getDescription());
    }

    public String getPlayers() {
        // Prefers the size of the loaded players list and falls back to the total count when that
        // list is null; the model is assumed to be a MatchTournamentEvent.
        return String.valueOf(((MatchTournamentEvent) model).getPlayers()!=null?((MatchTournamentEvent) model).getPlayers().size():model.getTotalPlayersCount());
    }

}
