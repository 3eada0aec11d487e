package com.telvolin.view.feed.hi_fivers.new_.ui

/**
 * Content type provider for LazyColumn.
 * All users have the same (null) content type.
 */
class HighFiverListContentTypeLambda(
    val items: List<HighFiver>
): Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // The read only bounds-checks index against items; the item is discarded.
        items[index]
        return null
    }

}
