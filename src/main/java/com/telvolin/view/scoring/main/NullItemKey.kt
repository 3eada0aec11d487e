/*
 * Key function that returns null for any item, whatever it is given.
 */
package com.telvolin.view.scoring.main

private object NullItemKey : (Any?) -> Any? {
    override fun invoke(from: Any?) = null
}
