/*
 * Shows a modal bottom sheet where the user picks what to compare against: a data option, a bowler
 * or a team. A local page state switches the sheet between a main menu and two search pages, with
 * an animation between them. Search text, results, paging and retries live with the caller and
 * come in through parameters. The sheet reports choices back through callbacks, so the caller must
 * update comparisonUIState after onSearchTypeSelected or onSearchChanged fire.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison

import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telvolin.R

/**
 * The sheet does not hide itself after a pick. The caller must react to onItemSelected or
 * onSelectorDismiss to take it out of composition.
 */
@Composable
fun CompareSelectionView(
    comparisonUIState: CompareSearchUiState,
    onItemSelected: (TeamBowlerData?) -> Unit,
    onSelectorDismiss: () -> Unit,
    sheetState: SheetState,
    onLoadNextPage: () -> Unit,
    isLoading: Boolean,
    searchQuery: String,
    onSearchChanged: (String) -> Unit,
    onSearchTypeSelected: (SearchType) -> Unit,
    onRetry: (SearchType) -> Unit,
) {
    // Held with remember, so the page survives recomposition. It starts again at Main whenever the
    // sheet leaves composition and is shown again.
    var sheetPage by remember { mutableStateOf<CompareSheetPage>(CompareSheetPage.Main) }

    ModalBottomSheet(
        onDismissRequest = onSelectorDismiss,
        sheetState = sheetState,
        containerColor = colorResource(android.R.color.white)
    ) {
        // The content lambda switches on page rather than sheetPage. During a transition, this
        // lets the outgoing content keep drawing the page it belonged to.
        AnimatedContent(
            targetState = sheetPage,
            label = "compare_sheet_transition"
        ) { page ->
            when (page) {
                CompareSheetPage.Main -> {
                    // The data option reports a null selection straight away, with no search
                    // page and no onSearchTypeSelected call.
                    CompareMainPage(
                        onSelectData = {
                            onItemSelected(null)
                        },
                        onSelectPlayer = {
                            sheetPage = CompareSheetPage.PlayerSearch
                            onSearchTypeSelected(SearchType.Player)
                        },
                        onSelectTeam = {
                            sheetPage = CompareSheetPage.TeamSearch
                            onSearchTypeSelected(SearchType.Team)
                        }
                    )
                }

                CompareSheetPage.PlayerSearch -> {
                    // Both search pages share the same comparisonUIState and searchQuery and show
                    // the search tip. onSearchTypeSelected, fired when a page is opened, is what
                    // tells the caller which type to load. Going back to Main leaves the query
                    // untouched.
                    CompareSearchPage(
                        title = stringResource(R.string.select_bowler),
                        type = SearchType.Player,
                        comparisonUIState = comparisonUIState,
                        onBack = { sheetPage = CompareSheetPage.Main },
                        onItemSelected = onItemSelected,
                        onLoadNextPage = onLoadNextPage,
                        showHint = true,
                        searchQuery = searchQuery,
                        onSearchChanged = onSearchChanged,
                        onRetry = { onRetry(SearchType.Player) }
                    )
                }

                CompareSheetPage.TeamSearch -> {
                    // Unlike the bowler page, team search passes an empty lambda for
                    // onLoadNextPage, so reaching the end of the team list requests no further
                    // page.
                    CompareSearchPage(
                        title = stringResource(R.string.select_team),
                        type = SearchType.Team,
                        comparisonUIState = comparisonUIState,
                        onBack = { sheetPage = CompareSheetPage.Main },
                        onItemSelected = onItemSelected,
                        onLoadNextPage = { },
                        showHint = true,
                        searchQuery = searchQuery,
                        onSearchChanged = onSearchChanged,
                        onRetry = { onRetry(SearchType.Team) }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun CompareSelectionViewPreview() {
    // Previews the sheet with a Loading state holding an empty list and an empty search query.
    CompareSelectionView(
        comparisonUIState = CompareSearchUiState.Loading(emptyList()),
        onItemSelected = { },
        onSelectorDismiss = { },
        sheetState = rememberModalBottomSheetState(),
        onLoadNextPage = { },
        isLoading = false,
        searchQuery = "",
        onSearchChanged = {},
        onSearchTypeSelected = {},
        onRetry = { _ -> {} }
    )
}
