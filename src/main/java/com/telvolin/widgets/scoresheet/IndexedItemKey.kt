/*
 * Builds the key for an index by passing both that index and the list item at it to key.
 */
package com.telvolin.widgets.scoresheet

class IndexedItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
