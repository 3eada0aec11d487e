/*
 * Builds the body of a modal bottom sheet for choosing a week: a header with a title and a
 * tappable close icon, then a fixed three-column grid with one cell per week from the content
 * state. Closing and choosing go back to the caller only through the constructor callbacks. Each
 * cell is drawn by WeekItemContent, which gets the whole week list, the selection callback and the
 * date formatter along with the cell index.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders.LiveResultsUiState
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders.Week
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

import org.joda.time.format.DateTimeFormatter

/**
 * Content of the week selector bottom sheet: a title row with a close icon
 * and a three-column grid of the available weeks.
 */
@Suppress("ParameterNaming")
internal class LiveResultsSheetContent(
    private val onWeeSelectorDismiss: () -> Unit,
    private val liveResultsUiState: LiveResultsUiState,
    private val onWeekSelected: (Week) -> Unit,
    private val dateFormatter: DateTimeFormatter,
) {

    @Suppress("LongMethod")
    @Composable
    operator fun invoke(modalBottomSheet: ColumnScope) {
        // The sheet's ColumnScope is entered, but no ColumnScope-only modifier such as weight is
        // applied below.
        with(modalBottomSheet) {
            // Padding comes before fillMaxWidth, so the column spans the full width while its
            // content is 48dp narrower (24dp each side), with 10dp above and 40dp below.
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(
                        top = 10.dp,
                        bottom = 40.dp,
                    )
                    .fillMaxWidth(),
            ) {
                // SpaceBetween pushes the title to the start and the close icon to the end; the
                // 24dp bottom padding separates this header from the grid.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp),
                ) {
                    Text(
                        color = colorResource(R.color.color_green_dark),
                        fontSize = 28.sp,
                        fontFamily = sfProTextFontFamily,
                        fontWeight = FontWeight.Bold,
                        text = "Select week",
                    )

                    // Because clickable comes before size and padding, the whole 32dp box is the
                    // touch target, while the 8dp padding on each side leaves 16dp for the drawn
                    // icon.
                    Image(
                        modifier = Modifier
                            .clickable {
                                // Only forwards the tap; hiding the sheet is left to the caller's
                                // callback.
                                onWeeSelectorDismiss.invoke()
                            }
                            .size(32.dp)
                            .padding(8.dp),
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.color_green_dark)),
                        painter = painterResource(id = R.drawable.ic_close_green),
                        contentDescription = "close icon",
                    )
                }

                // The sheet is only shown while the state holds content.
                val itemsMap: LazyGridScope.() -> Unit = {
                    val weeks = (liveResultsUiState as LiveResultsUiState.Content).weeks

                    items(weeks.size) { i ->
                        with(WeekItemContent(weeks, onWeekSelected, dateFormatter)) { Content(i) }
                    }
                }

                // With three fixed columns, seven weeks fill two full rows and one cell of a
                // third. Cells are spaced 16dp in both directions. If the state is not
                // LiveResultsUiState.Content, the cast inside itemsMap throws ClassCastException
                // when the grid runs it.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(count = 3),
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    content = itemsMap,
                )
            }
        }
    }
}
