/*
 * Keeps five composable lambdas as values on one object so callers can pass them as content. The
 * first two take a LazyItemScope receiver and run as lazy list items. The other three take a
 * RowScope receiver and draw a single styled label. None holds state; strings and colors are read
 * from resources at composition.
 */
package com.telvolin.view.leagues.new_.centerlist.root.screen.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

// Shared composable content for the center list: heading, loading indicator and button labels.
object `ComposableSingletons$CenterListUiKt` {
    /**
     * Unlike the labels below, the heading text is a literal rather than a string resource.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        LeaguesHeadingItem("Nearby centers")
    }

    /**
     * fillMaxWidth makes the item span the row, then wrapContentWidth lets the spinner keep its
     * own size, centered in that width. The 24dp padding is applied after both and sits around the
     * spinner.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .padding(24.dp),
            color = Color.White
        )
    }

    /**
     * Draws the retry label in 18sp bold, in the lightest color resource.
     */
    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.retry),
            style = TextStyle.Default.copy(
                color = colorResource(R.color.colorLightest),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily,
            )
        )
    }

    /**
     * Same text and style as the previous lambda, kept as a separate value.
     */
    internal val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.retry),
            style = TextStyle.Default.copy(
                color = colorResource(R.color.colorLightest),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily,
            )
        )
    }

    /**
     * Shares the retry labels' style and shows the location button text instead.
     */
    internal val `lambda-5`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.games_tab_tournaments_button_location),
            style = TextStyle.Default.copy(
                color = colorResource(R.color.colorLightest),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily,
            )
        )
    }
}
