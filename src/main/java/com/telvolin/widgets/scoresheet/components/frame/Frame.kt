/*
 * Renders one bowling scoresheet frame as a cell of fixed width and full parent height, stacking
 * an optional pin area, the throw marks and the running total, with an optional translucent
 * overlay on top. The tenth-frame flag picks the pin view and the throw layout. For a tenth frame
 * with pin layouts, one pager state is shared by the pin view and a tap handler, so each tap moves
 * to the next layout and wraps around. The previews build open, spare, strike and tenth-frame
 * models, with and without pins.
 */
package com.telvolin.widgets.scoresheet.components.frame

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.widgets.scoresheet.components.pins.PinsDisplay
import com.telvolin.widgets.scoresheet.models.FrameModel
import com.telvolin.widgets.scoresheet.models.Throw
import com.telvolin.widgets.scoresheet.utils.DrawingUtils.drawSideBorders
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

import kotlinx.coroutines.launch

/**
 * The caller sets the width, while the height always fills the parent; showPins adds the pin area
 * above the marks and showOverlay tints the whole cell.
 */
@Composable
fun Frame(
    frame: FrameModel,
    width: Dp,
    modifier: Modifier = Modifier,
    showPins: Boolean = false,
    showOverlay: Boolean = false,
) {
    // The outer Box lets both the content column and the overlay use matchParentSize, so the
    // overlay covers exactly the same area.
    Box(
        modifier =
            modifier
                .fillMaxHeight()
                .width(width),
    ) {
        // The white background comes before the borders and padding, so the borders draw over the
        // full white cell and the padding only insets the children.
        Column(
            modifier =
                Modifier
                    .matchParentSize()
                    .background(Color.White)
                    .drawSideBorders(Color.Black, 0.5.dp)
                    .padding(bottom = 2.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Pages through the tenth frame's pin layouts; tapping the pins moves to the next one.
            val pagerState = rememberPagerState(pageCount = { frame.pinsList.size })
            // animateScrollToPage is a suspend function and the click lambda is not, so the scroll
            // has to be launched in a scope tied to this composition.
            val coroutineScope = rememberCoroutineScope()

            if (showPins) {
                // The isNotEmpty check keeps the tap handler from computing a modulo by a page
                // count of zero; a tenth frame with no pin layouts falls through to PinsDisplay
                // instead.
                if(frame.isTenthFrame && frame.pinsList.isNotEmpty()) {
                    TenthFramePins(
                        frame = frame,
                        modifier = Modifier
                            .weight(0.4084f)
                            // Tapping the pins cycles to the next pager page
                            .clickable {
                                coroutineScope.launch {
                                    // With 3 pages, a tap on page 2 gives (2 + 1) % 3 = 0, so it
                                    // wraps back to the first layout.
                                    val nextPage =
                                        (pagerState.currentPage + 1) % pagerState.pageCount
                                    pagerState.animateScrollToPage(nextPage)
                                }
                            },
                        pagerState = pagerState,
                    )
                } else {
                    // When the frame is empty, PinsDisplay receives null instead of the model.
                    PinsDisplay(
                        frameModel = if (frame.isEmpty) null else frame,
                        modifier = Modifier
                            .weight(0.4084f)
                            .background(color = colorResource(id = R.color.gray_for_pin_view)),
                    )
                }
            }
            // With pins, this column's weight of 0.5915 plus the pin area's 0.4084 splits the
            // height about 59% to 41%; without pins, it takes all the height.
            Column(
                modifier =
                    Modifier.weight(
                        if (showPins) {
                            0.5915f
                        } else {
                            1.0f
                        },
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val topBoxAlignment = Alignment.TopStart
                // The weights 0.37 here and 0.4 on the score box split this column's height about
                // 48% to 52% between the marks and the total.
                Box(modifier = Modifier.weight(0.37f), contentAlignment = topBoxAlignment) {
                    if (frame.isTenthFrame) {
                        TenthFrameThrows(frame)
                    } else {
                        FrameThrows(frame = frame)
                    }
                }
                val bottomBoxAlignment = Alignment.Center
                Box(
                    modifier =
                        Modifier
                            .padding(bottom = 1.dp)
                            .weight(0.4f)
                            .fillMaxWidth(1.0f),
                    contentAlignment = bottomBoxAlignment,
                ) {
                    // A null accumulatedScore becomes an empty string, so the score box stays
                    // blank; 279 shows as "279".
                    val accumulatedScore = frame.accumulatedScore?.toString().orEmpty()

                    // Step-based auto-size tries sizes from 60 sp down to 10 sp in 1 sp steps and
                    // keeps the largest one that fits on a single line within 90% of the box width
                    // and 80% of its height.
                    BasicText(
                        text = accumulatedScore,
                        modifier =
                            Modifier
                                .fillMaxWidth(0.9f)
                                .fillMaxHeight(0.8f),
                        style =
                            TextStyle.Default.copy(
                                color = Color.Black,
                                fontWeight = FontWeight.Medium,
                                fontFamily = sfProTextFontFamily,
                                textAlign = TextAlign.Center,
                            ),
                        maxLines = 1,
                        autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = 60.sp, stepSize = 1.sp),
                    )
                }
            }
        }

        // The overlay is drawn after the content column, so it sits on top; the ARGB value is a
        // green with 0x44 alpha, which leaves the frame visible underneath.
        if(showOverlay) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color(0x4400CC00))
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun FramePreviewOpen() {
    // An open frame: 7 and 2 give a total of 9.
    val mockFrame =
        FrameModel(
            Throw(
                isSpare = false,
                isStrike = false,
                value = "7",
            ),
            Throw(
                isSpare = false,
                isStrike = false,
                value = "2",
            ),
            accumulatedScore = 9,
        )
    Frame(frame = mockFrame, width = 60.dp)
}

@Preview(showBackground = true)
@Composable
private fun FramePreviewSpare() {
    // A spare marked "/" after a 7, with a total of 20.
    val mockFrame =
        FrameModel(
            Throw(
                isSpare = false,
                isStrike = false,
                value = "7",
            ),
            Throw(
                isSpare = true,
                isStrike = false,
                value = "/",
            ),
            accumulatedScore = 20,
        )
    Frame(frame = mockFrame, width = 60.dp)
}

@Preview(showBackground = true)
@Composable
private fun FramePreviewStrike() {
    // A strike frame has only one throw, so just the "X" mark appears.
    val mockFrame =
        FrameModel(
            Throw(
                isSpare = false,
                isStrike = true,
                value = "X",
            ),
            accumulatedScore = 30,
        )
    Frame(frame = mockFrame, width = 60.dp)
}

@Preview(showBackground = true)
@Composable
private fun FramePreviewWithPins() {
    // The same open frame as the first preview, but with showPins set, so the non-tenth branch
    // draws PinsDisplay above the marks.
    val mockFrame =
        FrameModel(
            Throw(
                isSpare = false,
                isStrike = false,
                value = "7",
            ),
            Throw(
                isSpare = false,
                isStrike = false,
                value = "2",
            ),
            accumulatedScore = 9,
        )
    Frame(frame = mockFrame, width = 60.dp, showPins = true)
}

@Preview("Tenth frame", showBackground = true)
@Composable
private fun TenthFramePreview() {
    // A tenth frame with three throws, X, X and 9, shown through TenthFrameThrows, with a total of
    // 279.
    val mockFrame =
        FrameModel(
            Throw(
                isSpare = false,
                isStrike = true,
                value = "X",
            ),
            Throw(
                isSpare = false,
                isStrike = true,
                value = "X",
            ),
            Throw(
                isSpare = false,
                isStrike = false,
                value = "9",
            ),
            accumulatedScore = 279,
            isTenthFrame = true,
        )
    Frame(frame = mockFrame, width = 60.dp)
}

@Preview("Tenth frame with pins", showBackground = true)
@Composable
private fun TenthFramePreviewWithPins() {
    // This call does not set pinsList, so whether the tappable pager or PinsDisplay is drawn
    // depends on that value in FrameModel.
    val mockFrame =
        FrameModel(
            Throw(
                isSpare = false,
                isStrike = true,
                value = "X",
            ),
            Throw(
                isSpare = false,
                isStrike = true,
                value = "X",
            ),
            Throw(
                isSpare = false,
                isStrike = false,
                value = "9",
            ),
            accumulatedScore = 279,
            isTenthFrame = true,
        )
    Frame(frame = mockFrame, width = 60.dp, showPins = true)
}
