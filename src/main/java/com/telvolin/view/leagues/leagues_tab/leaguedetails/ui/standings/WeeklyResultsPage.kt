/*
 * Renders a league's weekly results from a ResultsUiState, showing an error with retry, a loading
 * animation, an empty message or the results content. The content stacks a tappable week
 * indicator, one divider-separated MatchResultItem per result, an optional banner and, while the
 * state's isWeekSelectorVisible flag is set, a bottom sheet of weeks. Tapping the indicator calls
 * onShowWeekSelector, and the sheet reports a pick through onWeekSelected or a close through
 * onWeeSelectorDismiss. The sheet's presence follows only the state passed in, so the caller must
 * clear that flag for the sheet to go away. The sheet lays weeks out three per row, and spacers
 * pad a short final row.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.model.Banner
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.BannerItem
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Content
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.ResultsUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter

/**
 * Holds no state of its own: every visible change, such as a new week, expanded scores or the
 * sheet opening, comes from the caller passing a new liveResultsUiState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeeklyResultsPage(
    liveResultsUiState: ResultsUiState<Content.CompletedWeekData>,
    onRetryClick: () -> Unit,
    banner: Banner?,
    onBannerClick: (String?) -> Unit,
    onWeeSelectorDismiss: () -> Unit,
    onShowWeekSelector: () -> Unit,
    onWeekSelected: (Week) -> Unit,
) {
    // Empty is matched by equality rather than with is, so it must be a single object, while the
    // other three branches match by type.
    when (liveResultsUiState) {
        is ResultsUiState.Error -> {
            // The retry control only forwards onRetryClick; reloading and moving back to Loading
            // are the caller's job.
            ErrorMessageWithRetry(onRetryClick)
        }

        is ResultsUiState.Loading -> {
            // The loading animation takes 55% of the available height rather than filling the
            // page.
            LoadingAnimation(
                modifier = Modifier.fillMaxHeight(0.55f)
            )
        }

        ResultsUiState.Empty -> {
            NoLeagueResultsUi(
                messageRes = R.string.leagues_empty_state
            )
        }

        is ResultsUiState.Content -> {
            // Every content value below (week, results, selector flag, selector weeks) comes from
            // this one snapshot, so they stay consistent within a single composition.
            val data = liveResultsUiState.data
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    WeekIndicator(
                        week = data.week,
                        onShowWeekSelector = onShowWeekSelector,
                    )
                }
                // Each result is drawn after a divider, so the first divider separates the list
                // from the indicator row and none follows the last result; an empty list leaves
                // only the indicator and any banner.
                data.results.forEach { result ->
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = colorResource(id = R.color.transparent_black)
                    )
                    // Expanding a row calls the result's own onLoadScores, so score loading lives
                    // with each result and the page tracks no expanded state.
                    MatchResultItem(
                        matchResult = result,
                        onToggleExpand = {
                            result.onLoadScores()
                        }
                    )
                }
                // A null banner drops both the spacer and the banner, so nothing trails the last
                // result.
                banner?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    BannerItem(
                        imageUrl = banner.imageUrl,
                        actionUrl = banner.linkUrl,
                        onAction = onBannerClick,
                        modifier = Modifier.padding(horizontal = 14.dp)
                    )
                }
                // The sheet state is remembered inside this branch, so each time the flag turns
                // on, a fresh sheet state is created and the sheet starts from its initial
                // position.
                if (data.isWeekSelectorVisible) {
                    WeekSelector(
                        onWeeSelectorDismiss = onWeeSelectorDismiss,
                        sheetState = rememberModalBottomSheetState(),
                        onWeekSelected = onWeekSelected,
                        weeks = data.weeksForSelector
                    )
                }
            }
        }
    }
}

/**
 * Shows the week label with a down chevron; the whole row, including its 16dp vertical padding, is
 * the tap target that calls onShowWeekSelector.
 */
@Composable
fun WeekIndicator(
    week: Week,
    onShowWeekSelector: () -> Unit,
    modifier: Modifier = Modifier,
    isCompareMode: Boolean = false,
    isCompareAllSeason: Boolean = false
) {
    // Joda style "M-" means a medium date with no time part, so the label shows the day and not
    // the hour. The locale is read once per composition, because remember has no keys.
    val formatter = remember {
        org.joda.time.format.DateTimeFormat.forStyle("M-")
            .withLocale(Locale.getDefault())
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clickable { onShowWeekSelector() }
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        // The branches are tried in order, and both special labels need compare mode and the
        // current week. With compare mode off, even the current week shows its number and date.
        Text(
            text = when {
                // Current week in compare mode without the all-season option shows the
                // current-week text.
                isCompareMode && week.isCurrentWeek && !isCompareAllSeason -> stringResource(R.string.current_week)
                // The same case with the all-season option on shows the all-season text instead.
                isCompareAllSeason  && isCompareMode && week.isCurrentWeek -> stringResource(R.string.compare_all_season)
                else -> stringResource(R.string.compare_week_number_date, week.number, formatter.print(week.date))
            },
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = sfProTextFontFamily,
        )
        // The forward arrow is turned 90 degrees to point down. Inside the 24dp box, a 4dp start
        // inset and 5dp on every side leave 10dp by 14dp for the drawing.
        Image(
            painter = painterResource(R.drawable.ic_arrow_fwd),
            contentDescription = "chevron",
            modifier = Modifier
                .size(24.dp)
                .padding(start = 4.dp)
                .padding(5.dp)
                .rotate(90f),
            colorFilter = ColorFilter.tint(Color.Black)
        )
    }
}

