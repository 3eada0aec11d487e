/*
 * Holds two composable lambdas in a singleton object, so each is built once and every caller
 * shares the same instance. One draws a back-arrow icon, and the other shows a loading animation
 * as a lazy list item.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.telvolin.R
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation

/**
 * The back icon draws ic_arrow_back tinted black with the content description "Back". The loading
 * lambda has LazyItemScope as its receiver, so it can only be used inside a lazy list item, and it
 * fills 55% of the height available to it.
 */
internal object `ComposableSingletons$FrameGameLaneLandscapeViewKt` {
    // Back navigation icon
    internal val `lambda$-521321950`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = "Back",
            tint = colorResource(android.R.color.black)
        )
    }

    // Loading indicator list item
    internal val `lambda$435815020`: @Composable LazyItemScope.() -> Unit = {
        LoadingAnimation(Modifier.fillMaxHeight(0.55f))
    }
}
