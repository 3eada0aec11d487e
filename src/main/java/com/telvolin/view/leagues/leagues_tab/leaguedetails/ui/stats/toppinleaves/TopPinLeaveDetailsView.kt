/*
 * Builds a Compose screen of top pin leave stats from one TopPinDetailsUiState and sends every
 * user action back through callbacks. A header holds a title and a back button. A week indicator
 * appears in weekly scope, followed by a three-option toggle filter. Below that, a body is picked
 * by the state variant: loading, error with retry, empty text, or a lazy list of rows. A bottom
 * sheet for choosing a week closes the column. Tab types and toggle positions convert through
 * toIndex and toTopPinLeaveTabType, which must stay inverse to each other and to the label order.
 * Previews feed sample stats into the screen and into single rows.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.manager.network.model.TopPinLeaveStat
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.WeekIndicator
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.WeekSelector
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves.components.MultiToggleRoundSelector
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves.components.TopPinLeavesRow
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

import org.joda.time.DateTime

/**
 * Holds no data of its own. Scope, weeksForSelector and selectionFilter are read on every variant,
 * and each variant adds its own payload. Week picks, retries and filter changes only reach the
 * caller, so nothing on screen changes until the caller passes in a new state.
 */
@Composable
fun TopPinLeaveDetails(
    statsUIState: TopPinDetailsUiState,
    onBackPressed: () -> Unit,
    onWeekSelected: (Week) -> Unit,
    onRetry: () -> Unit,
    onFilterChanged: (Set<TopPinLeaveTabType>) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.light_background)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Remembered so the flag survives recomposition. The WeekIndicator click sets it to true,
        // and both dismissing the sheet and picking a week set it back to false.
        val weekSheetVisible = remember {
            mutableStateOf(false)
        }
        // A Box lets the title block stay centred across the full width while the back button sits
        // over its start edge, without pushing the title aside.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.top_pin_leaves),
                    style = TextStyle(
                        color = colorResource(id = android.R.color.black),
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight(600),
                        fontSize = 17.sp,
                        lineHeight = 22.sp,
                        fontFamily = sfProTextFontFamily
                    )
                )

                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.top_pin_leave_description),
                    style = TextStyle(
                        color = colorResource(id = android.R.color.black).copy(alpha = 0.6f),
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight(400),
                        fontSize = 15.sp,
                        lineHeight = 20.sp,
                        fontFamily = sfProTextFontFamily
                    )
                )
            }


            IconButton(
                modifier = Modifier.align(Alignment.CenterStart),
                onClick = { onBackPressed() }) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_left),
                    contentDescription = null,
                )
            }
        }
        // Falls back to a placeholder week when no entry has isSelected set. Because the indicator
        // below is hidden for an empty list, the placeholder is only drawn when weeks exist but
        // none is selected. DateTime() here is the current time.
        val week =
            (statsUIState.weeksForSelector.firstOrNull { it.isSelected }
                ?: Week(name = "", round = 0, date = DateTime(), isSelected = false))
        // The week indicator appears only in WEEKLY scope and only with at least one week; every
        // other scope shows nothing in this slot.
        when (statsUIState.scope) {
            StatsScope.WEEKLY -> {
                if (statsUIState.weeksForSelector.isNotEmpty()) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        WeekIndicator(
                            week = week,
                            onClick = {
                                weekSheetVisible.value = true
                            },
                            showDropdownIcon = true
                        )
                    }
                }
            }

            else -> Unit
        }
        // Label order is the index contract: position 0 is singles, 1 is makeables and 2 is
        // splits. This must match toIndex and toTopPinLeaveTabType, or a toggle would filter by
        // the wrong tab.
        val toggleList = listOf(
            stringResource(id = R.string.singles),
            stringResource(id = R.string.makeables_percentage),
            stringResource(id = R.string.summary_splits)
        )

        // Converts the selected tab types into toggle positions; for example {SINGLES, SPLIT}
        // becomes {0, 2}.
        val selectedToggleOptions = statsUIState.selectionFilter.map { type -> type.toIndex()}.toSet()
        // onToggle receives the toggled positions and maps each one back to a tab type before
        // calling onFilterChanged. Any position outside 0..2 would throw inside
        // toTopPinLeaveTabType, and toSet drops repeated types.
        MultiToggleRoundSelector(
            Modifier.padding(top = 16.dp, bottom = 8.dp),
            options = toggleList,
            selectedOptions = selectedToggleOptions,
            onToggle = { selectedTopPinLeaveTabType ->
                onFilterChanged(selectedTopPinLeaveTabType.map { type -> type.toTopPinLeaveTabType() }.toSet())
            },
        )

        // The body depends only on which variant arrived; the header, indicator and toggles above
        // it are drawn the same for every variant.
        when (statsUIState) {
            is TopPinDetailsUiState.Loading -> {
                // fillMaxHeight(0.55f) gives the animation 55% of the height still free in the
                // column, so it sits in the upper part of the body.
                LoadingAnimation(
                    modifier = Modifier
                        .fillMaxHeight(0.55f)
                )
            }

            is TopPinDetailsUiState.Error -> {
                // Shows a fixed network-error string and passes the retry action straight to the
                // caller, which decides how to reload.
                ErrorMessageWithRetry(
                    onRetry = onRetry,
                    failedMessage = stringResource(id = R.string.error_handling_try_again_later_network_error
                    )
                )
            }

            is TopPinDetailsUiState.Empty -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.empty_data),
                        style = TextStyle(
                            color = colorResource(id = android.R.color.darker_gray),
                            fontWeight = FontWeight(400),
                            fontSize = 18.sp,
                            fontFamily = sfProTextFontFamily,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }

            is TopPinDetailsUiState.Content -> {
                // Rows are addressed by position with no item key, so a reordered list rebinds
                // rows by index; contentType null marks every row as the same kind.
                val topPinLeaveList = statsUIState.topPinData
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    items(
                        count = topPinLeaveList.size,
                        contentType = { null }
                    ) { index ->
                        val stat = topPinLeaveList[index]
                        TopPinLeavesRow(stat)
                    }
                }
            }
        }
        // The sheet needs the flag and a non-empty week list. Both selection and dismissal clear
        // the flag, and on selection this happens before onWeekSelected runs, so the sheet closes
        // whatever the caller does with the week.
        if (weekSheetVisible.value && statsUIState.weeksForSelector.isNotEmpty()) {
            WeekSelector(
                hideBottomSheet = {
                    weekSheetVisible.value = false
                },
                sheetState = rememberModalBottomSheetState(),
                onWeekSelected = {
                    weekSheetVisible.value = false
                    onWeekSelected.invoke(it)
                },
                weeks = statsUIState.weeksForSelector
            )
        }
    }
}

