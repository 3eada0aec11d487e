/*
 * Holds one composable lambda for a row: a single text line read from the
 * subscription_keep_like_that string resource. It is centered across the full width with 8 dp
 * padding, at 18 sp, medium weight, in sfProTextFontFamily.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

internal object ComposableSingletonsSubscriptionsActivityComposeKt {
  /**
   * Stored as a val on an object, so the same lambda instance is reused each time it is read.
   */
  val lambda1425233159: @Composable (RowScope) -> Unit =
      { Text(stringResource(R.string.subscription_keep_like_that),
          Modifier.fillMaxWidth().padding(8.dp),
          Color.Transparent, 18.sp, fontWeight = FontWeight.Medium, fontFamily= sfProTextFontFamily,
          textAlign = TextAlign.Center)
      }
}
