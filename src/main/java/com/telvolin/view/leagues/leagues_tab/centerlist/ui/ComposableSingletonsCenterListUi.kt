/*
 * Keeps the center list's fixed Compose pieces as single lambda fields that can be reused rather
 * than rebuilt: a heading, a loading spinner, and the text labels for the retry and location
 * buttons. The LazyItemScope receivers fit the item slots of a lazy list, and the RowScope
 * receivers fit the content slot of a button row.
 */
package com.telvolin.view.leagues.leagues_tab.centerlist.ui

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

object ComposableSingletonsCenterListUi {

    @JvmField
    val headingItem: @Composable() LazyItemScope.() -> Unit =  {
        LeaguesHeadingItem("Nearby centers")
    }

    /**
     * fillMaxWidth followed by wrapContentWidth centers the spinner across the full item width,
     * with 24 dp of padding around it.
     */
    @JvmField
    val progressItem: @Composable() LazyItemScope.() -> Unit =  {
        CircularProgressIndicator(
            color = Color.White,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .padding(24.dp)
        )
    }

    @JvmField
    val retryButton: @Composable() RowScope.() -> Unit =  {
        Text(
            text = stringResource(
                id = R.string.retry
            ),
            style = TextStyle.Default.copy(
                color = colorResource(
                    id = R.color.colorLightest
                ),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily
            )
        )
    }

    /**
     * Uses the same 18 sp bold lightest-color style as retryButton, but written out separately, so
     * a style change to one label must be repeated here.
     */
    @JvmField
    val locationButton: @Composable() RowScope.() -> Unit =  {
        Text(
            text =stringResource(R.string.games_tab_tournaments_button_location),
            style = TextStyle.Default.copy(
                color = colorResource(id = R.color.colorLightest),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily
            )
        )
    }
}
