/*
 * Builds the connect step where a lane is entered and then a player is picked, with what is shown
 * decided by the optional lane and player sections of the given UiState. The only local state is
 * whether the lane input is focused, and it decides which bottom button appears. Each user action
 * calls the matching caller callback and then clears keyboard focus.
 */
package com.telvolin.view.livetracking.connect.steps.laneplayerselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telvolin.R
import com.telvolin.view.livetracking.connect.common.TelvolinFilledButton
import com.telvolin.view.livetracking.connect.model.Player
import com.telvolin.view.livetracking.connect.model.SelectingLane
import com.telvolin.view.livetracking.connect.model.UiState

@Composable
fun SelectLaneAndPlayerContent(
    uiState: UiState,
    onFindPlayerClick: () -> Unit = {},
    onConnectClick: () -> Unit = {},
    onLaneSelected: (Int) -> Unit = {},
    onLaneSectionClosed: () -> Unit = {},
    onPlayerSelected: (Player) -> Unit = {},
    onPlayerSectionDone: () -> Unit = {}
) {
    // Held with remember, so it is kept across recompositions but starts false whenever the screen
    // enters composition again; only onFocusChanged sets it.
    var isLaneExpanded by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    val laneSection = uiState.laneSection
    val playerSection = uiState.playerSection

    // A tap on any empty area clears focus, which makes the lane input report a focus change and
    // so can end in onLaneSectionClosed.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { focusManager.clearFocus() },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (laneSection != null) {
                // A null lane number from the input is passed on as 0, so the caller always gets
                // an Int.
                LaneSection(
                    bowlingCenterName = laneSection.bowlingCenterName,
                    laneNumber = laneSection.currentLane,
                    onLaneNumberChange = { onLaneSelected(it ?: 0) },
                    onFocusChanged = { isExpanded ->
                        isLaneExpanded = isExpanded
                        if (!isLaneExpanded) {
                            // The caller hears about the lane section closing only when focus is
                            // lost, not when it is gained.
                            onLaneSectionClosed()
                        }
                    },
                    onDone = {
                        onFindPlayerClick()
                        focusManager.clearFocus()
                    }
                )
            }

            if (playerSection != null) {
                // weight(1f) gives the player list whatever height the lane section and button
                // leave over.
                PlayersSection(
                    playerSelectionState = playerSection,
                    modifier = Modifier.weight(1f),
                    onPlayerClick = { player ->
                        onPlayerSelected(player)
                        focusManager.clearFocus()
                    },
                    onRetryClick = {
                        onPlayerSectionDone()
                        focusManager.clearFocus()
                    }
                )
            }

            // The connect button needs both an unfocused lane input and a player section; if
            // either is missing, the find-player button is shown instead. With players loaded but
            // the lane input focused, find-player shows. With showButton false, no button shows at
            // all.
            if (!isLaneExpanded && playerSection != null) {
                if (playerSection.showButton) {
                    // Connecting stays disabled until at least one player is marked selected.
                    TelvolinFilledButton(
                        text = stringResource(R.string.connect_button),
                        modifier = Modifier.padding(top = 14.dp, bottom = 14.dp),
                        enabled = playerSection.players.any { it.isSelected },
                        onClick = {
                            onConnectClick()
                            focusManager.clearFocus()
                        })
                }
            } else {
                // Disabled when there is no lane section or its lane is not valid.
                TelvolinFilledButton(
                    text = stringResource(R.string.find_player_button),
                    modifier = Modifier.padding(top = 14.dp, bottom = 14.dp),
                    enabled = laneSection?.isValidLane ?: false,
                    onClick = {
                        onFindPlayerClick()
                        focusManager.clearFocus()
                    })
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SelectLaneAndPlayerContentPreview() {
    // With no player section, the preview always shows the find-player button.
    SelectLaneAndPlayerContent(
        uiState = UiState(laneSection = SelectingLane(2, "Center Name"))
    )
}
