/*
 * Turns an index into a content type by passing the item at that position to contentType.
 */
package com.telvolin.view.scoring.main

private class ItemContentTypeLookup2(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
