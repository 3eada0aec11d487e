package com.telvolin.view.feed.hi_fivers.new_.ui

/**
 * Key provider for LazyColumn.
 * Passes the index and the item at that index to the given key function.
 */
class HighFiverListKeyLambda(
    val key: (Int, HighFiver) -> Any,
    val items: List<HighFiver>
): Function1<Int, Any> {

    /**
     * Throws IndexOutOfBoundsException when index is outside items; LazyColumn requires unique
     * keys.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }

}
