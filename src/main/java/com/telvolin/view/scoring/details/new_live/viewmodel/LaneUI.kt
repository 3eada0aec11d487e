/*
 * Lane row data: number, player count and a NativeText label for both.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

import com.telvolin.view.util.NativeText

data class LaneUI(
        val number: Int,
        val playerCount: Int,
        val teamNameAndPlayerCount: NativeText
)
