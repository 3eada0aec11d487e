/*
 * Builds a Compose stats table with a title header and one row per LeagueStatsTableItem, each
 * showing a trend icon, a label, a weekly value and a season value. StatsTable drives the layout:
 * it draws StatsTableHeader, then passes each item and its index to StatsTableRow, and adds
 * dividers after fixed row positions. All text styles derive from BaseStatsTextStyle through
 * statsTextStyle and statsHeaderTextStyle. When isClear is false the weekly cell is obscured,
 * either by blur with a radial fade or, on Android 12 and below, by a blurred image drawn on top.
 * Previews map mock FullGeneralData through mapsStatsToUIModel and render the table on several
 * device specs.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.manager.network.model.FullGeneralData
import com.telvolin.manager.network.model.StatMetric
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.LeagueStatsTableItem
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.Trend
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.mapsStatsToUIModel
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Holds only the colour-free attributes, because the functions below resolve colours with
 * colorResource, which must run inside a composition.
 */
private val BaseStatsTextStyle = TextStyle(
    fontSize = 17.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = sfProTextFontFamily,
    lineHeight = 22.sp
)

/**
 * Used for every row cell, so changing BaseStatsTextStyle changes labels, weekly values and season
 * values together.
 */
@Composable
fun statsTextStyle(): TextStyle =
    BaseStatsTextStyle.copy(
        color = colorResource(android.R.color.black)
    )

/**
 * Built on statsTextStyle so header size, family and line height follow the body style, with a 40%
 * alpha black and SemiBold weight on top.
 */
@Composable
fun statsHeaderTextStyle(): TextStyle =
    statsTextStyle().copy(
        color = colorResource(android.R.color.black).copy(alpha = 0.4f),
        fontWeight = FontWeight.SemiBold
    )

/* -------------------- HEADER -------------------- */

@Composable
fun StatsTableHeader(
    firstHeaderLabel: String,
    secondHeaderLabel: String,
    isHeaderClear: Boolean = true
) {
    // SpaceBetween combined with the weighted spacer keeps the title on the left and both column
    // labels pushed to the right edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "League Stats",
            style = statsHeaderTextStyle()
        )

        // A weight of 1f takes all width left over by the fixed-width children, whatever the title
        // length.
        Spacer(modifier = Modifier.weight(1f))

        // Uses ColoredDecimalText, so a label such as "1.5" shows "1" at 40% alpha and ".5" in
        // full black. It is at least 32dp wide plus 8dp end padding.
        ColoredDecimalText(
            value = firstHeaderLabel,
            color = colorResource(android.R.color.black).copy(alpha = 0.4f),
            decimalColor = colorResource(android.R.color.black),
            modifier = Modifier
                .widthIn(min = 32.dp)
                .padding(end = 8.dp)

        )

        // This 1dp gap matches the 1dp divider in each row, so the second label lines up over the
        // season column.
        Spacer(modifier = Modifier.width(1.dp))

        // The 70dp width matches the season cell in StatsTableRow, so the centred header sits
        // directly above the centred values.
        Text(
            text = secondHeaderLabel,
            modifier = Modifier.width(70.dp),
            textAlign = TextAlign.Center,
            style = statsHeaderTextStyle().copy(fontWeight = FontWeight.Normal)
        )
    }
}

/**
 * Splits value at its first '.', drawing the part before it in color and the rest in decimalColor,
 * on a single line.
 */
@Composable
fun ColoredDecimalText(
    value: String,
    color: Color,
    decimalColor: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    // indexOf returns -1 when there is no dot, and only the first dot counts.
    val dotIndex = value.indexOf('.')

    val annotated = buildAnnotatedString {
        // With no dot, the whole string takes the base color from the style below.
        if (dotIndex == -1) {
            append(value)
        } else {
            // For "185.25" this appends "185" here, and substring(dotIndex) below yields ".25".
            // The dot therefore takes decimalColor as well.
            append(value.substring(0, dotIndex))

            withStyle(
                SpanStyle(color = decimalColor)
            ) {
                append(value.substring(dotIndex))
            }
        }
    }

    // The style's color applies to the whole text, and the SpanStyle overrides it only for the
    // decimal part. maxLines = 1 keeps a long value from wrapping inside a narrow width.
    Text(
        text = annotated,
        modifier = modifier,
        textAlign = textAlign,
        maxLines = 1,
        style = statsHeaderTextStyle()
            .copy(fontWeight = FontWeight.Normal)
            .copy(color = color)
    )
}
/* -------------------- ROW -------------------- */

