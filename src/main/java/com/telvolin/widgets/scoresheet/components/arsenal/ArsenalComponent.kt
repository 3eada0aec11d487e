/*
 * Builds and draws a horizontal row of ball segments that line up under frame columns.
 * calculateArsenalItems turns a FrameBallIndicatorSet into an ordered list of ball items and blank
 * gaps, with widths derived from frameWidth, lastFrameWidth and totalScoreWidth. Arsenal renders
 * that list in a LazyRow, drawing each ball with ArsenalItem and each gap as a Spacer. The
 * segments align with the columns only if the same widths are used for both.
 */
package com.telvolin.widgets.scoresheet.components.arsenal

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.widgets.scoresheet.models.FrameBallIndicatorSet
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Draws one ball segment at its computed width, with its height taken from the text through
 * IntrinsicSize.Min; the box becomes clickable only when onClick is non-null.
 */
@Composable
private fun ArsenalItem(
  item: ArsenalRowItem.BallItem,
  onClick: (() -> Unit)? = null,
  modifier: Modifier = Modifier,
) {
  val backgroundColor = if (item.isSelected) Color(0xFF397D5A) else Color.Transparent
  val borderColor = Color(0x33FFFFFF)
  val borderWidth = 1.5.dp

  val clickableModifier =
    if (onClick != null) {
      Modifier.clickable { onClick() }
    } else {
      Modifier
    }

  Box(
    modifier = modifier.width(item.width).height(IntrinsicSize.Min).then(clickableModifier),
    contentAlignment = Alignment.CenterStart,
  ) {
    // The 1dp inset on the top and sides keeps the 1.5dp stroke, which straddles the path, inside
    // the box; the bottom is not inset because the outline has no bottom edge.
    Canvas(
      modifier = Modifier.matchParentSize().padding(start = 1.dp, top = 1.dp, end = 1.dp),
    ) {
      // Outline with rounded top corners and an open bottom edge
      val corner = 5.dp.toPx()
      val path = Path().apply {
        moveTo(0f, size.height)
        lineTo(0f, corner)
        // Each quadratic curve uses the box corner as its control point, which rounds the corner
        // over 5dp.
        quadraticBezierTo(0f, 0f, corner, 0f)
        lineTo(size.width - corner, 0f)
        quadraticBezierTo(size.width, 0f, size.width, corner)
        lineTo(size.width, size.height)
      }
      // Selected segments are filled first, so the border is stroked on top of the fill.
      if (item.isSelected) {
        drawPath(path, color = backgroundColor, style = Fill)
      }
      drawPath(path, color = borderColor, style = Stroke(width = borderWidth.toPx()))
    }

    Text(
      text = item.ball.name,
      modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp).align(Alignment.CenterStart),
      color = Color.White,
      fontSize = 13.sp,
      fontWeight = FontWeight.SemiBold,
      fontFamily = sfProTextFontFamily,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}

internal fun calculateArsenalItems(
  indicatorSet: FrameBallIndicatorSet,
  frameWidth: Dp,
  lastFrameWidth: Dp,
  totalScoreWidth: Dp,
): List<ArsenalRowItem> {
  if (indicatorSet.isEmpty) return emptyList()

  val items = mutableListOf<ArsenalRowItem>()

  // Frames before the first indicator's start become one gap. For example, a first start of 4
  // gives 3 × frameWidth, and a start of 1 adds no gap.
  val leadingEmptyFrames = indicatorSet.indicators.first().startFrame

  if (leadingEmptyFrames > 1) {
    val leadingWidth = frameWidth * (leadingEmptyFrames - 1)
    items.add(ArsenalRowItem.Gap(width = leadingWidth))
  }

  indicatorSet.indicators.forEachIndexed { index, indicator ->
    val ballWidth =
      if (index == indicatorSet.indicators.size - 1 && indicator.endFrame == 10) {
        if (indicator.startFrame < 10) {
          frameWidth * (indicator.endFrame - indicator.startFrame) + lastFrameWidth + totalScoreWidth
        } else {
          lastFrameWidth + totalScoreWidth
        }
      } else if (indicator.endFrame == 10) {
        if (indicator.startFrame < 10) {
          frameWidth * (indicator.endFrame - indicator.startFrame) + lastFrameWidth
        } else {
          lastFrameWidth
        }
      } else {
        // Frames are counted inclusively, so 3..5 spans 3 × frameWidth.
        frameWidth * (indicator.endFrame - indicator.startFrame + 1)
      }
    items.add(
      ArsenalRowItem.BallItem(
        ball = indicator.ball,
        width = ballWidth,
        startFrame = indicator.startFrame,
        endFrame = indicator.endFrame,
        isSelected = indicator.isSelected,
      ),
    )

    val nextBall = indicatorSet.indicators.getOrNull(index + 1)

    // If the last indicator ends before frame 10, the row is padded with frames end+1..9 plus the
    // tenth frame. For example, an end of 6 gives 3 × frameWidth + lastFrameWidth, followed by a
    // separate gap for the total score column.
    if (nextBall == null) {
      if (indicator.endFrame < 10) {
        val width =
          if (10 - indicator.endFrame == 1) {
            lastFrameWidth
          } else {
            frameWidth * (10 - 1 - indicator.endFrame) + lastFrameWidth
          }
        items.add(ArsenalRowItem.Gap(width = width))

        items.add(ArsenalRowItem.Gap(width = totalScoreWidth))
      }
    } else {
      // Gaps are measured only against the next indicator in list order, so indicators are
      // expected in ascending frame order. Adjacent or overlapping ranges add no gap, while 2..4
      // followed by a start of 7 leaves frames 5 and 6, which is 2 × frameWidth.
      if (nextBall.startFrame > indicator.endFrame + 1) {
        val gapFrames = nextBall.startFrame - indicator.endFrame - 1
        val gapWidth = frameWidth * gapFrames
        items.add(ArsenalRowItem.Gap(width = gapWidth))
      }
    }
  }

  return items
}

/**
 * The caller's listState lets the row be scrolled from outside. Every ball item gets a click
 * lambda, which forwards to onIndicatorClick only when it is set.
 */
@Composable
internal fun Arsenal(
  items: List<ArsenalRowItem>,
  listState: LazyListState,
  onIndicatorClick: ((ArsenalRowItem.BallItem) -> Unit)? = null,
  modifier: Modifier = Modifier,
) {
  LazyRow(
    state = listState,
    modifier = modifier,
  ) {
    items(items) { item ->
      when (item) {
        is ArsenalRowItem.BallItem ->
          ArsenalItem(
            item = item,
            onClick = { onIndicatorClick?.invoke(item) },
          )

        is ArsenalRowItem.Gap -> Spacer(modifier = Modifier.width(item.width))
      }
    }
  }
}
