/*
 * Describes a league match between two named teams and their scores.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

import java.math.BigDecimal

data class League(
        val id: BigDecimal,
        val team1Name: String,
        val team2Name: String,
        val team1Score: Int,
        val team2Score: Int
) {
    /**
     * Built once at construction, so 180 and 165 give "180 - 165".
     */
    val scores = "$team1Score - $team2Score"
}
