/*
 * Common type for rows of the game list, each carrying a game number.
 */
package com.telvolin.view.manual_entry.step.game_list.list

interface GameItem {
    val gameNumber: Int
}
