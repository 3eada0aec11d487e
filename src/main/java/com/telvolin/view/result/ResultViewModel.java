/*
 * Loads the user's challenges and archived games and turns them into one ResultData for the
 * results screen. requestResultData starts the chain at setup. Challenges arrive in matchesLoaded,
 * which splits ongoing from finished ones, groups finished matches by month and then asks the
 * archive for games. gamesLoaded adds those games to the same month groups and publishes the
 * result. reloadData repeats the chain on each resume once a first result exists, and results and
 * loadingViewVisibility are the LiveData the screen watches.
 */
package com.telvolin.view.result;

import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.User_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.challenge.MatchesResponse;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.stats.ArchiveGamesBlock_;
import com.telvolin.view.profile.UserProfileViewModel;
import com.telvolin.view.result.model.BaseResultItemModel;
import com.telvolin.view.result.model.ResultData;
import com.telvolin.view.result.model.ResultGroupedModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

@EBean
@EBinder
@EViewModel
public class ResultViewModel extends ViewModel implements LifecycleObserver {

    @Observable
    MutableLiveData<ResultData> results;

    @Observable
    MutableLiveData<Integer> loadingViewVisibility;

    @StringRes(R.string.results_no_items)
    String noItemsText;

    @Bean
    ChallengesManager challengesManager;

    @Bean
    ArchivesManager archiveManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    ChallengesHelper helper;

    /**
     * Archive folders sent with the games request in matchesLoaded; a null or empty set sends null
     * instead of a list.
     */
    Set<String> folders = new HashSet<>(Arrays.asList("competition", "matches", "training"));
    /**
     * Period filter whose value is passed to the archive load.
     */
    UserProfileViewModel.PeriodFilter period = UserProfileViewModel.PeriodFilter.ALL;

