/*
 * Draws the player-selection step for one lane from a single SelectingPlayer value, choosing what
 * to show by its networkRequestState. While the request is running it shows a looping Lottie
 * loader. On success it shows a header with a reload icon above either the player list or an empty
 * state with a countdown. On error it shows a panel with a retry button. Nothing here holds state
 * or handles clicks itself: player taps and retries are passed up through onPlayerClick and
 * onRetryClick, and the caller is expected to recompose with a new SelectingPlayer. In the list, a
 * player with no belongsTo user is drawn as selectable, and any other player is drawn as claimed
 * and read-only.
 */
package com.telvolin.view.livetracking.connect.steps.laneplayerselection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telvolin.R
import com.telvolin.view.livetracking.connect.model.NetworkRequestState
import com.telvolin.view.livetracking.connect.model.Player
import com.telvolin.view.livetracking.connect.model.SelectingPlayer
import com.telvolin.view.livetracking.connect.model.User
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Stateless entry point: every value it shows is read from playerSelectionState, and the callbacks
 * default to no-ops, so a caller that omits them gets inert clicks.
 */
@Composable
fun PlayersSection(
    playerSelectionState: SelectingPlayer,
    modifier: Modifier = Modifier,
    onPlayerClick: (Player) -> Unit = {},
    onRetryClick: () -> Unit = {},
) {
    // Padding is applied to the caller's modifier, so any size or weight the caller sets still
    // holds; the padding is 27dp at the top and none at the bottom.
    Column(
        modifier = modifier.padding(
            start = 16.dp,
            top = 27.dp,
            end = 16.dp,
            bottom = 0.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The state is nullable, so the null branch below is needed to make the when exhaustive;
        // in that case only the padded empty Column is emitted.
        when (playerSelectionState.networkRequestState) {

            NetworkRequestState.ONGOING -> {
                // This padding goes to the animation itself, not to the centering Box inside
                // BallsRollingUi.
                BallsRollingUi(
                    Modifier.padding(16.dp)
                )
            }

            NetworkRequestState.SUCCESS -> {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The lane number is formatted into the players_on_lane string resource.
                    Text(
                        text = stringResource(R.string.players_on_lane, playerSelectionState.lane),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = sfProTextFontFamily,
                        color = colorResource(R.color.color_secondary_info),
                    )
                    // The icon's tint and its click handler both follow isManualReloadAllowed.
                    // When it is false, the icon is grey and gets a plain Modifier, so tapping the
                    // header cannot trigger onRetryClick.
                    val res = painterResource(R.drawable.refresh_cw)
                    Image(
                        painter = res,
                        contentDescription = "reload icon",
                        colorFilter = ColorFilter.tint(
                            if (playerSelectionState.isManualReloadAllowed) {
                                colorResource(R.color.primary_color)
                            } else {
                                colorResource(R.color.color_secondary_info)
                            }
                        ),
                        modifier = if (playerSelectionState.isManualReloadAllowed) {
                            Modifier.clickable {
                                onRetryClick()
                            }
                        } else {
                            Modifier
                        },
                    )
                }
                // The empty list is handled apart from the list itself, so an empty result shows
                // the countdown message rather than a blank area.
                if (playerSelectionState.players.isNotEmpty()) {
                    // weight(1f) gives the list the height left in the Column below the header, so
                    // long lists scroll inside that space rather than growing past it.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // No key is passed, so rows are tracked by position in the list.
                        items(playerSelectionState.players) { eachPlayer ->
                            if (eachPlayer.belongsTo == null) {
                                // A null belongsTo means no user has claimed this player yet, so
                                // it is offered for selection.
                                AvailablePlayer(
                                    player = eachPlayer,
                                    onPlayerClick = onPlayerClick,
                                )
                            } else {
                                // A claimed player gets no click callback, so it cannot be picked
                                // here.
                                ClaimedPlayer(
                                    it = eachPlayer
                                )
                            }
                        }
                    }
                } else {
                    // The empty state is centred within 80% of the Column's height rather than the
                    // full height.
                    Column(
                        modifier = Modifier.fillMaxHeight(0.8f),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        NoPlayersUi(playerSelectionState)
                    }
                }
            }

            NetworkRequestState.ERROR -> {
                // The same onRetryClick serves both this button and the header icon, so the caller
                // cannot tell which one was used.
                ErrorUi(
                    title = stringResource(R.string.profile_stock_error),
                    subtitle = stringResource(R.string.check_your_connection_and_try_again),
                    modifier = Modifier.fillMaxHeight(1f),
                    onRetryClick = onRetryClick,
                )
            }
            null -> {}
        }
    }
}

/**
 * A card with a rounded green border that shows the player name, then a row with the
 * connected_player label and the owner's avatar and name.
 */
@Composable
fun ClaimedPlayer(
    it: Player,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(R.color.colorToneBlackSmooth))
            .border(1.dp, colorResource(R.color.green_alt2), RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = it.playerName,
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = sfProTextFontFamily,
            textAlign = TextAlign.Center,
            color = Color.White,
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.connected_player),
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = sfProTextFontFamily,
                textAlign = TextAlign.Center,
                color = Color.White,
            )
            // When belongsTo is null the model falls back to an empty string. The same default
            // user image is used as the placeholder while loading and as the error image if
            // loading fails.
            AsyncImage(
                model = it.belongsTo?.avatarUrl ?: "",
                contentDescription = "User avatar",
                modifier = Modifier
                    .padding(8.dp)
                    .size(20.dp)
                    .clip(CircleShape),
                placeholder = painterResource(R.drawable.default_user_image),
                error = painterResource(R.drawable.default_user_image),
            )
            // With no owner, this text falls back to an empty string.
            Text(
                text = it.belongsTo?.name ?: "",
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = sfProTextFontFamily,
                textAlign = TextAlign.Center,
                color = Color.White,
            )
        }
    }
}

