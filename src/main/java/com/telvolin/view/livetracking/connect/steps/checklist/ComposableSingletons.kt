/*
 * Holds one composable lambda, the bowled-frames card body, kept in a nested object and exposed as
 * a static field through @JvmField. The card body is a full-size column tinted with 25% black
 * (alpha 0x40), centering an image above a line of text. Callers can pass it wherever a
 * ColumnScope content block is expected.
 */
package com.telvolin.view.livetracking.connect.steps.checklist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

internal object ComposableSingletons {

    internal object CheckListKt {

        /**
         * Created once when CheckListKt is initialized and reused on every composition, since it
         * captures nothing; drawable, string, dimension and color values are read from resources
         * each time it composes.
         */
        @JvmField
        val cardContent: @Composable (ColumnScope.() -> Unit) = { ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color(0x40_00_00_00)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription marks the image as decorative for accessibility
                // services; the 16 dp bottom padding spaces it from the text below.
                Image(
                    painter = painterResource(R.drawable.ic_bowled_frames),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            bottom = 16.dp
                        ),
                    contentScale = ContentScale.Fit
                )
                // Equal start and end padding from a dimension resource keeps wrapped lines off
                // the card edges, and centered alignment matches the column.
                Text(
                    text = stringResource(R.string.play_primer_ready_to_connect_check_list_bowled),
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.biggest_margin_extra),
                        end = dimensionResource(R.dimen.biggest_margin_extra)
                    ),
                    color = colorResource(R.color.colorLightest),
                    fontSize = 22.sp,
                    fontFamily = sfProTextFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
