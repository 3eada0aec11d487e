/*
 * Accepts a player name only when its first non-blank character, lowercased, matches the first
 * letter of the current user's first or last name, which are collected once at construction.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set.vmodel

import com.telvolin.manager.AuthenticationManager

class PlayerNameValidator(authenticationManager: AuthenticationManager) {

    private val initials: MutableSet<Char> = mutableSetOf()

    init {
        addInitial(authenticationManager.currentUser.firstName)
        addInitial(authenticationManager.currentUser.lastName)
    }

    fun validatePlayerName(playerName: String?): Boolean {
        // Null, empty or whitespace-only names give a null initial, which is never in the set, so
        // they fail validation.
        val initial = playerName?.trim()?.lowercase()?.firstOrNull()
        return initial in initials
    }

    private fun addInitial(name: String?) {
        name?.trim()?.lowercase()?.firstOrNull()?.let { initial ->
            initials.add(initial)
        }
    }
}
