/*
 * Draws one row of the top pin leaves stats: a small pin deck built from the stat's pins, the
 * count of conversions over occurrences, the rounded rate and, only when present, a dimmed season
 * rate. TopPinLeavesRow reads nothing but its TopPinLeaveStat argument and keeps no state of its
 * own, so each row redraws from that stat alone. The preview at the end renders one sample row.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.manager.network.model.TopPinLeaveStat
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.ScaledPinDeck
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves.highlightedBooleanList
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily
import kotlin.math.roundToInt

/**
 * Lays the columns out left to right in a white card with rounded corners.
 */
@Composable
fun TopPinLeavesRow(
    stat: TopPinLeaveStat
) {
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = android.R.color.white), shape = RoundedCornerShape(8.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 33.7dp slot is anchored top-start, so the deck keeps the same footprint in every row
        // and the text columns line up from row to row.
        Box(
            modifier = Modifier
                .size(33.7.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // highlightedBooleanList turns stat.pins into the list that ScaledPinDeck draws.
            ScaledPinDeck(
                pins = highlightedBooleanList(stat.pins)
            )
        }
        // Shows the conversions over the occurrences, e.g. 3 of 5 gives "3/5". Its weight of 1f
        // takes all spare width, which keeps the deck at the start and the percentages at the end.
        Text(
            text = "${stat.converted}/${stat.occurrences}",
            style = TextStyle(
                color = colorResource(id = android.R.color.black),
                fontSize = 20.sp,
                fontWeight = FontWeight(600),
                fontFamily = sfProTextFontFamily,
                letterSpacing =  0.75.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            ),
            modifier = Modifier.weight(1f)
        )
        // roundToInt rounds to the nearest whole number, e.g. 66.7 gives "67%", and it throws on
        // NaN.
        Text(
            text = "${stat.rate.roundToInt()}%",
            style = TextStyle(
                color = colorResource(id = android.R.color.black),
                fontSize = 20.sp,
                fontWeight = FontWeight(400),
                fontFamily = sfProTextFontFamily,
                letterSpacing = 0.38.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            ),
            modifier = Modifier.padding(horizontal = 4.dp)
        )
        // With a null seasonRate the row ends at the rate column. Otherwise the season rate is
        // rounded the same way and drawn at 40% alpha.
        stat.seasonRate?.let {
            Text(
                text = "${it.roundToInt()}%",
                style = TextStyle(
                    color = colorResource(id = android.R.color.black).copy(alpha = 0.4f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = sfProTextFontFamily,
                    letterSpacing = 0.38.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                ),
            )

        }
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_TopPinLeavesMakeableRow() {
    // The sample values are passed by position, in the order of the constructor's parameters.
    TopPinLeavesRow(
        stat = TopPinLeaveStat(
            134,
            100.0,
            0,
            1,
            1,
            60.0
        )
    )
}
