/*
 * Draws one promotional banner as a lazy-list item. The instance holds the banner and a click
 * callback. Calling it inside a LazyItemScope feeds the banner's image and link URLs to
 * BannerItem, padded 16dp at the sides and 14dp on top.
 */
package com.telvolin.view.leagues.new_.centerlist.root.screen.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telvolin.model.Banner

internal class BannerItemContent(
    private val banner: Banner,
    private val onBannerClick: (String) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        // onBannerClick is passed through unchanged, so BannerItem decides when it fires and with
        // which String.
        BannerItem(
            imageUrl = banner.imageUrl,
            actionUrl = banner.linkUrl,
            onAction = onBannerClick,
            modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp)
        )
    }

}
