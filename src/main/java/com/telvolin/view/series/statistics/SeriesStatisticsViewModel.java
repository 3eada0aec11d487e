/*
 * View model that turns a scorecard's statistics into display values for the series statistics
 * screen. updateStatisticsUI builds the spare-combination list, capped at 15 entries unless the
 * show-all flag is set. It also builds the summary texts and a UserStatisticsProgressValues_
 * holding twelve rates, and posts everything to observable LiveData. btnShowAllSpares flips that
 * flag, updates the button label and recomputes from the stored scorecard. Fields are filled by
 * injection, and initializeDependencies then sets the button's starting state.
 */
package com.telvolin.view.series.statistics;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.model.stats.StatsSpareCombinations_;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.profile.statistics.SpareItemViewModel;
import com.telvolin.view.profile.statistics.vmodel.UserStatisticsProgressValues_;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EBean
@EViewModel
public class SeriesStatisticsViewModel extends ViewModel implements LifecycleObserver {

    @Bean
    BaseNotifier notifier;
    @Bean
    DeviceManager deviceManager;

    /**
     * Starts false, so the first updateStatisticsUI shows at most 15 combinations.
     */
    boolean showAllSpareCombinations = false;
    /**
     * Kept only when a scorecard has more than 15 combinations; btnShowAllSpares recomputes from
     * it.
     */
    Scorecard_ storeScoreCard;
    @StringRes(R.string.show_all)
    String showAll;
    @StringRes(R.string.profile_statistics_unconverted_spare_combinations_btn_show_less)
    String showLess;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    SpareItemViewModel spareItemViewModel;

    @Observable
    MutableLiveData<String> pinfallsText;
    @Observable
    MutableLiveData<String> cleanRateText;
    @Observable
    MutableLiveData<String> firstBallAvgText;
    @Observable
    MutableLiveData<String> highScoreText;
    @Observable
    MutableLiveData<String> averageText;
    @Observable
    MutableLiveData<String> gamesText;
    @Observable
    MutableLiveData<Integer> btnShowAllSparesVisibility;
    @Observable
    MutableLiveData<String> btnShowAllSparesText;

    @Observable
    MutableLiveData<List<SpareItemViewModel>> spareCombinationsItems;

    @Observable
    MutableLiveData<UserStatisticsProgressValues_> userStatisticsProgressValues;

    @AfterInject
    public void initializeDependencies() {
        // Runs once injection is done, so showAll and showLess are set. The button starts hidden
        // and is labelled with showAll because the flag starts false.
        btnShowAllSparesVisibility.setValue(View.GONE);
        btnShowAllSparesText.setValue(getTextForShowAllSparesText());
    }

    public String getTextForShowAllSparesText() {
        if(showAllSpareCombinations)
            return showLess;
        else
            return showAll;
    }

    public void btnShowAllSpares() {
        // Each toggle recomputes from storeScoreCard, the last scorecard that had more than 15
        // combinations.
        showAllSpareCombinations = !showAllSpareCombinations;
        btnShowAllSparesText.setValue(getTextForShowAllSparesText());
        updateStatisticsUI(storeScoreCard);
    }

