/*
 * Supplies a reusable composable that draws the centered "Upgrade Now" label in a fixed
 * medium-weight 18sp style.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * The RowScope receiver matches a button's content slot, so this top-level lambda can be passed
 * there directly and reused across recompositions.
 */
internal val upgradeNowButtonContent: @Composable RowScope.() -> Unit = {
	Text(
		text = "Upgrade Now",
		style = TextStyle(
			fontSize = 18.sp,
			fontWeight = FontWeight(500),
			fontFamily = sfProTextFontFamily,
			letterSpacing = 0.54.sp,
			textAlign = TextAlign.Center
		)
	)
}