/**
 * Previews the Content variant in SEASON scope with no weeks, so neither the week indicator nor
 * the sheet is drawn.
 */
@Preview(showBackground = true, backgroundColor = -1)
@Composable
fun Preview_TopPinLeaveDetails() {
    val scope = StatsScope.SEASON
    val weeks = emptyList<Week>()
    val selectionFilter = setOf(TopPinLeaveTabType.SINGLES)

    // Sample rows mix a present makeablePercentage with null ones, so both row shapes appear in
    // the list.
    val topPinLeaveStats = listOf(
        TopPinLeaveStat(
            pinLeave = 134,
            strikePercentage = 100.0,
            leaveRate = 0,
            totalCount = 1,
            strikeCount = 1,
            makeablePercentage = 60.0
        ),
        TopPinLeaveStat(
            pinLeave = 275,
            strikePercentage = 100.0,
            leaveRate = 0,
            totalCount = 3,
            strikeCount = 3,
            makeablePercentage = null
        ),
        TopPinLeaveStat(
            pinLeave = 9,
            strikePercentage = 100.0,
            leaveRate = 0,
            totalCount = 2,
            strikeCount = 2,
            makeablePercentage = null
        ),
        TopPinLeaveStat(
            pinLeave = 739,
            strikePercentage = 100.0,
            leaveRate = 0,
            totalCount = 1,
            strikeCount = 1,
            makeablePercentage = null
        ),
        TopPinLeaveStat(
            pinLeave = 357,
            strikePercentage = 100.0,
            leaveRate = 0,
            totalCount = 1,
            strikeCount = 1,
            makeablePercentage = null
        ),
        TopPinLeaveStat(
            pinLeave = 610,
            strikePercentage = 100.0,
            leaveRate = 0,
            totalCount = 2,
            strikeCount = 2,
            makeablePercentage = null
        ),

        )
    // Arguments are positional: stats list, scope, weeks, then selection filter; the other
    // variants below take the same trailing three, and Error takes a message first.
    val contentState = TopPinDetailsUiState.Content(topPinLeaveStats, scope, weeks, selectionFilter)
    val loadingState = TopPinDetailsUiState.Loading(StatsScope.SEASON, emptyList(), setOf(TopPinLeaveTabType.SINGLES))
    val errorState = TopPinDetailsUiState.Error("API error", StatsScope.SEASON, emptyList(), setOf(TopPinLeaveTabType.SINGLES))
    val emptyState = TopPinDetailsUiState.Empty(StatsScope.SEASON, emptyList(), setOf(TopPinLeaveTabType.SINGLES))
    TopPinLeaveDetails(
        statsUIState = contentState,
        onBackPressed = {},
        onWeekSelected = {},
        onRetry = {},
        onFilterChanged = {}
    )
}

