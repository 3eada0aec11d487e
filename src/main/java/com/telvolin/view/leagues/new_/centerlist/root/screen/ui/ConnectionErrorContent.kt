/*
 * Draws an inline error block as a lazy-list item: a centered message saying more leagues could
 * not be fetched, then a Refresh button below it. The instance holds the same LazyPagingItems that
 * feeds the list. The button calls retry() on it, so Paging repeats the failed load and the list
 * can recover in place. The caller decides when this block is placed in the list.
 */
package com.telvolin.view.leagues.new_.centerlist.root.screen.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems

import com.telvolin.R
import com.telvolin.manager.network.model.LeagueBowlingCenter

internal class ConnectionErrorContent(
    private val lazyPagingItems: LazyPagingItems<LeagueBowlingCenter>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The font family is built from R.font.sfprotext_regular on each composition. It is
            // applied only to the message, so the button label keeps the theme's font.
            val fontFamily = FontFamily(Font(R.font.sfprotext_regular))

            Text(
                text = "We couldn\u2019t get more leagues, please check your connection and try again.",
                color = colorResource(id = R.color.green_alt2),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 16.sp,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // RoundedCornerShape(50) means 50 percent of the button's size, which gives fully
            // rounded ends. retry() re-runs only loads that ended in error, so a tap while loading
            // or after a successful load fetches nothing.
            Button(
                onClick = { lazyPagingItems.retry() },
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.green_alt1)),
                content = { Text(text = stringResource(R.string.action_refresh)) },
            )
        }
    }

}
