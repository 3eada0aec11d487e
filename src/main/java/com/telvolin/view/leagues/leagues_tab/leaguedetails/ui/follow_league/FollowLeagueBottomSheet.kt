/*
 * Shows a Material 3 modal bottom sheet of league notification options, built with Jetpack
 * Compose. FollowLeagueBottomSheetView stacks a close icon, a heading and one BowlCardView.
 * Whether linkedPlayers is empty decides both the card's title and which FollowOption a tap
 * reports through onFollowOptionAction. The sheet keeps no state of its own: visibility lives in
 * the caller's SheetState, and the scrim, a swipe or the close icon all report through
 * onSelectorDismiss. LeagueCardView and RoundedGreenButton make up another card with a
 * description, a title, a time line and a filled button, and the preview functions draw each piece
 * on the light background.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.follow_league

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.manager.network.model.LinkPlayerItem
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.bottom_sheet.FollowOption
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Stateless sheet: the caller creates sheetState and must hide or drop the sheet when
 * onSelectorDismiss runs, because nothing here changes the sheet's visibility.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FollowLeagueBottomSheetView(
    sheetState: SheetState,
    leagueName: String,
    onSelectorDismiss: () -> Unit,
    onFollowOptionAction: (action: FollowOption) -> Unit,
    linkedPlayers: List<LinkPlayerItem>
) {
    // onDismissRequest fires on a scrim tap or a swipe down, and the close icon below calls the
    // same lambda, so each way out reaches the caller through one callback.
    ModalBottomSheet(
        onDismissRequest = onSelectorDismiss,
        sheetState = sheetState,
        containerColor = colorResource(id = R.color.light_background)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Drawn in the same Box as the Column and aligned TopEnd, so it overlaps the content
            // instead of taking a row. The 8dp padding applies first, then the offset moves the
            // whole padded box. The icon's right edge therefore sits 8 + 8 = 16dp in from the
            // Box's right edge, and its top sits 8 − 32 = −24dp, which is above the Box.
            Image(
                painter = painterResource(id = R.drawable.ic_close_white_24dp),
                contentDescription = "close icon",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .offset(x = (-8).dp, y = (-32).dp)
                    .size(32.dp)
                    .clickable {
                        // Only reports the tap; the sheet stays open until the caller reacts.
                        onSelectorDismiss()
                    },
                colorFilter = ColorFilter.tint(colorResource(id = R.color.colorGrayNearLight))
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.league_notification_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(bottom = 30.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.color_green_dark),
                        fontSize = 28.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = sfProTextFontFamily,
                        letterSpacing = 0.87.sp,
                        textAlign = TextAlign.Start,
                    )
                )

                // An empty list means no bowler is linked yet, so the card asks the question.
                // Otherwise a fixed heading sits above the linked player names.
                val title = if (linkedPlayers.isEmpty()) {
                    stringResource(id = R.string.bowl_here_question)
                } else {
                    "Connected bowler"
                }
                // The description is the same in both states; only the title and the action
                // change.
                val description = stringResource(id = R.string.bowl_here_description)
                // The click lambda repeats the emptiness check used for title. Both read the same
                // linkedPlayers in one composition, so the label shown always matches the option
                // that is sent.
                BowlCardView(
                    title = title, description = description,
                    onClick = {
                        onFollowOptionAction(
                            if (linkedPlayers.isEmpty()) {
                                // With no linked player, the tap asks the caller to start choosing
                                // a bowler.
                                FollowOption.SelectBowler
                            } else {
                                // With at least one linked player, the tap asks for unlinking
                                // instead.
                                FollowOption.UnlinkBowler
                            }
                        )
                    },
                    linkedPlayers = linkedPlayers
                )

                // Keeps a small gap between the card and the bottom of the sheet.
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

/**
 * White rounded card with a description, the given title, a time line and a full-width follow
 * button. Tapping the button calls onClick.
 */
@Composable
private fun LeagueCardView(title: String, onClick: () -> Unit) {
    // Modifier order matters here. The bottom 30dp padding comes before background, so it stays
    // outside the white shape as a margin. The 20dp padding comes after it, so it is inner space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 30.dp)
            .background(
                color = colorResource(id = android.R.color.white),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(20.dp)
    ) {
        Text(
            text = stringResource(id = R.string.get_league_notification_description),
            modifier = Modifier
                .padding(bottom = 24.dp),
            style = TextStyle(
                color = colorResource(id = R.color.green_alt1),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = sfProTextFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 21.sp
            )
        )

        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth(),
            style = TextStyle(
                color = colorResource(id = R.color.green_alt4),
                fontSize = 20.sp,
                fontWeight = FontWeight(600),
                fontFamily = sfProTextFontFamily,
                letterSpacing = 0.75.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )

        // This line is a fixed literal; it comes from neither title nor any other parameter.
        Text(
            text = "Mon @ 09:30 AM",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 24.dp),
            style = TextStyle(
                color = colorResource(id = R.color.green_alt2),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = sfProTextFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 21.sp
            )
        )

        // The trailing lambda fills RoundedGreenButton's onClick, and filled keeps its default of
        // true.
        RoundedGreenButton(
            text = stringResource(id = R.string.follow),
            modifier = Modifier.fillMaxWidth()
        ) {
            onClick()
        }
    }
}

