/*
 * Lists the five kinds of stats request: general stats, pin leave, charts, team and player.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model

enum class RequestType { GENERAL_STATS, GENERAL_PIN_LEAVE, GENERAL_CHARTS, TEAM, PLAYER }
