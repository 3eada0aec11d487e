/*
 * Maps a list index to a content type by applying contentType to the item at that index.
 */
package com.telvolin.view.scoring.main

private class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
