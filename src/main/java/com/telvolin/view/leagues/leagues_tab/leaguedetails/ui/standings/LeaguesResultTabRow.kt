/*
 * Draws a three-tab header bound to a caller-owned PagerState, so the pager and the tabs always
 * show the same page. The selected page comes from pagerState.currentPage, and a tap asks the
 * pager to scroll. The chosen tab is marked by a white rounded fill instead of an underline
 * indicator. isKegelBattle switches the row to a red container and red selected text. Three
 * previews render it at normal width, in the Kegel colors, and narrow with enlarged fonts.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.foundation.background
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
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

@Composable
fun LeaguesResultTabRow(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    isKegelBattle: Boolean = false
) {
    // Labels are resolved from string resources in composition, so they follow the device locale;
    // their order sets the page index each tab scrolls to.
    val someItems = listOf(
        stringResource(R.string.season_leagues),
        stringResource(R.string.weekly_results_leagues),
        stringResource(R.string.live_results_leagues)
    )
    // Reading currentPage here makes the row recompose whenever the pager settles on another page.
    val currentPage = pagerState.currentPage

    // Tabs are drawn without the ripple effect
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The indicator and divider lambdas are left empty, so the library's underline and bottom
        // line are not drawn and the Box background alone shows selection.
        TabRow(
            selectedTabIndex = currentPage,
            modifier = Modifier.clip(RoundedCornerShape(8.91.dp)),
            containerColor = colorResource(
                id = if (isKegelBattle) {
                    R.color.leagues_red_background
                } else {
                    R.color.colorDarkest10
                }
            ),
            indicator = {
            },
            divider = {
            }
        ) {
            // One shape is shared by every tab; clip comes before background so the white fill
            // gets the rounded corners.
            val shape = RoundedCornerShape(7.dp)
            someItems.forEachIndexed { index, someItem ->
                val isSelected = index == currentPage
                Tab(
                    selected = isSelected,
                    onClick = {
                        coroutineScope.launch {
                            // animateScrollToPage suspends, so it runs in the caller's scope; the
                            // highlight moves once the pager's currentPage changes.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                ) {
                    // The outer 2dp/2.5dp padding leaves a strip of container color around the
                    // white fill, and the inner 10dp vertical padding sets the tab height.
                    Box(
                        modifier = Modifier
                            .padding(
                                horizontal = 2.dp,
                                vertical = 2.5.dp
                            )
                            .fillMaxWidth()
                            .clip(shape)
                            .background(
                                color = if (isSelected) {
                                    Color.White
                                } else {
                                    Color.Transparent
                                }
                            )
                            .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Color choice: in Kegel mode the selected label is leagues_red_text on
                        // white and others are white on red; otherwise the selected label is black
                        // on white and others are white on the dark container.
                        Text(
                            modifier = Modifier.padding(horizontal = 1.dp),
                            text = someItem.uppercase(),
                            color =
                            if (isKegelBattle) {
                                if (isSelected) {
                                    colorResource(id = R.color.leagues_red_text)
                                } else {
                                    Color.White
                                }
                            } else
                                if (isSelected) {
                                    Color.Black
                                } else {
                                    Color.White
                                },
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = TextStyle(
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

@Composable
@Preview(name = "Tab Row", widthDp = 260)
fun LiveTrackingTabRowPreview() {
    // This preview shows the default colors at 260dp width.
    val state = rememberPagerState(initialPage = 0, pageCount = { 2 })
    val scope = rememberCoroutineScope()
    LeaguesResultTabRow(state, scope, false)
}

@Composable
@Preview(name = "Tab Row", widthDp = 260, backgroundColor = 0xF1AFAFAF)
fun TabRowPreviewLive() {
    // This preview uses the Kegel red colors on a grey backdrop.
    val state = rememberPagerState(initialPage = 0, pageCount = { 2 })
    val scope = rememberCoroutineScope()
    LeaguesResultTabRow(state, scope, true)
}

@Composable
@Preview(name = "Tab Row Small", widthDp = 160, fontScale = 1.7f)
fun LiveTrackingTabRowPreviewSmall() {
    // A 160dp width with fontScale 1.7 shows how the labels truncate when space is tight.
    val state = rememberPagerState(initialPage = 0, pageCount = { 2 })
    val scope = rememberCoroutineScope()
    LeaguesResultTabRow(state, scope, false)
}
