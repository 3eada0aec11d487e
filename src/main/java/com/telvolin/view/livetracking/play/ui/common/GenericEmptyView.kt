/*
 * Shows a full-screen empty state: a centred bold white title, a muted subtitle and a rounded
 * green button. The caller supplies all three strings and the click action. A preview renders it
 * with sample values.
 */
package com.telvolin.view.livetracking.play.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R

/**
 * The onClick parameter defaults to an empty lambda, so a caller that leaves it out still gets a
 * button that reacts to taps but does nothing.
 */
@Composable
fun GenericEmptyView(
    title: String,
    subtitle: String,
    buttonText: String,
    onClick: () -> Unit = {}
) {
    // The Box's 24dp top padding stacks with the Column's own 24dp padding, so the title starts
    // 48dp below the top. TopStart keeps the content at the top instead of centring it vertically.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The subtitle uses fillMaxWidth, which stretches this column to the Box's width minus
        // padding. Because of that, CenterHorizontally centres the title and button across the
        // screen, not just within the widest text.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            Text(
                text = title,
                color = Color.White,
                fontSize = 22.sp,
                fontFamily = FontFamily(Font(R.font.sfprotext_bold)),
                textAlign = TextAlign.Center
            )

            // The two fixed 16dp spacers set the only gaps between title, subtitle and button.
            Spacer(modifier = Modifier.height(16.dp))

            // Subtitle
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xffA3B4A6),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.sfprotext_regular)),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Action button
            Button(
                onClick = onClick,
                modifier = Modifier,
                shape = RoundedCornerShape(30.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xff45DA60)
                ),
                contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp)
            ) {
                Text(
                    text = buttonText,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.sfprotext_bold))
                )
            }
        }
    }
}

/**
 * Renders the view with placeholder strings and a no-op click, without system bars or a
 * background.
 */
@Preview(showSystemUi = false, showBackground = false)
@Composable
fun EmptyPrev() {
    GenericEmptyView("Title", "Subtitle", "Add", onClick = {})
}
