/*
 * Groups the statistics sections for a player and counts as empty only when pindicationRate is
 * zero and each checked section is null or empty; the tier data and pinsLeaves are not consulted.
 */
package com.telvolin.model.stats;

import java.util.List;

public class Stats {
    StatsBlock_ block;
    StatsPressure_ pressure;
    StatsLeaves_ leaves;
    StatsFirstShots_ firstShots;
    List<StatsSpareCombinations_> spareCombinations;
    float pindicationRate;
    TierData currentTierData;
    TierData nextTierData;
    List<StatsComparisonPinLeaves> pinsLeaves;

    public boolean isEmpty() {
        return pindicationRate == 0 &&
                (block == null || block.isEmpty()) &&
                (pressure == null || pressure.isEmpty()) &&
                (leaves == null || leaves.isEmpty()) &&
                (firstShots == null || firstShots.isEmpty()) &&
                (spareCombinations == null || spareCombinations.isEmpty());
    }
}