    @Background
    public void updateStatisticsUI(Scorecard_ scorecard) {
        // Spare combinations
        Stats_ statistics = scorecard.getStatistics();
        List<StatsSpareCombinations_> spareCombinations = new LinkedList<>();
        // Becomes true when the 15-entry cap is reached. For example, 20 combinations give 15
        // entries and true; with show-all set, all 20 are added and it stays false.
        boolean lessThan15 = false;
        for (StatsSpareCombinations_ spareCombination : statistics.getSpareCombinations()) {
            spareCombinations.add(spareCombination);
            if (!showAllSpareCombinations) {
                if (spareCombinations.size() >= 15) {
                    lessThan15 = true;
                    break;
                }
            }
        }

        if (lessThan15) {
            // The button appears only for more than 15 combinations. Exactly 15 reaches the cap
            // but leaves the button and storeScoreCard unchanged.
            if (statistics.getSpareCombinations().size() > 15) {
                this.storeScoreCard = scorecard;
                btnShowAllSparesVisibility.postValue(View.VISIBLE);
            }
        }

        // The item list is posted before the summary texts and rates, and the list holds only the
        // combinations gathered above.
        this.spareCombinationsItems
                .postValue(
                        new ItemViewModelList<SpareItemViewModel>(spareItemViewModel, spareCombinations)
                );


        // Number format with a space as grouping separator
        DecimalFormat pinfallsFormat = (DecimalFormat) NumberFormat.getInstance();

        // Default-locale format whose grouping separator is replaced by a space, so 12345 becomes
        // "12 345". With DecimalFormat's default of three fraction digits, 45.6789 becomes
        // "45.679".
        DecimalFormatSymbols symbols = pinfallsFormat.getDecimalFormatSymbols();

        symbols.setGroupingSeparator(' ');
        pinfallsFormat.setDecimalFormatSymbols(symbols);

        // Only games and clean rate use the grouped format. The other summary values are plain
        // String.valueOf, with no grouping or rounding.
        firstBallAvgText.postValue(String.valueOf(statistics.getFirstShots().getAverage()));
        pinfallsText.postValue(String.valueOf(statistics.getBlock().getPinfall()));
        averageText.postValue(String.valueOf(statistics.getBlock().getAverage()));
        highScoreText.postValue(String.valueOf(statistics.getBlock().getHighScore()));
        gamesText.postValue(pinfallsFormat.format(statistics.getBlock().getGames()));
        cleanRateText.postValue(pinfallsFormat.format(statistics.getBlock().getCleanRate()));

        Double strikesRate  = statistics.getFirstShots().getStrikeRate();
        Double spareRate = statistics.getFirstShots().getMakeableSpareRate();
        Double splitRate = statistics.getFirstShots().getSplitRate();
        Double cleanRate = statistics.getBlock().getCleanRate();

        Double nineCount = statistics.getFirstShots().getNineOrBetterRate();
        Double makeableRate = statistics.getLeaves().getMakableRate();
        Double convertedRate = statistics.getLeaves().getMakableConversionRate();
        Double pocketHitRate = statistics.getFirstShots().getPocketHitRate();
        Double carryRate = statistics.getFirstShots().getCarryRate();
        Double strikeOnStrike = statistics.getPressure().getStrikeOnStrikeRate();
        Double nineFromMultiPins = statistics.getLeaves().getMultiPinsRate();
        Double nineFromSinglePin = statistics.getLeaves().getSinglePinsRate();

        UserStatisticsProgressValues_ values = new UserStatisticsProgressValues_();

        // All twelve rates are Double, so the compiler cannot catch two swapped arguments; their
        // order must match what setValues expects.
        values.setValues(strikesRate,spareRate,splitRate,cleanRate,nineCount,makeableRate,
                convertedRate,pocketHitRate,carryRate,strikeOnStrike,nineFromMultiPins,nineFromSinglePin);

        userStatisticsProgressValues.postValue(values);
    }


    public MutableLiveData<List<SpareItemViewModel>> getSpareCombinationsItems() {
        return spareCombinationsItems;
    }
    public MutableLiveData<String> getFirstBallAvgText() {
        return firstBallAvgText;
    }
    public MutableLiveData<String> getHighScoreText() {
        return highScoreText;
    }
    public MutableLiveData<String> getAverageText() {
        return averageText;
    }
    public MutableLiveData<String> getPinfallsText() {
        return pinfallsText;
    }
    public MutableLiveData<String> getCleanRateText() {
        return cleanRateText;
    }
    public MutableLiveData<String> getGamesText() {
        return gamesText;
    }
    public MutableLiveData<Integer> getBtnShowAllSparesVisibility() {
        return btnShowAllSparesVisibility;
    }
    public MutableLiveData<UserStatisticsProgressValues_> getUserStatisticsProgressValues() {
        return userStatisticsProgressValues;
    }
    public MutableLiveData<String> getBtnShowAllSparesText() {
        return btnShowAllSparesText;
    }

}
