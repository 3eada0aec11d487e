package com.telvolin.view.livetracking.play.ui.games

// Maps a list index to the content type of the item at that index.
class GamesListContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside items throws; a null content type is allowed.
     */
    override fun invoke(i: Int): Any? = contentType(items[i])
}
