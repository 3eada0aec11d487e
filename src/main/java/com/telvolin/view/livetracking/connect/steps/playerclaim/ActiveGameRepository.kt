/*
 * Stores, reads and clears a single active game record for the claim step.
 */
package com.telvolin.view.livetracking.connect.steps.playerclaim

import com.telvolin.view.livetracking.play.data.ActiveGameData

interface ActiveGameRepository {
    fun save(activeGame: ActiveGameData)

    fun load(): ActiveGameData?

    fun delete()
}
