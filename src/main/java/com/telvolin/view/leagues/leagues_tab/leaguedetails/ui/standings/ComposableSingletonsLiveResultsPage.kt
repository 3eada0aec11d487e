/*
 * Holds one row-scoped composable lambda that shows the localized retry string at 18 sp, medium
 * weight, in the shared font family.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

internal object ComposableSingletonsLiveResultsPage {
  /**
   * The RowScope receiver means this can only be invoked as content inside a row-scoped block.
   */
  public val lambda60162470: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.retry), fontSize = 18.sp, fontWeight = FontWeight.Medium,
        fontFamily = sfProTextFontFamily)
  }
}
