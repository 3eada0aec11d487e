/*
 * Holds the argument key shared by the email-sent fragment's factory and reader.
 */
@file:JvmName("PasswordRecoveryEmailSentFragmentKt")

package com.telvolin.view.start.onboarding.password.forgot.email_sent

const val ARG_EMAIL = "arg_email"
