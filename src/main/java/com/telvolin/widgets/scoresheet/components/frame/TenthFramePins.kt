/*
 * Draws the tenth frame's pin layouts as swipeable pages in a full-width box, paged by the
 * caller's PagerState so other components can share its position.
 */
package com.telvolin.widgets.scoresheet.components.frame

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.telvolin.R
import com.telvolin.widgets.scoresheet.components.pins.PinDisplayModel
import com.telvolin.widgets.scoresheet.components.pins.PinsDisplay
import com.telvolin.widgets.scoresheet.models.FrameModel

@Composable
fun TenthFramePins(
    frame: FrameModel,
    modifier: Modifier = Modifier,
    pagerState: PagerState,
) {
    // Yellow marks a frame with more than one recorded pin layout; zero or one layout keeps the
    // gray background.
    Box(
        modifier = modifier
            .background(colorResource(id = if (frame.pinsList.size > 1) R.color.yellow_for_pin_view else R.color.gray_for_pin_view))
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The page count comes from pagerState, so it must not exceed frame.pinsList.size, because
        // each page index reads pinsList directly.
        HorizontalPager(state = pagerState) {
            PinsDisplay(PinDisplayModel(pinStates = frame.pinsList[it]))
        }
    }
}
