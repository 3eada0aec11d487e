/*
 * Returns a null content type for every index, but reading items[index] first means an
 * out-of-range index throws.
 */
package com.telvolin.widgets.scoresheet

class IndexedItemContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
