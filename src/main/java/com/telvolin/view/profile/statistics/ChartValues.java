/*
 * Turns a list of games into chart data. Each game becomes one entry, with its index as x and its
 * score as y, plus a date label. A separate, thinned list of x-axis labels blanks out repeated or
 * crowded dates so the axis stays readable.
 */
package com.telvolin.view.profile.statistics;

import android.text.format.DateFormat;

import com.github.mikephil.charting.data.Entry;
import com.telvolin.model.stats.StatsGames_;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class ChartValues {

	public final List<Entry> scoresEntries;

	public final List<String> datesForChart;

	public final List<String> valuesForXAxis;

	public ChartValues(List<Entry> scoresEntries, List<String> datesForChart, List<String> valuesForXAxis) {
		this.scoresEntries = scoresEntries;
		this.datesForChart = datesForChart;
		this.valuesForXAxis = valuesForXAxis;
	}

	public static ChartValues buildFromGames(List<StatsGames_> games) {

		List<Entry> scoresEntries = convertToChartEntries(games);
		List<String> datesForChart = new LinkedList<>();
		List<String> valuesForXAxis = new LinkedList<>();

		String pShortDatePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM dd");
		SimpleDateFormat dateFormat = new SimpleDateFormat(pShortDatePattern, Locale.getDefault());
		dateFormat.applyLocalizedPattern(pShortDatePattern);

		int previousAdded = -1;

		for (int i = 0; i < scoresEntries.size(); i++) {
			StatsGames_ statsGames = games.get(i);

			// End time is in seconds; the long cast comes before multiplying by 1000, so the
			// millisecond value cannot overflow int.
			Date date = new Date((long) statsGames.getEndTime() * 1000);
			datesForChart.add(dateFormat.format(date));

			// Adding elements in X axis
			String valueToAdd = dateFormat.format(date).toUpperCase();

			// Labels never repeat and sit at least four games apart. For days A, A, B, C, D, index
			// 0 labels A and index 1 is blank as a repeat. Indexes 2 and 3 are blank as too close,
			// and index 4 labels D, so B and C never appear; contains checks the whole list,
			// blanks included.
			if (valuesForXAxis.size() > 0 && valuesForXAxis.contains(valueToAdd)) {
				// Add empty value to separate dates on same day
				valuesForXAxis.add("");
			} else if (previousAdded != -1 && i - previousAdded < 4) {
				// Add empty value to DENSE labels on X axis
				valuesForXAxis.add("");
			} else {
				valuesForXAxis.add(valueToAdd);
				previousAdded = i;
			}

		}

		return new ChartValues(scoresEntries, datesForChart, valuesForXAxis);
	}

	private static List<Entry> convertToChartEntries(List<StatsGames_> games) {
		List<Entry> chartEntries = new ArrayList<>(games.size());

		for (int i = 0; i < games.size(); i++) {
			chartEntries.add(new Entry(i, games.get(i).getScore() * 1.0f));
		}

		return chartEntries;
	}
}