/**
 * Tappable row: a title, one name chip per linked player and a description on the left, with a
 * forward arrow on the right. A tap anywhere in the row calls onClick.
 */
@Composable
fun BowlCardView(
    title: String,
    description: String,
    onClick: () -> Unit,
    linkedPlayers: List<LinkPlayerItem>
) {
    // The background is league_green at alpha 0.1f, a faint tint of the title colour. Because
    // clickable comes before the padding, the 16dp/12dp padded area also responds to touch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.league_green).copy(alpha = 0.1f),
                shape = RoundedCornerShape(16.dp)
            )
            .clickable {
                onClick()
            }
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left over after the 24dp arrow. Long
        // titles or names then wrap instead of pushing the arrow out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                modifier = Modifier,
                style = TextStyle(
                    color = colorResource(id = R.color.league_green),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = sfProTextFontFamily,
                    letterSpacing = 0.75.sp,
                    lineHeight = 24.sp
                )
            )
            // Adds one chip per player, in list order, stacked down the Column under the title; an
            // empty list adds none. Each chip is only as wide as its name plus 6dp on each side.
            linkedPlayers.forEach { item ->
                Box(
                    modifier = Modifier.background(
                        color = colorResource(id = R.color.league_green),
                        shape = RoundedCornerShape(4.dp)
                    ).padding(start = 6.dp, end = 6.dp)
                ) {
                    Text(
                        text = item.playerName,
                        modifier = Modifier,
                        style = TextStyle(
                            color = colorResource(id = android.R.color.white),
                            fontSize = 15.sp,
                            fontWeight = FontWeight(700),
                            fontFamily = sfProTextFontFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    )
                }
            }
            Text(
                text = description,
                modifier = Modifier,
                style = TextStyle(
                    color = colorResource(id = R.color.green_alt2),
                    fontSize = 15.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = sfProTextFontFamily,
                    lineHeight = 20.sp,
                )
            )
        }

        // Tinted with the title colour; it is part of the row's click area and has no handler of
        // its own.
        Image(
            painter = painterResource(id =  R.drawable.ic_baseline_arrow_forward_24),
            contentDescription = "arrow forward",
            modifier = Modifier
                .size(24.dp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.league_green))
        )
    }
}

/**
 * Pill button that is solid green with white text when filled is true. When filled is false it is
 * transparent, with a 1dp green outline and green text. The modifier passed in is applied before
 * the button's own styling, so the caller can set its width.
 */
@Composable
fun RoundedGreenButton(
    text: String,
    modifier: Modifier = Modifier,
    filled: Boolean = true,
    onClick: () -> Unit
) {
    // Transparent when unfilled, so the surface behind it shows through inside the border.
    val backgroundColor = if (filled) colorResource(id = R.color.league_green) else Color.Transparent
    val borderColor = colorResource(id = R.color.league_green)
    val textColor = if (filled) Color.White else colorResource(id = R.color.league_green)
    // clip runs first, so the click ripple stays inside the 25dp pill. The border width drops to
    // 0dp when filled, since the fill already shows the shape. The padding comes after clickable,
    // so the 24dp × 10.5dp inset is part of the touch target.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(25.dp))
            .border(if (filled) 0.dp else 1.dp, borderColor, RoundedCornerShape(25.dp))
            .background(backgroundColor, RoundedCornerShape(25.dp))
            .clickable { onClick() }
            .padding(horizontal = 24.dp, vertical = 10.5.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = TextStyle(
                color = textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight(500),
                fontFamily = sfProTextFontFamily,
                letterSpacing = 0.54.sp,
                textAlign = TextAlign.Center,
            )
        )
    }
}

/**
 * Preview of the league card with a sample title and an empty click handler.
 */
@Preview(showBackground = true)
@Composable
fun LeagueCardViewPreview() {
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.light_background))
            .padding(24.dp)
    ) {
        LeagueCardView("The Night Chryslers") {}
    }
}

/**
 * Preview of the bowl card in its empty-list state, with the question and description passed as
 * literals.
 */
@Preview(showBackground = true)
@Composable
fun BowlCardViewPreview() {
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.light_background))
            .padding(24.dp)
    ) {
        BowlCardView(title = "Do you bowl here?",
            description = "Get your league scores saved to your profile automatically, every week.",
            onClick = {}, linkedPlayers = emptyList())
    }
}

/**
 * Preview of the filled button with its default styling.
 */
@Preview(showBackground = true)
@Composable
fun RoundedGreenButtonPreview() {
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.light_background))
            .padding(24.dp)
    ) {
        RoundedGreenButton(text = "Follow") {}
    }
}

/**
 * Preview of the full sheet with no linked players, so the card shows the question state.
 */
@Preview(showBackground = true)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FollowLeagueBottomSheetViewPreview() {
    // skipPartiallyExpanded = true lets the sheet open only to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {

        // All callbacks are empty, so closing the sheet or tapping the card does nothing in the
        // preview.
        FollowLeagueBottomSheetView(
            sheetState = sheetState,
            leagueName = "The Night Chryslers",
            onSelectorDismiss = {},
            onFollowOptionAction = {},
            linkedPlayers = emptyList()
        )
    }
}
