/*
 * Draws a league's weekly lane-assignment schedule in Jetpack Compose, picking the layout from a
 * ScheduleUiState: an empty-state message, an error with retry, a loading animation, or the
 * schedule itself. In the success case a header row pairs a label with WeekIndicator, each
 * LaneAssignment becomes a ScheduleRow between dividers, and a WeekSelector bottom sheet is added
 * while isWeekSelectorVisible is true. ScheduleRow splits its width between two TeamColumn calls
 * made through LeftTeamColumn and RightTeamColumn, which differ only in alignment. User actions
 * leave through callbacks, so showing or hiding the sheet depends on the caller sending a new
 * state.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.WeekIndicator
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.WeekSelector
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

import org.joda.time.DateTime

/**
 * Sample teams for the previews below; yetAnotherMockTeam is built from the same values as
 * otherMockTeam.
 */
val mockTeam = Team(2, 7, "Pin Killers")
val otherMockTeam = Team(9, 3, "Bowling Winners")
val yetAnotherMockTeam = Team(9, 3, "Bowling Winners")

/**
 * The opt-in is required because rememberModalBottomSheetState, used for the week selector, is an
 * experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScheduleScreen(
    uiState: ScheduleUiState,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = {},
    onWeekIndicatorClick: () -> Unit = {},
    onWeekSelectorDismiss: () -> Unit = {},
    onWeekSelected: (Week) -> Unit = {}
) {
    // Centering here matters for the message, error and loading branches, which are smaller than
    // the full width; the success Column fills the width itself.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        when (uiState) {
            ScheduleUiState.Empty -> {
                // Limiting the text to 60% of the width makes a long empty-state message wrap into
                // a centered block instead of spanning edge to edge.
                Text(
                    text = stringResource(R.string.schedule_empty_state),
                    modifier = Modifier.fillMaxWidth(0.6f),
                    color = colorResource(R.color.color_secondary_info),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = sfProTextFontFamily,
                    textAlign = TextAlign.Center,
                )
            }

            is ScheduleUiState.Error -> ErrorMessageWithRetry(onRetry)
            // The animation is capped at 55% of the available height rather than filling the whole
            // area.
            ScheduleUiState.Loading -> LoadingAnimation(Modifier.fillMaxHeight(0.55f))
            is ScheduleUiState.Success -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.lane_assignment),
                            modifier = Modifier.padding(start = 16.dp, end = 4.dp),
                            color = colorResource(R.color.colorDarkest),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = sfProTextFontFamily,
                        )
                        // Tapping the indicator only reports to onWeekIndicatorClick; the sheet
                        // below appears once the caller supplies a state whose
                        // isWeekSelectorVisible is true.
                        WeekIndicator(uiState.week, onShowWeekSelector = onWeekIndicatorClick, modifier = Modifier.padding(end = 8.dp))
                    }
                    Column {
                        // A divider goes above every row and one more after the last, so three
                        // assignments draw four dividers; an empty schedule list draws nothing
                        // here.
                        uiState.schedule.forEachIndexed { index, item ->
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                thickness = 1.dp,
                                color = colorResource(R.color.colorDarkest10)
                            )
                            ScheduleRow(
                                leftTeam = item.teamLeft,
                                rightTeam = item.teamRight,
                            )
                            // With three assignments lastIndex is 2, so only the third pass adds
                            // the closing divider beneath its row.
                            if (index == uiState.schedule.lastIndex) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    thickness = 1.dp,
                                    color = colorResource(R.color.colorDarkest10)
                                )
                            }
                        }
                    }
                    // Because rememberModalBottomSheetState is called inside this branch, the
                    // sheet state is created when the selector appears and dropped when it is
                    // hidden; onWeeSelectorDismiss is the parameter name as WeekSelector declares
                    // it.
                    if (uiState.isWeekSelectorVisible) {
                        WeekSelector(
                            onWeeSelectorDismiss = onWeekSelectorDismiss,
                            sheetState = rememberModalBottomSheetState(),
                            onWeekSelected = onWeekSelected,
                            weeks = uiState.weeksForSelector
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ScheduleRow(
    leftTeam: Team,
    rightTeam: Team
) {
    // Bottom alignment lines the abbreviation up with the last line of each team column, the team
    // name line, rather than with the lane line above it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
    ) {
        // Both columns take weight 1f, so the width left after the label is shared equally and the
        // label stays centered however long either team name is.
        LeftTeamColumn(
            team = leftTeam,
            modifier = Modifier
                .weight(1f)
        )
        Text(
            text = stringResource(R.string.leagues_against_abbr),
            modifier = Modifier.padding(horizontal = 8.dp),
            color = colorResource(R.color.colorGrayLink),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        RightTeamColumn(
            team = rightTeam,
            modifier = Modifier
                .weight(1f)
        )
    }
}

@Composable
fun LeftTeamColumn(
    team: Team,
    modifier: Modifier = Modifier
) {
    TeamColumn(
        team = team,
        position = TeamPosition.LEFT,
        modifier = modifier,
    )
}

@Composable
fun RightTeamColumn(
    team: Team,
    modifier: Modifier = Modifier
) {
    TeamColumn(
        team = team,
        position = TeamPosition.RIGHT,
        modifier = modifier,
    )
}

@Composable
fun TeamColumn(
    team: Team,
    position: TeamPosition = TeamPosition.LEFT,
    modifier: Modifier = Modifier
) {
    // Text on the left side is pushed to its end and on the right side to its start, so both teams
    // hug the central label.
    val horizontalAlignment = when (position) {
        TeamPosition.LEFT -> Alignment.End
        TeamPosition.RIGHT -> Alignment.Start
    }
    Column(
        modifier = modifier,
        horizontalAlignment = horizontalAlignment
    ) {
        // The lane value is turned into a string and placed into the lane_number resource, so its
        // wording and format come from string resources.
        val laneText = stringResource(R.string.lane_number, team.lane.toString())
        val laneTextStyle = TextStyle(
            color = colorResource(R.color.colorDarkest),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = sfProTextFontFamily
        )
        BasicText(
            modifier = Modifier.padding(),
            text = laneText,
            style = laneTextStyle
        )
        // The line reads "<number>. <name>" and is cut to one line with an ellipsis, so a long
        // name cannot push the row taller or disturb the bottom alignment.
        BasicText(
            text = "${team.number}. ${team.name}",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

// Previews
@Composable
@VariedWidthPreviews
fun LeftTeamColumnPreview() {
    // Shown at several widths to check how the ellipsis and end alignment act when space is tight.
    LeftTeamColumn(team = mockTeam)
}

@Composable
@VariedWidthPreviews
fun RightTeamColumnPreview() {
    // Same check as the left preview, but with start alignment.
    RightTeamColumn(team = mockTeam)
}

@Preview
@Composable
fun ScheduleRowPreview() {
    ScheduleRow(
        leftTeam = mockTeam,
        rightTeam = otherMockTeam
    )
}

@Preview
@Composable
fun ScheduleScreenPreviewEmpty() {
    // Passes only the state, so every callback keeps its empty default.
    ScheduleScreen(
        uiState = ScheduleUiState.Empty
    )
}

@Preview
@Composable
fun ScheduleScreenPreviewLoading() {
    ScheduleScreen(
        uiState = ScheduleUiState.Loading
    )
}

@Preview
@Composable
fun ScheduleScreenPreviewError() {
    // The message text is set, but the error branch does not display it; only the retry view is
    // drawn.
    ScheduleScreen(
        uiState = ScheduleUiState.Error(
            message = "Error message"
        )
    )
}

@Preview
@Composable
fun ScheduleScreenPreviewSuccess() {
    // The dates use DateTime.now(), so the rendered week date changes with each preview run.
    val week = Week(
        id = "1",
        number = 1,
        date = DateTime.now(),
        false
    )
    val weeks = listOf(
        Week(
            id = "1",
            number = 1,
            date = DateTime.now(),
            false
        ),
        Week(
            id = "2",
            number = 2,
            date = DateTime.now(),
            false
        ),
        Week(
            id = "3",
            number = 3,
            date = DateTime.now(),
            false
        )
    )
    // Three assignments reuse the sample teams, which gives the list the four dividers described
    // above.
    val assignments = listOf(
        LaneAssignment(
            teamLeft = otherMockTeam,
            teamRight = mockTeam
        ),
        LaneAssignment(
            teamLeft = mockTeam,
            teamRight = otherMockTeam
        ),
        LaneAssignment(
            teamLeft = mockTeam,
            teamRight = yetAnotherMockTeam
        )
    )
    // The selector flag is false, so this preview shows the header and rows without the bottom
    // sheet.
    ScheduleScreen(
        uiState = ScheduleUiState.Success(
            week = week,
            weeksForSelector = weeks,
            schedule = assignments,
            isWeekSelectorVisible = false
        )
    )
}
