/*
 * Renders a league standings table in Jetpack Compose: a title row, then one row per team, grouped
 * under centered division banners unless the data holds a single division marked hidden.
 * LeagueStandingsTable walks the division list and hands each team list to RenderTeamRows, which
 * numbers rows from zero to pick alternating backgrounds and puts a divider under each
 * TeamPositionRow. TableHeader and TeamPositionRow use the same column weights and the same 1 dp
 * vertical divider after the place column, so titles line up with the values below them. A change
 * to one weight must be made in both places. The previews render each piece with sample data.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.StandingDivisionModel
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Draws the whole table for a list of divisions; with an empty list only the title row and its
 * divider appear.
 */
@Composable
fun LeagueStandingsTable(teams: List<StandingDivisionModel>) {

    // True only for exactly one division whose showDivision is false; the size check runs first,
    // so first() is never reached on an empty list.
    val singleHiddenDivision = teams.size == 1 && !teams.first().showDivision

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TableHeader()

        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(id = R.color.divider_2)
        )
        // A lone hidden division shows its teams with no banner. In every other case each division
        // with teams gets a banner, even one whose showDivision is false, so two divisions both
        // flagged hidden still both get banners.
        if(singleHiddenDivision) {
            RenderTeamRows(teams.first().teamList)
        } else {
            // Divisions with no teams are skipped, banner included; return@forEach only ends the
            // current pass of the loop, not the composable.
            teams.forEach { model ->
                if(model.teamList.isEmpty()) return@forEach
                DivisionHeader(divisionName = model.divisionName)
                RenderTeamRows(model.teamList)
            }
        }
    }
}

/**
 * Full-width banner on the light background naming one division; its 9 dp vertical padding matches
 * the padding of the row cells.
 */
@Composable
private fun DivisionHeader(divisionName: String) {
    Text(
        text = divisionName,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.light_background)
            )
            .padding(vertical = 9.dp),
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = 15.sp,
            lineHeight = 20.sp,
            fontFamily = sfProTextFontFamily,
            fontWeight = FontWeight(400),
            color = colorResource(id = R.color.green_alt2),

            textAlign = TextAlign.Center,
        )
    )
}

/**
 * Row colors restart with each call, so every division's first team sits on white, however many
 * rows came before it.
 */
@Composable
private fun RenderTeamRows(teams: List<TeamStandingUiModel>) {
    teams.forEachIndexed { index, team ->
        TeamPositionRow(
            model = team,
            backgroundColor = getAlternatingBgColorFor(index)
        )
        // Every row, the last one included, is followed by a 1 dp divider.
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(id = R.color.divider_2)
        )
    }
}

/**
 * Even indices give white and odd ones the light background: indices 0, 1, 2 come out white,
 * light, white. It is composable because colorResource reads resources from the current
 * composition.
 */
@Composable
private fun getAlternatingBgColorFor(index: Int): Color =
    if (index % 2 == 1) {
        colorResource(id = R.color.light_background)
    } else {
        Color.White
    }

/**
 * One team's line: place with an optional movement arrow, name, wins : losses, and win percentage.
 * The background defaults to transparent when no color is passed.
 */
@Composable
private fun TeamPositionRow(model: TeamStandingUiModel, backgroundColor: Color = Color.Transparent) {
    // IntrinsicSize.Min sets the row height to its tallest cell's minimum intrinsic height, which
    // lets the fillMaxHeight divider span exactly the top to the bottom of this row.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .background(color = backgroundColor)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 0.152, 0.528, 0.09, 0.01, 0.09 and 0.16 sum to 1.03, and the row shares the
        // width left after the 1 dp divider in proportion to them: on a 361 dp row the place cell
        // gets 360 × 0.152 / 1.03 ≈ 53.1 dp.
        Box(
            modifier = Modifier
                .padding(vertical = 9.dp)
                .weight(0.152f),
            contentAlignment = Alignment.TopStart,
        ) {
            // The number is centered in the left 84.2% of the cell; the arrow box below spans the
            // same width and is drawn over it in this Box, with its icon at that span's right end.
            Text(
                text = model.place.toString(),
                modifier = Modifier
                    .fillMaxWidth(0.842f),
                style = TextStyle.Default.copy(
                    fontSize = 16.sp,
                    color = colorResource(id = R.color.neutral_900),
                    fontWeight = FontWeight.Bold,
                    fontFamily = sfProTextFontFamily,
                    textAlign = TextAlign.Center
                ),
            )

            // A null positionChange draws no arrow.
            model.positionChange?.let {
                // NONE maps to no drawable, so it draws no arrow either, and its tint and
                // alignment below are never used.
                val positionDrawable = when (it) {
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

                // Fixed tints drawn over the arrow drawables, one per direction.
                val positionTint = when (it) {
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

                // Up arrows sit at the top of the cell and down arrows at the bottom; the padding
                // below moves each one 2 dp in from that edge.
                val positionChangeBoxAlignment = when (it) {
                    PositionChange.UP -> {
                        Alignment.TopStart
                    }
                    PositionChange.DOWN -> {
                        Alignment.BottomStart
                    }
                    PositionChange.NONE -> {
                        Alignment.Center
                    }
                }

                positionDrawable?.let { drawable ->
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .fillMaxWidth(0.842f)
                            .align(positionChangeBoxAlignment)
                            .then(
                                if (model.positionChange == PositionChange.UP) {
                                    // Only UP reaches this branch; DOWN takes the bottom padding.
                                    Modifier.padding(top = 2.dp)
                                } else {
                                    Modifier.padding(bottom = 2.dp)
                                }
                            )
                    ) {
                        // contentDescription is null, so accessibility services skip the arrow and
                        // the movement is not announced.
                        Icon(
                            painter = painterResource(
                                id = drawable,
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterEnd),
                            tint = positionTint ?: Color.Unspecified
                        )
                    }
                }
            }
        }

        // fillMaxHeight works here only because the row height is fixed by IntrinsicSize.Min.
        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            thickness = 1.dp,
            color = colorResource(id = R.color.divider_2)
        )
        // The team name takes the largest share and wraps when long; its line count then sets the
        // row height and so the divider's length.
        Text(
            text = model.teamName,
            modifier = Modifier
                .weight(0.528f)
                .padding(horizontal = 8.dp),
            textAlign = TextAlign.Start,
            style = TextStyle.Default.copy(
                fontSize = 16.sp,
                color = colorResource(id = R.color.neutral_900),
                fontFamily = sfProTextFontFamily,
                fontWeight = FontWeight.Normal
            ),
        )

        // wins is shown as its text, so values such as "10½" keep their form; maxLines 1 with
        // Visible overflow keeps it on one line and lets it spill past the narrow cell instead of
        // wrapping.
        Text(
            text = model.wins.toString(),
            modifier = Modifier.weight(0.09f),
            style = TextStyle.Default.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                color = colorResource(id = R.color.neutral_900),
                fontFamily = sfProTextFontFamily,
                textAlign = TextAlign.Center
            ),
            overflow = TextOverflow.Visible,
            maxLines = 1
        )
        // The colon gets 1% weight, a sliver between the wins and losses cells.
        Text(
            text = ":",
            modifier = Modifier.weight(0.01f),
            style = TextStyle.Default.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = sfProTextFontFamily,
                color = colorResource(id = R.color.neutral_900),
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = model.losses.toString(),
            modifier = Modifier.weight(0.09f),
            style = TextStyle.Default.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = sfProTextFontFamily,
                color = colorResource(id = R.color.neutral_900),
                textAlign = TextAlign.Center
            ),
            overflow = TextOverflow.Visible,
            maxLines = 1
        )

        // Right-aligned with 16 dp end padding, which keeps the percentage clear of the row's
        // right edge.
        Text(
            text = model.winsAsPercent.toString(),
            modifier = Modifier
                .weight(0.16f)
                .padding(end = 16.dp),
            style = TextStyle.Default.copy(
                fontSize = 16.sp,
                textAlign = TextAlign.Right,
                color = colorResource(id = R.color.neutral_900),
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily,
            ),
        )
    }
}

