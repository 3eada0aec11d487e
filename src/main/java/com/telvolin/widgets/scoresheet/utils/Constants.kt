/*
 * Declares two Compose font families from bundled font resources, registering each file under the
 * weight and style that text picks it by.
 */
package com.telvolin.widgets.scoresheet.utils

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.telvolin.R

/**
 * Five faces, one per weight, plus an italic at normal weight.
 */
val sfProTextFontFamily = FontFamily(
    Font(R.font.sfprotext_regular, FontWeight.Normal),
    Font(R.font.sfprotext_regularitalic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.sfprotext_bold, FontWeight.Bold),
    Font(R.font.sfprotext_medium, FontWeight.Medium),
    Font(R.font.sfprotext_semibold, FontWeight.SemiBold),
)

/**
 * Only one face is registered: italic at normal weight.
 */
val fromTheStars = FontFamily(
    Font(R.font.fromthe_stars_sb_italic, FontWeight.Normal, FontStyle.Italic),
)
