/*
 * Names the screen to open for the current step; it is produced by getDestination.
 */
package com.telvolin.view.main.import_missing_data.viewmodel

enum class NavDestination {

    ADD_GAMES,
    ADD_BOWLING_BALLS,
    ADD_FRIENDS

}
