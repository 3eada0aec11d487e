/*
 * Replaces every BannerDecorator on a RecyclerView with one per banner in the array, numbered from
 * 1. That number goes to the position and margin providers to pick each banner's item position and
 * dp margins, and a tap opens the banner's linkUrl via the navigator. A null array leaves existing
 * banners untouched, while an empty one removes them all.
 */
@file:JvmName("BannerDecoratorKt")

package com.telvolin.widgets.banners

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.telvolin.model.Banner
import com.telvolin.view.main.base.BaseNavigator

import java.util.ArrayList

fun addBanners(banners: Array<Banner>?, recyclerView: RecyclerView, navigator: BaseNavigator, context: Context,
               positionProvider: PositionProvider, marginProvider: MarginProvider) {
    banners?.let {
        // Collected first because removing inside the index loop would shift the later indices.
        val bannerDecorations = ArrayList<BannerDecorator>() //Remove all old decorators
        for (i in 0 until recyclerView.itemDecorationCount) {
            val itemDecoration = recyclerView.getItemDecorationAt(i)
            if (itemDecoration is BannerDecorator) {
                bannerDecorations.add(itemDecoration)
            }
        }
        bannerDecorations.forEach { bannerDecorator ->
            recyclerView.removeItemDecoration(bannerDecorator)
            // The touch listener is removed too, since the decorator attached it to this list when
            // it loaded.
            recyclerView.removeOnItemTouchListener(bannerDecorator.onItemTouchListener)
        }
        var bannerPos = 1
        banners.forEach { banner ->
            val position = positionProvider.getPosition(bannerPos)
            val imageUrl = banner.imageUrl
            val bannerClickListener = object : BannerDecorator.BannerClickListener {
                override fun onBannerClicked() {
                    navigator.navigateToLink(banner.linkUrl) }
            }
            val marginLeft = marginProvider.getLeftMargin(bannerPos)
            val marginRight = marginProvider.getRightMargin(bannerPos)
            val marginTop = marginProvider.getTopMargin(bannerPos)
            val marginBottom = marginProvider.getBottomMargin(bannerPos)
            recyclerView.addItemDecoration(BannerDecorator(position, imageUrl, context, bannerClickListener, marginLeft, marginRight,
                marginTop, marginBottom))
            bannerPos++
        }
    }
}
