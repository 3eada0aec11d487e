/*
 * Tags each stats card with the kind of statistic it shows.
 */
package com.telvolin.view.start.onboarding.first_steps._2.see_stats.viewmodel

enum class StatsType {
    STRIKE,
    MAKEABLES,
    SPLITS,
    STRIKE_ON_STRIKE,
    AVG,
    LEAVES
}
