/*
 * Renders the stats comparison screen: a header with two numbered, tappable sides, and below it a
 * body for the current comparison state. SuccessComparisonContent reads the selections from the
 * state, builds the header with StatsCompareView, and then shows a loading animation, an error or
 * info message, or a stats table. StatsCompareView lays out two StatsCompareItemView slots around
 * a middle caption. Each slot stacks a StatsCircleNumberOverlay ring above a label button. Taps
 * are not handled here; they go back to the caller as CompareSelection.LEFT or RIGHT, and retries
 * go out through onRetryStatsComparison.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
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
import com.telvolin.manager.network.model.mapToUIModel
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.StatsTable
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views.CompareSelection
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views.InfoMessageBox
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views.resolveLabel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.StatsComparisonUIState
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

@Composable
fun SuccessComparisonContent(
    state: StatsComparisonUIState,
    onRetryStatsComparison: () -> Unit,
    onOpenComparison: (CompareSelection) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 16.dp,
            )
    ) {
        // As an expression this when must be exhaustive, so its single branch covers every state
        // it is given; it yields the state typed as StatsComparisonStateBase so compareSelection
        // can be read below.
        val base = when (state) {
            is StatsComparisonUIState.StatsComparisonStateBase -> state
        }
        // If compareSelection is null, the safe calls give null for both sides, and resolveLabel
        // receives null along with that side's fallback argument.
        val leftSelection = base.compareSelection?.leftSelection
        val rightSelection = base.compareSelection?.rightSelection
        // The two sides pass different second arguments: the left passes "The Field" and the right
        // passes an empty string.
        val leftLabel = resolveLabel(leftSelection, "The Field")
        val rightLabel = resolveLabel(rightSelection, "")
        // Parameter names do not follow position here: onCurrentClick is the left slot and reports
        // LEFT, and onPreviousClick is the right slot and reports RIGHT.
        StatsCompareView(
            firstItemLabel = leftLabel,
            onCurrentClick = { onOpenComparison(CompareSelection.LEFT) },
            secondItemLabel = rightLabel,
            onPreviousClick = { onOpenComparison(CompareSelection.RIGHT) })
        // The header above is drawn for every state; only the body below it changes with the
        // concrete state type.
        when (base) {
            is StatsComparisonUIState.Loading -> {
                // The animation fills 55% of the height available to it, so the area under the
                // header keeps space while data loads.
                LoadingAnimation(
                    modifier = Modifier.fillMaxHeight(0.55f),
                )
            }

            is StatsComparisonUIState.Error -> {
                // The error is compared as an exact string. Only "compare.item.required" gives an
                // info box with no retry. Any other value shows the generic network message with a
                // retry button, and the raw error text is never displayed.
                when (base.error) {
                    "compare.item.required" -> {
                        InfoMessageBox(
                            message = stringResource(R.string.compare_item_required),
                        )
                    }

                    else -> {
                        val errorMessage =
                            stringResource(R.string.error_handling_try_again_later_network_error)
                        ErrorMessageWithRetry(
                            onRetry = { onRetryStatsComparison() },
                            errorMessage = errorMessage,
                        )
                    }
                }
            }

            is StatsComparisonUIState.Success -> {
                // The "1" and "2" labels match the numbers in the header rings, green for the left
                // side and yellow for the right, which ties table columns to sides. The chart data
                // is converted with mapToUIModel on every recomposition.
                StatsTable(
                    lhsLabel = "1",
                    rhsLabel = "2",
                    detailedPRStat = base.chartData.mapToUIModel(),
                    hideLegend = true,
                    showChartTitle = true
                )
            }
        }
    }
}


/**
 * The row weights are 1.5 : 1 : 1.5. Each side therefore gets 1.5/4 = 37.5% of the width and the
 * middle caption gets 25%, whatever the label lengths are.
 */
