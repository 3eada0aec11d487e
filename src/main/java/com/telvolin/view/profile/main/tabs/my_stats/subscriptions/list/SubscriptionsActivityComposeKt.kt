/*
 * Builds the subscription offer screen: an optional two-colour heading, a checklist of feature
 * strings, one tappable row per plan, and a bottom action whose form depends on whether any plan
 * is selected. The screen keeps no selection state of its own. It reads isSelected from the plans
 * passed in and reports taps through onPlanClick, so the caller must update the list and recompose
 * for the bottom action to change. Each feature line is drawn by a private tick-and-text row,
 * which also has a dark-background preview.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.view.livetracking.connect.common.TelvolinFilledButton
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.view.SubscriptionPlanData
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.view.SubscriptionPlanItem
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * The default buttonText is resolved from string resources during composition. style only matters
 * once a plan is selected and picks between a text-only action and a filled one.
 */
@Composable
fun SubscriptionsScreen(
    onPlanClick: (SubscriptionPlanData) -> Unit,
    modifier: Modifier = Modifier,
    features: List<String>,
    plans: List<SubscriptionPlanData>,
    title: String?,
    subtitle: String?,
    buttonText: String = stringResource(R.string.subscription_keep_like_that),
    style: BottomButtonStyle = BottomButtonStyle.FREE,
    onButtonClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp)
    ) {
        // The heading shows when at least one of title or subtitle is given, and a missing part
        // becomes empty text. For example, title "Pro" with a null subtitle renders "Pro " in
        // green, followed by an empty white span.
        if (title != null || subtitle != null)
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = Color(0xFF4CAF50),
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = sfProTextFontFamily
                        )
                    ) {
                        append(title ?: "")
                    }
                    // This space always sits between the two spans, even when one side is empty.
                    append(" ")
                    withStyle(
                        SpanStyle(
                            color = Color.White,
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = sfProTextFontFamily
                        )
                    ) {
                        append(subtitle ?: "")
                    }
                }
            )

        // An empty features list still leaves this column's 32dp of vertical padding, plus the
        // 16dp spacer below, before the plans start.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            features.forEach { feature ->
                FeatureItem(feature)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        // Plans appear in list order. Because clickable comes before padding in the chain, the top
        // gap is part of each row's tap area. Rows with a free trial get a 5dp gap instead of
        // 16dp.
        plans.forEach { plan ->
            SubscriptionPlanItem(plan, modifier = Modifier
                .clickable {
                    // The tapped plan is handed back unchanged, and this screen does not mark it
                    // selected itself.
                    onPlanClick(plan)
                }
                .padding(top = if (plan.hasFreeTrial) 5.dp else 16.dp))
        }

        // Selection is re-read on each recomposition. Any one selected plan is enough, and an
        // empty plans list counts as none selected.
        if (plans.any { it.isSelected }) {
            when (style) {
                // Every ButtonColors slot is transparent, so no background shows. The Text sets
                // its own primary colour, which overrides the transparent content colour.
                BottomButtonStyle.FREE -> {
                    Button(
                        onClick = onButtonClick,
                        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                        colors = ButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                            disabledContentColor = Color.Transparent
                        )
                    ) {
                        Text(
                            text = buttonText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            color = colorResource(R.color.primary_color),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = sfProTextFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // PAID uses the app's filled button at full width, with the same 16dp top and 8dp
                // bottom spacing as the FREE variant.
                BottomButtonStyle.PAID -> {
                    TelvolinFilledButton(
                        text = buttonText,
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 8.dp)
                            .fillMaxWidth(),
                        onClick = onButtonClick,
                    )
                }
            }
        } else {
            // No plan selected yet: show a disabled hint instead of the action button
            Button(
                onClick = { },
                modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                enabled = false,
                colors = ButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = Color.Transparent
                )
            ){
                // weight(1f) lets the hint take the full row width after its 8dp start padding.
                Row {
                    Text(
                        text = stringResource(R.string.select_one_of_the_options_to_contitnue),
                        modifier = Modifier.weight(1f).padding(start = 8.dp),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = sfProTextFontFamily
                    )
                }
            }
        }
    }
}

/**
 * Draws one feature line: a tinted tick icon beside white text, 4dp apart and vertically centred.
 */
@Composable
private fun FeatureItem(feature: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 4dp padding inside the 19dp size leaves the tick drawn in an 11dp square (19 − 2×4).
        // The tint replaces the drawable's own colour with the primary colour.
        Image(
            painter = painterResource(R.drawable.tick_rounded),
            contentDescription = "check mark",
            modifier = Modifier
                .size(19.dp)
                .padding(4.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.primary_color))
        )
        Text(
            text = feature,
            color = Color.White,
            fontSize = 16.sp,
            fontFamily = sfProTextFontFamily
        )
    }
}

/**
 * Shows a single feature row on a near-black background, since white text would not show on a
 * light preview.
 */
@Preview(showBackground = true, backgroundColor = 0xFF121212)
@Composable
fun FeatureItemPreview() {
    FeatureItem("Feature 1")
}
