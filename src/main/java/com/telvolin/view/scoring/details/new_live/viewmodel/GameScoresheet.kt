/*
 * Holds four optional lists of throws, pins, scores and speed, each null until set.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

import java.math.BigDecimal

data class GameScoresheet(
        var _throws: List<String>? = null,
        var pins: List<BigDecimal>? = null,
        var scores: List<BigDecimal>? = null,
        var speed: List<BigDecimal>? = null
)
