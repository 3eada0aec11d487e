/*
 * Shows a modal bottom sheet that asks the user to confirm linking or unlinking a bowler, with a
 * preview that renders it in link mode. The caller owns the sheet state and the two callbacks. The
 * `isLinking` flag picks both the optional description paragraph and the button label. Dismissal
 * paths report to `onSelectorDismiss` and the button reports to `onConfirm`. The sheet never hides
 * itself, so the caller must stop composing it or hide `sheetState` after either callback.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.select_player

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.follow_league.RoundedGreenButton
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Renders the sheet with `isLinking` true, so the preview shows the description paragraph and the
 * link button label. It passes `rememberModalBottomSheetState(false)`, which leaves partial
 * expansion allowed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FollowBowlerBottomSheetPreview() {
    MaterialTheme {
        FollowBowlerBottomSheet(
            sheetState = rememberModalBottomSheetState(false),
            isLinking = true,
            bowler = Bowler("1", "Sample Bowler", 3),
            onConfirm = { },
            onSelectorDismiss = { }
        )
    }
}

/**
 * Stateless confirmation sheet. A null `bowler` is tolerated and renders an empty name with a game
 * count of zero.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FollowBowlerBottomSheet(
    sheetState: SheetState,
    isLinking: Boolean,
    bowler: Bowler?,
    onConfirm: () -> Unit,
    onSelectorDismiss: () -> Unit
) {
    // Swiping the sheet down or tapping the scrim triggers `onDismissRequest`, which only forwards
    // to the caller. Nothing here changes visibility.
    ModalBottomSheet(onDismissRequest = {
        onSelectorDismiss()
    }, sheetState = sheetState, containerColor = colorResource(id = R.color.light_background), content = {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The close icon is pinned to the top end of the box. Its negative y offset of 32dp,
            // applied after the 8dp padding, pulls it up into the sheet's top strip above the
            // content column.
            Image(
                painter = painterResource(id = R.drawable.ic_close_white_24dp),
                contentDescription = "close icon",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .offset(x = (-8).dp, y = (-32).dp)
                    .size(32.dp)
                    .clickable {
                        // The close icon uses the same callback as swipe and scrim dismissal, so
                        // every way of backing out reaches identical caller handling.
                        onSelectorDismiss()
                    },
                colorFilter = ColorFilter.tint(colorResource(id = R.color.colorGrayNearLight))
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // Only link mode explains the action. Unlink mode shows just the bowler details
                // and the button.
                if (isLinking) {
                    Text(
                        text = stringResource(R.string.link_player_confirm_description),
                        style = TextStyle(
                            color = colorResource(R.color.green_alt3),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = sfProTextFontFamily,
                            lineHeight = TextUnit(21f, TextUnitType.Sp)
                        )
                    )
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null bowler falls back to an empty name rather than a placeholder label.
                    Text(
                        text = bowler?.name ?: "",
                        style = TextStyle(
                            color = colorResource(R.color.green_alt4),
                            fontSize = 20.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = sfProTextFontFamily,
                            letterSpacing = TextUnit(0.75f, TextUnitType.Sp),
                            lineHeight = TextUnit(24f, TextUnitType.Sp)
                        )
                    )
                    // The game count is passed twice: once as the quantity that selects the plural
                    // form and once as the format argument. For example, 3 selects the English
                    // "other" form with 3 substituted. A null bowler gives 0, which also selects
                    // "other" in English.
                    Text(
                        text = pluralStringResource(
                            R.plurals.plural_number_game,
                            bowler?.games ?: 0,
                            bowler?.games ?: 0
                        ),
                        style = TextStyle(
                            color = colorResource(R.color.green_alt2),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = sfProTextFontFamily,
                            lineHeight = TextUnit(21f, TextUnitType.Sp)
                        )
                    )
                }
                // The label switches between the link and unlink strings on the same flag that
                // controls the description. The 21dp bottom padding keeps the button clear of the
                // sheet's lower edge.
                RoundedGreenButton(
                    text = if (isLinking) stringResource(R.string.link_player_confirm_button) else stringResource(
                        R.string.unlink_player_confirm_button
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 21.dp),
                ) {
                    // Confirming does not dismiss the sheet. The caller must hide it or remove it
                    // after handling `onConfirm`.
                    onConfirm()
                }
            }
        }
    })
}
