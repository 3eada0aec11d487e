/*
 * Shows a modal sheet with a pro title, a subtitle and a full-width plans button, and only
 * forwards dismissal and the button press to the caller.
 */
package com.telvolin.view.livetracking.play.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R

/**
 * Offers the pro plan for a feature the user's plan lacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProPlanBottomSheet(onDismiss: () -> Unit, onViewPlansClick: () -> Unit) {
    // This function shows the sheet whenever it is composed, so the caller removes it by no longer
    // calling this, for example from onDismiss.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(text = stringResource(R.string.get_pro_title), fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Text(text = stringResource(R.string.get_pro_subtitle), fontSize = 16.sp)
            // A press only calls onViewPlansClick; the sheet stays open unless the caller removes
            // it.
            Button(
                onClick = onViewPlansClick,
                modifier = Modifier.fillMaxWidth(),
                content = ComposableSingletonsProPlanBottomSheet.getProButtonContent
            )
        }
    }
}
