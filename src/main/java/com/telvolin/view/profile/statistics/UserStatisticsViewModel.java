/*
 * Turns a user's archived bowling statistics and game blocks into LiveData for a statistics
 * screen: formatted number strings, visibility flags, a spare-combination item list, a games list
 * and a set of progress rates. Data arrives through the @Observer methods. userProfile and
 * compareProfile set whether the shown user is the signed-in one. userProfileStats and
 * userProfileGames, or their compare counterparts, publish the values with postValue. The latest
 * stats block is cached so that toggling the spare list can run the stats step again without new
 * input. The callback methods hide both indicators and pass period or folder changes to the
 * activity-scoped profile view model.
 */
package com.telvolin.view.profile.statistics;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.User_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.games.scorecard.ItemScore;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.model.stats.ArchiveGamesBlock_;
import com.telvolin.model.stats.ArchiveStatsBlock_;
import com.telvolin.model.stats.StatsGames_;
import com.telvolin.model.stats.StatsSpareCombinations_;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.profile.UserProfileViewModel;
import com.telvolin.view.profile.compare.CompareProfileViewModel;
import com.telvolin.view.profile.statistics.vmodel.UserStatisticsProgressValues_;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EBean
@EViewModel
@EBinder
public class UserStatisticsViewModel extends ViewModel {

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    DeviceManager deviceManager;

    @StringRes(R.string.profile_no_statistics)
    String noStatsCurrentUser;

    @StringRes(R.string.profile_other_user_no_statistics)
    String noStatsOtherUser;

    @Observable
    MutableLiveData<UserStatisticsProgressValues_> userStatisticsProgressValues;

    @Observable
    MutableLiveData<String> pinfallValue;
    @Observable
    MutableLiveData<String> latestScoreValue;
    @Observable
    MutableLiveData<String> averageValue;
    @Observable
    MutableLiveData<String> highScoreValue;
    @Observable
    MutableLiveData<String> gamesCountValue;
    @Observable
    MutableLiveData<String> firstBallAverageValue;
    @Observable
    MutableLiveData<Integer> sparesStatusIndicatorVisibility;

    @Observable
    MutableLiveData<Integer> noStatisticsIndicatorVisibility;
    @Observable
    MutableLiveData<Integer> statisticsIndicatorVisibility;
    @Observable
    MutableLiveData<List<SpareItemViewModel>> spareCombinationsItems;
    @Observable
    MutableLiveData<List<StatsGames_>> games;
    @Observable
    MutableLiveData<String> nonStatsText;
    @Observable
    MutableLiveData<Integer> subtitleVisibility;
    @Observable
    MutableLiveData<Boolean> shouldShowAllSpareCombinations;

    /**
     * Holds the last non-null stats block given to userProfileStats, so sparesStatusClicked can
     * rebuild the spare list from it.
     */
    ArchiveStatsBlock_ receivedArchiveGamesBlock;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    SpareItemViewModel spareItemViewModel;

    /**
     * Stays false until a non-null user arrives, so stats that come before any user show the
     * other-user empty text.
     */
    private boolean isCurrentUserProfile;

    /**
     * Activity-scoped, so this instance is shared with the rest of the activity and receives the
     * period and folder changes sent from the callbacks below.
     */
    @pl.com.ixrilix.archiannotations.annotation.ViewModel(scope = pl.com.ixrilix.archiannotations.annotation.ViewModel.Scope.Activity)
    UserProfileViewModel userProfileViewModel;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel(scope = pl.com.ixrilix.archiannotations.annotation.ViewModel.Scope.Activity)
    CompareProfileViewModel compareProfileViewModel;

    /**
     * Sets each flag before any stats arrive; shouldShowAllSpareCombinations must be non-null
     * because both sparesStatusClicked and userProfileStats unbox its value.
     */
    @AfterInject
    void initializeDependencies() {
        statisticsIndicatorVisibility.setValue(View.GONE);
        noStatisticsIndicatorVisibility.setValue(View.GONE);
        sparesStatusIndicatorVisibility.setValue(View.GONE);
        shouldShowAllSpareCombinations.setValue(false);
    }

    public void sparesStatusClicked(){
        // Flips between the first 15 combinations and the full list, then rebuilds from the cached
        // block; if no block has arrived yet, userProfileStats returns at its null check.
        shouldShowAllSpareCombinations.setValue(!shouldShowAllSpareCombinations.getValue());
        userProfileStats(receivedArchiveGamesBlock);
    }

    @Observer
    void userProfile(User_ user) {
        if (user != null) {
            // A null user leaves the flag at its previous value; it is true only when the user's
            // identification matches the signed-in user id.
            isCurrentUserProfile = user.getUserIdentification() == authenticationManager.getUserId();
        }
    }

    @Observer
    void compareProfile(User_ user){
        // Compare users go through the same path, so the flag reflects whichever user was observed
        // last.
        userProfile(user);
    }

