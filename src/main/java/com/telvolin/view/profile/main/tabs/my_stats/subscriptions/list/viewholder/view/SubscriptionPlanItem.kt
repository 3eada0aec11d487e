/*
 * Renders one subscription entry in Jetpack Compose and picks one of two layouts from the
 * isStatusView flag on SubscriptionPlanData. The selection layout draws a rounded card. Its fill
 * and border follow isSelected, and it shows a price block only for a non-null, non-zero price.
 * When hasFreeTrial is set, a badge overlaps the card's top edge. The status layout shows the
 * title, an optional colored state tag and a description chosen by SubscriptionState. That
 * description is parsed as HTML and shown in a MaterialTextView hosted through AndroidView, so the
 * resulting Spanned can be set as its text. Two previews render one branch each.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.view

import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.google.android.material.textview.MaterialTextView
import com.telvolin.R
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Subscription plan item composable
 */
@Composable
fun SubscriptionPlanItem(
    plan: SubscriptionPlanData,
    modifier: Modifier = Modifier,
) {
    // The same modifier is passed to whichever branch is chosen, so callers size both layouts the
    // same way.
    if (plan.isStatusView) {
        SubscriptionStatusItem(
            data = plan,
            modifier = modifier
        )
    } else {
        SubscriptionSelectionItem(
            data = plan,
            modifier = modifier
        )
    }
}

/**
 * Selectable subscription plan with title, price and optional free trial tag
 */
