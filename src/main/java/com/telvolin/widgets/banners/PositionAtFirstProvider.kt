/*
 * Ignores its input and always maps any position to index 0.
 */
package com.telvolin.widgets.banners

class PositionAtFirstProvider : PositionProvider {
    override fun getPosition(position: Int): Int {
        return 0
    }
}
