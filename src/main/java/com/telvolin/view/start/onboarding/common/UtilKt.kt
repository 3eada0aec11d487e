/*
 * Makes every occurrence of the terms phrase and the privacy phrase in a TextView clickable and
 * colored. Tapping a phrase opens AgreementDownloader with the matching agreement type. Matching
 * ignores case by lowercasing both the text and the phrase with the default locale. Each match
 * gets its own click span and color span. The click spans delegate to one shared ClickableSpan per
 * phrase, so every occurrence of a phrase behaves the same.
 */
@file:JvmName("UtilKt")

package com.telvolin.view.start.onboarding.common

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.telvolin.view.start.onboarding.agreement.AGREEMENT_TYPE_EXTRA
import com.telvolin.view.start.onboarding.agreement.AgreementDownloader
import com.telvolin.view.start.onboarding.agreement.AgreementType
import java.util.Locale

fun TextView.setHighLightedLikeUrlText(
    termsAndPrivacyText: String,
    tosText: String,
    privacyPolicyText: String,
    @ColorInt linkColor: Int,
    activity: Activity
) {
    // This first search only decides whether the loop below runs at all; -1 skips it.
    var tosIndexOf = termsAndPrivacyText.lowercase(Locale.getDefault()).indexOf(tosText.lowercase(Locale.getDefault()))
    var privacyIndexOf = termsAndPrivacyText.lowercase(Locale.getDefault()).indexOf(privacyPolicyText.lowercase(Locale.getDefault()))

    val wordToSpan: Spannable = SpannableString(termsAndPrivacyText)

    val tos: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            activity.startActivity(
                Intent(
                    activity,
                    AgreementDownloader::class.java
                ).apply {
                    putExtra(AGREEMENT_TYPE_EXTRA, AgreementType.TERMS_OF_SERVICE)
                })
        }
    }
    val privacyPolicy: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            activity.startActivity(
                Intent(
                    activity,
                    AgreementDownloader::class.java
                ).apply {
                    putExtra(AGREEMENT_TYPE_EXTRA, AgreementType.PRIVACY_POLICY)
                })
        }
    }

    // Case-insensitive search for each occurrence of the link texts
    var i = 0
    // Each pass searches from i and then moves i to one past the start of the match. For text
    // "Terms and terms" with phrase "terms", matches are found at 0 and 10, then the search from
    // 11 returns -1 and the loop stops.
    while (i < termsAndPrivacyText.length && tosIndexOf != -1) {
        tosIndexOf = termsAndPrivacyText.lowercase(Locale.getDefault()).indexOf(tosText.lowercase(Locale.getDefault()), i)
        if (tosIndexOf == -1) {
            break
        }
        wordToSpan.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) = tos.onClick(widget)
            },
            tosIndexOf,
            tosIndexOf + tosText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The color span covers the same range as the click span, so the tappable area matches the
        // colored area.
        wordToSpan.setSpan(
            ForegroundColorSpan(linkColor),
            tosIndexOf,
            tosIndexOf + tosText.length,
            0
        )
        i = tosIndexOf + 1
    }


    // The scan position is reset so the privacy phrase is searched over the whole text.
    i = 0
    while (i < termsAndPrivacyText.length && privacyIndexOf != -1) {
        privacyIndexOf = termsAndPrivacyText.lowercase(Locale.getDefault()).indexOf(privacyPolicyText.lowercase(Locale.getDefault()), i)
        if (privacyIndexOf == -1) {
            break
        }
        wordToSpan.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) = privacyPolicy.onClick(widget)
            },
            privacyIndexOf,
            privacyIndexOf + privacyPolicyText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        wordToSpan.setSpan(
            ForegroundColorSpan(linkColor),
            privacyIndexOf,
            privacyIndexOf + privacyPolicyText.length,
            0
        )
        i = privacyIndexOf + 1
    }

    this.text = wordToSpan
    // LinkMovementMethod routes taps to the ClickableSpans; without it, clicks are ignored.
    this.movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the selection color shown while a link is pressed.
    this.highlightColor = Color.TRANSPARENT
}
