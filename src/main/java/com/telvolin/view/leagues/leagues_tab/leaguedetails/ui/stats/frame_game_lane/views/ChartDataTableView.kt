/*
 * Draws a compact comparison table as a white rounded card: a header row, a divider, then one 28dp
 * row per ComparisonValueRow in list order. Each row shows a label that takes the remaining width,
 * then a left value, and a right value only when that row has one. The right header column is
 * decided from the first row alone, while each data row decides its own right cell, so mixed lists
 * can have right cells under a missing header. A preview composable builds sample CompareValues
 * and renders its laneByLane list.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.CompareValues
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.ComparisonValueRow
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Takes the rows to draw and an optional string resource used to build labels for rows without
 * one; an empty list still draws the header and divider with no right header column, since
 * firstOrNull() yields null.
 */
@Composable
fun ChartDataTable(
    dataModel: List<ComparisonValueRow>,
    labelResId: Int?
) {
    // White fill with rounded corners gives the card its look; the caller's background shows only
    // outside that shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, shape = RoundedCornerShape(6.57382.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Children stack top to bottom with no spacing: header row, horizontal divider, then every
        // data row in index order.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header uses the same 28dp height and 6.57dp horizontal padding as the data rows, so
            // the label, left and right columns line up across header and body.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .padding(horizontal = 6.57.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Header label
                Text(
                    text = stringResource(R.string.average),
                    modifier = Modifier.weight(1f),
                    style = androidx.compose.ui.text.TextStyle(
                        color = colorResource(R.color.colorGrayNearLight),
                        fontSize = 13.97.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = sfProTextFontFamily,
                        lineHeight = 18.08.sp
                    )
                )

                // Left column header
                Text(
                    text = "1",
                    modifier = Modifier.padding(end = 16.dp),
                    textAlign = TextAlign.End,
                    style = androidx.compose.ui.text.TextStyle(
                        color = colorResource(R.color.league_green),  // League green
                        fontSize = 13.97.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = sfProTextFontFamily,
                        lineHeight = 18.08.sp
                    )
                )

                // Right column header (if present in the first row)
                if (dataModel.firstOrNull()?.right != null) {
                    // Divider before right header
                    VerticalDivider(
                        modifier = Modifier
                            .padding(horizontal = 2.83.dp)
                            .width(DividerDefaults.Thickness)
                            .fillMaxHeight(),
                        color = colorResource(R.color.light_background)
                    )

                    // The fixed 48.83844dp width matches the right data cells, keeping the "2"
                    // header centred over that column.
                    Text(
                        text = "2",
                        modifier = Modifier
                            .width(48.83844.dp)
                            .padding(start = 4.dp),
                        textAlign = TextAlign.Center,
                        style = androidx.compose.ui.text.TextStyle(
                            color = colorResource(R.color.color_yellow_dark_avatar),  // Yellow dark avatar
                            fontSize = 13.97.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = sfProTextFontFamily,
                            lineHeight = 18.08.sp
                        )
                    )
                }
            }

            // Divider under header
            HorizontalDivider(
                color = colorResource(R.color.light_background)
            )

            // Data rows
            dataModel.forEachIndexed { index, row ->
                val rowStripeBackground = when (index % 2) {
                    // Even indices get the faint black stripe and odd ones stay transparent, so
                    // the first data row is always striped: index 0 striped, 1 clear, 2 striped.
                    1 -> Color.Transparent
                    else -> colorResource(android.R.color.black).copy(alpha = 0.03137255f)  // Black stripe at 8/255 alpha
                }

                // The label Text below carries weight(1f), so it fills whatever width the left and
                // right cells leave, pushing the values to the row's end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(28.dp)
                        .background(rowStripeBackground)
                        .padding(horizontal = 6.57.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Label column
                    Text(
                        text = if ((row.label == null) && labelResId != null) {
                            // Used only when the row has no label and a resource id was given; the
                            // one-based index is passed as the format argument, so index 0 formats
                            // with 1.
                            stringResource(labelResId, index+1)
                        } else {
                            // A row's own label always wins, even when labelResId is set; with
                            // neither, the label is the one-based position, e.g. index 2 shows
                            // "3".
                            row.label ?: run { (index+1).toString() }
                        },
                        modifier = Modifier.weight(1f),
                        style = androidx.compose.ui.text.TextStyle(
                            color = colorResource(android.R.color.black),
                            fontSize = 13.97.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = sfProTextFontFamily,
                            lineHeight = 18.08.sp
                        )
                    )

                    // Left column
                    Text(
                        text = row.left ?: "-",
                        modifier = Modifier.padding(end = 4.dp),
                        textAlign = TextAlign.End,
                        style = androidx.compose.ui.text.TextStyle(
                            color = colorResource(android.R.color.black),
                            fontSize = 13.97.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = sfProTextFontFamily,
                            lineHeight = 18.08.sp
                        )
                    )

                    // Right column (conditional divider + cell)
                    if (row.right != null) {
                        // Divider before right cell
                        VerticalDivider(
                            modifier = Modifier
                                .padding(horizontal = 2.83.dp)
                                .width(DividerDefaults.Thickness)
                                .fillMaxHeight(),
                            color = colorResource(R.color.light_background)
                        )

                        // Width matches the header's right column so values centre under "2"; rows
                        // whose right value is null draw neither this cell nor its divider,
                        // leaving only the left value.
                        Text(
                            text = row.right ?: "-",
                            modifier = Modifier
                                .width(48.83844.dp)
                                .padding(start = 4.dp),
                            textAlign = TextAlign.Center,
                            style = androidx.compose.ui.text.TextStyle(
                                color = colorResource(android.R.color.black),
                                fontSize = 13.97.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = sfProTextFontFamily,
                                lineHeight = 18.08.sp
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds three sample lists and wraps them in CompareValues, but renders only laneByLane; with
 * labelResId null each label comes from row.label or falls back to the one-based index, and since
 * every row there has a right value, the header shows the divider and "2" column.
 */
@Preview(showBackground = true)
@Composable
fun ChartDataTablePreview() {
    // Sample mock data (games-by-game, 10 rows)
    val mockGamesByGame = listOf(
        ComparisonValueRow(left = "151.0", right = "8.0"),
        ComparisonValueRow(left = "142.0", right = "12.0"),
        ComparisonValueRow(left = "160.0", right = "20.0"),
        ComparisonValueRow(left = "130.0", right = "15.0"),
        ComparisonValueRow(left = "170.0", right = "18.0"),
        ComparisonValueRow(left = "165.0", right = "10.0"),
        ComparisonValueRow(left = "140.0", right = "9.0"),
        ComparisonValueRow(left = "155.0", right = "14.0"),
        ComparisonValueRow(left = "162.0", right = "11.0"),
        ComparisonValueRow(left = "158.0", right = "300.0")
    )

    // Second sample list (4 rows)
    val mockLaneByLane = listOf(
        ComparisonValueRow(left = "210.0", right = "180.0"),
        ComparisonValueRow(left = "190.0", right = "175.0"),
        ComparisonValueRow(left = "205.0", right = "160.0"),
        ComparisonValueRow(left = "198.0", right = "170.0")
    )

    // Lane-by-lane specific range labels
    val mockLaneRanges = listOf(
        ComparisonValueRow(label = "Lane 1-2", left = "145.0", right = null),
        ComparisonValueRow(label = "Lane 3-4", left = "152.0", right = null),
        ComparisonValueRow(label = "Lane 5-6", left = "138.0", right = null),
        ComparisonValueRow(label = "Lane 7-8", left = "160.0", right = null)
    )

    // Mock CompareValues instance with all three types
    val mockCompareValues = CompareValues(
        mockGamesByGame,
        mockLaneByLane,
        mockLaneRanges
    )

    // The translucent blue backdrop sits behind the white card, so the card's rounded edges and
    // the 16dp padding around it are visible in the preview.
    Box(
        modifier = Modifier
            .padding(16.dp)
            .background(Color.Blue.copy(alpha = 0.5f)),
        contentAlignment = Alignment.TopStart
    ) {
        // Test with laneByLane (non-null labels)
        ChartDataTable(
            dataModel = mockCompareValues.laneByLane,
            labelResId = null
        )
    }
}