@Composable
fun WeekIndicatorPreview() {
    // A sample week built in place for the preview below.
    val week = Week("", 1, DateTime.now(), true,true, true)

    // Both compare flags are on, so the label depends only on the sample week's isCurrentWeek
    // value.
    WeekIndicator(week = week, onShowWeekSelector = {}, isCompareMode = true, isCompareAllSeason = true)
}

/**
 * A swipe or scrim tap on the sheet and the header close icon both route to onWeeSelectorDismiss.
 * Picking a week only calls onWeekSelected and does not close the sheet here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeekSelector(
    onWeeSelectorDismiss: () -> Unit,
    sheetState: SheetState,
    onWeekSelected: (Week) -> Unit,
    weeks: List<Week>
) {
    // Built once here and handed to every row, so the cells do not each make their own formatter.
    val formatter = remember {
        org.joda.time.format.DateTimeFormat.forStyle("M-")
            .withLocale(Locale.getDefault())
    }
    ModalBottomSheet(
        onDismissRequest = {
            onWeeSelectorDismiss()
        },
        sheetState = sheetState,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 10.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The header is the first lazy item, so it scrolls away with the grid instead of
            // staying pinned.
            item {
                WeekResultPageHeader(onWeeSelectorDismiss = onWeeSelectorDismiss)
            }
            // Splits the weeks into rows of at most three, in list order. For example, 7 weeks
            // give rows of 3, 3 and 1, and an empty list leaves only the header.
            val rows = weeks.chunked(3)
            items(rows) { row ->
                WeekResultPageItemRow(row, onWeekSelected, formatter)
            }
        }
    }
}

/**
 * Draws up to three week cells side by side. The row's size must not exceed three, which the
 * caller's chunked(3) ensures.
 */
@Composable
private fun WeekResultPageItemRow(
    row: List<Week>,
    onWeekSelected: (Week) -> Unit,
    formatter: DateTimeFormatter?
) {
    Row(
        modifier = Modifier.Companion.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Companion.Top
    ) {
        // Selection swaps the palette: a selected cell is filled green with light text, and others
        // are transparent with green text and a different border green.
        row.forEach { week ->
            val textColor = if (week.isSelected) {
                colorResource(id = R.color.colorLightest)
            } else {
                colorResource(id = R.color.green_alt1)
            }
            val backgroundColor = if (week.isSelected) {
                colorResource(id = R.color.green_alt1)
            } else {
                colorResource(id = R.color.colorTransparent)
            }

            val borderColor = if (week.isSelected) {
                colorResource(id = R.color.green_alt2)
            } else {
                colorResource(id = R.color.colorGreenDarkStats)
            }
            // Each cell's weight of 1f splits the row width equally. Because clickable comes
            // before border and background, the tap area covers the whole cell, border included.
            Column(
                modifier = Modifier.Companion
                    .weight(1f)
                    .fillMaxWidth()
                    .clickable { onWeekSelected(week) }
                    .border(
                        color = borderColor,
                        width = 1.dp,
                        shape = RoundedCornerShape(7.dp)
                    )
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(7.dp)
                    )
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.Companion.CenterHorizontally
            ) {
                // An all-seasons week shows one label with 8dp of extra vertical padding in place
                // of the number and date lines.
                if (week.isAllSeasons) {
                    Text(
                        text = "All season",
                        modifier = Modifier.Companion.padding(vertical = 8.dp),
                        color = textColor,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Companion.SemiBold,
                        fontFamily = sfProTextFontFamily,
                    )
                } else {
                    Text(
                        text = "Week ${week.number}",
                        color = textColor,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Companion.SemiBold,
                        fontFamily = sfProTextFontFamily,
                    )
                    // The date uses the same medium-date style as the week indicator.
                    Text(
                        text = formatter?.print(week.date).toString(),
                        color = textColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Companion.Normal,
                        fontFamily = sfProTextFontFamily,
                    )
                }
            }
        }
        // Fill the remaining slots so a short last row keeps the same cell width
        repeat(3 - row.size) {
            // For a final row of one week, this runs twice, so three equal weights keep that cell
            // the same width as those above it.
            Spacer(modifier = Modifier.Companion.weight(1f))
        }
    }
}

@Composable
private fun WeekResultPageHeader(onWeeSelectorDismiss: () -> Unit) {
    // The title and close icon sit at opposite ends of the row, and the 24dp bottom padding adds
    // to the list's 16dp item spacing before the first row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Select week",
            color = colorResource(id = R.color.color_green_dark),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = sfProTextFontFamily,
        )
        // The tap area covers the full 32dp box, while the icon is drawn in the 16dp left after
        // 8dp of padding on each side.
        Image(
            painter = painterResource(id = R.drawable.ic_close_green),
            contentDescription = "close icon",
            modifier = Modifier
                .clickable { onWeeSelectorDismiss() }
                .size(32.dp)
                .padding(8.dp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.color_green_dark))
        )
    }

}

/**
 * Previews one full row of three sample weeks with differing flags.
 */
@Composable
fun WeekResultPageItemRowPreview() {
    val formatter = remember {
        org.joda.time.format.DateTimeFormat.forStyle("M-")
            .withLocale(Locale.getDefault())
    }
    val week1 = Week("", 1, DateTime.now(), true, false, true)
    val week2 = Week("2", 2, DateTime.now().minusWeeks(1), false, false)
    val week3 = Week("3", 3, DateTime.now().minusWeeks(2), false, true)

    WeekResultPageItemRow(
        row = listOf(week1, week2, week3),
        onWeekSelected = {},
        formatter = formatter
    )
}
