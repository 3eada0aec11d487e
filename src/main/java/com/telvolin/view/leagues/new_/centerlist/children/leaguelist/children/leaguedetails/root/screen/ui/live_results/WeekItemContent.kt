/*
 * Draws one selectable week cell of a lazy grid by taking the entry at index i from a shared items
 * list and casting it to Week. The cell is a rounded, bordered column whose border, fill and text
 * colours switch on week.isSelected. Tapping it reports that week through onWeekSelected, and its
 * second line prints week.date with the injected Joda formatter.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders.Week
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

import org.joda.time.format.DateTimeFormatter

internal class WeekItemContent(
    private val items: List<Any?>,
    private val onWeekSelected: (Week) -> Unit,
    private val dateFormatter: DateTimeFormatter
) {
    @Composable
    fun LazyGridItemScope.Content(i: Int) {
        // The cast throws ClassCastException if the entry at i is not a Week, so the grid must
        // only route week indices here.
        val week = items[i] as Week
        // Border is applied before background, and both use the same 7 dp rounded shape. Padding
        // comes last, so it insets only the text and not the outline or the fill.
        Column(
            modifier = Modifier
                .clickable { onWeekSelected(week) }
                .border(
                    1.dp, colorResource(
                        if (week.isSelected) R.color.green_alt2 else R.color.colorGreenDarkStats
                    ), RoundedCornerShape(7.dp)
                )
                .background(
                    if (week.isSelected) {
                        colorResource(R.color.green_alt1)
                    } else {
                        colorResource(R.color.colorTransparent)
                    }, RoundedCornerShape(7.dp)
                )
                .padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Text colour contrasts with the fill: selected cells show colorLightest text on
            // green_alt1, and unselected cells show green_alt1 text on transparent.
            val itemTintColor = if (week.isSelected) {
                colorResource(R.color.colorLightest)
            } else {
                colorResource(R.color.green_alt1)
            }
            Text(
                text = "Week ${week.number}",
                color = itemTintColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = sfProTextFontFamily
            )
            // The output pattern depends entirely on the formatter the caller supplies.
            Text(
                text = "${dateFormatter.print(week.date)}",
                color = itemTintColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = sfProTextFontFamily
            )
        }
    }
}
