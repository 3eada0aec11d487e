/*
 * Draws a segmented tab switcher whose white indicator slides and resizes to sit behind the
 * selected label. Each tab reports its measured pixel size into a shared state list. Three
 * animations read that list to set the indicator's width, height and x offset. Until every item
 * has reported a size, the targets stay at 0.dp and the indicator is not drawn. The caller owns
 * the selection: a click only reports its index through onItemSelected, and the bar moves when a
 * new selectedIndex is passed in.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Once every item is measured, selectedIndex must be a valid index of items, because the
 * animations read itemSizes[selectedIndex] directly.
 */
@Composable
fun AdaptiveSwitcher(
    items: List<String>,
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    isRed: Boolean =false,

) {
    val selectedColor = Color.White
    // isRed also switches the selected label's text color further down, so the background and text
    // colors change together.
    val backgroundColor = if (isRed) {
        colorResource(id = R.color.leagues_red_background)
    } else {
        colorResource(id = R.color.colorDarkest10)
    }
    val shape = RoundedCornerShape(7.dp) // corner radius
    val density = LocalDensity.current

    // Holds one IntSize in pixels per item, in item order. Because it is snapshot state, each size
    // change triggers recomposition and retargets all three animations.
    val itemSizes = remember { mutableStateListOf<IntSize>() } // store measured sizes

    // Animate indicator size & position
    val animatedWidth by animateDpAsState(
        targetValue = if (itemSizes.size != items.size) {
            // Comparing counts guards the index read: while fewer sizes than items are stored,
            // selectedIndex could point past the end of the list.
            0.dp
        } else {
            with(density) {
                // Converts pixels to dp with the current density; for example, 240 px at density 2
                // gives 120.dp.
                itemSizes[selectedIndex].width.toDp()
            }
        },
        animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing),
        label = "indicatorWidth"
    )

    // The measured size includes each tab's 8.dp padding, because onGloballyPositioned comes
    // before padding in the modifier chain, so the bar covers the whole tappable area.
    val animatedHeight by animateDpAsState(
        targetValue = if (itemSizes.size != items.size) {
            0.dp
        } else {
            with(density) {
                itemSizes[selectedIndex].height.toDp()
            }
        },
        animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing),
        label = "indicatorHeight"
    )

    // The added 4.dp per preceding tab must match Arrangement.spacedBy(4.dp) on the Row, or the
    // bar drifts off the labels.
    val animatedOffset by animateDpAsState(
        targetValue = if (itemSizes.size != items.size) {
            0.dp
        } else {
            with(density) {
                // Sum of the widths of the tabs before the selected one, plus the 4.dp row spacing
                // after each. Widths of 120 and 130 px with selectedIndex 2 give 250 px, converted
                // to dp, plus 8.dp.
                itemSizes.take(selectedIndex).sumOf { it.width }.toDp() + 4.dp * selectedIndex
            }
        },
        animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing),
        label = "indicatorOffset"
    )

    // A null ripple configuration removes the press ripple, so the only feedback is the moving bar
    // and the text color.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))// outer rounded background
                .background(backgroundColor)
                .padding(2.dp)
        ) {
            // Sliding animated white rounded bar
            if (itemSizes.size == items.size) { // ensures all items are measured
                // Declared before the Row, so it is drawn beneath the labels. Both start inside
                // the outer 2.dp padding, so offset 0 lines up with the first tab.
                Box(
                    modifier = Modifier
                        .offset(x = animatedOffset)
                        .size(width = animatedWidth, height = animatedHeight)
                        .clip(shape)
                        .background(selectedColor)
                )
            }


            // Tabs content
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                items.forEachIndexed { index, item ->
                    val isSelected = index == selectedIndex
                    // Remembered per index so the same callback is reused across recompositions.
                    // Writing only when the size changes avoids a state write, then recomposition,
                    // then another write on every layout pass.
                    val onpos = remember(index) {
                        { coords: LayoutCoordinates ->
                            val newSize = coords.size
                            val oldSize = itemSizes.getOrNull(index)
                            if (oldSize != newSize) {
                                // Replaces an existing entry in place. Appending assumes every
                                // lower index already holds a size.
                                if (itemSizes.size > index) itemSizes[index] = newSize
                                else itemSizes.add(newSize)
                            }
                        }
                    }
                    // Keyed on onItemSelected so that a new callback from the caller replaces the
                    // stale one.
                    val onclick = remember(onItemSelected, index) { { onItemSelected(index) } }

                    Box(
                        modifier = Modifier
                            .onGloballyPositioned(onpos)
                            .clip(shape)
                            .clickable(
                                onClick = onclick
                            )
                            .padding(8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Unselected labels are white in both modes. A selected label becomes
                        // leagues_red_text on the red background and black otherwise.
                        val animatedTextColor by animateColorAsState(
                            targetValue = if (isRed) {
                                if (isSelected) {
                                    colorResource(id = R.color.leagues_red_text)
                                } else {
                                    Color.White
                                }
                            } else {
                                if (isSelected) Color.Black else Color.White
                            },
                            animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing),
                            label = "textColor"
                        )

                        // Labels are uppercased only for display and kept to one line with an
                        // ellipsis, so a narrow switcher cuts text rather than wrapping it.
                        Text(
                            text = item.uppercase(),
                            color = animatedTextColor,
                            style = TextStyle(
                                fontFamily = sfProTextFontFamily,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 14.sp,
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AdaptiveSwitcherPreview() {
    val items = listOf("Season", "Weekly", "Live")
    val selectedIndex = 0
    // This callback ignores clicks and selectedIndex is a constant, so tapping in the preview
    // never moves the indicator.
    val onItemSelected: (Int) -> Unit = remember { { _ -> } }
    AdaptiveSwitcher(
        items = items,
        selectedIndex = selectedIndex,
        onItemSelected = onItemSelected,
        isRed = false
    )
}