/**
 * Design-time preview of a claimed player whose user has an empty avatar URL.
 */
@Preview(showBackground = true)
@Composable
fun ClaimedPlayerPreview(
) {
    ClaimedPlayer(
        it = Player(
            liveId = "123",
            lane = 1,
            playerName = "Player 1",
            isSelected = false,
            belongsTo = User("John Doe", "")
        ),
    )
}

/**
 * Draws one unclaimed player as a full-width tappable label whose colours depend on
 * player.isSelected. Selected players get the light highlight background, black text and a 0dp
 * border. Unselected players get the green_alt3 background, white text and a 1dp border.
 */
@Composable
private fun AvailablePlayer(
    player: Player,
    onPlayerClick: (Player) -> Unit,
) {
    // Modifier order matters in this chain. clip comes before background, so the fill has rounded
    // corners. clickable comes before the final 20.5dp padding, so the whole padded area is the
    // tap target. Passing null for both interactionSource and indication removes the press ripple.
    Text(
        text = player.playerName,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clip(RoundedCornerShape(size = 8.dp))
            .background(
                color = if (player.isSelected) {
                    colorResource(R.color.colorGreenExtraLightForHighlight)
                } else {
                    colorResource(R.color.green_alt3)
                },
            )
            .border(
                width = if (player.isSelected) {
                    0.dp
                } else {
                    1.dp
                },
                color = colorResource(R.color.green_light_games),
                shape = RoundedCornerShape(size = 8.dp),
            )
            .clickable(
                interactionSource = null,
                indication = null,
                onClick = {
                    onPlayerClick(player)
                },
            )
            .padding(20.5.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = sfProTextFontFamily,
        textAlign = TextAlign.Center,
        color = if (player.isSelected) { Color.Black } else { Color.White },
    )
}

/**
 * Emits three Texts with no container of its own, so it depends on the caller's Column for
 * vertical stacking and centring.
 */
@Composable
private fun NoPlayersUi(
    player: SelectingPlayer
) {
    Text(
        text = stringResource(R.string.live_scoring_empty_state_title),
        modifier = Modifier.padding(8.dp),
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = sfProTextFontFamily,
        color = colorResource(R.color.colorLightest),
    )

    Text(
        text = stringResource(R.string.empty_lanes_subtitle),
        modifier = Modifier.padding(top = 16.dp),
        fontSize = 16.sp,
        fontFamily = sfProTextFontFamily,
        color = colorResource(R.color.color_secondary_info),
        textAlign = TextAlign.Center
    )

    // autoRefreshCountDown is formatted into the refreshing_in string as it stands; the countdown
    // itself is advanced by whoever owns the state.
    Text(
        text = stringResource(R.string.refreshing_in, player.autoRefreshCountDown),
        modifier = Modifier.padding(top = 28.dp),
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = sfProTextFontFamily,
        color = colorResource(R.color.color_secondary_info),
    )
}

/**
 * Looping loader animation loaded from a Lottie JSON file in the app's assets.
 */
@Composable
private fun BallsRollingUi(
    modifier: Modifier
) {
    // The composition is loaded asynchronously and stays null until the asset has been parsed, so
    // the animation appears only after that.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/my_stats_loading.json"))
    // IterateForever loops the animation with no end. restartOnPlay = false means a change in
    // isPlaying resumes from the current progress instead of starting over.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever,
        isPlaying = true,
        restartOnPlay = false
    )
    // wrapContentSize with Center keeps the animation at its own size, centred in whatever space
    // the parent gives it.
    Box(
        modifier = Modifier.wrapContentSize(Alignment.Center)
    ) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = modifier
        )
    }
}

/**
 * Preview on a dark background.
 */
@Preview(showBackground = true, backgroundColor = 0xFF0A0D17)
@Composable
fun BallsRollingUiPreview(
) {
    BallsRollingUi(
        Modifier.padding(20.dp)
    )
}

/**
 * Public, reusable error panel with a caller-supplied title and subtitle. Its size comes from the
 * modifier; here PlayersSection passes fillMaxHeight(1f), so the centred arrangement places the
 * content in the middle of the full height.
 */
@Composable
fun ErrorUi(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = title,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = sfProTextFontFamily,
            color = Color.White,
            textAlign = TextAlign.Center
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 16.dp),
            fontSize = 16.sp,
            fontFamily = sfProTextFontFamily,
            color = Color.White,
            textAlign = TextAlign.Center
        )
        // The button only forwards the click; any retry logic lives in the callback.
        OutlinedButton(
            onClick = onRetryClick,
            modifier = Modifier
                .padding(top = 24.dp),
            colors = ButtonDefaults.outlinedButtonColors().copy(
                containerColor = colorResource(id = R.color.primary_color_20),
                contentColor = colorResource(id = R.color.primary_color),
            ),
            border = BorderStroke(
                width = 1.dp,
                color = colorResource(id = R.color.primary_color)
            )
        ) {
            Text(
                text = stringResource(R.string.retry),
                fontFamily = sfProTextFontFamily,
            )
        }
    }
}
