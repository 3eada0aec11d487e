/*
 * Holds a season week with its Joda date and mutable selection and current-week flags.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel

import org.joda.time.DateTime

data class Week(
    val id: String,
    val number: Int,
    val date: DateTime,
    var isSelected: Boolean,
    var isCurrentWeek: Boolean = false,
    val isAllSeasons: Boolean = false
)
