/*
 * Maps an index to a key by applying key to the item found there.
 */
package com.telvolin.view.scoring.main

private class ItemKeyLookup2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
