/*
 * Display-ready data for one bowling center list row: count values are held as strings, with a
 * flag resource id and the source BowlingCenter_ kept alongside.
 */
package com.telvolin.view.scoring.main

import com.telvolin.model.BowlingCenter_

data class CenterItemUiModel(
    val id: String,
    val companyName: String,
    val location: String,
    val activeGames: String,
    val viewersCurrent: String,
    val showActiveGames: Boolean,
    val showViewers: Boolean,
    val flagResId: Int,
    val isLastItemInSection: Boolean = false,
    val originalModel: BowlingCenter_,
)
