/*
 * Fixed set of statistic identifiers, each with a lowercase snake_case key that spells its
 * constant name.
 */
package com.telvolin.manager.network.model

/**
 * No reverse lookup exists here, so turning a key string back into a constant means scanning
 * values() and comparing key.
 */
enum class StatMetric(val key: String) {
    AVERAGE("average"),
    SCRATCH_AVERAGE("scratch_average"),
    TOP_SERIES("top_series"),
    TOP_SCORE("top_score"),
    FIRST_BALL_AVERAGE("first_ball_average"),
    STRIKE_PERCENTAGE("strike_percentage"),
    STRIKE_ON_STRIKE_PERCENTAGE("strike_on_strike_percentage"),
    STRIKE_ON_OPEN_PERCENTAGE("strike_on_open_percentage"),
    NINE_OR_BETTER("nine_or_better"),
    SPLITS("splits"),
    CLEAN("clean"),
    MAKEABLE_CONVERSION_PERCENTAGE("makeable_conversion_percentage"),
    SINGLE_PIN_CONVERSION_PERCENTAGE("single_pin_conversion_percentage"),
    SPLIT_CONVERSION_PERCENTAGE("split_conversion_percentage"),
    TOTAL_SPARE_CONVERSIONS_PERCENTAGE("total_spare_conversions_percentage"),
    LAST_FRAME_AVERAGE("last_frame_average"),
    TOP_PIN_LEAVES("top_pin_leaves"),
    /**
     * Names end in by_frame, by_game or by_lane, unlike the single-figure metrics above.
     */
    FRAME_BY_FRAME("frame_by_frame"),
    GAME_BY_GAME("game_by_game"),
    LANE_BY_LANE("lane_by_lane")
}
