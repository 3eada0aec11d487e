package com.telvolin.view.livetracking.play.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R

/**
 * Holds the singleton composable lambdas used by the pro plan bottom sheet.
 */
public object ComposableSingletonsProPlanBottomSheet
{
    /**
     * Content of the "get pro" button shown in the pro plan bottom sheet.
     */
    @JvmField
    public val getProButtonContent: @Composable() (RowScope.() -> Unit) =
        @Composable defaultButtonContent@
        {
            // Only vertical padding is added, 8.dp above and below. Weight and size are set
            // explicitly, so they override whatever the enclosing row's text style provides.
            Text(
                text = stringResource(id = R.string.get_pro_button),
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
            )
        }
}
