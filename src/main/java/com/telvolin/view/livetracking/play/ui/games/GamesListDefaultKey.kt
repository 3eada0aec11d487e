package com.telvolin.view.livetracking.play.ui.games

// Content type used for every item when none is given: always null.
object GamesListDefaultKey : (Any?) -> Any? {
    /**
     * Ignores the item, so every item shares the same content type.
     */
    override fun invoke(item: Any?): Any? = null
}