// Position of the tab in the toggle selector.
fun TopPinLeaveTabType.toIndex(): Int = when (this) {
    // With no else branch the when must cover every TopPinLeaveTabType, so adding a tab type fails
    // to compile until it gets a position here and a label in toggleList.
    TopPinLeaveTabType.SINGLES -> 0
    TopPinLeaveTabType.MAKEABLES -> 1
    TopPinLeaveTabType.SPLIT -> 2
}

/**
 * Inverse of toIndex, so a round trip keeps the value: SPLIT goes to 2 and back to SPLIT. Any
 * other integer, such as 3 or -1, throws IllegalStateException with the index in the message.
 */
fun Int.toTopPinLeaveTabType(): TopPinLeaveTabType = when (this) {
    0 -> TopPinLeaveTabType.SINGLES
    1 -> TopPinLeaveTabType.MAKEABLES
    2 -> TopPinLeaveTabType.SPLIT
    else -> error("Invalid TopPinLeaveTabType index: $this")
}

/**
 * Previews a row whose makeablePercentage is null.
 */
@Composable
@Preview(showBackground = true, backgroundColor = -1)
fun Preview_TopPinLeavesRow() {
    TopPinLeavesRow(
        TopPinLeaveStat(pinLeave = 134, strikePercentage = 100.0, leaveRate = 0, totalCount = 1, strikeCount = 1, makeablePercentage = null)
    )
}

/**
 * Previews a row with makeablePercentage 60.0, so the makeable value is present.
 */
@Composable
@Preview(showBackground = true, backgroundColor = -1)
fun Preview_TopPinLeavesMakeableRow() {
    TopPinLeavesRow(
        TopPinLeaveStat(pinLeave = 134, strikePercentage = 100.0, leaveRate = 0, totalCount = 1, strikeCount = 1, makeablePercentage = 60.0)
    )
}

/**
 * Previews the same row data again, here with makeablePercentage 78.0.
 */
@Composable
@Preview(showBackground = true, backgroundColor = -1)
fun Preview_TopPinLeavesSplitRow() {
    TopPinLeavesRow(
        TopPinLeaveStat(pinLeave = 134, strikePercentage = 100.0, leaveRate = 0, totalCount = 1, strikeCount = 1, makeablePercentage = 78.0)
    )
}
