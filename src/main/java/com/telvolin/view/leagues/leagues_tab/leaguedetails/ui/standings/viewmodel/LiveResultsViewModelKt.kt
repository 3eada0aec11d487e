/*
 * Turns nullable network player data into the UI Player, copying only name and score.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel

import com.telvolin.manager.network.model.IndividualPlayerData
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.Player

internal fun IndividualPlayerData?.toPlayer(): Player? {
    // A null input gives a null result rather than an empty Player.
    return this?.let { data ->
        Player(name = data.playerName, score = data.playerScore)
    }
}
