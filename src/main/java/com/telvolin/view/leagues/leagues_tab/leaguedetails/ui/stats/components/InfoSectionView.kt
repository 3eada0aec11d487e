/*
 * Renders one titled block of the league stats screen: a header row with a faded title and an
 * optional tappable "See more" link, then whatever content the caller passes. InfoSection shows
 * the link only when it gets a callback and hands the click to SeeMoreRow. SeeMoreRow gives one
 * interaction source to both its click handling and a collector that watches presses, so the same
 * touch drives the ripple and a brief shrink animation.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * The content lambda runs inside the outer Column, so it stacks vertically under the header row;
 * leaving onSeeMore null shows the title alone.
 */
@Composable
fun InfoSection(
    title: String,
    onSeeMore: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // SpaceBetween puts the title at the start and the link at the end, and Top alignment
        // lines them up at their top edges if the title wraps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                modifier = Modifier.alpha(0.4f),
                color = colorResource(id = android.R.color.black),
                style = TextStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = sfProTextFontFamily,
                    letterSpacing = (-0.41).sp,
                    lineHeight = 22.sp
                )
            )
            // The null check decides whether the link is composed at all.
            onSeeMore?.let {
                SeeMoreRow(onSeeMore = it)
            }
        }
        content()
    }
}

@Composable
fun SeeMoreRow(onSeeMore: () -> Unit) {
    // Set true on Press and false on Release or Cancel; without the Cancel branch, dragging a
    // finger off the row would leave it shrunk.
    var isPressed by remember { mutableStateOf(false) }
    // Animates between 1 and 0.97, so the row draws 3% smaller while held.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.97f else 1f,
        label = "press-scale"
    )
    // Remembered so the same source survives recomposition, which keeps the LaunchedEffect keyed
    // on it from restarting.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = LocalIndication.current
    LaunchedEffect(interactionSource) {
        // Other interaction types, such as hover or focus, match no branch and are ignored.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> isPressed = true
                is PressInteraction.Release, is PressInteraction.Cancel -> isPressed = false
            }
        }
    }

    // Scaling in graphicsLayer changes only how the row is drawn, not its measured size, so the
    // title beside it does not move.
    Row(
        modifier = Modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = { onSeeMore() }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "See more",
            style = TextStyle(
                color = colorResource(R.color.colorToneBlackSmooth).copy(alpha = 0.4f),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = sfProTextFontFamily,
                lineHeight = 21.sp,
                textAlign = TextAlign.Center,
            )
        )
        // With a null description, accessibility services announce only the "See more" text.
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            tint = colorResource(R.color.colorToneBlackSmooth).copy(alpha = 0.4f)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun InfoSectionPreview() {
    // The empty content and default null onSeeMore preview a title with no link.
    InfoSection(title = "Section Title") {
    }
}
