/*
 * Holds a single composable lambda that draws a back-arrow drawable tinted with the platform's
 * black color and labelled "Back" for accessibility. Since it is a val on an object, it is created
 * once and every caller shares the same lambda instance.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.telvolin.R

object ComposableSingletonsTopPinLeaveDetailsView {
    // Back navigation icon used by the top pin leave details toolbar.
    internal val backIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = "Back",
            tint = colorResource(android.R.color.black),
        )
    }
}
