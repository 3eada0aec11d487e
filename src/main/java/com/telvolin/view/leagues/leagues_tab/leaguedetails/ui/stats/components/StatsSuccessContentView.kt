/*
 * Renders the success state of a league's stats screen as one vertically stacked column of
 * sections. Most sections are wrapped in an InfoSection whose title comes from a string resource,
 * whose "see more" action reports a LeagueStatsDetailsType to the caller, and whose body is a row
 * or chart fed from statsUiState.team, player or general. Each section appears only when its data
 * is non-empty or non-null. The stats table is the one block that is always shown. The pro flag
 * travels with the data into the charts and the pin-leave row, which lock part of their content
 * and route taps to onRestrictedFeatureClick.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.manager.network.model.FrameByFrameStatRaw
import com.telvolin.manager.network.model.FullGeneralData
import com.telvolin.manager.network.model.PlayerStat
import com.telvolin.manager.network.model.PlayerStatsGroup
import com.telvolin.manager.network.model.TeamStat
import com.telvolin.manager.network.model.TeamStatsGroup
import com.telvolin.manager.network.model.TopPinLeaveStat
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.LeagueStatsDetailsType
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.mapsStatsToUIModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsGroup
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.StatsUiState
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack.PinRack
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily
import org.joda.time.DateTime

/**
 * Builds the section list in a fixed order: team average, team top series, bowler top score, stats
 * table, pin leaves, frame by frame, game by game, lane by lane. Each InfoSection lambda only
 * forwards its own details type, so adding a section means pairing a new type with a new guard.
 * The trailing 50dp spacer leaves room below the last section.
 */
@Composable
fun SuccessContent(onSeeMore: (LeagueStatsDetailsType) -> Unit, statsUiState: StatsUiState.Success, onRestrictedFeatureClick: () -> Unit) {
    val week = statsUiState.weeksForSelector.first { it.isSelected }
    val weekGeneral: String = week.number.toString()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Team rows receive statsUiState.general along with the team list, and
        // TeamStatsRowViewType selects which team metric the shared row composable displays.
        if (statsUiState.team.average.isNotEmpty()) {
            val title = stringResource(R.string.stats_team_scoring_average)
            InfoSection(
                title,
                onSeeMore = {
                    onSeeMore(LeagueStatsDetailsType.TeamAverage)
                },
                content = {
                TeamStatsRow(statsUiState.team.average, statsUiState.general, TeamStatsRowViewType.AVERAGE)
            })
        }

        if (statsUiState.team.topSeries.isNotEmpty()) {
            val title = stringResource(R.string.stats_team_top_series)
            InfoSection(
                title,
                onSeeMore = {
                   onSeeMore(LeagueStatsDetailsType.TeamTopSeries)
                },
                content = {
                    TeamStatsRow(statsUiState.team.topSeries, statsUiState.general, TeamStatsRowViewType.TOP_SERIES)
                }
            )
        }

        if (statsUiState.player.topScore.isNotEmpty()) {
            val title = stringResource(R.string.stats_bowler_handicap_game)
            InfoSection(
                title,
                onSeeMore = {
                   onSeeMore(LeagueStatsDetailsType.PlayerTopScore)
                },
                content = {
                    StatsBowlerTopScores(statsUiState.player, true)
                }
            )
        }

        statsUiState.general.weeklyStats.takeIf { it.isNotEmpty() }?.forEach { (week, stats) ->
        }

        statsUiState.general.seasonsStats.takeIf { it.isNotEmpty() }?.forEach { (season, stats) ->
        }

        // This table has no emptiness guard, unlike the sections around it. It always renders and
        // takes its rows from mapsStatsToUIModel applied to the general data, with the pro flag
        // passed in for gating.
        StatsTable(
            leftTitle = stringResource(R.string.last_week),
            rightTitle = stringResource(R.string.compare_stats_season),
            data = statsUiState.general.mapsStatsToUIModel(),
            isProUser = statsUiState.isProUser
        )

        if (statsUiState.general.fullTopPinLeaves.isNotEmpty()) {
            val title = stringResource(R.string.top_pin_leaves)
            InfoSection(
                title,
                onSeeMore = {
                    onSeeMore(LeagueStatsDetailsType.TopPinLeave)
                },
                content = {
                    TopPinLeaves(statsUiState, onRestrictedFeatureClick)
                }
            )
        }

        // Frame-by-frame data is nullable rather than a list, so the section is dropped by the
        // null check instead of an isNotEmpty test.
        statsUiState.general.fullFrameByFrame?.let { raw ->
            val title = stringResource(R.string.league_stats_frame_by_frame)
            InfoSection(
                title,
                onSeeMore = {
                    onSeeMore(LeagueStatsDetailsType.FrameByFrame)
                },
                content = {
                    FrameByFrame(raw, statsUiState.isProUser, onRestrictedFeatureClick)
                }
            )
        }

        if (statsUiState.general.fullGameByGame.isNotEmpty()) {
            val title = stringResource(R.string.league_stats_game_by_game)
            InfoSection(
                title,
                onSeeMore = {
                    onSeeMore(LeagueStatsDetailsType.GameByGame)
                },
                content = {
                    GameByGame(statsUiState, statsUiState.isProUser, onRestrictedFeatureClick)
                }
            )
        }

        if (statsUiState.general.laneByLane.isNotEmpty()) {
            val title = stringResource(R.string.league_stats_lane_by_lane)
            InfoSection(
                title,
                onSeeMore = {
                    onSeeMore(LeagueStatsDetailsType.LaneByLane)
                },
                content = {
                    LaneByLane(statsUiState, onRestrictedFeatureClick)
                }
            )
        }

        Spacer(Modifier.height(50.dp))
    }
}

