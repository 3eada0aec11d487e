/*
 * Two stateless singleton values naming the select and deselect filter actions.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves

interface FilterAction {
    object Deselect : FilterAction

    object Select : FilterAction
}
