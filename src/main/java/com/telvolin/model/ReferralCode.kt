/*
 * Pairs a referral code with its link; both may be null and reassigned.
 */
package com.telvolin.model

data class ReferralCode(var code: String?, var link: String?)