@Composable
fun StatsCompareView(
    firstItemLabel: String,
    onCurrentClick: () -> Unit,
    secondItemLabel: String,
    onPreviousClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // The side boxes get 16dp of top padding and the middle column gets none, so the caption
        // starts above the rings.
        Box(
            modifier = Modifier
                .weight(1.5f)
                .padding(top = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            StatsCompareItemView(
                color = colorResource(R.color.league_green),
                number = "1",
                label = firstItemLabel,
                modifier = Modifier.fillMaxWidth(),
                onClick = onCurrentClick
            )
        }
        // This column stacks two grey captions at 40% black. The second one is moved down by an
        // extra 11.5dp top padding.
        Column(
            modifier = Modifier.weight(1f).wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Text 1
            Text(
                text = stringResource(R.string.compare),
                color = colorResource(id = android.R.color.black).copy(alpha = 0.4f),
                style = TextStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = sfProTextFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            )

            // Text 2, pushed down
            Text(
                text = stringResource(R.string.leagues_against_abbr),
                modifier = Modifier.padding(top = 11.5.dp), // This pushes it down a bit
                color = colorResource(id = android.R.color.black).copy(alpha = 0.4f),
                style = TextStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = sfProTextFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            )
        }
        // This mirrors the left box but uses the yellow colour, the number "2" and
        // onPreviousClick.
        Box(
            modifier = Modifier
                .weight(1.5f)
                .padding(top = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            StatsCompareItemView(
                color = colorResource(R.color.color_yellow_dark_avatar),
                number = "2",
                label = secondItemLabel,
                modifier = Modifier.fillMaxWidth(),
                onClick = onPreviousClick
            )
        }
    }
}

/**
 * A 24dp ring with a 3dp border in the given colour, with the number centred on it in the same
 * colour at 16sp bold.
 */
@Composable
fun StatsCircleNumberOverlay(
    number: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    // Box draws its children in order, so the Text, declared second, is painted over the ring
    // rather than under it.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
    ) {
        // 1) Transparent circle with border
        Box(
            modifier = Modifier
                .size(24.dp)
                .border(3.dp, color, CircleShape)
                .background(Color.Transparent, CircleShape)
        )
        // 2) Number perfectly centered
        Text(
            text = number,
            maxLines = 1,
            style = TextStyle(
                color = color,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily
            )
        )

    }
}

/**
 * A column with the numbered ring on top and a TextButton below it. The button holds the label and
 * a chevron. The label uses weight(1f, fill = false): a short label keeps its natural width, and a
 * long one shrinks and ends in an ellipsis on one line, so the chevron stays visible. The
 * chevron's paddings sit inside its fixed 24dp size. That leaves 24 − 4 − 5 − 5 = 10dp of width
 * and 24 − 5 − 5 = 14dp of height for the drawing, before the 90° rotation.
 */
@Composable
fun StatsCompareItemView(
    color: Color,
    number: String,
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Use a Column for vertical alignment, and center the Row inside
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // 1) The “number + circle” overlay at the top
        StatsCircleNumberOverlay(
            number = number,
            color = color
        )

        // 2) The button with label + arrow
        TextButton(
            onClick = onClick,
            content = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Label
                    Text(
                        text = label,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.weight(1f, fill = false),
                        style = TextStyle(
                            color = colorResource(id = android.R.color.black),
                            fontSize = 17.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = sfProTextFontFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp
                        )
                    )
                    // Chevron icon
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_fwd),
                        contentDescription = "chevron",
                        colorFilter = ColorFilter.tint(Color.Black),
                        modifier = Modifier
                            .size(24.dp)
                            .padding(start = 4.dp)
                            .padding(5.dp)
                            .rotate(90f)
                            .wrapContentWidth()
                    )
                }
            }
        )
    }
}

/**
 * Shows one item with the default Modifier, so it takes its content width instead of filling a
 * slot.
 */
@Composable
@Preview
fun StatsCompareItemViewPreview() {
    StatsCompareItemView(
        color = colorResource(R.color.league_green),
        number = "1",
        label = "Jhon Donald",
        onClick = {}
    )
}

/**
 * The long unbroken first label tests the ellipsis inside the 37.5% side slot, and the short
 * second label shows the untruncated case.
 */
@Composable
@Preview
fun StatsCompareViewPreview() {
    StatsCompareView(
        firstItemLabel = "Antonniodffghjfgdfdfadfafdsgfg",
        onCurrentClick = {},
        secondItemLabel = "Doe",
        onPreviousClick = {}
    )
}
