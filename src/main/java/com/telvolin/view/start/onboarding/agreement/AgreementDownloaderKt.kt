/*
 * Maps each agreement type to its server URLs and its title string. The latest-version URL returns
 * a version name, and downloadUrl appends that name under the same path. Both URL functions print
 * the chosen URL. Every when covers both enum values, so a new type needs a branch in each.
 */
@file:JvmName("AgreementDownloaderKt")

package com.telvolin.view.start.onboarding.agreement

import com.telvolin.R

/**
 * Must equal the literal key that AgreementDownloader reads its type from.
 */
const val AGREEMENT_TYPE_EXTRA = "agreement_type"

fun AgreementType.latestVersionUrl(): String = when (this) {
    AgreementType.TERMS_OF_SERVICE -> "https://agreements.vendor.example/app-tos/latest.txt"
    AgreementType.PRIVACY_POLICY -> "https://agreements.vendor.example/privacy-policy/latest.txt"
}.also { println("v_url: $it") }

/**
 * For example, TERMS_OF_SERVICE with name "v3.txt" gives the app-tos path ending in "/v3.txt".
 */
fun AgreementType.downloadUrl(name: String) = when (this) {
    AgreementType.TERMS_OF_SERVICE -> "https://agreements.vendor.example/app-tos/$name"
    AgreementType.PRIVACY_POLICY -> "https://agreements.vendor.example/privacy-policy/$name"
}.also { println("d_url: $it") }

fun AgreementType.getTitleStringRes() = when (this) {
    AgreementType.TERMS_OF_SERVICE -> R.string.profile_settings_terms_of_use
    AgreementType.PRIVACY_POLICY -> R.string.profile_setting_privacy_policy
}
