/*
 * Holds the colors and drawable icons a round toggle button uses when selected and unselected,
 * with a composable factory for the default set.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.telvolin.R

/**
 * Icon fields hold drawable resource ids rather than loaded images, so lint can flag ids of the
 * wrong type.
 */
data class ToggleRoundButtonStyle(
    val selectedColor: Color,
    val selectedTextColor: Color,
    @DrawableRes val selectedIcon: Int,
    val unselectedColor: Color,
    val unselectedTextColor: Color,
    @DrawableRes val unselectedIcon: Int,
) {
    companion object {
        /**
         * Callable only during composition, because colorResource reads resources from the current
         * context.
         */
        @Composable
        fun default(): ToggleRoundButtonStyle {
            return ToggleRoundButtonStyle(
                selectedColor = Color.White,
                selectedTextColor = colorResource(R.color.league_green),
                selectedIcon = R.drawable.ic_selected_check,
                unselectedColor = Color.Transparent,
                unselectedTextColor = colorResource(R.color.color_green_dark),
                unselectedIcon = R.drawable.ic_unselected_check,
            )
        }
    }
}
