package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

// Content of the retry text button
internal val retryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.retry),
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = sfProTextFontFamily
    )
}
