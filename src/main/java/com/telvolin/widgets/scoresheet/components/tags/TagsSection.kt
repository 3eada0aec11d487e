/*
 * Draws a full-width row holding a white-tinted tag icon and the given tags joined with commas,
 * framed by a faint outline on the left, bottom and right edges only. The composable takes its
 * layout from the caller's modifier, then adds its own padding and outline drawing, so the
 * outline's extent depends on the modifier order below. A private preview renders it with three
 * mock tags.
 */
package com.telvolin.widgets.scoresheet.components.tags

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.widgets.scoresheet.preview.MockData
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

@Composable
fun TagsSection(tags: List<String>, modifier: Modifier = Modifier) {
  Row(
      modifier =
          modifier
              .fillMaxWidth()
              .padding(bottom = 1.dp)
              .padding(horizontal = 0.5.dp)
              // Outline along the left, bottom and right edges with rounded bottom corners.
              .drawBehind {
                // For example, at 2x density this is 10px, so on a 200x40px area the bottom edge
                // runs from x=10 to x=190 at y=40.
                val cornerRadius = 5.dp.toPx()
                val width = size.width
                val height = size.height
                val path = Path()
                path.moveTo(0f, 0f)
                path.lineTo(0f, height - cornerRadius)
                // The control point sits on the corner, so the curve bends from the side edge to
                // the bottom edge.
                path.quadraticTo(0f, height, cornerRadius, height)
                path.lineTo(width - cornerRadius, height)
                path.quadraticTo(width, height, width, height - cornerRadius)
                path.lineTo(width, 0f)
                // The path is never closed, so no top edge is drawn.
                drawPath(
                    path = path,
                    color = Color(0x33FFFFFF),
                    style = Stroke(width = 1.dp.toPx()))
              }
              .padding(4.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top) {
        Image(
            painter = painterResource(id = R.drawable.ic_tag),
            contentDescription = "Tags",
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(Color.White))
        Spacer(modifier = Modifier.width(4.dp))
        BasicText(
            text = tags.joinToString(", "),
            style =
                TextStyle(
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = sfProTextFontFamily))
      }
}

@Preview
@Composable
private fun TagsSectionPreviewSingleRow() {
  // take(3) gives fewer tags if the mock list is shorter.
  TagsSection(MockData.longTagList.take(3), Modifier.padding(16.dp))
}
