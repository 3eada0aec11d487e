package com.telvolin.view.start.onboarding.signup.other

private const val CALLBACK_URI = "com.telvolin.android://auth-callback"
/**
 * Argument key for the mode; writer and reader must use this exact string.
 */
private const val ARG_MODE = "agr_mode"
