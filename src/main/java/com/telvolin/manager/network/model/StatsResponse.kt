/*
 * Turns a raw stats response, where each metric key maps to a list of JSON objects, into typed
 * groups, and decides whether the resulting statistics have anything worth showing. mapGeneral
 * asks classForMetric which type each key belongs to, builds SimpleMetric values itself, and lets
 * the shared Gson instance deserialize the complex types. It then splits the result into weekly
 * values and per-type lists. The isMeaningless extensions judge single items, the isEmptyState
 * checks combine them per group, and isEmptyStats needs general, team and player top-score data to
 * all be empty.
 */
package com.telvolin.manager.network.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.math.roundToInt

val gson = Gson()

/*фабрика для определения класса метрики */
fun classForMetric(metric: String): Class<out StatItem> {
    // Unknown keys fall back to SimpleMetric, so an unlisted metric is read as a single number
    // rather than dropped.
    return when (metric) {
        // простые метрики
        StatMetric.AVERAGE.key,
        StatMetric.CLEAN.key,
        StatMetric.SPLITS.key,
        StatMetric.NINE_OR_BETTER.key,
        StatMetric.STRIKE_PERCENTAGE.key,
        StatMetric.STRIKE_ON_STRIKE_PERCENTAGE.key,
        StatMetric.STRIKE_ON_OPEN_PERCENTAGE.key,
        StatMetric.MAKEABLE_CONVERSION_PERCENTAGE.key,
        StatMetric.SINGLE_PIN_CONVERSION_PERCENTAGE.key,
        StatMetric.SPLIT_CONVERSION_PERCENTAGE.key,
        StatMetric.TOTAL_SPARE_CONVERSIONS_PERCENTAGE.key,
        StatMetric.LAST_FRAME_AVERAGE.key,
        StatMetric.FIRST_BALL_AVERAGE.key -> SimpleMetric::class.java
        StatMetric.GAME_BY_GAME.key -> GameByGameStat::class.java
        StatMetric.LANE_BY_LANE.key -> LaneByLaneStat::class.java
        StatMetric.FRAME_BY_FRAME.key -> FrameByFrameStatRaw::class.java
        StatMetric.TOP_PIN_LEAVES.key -> TopPinLeaveStat::class.java
        else -> SimpleMetric::class.java  // fallback
    }
}

/*извлекает значение из простой метрики */
fun extractSimpleMetricValue(json: JsonObject): Double? {
    // Only the first entry is read, whatever its key: {"average": 187.5} gives 187.5, while an
    // empty object, JSON null or a value that can't be read as a number gives null.
    return json.entrySet().firstOrNull()?.value?.let { e ->
        if (e.isJsonNull) null else try { e.asDouble } catch (_: Exception) { null }
    }
}

// --- Главная функция маппинга ---

fun mapGeneral(raw: StatsResponseRaw?): GeneralStats {
    // A null response yields a GeneralStats built from its defaults.
    if (raw == null) return GeneralStats()

    // Десериализуем только один раз
    val parsed = raw.stats.mapValues { (metric, rawList) ->
        val clazz = classForMetric(metric)
        // A null list for a metric becomes an empty list, so every key in parsed maps to a
        // non-null list.
        rawList?.mapNotNull { obj ->
            when {
                // The metric key is kept with the extracted value, even when that value is null.
                clazz == SimpleMetric::class.java -> SimpleMetric(
                    metric,
                    extractSimpleMetricValue(obj)
                )

                clazz == FrameByFrameStatRaw::class.java -> gson.fromJson(obj, FrameByFrameStatRaw::class.java)
                clazz == GameByGameStat::class.java -> gson.fromJson(obj, GameByGameStat::class.java)
                clazz == LaneByLaneStat::class.java -> gson.fromJson(obj, LaneByLaneStat::class.java)
                clazz == TopPinLeaveStat::class.java -> gson.fromJson(obj, TopPinLeaveStat::class.java)
                else -> null
            }
        } ?: emptyList()
    }

    // Извлечение простых метрик
    val weeklyStats: Map<String, Double?> = parsed
        .filterValues { it.firstOrNull() is SimpleMetric }
        .mapValues { (_, list) -> (list.first() as SimpleMetric).value }

    // Извлечение сложных метрик
    val gameByGame = parsed["game_by_game"]?.filterIsInstance<GameByGameStat>() ?: emptyList()
    val laneByLane = parsed["lane_by_lane"]?.filterIsInstance<LaneByLaneStat>() ?: emptyList()
    // Only the first frame-by-frame object is kept; frameByFrame is null when the key is absent or
    // its list is empty.
    val frameByFrame = parsed["frame_by_frame"]
        ?.filterIsInstance<FrameByFrameStatRaw>()?.firstOrNull()
    val topPinLeaves = parsed["top_pin_leaves"]?.filterIsInstance<TopPinLeaveStat>() ?: emptyList()

    // weeklyStats holds only keys whose first item is a SimpleMetric, each taking that first
    // item's value, so keys with empty lists are left out.
    return GeneralStats(weeklyStats, gameByGame, laneByLane, frameByFrame, topPinLeaves)
}

