/*
 * Pairs each league stat with its fixed display text. The class is sealed, so a when over its
 * objects can cover every case without an else branch.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components

/**
 * label is plain English text, not a string resource.
 */
sealed class LeagueStatLabel(val label: String) {
    /**
     * The object names do not always match their text: Average shows "Average HCP" and
     * ScratchAverage shows "Field Average".
     */
    object Average : LeagueStatLabel("Average HCP")
    object ScratchAverage : LeagueStatLabel("Field Average")

    object NineOrBetter : LeagueStatLabel("9 or Better")
    object Clean : LeagueStatLabel("Clean")
    object StrikePct : LeagueStatLabel("Strike %")
    object StrikeOnStrikePct : LeagueStatLabel("Strike-On-Strike %")
    object StrikeOnOpenPct : LeagueStatLabel("Strike-On-Open %")
    object Splits : LeagueStatLabel("Splits")
    object SinglePinConv : LeagueStatLabel("Single Pin conv. %")
    object SplitConv : LeagueStatLabel("Split conv. %")
    object MakeablesConv : LeagueStatLabel("Makeables conv. %")
    object TotalSparesConv : LeagueStatLabel("Total Spares conv. %")
    object FirstBallAvg : LeagueStatLabel("First Ball avg.")
    object LastFrameAvg : LeagueStatLabel("Last Frame avg.")
}
