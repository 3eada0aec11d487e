/*
 * Renders a league standings table: a header row, then a lazily composed list of team rows with a
 * divider after each. LeagueStandingsTable owns the list and picks each row's background from its
 * index. TeamPositionRow draws one team and TableHeader draws the column titles. Both split their
 * width with Row weights into place, team name, wins, colon, losses and percentage columns, with a
 * full-height vertical divider after the place column. The place cell can also show a tinted up or
 * down arrow taken from the model's position change.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.standings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * The header sits above the LazyColumn rather than inside it, so it is not one of the list items.
 * An empty teams list leaves only the header and its divider.
 */
@Composable
fun LeagueStandingsTable(teams: List<TeamStandingUiModel>) {
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TableHeader()
        HorizontalDivider(thickness = 1.dp, color = colorResource(R.color.divider_2))
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Each item emits its row and then a divider, so the last row is also followed by a
            // divider. The zero-based index drives the colour: indexes 0, 1 and 2 get white, light
            // and white.
            itemsIndexed(teams) { index, teamUiModel ->
                TeamPositionRow(teamUiModel, getAlternatingBgColorFor(index))
                HorizontalDivider(thickness = 1.dp, color = colorResource(R.color.divider_2))
            }
        }
    }
}

// Odd rows get the light background, even rows stay white
@Composable
private fun getAlternatingBgColorFor(index: Int) = if ((index % 2) == 1) {
    colorResource(R.color.light_background)
} else {
    Color.White
}

/**
 * The transparent default shows whatever lies behind the row when it is used outside the table, as
 * in the row preview.
 */
@Composable
private fun TeamPositionRow(
    model: TeamStandingUiModel,
    backgroundColor: Color = Color.Transparent
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child needs. Without it, the
    // fillMaxHeight vertical divider would have no bounded height to fill.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .background(backgroundColor)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights are shared in proportion to their sum. The row's weights add to 1.03, so this
        // cell gets 0.152 / 1.03, about 14.8% of the width left after the 1dp divider.
        Box(
            modifier = Modifier
                .padding(vertical = 9.dp)
                .weight(0.152f),
            contentAlignment = Alignment.TopStart
        ) {
            // The number is centred in the left 84.2% of the cell. The arrow box below uses the
            // same fraction, so the arrow's right edge lines up with the right edge of this text
            // area.
            Text(
                model.place.toString(),
                modifier = Modifier.fillMaxWidth(0.842f),
                style = TextStyle.Default.copy(
                    colorResource(R.color.neutral_900), 16.sp, FontWeight.Bold,
                    fontFamily = sfProTextFontFamily, textAlign = TextAlign.Center
                )
            )
            // A null change and NONE both end with no arrow: NONE maps painterId to null, which
            // skips the icon box.
            if (model.positionChange != null) {
                val painterId = when (model.positionChange) {
                    PositionChange.UP -> {
                        R.drawable.leagues_arrow_up
                    }

                    PositionChange.DOWN -> {
                        R.drawable.leagues_arrow_down
                    }

                    PositionChange.NONE -> {
                        null
                    }
                }
                // The tint overrides the drawable's own colours, so the same arrow artwork is
                // recoloured per direction.
                val tint = when (model.positionChange) {
                    PositionChange.UP -> {
                        Color(0xFF00CC00)
                    }

                    PositionChange.DOWN -> {
                        Color(0xFFFF0000)
                    }

                    PositionChange.NONE -> {
                        null
                    }
                }
                if (painterId != null) {
                    // Box stacks its children, so this arrow is drawn over the place number. UP
                    // pins it to the top with 2dp top padding and DOWN to the bottom with 2dp
                    // bottom padding, placing it near the number's upper or lower edge.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.842f)
                            .align(
                                when (model.positionChange) {
                                    PositionChange.UP -> {
                                        Alignment.TopStart
                                    }

                                    PositionChange.DOWN -> {
                                        Alignment.BottomStart
                                    }

                                    else -> {
                                        Alignment.Center
                                    }
                                }
                            )
                            .then(
                                if (model.positionChange == PositionChange.UP) {
                                    Modifier.padding(top = 2.dp)
                                } else {
                                    Modifier.padding(bottom = 2.dp)
                                }
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Icon(
                            painterResource(painterId),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterEnd),
                            tint = tint ?: Color.Unspecified
                        )
                    }
                }
            }
        }
        // fillMaxHeight here takes the intrinsic row height, so the divider spans exactly the
        // height of the row.
        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            thickness = 1.dp,
            color = colorResource(R.color.divider_2)
        )
        // At 0.528 / 1.03 the team name takes about 51% of the weighted width. It has no maxLines,
        // so a long name wraps and makes the row taller; the other cells stay vertically centred.
        Text(
            model.teamName,
            modifier = Modifier
                .weight(0.528f)
                .padding(horizontal = 8.dp),
            textAlign = TextAlign.Start,
            style = TextStyle.Default.copy(
                colorResource(R.color.neutral_900), 16.sp, FontWeight.Normal, fontFamily = sfProTextFontFamily
            )
        )
        // With one line and Visible overflow, a value wider than its narrow column draws past the
        // column edge instead of wrapping or being cut off.
        Text(
            model.wins.toString(),
            modifier = Modifier.weight(0.09f),
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = TextStyle.Default.copy(
                colorResource(R.color.neutral_900), 15.sp, FontWeight.Normal,
                fontFamily = sfProTextFontFamily, textAlign = TextAlign.Center
            )
        )
        // The separator gets only 0.01 weight, so it stays a sliver between the wins and losses
        // columns.
        Text(
            ":",
            modifier = Modifier.weight(0.01f),
            style = TextStyle.Default.copy(
                colorResource(R.color.neutral_900), 16.sp, FontWeight.Normal,
                fontFamily = sfProTextFontFamily, textAlign = TextAlign.Center
            )
        )
        Text(
            model.losses.toString(),
            modifier = Modifier.weight(0.09f),
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = TextStyle.Default.copy(
                colorResource(R.color.neutral_900), 15.sp, FontWeight.Normal,
                fontFamily = sfProTextFontFamily, textAlign = TextAlign.Center
            )
        )
        // The value is shown exactly as its toString returns it. This cell adds no percent sign,
        // and the 16dp end padding keeps it off the row's right edge.
        Text(
            model.winsAsPercent.toString(),
            modifier = Modifier
                .weight(0.16f)
                .padding(end = 16.dp),
            style = TextStyle.Default.copy(
                colorResource(R.color.neutral_900), 16.sp, FontWeight.Bold,
                fontFamily = sfProTextFontFamily, textAlign = TextAlign.Right
            )
        )
    }
}

