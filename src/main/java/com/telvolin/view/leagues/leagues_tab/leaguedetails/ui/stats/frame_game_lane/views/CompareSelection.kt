/*
 * Names the two sides of a comparison as LEFT and RIGHT.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views

enum class CompareSelection { LEFT, RIGHT }
