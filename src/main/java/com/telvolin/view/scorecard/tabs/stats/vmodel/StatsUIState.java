/*
 * Holds, unchanged, everything the scorecard stats tab shows: overview rows, radar chart values,
 * progress values and spare combinations. All four fields are final and are set once in the
 * constructor. The lists are stored as given, not copied, so a caller who later changes them will
 * see the changes through the getters.
 */
package com.telvolin.view.scorecard.tabs.stats.vmodel;

import com.telvolin.model.stats.StatsSpareCombinations_;
import com.telvolin.view.profile.main.tabs.my_stats.RadarChartValues;
import com.telvolin.view.profile.main.tabs.my_stats.overview.OverviewCarViewHolder;
import com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues;

import java.util.List;

public class StatsUIState {

    private final List<OverviewCarViewHolder.OverviewData> overviewDataList;
    private final RadarChartValues radarChartValues;
    private final StatisticsProgressValues statisticsProgressValues;
    private final List<StatsSpareCombinations_> statsSpareCombinations;

    public StatsUIState(List<OverviewCarViewHolder.OverviewData> overviewDataList, RadarChartValues radarChartValues,
                        StatisticsProgressValues statisticsProgressValues, List<StatsSpareCombinations_> statsSpareCombinations) {
        this.overviewDataList = overviewDataList;
        this.radarChartValues = radarChartValues;
        this.statisticsProgressValues = statisticsProgressValues;
        this.statsSpareCombinations = statsSpareCombinations;
    }

    public List<OverviewCarViewHolder.OverviewData> getOverviewDataList() {
        return overviewDataList;
    }

    public RadarChartValues getRadarChartValues() {
        return radarChartValues;
    }

    public StatisticsProgressValues getStatisticsProgressValues() {
        return statisticsProgressValues;
    }

    public List<StatsSpareCombinations_> getStatsSpareCombinations() {
        return statsSpareCombinations;
    }

    /**
     * Named factory for the loaded case. It only forwards to the constructor and checks nothing,
     * so null arguments are stored as they are.
     */
    public static StatsUIState loadedState(List<OverviewCarViewHolder.OverviewData> overviewDataList, RadarChartValues radarChartValues,
                                           StatisticsProgressValues statisticsProgressValues, List<StatsSpareCombinations_> statsSpareCombinations){
        return new StatsUIState(overviewDataList, radarChartValues, statisticsProgressValues, statsSpareCombinations);
    }
}
