package com.telvolin.view.livetracking.play.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.telvolin.R

/**
 * Holds the singleton composable lambdas used by the generic error view.
 */
public object ComposableSingletonsGenericErrorView
{
    /**
     * Content of the retry button shown in the generic error view.
     */
    @JvmField
    public val retryButtonContent: @Composable() (RowScope.() -> Unit) =
        @Composable defaultViewContent@
        {
            // The color is ARGB, so the leading 0xFF makes it fully opaque. The string is looked
            // up from resources during composition, so it follows the current locale.
            Text(
                text = stringResource(id = R.string.retry),
                fontFamily =  FontFamily(Font(R.font.sfprotext_semibold)),
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                color = Color(0xFF45DA60),
            )
        }
}
