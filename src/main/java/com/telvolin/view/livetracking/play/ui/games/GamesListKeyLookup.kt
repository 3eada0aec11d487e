package com.telvolin.view.livetracking.play.ui.games

// Maps a list index to the key of the item at that index.
class GamesListKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * An index outside items throws; the key is recomputed on every call.
     */
    override fun invoke(i: Int): Any = key(items[i])
}
