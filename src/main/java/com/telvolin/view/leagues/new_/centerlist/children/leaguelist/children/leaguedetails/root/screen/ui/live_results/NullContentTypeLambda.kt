package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

/** Default content type: every item has no content type. */
object NullContentTypeLambda : (Any?) -> Any? {
    /**
     * Every item reports null, so all items share one content type and their compositions can be
     * reused for each other.
     */
    override fun invoke(item: Any?): Any? = null
}