@Composable
fun StatsTableRow(
    item: LeagueStatsTableItem,
    index: Int,
    isClear: Boolean
) {
    // The same 8dp sets the row's start padding, both spacers, the obscured weekly end padding and
    // the season cell's horizontal padding.
    val horizontalPadding = 8.dp
    // Zebra striping by position: indices 0, 2 and 4 are white, while 1, 3 and 5 get a 3% black
    // tint.
    val backgroundColor =
        if (index % 2 == 0) colorResource(android.R.color.white)
        else colorResource(android.R.color.black).copy(alpha = 0.03f)

    // VERSION_CODES.S is API 31, so this is true on Android 12 and below, and those devices take
    // the image fallback instead of the radial mask.
    val isLegacyAndroid = Build.VERSION.SDK_INT <= Build.VERSION_CODES.S

    // IntrinsicSize.Min makes the row as tall as its tallest cell, so the divider's fillMaxHeight
    // spans exactly one row instead of all available height.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .padding(start = horizontalPadding)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        /* ---------- TREND ICON ---------- */
        when (item.trend) {
            // UP is constrained to 12dp wide, while DOWN keeps the drawable's own size.
            Trend.UP -> Icon(
                painter = painterResource(R.drawable.notch_up_green),
                contentDescription = null,
                modifier = Modifier.width(12.dp),
                tint = colorResource(R.color.league_green)
            )

            Trend.DOWN -> Icon(
                painter = painterResource(R.drawable.notch_down_red),
                contentDescription = null,
                tint = colorResource(R.color.leagues_red_background)
            )

            // NONE draws nothing and reserves no width, so the label begins right after the first
            // spacer.
            Trend.NONE -> Unit
        }

        Spacer(modifier = Modifier.width(horizontalPadding))

        /* ---------- LABEL ---------- */
        Text(
            text = item.label,
            modifier = Modifier.weight(1f),
            style = statsTextStyle()
        )

        /* ---------- WEEKLY + BLUR ---------- */
        Box(
            modifier = Modifier
                .width(50.dp)
                .graphicsLayer {
                    // Offscreen compositing draws the box into its own layer. This lets the DstIn
                    // blend below cut only this cell's pixels, not the striped row background
                    // underneath.
                    compositingStrategy = CompositingStrategy.Offscreen
                }
                .blur(if (isClear) 0.dp else 12.dp)
                .drawWithContent {
                    // The content is drawn first because DstIn keeps existing pixels only where
                    // the gradient is opaque.
                    drawContent()

                    // Radial mask ONLY if NOT legacy Android
                    if (!isClear && !isLegacyAndroid) {
                        // The mask is opaque at the centre and fades to transparent at 0.9 times
                        // the smaller side, so the blurred value fades toward the cell edges. For
                        // a 50dp by 30dp cell the radius is 27dp.
                        drawRect(
                            brush = Brush.radialGradient(
                                colors = listOf(
                                    Color.Black,
                                    Color.Transparent
                                ),
                                center = center,
                                radius = size.minDimension * 0.9f
                            ),
                            blendMode = BlendMode.DstIn
                        )
                    }
                }.padding(vertical = if (isClear) 0.dp else 2.dp),
            contentAlignment = Alignment.CenterEnd
        ) {

            // TextOverflow.Clip with maxLines = 1 keeps an over-long weekly value cut off inside
            // the 50dp cell instead of wrapping.
            Text(
                text = item.weekly,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = if (isClear) 0.dp else horizontalPadding),
                textAlign = TextAlign.Right,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = statsTextStyle()
            )

            // ✅ IMAGE FALLBACK (Android 12 and below)
            if (!isClear && isLegacyAndroid) {
                // matchParentSize sizes the image to the box as measured by the text, without
                // affecting that size. Because it comes after the Text, it is drawn over it.
                Image(
                    painter = painterResource(R.drawable.blurred),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )
            }
        }

        // The divider box that follows has no height of its own; fillMaxHeight relies on the row's
        // IntrinsicSize.Min.
        Spacer(modifier = Modifier.width(horizontalPadding))

        /* ---------- DIVIDER ---------- */
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .background(colorResource(R.color.light_background))
        )

        /* ---------- SEASON ---------- */
        Text(
            text = item.season,
            modifier = Modifier
                .width(70.dp)
                .padding(
                    horizontal = horizontalPadding,
                    vertical = 4.dp
                ),
            textAlign = TextAlign.Center,
            style = statsTextStyle()
        )
    }
}
/* -------------------- TABLE -------------------- */

@Composable
fun StatsTable(
    firstHeaderLabel: String,
    secondHeaderLabel: String,
    items: List<LeagueStatsTableItem>,
    isClear: Boolean,
    isHeaderClear: Boolean = true
) {
    // Here the 8dp is applied as top padding above the header.
    val horizontalPadding = 8.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = horizontalPadding)
    ) {
        // Arguments are positional, in the order firstHeaderLabel, secondHeaderLabel,
        // isHeaderClear.
        StatsTableHeader(firstHeaderLabel,secondHeaderLabel,isHeaderClear)

        Spacer(modifier = Modifier.height(4.dp))

        // clip comes before background so the white fill, and the striped rows inside it, take the
        // 8dp rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(android.R.color.white))
        ) {
            // The index drives both the row striping and the divider positions.
            items.forEachIndexed { index, item ->
                StatsTableRow(item, index,isClear)

                // Dividers follow the 1st, 6th and 12th rows. With the 14 mock items this gives
                // groups of 1, 5, 6 and 2, and with fewer items the later dividers simply never
                // appear.
                if (index == 0 || index == 5 || index == 11) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = colorResource(R.color.light_background)
                    )
                }
            }
        }
    }
}

