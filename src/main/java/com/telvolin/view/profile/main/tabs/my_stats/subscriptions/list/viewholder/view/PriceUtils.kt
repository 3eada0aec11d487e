/*
 * Turns a price and a currency code into text that shows the currency symbol and whole units
 * prominently and the decimal part smaller. It does this in two forms: a Compose AnnotatedString
 * that also appends a short per-month suffix, and a SpannableString for View-based text. Both
 * functions repeat the same formatting, split and symbol lookup independently and share no state.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.view

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

@Composable
fun getMultiSizedPriceStr(
    price: Float,
    currency: String
): AnnotatedString {
    // Locale.US fixes the decimal mark to a dot, so the split below yields the whole part and a
    // two-digit fraction; for example, 9.5f formats as "9.50" and splits into "9" and "50".
    val plain = String.format(Locale.US, "%.2f", price)
    val parts = plain.split(".")
    // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO 4217
    // code. The symbol it returns depends on the default locale, and the raw code is used if no
    // symbol is found.
    val currencyStr: String = NumberFormat.getCurrencyInstance()
        .apply {
            this.currency = Currency.getInstance(currency)
        }.currency?.symbol ?: currency

    val wholePart = parts[0]
    val decimalPart = parts.getOrNull(1)
    val separator = if (decimalPart != null && decimalPart.isNotEmpty()) "." else ""

    return buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = colorResource(R.color.colorLightest),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily
            )
        ) {
            append(currencyStr)
            append(wholePart)
        }
        withStyle(
            SpanStyle(
                color = colorResource(R.color.colorLightest),
                fontSize = 17.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = sfProTextFontFamily
            )
        ) {
            append(separator)
            append(decimalPart)
            append(stringResource(R.string.short_month))
        }
    }
}

fun getMultiSizedPriceSpannable(
    price: Float,
    currency: String
): SpannableString {
    val plain = String.format(Locale.US, "%.2f", price)
    val parts = plain.split(".")
    val wholePart = parts[0]
    val decimalPart = parts.getOrNull(1)
    val separator = if (decimalPart != null && decimalPart.isNotEmpty()) "." else ""
    val currencyStr: String = NumberFormat.getCurrencyInstance()
        .apply {
            this.currency = Currency.getInstance(currency)
        }.currency?.symbol ?: currency

    return SpannableString(currencyStr + wholePart + separator + decimalPart).apply {
        // Bold covers the symbol plus the whole units, and the 0.8 relative size covers the
        // separator and decimals. For "$9.50" that is indices 0 to 2 bold and 2 to 5 scaled.
        setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            currencyStr.length + wholePart.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            RelativeSizeSpan(0.8f),
            currencyStr.length + wholePart.length,
            this.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
