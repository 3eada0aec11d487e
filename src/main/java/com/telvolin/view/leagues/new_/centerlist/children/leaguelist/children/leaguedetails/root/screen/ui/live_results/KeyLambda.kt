package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

/** Maps a list index to the key of the item at that index. */
class KeyLambda(
    private val key: (item: MatchResultUiModel) -> Any,
    private val items: List<MatchResultUiModel>,
) : (Int) -> Any {
    /**
     * An index outside items throws. Keys must be unique within the lazy list.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
