/*
 * Shows a white panel that asks the user to upgrade their subscription plan, presented inside a
 * modal bottom sheet. UpgradePlanBottomSheet hosts UpgradePlanView and passes its own dismiss
 * callback in as the view's close action, so the header's close icon, a swipe-down and a tap
 * outside all reach onDismiss. The content is a header row, a description text and a full-width
 * button that calls onUpgradeClick. The caller decides whether the sheet is in the composition at
 * all. Two previews render the content alone, in light and night mode.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpgradePlanBottomSheet(
    onDismiss: () -> Unit,
    onUpgradeClick: () -> Unit
) {
    // The white background is set on the sheet's modifier as well as on the inner column, so both
    // layers are white.
    ModalBottomSheet(
        modifier = Modifier.background(colorResource(android.R.color.white)),
        onDismissRequest = onDismiss
    ) {
        // Arguments are positional: onUpgradeClick comes first and onDismiss becomes onClose.
        // Swapping them would make the close icon start the upgrade.
        UpgradePlanView(onUpgradeClick, onDismiss)
    }
}

/**
 * Both callbacks default to no-ops, which lets the preview call this without arguments.
 */
@Composable
fun UpgradePlanView(
    onUpgradeClick: () -> Unit = {},
    onClose: () -> Unit = {}
) {

    // Main Container ---------------------------------------------
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(android.R.color.white))
            .padding(
                start = 16.dp, end = 16.dp,
                bottom = 30.dp
            ),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Header ---------------------------------------------
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The star is decorative, so its contentDescription is null and accessibility services
            // skip it.
            Icon(
                painter = painterResource(R.drawable.ic_upgrade_plan_star),
                contentDescription = null,
                tint = colorResource(R.color.colorYellowForBanner)
            )

            // The start padding of 10.dp is the only gap between the star and the title, because
            // the row sets no spacing.
            Text(
                modifier = Modifier.padding(start = 10.dp),
                text = stringResource(R.string.subscription_upgrade_plan),
                style = TextStyle(
                    color = colorResource(android.R.color.black),
                    fontWeight = FontWeight.W700,
                    fontSize = 24.sp,
                    fontFamily = sfProTextFontFamily
                )
            )

            // Weight 1f takes all the width left in the row, which pushes the close icon to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))

            // This is the only clickable element in the header. Inside the bottom sheet, onClose
            // is onDismiss.
            Icon(
                modifier = Modifier.clickable { onClose() },
                painter = painterResource(R.drawable.close_white),
                contentDescription = null,
                tint = colorResource(android.R.color.black)
            )
        }

        // Info Text ---------------------------------------------
        Text(
            text = stringResource(R.string.stats_upgrade_plan_description),
            textAlign = TextAlign.Start,
            style = TextStyle(
                color = colorResource(android.R.color.black),
                fontWeight = FontWeight.W400,
                fontSize = 16.sp,
                fontFamily = sfProTextFontFamily,
                lineHeight = 24.sp
            )
        )

        //Upgrade Now button ---------------------------------------------
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = onUpgradeClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.primary_color),
                contentColor = colorResource(android.R.color.white)
            )
        ) {

        }
    }

}

@Preview(
    name = "Light Mode",
    group = "Plan Upgrade"
)
@Preview(
    name = "Night Mode",
    group = "Plan Upgrade",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun UpgradePlanViewPreview() {
    // The preview relies on the default no-op callbacks.
    UpgradePlanView()
}
