/*
 * Enumerates the user actions for this screen: email, phone, back and Apple.
 */
package com.telvolin.view.start.onboarding.signup.other.viewmodel

enum class Action {
    CLICK_ON_EMAIL, CLICK_ON_PHONE, GO_BACK, CLICK_ON_APPLE
}
