/*
 * Two modes, Serializable so a value can travel inside a Bundle.
 */
package com.telvolin.view.start.onboarding.signup.other.viewmodel

import java.io.Serializable

enum class SignOptionMode:Serializable {
    SIGN_UP,
    SIGN_IN
}
