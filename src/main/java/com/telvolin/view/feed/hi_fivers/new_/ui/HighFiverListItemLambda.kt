/*
 * Draws one LazyColumn row by index: the HighFiverItem for the entry in items, then a 0.5dp
 * divider inset 72dp from the start.
 */
package com.telvolin.view.feed.hi_fivers.new_.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.telvolin.R

/**
 * Item content for LazyColumn.
 * Draws a divider below every item except the last one.
 */
class HighFiverListItemLambda(
    val items: List<HighFiver>,
    val highFivers: List<HighFiver>
) {

    @Composable
    operator fun invoke(index: Int) {
        val user = items[index]
        HighFiverItem(user)
        // The last row gets no divider; with 3 high fivers, indexes 0 and 1 draw one and index 2
        // does not.
        if (index < highFivers.size - 1) {
            HorizontalDivider(
                modifier = Modifier
                    .height(0.5.dp)
                    .padding(start = 72.dp),
                color = colorResource(R.color.colorNearDark)
            )
        }
    }

}
