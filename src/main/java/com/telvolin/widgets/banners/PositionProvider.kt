/*
 * Single-method contract mapping one Int position to a resulting Int position.
 */
package com.telvolin.widgets.banners

interface PositionProvider {

    fun getPosition(position: Int): Int

}