@Composable
private fun SubscriptionSelectionItem(
    data: SubscriptionPlanData,
    modifier: Modifier = Modifier,
) {
    // A Box lets the free-trial badge be layered over the card instead of being laid out beside
    // it.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // Modifier order matters here. The top padding for a free trial comes before background,
        // so that 10.dp strip stays unpainted and gives the badge room. Background and border
        // share the 16.dp shape, and the last padding(16.dp) is the inner content padding. An
        // unselected card gets a black fill and a 0.dp transparent border, so it keeps the same
        // size as a selected one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 65.dp)
                .then(
                    if (data.hasFreeTrial) Modifier.padding(top = 10.dp) else Modifier
                )
                .background(
                    color = if (data.isSelected) colorResource(R.color.primary_color_20) else Color.Black,
                    shape = RoundedCornerShape(16.dp)
                )
                .border(
                    width = if (data.isSelected) 2.dp else 0.dp,
                    color = if (data.isSelected) colorResource(R.color.primary_color) else Color.Transparent,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Title
            Text(
                text = data.title,
                style = TextStyle(
                    color = colorResource(R.color.primary_color),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = sfProTextFontFamily
                )
            )

            // Price section
            if (data.price != null && data.price != 0f) {
                // The price block appears only when price is non-null and not exactly 0f. For
                // example, 9.99f shows it, while 0f or null leaves the card with just the title on
                // the left.
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    Row(
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // A grey prefix from a string resource sits 2.dp left of the price, and
                        // the Row bottom-aligns the two texts.
                        Text(
                            text = stringResource(R.string.games_tab_filter_scores_from),
                            modifier = Modifier.padding(end = 2.dp),
                            style = TextStyle(
                                color = Color(0xFFB0B0B0),
                                fontSize = 15.sp,
                                fontFamily = sfProTextFontFamily
                            )
                        )

                        // Price with multi-sized text
                        val priceText = getMultiSizedPriceStr(
                            price = data.price,
                            currency = data.currencyCode ?: "USD"
                        )

                        // currencyCode falls back to "USD" when null before the price string is
                        // built. This Text's style sets the base white, 20.sp, bold look for
                        // whatever getMultiSizedPriceStr returns.
                        Text(
                            text = priceText,
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }

                    // The subtitle sits under the price row and is right-aligned by the Column's
                    // End alignment.
                    Text(
                        text = stringResource(R.string.plan_price_subtitle),
                        style = TextStyle(
                            color = Color(0xFFB0B0B0),
                            fontSize = 15.sp,
                            fontFamily = sfProTextFontFamily
                        )
                    )
                }
            }
        }

        // Free trial tag
        if (data.hasFreeTrial) {
            // The badge text is a literal rather than a resource. The first padding keeps it 22.dp
            // from the card's right edge, the yellow pill is drawn next, and the inner padding
            // sets the pill size. align(TopEnd) places it at the top of the Box, in the strip the
            // Row leaves free only when hasFreeTrial is true.
            BasicText(
                text = "Free trial",
                modifier = Modifier
                    .padding(end = 22.dp)
                    .background(
                        color = Color(0xFFFFE455),
                        shape = RoundedCornerShape(45.dp)
                    )
                    .padding(
                        horizontal = 10.dp,
                        vertical = 3.dp
                    )
                    .align(Alignment.TopEnd),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = sfProTextFontFamily,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Draws the state's label as a pill filled with state.color. Background comes before padding so
 * the color also covers the 12.dp by 6.dp inner padding.
 */
@Composable
private fun StatusTag(
    state: SubscriptionState,
    modifier: Modifier = Modifier
) {
    Text(
        text = state.label, modifier = modifier
            .background(state.color, RoundedCornerShape(45.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        style = TextStyle(
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = sfProTextFontFamily
        ),
    )
}

/**
 * Draws a status card with a 1.dp grey outline and no fill: title and tag on one row, then the
 * HTML-formatted description below.
 */
@Composable
private fun SubscriptionStatusItem(
    data: SubscriptionPlanData,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorResource(R.color.colorGrayDisableButton),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp)
    ) {
        // A null state produces no tag and an empty description.
        val state = data.state
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Title
                Text(
                    text = data.title,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = sfProTextFontFamily
                    )
                )

                // The tag is left out entirely when state is null, so the title has the row to
                // itself.
                state?.let {
                    StatusTag(state)
                }
            }

            // The context is read during composition because the remember calculation lambda below
            // is not composable and cannot call stringResource.
            val context = LocalContext.current

            // The description is rebuilt only when the state, billing period name or end date
            // changes. The title is not a key because it is not part of the text.
            val description = remember(
                state,
                data.activeBillingPeriodName,
                data.activeUntil
            ) {
                when (state) {
                    // ACTIVE and CANCELLED share one template that takes the billing period name
                    // and the end date. A null activeUntil is passed as an empty string.
                    SubscriptionState.ACTIVE, SubscriptionState.CANCELLED -> {
                        context.getString(
                            R.string.subscription_description_state_active,
                            data.activeBillingPeriodName,
                            data.activeUntil ?: ""
                        )
                    }

                    // The grace-period template takes only the end date.
                    SubscriptionState.GRACE_PERIOD -> {
                        context.getString(
                            R.string.subscription_description_state_grace_period,
                            data.activeUntil ?: ""
                        )
                    }

                    // ON_HOLD uses a fixed string with no arguments.
                    SubscriptionState.ON_HOLD -> {
                        context.getString(R.string.subscription_description_state_on_hold)
                    }

                    // PAUSED formats the same end date as the grace-period case, again with ""
                    // when it is null.
                    SubscriptionState.PAUSED -> {
                        context.getString(
                            R.string.subscription_description_state_paused,
                            data.activeUntil ?: ""
                        )
                    }

                    // PENDING uses a fixed string with no arguments.
                    SubscriptionState.PENDING -> {
                        context.getString(R.string.subscription_description_state_pending)
                    }

                    // EXPIRED uses a fixed string with no arguments.
                    SubscriptionState.EXPIRED -> {
                        context.getString(R.string.subscription_description_state_expired)
                    }

                    // Because state is a nullable enum, the when needs this null branch to stay
                    // exhaustive.
                    null -> ""
                }
            }

            // Parse HTML markup in the description
            val spanned = remember(description) {
                // In legacy mode, block-level HTML elements are separated by blank lines. The
                // parse result is remembered by description, so HTML parsing repeats only when the
                // text changes.
                HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            // The factory runs when the view is created and sets the size, color and font once.
            // update runs on recomposition and assigns the latest Spanned, which keeps the view in
            // sync with description.
            AndroidView(
                modifier = Modifier.padding(top = 4.dp),
                factory = { ctx ->
                    MaterialTextView(ctx).apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        setTextColor(Color(0xFFB0B0B0).toArgb())
                        typeface = ResourcesCompat.getFont(ctx, R.font.sfprotext_heavy)
                    }
                },
                update = { textView ->
                    textView.text = spanned
                }
            )
        }
    }
}

/**
 * Previews the status branch with an ACTIVE plan on a dark background.
 */
@Preview(showBackground = true, backgroundColor = 0xFF0D0D0D)
@Composable
fun SubscriptionPlanItemPreview() {
    SubscriptionPlanItem(
        plan = SubscriptionPlanData(
            id = 1,
            title = "Basic Plan",
            subscriptionItem = SubscriptionItem(),
            isStatusView = true,
            state = SubscriptionState.ACTIVE,
        )
    )
}

/**
 * Previews the selection branch with a selected 9.99 USD plan and no free trial, so the price
 * block shows and the badge does not.
 */
@Preview(showBackground = true, backgroundColor = 0xFF0D0D0D)
@Composable
fun SubscriptionSelectionItemPreview() {
    SubscriptionPlanItem(
        plan = SubscriptionPlanData(
            id = 1,
            title = "Premium Plan",
            subscriptionItem = SubscriptionItem(),
            price = 9.99f,
            currencyCode = "USD",
            hasFreeTrial = false,
            isSelected = true,
        )
    )
}