    @Observer
    @Background
    void compareProfileGames(ArchiveGamesBlock_ archiveGamesBlock_) {
        // Shares the own-profile path, so compare games post into the same games LiveData.
        userProfileGames(archiveGamesBlock_);
    }

    @Observer
    void compareProfileStats(ArchiveStatsBlock_ receivedArchiveGamesBlock) {
        // Compare stats also replace the cached block and overwrite the same displayed values.
        userProfileStats(receivedArchiveGamesBlock);
    }

    @Observer
    @Background
    void userProfileGames(ArchiveGamesBlock_ archiveGamesBlock_) {
        if (archiveGamesBlock_ == null) {
            return;
        }
        // Passes a new ArrayList copy of the game blocks, so the helper walks a snapshot of the
        // list rather than the block's own list.
        List<StatsGames_> games = orderGamesByDate(new ArrayList<>(archiveGamesBlock_.getGameBlocks()));
        this.games.postValue(games);
    }

    @Observer
    @Background
    void userProfileStats(ArchiveStatsBlock_ receivedArchiveGamesBlock) {
        if (receivedArchiveGamesBlock == null) {
            return;
        }
        // Cached before the empty check, so a later toggle also sees an empty block and shows the
        // empty state again.
        this.receivedArchiveGamesBlock = receivedArchiveGamesBlock;

        // In the empty case, the spare items, numbers and progress values keep whatever was posted
        // earlier; only the indicators, text and subtitle change. The subtitle is visible only on
        // the user's own profile.
        if (receivedArchiveGamesBlock.isEmpty()) {
            statisticsIndicatorVisibility.postValue(View.GONE);
            noStatisticsIndicatorVisibility.postValue(View.VISIBLE);
            nonStatsText.postValue(isCurrentUserProfile ? noStatsCurrentUser : noStatsOtherUser);
            subtitleVisibility.postValue(isCurrentUserProfile ? View.VISIBLE : View.GONE);
            return;
        } else {
            statisticsIndicatorVisibility.postValue(View.VISIBLE);
            noStatisticsIndicatorVisibility.postValue(View.GONE);
        }

        Stats_ stats = receivedArchiveGamesBlock.getStats();
        List<StatsSpareCombinations_> spareCombinations = stats.getSpareCombinations();

        // Only the first 15 spare combinations are shown unless all were requested
        if(!shouldShowAllSpareCombinations.getValue()) {
            // Copies items until 15 are held. With 20 combinations, the loop stops at 15 and the
            // spares indicator becomes visible. With exactly 15 it stops at 15 and leaves the
            // indicator unchanged. With 10 it keeps all 10.
            spareCombinations = new LinkedList<>();
            for (StatsSpareCombinations_ statsSpareCombinations: stats.getSpareCombinations()) {
                spareCombinations.add(statsSpareCombinations);
                if(spareCombinations.size() >= 15){
                    if(stats.getSpareCombinations().size() > 15){
                        // Nothing in this method sets the indicator back to GONE, so once shown it
                        // stays visible while the full list is displayed.
                        sparesStatusIndicatorVisibility.postValue(View.VISIBLE);
                        break;
                    }
                    break;
                }
            }
        }

        // When the full list was requested, the combinations list from stats is passed as is,
        // without the 15-item cut.
        spareCombinationsItems.postValue(new ItemViewModelList<>(spareItemViewModel, spareCombinations));
        firstBallAverageValue.postValue(String.valueOf(stats.getFirstShots().getAverage()));

        // Uses the default locale's number format with a space as the grouping separator, so a
        // pinfall of 12345 is posted as "12 345".
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        decimalFormat.setDecimalFormatSymbols(symbols);
        pinfallValue.postValue(decimalFormat.format(stats.getBlock().getPinfall()));
        latestScoreValue.postValue(decimalFormat.format(stats.getBlock().getCleanRate()));
        // Average and high score use String.valueOf and get no grouping separator, unlike pinfall,
        // the latest score value and the games count.
        averageValue.postValue(String.valueOf(stats.getBlock().getAverage()));
        highScoreValue.postValue(String.valueOf(stats.getBlock().getHighScore()));
        gamesCountValue.postValue(decimalFormat.format(stats.getBlock().getGames()));

        // Twelve rates are read from the first-shot, block, leaves and pressure sections of the
        // stats block and passed to setValues in this fixed positional order; changing the order
        // here changes which value each progress entry receives.
        double strikeRate = stats.getFirstShots().getStrikeRate();
        double spareRate = stats.getFirstShots().getMakeableSpareRate();
        double splitRate = stats.getFirstShots().getSplitRate();
        double cleanRate = stats.getBlock().getCleanRate();
        double ninePlusRate = stats.getFirstShots().getNineOrBetterRate();
        double makableRate = stats.getLeaves().getMakableRate();
        double leftMakableRate = stats.getLeaves().getMakableConversionRate();
        double pocketRate = stats.getFirstShots().getPocketHitRate();
        double carryRate = stats.getFirstShots().getCarryRate();
        double strikeOnStrikeRate = stats.getPressure().getStrikeOnStrikeRate();
        double multipinRate = stats.getLeaves().getMultiPinsRate();
        double singlepinRate = stats.getLeaves().getSinglePinsRate();

        UserStatisticsProgressValues_ progressValues = new UserStatisticsProgressValues_();
        progressValues.setValues(strikeRate, spareRate, splitRate, cleanRate, ninePlusRate,
                makableRate, leftMakableRate, pocketRate, carryRate,
                strikeOnStrikeRate, multipinRate, singlepinRate);
        userStatisticsProgressValues.postValue(progressValues);
    }

