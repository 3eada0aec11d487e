/*
 * Gives every banner the same margins: 9 dp left and right, 6 dp top and bottom.
 */
package com.telvolin.widgets.banners

class DefaultMarginProvider: MarginProvider {
    override fun getLeftMargin(bannerPos: Int): Int {
        return 9
    }

    override fun getRightMargin(bannerPos: Int): Int {
        return 9
    }

    override fun getTopMargin(bannerPos: Int): Int {
        return 6
    }

    override fun getBottomMargin(bannerPos: Int): Int {
        return 6
    }
}
