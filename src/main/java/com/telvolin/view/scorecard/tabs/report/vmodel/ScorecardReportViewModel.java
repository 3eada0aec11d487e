/*
 * Turns a loaded scorecard's statistics into report UI state and publishes it through LiveData.
 * scorecardLoadedOrUpdated reads the scorecard's statistics and maps them into
 * StatisticsProgressValues with getStatsProgressValues. It wraps the result with
 * ScorecardReportUIState.loadedState and sets it as the LiveData value, which reaches observers of
 * getUiStateMutableLiveData. Separately, getUIDataForMoreStats builds four SingleStat rows from
 * progress values the caller passes in.
 */
package com.telvolin.view.scorecard.tabs.report.vmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.profile.main.tabs.my_stats.more_stats.SingleStat;
import com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues;
import com.telvolin.view.scorecard.vmodel.ScorecardState;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;

public class ScorecardReportViewModel extends ViewModel {

    private final MutableLiveData<ScorecardReportUIState> uiStateMutableLiveData = new MutableLiveData<>();

    /**
     * Callers must pass a state whose scorecard and statistics are both non-null, since both are
     * dereferenced here. setValue must run on the main thread, and each call replaces the previous
     * state rather than merging into it.
     */
    public void scorecardLoadedOrUpdated(ScorecardState scorecardState) {
        StatisticsProgressValues userStatisticsProgressValues = getStatsProgressValues(scorecardState.getScorecard().getStatistics());
        uiStateMutableLiveData.setValue(ScorecardReportUIState.loadedState(userStatisticsProgressValues));
    }

    public ArrayList<Object> getUIDataForMoreStats(StatisticsProgressValues userStatisticsProgressValues) {
        ArrayList<Object> uiData = new ArrayList<>();

        // List order is display order: strike-on-strike, single pins, multi pins, then
        // nine-or-better, each with a title and subtitle string resource. The int cast truncates
        // toward zero, so a value such as 37.8 becomes 37.
        uiData.add(new SingleStat(R.string.profile_statistics_strike_by_strike_title,
                R.string.profile_statistics_strike_by_strike_subtitle,
                (int) userStatisticsProgressValues.getStrikeOnStrike()));
        uiData.add(new SingleStat(R.string.profile_statistics_first_shot_single_pins_title,
                R.string.profile_statistics_first_shot_single_pins_subtitle,
                (int) userStatisticsProgressValues.getSinglePins()));
        uiData.add(new SingleStat(R.string.profile_statistics_first_shot_multi_pins_title,
                R.string.profile_statistics_first_shot_multi_pins_subtitle,
                (int) userStatisticsProgressValues.getMultiPins()));
        uiData.add(new SingleStat(R.string.profile_statistics_nine_or_better_title,
                R.string.profile_statistics_nine_or_better_subtitle,
                (int) userStatisticsProgressValues.getNineOrBetter()));

        return uiData;
    }

    private StatisticsProgressValues getStatsProgressValues(Stats_ stats) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance();
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        format.setDecimalFormatSymbols(symbols);

        // Arguments are positional, so their order must match the StatisticsProgressValues
        // constructor's parameters. Most are rates from the first-shot, block, leaves and pressure
        // groups of the stats, and the last two are the first-shot and block averages.
        return new StatisticsProgressValues(
                stats.getFirstShots().getStrikeRate(),
                stats.getFirstShots().getMakeableSpareRate(),
                stats.getFirstShots().getSplitRate(),
                stats.getBlock().getCleanRate(),
                stats.getFirstShots().getNineOrBetterRate(),
                stats.getLeaves().getMakableRate(),
                stats.getLeaves().getMakableConversionRate(),
                stats.getFirstShots().getPocketHitRate(),
                stats.getFirstShots().getCarryRate(),
                stats.getPressure().getStrikeOnStrikeRate(),
                stats.getPressure().getStrikeOnOpenRate(),
                stats.getLeaves().getMultiPinsRate(),
                stats.getLeaves().getSinglePinsRate(),
                stats.getFirstShots().getAverage(),
                stats.getBlock().getAverage()
        );
    }

    /**
     * Hands out the mutable LiveData itself for observers to subscribe to; within this class only
     * scorecardLoadedOrUpdated writes to it.
     */
    public MutableLiveData<ScorecardReportUIState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }
}
