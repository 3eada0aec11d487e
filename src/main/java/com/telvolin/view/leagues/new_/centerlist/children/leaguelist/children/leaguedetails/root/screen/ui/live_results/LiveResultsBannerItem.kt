/*
 * Renders one banner as lazy-list item content: an 8 dp spacer, then a BannerItem with 14 dp
 * horizontal padding, built from the banner's image and link URLs. The stored click callback goes
 * to BannerItem unchanged as onAction.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telvolin.model.Banner
import com.telvolin.view.leagues.new_.centerlist.root.screen.ui.BannerItem

internal class LiveResultsBannerItem(
    private val banner: Banner,
    private val onBannerClick: (String) -> Unit,
) {
    /**
     * Content is an extension on LazyItemScope, so it can only be called from inside a lazy list
     * item's content block.
     */
    @Composable
    fun LazyItemScope.Content() {
        Spacer(
            modifier = Modifier.height(8.dp)
        )

        BannerItem(
            imageUrl = banner.imageUrl,
            actionUrl = banner.linkUrl,
            onAction = onBannerClick,
            modifier = Modifier.padding(horizontal = 14.dp)
        )
    }
}