/**
 * The three chart wrappers (lane, game and frame) use the same card styling. The box fills the
 * width and takes its height from aspectRatio 1.45, so a 290dp-wide card is 200dp tall. The extra
 * 18dp top padding gives the chart room above its plot.
 */
@Composable
private fun LaneByLane(statsUiState: StatsUiState.Success, onRestrictedFeatureClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.45f)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(android.R.color.white))
            .padding(start = 8.dp, end = 8.dp, top = 18.dp, bottom = 8.dp)
    ) {
        // Lane data is converted with laneByLaneToUIModel at every recomposition. Restricted taps
        // inside the chart bubble up through onRestrictedFeatureClick.
        StatsLaneByLaneChart(
            data = statsUiState.general.laneByLaneToUIModel(),
            isProUser = statsUiState.isProUser,
            onRestrictedFeatureClick = onRestrictedFeatureClick,
        )
    }
}

@Composable
private fun GameByGame(statsUiState: StatsUiState.Success, isProUser: Boolean, onRestrictedFeatureClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.45f)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(android.R.color.white))
            .padding(start = 8.dp, end = 8.dp, top = 18.dp, bottom = 8.dp)
    ) {
        // Game-by-game points are derived from the general data here, and the chart itself decides
        // what to lock from isProUser.
        StatsGameByGameChart(data = statsUiState.general.toGameByGameChartPoints(), isProUser = isProUser, onRestrictedFeatureClick = onRestrictedFeatureClick)
    }
}

@Composable
private fun FrameByFrame(raw: FrameByFrameStatRaw, isProUser: Boolean, onRestrictedFeatureClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.45f)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(android.R.color.white))
            .padding(start = 8.dp, end = 8.dp, top = 18.dp, bottom = 8.dp)
    ) {
        // The frame-by-frame model is built with the league green color and a null series, then
        // handed to the chart together with the pro gating.
        StatsFrameByFrameChart(raw.toUIModel(color = colorResource(R.color.league_green), series = null), isProUser = isProUser, onRestrictedFeatureClick = onRestrictedFeatureClick)
    }
}

/**
 * Shows the top pin leaves in a single row that has at least four equal slots. The first two
 * leaves (index 0 and 1) are always visible. For non-pro users every later leave is hidden, and an
 * "upgrade to unlock" label covers the right half of the card.
 */