/**
 * The header uses the same light background as odd-index rows, and the same IntrinsicSize.Min and
 * full-height divider setup as each team row.
 */
@Composable
private fun TableHeader() {
    Row(
        modifier = Modifier
            .background(colorResource(R.color.light_background))
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The vertical padding here matches the place cell's 9dp, so the header is about as tall
        // as a single-line team row.
        Text(
            "Place",
            modifier = Modifier
                .weight(0.152f)
                .padding(vertical = 9.dp),
            textAlign = TextAlign.Center,
            style = TextStyle.Default.copy(colorResource(R.color.neutral_900), 14.sp, FontWeight.Bold)
        )
        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            thickness = 1.dp,
            color = colorResource(R.color.divider_2)
        )
        Text(
            "Team Name",
            modifier = Modifier
                .weight(0.51f)
                .padding(horizontal = 8.dp),
            style = TextStyle.Default.copy(colorResource(R.color.neutral_900), 14.sp, FontWeight.Bold)
        )
        Text(
            "W",
            modifier = Modifier.weight(0.09f),
            textAlign = TextAlign.Center,
            style = TextStyle.Default.copy(colorResource(R.color.neutral_900), 14.sp, FontWeight.Bold, textAlign = TextAlign.Center)
        )
        Text(
            ":",
            modifier = Modifier.weight(0.01f),
            textAlign = TextAlign.Center,
            style = TextStyle.Default.copy(colorResource(R.color.neutral_900), 14.sp, FontWeight.Bold, textAlign = TextAlign.Center)
        )
        Text(
            "L",
            modifier = Modifier.weight(0.09f),
            textAlign = TextAlign.Center,
            style = TextStyle.Default.copy(colorResource(R.color.neutral_900), 14.sp, FontWeight.Bold, textAlign = TextAlign.Center)
        )
        // The Text textAlign parameter takes precedence over the Center set in the style, so "%
        // Won" is right aligned like the values below it.
        Text(
            "% Won",
            modifier = Modifier
                .weight(0.16f)
                .padding(end = 16.dp),
            textAlign = TextAlign.Right,
            style = TextStyle.Default.copy(colorResource(R.color.neutral_900), 13.sp, FontWeight.Bold, textAlign = TextAlign.Center)
        )
    }
}

/**
 * A single team renders at index 0, so it gets the white background and shows an up arrow beside
 * its place.
 */
@Preview
@Composable
fun LeagueStandingsTablePreview() {
    LeagueStandingsTable(
        listOf(
            TeamStandingUiModel(1, "Missing Two", "12", "3", "34", PositionChange.UP),
        )
    )
}

@Preview
@Composable
fun TableHeaderPreview() {
    TableHeader()
}

/**
 * The row is drawn alone with no background argument, so it shows the transparent default rather
 * than a table colour.
 */
@Preview
@Composable
fun TeamPositionRowPreview() {
    TeamPositionRow(model = TeamStandingUiModel(12, "Team A", "10\u00bd", "2", "20", PositionChange.UP))
}
