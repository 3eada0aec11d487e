/*
 * Direction of the weekly figure against the season figure. NONE covers ties and missing values.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model

enum class Trend { UP, DOWN, NONE }
