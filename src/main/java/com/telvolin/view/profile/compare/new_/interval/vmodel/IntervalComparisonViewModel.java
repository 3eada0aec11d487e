/*
 * Drives the interval comparison screen by publishing UiState objects through LiveData. start
 * posts a loading state, then asks ComparisonManager for the comparison of the lower-cased
 * interval; the success callback turns the user's Stats_ and the interval's IntervalStats into
 * radar chart values and a list of rows and posts a ready state, while the error callback posts an
 * error state. postValue is used throughout, so the callbacks may post from a background thread.
 * The radar chart gets six axes, but the list has seven rows, adding strike-on-strike.
 */
package com.telvolin.view.profile.compare.new_.interval.vmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.ComparisonManager;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData;
import com.telvolin.view.profile.report.IntervalStats;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class IntervalComparisonViewModel extends ViewModel {

    /**
     * Package-private so classes in this package can reach it directly; others use
     * getUiStateMutableLiveData.
     */
    final MutableLiveData<UiState> uiStateMutableLiveData = new MutableLiveData<>();

    private final String interval;
    private final ComparisonManager comparisonManager;

    public IntervalComparisonViewModel(String interval,
                                       ComparisonManager comparisonManager) {
        this.interval = interval;
        this.comparisonManager = comparisonManager;
    }

    public void start() {
        // Loading is posted before the request, so a repeated call to start first returns the view
        // to loading and then sends a new request.
        uiStateMutableLiveData.postValue(UiState.loading());

        // Locale.US keeps the lower-casing the same on every device locale, for example one whose
        // rules map "I" to a dotless "ı".
        comparisonManager.getIntervalComparison(
                interval.toLowerCase(Locale.US), new ComparisonManager.IntervalComparisonCallback() {
                    @Override
                    public void success(IntervalData result) {
                        // Reads the package-private interval field of IntervalData directly, since
                        // both classes share this package.
                        setLoadedStatus(result.getStats(), result.interval);
                    }

                    @Override
                    public void error(String error) {
                        // The error text is not passed on; the UI only learns that the request
                        // failed.
                        uiStateMutableLiveData.postValue(UiState.error());
                    }
                });
    }

    /**
     * Builds both views of the data from the same pair of inputs, so the chart and the list always
     * come from one response.
     */
    private void setLoadedStatus(
            Stats_ stats,
            IntervalStats currentUserToCompareStats) {
        IntervalComparisonRadarChartValues radarChartValues =
                IntervalComparisonRadarChartValues.buildFromIntervalData(stats,
                        currentUserToCompareStats);
        List<CompareProfileData> listData = getStatsAsItems(stats, currentUserToCompareStats);
        uiStateMutableLiveData.postValue(UiState.ready(radarChartValues, listData));
    }

    /**
     * Each row holds a title resource, a description resource, the two values as text and the two
     * values as ints. String.valueOf keeps the fraction while the int cast truncates it: a rate of
     * 72.6 shows as "72.6" but gives 72.
     */
    private List<CompareProfileData> getStatsAsItems(
            Stats_ userStats, IntervalStats opponentsStats) {
        List<CompareProfileData> listData = new LinkedList<>();
        listData.add(new CompareProfileData(
                R.string.nine_or_better_percent, R.string.profile_statistics_nine_or_better_subtitle,
                String.valueOf(userStats.getFirstShots().getNineOrBetterRate()),
                String.valueOf(opponentsStats.getNineOrBetter()), (int) userStats.getFirstShots().getNineOrBetterRate(),
                (int) opponentsStats.getNineOrBetter(), CompareProfileData.StatsType.STATS
        ));
        // Passes 0 where the other rows pass a description string resource.
        listData.add(new CompareProfileData(
                R.string.strike_percent, 0,
                String.valueOf(userStats.getFirstShots().getStrikeRate()),
                String.valueOf(opponentsStats.getStrike()), (int) userStats.getFirstShots().getStrikeRate(),
                (int) opponentsStats.getStrike(), CompareProfileData.StatsType.STATS
        ));
        listData.add(new CompareProfileData(
                R.string.spare_conversions_percent, R.string.spare_conversion_desc,
                String.valueOf(userStats.getLeaves().getMakableConversionRate()),
                String.valueOf(opponentsStats.getSpareConv()), (int) userStats.getLeaves().getMakableConversionRate(),
                (int) opponentsStats.getSpareConv(), CompareProfileData.StatsType.STATS
        ));
        listData.add(new CompareProfileData(
                R.string.users_stats_clean_percent, R.string.clean_frame_desc,
                String.valueOf(userStats.getBlock().getCleanRate()),
                String.valueOf(opponentsStats.getClean()), (int) userStats.getBlock().getCleanRate(),
                (int) opponentsStats.getClean(), CompareProfileData.StatsType.STATS
        ));
        listData.add(new CompareProfileData(
                R.string.pocket_hits_percent, R.string.pocket_hits_desc,
                String.valueOf(userStats.getFirstShots().getPocketHitRate()),
                String.valueOf(opponentsStats.getPocketHits()), (int) userStats.getFirstShots().getPocketHitRate(),
                (int) opponentsStats.getPocketHits(), CompareProfileData.StatsType.STATS
        ));
        listData.add(new CompareProfileData(
                R.string.carry_percent, R.string.carry_desc,
                String.valueOf(userStats.getFirstShots().getCarryRate()),
                String.valueOf(opponentsStats.getCarry()), (int) userStats.getFirstShots().getCarryRate(),
                (int) opponentsStats.getCarry(), CompareProfileData.StatsType.STATS
        ));
        // Strike-on-strike appears only in this list and has no radar axis.
        listData.add(new CompareProfileData(
                R.string.strike_on_strike_percent, R.string.ranking_strike_description,
                String.valueOf(userStats.getPressure().getStrikeOnStrikeRate()),
                String.valueOf(opponentsStats.getStrikeOnStrike()), (int) userStats.getPressure().getStrikeOnStrikeRate(),
                (int) opponentsStats.getStrikeOnStrike(), CompareProfileData.StatsType.STATS
        ));
        return listData;
    }

    public MutableLiveData<UiState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }
}
