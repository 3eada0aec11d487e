/*
 * Draws a row of pill-shaped tabs whose selection follows a caller-owned PagerState. Tapping a tab
 * launches an animated scroll on the caller's coroutine scope, and the pager's new page then moves
 * the highlight. Two previews render it at the default width and at 320dp.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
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

/**
 * Default titles used by the previews; inside LeaguesDetailsTabs the parameter of the same name
 * shadows this list.
 */
val tabTitles = listOf("Standings", "Stats", "Schedule")

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeaguesDetailsTabs(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    tabTitles: List<String>,
) {
    // The tabs keep no selection of their own, so a swipe on the pager and a tab click both change
    // the highlight through this one value.
    val selectedTabIndex = pagerState.currentPage

    // Providing null turns off the ripple, so the white pill is the only visual feedback on a tab.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // Empty indicator and divider lambdas drop the default underline and bottom line, leaving
        // only the pill backgrounds.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            containerColor = Color.Transparent,
            indicator = {},
            divider = {}
        ) {
            // Created once per composition of the row and shared by every tab's clip.
            val shape = RoundedCornerShape(41.dp)

            tabTitles.forEachIndexed { index, title ->
                val isSelected = index == selectedTabIndex
                // Keyed on scope, pager and index, so each tab keeps the same lambda across
                // recompositions until one of those changes.
                val onClick = remember(coroutineScope, pagerState, index) {
                    {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                        // Without this the lambda would return the Job from launch and would not
                        // fit Tab's onClick, which must return Unit.
                        Unit
                    }
                }

                Tab(
                    selected = isSelected,
                    onClick = onClick
                ) {
                    // The outer padding leaves gaps between pills, and clip comes before
                    // background so the fill is rounded. The inner 10dp padding sets the pill
                    // height.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 2.dp, vertical = 2.5f.dp)
                            .fillMaxWidth()
                            .clip(shape)
                            .background(if (isSelected) Color.White else Color.Transparent)
                            .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // With one line and an ellipsis, a long title is cut short on narrow
                        // widths instead of wrapping and changing the row height.
                        Text(
                            title.uppercase(),
                            modifier = Modifier.padding(horizontal = 1.dp),
                            color = if (isSelected) Color.Black else colorResource(id = R.color.colorToneBlackSmooth_60percent),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle.Default.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = sfProTextFontFamily
                            )
                        )
                    }
                }
            }
        }
    }
}

@Preview(name = "TabRow Preview", showBackground = true)
@Composable
fun TabRowPreview() {
    // Starting at page 0 highlights the first tab.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { 2 }
    )
    val coroutineScope = rememberCoroutineScope()

    LeaguesDetailsTabs(
        pagerState = pagerState,
        coroutineScope = coroutineScope,
        tabTitles = tabTitles,
    )
}

/**
 * Same setup at 320dp wide, where the title ellipsis is most likely to show.
 */
@Preview(name = "TabRow Preview Small Screen", showBackground = true, widthDp = 320)
@Composable
fun TabRowPreviewSmall() {
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { 2 }
    )
    val coroutineScope = rememberCoroutineScope()
    LeaguesDetailsTabs(
        pagerState = pagerState,
        coroutineScope = coroutineScope,
        tabTitles = tabTitles,
    )
}
