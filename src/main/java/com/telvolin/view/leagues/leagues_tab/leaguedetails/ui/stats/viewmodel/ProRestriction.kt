/*
 * Names six restriction cases as singleton objects of a sealed interface, so a when over
 * ProRestriction can cover all of them without an else.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

sealed interface ProRestriction {
    object FrameByFrame : ProRestriction
    object GameByGame : ProRestriction
    object LaneByLane : ProRestriction
    object TopPinLeave : ProRestriction
    object WeekSelection : ProRestriction
    object ComparisonSelection : ProRestriction
}
