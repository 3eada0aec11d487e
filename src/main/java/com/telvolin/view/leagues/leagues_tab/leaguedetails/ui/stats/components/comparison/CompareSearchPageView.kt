/*
 * Renders a bottom-sheet style search page for choosing a bowler or team to compare, as one
 * scrolling list: title row with a back button, search bar, an optional recents section, then a
 * results section driven by `CompareSearchUiState`. The caller owns all state: the query, the hint
 * flag and the UI state come in as parameters, and taps, text edits, retries and paging requests
 * go back out through callbacks. In the Success state, showing the last row asks the caller for
 * the next page of players. Helper composables draw headers, dividers and rows, and the fake-data
 * builders feed previews with random names.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.NoLeagueResultsUi
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.components.StatsSearchBar
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Name pools used by the random fake-data helpers below; entries are picked independently, so
 * generated names can repeat.
 */
private val firstNames = listOf("Alex", "Jordan", "Chris", "Taylor", "Morgan", "Sam", "Jamie", "Casey", "Riley", "Drew")
private val lastNames = listOf("Smith", "Johnson", "Brown", "Davis", "Miller", "Wilson", "Moore", "Taylor", "Anderson", "Thomas")
private val teamNames = listOf("Thunderbolts", "Strike Force", "Pin Masters", "Rolling Aces", "Lane Legends", "Bowling Ninjas")

/**
 * The whole page lives inside one `LazyColumn`, so the header and search bar scroll away with the
 * results instead of staying pinned. `onItemSelected` receives the same `TeamBowlerData` whether
 * it was tapped in recents or in results.
 */
@Composable
fun CompareSearchPage(
    title: String,
    type: SearchType,
    comparisonUIState: CompareSearchUiState,
    onBack: () -> Unit,
    onItemSelected: (TeamBowlerData) -> Unit,
    onLoadNextPage: () -> Unit,
    showHint: Boolean,
    searchQuery: String,
    onSearchChanged: (String) -> Unit,
    onRetry: () -> Unit
) {
    // Takes 85% of the available height rather than all of it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.85f)
            .background(colorResource(id = android.R.color.white))
            .padding(start = 8.dp, top = 22.dp, end = 8.dp, bottom = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Title row: back button followed by the caller-supplied title.
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BackButton(onBack)
                    Text(
                        text = title,
                        style = TextStyle(
                            fontSize = 28.sp,
                            fontFamily = sfProTextFontFamily,
                            fontWeight = FontWeight(700),
                            color = colorResource(id = R.color.colorGreenDarkStats),
                            letterSpacing = 0.87.sp,
                        )
                    )
                }
            }

            // The search bar only reports edits through `onSearchChanged`; the shown text comes
            // back from the caller as `searchQuery`.
            item {
                Box(modifier = Modifier.padding(horizontal = 5.dp)
                ) {
                    StatsSearchBar(
                        searchQuery = searchQuery,
                        onSearchQueryChange = onSearchChanged,
                        placeholder = stringResource(R.string.search_bowler)
                    )
                }

            }

            // Recents are read from the base state, so they appear above the results in every
            // state, including Loading and Error. The section, header included, is skipped when
            // the list is empty.
            if (comparisonUIState.recents.isNotEmpty()) {
                val fullList = comparisonUIState.recents
                item { SectionHeader(text = stringResource(R.string.recents)) }

                // A divider is drawn before every row except the first, so dividers sit only
                // between rows and never above the first or below the last.
                itemsIndexed(fullList) { index, item ->
                    if (index > 0) ListDivider()
                    RecentDataSelectionRow(
                        mainLabelText = item.name,
                        subLabelText = item.centerName,
                        onClick = { onItemSelected(item) }
                    )
                }
            }

            // The results header depends only on `type` and is shown in every state, even when the
            // body below is a loader or an error.
            item { SectionHeader(text = when (type) {
                SearchType.Player -> stringResource(R.string.bowlers)
                SearchType.Team -> stringResource(R.string.teams_comparison)
            }) }

            // Binding the state to a local `val` lets each branch smart-cast and read that
            // subclass's fields, such as `message`, `type`, `items` and `endReached`.
            when (val state = comparisonUIState) {
                is CompareSearchUiState.Loading -> item { FullScreenLoader() }
                is CompareSearchUiState.Error -> item { ErrorMessageWithRetry(onRetry = onRetry, errorMessage = state.message) }
                is CompareSearchUiState.Empty -> {
                    item {
                        NoLeagueResultsUi(
                            textRes = when (state.type) {
                                SearchType.Player -> R.string.league_comparison_empty
                                else -> R.string.league_comparison_empty_team
                            },
                            false
                        )
                    }
                }
                is CompareSearchUiState.Success -> {
                    val fullList = state.items
                    // Each result row is built like a recents row but uses the side-by-side
                    // `DataSelectionRow` layout.
                    itemsIndexed(fullList) { index, item ->
                        if (index > 0) ListDivider()
                        DataSelectionRow(
                            mainLabelText = item.name,
                            subLabelText = item.centerName,
                            onClick = { onItemSelected(item) }
                        )

                        // Request the next page once the last loaded bowler is shown
                        if (index == fullList.lastIndex && !state.endReached && state.type == SearchType.Player) {
                            onLoadNextPage()
                        }
                    }

                    // The search tip appears only after successful results and while the query is
                    // empty or whitespace.
                    if (showHint && searchQuery.isBlank()) {
                        item {
                            Text(
                                text = stringResource(R.string.search_tip),
                                style = TextStyle(
                                    fontSize = 15.sp,
                                    lineHeight = 20.sp,
                                    fontFamily = sfProTextFontFamily,
                                    fontStyle = FontStyle.Italic,
                                    fontWeight = FontWeight(400),
                                    color = colorResource(R.color.colorGreenDarkStats),
                                ),
                                modifier = Modifier.padding(vertical = 16.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Section title with 24dp above it to separate it from the content before.
 */
@Composable
private fun SectionHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(top = 24.dp, bottom = 8.dp),
        style = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = sfProTextFontFamily,
            color = colorResource(id = R.color.colorGreenDarkStats)
        )
    )
}

/**
 * Thin divider inset 8dp on each side to line up with the row padding.
 */
@Composable
private fun ListDivider() {
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .height(1.dp),
        thickness = DividerDefaults.Thickness,
        color = colorResource(id = R.color.light_background)
    )
}

/**
 * Stacks the main label above the optional sub label. A null sub label is left out entirely, so
 * that row is shorter. Because `clickable` comes after `padding`, the tap area does not include
 * the horizontal inset.
 */
@Composable
fun RecentDataSelectionRow(mainLabelText: String, subLabelText: String?, onClick: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
        .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start) {
        Text(
            text = mainLabelText,
            style = TextStyle(
                fontSize = 17.sp,
                lineHeight = 22.sp,
                fontFamily = sfProTextFontFamily,
                fontWeight = FontWeight(400),
                color = colorResource(id = android.R.color.black),
            )
        )
        if (subLabelText != null)
        Text(
            text = subLabelText,
            style = TextStyle(
                fontSize = 15.sp,
                lineHeight = 20.sp,
                fontFamily = sfProTextFontFamily,
                fontWeight = FontWeight(400),
                color = colorResource(id = R.color.colorGreenDarkStats),
            )
        )
    }
}

/**
 * Puts the labels on one line with `SpaceBetween`, pushing the sub label to the far right; if it
 * is null, only the main label shows.
 */
@Composable
fun DataSelectionRow(mainLabelText: String, subLabelText: String?, onClick: () -> Unit) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp, vertical = 4.dp)
        .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = mainLabelText,
            style = TextStyle(
                fontSize = 17.sp,
                lineHeight = 22.sp,
                fontFamily = sfProTextFontFamily,
                fontWeight = FontWeight(400),
                color = colorResource(id = android.R.color.black),
            )
        )
        if (subLabelText != null)
        Text(
            text = subLabelText,
            style = TextStyle(
                fontSize = 15.sp,
                lineHeight = 20.sp,
                fontFamily = sfProTextFontFamily,
                fontWeight = FontWeight(400),
                color = colorResource(id = R.color.colorGreenDarkStats),
            )
        )
    }
}

