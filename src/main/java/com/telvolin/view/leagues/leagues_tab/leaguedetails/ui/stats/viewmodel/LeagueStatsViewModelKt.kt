/*
 * Maps each RequestType to a fixed list of StatMetric keys and wraps that list, together with the
 * caller's type, scope and occurrence id, in a StatsRequest. The when is an expression with no
 * else branch, so it must cover every RequestType, and adding a new value will not compile until
 * it gets a branch here. JvmName makes Java callers see these top-level functions on
 * LeagueStatsViewModelKt rather than the default LeagueStatsViewModelKtKt.
 */
@file:JvmName("LeagueStatsViewModelKt")

package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

import com.telvolin.manager.network.model.StatMetric
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.RequestType

/**
 * Builds a [StatsRequest] using predefined stat metrics for the given [requestType].
 *
 * All stat keys are derived from [StatMetric].
 */
fun buildStatsRequest(
    requestType: RequestType,
    type:String,
    scope:String,
    occurrencePublicId: String?
): StatsRequest {

    // Keys are sent in the order they are listed, and each request type gets a new list.
    val stats = when (requestType) {

        // Asks for fifteen metrics in one request: the averages, strike and conversion
        // percentages, splits, clean frames and last-frame average.
        RequestType.GENERAL_STATS -> listOf(

            StatMetric.TOP_SERIES.key,
            StatMetric.AVERAGE.key,
            StatMetric.SCRATCH_AVERAGE.key,
            StatMetric.FIRST_BALL_AVERAGE.key,
            StatMetric.STRIKE_PERCENTAGE.key,
            StatMetric.STRIKE_ON_STRIKE_PERCENTAGE.key,
            StatMetric.STRIKE_ON_OPEN_PERCENTAGE.key,
            StatMetric.NINE_OR_BETTER.key,
            StatMetric.SPLITS.key,
            StatMetric.CLEAN.key,
            StatMetric.MAKEABLE_CONVERSION_PERCENTAGE.key,
            StatMetric.SINGLE_PIN_CONVERSION_PERCENTAGE.key,
            StatMetric.SPLIT_CONVERSION_PERCENTAGE.key,
            StatMetric.TOTAL_SPARE_CONVERSIONS_PERCENTAGE.key,
            StatMetric.LAST_FRAME_AVERAGE.key
        )

        RequestType.GENERAL_PIN_LEAVE -> listOf(
            StatMetric.TOP_PIN_LEAVES.key
        )

        // Groups the three chart breakdowns (frame, game and lane) into a single request.
        RequestType.GENERAL_CHARTS -> listOf(
            StatMetric.FRAME_BY_FRAME.key,
            StatMetric.GAME_BY_GAME.key,
            StatMetric.LANE_BY_LANE.key
        )

        // Requests only AVERAGE and TOP_SERIES, which GENERAL_STATS also requests, but in the
        // reverse order.
        RequestType.TEAM -> listOf(
            StatMetric.AVERAGE.key,
            StatMetric.TOP_SERIES.key
        )

        RequestType.PLAYER -> listOf(
            StatMetric.TOP_SCORE.key
        )
    }

    // Passes occurrencePublicId through unchanged, so a null here stays null in the request.
    return StatsRequest(type = type, scope = scope, metrics = stats, occurrencePublicId = occurrencePublicId)
}
