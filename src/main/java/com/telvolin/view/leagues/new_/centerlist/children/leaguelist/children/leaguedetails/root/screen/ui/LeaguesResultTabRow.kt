/*
 * Draws a rounded red tab row whose selection is driven entirely by a PagerState. Tapping a tab
 * only starts an animated scroll on the caller's coroutine scope. The highlight moves once the
 * pager's currentPage changes and the row recomposes, so swipes and taps take the same path. The
 * selected tab shows a white pill with red text, and the others are transparent with white text.
 * The indicator, divider and ripple are all suppressed. Two previews render the row with two
 * titles over a two-page pager.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Tab row draws neither an indicator nor a divider
internal val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = {}

internal val emptyTabDivider: @Composable () -> Unit = {}

/**
 * Expects one title per pager page, with each tab index used directly as a page index. The caller
 * owns both the pager state and the scope the scroll animations run in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeaguesResultTabRow(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    tabTitles: List<String>,
) {
    // Reading currentPage during composition makes the row recompose as the pager settles on a new
    // page, so the selected tab also follows swipes, not just taps.
    val selectedTabIndex = pagerState.currentPage
    // Tabs are drawn without a ripple effect
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The outer 8.91dp clip rounds the red container. The empty indicator and divider lambdas
        // replace Material's default underline and bottom line, leaving the white pill drawn
        // inside each tab as the only selection cue.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier.clip(shape = RoundedCornerShape(8.91.dp)),
            containerColor = colorResource(id = R.color.leagues_red_background),
            indicator = {},
            divider = {},
            tabs = {
                val shape = RoundedCornerShape(7.dp)
                tabTitles.forEachIndexed { index, title ->
                    val selected = index == selectedTabIndex
                    // onClick does not change the selection itself. It launches a coroutine
                    // because animateScrollToPage suspends until the animation ends. The tab only
                    // turns white after the pager reports the new currentPage.
                    Tab(selected = selected,
                        onClick = {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        content = {
                            Box(
                                modifier = Modifier
                                    .padding(vertical = 2.5.dp, horizontal = 2.dp)
                                    .fillMaxWidth()
                                    .clip(shape = shape)
                                    .background(if (selected) Color.White else Color.Transparent)
                                    .padding(vertical = 10.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // Titles are uppercased and held to one line with an ellipsis, so
                                // a long title cannot wrap and change the height of the row.
                                Text(
                                    text = title.uppercase(),
                                    modifier = Modifier
                                        .padding(horizontal = 1.dp),
                                    color = if (selected) colorResource(R.color.leagues_red_text) else Color.White,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TextStyle.Default.copy(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = sfProTextFontFamily
                                    )
                                )
                            }
                        })
                }
            }
        )
    }
}

@Preview
@Composable
fun LiveTrackingTabRowPreview() {
    val tabs = listOf(
        "Current Standings",
        "• Live Results",
    )
    // The page count of 2 matches the two preview titles, so every tab index maps to a real page.
    val pagerState = rememberPagerState { 2 }
    val coroutineScope = rememberCoroutineScope()
    LeaguesResultTabRow(
        pagerState,
        coroutineScope,
        tabs
    )
}

/**
 * Same content as the preview above, registered under a separate preview name.
 */
@Preview(name = "small")
@Composable
fun LiveTrackingTabRowPreviewSmall() {
    val tabs = listOf(
        "Current Standings",
        "• Live Results",
    )
    val pagerState = rememberPagerState { 2 }
    val coroutineScope = rememberCoroutineScope()
    LeaguesResultTabRow(
        pagerState,
        coroutineScope,
        tabs
    )
}