/**
 * Title row; each cell repeats the weight and padding of the matching TeamPositionRow cell so that
 * titles sit over their columns.
 */
@Composable
private fun TableHeader() {
    Row(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.light_background)
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = stringResource(id = R.string.leagues_place),
            modifier = Modifier
                .weight(0.152f)
                .padding(vertical = 9.dp),
            textAlign = TextAlign.Center,
            style = TextStyle.Default.copy(
                color = colorResource(id = R.color.neutral_900),
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp
            )
        )

        // Same divider as in the team rows, so the place column edge lines up from header to last
        // row.
        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            thickness = 1.dp,
            color = colorResource(id = R.color.divider_2)
        )

        Text(
            text = stringResource(id = R.string.leagues_team_name),
            modifier = Modifier
                .weight(0.528f)
                .padding(horizontal = 8.dp),
            style = TextStyle.Default.copy(
                fontSize = 14.sp,
                color = colorResource(id = R.color.neutral_900),
                fontWeight = FontWeight.Bold,
            )
        )

        Text(
            text = stringResource(id = R.string.leagues_w),
            modifier = Modifier.weight(0.09f),
            textAlign = TextAlign.Center,
            style = TextStyle.Default.copy(
                color = colorResource(id = R.color.neutral_900),
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )

        Text(
            text = ":",
            modifier = Modifier.weight(0.01f),
            textAlign = TextAlign.Center,
            style = TextStyle.Default.copy(
                color = colorResource(id = R.color.neutral_900),
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )


        Text(
            text = stringResource(id = R.string.leagues_loose),
            modifier = Modifier.weight(0.09f),
            textAlign = TextAlign.Center,
            style = TextStyle.Default.copy(
                color = colorResource(id = R.color.neutral_900),
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )


        // The textAlign argument wins over the Center set in the style, so this title is
        // right-aligned like the percentages beneath it.
        Text(
            text = stringResource(id = R.string.percent_won),
            modifier = Modifier
                .weight(0.16f)
                .padding(end = 16.dp),
            textAlign = TextAlign.Right,
            style = TextStyle.Default.copy(
                color = colorResource(id = R.color.neutral_900),
                fontWeight = FontWeight.Bold,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Preview
@Composable
fun LeagueStandingsTablePreview() {
    // One division with a single team that moved up, showing the layout of the table as a whole.
    LeagueStandingsTable(
        listOf(
            StandingDivisionModel(
                "",
                "Sample Division",
                false,
                listOf(
                    TeamStandingUiModel(
                        place = 1,
                        teamName = "Missing Two",
                        wins = "12",
                        losses = "3",
                        winsAsPercent = "34",
                        positionChange = PositionChange.UP
                    )
                )
            )
        )
    )
}

@Preview
@Composable
fun TableHeaderPreview() {
    TableHeader()
}

/**
 * Shows a half-win value in the narrow wins column on the default transparent background.
 */
@Preview
@Composable
fun TeamPositionRowPreview() {
    TeamPositionRow(
        TeamStandingUiModel(
            12,
            "Team A",
            wins = "10½",
            losses = "2",
            winsAsPercent = "20",
            positionChange = PositionChange.UP
        )
    )
}

@Preview
@Composable
fun DivisionHeaderPreview() {
    DivisionHeader("Sample Division")
}
