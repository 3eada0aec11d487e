/*
 * Renders one bowling-ball card for an arsenal list: a rounded row with the ball's image, an
 * optional count badge over the image's bottom-end corner, and the ball's name. The single
 * `selected` flag sets the background, border color and border width together, so the three always
 * change as one. The whole card sits inside ShrinkOnClick, which is handed a lambda that passes
 * the same BowlingBall back to `onBallClick`. A preview composable stacks two sample cards on a
 * dark background.
 */
package com.telvolin.view.livetracking.play.ui.games.arsenal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.telvolin.R
import com.telvolin.view.livetracking.play.ui.util.ShrinkOnClick
import com.telvolin.widgets.scoresheet.models.BowlingBall

@Composable
fun BallItem(bowlingBall: BowlingBall, onBallClick: (BowlingBall) -> Unit = {}) {
    // Selected cards get a translucent green fill, and unselected cards get the primary tint.
    val backgroundColor =
        if (bowlingBall.selected) {
            colorResource(id = R.color.green_light_games_30)
        } else {
            colorResource(id = R.color.primary_color_5)
        }
    // Unselected cards still get a transparent, zero-width border, so the modifier chain is the
    // same in both states and only the selected state shows a 2.dp green outline.
    val borderColor =
        if (bowlingBall.selected) {
            colorResource(id = R.color.green_light_games)
        } else {
            Color.Transparent
        }
    val borderWidth = if (bowlingBall.selected) 2.dp else 0.dp

    // Only the top-start and bottom-end corners are rounded. The badge is aligned bottom-end, so
    // its rounded corner follows the image's 6.dp clipped corner there.
    val amountShape = RoundedCornerShape(
        topStart = 6.dp,
        bottomEnd = 6.dp
    )

    // The lambda captures the `bowlingBall` this card was drawn from, so the callback always
    // reports the item the user tapped.
    ShrinkOnClick(onClick = { onBallClick(bowlingBall) }) {
        // The fill and the border use the same 10.dp shape so the outline lines up with the fill's
        // edge. Padding comes last in the chain, which insets the content inside the border.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        backgroundColor,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .border(
                        width = borderWidth,
                        color = borderColor,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(47.dp)) {
                    // A null `imageUrl` is turned into an empty string. The default ball drawable
                    // covers both the loading state and any load failure, and Crop fills the 47.dp
                    // square without stretching.
                    AsyncImage(
                        model = bowlingBall.imageUrl ?: "",
                        contentDescription = "arsenal image",
                        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(6.dp)),
                        placeholder = painterResource(id = R.drawable.arsenal_default_ball_image),
                        error = painterResource(id = R.drawable.arsenal_default_ball_image),
                        contentScale = ContentScale.Crop
                    )
                    // Count badge, only shown when the ball is owned more than once
                    bowlingBall.numberOfBalls?.let { amount ->
                        if (amount > 1) {
                            // The badge has a fixed 24.dp width and is drawn after the image
                            // inside the same Box, so it paints on top of the image's corner. For
                            // example, a count of 2 shows "2".
                            Box(
                                modifier =
                                    Modifier
                                        .align(Alignment.BottomEnd)
                                        .width(24.dp)
                                        .clip(shape = amountShape)
                                        .background(
                                            Color(0xFF91FFCAL)
                                        )
                                        .padding(
                                            horizontal = 6.dp,
                                            vertical = 2.dp
                                        ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Text(
                                    text = amount.toString(),
                                    color = Color(0xFF1C3F30L),
                                    fontSize = 18.sp,
                                    fontFamily = FontFamily(Font(R.font.sfprotext_semibold))
                                )
                            }
                        }
                    }
                }
                // This 8.dp gap separates the image square from the ball name.
                Spacer(modifier = Modifier.width(8.dp))
                // The name is drawn in white with no line limit or overflow rule, so long names
                // wrap inside the card's fixed-width row.
                Text(
                    text = bowlingBall.name,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.sfprotext_semibold))
                )
            }
        }
    }
}

/**
 * This preview renders at a width of 302dp to approximate a list column.
 */
@Composable
@Preview(showBackground = true, widthDp = 302)
fun BallItemPreview() {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.colorToneBlackSmooth))
                .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The two samples differ only in their count and selection arguments, so both card states
        // and the badge can be checked side by side.
        BallItem(bowlingBall = BowlingBall(6, "Dark Code", null, null, true))
        BallItem(bowlingBall = BowlingBall(5, "Dark Code", null, 2, false))
    }
}
