package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

/** Maps a list index to the content type of the item at that index. */
class ContentTypeLambda(
    private val contentType: (item: MatchResultUiModel) -> Any?,
    private val items: List<MatchResultUiModel>,
) : (Int) -> Any? {
    /**
     * Called by index, which must lie within items. Any other value throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
