/*
 * Describes whether the "more stats" section is expanded, by holding its item list: expanded()
 * wraps a list and collapsed() stores null.
 */
package com.telvolin.view.profile.main.tabs.my_stats.more_stats;

import java.util.List;

public class MoreStatsUiState {

    public final List<Object> statsItems;

    public boolean showAsExpanded() {
        // Passing an empty list to expanded() still reports collapsed, because a null list and an
        // empty list are treated the same here.
        return statsItems != null && !statsItems.isEmpty();
    }

    public MoreStatsUiState(List<Object> accuracyStats) {
        this.statsItems = accuracyStats;
    }

    public static MoreStatsUiState expanded(List<Object> accuracyStats) {
        return new MoreStatsUiState(accuracyStats);
    }

    public static MoreStatsUiState collapsed() {
        return new MoreStatsUiState(null);
    }
}
