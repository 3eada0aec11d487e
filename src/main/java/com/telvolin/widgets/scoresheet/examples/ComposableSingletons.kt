/*
 * Holds fixed label content as composable lambdas, each drawing one string with BasicText. As vals
 * of an object, each lambda is created once and the same instance is returned on every read.
 */
package com.telvolin.widgets.scoresheet.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

/**
 * Cached button contents of the score sheet usage example.
 */
object `ComposableSingletons$ScoreSheetUsageExampleKt` {
  /**
   * The RowScope receiver lets this fill a row-scoped content slot; the body never uses the
   * receiver, so it renders the same in any row.
   */
  internal val `lambda$775165375`: @Composable
    (RowScope.() -> Unit) = {
    BasicText(
          text = "Exit Frame Selection Mode"
        )
  }


  internal val `lambda$1485045181`: @Composable
    (RowScope.() -> Unit) = {
    BasicText(
          text = "Zoom In"
        )
  }


  internal val `lambda$_1363350362`: @Composable
    (RowScope.() -> Unit) = {
    BasicText(
          text = "Zoom Out"
        )
  }


  internal val `lambda$1000099932`: @Composable
    (RowScope.() -> Unit) = {
    BasicText(
          text = "Scroll Left"
        )
  }


  internal val `lambda$_1848295611`: @Composable
    (RowScope.() -> Unit) = {
    BasicText(
          text = "Scroll Right"
        )
  }


  internal val `lambda$515154683`: @Composable
    (RowScope.() -> Unit) = {
    BasicText(
          text = "Select Frame 1"
        )
  }


  internal val `lambda$1961726436`: @Composable
    (RowScope.() -> Unit) = {
    BasicText(
          text = "Select Frames 3-5"
        )
  }


  /**
   * Like the others, this takes no parameters and reads no state, so its output never changes
   * between recompositions.
   */
  internal val `lambda$30209434`: @Composable
    (RowScope.() -> Unit) = {
    BasicText(
          text = "Clear Selection"
        )
  }
}