@Composable
private fun TopPinLeaves(statsUiState: StatsUiState.Success, onRestrictedFeatureClick: () -> Unit) {
    val topPinLeaves = statsUiState.general.fullTopPinLeaves
    // Pads the row up to four weight-1 slots, so each leave stays a quarter of the width. With two
    // leaves, spacers = 2. With five leaves, 4 - 5 = -1 is clamped to 0, and all five slots share
    // the row equally.
    val spacers = (4 - topPinLeaves.size).coerceAtLeast(0)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(android.R.color.white))
            .padding(vertical = 4.dp, horizontal = 0.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(21.dp),
            verticalAlignment = Alignment.Top
        ) {
            // On older Android versions locked leaves get a blurred pin image instead of the gradient mask
            val disableBlur = Build.VERSION.SDK_INT <= 31
            topPinLeaves.forEachIndexed { index, leave ->
                val pinRack = PinRack(leave.pins)
                // Produces a list of exactly ten booleans, one per pin index 0 to 9, which is the
                // shape BowlingPinLeaveView expects.
                val pins = (0 until 10).map { pinRack.isPinStanding(it) }

                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // Offscreen compositing is what lets the DstIn mask below cut only this pin's
                    // own layer instead of blending with the white card behind it. The 12dp blur
                    // applies to the same leaves that the mask treats as locked.
                    BowlingPinLeaveView(
                        pins = pins,
                        percent = "${leave.rate}%",
                        modifier = Modifier
                            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                            .blur(if (statsUiState.isProUser || index <= 1) 0.dp else 12.dp)
                            .drawWithContent {
                                // The content has to be drawn before the rect. DstIn keeps the
                                // already-drawn pixels, scaled by the gradient's alpha, so the
                                // locked pin fades from its center outward.
                                drawContent()
                                // Unlocked leaves skip the mask and show sharp.
                                if (statsUiState.isProUser || index <= 1) return@drawWithContent
                                // When blur is disabled the mask is also skipped, and the
                                // pin_blurred image further down takes over.
                                if (disableBlur) return@drawWithContent
                                // The gradient runs from opaque at the center to transparent at
                                // 0.9 of the shorter side. For a 100 by 80 cell that is a radius
                                // of 72, so the corners of the cell vanish.
                                drawRect(
                                    brush = Brush.radialGradient(
                                        colors = listOf(Color.Black, Color.Transparent),
                                        center = center,
                                        radius = size.minDimension * 0.9f
                                    ),
                                    blendMode = BlendMode.DstIn
                                )
                            }
                    )

                    // This condition is the complement of the two early returns above: non-pro,
                    // past the second leave, and an older SDK. Because of that, each locked leave
                    // gets either the mask or this image, never both.
                    if (!statsUiState.isProUser && index > 1 && disableBlur) {
                        // The image is scaled by 1.4 inside the graphics layer, so it overflows
                        // the slot and hides the pin drawn underneath. Unlike the masked version,
                        // it is itself clickable and opens the restricted-feature flow.
                        Image(
                            painter = painterResource(id = R.drawable.pin_blurred),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable(onClick = onRestrictedFeatureClick)
                                .matchParentSize()
                                .graphicsLayer { scaleX = 1.4f; scaleY = 1.4f },
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }

            repeat(spacers) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        // The label box is aligned to CenterEnd of the outer Box, so it overlays the right half of
        // the row. In a four-slot row that is where the locked third and fourth leaves sit. The
        // whole half-width box is the tap target.
        if (!statsUiState.isProUser) {
            Box(
                modifier = Modifier
                    .clickable(onClick = onRestrictedFeatureClick)
                    .fillMaxWidth(0.5f)
                    .align(Alignment.CenterEnd)
                    .padding(horizontal = 31.37f.dp)
            ) {
                Text(
                    text = stringResource(R.string.upgrade_to_unlock),
                    style = TextStyle(
                        fontSize = 17.sp,
                        lineHeight = 22.sp,
                        fontFamily = sfProTextFontFamily,
                        fontWeight = FontWeight(700),
                        color = colorResource(R.color.green_alt3),
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * The preview renders four identical leaves for a non-pro user. It shows the first two clear and
 * the last two locked, with the upgrade label on top.
 */
@Preview()
@Composable
fun TopPinLeavesPreview() {
    TopPinLeaves(
        statsUiState = StatsUiState.Success(
            scope = StatsScope.SEASON,
            group = StatsGroup.ALL,
            weeksForSelector = listOf(Week("1", 1, DateTime(), true, true), Week("2", 2, DateTime(), false)),
            isProUser = false,
            general = FullGeneralData(
                mapOf("average" to 185.0),
                mapOf("average" to 178.0),
                emptyList(),
                emptyList(),
                null,
                List(4) { TopPinLeaveStat(15, 25.0, 0, 0, 0, 0.0) }
            ),
            team = TeamStatsGroup(
                listOf(TeamStat(1, "Team A", 190.0)),
                listOf(TeamStat(1, "Team A", null, null, 900)),
                listOf(TeamStat(1, "Team A", null, 2500))
            ),
            player = PlayerStatsGroup(
                listOf(PlayerStat(1, "John Doe", "Team A", 180.0)),
                listOf(PlayerStat(1, "John Doe", "Team A", null, null, 245)),
                listOf(PlayerStat(1, "John Doe", "Team A", null, 650))
            )
        ),
        onRestrictedFeatureClick = {}
    )
}
