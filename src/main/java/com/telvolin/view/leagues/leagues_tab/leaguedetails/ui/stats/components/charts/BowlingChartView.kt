/*
 * Renders a bowling score chart in Compose: a main list of points, optional extra series, a grid
 * with y-axis labels and optional x-axis labels, tap selection and a locked mode. BowlingChart
 * measures the axis padding from the available size and hands it to ChartCanvas. ChartCanvas
 * builds a ChartTransformer from the canvas size, that padding and a viewport derived from the
 * points and value range. The grid canvas, the data canvas and the tap handler all map values to
 * pixels through that transformer. When locked, the data is blurred (or covered by a drawn frosted
 * layer on older Android) and LockedInformation sits on top and forwards clicks; an empty point
 * list shows EmptyChartState instead.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.InsertChart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.leagueChartAxisStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.leagueChartBubbleStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.leagueChartGridStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.leagueChartLaneXAxisStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.leagueDotStyle
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.leagueLineStyle
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

@Composable
fun BowlingChart(
    points: List<ChartPoint>,
    series: List<ChartSeries>? = emptyList(),
    showCurvedLine: Boolean,
    showAxes: Boolean,
    showBubble: Boolean = false,

    dotStyle: DotStyle,
    lineStyle: LineStyle? = null,
    xAxisStyle: AxisStyle,
    yAxisStyle: AxisStyle,
    gridStyle: GridStyle,
    bubbleStyle: BubbleStyle,
    side: YAxisSide? = YAxisSide.Right,
    showXAxisLabels: Boolean = false,

    minValue: Float,
    maxValue: Float,
    step: Float,
    modifier: Modifier = Modifier,
    isUnlocked: Boolean = true,
    lockedTitle: String,
    lockedDescription: String,
    onRestrictedFeatureClick: () -> Unit

) {
    // An empty main list skips all measuring and drawing, even if series has data; the caller's
    // modifier is passed on so the placeholder takes the chart's place and size.
    if (points.isEmpty()) {
        EmptyChartState(modifier)
        return
    }

    BoxWithConstraints(modifier = modifier)
    {
        val density = LocalDensity.current
        // Constraints are in pixels; together with the height they are remember keys, so a new
        // layout size forces the axis space to be measured again.
        val widthPx = constraints.maxWidth
        val heightPx = constraints.maxHeight

        // Padding is remeasured only when the points, the y-axis style, the value range, the axis
        // side, the label flag or the available size change.
        val space = remember(points, yAxisStyle, minValue, maxValue, side, showXAxisLabels, widthPx, heightPx)
        {

            // The space left around the plot depends on the y-axis label text for the min to max
            // range, the axis side and whether x labels are shown, so it must be measured before
            // the transformer can place anything.
            var padding = measureAxisSpace(
                density,
                points,
                yAxisStyle,
                minValue = minValue,
                maxValue = maxValue,
                side = side,
                showLabel = showXAxisLabels
            )

            // The extra right padding step runs only when the axis is on the right; a left or null
            // side keeps the measured padding unchanged.
            if(side == YAxisSide.Right)
                padding = addRightPadding(space = padding, right = 0.dp, density = density)

            padding

        }

        ChartCanvas(
            points = points,
            series = series,
            showCurvedLine = showCurvedLine,
            showAxes = showAxes,
            showBubble = showBubble,
            dotStyle = dotStyle,
            lineStyle = lineStyle,
            xAxisStyle = xAxisStyle,
            yAxisStyle = yAxisStyle,
            gridStyle = gridStyle,
            bubbleStyle = bubbleStyle,
            rect = space.toPaddingRect(),
            side = side,
            showXAxisLabels = showXAxisLabels,
            minValue = minValue,
            maxValue = maxValue,
            step = step,
            isUnlocked = isUnlocked,
            lockedTitle = lockedTitle,
            lockedDescription = lockedDescription,
            onRestrictedFeatureClick = onRestrictedFeatureClick
        )
    }
}

@Composable
private fun ChartCanvas(
    points: List<ChartPoint>,
    series: List<ChartSeries>?,
    showCurvedLine: Boolean,
    showAxes: Boolean,
    showBubble: Boolean,

    dotStyle: DotStyle,
    lineStyle: LineStyle?,
    xAxisStyle: AxisStyle,
    yAxisStyle: AxisStyle,
    gridStyle: GridStyle,
    bubbleStyle: BubbleStyle,
    rect: Rect,
    side: YAxisSide?,
    showXAxisLabels: Boolean,
    minValue: Float,
    maxValue: Float,
    step: Float,
    isUnlocked: Boolean = true,
    lockedTitle: String,
    lockedDescription: String,
    onRestrictedFeatureClick: () -> Unit

){
    // Starts at Size.Zero and is filled in by onSizeChanged after the first layout, so the first
    // composition works with a zero-sized canvas.
    val canvasSize = remember { mutableStateOf(Size.Zero) }

    // Keyed on the points and value range, so new data or a new range rebuilds the viewport; other
    // recompositions keep the same one.
    val viewportTransform = remember(points, minValue, maxValue) {

        mutableStateOf(Viewport.fromPoints(points, minValue, maxValue))

    }

    // Holds at most one point, because the tap handler wraps a single nullable result with
    // listOfNotNull; an empty list means nothing is selected.
    val tappedPoint = remember { mutableStateOf<List<ChartPoint>>(emptyList()) }

    Box(modifier = Modifier.fillMaxSize())  {

        // Built in composition, so reading canvasSize here makes the whole Box recompose once
        // onSizeChanged reports the real size.
        val transformer = ChartTransformer(
            size = canvasSize.value,
            padding = rect,
            viewport = viewportTransform.value
        )
        // pointerInput below is keyed only on points, so its tap lambda outlives recompositions;
        // reading this holder gives the tap handler the latest transformer instead of the one from
        // the first composition, when the size was still zero.
        val currentTransformer = rememberUpdatedState(transformer)

        Canvas(modifier = Modifier.fillMaxSize().onSizeChanged {
            canvasSize.value = Size(it.width.toFloat(), it.height.toFloat())
        })
        {
            // Built at draw time so the grid follows the latest size and viewport
            val gridTransformer = ChartTransformer(
                size = canvasSize.value,
                padding = rect,
                viewport = viewportTransform.value
            )

            // The grid is drawn first and on its own canvas behind the data, so the blur applied
            // to the data canvas when locked leaves the grid and axis labels sharp.
            drawGridLines(transformer = gridTransformer, style = gridStyle, minValue = minValue, maxValue = maxValue, step = step)

            drawYAxisLabels(gridTransformer, yAxisStyle, minValue, maxValue, step = step, side = side)
            drawXAxisLabels(points, gridTransformer, xAxisStyle, showLabel = showXAxisLabels)
        }


        // Computed from the composition-time transformer; on the first pass the size is zero, and
        // the bounds are corrected when the size change triggers recomposition.
        val contentBounds = transformer.contentBounds()

        val dotRadiusPx = with(LocalDensity.current) { dotStyle.radius.toPx() }

        // The data canvas is placed at the content bounds but starts one dot radius higher and is
        // one radius taller. Example: bounds top 40 px, radius 6 px gives a canvas starting at y =
        // 34 and 6 px taller than the bounds, leaving room above the top value line. The offset
        // truncates to whole pixels with toInt.
        Canvas(modifier = Modifier
            .offset { IntOffset(contentBounds.left.toInt(), contentBounds.top.toInt() - dotRadiusPx.toInt()) }
            .size(
                width = with(LocalDensity.current) { (contentBounds.right - contentBounds.left).toDp() },
                height = with(LocalDensity.current) { ((contentBounds.bottom - contentBounds.top) + dotRadiusPx).toDp() }
            )
            .graphicsLayer { clip = false }
            .blur(if (isUnlocked) 0.dp else 12.dp)
            .pointerInput(points) {
                // Tap coordinates are local to this data canvas; each tap replaces the selection,
                // and a tap too far from every point clears it.
                detectTapGestures(onTap = { tap ->
                    tappedPoint.value = listOfNotNull(findNearestPoint(tap, currentTransformer.value, points))
                })
            }
        )
        {
            // Read once per draw to pick how the locked state is shown below.
            val sdkInt = android.os.Build.VERSION.SDK_INT

            if (showCurvedLine && lineStyle != null) {
                // A progress of 1f draws the line in full, with no animation.
                drawCurvedLine(points, transformer, lineStyle, 1f, minValue, maxValue,contentBounds,dotRadiusPx)
            }

            // Dots come after the main line so they are painted over it.
            drawDots(points, transformer, dotStyle, 1f, contentBounds,dotRadiusPx)

            // Extra series are drawn after the main data, so where they overlap they appear on
            // top; a null series list draws nothing extra.
            series.orEmpty().forEach { s ->

                if (s.showLine && s.lineStyle != null) {

                    drawCurvedLine(
                        points = s.points,
                        transformer = transformer,
                        style = s.lineStyle,
                        animationProgress = 1f,
                        contentBounds = contentBounds,
                        radiusPx = dotRadiusPx,
                        minValue = minValue,
                        maxValue = maxValue,
                    )
                }

                if (s.showDots) {

                    // Each series uses its own dot style but the main dot style's radius in
                    // pixels, so placement and the top margin match the main dots.
                    drawDots(
                        points = s.points,
                        transformer = transformer,
                        style = s.dotStyle,
                        mainLinePusle = 1f,
                        contentBounds = contentBounds,
                        radiusPx = dotRadiusPx,
                    )
                }
            }

            // Modifier.blur has no visible effect below Android 12 (S), so on those versions a
            // frosted layer of the same size as this canvas is painted over the data instead.
            if (!isUnlocked) {
                if (sdkInt < android.os.Build.VERSION_CODES.S) {
                    val blockW = (contentBounds.right - contentBounds.left).toInt()
                    val blockH = ((contentBounds.bottom - contentBounds.top)+dotRadiusPx).toInt()
                   drawCustomObfuscation(blockW, blockH)
                }
            }

            // Taps are still recorded while locked, but the guide line and bubble are drawn only
            // when unlocked.
            if (isUnlocked) {
                val selected = tappedPoint.value
                if (selected.isNotEmpty()) {

                    // With one selected point this is simply that point; maxByOrNull keeps the
                    // guide at the highest value if the list ever holds more.
                    selected.maxByOrNull { it.y }?.let {
                        drawGuideLine(

                            point = it,
                            transformer = transformer,
                            dotStyle = dotStyle
                        )
                    }

                    drawBubble(selected, transformer, bubbleStyle)
                }
            }
        }

        // Composed after both canvases, so it is drawn above them and its clickable column
        // receives taps before the data canvas does.
        if(!isUnlocked)
            LockedInformation(contentBounds, dotRadiusPx, lockedTitle, lockedDescription, onRestrictedFeatureClick)
    }
}

@Composable
private fun LockedInformation(
    contentBounds: Rect,
    dotRadiusPx: Float,
    lockedTitle: String,
    lockedDescription: String,
    onRestrictedFeatureClick: () -> Unit
) {
    // Uses the same offset and size as the data canvas, so the panel covers exactly the blurred
    // area including the extra dot-radius strip at the top.
    Row(
        modifier = Modifier
            .offset { IntOffset(contentBounds.left.toInt(), contentBounds.top.toInt() - dotRadiusPx.toInt()) }
            .size (
            width = with(LocalDensity.current) { (contentBounds.right - contentBounds.left).toDp() },
            height = with(LocalDensity.current) { ((contentBounds.bottom - contentBounds.top) + dotRadiusPx).toDp() }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Row weights 0.3, 2 and 0.6 split the width: the text column gets 2 / 2.9, about 69%,
        // with about 10% on the left and 21% on the right.
        Spacer(modifier = Modifier.weight(0.3f))
        // The whole column height is clickable, not only the text, so any tap in the middle band
        // reaches onRestrictedFeatureClick.
        Column (modifier = Modifier.weight(2f).fillMaxHeight().clickable {
            onRestrictedFeatureClick()
        },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 0.4 and 0.6 spacers share the height left after the two texts and the fixed 10
            // dp gap, putting the text block 40% of the way down that leftover space.
            Spacer(modifier = Modifier.weight(0.4f))
            Text(
                text = lockedTitle,
                style =  TextStyle(

                    color = colorResource(R.color.green_alt3),
                    fontSize = 17.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = sfProTextFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                )
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = lockedDescription,
                style =  TextStyle(

                    color = colorResource(R.color.green_alt3),
                    fontSize = 15.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = sfProTextFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
            )
            Spacer(modifier = Modifier.weight(0.6f))
        }
        Spacer(modifier = Modifier.weight(0.6f))
    }
}

/**
 * Returns the point whose pixel position is closest to the tap by straight-line distance, or null
 * when none is close enough.
 */
