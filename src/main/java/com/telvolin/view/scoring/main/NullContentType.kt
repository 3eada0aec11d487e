/*
 * Content-type function that ignores its argument and returns null for every item.
 */
package com.telvolin.view.scoring.main

private object NullContentType : (Any?) -> Any? {
    override fun invoke(from: Any?) = null
}
