/*
 * Lists the three filter modes: none, by lane, or by player.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

enum class FilterBy {
    NONE, LANE, PLAYER
}
