/*
 * Ignores its input, always returning Int.MAX_VALUE as the resulting position.
 */
package com.telvolin.widgets.banners

class PositionAtLastProvider : PositionProvider {
    override fun getPosition(position: Int): Int {
        return Int.MAX_VALUE
    }
}
