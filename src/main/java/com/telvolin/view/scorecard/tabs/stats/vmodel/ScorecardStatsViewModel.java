/*
 * Turns a loaded scorecard's statistics into the state the stats tab shows, and publishes it
 * through LiveData. scorecardLoadedOrUpdated reads the Stats_ from the scorecard and builds one
 * StatisticsProgressValues from it. It passes that same object to
 * RadarChartValues.buildFromStatistics, then adds the overview list and the spare combinations.
 * The result becomes the new LiveData value, so observers of getUiStateMutableLiveData get nothing
 * until that method has run at least once.
 */
package com.telvolin.view.scorecard.tabs.stats.vmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.profile.main.tabs.my_stats.RadarChartValues;
import com.telvolin.view.profile.main.tabs.my_stats.overview.OverviewCarViewHolder.OverviewData;
import com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues;
import com.telvolin.view.scorecard.vmodel.ScorecardState;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;

public class ScorecardStatsViewModel extends ViewModel {

	private final MutableLiveData<StatsUIState> uiStateMutableLiveData = new MutableLiveData<>();

	/**
	 * Expects a state with a non-null scorecard, as loadedState gives. The loading, error and
	 * payment states hold null, and getScorecard().getStatistics() would throw a
	 * NullPointerException on them. setValue has to be called on the main thread, as LiveData
	 * requires.
	 */
	public void scorecardLoadedOrUpdated(ScorecardState scorecardState) {
		Stats_ statistics = scorecardState.getScorecard().getStatistics();

		// Built once and shared, so the radar chart and the progress values come from the same
		// numbers.
		StatisticsProgressValues statsProgressValues = getStatsProgressValues(statistics);
		StatsUIState statsUIState = StatsUIState.loadedState(
				getOverViewDataFromStats(statistics),
				RadarChartValues.buildFromStatistics(statsProgressValues),
				statsProgressValues,
				statistics.getSpareCombinations()
		);
		uiStateMutableLiveData.setValue(statsUIState);
	}

	/**
	 * Returns five rows in display order, each pairing a string resource with a value. Average,
	 * high score, clean rate and games come from the block figures, and the first-ball average
	 * comes from the first-shot figures.
	 */
	private ArrayList<OverviewData> getOverViewDataFromStats(Stats_ statistics) {
		ArrayList<OverviewData> overviewDataList = new ArrayList<>(6);
		overviewDataList.add(new OverviewData(R.string.average, statistics.getBlock().getAverage()));
		overviewDataList.add(new OverviewData(R.string.profile_statistics_high_score, statistics.getBlock().getHighScore()));
		overviewDataList.add(new OverviewData(R.string.profile_statistics_1st_ball_avg, statistics.getFirstShots().getAverage()));
		overviewDataList.add(new OverviewData(R.string.profile_statistics_clean, statistics.getBlock().getCleanRate()));
		overviewDataList.add(new OverviewData(R.string.profile_statistics_games, statistics.getBlock().getGames()));

		return overviewDataList;
	}

	/**
	 * Copies fifteen rates and averages out of the first-shot, block, leaves and pressure groups.
	 * The arguments to the constructor are not in the order they are read: both averages are read
	 * early but passed last. A new value has to be placed to match the StatisticsProgressValues
	 * parameter order, not the order of the reads.
	 */
	private StatisticsProgressValues getStatsProgressValues(Stats_ statistics) {
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
		DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
		decimalFormatSymbols.setGroupingSeparator(' ');
		decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
		double strikeRate = statistics.getFirstShots().getStrikeRate();
		double makeableSpareRate = statistics.getFirstShots().getMakeableSpareRate();
		double splitRate = statistics.getFirstShots().getSplitRate();
		double average = statistics.getFirstShots().getAverage();
		double cleanRate = statistics.getBlock().getCleanRate();
		double blockAverage = statistics.getBlock().getAverage();
		double nineOrBetterRate = statistics.getFirstShots().getNineOrBetterRate();
		double makableRate = statistics.getLeaves().getMakableRate();
		double makableConversionRate = statistics.getLeaves().getMakableConversionRate();
		double pocketHitRate = statistics.getFirstShots().getPocketHitRate();
		double carryRate = statistics.getFirstShots().getCarryRate();
		double strikeOnStrikeRate = statistics.getPressure().getStrikeOnStrikeRate();
		double strikeOnOpenRate = statistics.getPressure().getStrikeOnOpenRate();
		double multiPinsRate = statistics.getLeaves().getMultiPinsRate();
		double singlePinsRate = statistics.getLeaves().getSinglePinsRate();

		return new StatisticsProgressValues(strikeRate, makeableSpareRate, splitRate, cleanRate, nineOrBetterRate, makableRate,
				makableConversionRate, pocketHitRate, carryRate, strikeOnStrikeRate, strikeOnOpenRate, multiPinsRate,
				singlePinsRate, average, blockAverage);
	}

	/**
	 * Returns the mutable holder itself, so callers can observe it and can also set values on it.
	 */
	public MutableLiveData<StatsUIState> getUiStateMutableLiveData() {
		return uiStateMutableLiveData;
	}
}
