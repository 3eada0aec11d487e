/*
 * Turns a list index into a key by passing the item at that index to key.
 */
package com.telvolin.view.scoring.main

private class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
