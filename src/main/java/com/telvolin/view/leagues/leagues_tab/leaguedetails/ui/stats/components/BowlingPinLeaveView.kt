/*
 * Draws a ten-pin leave diagram with a caption under it, and sizes every pin, gap and row from the
 * width it is given so the diagram scales to its slot. BowlingPinLeaveView stacks the deck over
 * the text. ScaledPinDeck works out a scale factor and lays out four rows through PinRow, which
 * draws a filled, outlined circle for each true entry and a small dimmed dot for each false one.
 * Pins are read by position 0 to 9, so callers must pass at least ten entries; the PinRack helpers
 * build exactly ten.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack.PinRack
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * With the default list every entry is false, so all ten slots show the dimmed dot and the caption
 * reads 0%.
 */
@Composable
fun BowlingPinLeaveView(
    pins: List<Boolean> = MutableList(10) { false },
    text:String="0%",
    modifier: Modifier = Modifier,
) {
    Column(
        modifier
            .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScaledPinDeck(pins)

        Spacer(Modifier.height(4.dp))

        Text(
            text,
            style = TextStyle(
                color = colorResource(R.color.league_green),
                fontSize = 17.sp,
                lineHeight = 22.sp,
                fontFamily = sfProTextFontFamily,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
            )
        )
    }
}

@Composable
fun ScaledPinDeck(
    pins: List<Boolean>,
    modifier: Modifier = Modifier
) {
    // 60.dp is the design baseline width
    BoxWithConstraints(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Dividing one Dp by another gives a plain Float. A 120dp slot gives scale 2, and every
        // size below is multiplied by it.
        val scale = maxWidth / 60.dp

        // At scale 1 the four rows need 4×10 + 3×4 = 52dp of height. The widest row needs 4×10 +
        // 3×6 = 58dp of width. The 56dp by 60dp box therefore fits the diamond with a little
        // margin.
        Box(
            modifier = Modifier
                .width(maxWidth)
                .height(56.dp * scale),          // ⬅️ shrink height proportionally
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp * scale),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 4-3-2-1 diamond, each row starting at its first pin index
                PinRow(count = 4, pins, startIndex = 6, scale)
                // Indices 6–9 are drawn on top and index 0 on the bottom, so the single pin sits
                // at the lower point of the diamond.
                PinRow(count = 3, pins, startIndex = 3, scale)
                PinRow(count = 2, pins, startIndex = 1, scale)
                PinRow(count = 1, pins, startIndex = 0, scale)
            }
        }
    }
}
@Composable
private fun PinRow(
    count: Int,                // how many pins in this row
    pins: List<Boolean>,       // source list of standing pins
    startIndex: Int,           // index where this row starts
    scale: Float               // pass the scale you computed
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp * scale),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // startIndex + k reaches at most 9, so a list shorter than ten entries throws when it is
        // indexed.
        repeat(count) { k ->
            val standing = pins[startIndex + k]
            // A true entry draws the standing-pin circle. A false entry draws the knocked-down
            // dot.
            if (standing) PinLeaveCircle(scale) else StrikeCircle(scale)
        }
    }
}
/* ─── STRIKE circle ──────────────────────────────────────────────── */
@Composable
private fun StrikeCircle(scale: Float) {
    // The outer 10dp box keeps a down pin's slot the same size as a standing pin's, so the rows
    // stay aligned whatever the leave.
    Box(
        modifier = Modifier.size(10.dp * scale),
        contentAlignment = Alignment.Center
    ) {
        Box(Modifier.size(7.dp * scale)
            .background(colorResource(android.R.color.black).copy(alpha = .4f), CircleShape))
    }
}

/* ─── PIN-LEAVE circle ──────────────────────────────────────────── */
@Composable
private fun PinLeaveCircle(scale: Float) {
    // The shadow is declared first and shifted down by 1dp×scale, so the green fill paints over it
    // and only its lower edge shows.
    Box(
        modifier = Modifier.size(10.dp * scale),
        contentAlignment = Alignment.Center
    ) {
        // Shadow
        Box(
            modifier = Modifier
                .offset(0.dp, 1.dp * scale)
                .size(10.dp * scale)
                .background(Color(0x99000000).copy(alpha = 0.6f), CircleShape)
                .blur(1.dp * scale)
        )

        // Fill + Stroke (keep them in one Box if you want stroke on top of fill)
        Box(
            modifier = Modifier
                .size(10.dp * scale)
                .background(colorResource(R.color.league_green), CircleShape)
                .border(1.dp * scale, colorResource(android.R.color.black), CircleShape)
        )
    }
}

/* ─── helpers to convert PinRack → List<Int> / List<Boolean> ────── */
fun PinRack.toIntList(): List<Int> =
    (0 until 10).map { if (isPinStanding(it)) 1 else 0 }

/**
 * This gives the same mapping as toIntList, but with true for a standing pin instead of 1.
 */
fun PinRack.toBooleanList(): List<Boolean> =
    (0 until 10).map { isPinStanding(it) }

@Preview(name = "Scaled pins",
         widthDp = 120, heightDp = 80, showBackground = true)
@Composable
fun ScaledPinLeavePreview() {
   // The bitmask argument goes in unchanged, and isPinStanding is queried for each index.
   val rack=PinRack(584)
    // turn the bitmask into a list of booleans
    val pins: List<Boolean> = (0 until 10).map { rack.isPinStanding(it) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // In the 120dp preview, the two 8dp gaps leave about 34.7dp per view. After 16dp of
        // horizontal padding that leaves about 18.7dp, so each deck draws at scale ≈ 0.31.
        BowlingPinLeaveView(pins,"42%",modifier = Modifier.weight(1f))
        BowlingPinLeaveView(pins,"18%",
            modifier = Modifier.weight(1f)
        )
       BowlingPinLeaveView(pins,"18%",modifier = Modifier.weight(1f))

    }
}
