/*
 * A key function that ignores its argument and always returns null.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

internal object NullItemKey : (Any?) -> Nothing?{
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
