/*
 * Supplies a draw modifier that renders wrapped content without colour: each draw builds a
 * zero-saturation filter, opens an offscreen layer painted with it, draws the content into it,
 * then restores.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Draws the content into a fully desaturated layer, rendering it in greyscale.
class GreyScaleModifier : DrawModifier {

        override fun ContentDrawScope.draw() {
            val colorMatrix = ColorMatrix().apply {
                setToSaturation(0f)
            }
            val filter = ColorFilter.colorMatrix(colorMatrix)
            val paint = Paint().apply {
                colorFilter = filter
            }
            drawContext.canvas.apply {
                saveLayer(Rect(0f, 0f, size.width, size.height), paint)
                drawContent()
                // The filter takes effect only when restore merges the layer back, so restore must
                // follow drawContent.
                restore()
            }
        }
    }