/* ==================== PREVIEWS ==================== */

private val mockFullGeneralData = FullGeneralData(
    seasonsStats = mapOf(
        StatMetric.SCRATCH_AVERAGE.key to 185.0,
        StatMetric.AVERAGE.key to 185.0,
        StatMetric.FIRST_BALL_AVERAGE.key to 6.5,
        StatMetric.STRIKE_PERCENTAGE.key to 45.0,
        StatMetric.STRIKE_ON_STRIKE_PERCENTAGE.key to 52.0,
        StatMetric.STRIKE_ON_OPEN_PERCENTAGE.key to 38.0,
        StatMetric.NINE_OR_BETTER.key to 72.0,
        StatMetric.SPLITS.key to 12.0,
        StatMetric.CLEAN.key to 28.0,
        StatMetric.MAKEABLE_CONVERSION_PERCENTAGE.key to 62.0,
        StatMetric.SINGLE_PIN_CONVERSION_PERCENTAGE.key to 84.0,
        StatMetric.SPLIT_CONVERSION_PERCENTAGE.key to 18.0,
        StatMetric.TOTAL_SPARE_CONVERSIONS_PERCENTAGE.key to 54.0,
        StatMetric.LAST_FRAME_AVERAGE.key to 19.0
    ),
    weeklyStats = mapOf(
        StatMetric.SCRATCH_AVERAGE.key to 180.0,
        StatMetric.AVERAGE.key to 192.0,
        StatMetric.FIRST_BALL_AVERAGE.key to 6.8,
        StatMetric.STRIKE_PERCENTAGE.key to 48.0,
        StatMetric.STRIKE_ON_STRIKE_PERCENTAGE.key to 55.0,
        StatMetric.STRIKE_ON_OPEN_PERCENTAGE.key to 41.0,
        StatMetric.NINE_OR_BETTER.key to 75.0,
        StatMetric.SPLITS.key to 10.0,
        StatMetric.CLEAN.key to 30.0,
        StatMetric.MAKEABLE_CONVERSION_PERCENTAGE.key to 65.0,
        StatMetric.SINGLE_PIN_CONVERSION_PERCENTAGE.key to 87.0,
        StatMetric.SPLIT_CONVERSION_PERCENTAGE.key to 20.0,
        StatMetric.TOTAL_SPARE_CONVERSIONS_PERCENTAGE.key to 57.0,
        StatMetric.LAST_FRAME_AVERAGE.key to 20.0
    )
)

/**
 * Obscured variant with isClear false and text headers; the vertical scroll lets all rows be
 * reached on short previews.
 */
@Composable
fun StatsTablePreview() {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.light_background))
            .padding(16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart
    ) {
        StatsTable(
            "Last Week",
            "Season",
            mockFullGeneralData.mapsStatsToUIModel(),
            false
        )
    }
}


/**
 * Clear rows with isHeaderClear false and numeric header labels, which exercise ColoredDecimalText
 * without a decimal part.
 */
@Composable
fun StatsTableComparisonPreview() {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.light_background))
            .padding(16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart
    ) {
        StatsTable(
            "1",
            "2",
            mockFullGeneralData.mapsStatsToUIModel(),
            true,
            false
        )
    }
}

/**
 * Device specs are given in pixels, so width in dp is px × 160 / dpi. Here that is 1080 × 160 /
 * 440, about 393dp.
 */
@Preview(
    name = "Small Phone",
    device = "spec:width=1080px,height=2556px,dpi=440"
)
@Composable
fun StatsTableSmallPhonePreview() = StatsTablePreview()

@Preview(
    name = "Pixel",
    device = "spec:width=1440px,height=3120px,dpi=560"
)
@Composable
fun StatsTablePixelPreview() = StatsTablePreview()

@Preview(
    name = "Foldable",
    device = "spec:width=2076px,height=2152px,dpi=373"
)
@Composable
fun StatsTableFoldablePreview() = StatsTablePreview()

@Preview(
    name = "Tablet 7\"",
    device = "spec:width=1080px,height=1920px,dpi=320"
)
@Composable
fun StatsTableTablet7Preview() = StatsTablePreview()

@Preview(
    name = "Tablet 10\"",
    device = "spec:width=2560px,height=1600px,dpi=300"
)
@Composable
fun StatsTableTablet10Preview() = StatsTablePreview()

@Preview(
    name = "Tablet 12\"",
    device = "spec:width=2560px,height=1600px,dpi=300"
)
@Composable
fun StatsTableTablet12Preview() = StatsTablePreview()