    @AfterInject
    void requestResultData() {
        // Shows the loading view; only gamesLoaded hides it again, after both the challenge and
        // the archive loads have answered.
        loadingViewVisibility.setValue(View.VISIBLE);
        User_ currentUser =  authenticationManager.getCurrentUser();
        challengesManager.loadUserChallenges(currentUser.getId(), response_ -> matchesLoaded(response_, currentUser.getId()));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void reloadData() {
        // Skips reloading until a first result has been published, so a resume that comes before
        // the setup load finishes does not start a second load alongside it.
        if (results.getValue() != null) {
            User_ currentUser = authenticationManager.getCurrentUser();
            challengesManager.loadUserChallenges(currentUser.getId(), response_ -> matchesLoaded(response_, currentUser.getId()));
        }
    }

    protected void matchesLoaded(MatchesResponse response_, int userId) {
        List<MatchTournamentEvent> allChallenges = new LinkedList<>();
        extractAllMatches(response_, allChallenges);

        List<MatchTournamentEvent> ongoingMatches = new LinkedList<>();
        List<MatchTournamentEvent> resultMatches = new LinkedList<>();
        for (MatchTournamentEvent challenge_ : allChallenges) {
            // Not expired goes to ongoing; expired with a user position and a total score above
            // zero goes to results; any other expired challenge is dropped. For example, an
            // expired match with total score 0 appears in neither list.
            if (!challenge_.isExpired()) {
                ongoingMatches.add(challenge_);
            } else if (challenge_.getUserPosition() != null &&
                    //Check that user filled or played match before match expires
                    challenge_.getUserPosition().getTotalScore() > 0) {
                resultMatches.add(challenge_);
            }
        }
        //Sort Ongoing matches by time remain to expire challenge
        Collections.sort(ongoingMatches, (o1, o2) -> Integer.compare(
                (int)helper.getTimeRemainingTo(o1.getExpiresAt()),
                (int)helper.getTimeRemainingTo(o2.getExpiresAt())));
        //Group filled match by date
        Map<String, List<BaseResultItemModel>> groupedResults = new HashMap<>();
        for (MatchTournamentEvent challenge : resultMatches) {
            // expiresAt is in seconds and Date takes milliseconds, so 90 becomes 90000. Groups are
            // keyed by short month and year, so all results of one month share a key, and the
            // HashMap keeps no order between months.
            Date date = new Date(challenge.getExpiresAt() * 1000L);
            String dateToGrouping = (String) DateFormat.format("MMM yyyy", date);
            // The first match of a month creates the month's list from buildFromMatches; later
            // matches of that month append only the item from buildItemFromMatch.
            if (groupedResults.containsKey(dateToGrouping)) {
                Objects.requireNonNull(groupedResults.get(dateToGrouping)).add(ResultGroupedModel.buildItemFromMatch(challenge));
            } else {
                List<MatchTournamentEvent> challenges = new LinkedList<>();
                challenges.add(challenge);
                groupedResults.put(dateToGrouping, ResultGroupedModel.buildFromMatches(dateToGrouping, challenges, date).getViewModelList());
            }
        }

        //Load all games from Archives
        archiveManager.loadGamesFromProfile(userId,
                folders != null && !folders.isEmpty() ? new ArrayList<>(folders) : null,
                period.getValue(),
                block_ -> gamesLoaded(block_, ongoingMatches, groupedResults));
    }

    private void extractAllMatches(MatchesResponse response_, List<MatchTournamentEvent> allChallenges) {
        // Each of the three lists may be null and is then skipped; the others are appended in the
        // order open, highlighted, near by.
        if (response_.getOpen() != null) {
            allChallenges.addAll(response_.getOpen());
        }
        if (response_.getHighlighted() != null) {
            allChallenges.addAll(response_.getHighlighted());
        }
        if (response_.getNearBy() != null) {
            allChallenges.addAll(response_.getNearBy());
        }
    }

    protected void gamesLoaded(ArchiveGamesBlock_ block_, List<MatchTournamentEvent> ongoingMatches,
                               Map<String, List<BaseResultItemModel>> groupedResults) {
        //Group filled games by date
        Date firstGameDate = null;
        for (ScorecardSearchBlockResult_ gamesBlock : block_.getGameBlocks()) {
            // Blocks without games are skipped, so they neither create a group nor affect
            // firstGameDate.
            if (gamesBlock.getGames().size() == 0) {
                continue;
            }
            // A block is dated by the end time of its last game, converted from seconds to
            // milliseconds.
            Date date = new Date(gamesBlock.getGames().get(gamesBlock.getGames().size() - 1).getEndTime() * 1000L);
            // Keeps the earliest block date; blocks whose last games end at 200 and 100 seconds
            // leave firstGameDate at the 100-second date.
            if (firstGameDate == null || date.before(firstGameDate)) {
                firstGameDate = date;
            }
            String dateToGrouping = (String) DateFormat.format("MMM yyyy", date);
            // Games join the same month map as the matches, so a month with both holds match items
            // and game items in one list.
            if (groupedResults.containsKey(dateToGrouping)) {
                if (groupedResults.get(dateToGrouping) != null) {
                    Objects.requireNonNull(groupedResults.get(dateToGrouping)).add(ResultGroupedModel.buildItemFromScorecard(gamesBlock));
                }
            } else {
                List<ScorecardSearchBlockResult_> games = new LinkedList<>();
                games.add(gamesBlock);
                groupedResults.put(dateToGrouping, ResultGroupedModel.buildFromGamesBlock(dateToGrouping, games, date).getViewModelList());
            }
        }

        String noGapsDateText;
        // With at least one dated game the text carries the earliest date in the locale's long
        // format; with none it falls back to noItemsText.
        if (firstGameDate != null) {
            java.text.DateFormat dateFormatter =
                    java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, Locale.getDefault());
            String firstGameDateText = dateFormatter.format(firstGameDate);
            noGapsDateText = helper.getFormattedFirstGameDate(firstGameDateText);
        } else {
            noGapsDateText = noItemsText;
        }

        //showGapsLayout should be true only on first load (check old value)
        results.setValue(new ResultData(groupedResults, ongoingMatches, noGapsDateText, results.getValue() == null));
        // The loading view is hidden after the result is published; reloads never show it again,
        // since only requestResultData sets it visible.
        loadingViewVisibility.setValue(View.GONE);
    }

    public MutableLiveData<Integer> getLoadingViewVisibility() {
        return loadingViewVisibility;
    }

    public MutableLiveData<ResultData> getResults() {
        return results;
    }
}
