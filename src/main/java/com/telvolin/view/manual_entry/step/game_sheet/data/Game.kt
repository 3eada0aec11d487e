/*
 * One entered game: an id, pin counts that may hold nulls, and its tags and arsenal items.
 */
package com.telvolin.view.manual_entry.step.game_sheet.data

import com.telvolin.view.manual_entry.step.game_list.ManualEntryArsenalItem
import com.telvolin.view.tag.data.Tag

data class Game(
    val id: String,
    val pins: List<Int?>,
    val tags: List<Tag>,
    val balls: List<ManualEntryArsenalItem>
)
