/*
 * Puts banner n above item 6n, so banners land at 6, 12, 18.
 */
package com.telvolin.widgets.banners

class DefaultPositionProvider: PositionProvider {
    override fun getPosition(position: Int): Int {
        return position * 6
    }
}
