/*
 * Describes one week of a league by id, number and date, with a flag for selection that can
 * change.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders

import org.joda.time.DateTime

data class Week(
    val id: String,
    val number: Int,
    val date: DateTime,
    var isSelected: Boolean
)