/**
 * Icon-only button that forwards taps to `onBack`.
 */
@Composable
fun BackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(
            painter = painterResource(id = R.drawable.back_aerrw_icon),
            contentDescription = "back button"
        )
    }
}

/**
 * Previews the Error state with five fake entries and a message, so the retry layout can be
 * checked without a network.
 */
@Preview(name = "CompareSearchPage", showBackground = true)
@Composable
fun CompareSearchPagePreview() {
    CompareSearchPage(
        title = "Select bowler",
        type = SearchType.Player,
        comparisonUIState = CompareSearchUiState.Error(fakeRecentTeamList(), "Network Error"),
        onBack = {},
        onItemSelected = {},
        onLoadNextPage = {},
        showHint = true,
        searchQuery = "",
        onSearchChanged = {},
        onRetry = {}
    )
}


/**
 * Joins one random first name and one random last name with a space, for example "Alex Smith".
 */
fun randomPlayerName(): String {
    val first = firstNames.random()
    val last = lastNames.random()

    return "$first $last"
}

/**
 * Returns one of the six team names, chosen at random on each call.
 */
fun randomTeamName(): String {
    return teamNames.random()
}

/**
 * Builds 21 entries with ids "1" to "21". Both the name and the center name are random person
 * names, so they differ on every call.
 */
fun fakeTeamBowlerList(): List<TeamBowlerData> =
    (1..21).map { it ->
        TeamBowlerData(
            id = "$it",
            name = randomPlayerName(),
            centerName = randomPlayerName(),
        )
    }

/**
 * Same shape as above but with five entries, ids "1" to "5".
 */
fun fakeRecentTeamBowlerList(): List<TeamBowlerData> =
    (1..5).map { it ->
        TeamBowlerData(
            id = "$it",
            name = randomPlayerName(),
            centerName = randomPlayerName(),
        )
    }

/**
 * Five entries built exactly like `fakeRecentTeamBowlerList`, with player-style names rather than
 * team names.
 */
fun fakeRecentTeamList(): List<TeamBowlerData> =
    (1..5).map { it ->
        TeamBowlerData(
            id = "$it",
            name = randomPlayerName(),
            centerName = randomPlayerName(),
        )
    }

/**
 * Twenty-one entries built the same way as `fakeTeamBowlerList`.
 */
fun fakeBowlerListWithoutTeam(): List<TeamBowlerData> =
    (1..21).map { it ->
        TeamBowlerData(
            id = "$it",
            name = randomPlayerName(),
            centerName = randomPlayerName(),
        )
    }
