/*
 * Holds the selected lane numbers and player ids for one filter and keeps the two selections
 * exclusive of each other. Toggling a player clears all lanes, and toggling a lane clears all
 * players. Both lists are wrapped with Collections.synchronizedList, so each single list call is
 * synchronized.
 */
package com.telvolin.view.scoring.details.new_live.customize

import java.util.Collections

class FilterInfo {

    private val selectedLanes = Collections.synchronizedList(mutableListOf<Int>())
    private val selectedPlayers = Collections.synchronizedList(mutableListOf<String>())

    fun resetLanes() {
        selectedLanes.clear()
    }

    fun resetPlayers() {
        selectedPlayers.clear()
    }

    fun togglePlayer(player: String) {
        if (player in selectedPlayers) {
            selectedPlayers.remove(player)
        } else {
            selectedPlayers.add(player)
        }
        // Lanes are cleared after every player toggle, even one that removed the last player; e.g.
        // with lanes [3], toggling "p1" leaves players ["p1"] and no lanes.
        resetLanes()
    }

    fun toggleLane(lane: Int) {
        if (lane in selectedLanes) {
            selectedLanes.remove(lane)
        } else {
            selectedLanes.add(lane)
        }
        resetPlayers()
    }

    fun clear() {
        selectedLanes.clear()
        selectedPlayers.clear()
    }

    fun isPlayerSelected(id: String): Boolean =
        selectedPlayers.contains(id)

    fun isLaneSelected(lane: Int): Boolean =
        selectedLanes.contains(lane)

    fun isAnyPlayerSelected(): Boolean =
        selectedPlayers.isNotEmpty()

    fun isAnyLaneSelected(): Boolean =
        selectedLanes.isNotEmpty()

    fun noLaneSelected() = selectedLanes.isEmpty()
    fun noPlayerSelected() = selectedPlayers.isEmpty()
}
