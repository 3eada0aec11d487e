/*
 * Criteria a player list can be sorted by: name or score.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

enum class SortBy {
    NAME,
    SCORE
}
