package com.telvolin.view.scoring.details.new_live.viewmodel

/**
 * teamName is recomputed on every read; an empty playerList gives null.
 */
data class Lane(
        val number: Int,
        val playerList: List<Player>
) {
    // Team name shared by every player on the lane, or null if it is blank or differs
    val teamName: String? get() = playerList.firstOrNull()?.teamName?.takeIf { it.isNotBlank() }?.let { name -> name.takeIf { playerList.all { player -> player.teamName == name } } }
}