/**
 * Missing metric keys become empty lists, so the group never holds null lists.
 */
fun mapTeamStats(raw: Map<String, List<TeamStat>>): TeamStatsGroup {
    return TeamStatsGroup(
        average = raw[StatMetric.AVERAGE.key] ?: emptyList(),
        topScore = raw[StatMetric.TOP_SCORE.key] ?: emptyList(),
        topSeries = raw[StatMetric.TOP_SERIES.key] ?: emptyList()
    )
}

fun mapPlayerStats(raw: Map<String, List<PlayerStat>>): PlayerStatsGroup {
    return PlayerStatsGroup(
        average = raw[StatMetric.AVERAGE.key] ?: emptyList(),
        topScore = raw[StatMetric.TOP_SCORE.key] ?: emptyList(),
        topSeries = raw[StatMetric.TOP_SERIES.key] ?: emptyList()
    )
}

fun SimpleMetric.isMeaningless(): Boolean = this.value == null
fun GameByGameStat.isMeaningless(): Boolean = this.game_by_game == 0.0
/**
 * A blank lane pair makes the item meaningless even when its value is nonzero.
 */
fun LaneByLaneStat.isMeaningless(): Boolean = this.lane_by_lane == 0.0 || this.lanePair.isBlank()
/**
 * One nonzero frame score is enough to keep the frame data.
 */
fun FrameByFrameStatRaw.isMeaningless(): Boolean = listOf(
    frame1Score, frame2Score, frame3Score, frame4Score, frame5Score,
    frame6Score, frame7Score, frame8Score, frame9Score, frame10Score
).all { it == null || it == 0.0 }

/**
 * The item counts as empty only if all five fields are zero.
 */
fun TopPinLeaveStat.isMeaningless(): Boolean =
    pins == 0 && rate == 0.0 && missed == 0 && converted == 0 && occurrences == 0

fun TeamStat.isMeaningless(): Boolean =
    average == null && top_series == null && top_score == null &&
            games_score.isNullOrEmpty()

fun PlayerStat.isMeaningless(): Boolean =
    average == null && top_series == null && top_score == null &&
            games_score.isNullOrEmpty()

// --- Проверки для целых групп ---

fun FullGeneralData.isEmptyState(): Boolean {
    val allSimpleNull = simpleMetrics.values.all { it == null }
    val allWeeklyNull = weeklyStats.values.all { it == null }
    val allGameByGameEmpty = gameByGame.all { it.isMeaningless() }
    val allLaneByLaneEmpty = laneByLane.all { it.isMeaningless() }
    val allTopPinLeavesEmpty = topPinLeaves.all { it.isMeaningless() }
    // Absent frame data counts as empty.
    val frameEmpty = frameByFrame?.isMeaningless() ?: true
    // The two alternatives differ only in allSimpleNull, so the result depends solely on
    // weeklyStats and the complex lists; empty lists pass because all() is true on them.
    return (allSimpleNull && allWeeklyNull && allGameByGameEmpty && allLaneByLaneEmpty && frameEmpty && allTopPinLeavesEmpty) ||
            (!allSimpleNull && allWeeklyNull && allGameByGameEmpty && allLaneByLaneEmpty && frameEmpty && allTopPinLeavesEmpty)
}

/**
 * Empty lists count as meaningless here too.
 */
fun TeamStatsGroup.isEmptyState(): Boolean =
    average.all { it.isMeaningless() } && topScore.all { it.isMeaningless() } && topSeries.all { it.isMeaningless() }

// --- Главная проверка: вся статистика пуста? ---

fun isEmptyStats(
    general: FullGeneralData,
    team: TeamStatsGroup,
    playerTopScore: List<PlayerStat>
): Boolean = general.isEmptyState() && team.isEmptyState() && playerTopScore.isMeaninglessList()

fun List<PlayerStat>.isMeaninglessList(): Boolean = this.all { it.isMeaningless() }

/**
 * Only the player response's HTTP status is checked.
 */
fun StatsResponses.isNotSuccessful(): Boolean = !this.player.isSuccessful

/**
 * 187.46 becomes 1874.6, rounds to 1875, then gives 187.5; null stays null.
 */
fun Double?.round1(): Double? = this?.let { (it * 10).roundToInt() / 10.0 }
