/*
 * Holds the three completion flags; it is Serializable so it can be put in a Bundle.
 */
package com.telvolin.view.main.import_missing_data.viewmodel

import java.io.Serializable

data class InputData(
    val areGamesAdded: Boolean,
    val areBallsAdded: Boolean,
    val areFriendsAdded: Boolean
) : Serializable
