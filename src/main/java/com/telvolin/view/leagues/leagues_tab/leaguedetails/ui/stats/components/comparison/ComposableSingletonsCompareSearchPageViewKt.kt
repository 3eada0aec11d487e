/*
 * Holds four composable lambdas as fixed values, so each is created once and reused. Three run in
 * a lazy list item scope: a recents section header, a loading animation and a centred spinner. The
 * fourth draws a back-arrow icon.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telvolin.R
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation

/**
 * Composable singletons used by CompareSearchPageView.kt
 */
object ComposableSingletonsCompareSearchPageViewKt {
    /**
     * The header text comes from a string resource, so it follows the device locale.
     */
    val lambda_739346946: @Composable (LazyItemScope.() -> Unit) = { SectionHeader(stringResource(R.string.recents)) }
    val lambda1968100507: @Composable (LazyItemScope.() -> Unit) = { LoadingAnimation(Modifier.fillMaxHeight(0.55f)) }
    /**
     * A 32 dp spinner centred in a full-width box with 16 dp padding, sized for a single list row
     * rather than the whole area.
     */
    val lambda1632905053: @Composable (LazyItemScope.() -> Unit) = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(32.dp), strokeWidth = 3.dp)
        }
    }
    /**
     * The icon is tinted with the league_green colour resource. Accessibility services announce
     * the fixed "Back" description.
     */
    val lambda2048512517: @Composable () -> Unit = { Icon(painter = painterResource(R.drawable.ic_arrow_back_24), contentDescription = "Back", tint = colorResource(R.color.league_green)) }
}