private fun findNearestPoint(tap: Offset, transformer: ChartTransformer, points: List<ChartPoint>): ChartPoint? {
    var nearest: ChartPoint? = null
    var minDistance = Float.MAX_VALUE
    // Linear scan over every point; the strict less-than keeps the first of several equally
    // distant points.
    points.forEach { point ->
        val pixel = transformer.toPixel(point)
        val distance = (pixel - tap).getDistance()
        if (distance < minDistance) {
            minDistance = distance
            nearest = point
        }
    }
    // The limit is in pixels: a nearest point 30 px away is returned, one 50 px away gives null.
    // An empty list leaves minDistance at Float.MAX_VALUE and also gives null.
    return if (minDistance < 48f) nearest else null
}

@Composable
fun EmptyChartState(modifier: Modifier = Modifier) {

    // Centres an icon and message in the space the chart would have used, with 24 dp padding on
    // every side.
    Column(modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement =Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            imageVector = Icons.Default.InsertChart,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colorResource(R.color.league_green)
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = "No data available",
            color = colorResource(R.color.league_green),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Paints three full-size rectangles in order, each blended over the previous one: a
 * semi-transparent grey fill, a white vertical gradient that is most opaque in the middle, then a
 * diagonal white-to-transparent sweep from the top-left to the bottom-right corner.
 */
fun DrawScope.drawCustomObfuscation(w: Int, h: Int) {

    // Converted once so all three rectangles and the gradient end points share the same float
    // size.
    val wf = w.toFloat()
    val hf = h.toFloat()

    // 1) Base light grey wash
    drawRect(
        color = Color(0xFFEDEDED).copy(alpha = 0.70f),
        size = Size(wf, hf)
    )

    // 2) Frosted glass layer
    drawRect(
        brush = Brush.verticalGradient(
            colors = listOf(
                Color.White.copy(alpha = 0.62f),
                Color.White.copy(alpha = 0.72f),
                Color.White.copy(alpha = 0.62f)
            ),
            startY = 0f,
            endY = hf
        ),
        size = Size(wf, hf)
    )

    // 3) Diagonal sheen sweep
    drawRect(
        brush = Brush.linearGradient(
            colors = listOf(
                Color.White.copy(alpha = 0.38f),
                Color.Transparent
            ),
            start = Offset(0f, 0f),
            end = Offset(wf, hf)
        ),
        size = Size(wf, hf)
    )

}

@Preview(showBackground = true)
@Composable
fun EmptyChartStatePreview() {

    EmptyChartState()
}

@Preview(showBackground = true)
@Composable
fun BowlingChartPreview() {
    // Index 1 gives a = 1, b = 2 and the label "1-2"; index 21 gives "41-42". The value text is
    // the whole-number y, such as "150" for 150f.
    val points = (1..21).map { index ->
        val a = (index - 1) * 2 + 1
        val b = (index - 1) * 2 + 2
        val y = randomY()
        ChartPoint(index, y, "$a-$b", "Lane $a-$b", y.toInt().toString(),colorResource(R.color.colorRed), colorResource(R.color.colorRed))
    }

    // A second random list for the extra series, so its line differs from the main one.
    val points1 = (1..21).map { index ->
        val a = (index - 1) * 2 + 1
        val b = (index - 1) * 2 + 2
        val y = randomY()
        ChartPoint(index, y, "$a-$b", "Lane $a-$b", y.toInt().toString(),colorResource(R.color.colorRed), colorResource(R.color.colorRed))
    }

    val dotStyle = DotStyle(radius = 3.dp, color =colorResource(R.color.colorRed))
    val lineStyle = LineStyle(color = colorResource(R.color.colorRed), thickness = 2.dp)
    // The series shows only its line; its dot style is set but unused because showDots is false.
    val series = ChartSeries(points = points1, dotStyle = dotStyle, lineStyle = lineStyle, showDots = false, showLine = true)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // isUnlocked is false, so the preview shows the blurred data with the locked title and
        // description on top.
        BowlingChart(
            points = points,
            series = listOf(series),
            showCurvedLine =  true,
            showAxes =  true,
            dotStyle = leagueDotStyle(),
            lineStyle = leagueLineStyle(),
            xAxisStyle = leagueChartLaneXAxisStyle(),
            yAxisStyle = leagueChartAxisStyle(),
            gridStyle = leagueChartGridStyle(),
            bubbleStyle = leagueChartBubbleStyle(),
            showXAxisLabels = true,
            minValue = 50f,
            maxValue = 300f,
            step = 50f,
            modifier = Modifier.fillMaxSize(),
            isUnlocked = false,
            lockedTitle = "How does the average vary for each frame?",
            lockedDescription = "Upgrade to unlock new insights",
            onRestrictedFeatureClick = {}
        )
    }
}

/**
 * Picks one of six fixed values at random on each call, so every preview render shows different
 * data.
 */
private fun randomY(): Float = listOf(50f,100f, 150f,200f, 250f, 300f).random()

@Preview(showBackground = true)
@Composable
fun BowlingEmptyChartPreview() {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // An empty point list takes the EmptyChartState path, so the styles, range and locked
        // texts passed here are never used.
        BowlingChart(
            points = emptyList(),
            showCurvedLine =  true,
            showAxes =  true,
            dotStyle = leagueDotStyle(),
            lineStyle = leagueLineStyle(),
            xAxisStyle = leagueChartAxisStyle(),
            yAxisStyle = leagueChartAxisStyle(),
            gridStyle = leagueChartGridStyle(),
            bubbleStyle = leagueChartBubbleStyle(),
            minValue = 5f,
            maxValue = 30f,
            step = 5f,
            modifier = Modifier.fillMaxSize(),
            isUnlocked = false,
            lockedTitle = "Locked title",
            lockedDescription =  "Locked description",
            onRestrictedFeatureClick = {}
        )
    }
}
