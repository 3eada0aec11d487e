/*
 * Greys out an ImageView when it is disabled by tinting both its image and its background with the
 * secondary-info color, and clears both tints when it is enabled.
 */
package com.telvolin.view.manual_entry.common

import android.graphics.PorterDuff
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.telvolin.R

fun ImageView.enable(isEnabled: Boolean) {
    if (isEnabled) {
        clearColorFilter()
        backgroundTintList = null
    } else {
        setColorFilter(ContextCompat.getColor(context, R.color.color_secondary_info), PorterDuff.Mode.SRC_IN)
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.color_secondary_info)
    }
    // Set after the tints in both branches, so the view's enabled state matches its look.
    this.isEnabled = isEnabled
}
