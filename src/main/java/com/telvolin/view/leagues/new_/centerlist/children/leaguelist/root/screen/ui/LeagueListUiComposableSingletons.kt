/*
 * Keeps five fixed pieces of composable UI for a league list as vals on one object, so each lambda
 * is built once when the object loads and the same instance is passed wherever it is used. They
 * share no state, and the ones on LazyItemScope or RowScope can only run inside a lazy list item
 * or a row.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import com.telvolin.view.leagues.new_.centerlist.root.screen.ui.LeaguesHeadingItem
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

internal object LeagueListUiComposableSingletons {

    // Empty content slot
    internal val `lambda-1`: @Composable () -> Unit = {
    }

    /**
     * The heading text is a hard-coded literal rather than a string resource, with 8 dp of space
     * below it.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        LeaguesHeadingItem("Leagues", Modifier.padding(bottom = 8.dp))
    }

    /**
     * The text and colour come from resources and follow the current configuration, while size,
     * weight and font stay fixed.
     */
    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.retry),
            style = TextStyle.Default.copy(
                color = colorResource(R.color.colorLightest),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily
            )
        )
    }

    /**
     * fillMaxWidth then wrapContentWidth centres the spinner across the item's width.
     */
    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .padding(24.dp),
            color = Color.White
        )
    }

    /**
     * The auto-mirrored arrow flips in right-to-left layouts.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = Color.White
        )
    }
}