    /**
     * Flattens the games of every block into one list in the order the blocks and their games are
     * iterated; no sorting is applied. The initial capacity is the number of blocks, not the
     * number of games. Blocks whose games list is null are skipped.
     */
    private synchronized List<StatsGames_> orderGamesByDate(List<ScorecardSearchBlockResult_> gameBlocks) {
        List<StatsGames_> unOrdered = new ArrayList<>(gameBlocks.size());
        for (ScorecardSearchBlockResult_ gameBlock : gameBlocks) {
            if (gameBlock.getGames() == null) continue;
            for (ScorecardSearchGame_ game : gameBlock.getGames()) {
                // Each search game is first copied field by field into an ItemScore, then
                // converted into the StatsGames_ item that the games LiveData carries.
                unOrdered.add(StatsGames_.fromScorecardSearchGame(new ItemScore(game.getGame(), game.getLane(), game.getEndTime(), game.getStartTime(), game.getHandicap(), game.getGameId(), game.getScore())));
            }
        }
        return unOrdered;
    }

    // Callbacks

    public void updatePeriod(int tabPosition) {
        // Both indicators are hidden until the new period's stats arrive. Tab 0 maps to the last
        // 30 days, 1 to year to date and 2 to all; any other position only hides the indicators.
        statisticsIndicatorVisibility.postValue(View.GONE);
        noStatisticsIndicatorVisibility.postValue(View.GONE);
        switch (tabPosition) {
            case 0:
                userProfileViewModel.setPeriod(UserProfileViewModel.PeriodFilter.LAST_30_DAYS);
                break;
            case 1:
                userProfileViewModel.setPeriod(UserProfileViewModel.PeriodFilter.YEAR_TO_DATE);
                break;
            case 2:
                userProfileViewModel.setPeriod(UserProfileViewModel.PeriodFilter.ALL);
                break;
        }
    }

    public void folderOperation(String folderId, boolean isAdd) {
        // Hides both indicators while the folder selection changes, then passes the folder id and
        // the add-or-remove flag to the shared profile view model.
        statisticsIndicatorVisibility.postValue(View.GONE);
        noStatisticsIndicatorVisibility.postValue(View.GONE);
        userProfileViewModel.updateFolder(folderId, isAdd);
    }

    public void resetFolders() {
        // Unlike the other callbacks, this one leaves the indicator visibility unchanged.
        userProfileViewModel.resetFolders();
    }

    // Getters

    public MutableLiveData<List<SpareItemViewModel>> getSpareCombinationsItems() {
        // The getters return the live objects themselves, so observers see every value posted
        // above.
        return this.spareCombinationsItems;
    }

    public MutableLiveData<UserStatisticsProgressValues_> getUserStatisticsProgressValues() {
        return userStatisticsProgressValues;
    }

    public MutableLiveData<List<StatsGames_>> getGames() { return games; }

    public MutableLiveData<Boolean> getShouldShowAllSpareCombinations() { return shouldShowAllSpareCombinations; }

    public MutableLiveData<Integer> getStatisticsIndicatorVisibility() {
        return statisticsIndicatorVisibility;
    }

    public MutableLiveData<Integer> getNoStatisticsIndicatorVisibility() {
        return noStatisticsIndicatorVisibility;
    }

    public MutableLiveData<Integer> getSparesStatusIndicatorVisibility() {
        return sparesStatusIndicatorVisibility;
    }

    public MutableLiveData<String> getFirstBallAverageValue() {
        return firstBallAverageValue;
    }

    public MutableLiveData<String> getHighScoreValue() {
        return highScoreValue;
    }

    public MutableLiveData<String> getAverageValue() {
        return averageValue;
    }

    public MutableLiveData<String> getPinfallValue() {
        return pinfallValue;
    }

    public MutableLiveData<String> getLatestScoreValue() {
        return latestScoreValue;
    }

    public MutableLiveData<String> getGamesCountValue() {
        return gamesCountValue;
    }

    public MutableLiveData<Integer> getSubtitleVisibility() {
        return subtitleVisibility;
    }

    public MutableLiveData<String> getNonStatsText() {
        return nonStatsText;
    }
}
