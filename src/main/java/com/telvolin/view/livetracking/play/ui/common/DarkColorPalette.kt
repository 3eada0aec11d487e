/*
 * Defines fixed dark and light Material 3 color schemes and a theme composable that picks one by a
 * flag, which defaults to the system dark-mode setting, then wraps the content in MaterialTheme.
 */
package com.telvolin.view.livetracking.play.ui.common

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The two positional arguments fill primary and onPrimary; roles not named keep the
 * darkColorScheme defaults.
 */
private val DarkColorPalette: ColorScheme = darkColorScheme(
    Color.Blue, Color.White,
    secondary = Color.Magenta,
    onSecondary = Color.Black,
    background = Color.Black,
    onBackground = Color.White,
    surface = Color.DarkGray,
    onSurface = Color.White,
)

/**
 * Same roles as the dark palette with background and surface colors inverted.
 */
private val LightColorPalette: ColorScheme = lightColorScheme(
    Color.Blue, Color.White,
    secondary = Color.Magenta,
    onSecondary = Color.Black,
    background = Color.White,
    onBackground = Color.Black,
    surface = Color.LightGray,
    onSurface = Color.Black,
)

@Composable
fun LiveGamesTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit,
)
{
    val colors: ColorScheme = if (darkTheme) DarkColorPalette else LightColorPalette
    MaterialTheme(colorScheme = colors, content = content)
}
