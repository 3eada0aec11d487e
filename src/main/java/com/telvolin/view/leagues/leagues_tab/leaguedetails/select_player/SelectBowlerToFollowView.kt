/*
 * Shows a screen where the user picks one bowler from a list grouped under titled headers, and
 * reports the choice through a callback. The root composable switches on the screen state it is
 * given, which is loading, success, error or empty. It keeps the search text itself and passes it
 * with the groups to BowlerGroupsList. That list filters the groups and draws one BowlerRow per
 * bowler. The same empty message serves both the Empty state and a search that matches nothing.
 * Retry and back actions are only forwarded to the caller.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.select_player

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.SearchOff
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.components.StatsSearchBar
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

// ─── Root composable ──────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectBowlerToFollow(
    onBackPressed: () -> Unit,
    onBowlerSelected: (Bowler) -> Unit,
    uiState: SelectBowlerToFollowUiState,
    onRetry: () -> Unit
) {
    // The search text lives here, not in uiState, so it keeps its value when uiState moves between
    // branches while this composable stays in composition. For example, it survives an Error, then
    // a retry, then a return to Success.
    var searchQuery by remember { mutableStateOf("") }

    // The Scaffold paddings are applied before the screen's own padding, so the content starts
    // below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.light_background)
                ),
            )
        },
        containerColor = colorResource(R.color.light_background)
    ) { paddings ->
        Column(Modifier.padding(paddings).padding(horizontal = 16.dp, vertical = 8.dp)) {

            // ── Header ──
            Text(
                text = "Select your name and let us save the scores in your profile.",
                style = TextStyle(
                    color = colorResource(android.R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = sfProTextFontFamily,
                    lineHeight = 21.sp
                )
            )
            Spacer(modifier = Modifier.height(16.dp))

            // ── State branches ──
            when (uiState) {
                is SelectBowlerToFollowUiState.Loading -> {
                    // The animation takes 55 percent of the height left in the Column below the
                    // header, not of the whole screen.
                    LoadingAnimation(
                        modifier = Modifier
                            .fillMaxHeight(0.55f)
                    )
                }

                is SelectBowlerToFollowUiState.Success -> {
                    // The search bar appears only in Success. Each keystroke writes searchQuery,
                    // which recomposes this function and makes BowlerGroupsList filter again with
                    // the new text.
                    StatsSearchBar(
                        searchQuery = searchQuery,
                        onSearchQueryChange = { searchQuery = it },
                        placeholder = stringResource(R.string.search_bowler),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Groups and query are passed unfiltered, because the filtering happens inside
                    // BowlerGroupsList.
                    BowlerGroupsList(
                        groups = uiState.groups,
                        searchQuery = searchQuery,
                        onBowlerSelected = onBowlerSelected,
                    )
                }

                is SelectBowlerToFollowUiState.Error -> {
                    // This only forwards the tap, so reloading and producing a new uiState is up
                    // to the caller's onRetry.
                    ErrorMessageWithRetry(
                        onRetry = onRetry,
                        message = stringResource(R.string.error_handling_try_again_later_network_error),
                    )
                }

                is SelectBowlerToFollowUiState.Empty -> {
                    // This is the same message BowlerGroupsList shows when a search matches no
                    // bowler.
                    EmptyBowlerMessage()
                }
            }
        }
    }
}

// ─── Empty state ──────────────────────────────────────────────────────────────

@Composable
fun EmptyBowlerMessage() {
    // fillMaxSize plus centered arrangement puts the icon and text in the middle of whatever space
    // the parent leaves.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, because the text below carries the meaning, so it has no content
        // description.
        Icon(
            imageVector = Icons.Default.SearchOff,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = Color.Gray
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "No bowlers found",
            style = TextStyle(
                color = colorResource(android.R.color.black),
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                fontFamily = sfProTextFontFamily,
            )
        )
    }
}

// ─── Bowler groups list ───────────────────────────────────────────────────────

@Composable
fun BowlerGroupsList(
    groups: List<BowlerGroup>,
    searchQuery: String,
    onBowlerSelected: (Bowler) -> Unit,
) {
    // Filter groups and bowlers by search query
    val filteredGroups = remember(groups, searchQuery) {
        // A query that is empty or only whitespace returns the groups unchanged. Any other query
        // is used as typed and is not trimmed, so a trailing space becomes part of the text a name
        // must contain.
        if (searchQuery.isBlank()) groups
        else groups.mapNotNull { group ->
            val matchingBowlers = group.bowlers.filter {
                // The match is a case-insensitive substring. With the preview data, "ar" matches
                // Mark Lee in Team A and Sarah Jones in Team B, while "john" matches only John
                // Smith.
                it.name.contains(searchQuery, ignoreCase = true)
            }
            // A group with no match is dropped, so no header appears without rows. A group that
            // does match is copied with only its matching bowlers, and the input list is left as
            // it was.
            if (matchingBowlers.isEmpty()) null
            else group.copy(bowlers = matchingBowlers)
        }
    }

    // Show empty message if search returns nothing
    if (searchQuery.isNotBlank() && filteredGroups.isEmpty()) {
        // The early return skips the LazyColumn, so the user sees only the message while the
        // search bar above stays usable for editing the query.
        EmptyBowlerMessage()
        return
    }

    // Show empty message if groups list is empty entirely
    if (searchQuery.isBlank() && groups.isEmpty()) {
        // An empty list with a non-blank query is already caught by the check above, because
        // filtering an empty list gives an empty result. Together the two checks cover every empty
        // case.
        EmptyBowlerMessage()
        return
    }

    // The 4dp spacing applies between all items, headers included.
    LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Each group adds one header item and then its bowler items. LazyColumn needs distinct
        // keys, so group titles must not repeat, and bowler ids must be unique across all groups.
        for (group in filteredGroups) {

            // Group header
            item(key = "header_${group.title}") {
                // The header key is built from the title, so the title is also what identifies the
                // header to the list.
                Text(
                    text = group.title,
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = TextStyle(
                        color = colorResource(android.R.color.black),
                        fontSize = 17.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = sfProTextFontFamily,
                        lineHeight = 22.sp
                    )
                )
            }

            // Bowler rows
            items(group.bowlers, key = { it.id }) { bowler ->
                BowlerRow(
                    bowler = bowler,
                    onClick = { onBowlerSelected(bowler) }
                )
            }
        }
    }
}

// ─── Bowler row ───────────────────────────────────────────────────────────────

@Composable
fun BowlerRow(
    bowler: Bowler,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The border is drawn first, then the click area covers the whole
    // bordered box. The padding comes last, so the text sits inside the border and inside the
    // touch target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = Color(0x1A000000),
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp)
            .padding(start = 12.dp, end = 8.dp)
    ) {
        // SpaceBetween keeps the name at the left edge and the game count at the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = bowler.name,
                style = TextStyle(
                    color = colorResource(android.R.color.black),
                    fontSize = 17.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = sfProTextFontFamily,
                    lineHeight = 22.sp
                )
            )
            // bowler.games is passed twice. The count picks the plural form for the current
            // locale, and the trailing argument fills the number into that text. So in English, 1
            // and 6 use different forms.
            Text(
                text = pluralStringResource(
                    id = R.plurals.plural_number_game,
                    count = bowler.games,
                    bowler.games
                ),
                style = TextStyle(
                    color = colorResource(R.color.colorGrayNearLight),
                    fontSize = 17.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = sfProTextFontFamily,
                    textAlign = TextAlign.Right,
                    lineHeight = 22.sp
                )
            )
        }
    }
}

// ─── Preview ──────────────────────────────────────────────────────────────────

@Preview(showBackground = true)
@Composable
fun SelectBowlerToFollowPreview() {
    // The sample bowlers carry different numbers in their third argument, so the preview shows
    // more than one plural form.
    val sampleBowlers = listOf(
        Bowler("1", "John Smith", 0),
        Bowler("2", "Mark Lee", 1),
    )
    // Two groups make the preview show two headers, each followed by its own rows.
    val sampleGroups = listOf(
        BowlerGroup("Team A", sampleBowlers),
        BowlerGroup(
            "Team B", listOf(
                Bowler("3", "Sarah Jones", 2),
                Bowler("4", "Emily Clark", 6),
            )
        ),
    )

    // The preview passes a Success state directly, so the search bar and list are drawn without a
    // loading phase.
    MaterialTheme {
        // All callbacks are empty, so taps in the preview do nothing.
        SelectBowlerToFollow(
            onBackPressed = {},
            onBowlerSelected = {},
            uiState = SelectBowlerToFollowUiState.Success(sampleGroups),
            onRetry = {}
        )
    }
}
