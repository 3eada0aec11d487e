/*
 * Maps an integer position to four Int margins: top, bottom, left and right.
 */
package com.telvolin.widgets.banners

interface MarginProvider {

    fun getBottomMargin(position: Int): Int

    fun getLeftMargin(position: Int): Int

    fun getRightMargin(position: Int): Int

    fun getTopMargin(position: Int): Int

}
