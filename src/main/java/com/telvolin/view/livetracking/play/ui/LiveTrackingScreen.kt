/*
 * Lays out the live-tracking screen as a top bar above a dark surface. On that surface the games
 * content sits below a collapsible header area, and the pin display is drawn over that area. A
 * SectionScrollBehavior is attached with nestedScroll, so scrolling in the games content updates
 * its sectionOffset. Both the spacer height above the divider and the vertical offset of the pin
 * display are derived from that one value, so the header area and the pin display move together.
 * The whole layout is wrapped in FocusClearWrapper.
 */
package com.telvolin.view.livetracking.play.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.telvolin.R
import com.telvolin.view.livetracking.play.ui.util.FocusClearWrapper
import com.telvolin.view.livetracking.play.ui.util.SectionScrollBehavior

@Preview(name = "Loading Screen")
@Composable
private fun liveTrackingScreenLoadingPreview() {

}

@Preview(name = "Success Screen")
@Composable
private fun liveTrackingScreenPreview() {

}

/**
 * The caller supplies the content of every region through slot lambdas; this function only
 * positions them and owns the scroll state.
 */
@Composable
fun LiveTrackingScreen(
    pinDisplayContent: @Composable () -> Unit,
    topBarContent: @Composable () -> Unit,
    gamesTabContent: @Composable () -> Unit,
    onScoreClickEvent: (() -> Unit)? = null,
) {
    FocusClearWrapper {


            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                topBarContent()

                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color(0xFF1E202C)
                ) {
                    // This is the height of the header area that scrolling can affect. It is
                    // converted to pixels because the scroll behaviour and the offsets work in
                    // pixels.
                    val scrollableHeightDp = 130.dp
                    val scrollableHeightPx = with(LocalDensity.current) { scrollableHeightDp.roundToPx() }
                    // The behaviour is keyed on the pixel height. A density change therefore
                    // builds a new behaviour with the new limit, while ordinary recompositions
                    // keep the same instance and its offset.
                    val scrollBehavior = remember(scrollableHeightPx) {
                        SectionScrollBehavior(
                            scrollableHeightPx
                        )
                    }
                    val density = LocalDensity.current
                    // Keyed on density, the only input that scrollableHeightPx depends on.
                    // derivedStateOf re-evaluates when sectionOffset changes.
                    val sectionHeightDp by remember(density) {
                        derivedStateOf {
                            // For example, at density 3 the height is 390 px. With a sectionOffset
                            // of -90 this gives 300 px, which is 100dp.
                            with(density) { (scrollableHeightPx + scrollBehavior.sectionOffset).toDp() }
                        }
                    }

                    // Scroll gestures from the games content pass through scrollBehavior, which is
                    // where sectionOffset is updated.
                    Box(
                        modifier = Modifier.nestedScroll(scrollBehavior),
                        contentAlignment = Alignment.TopStart
                    ) {
                        MaterialTheme {}

                        Column {
                            // Reserves the header area so the games content starts below the pin
                            // display, and resizes it as sectionOffset changes.
                            Spacer(modifier = Modifier.height(sectionHeightDp))
                            HorizontalDivider(
                                thickness = 1.dp,
                                color = colorResource(id = R.color.colorLight_20)
                            )
                            // The games content is placed after the divider, so it fills the space
                            // left below the header area.
                            gamesTabContent()
                        }

                        // The pin display moves vertically with the scrolled section.
                        Box(
                            modifier = Modifier.offset {
                                // This Box comes after the Column, so it is drawn on top of it.
                                // The lambda form of offset reads sectionOffset during layout, so
                                // the pin display moves without being recomposed.
                                IntOffset(
                                    x = 0,
                                    y = scrollBehavior.sectionOffset
                                )
                            },
                            contentAlignment = Alignment.TopStart
                        ) {
                            pinDisplayContent()
                        }
                    }
                }

            }

    }
}
