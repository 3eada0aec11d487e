/*
 * Draws a tab bar tied to a pager, where the highlighted tab is always the pager's current page.
 * Tapping a tab launches an animated scroll in the caller's coroutine scope, and each tab's list
 * index is used directly as the page index. Tabs are drawn as pills: the selected one is filled
 * with green text, the others are outlined with dim text.
 */
package com.telvolin.view.livetracking.play.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LiveTrackingTabRow(pagerState: PagerState, coroutineScope: CoroutineScope, tabTitles: List<String>) {
    // Reading currentPage here makes the row recompose when the pager changes page, so the
    // highlight follows swipes as well as taps.
    val selectedPage = pagerState.currentPage

    // A null ripple configuration removes the press ripple, so only the custom pill styling shows
    // which tab is selected.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The empty indicator and divider lambdas make TabRow draw neither of them.
        TabRow(
            selectedTabIndex = selectedPage,
            containerColor = Color(0xFF1E202C),
            indicator = { /* No indicator */ },
            divider = { /* No divider */ }
        ) {
            // The radius is larger than half the pill height (about 17sp of text plus 20dp of
            // padding), so both ends are fully rounded.
            val tabShape = RoundedCornerShape(73.dp)
            tabTitles.forEachIndexed { index, title ->
                val isSelected = index == selectedPage
                // The click lambda is rebuilt only when the scope, pager or index changes, not
                // every time the selection changes.
                val onTabClick: () -> Unit = remember(coroutineScope, pagerState, index) {
                    {
                        // animateScrollToPage suspends, so it has to run inside a launched
                        // coroutine. Title i scrolls to page i.
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    }
                }
                // The outer 8dp padding sits outside the clip, which leaves gaps between pills.
                // The inner 10dp padding sits inside the border.
                Tab(
                    selected = isSelected,
                    onClick = onTabClick,
                    content = {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 8.dp)
                                .fillMaxWidth()
                                .clip(tabShape)
                                .background(if (isSelected) Color(0x12FFFFFF) else Color.Transparent)
                                .border(
                                    width = if (isSelected) 0.dp else 1.dp,
                                    color = if (isSelected) Color.Transparent else Color(0x12FFFFFF),
                                    shape = tabShape
                                )
                                .padding(vertical = 10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = title,
                                color = if (isSelected) Color(0xFF45DA60) else Color(0x65FFFFFF),
                                fontSize = 17.sp,
                            )
                        }
                    }
                )
            }
        }
    }
}

@Preview
@Composable
fun LiveTrackingTabRowPreview() {
    val tabTitles = listOf("Games", "Leaderboard")
    // The pager has two pages to match the two titles. currentPage starts at 0, so "Games" shows
    // as selected.
    val pagerState = rememberPagerState(pageCount = { 2 })
    val coroutineScope = rememberCoroutineScope()
    LiveTrackingTabRow(pagerState, coroutineScope, tabTitles)
}
