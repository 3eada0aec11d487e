/*
 * Turns raw stats JSON into comparison models and then into table rows. mapGeneralStats reads the
 * plain metrics from a compare response or a single-side stats response, and mapComparison parses
 * the frame and game breakdowns with gson. mapToUIModel then builds one row per known metric. Any
 * value that is not a number becomes null and is shown as a dash.
 */
package com.telvolin.manager.network.model

import com.google.gson.JsonElement
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.LeagueStatsTableItem
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.Trend
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.metricToLabel

data class CompareStats(
    val frameByFrame: CompareFrameByFrame? = null,
    val gameByGame: CompareGameByGame? = null,
)

fun mapGeneralStats(raw: CompareResponseRaw?): GeneralComparisonStats {

    if (raw == null) {
        return GeneralComparisonStats(emptyMap())
    }

    /**
     * Only general metrics remain here, because mapComparison handles the two breakdown keys.
     */
    val generalResponse = raw.stats.filterKeys {
        !it.equals("frame_by_frame") && !it.equals("game_by_game")
    }

    val generalMap = generalResponse.mapValues { (_, value) ->

        val obj = value?.asJsonObject

        // Each field becomes null on its own; for example, {"left": 3, "diff": null} gives 3.0,
        // null, null.
        CompareStatEntry(
            left = obj?.get("left")?.asDoubleOrNull(),
            right = obj?.get("right")?.asDoubleOrNull(),
            diff = obj?.get("diff")?.asDoubleOrNull()
        )
    }

    return GeneralComparisonStats(generalMap)
}

fun mapGeneralStats(raw: StatsResponseRaw?): GeneralComparisonStats {

    if (raw == null) {
        return GeneralComparisonStats(emptyMap())
    }

    val generalResponse = raw.stats

    // Only the first element's entry named after the same key is read, as left; for example,
    // "avg": [{"avg": 181}] gives left 181.0.
    val generalMap = generalResponse.map { (key, value) ->
        key to CompareStatEntry(value?.firstOrNull()?.get(key)?.asDoubleOrNull(), null, null)
    }.toMap()

    return GeneralComparisonStats(generalMap)
}

/**
 * Returns null instead of throwing for JSON null, non-numeric strings, or arrays and objects.
 */
private fun JsonElement.asDoubleOrNull(): Double? = try {
    this.asDouble
} catch (e: Exception) {
    null
}

fun CompareResponseRaw?.mapComparison(): CompareStats {
    val raw = this

    if (raw == null) {
        return CompareStats()
    }

    // If the key is absent, frameByFrame stays null.
    val frameByFrame = raw.stats["frame_by_frame"]?.asJsonObject?.let { frameJson ->
        CompareFrameByFrame(
            frameJson.entrySet().associate { (key, value) ->
                key to gson.fromJson(value, FrameScore::class.java)
            }
        )
    }

    // mapNotNull drops elements that gson turns into null, such as JSON null entries.
    val gameByGame = raw.stats["game_by_game"]?.asJsonArray?.let { gamesArray ->
        CompareGameByGame(
            gamesArray.mapNotNull { gameJson ->
                gson.fromJson(gameJson, GameByGameEntry::class.java)
            }
        )
    }

    return CompareStats(frameByFrame, gameByGame)
}

/**
 * Only the sign matters: -0.4 gives DOWN and 2.0 gives UP, while 0.0, NaN or null give NONE.
 */
fun computeTrendFromDiff(diff: Double?): Trend {

    if (diff == null) {
        return Trend.NONE
    }

    return when {
        diff < 0 -> Trend.DOWN
        diff > 0 -> Trend.UP
        else -> Trend.NONE
    }
}


/**
 * Rows follow metricToLabel's order and include metrics that are absent from stats.
 */
fun GeneralComparisonStats.mapToUIModel(): List<LeagueStatsTableItem> {

    return metricToLabel.map { (metric, label) ->

        val stat = stats[metric.key]

        val left = stat?.left?.round1()
        val right = stat?.right?.round1()

        // The trend uses the response's own diff, not right minus left.
        val diff = stat?.diff

        val trend = computeTrendFromDiff(diff)

        LeagueStatsTableItem(
            label = label.label,
            weekly = left?.toString() ?: "-",
            season = right?.toString() ?: "-",
            trend = trend
        )
    }
}
