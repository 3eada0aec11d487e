/*
 * Holds the display lists built by toScoreCardValues, where speedList is filled only with zeros.
 */
package com.telvolin.view.manual_entry.step.game_sheet.viewmodel

import java.math.BigDecimal

data class ScorecardValues(
        val scoreList: List<BigDecimal>,
        val throwList: List<String>,
        val pinList: List<BigDecimal?>,
        val speedList: List<BigDecimal>,
)
