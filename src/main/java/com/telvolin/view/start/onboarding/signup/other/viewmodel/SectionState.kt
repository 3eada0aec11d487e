/*
 * Enumerates five section states, each a singleton compared by identity.
 */
package com.telvolin.view.start.onboarding.signup.other.viewmodel

enum class SectionState {
    INITIAL,
    EMAIL_EXPANDED,
    PHONE_EXPANDED,
    GO_BACK_TO_OPTIONS,
    APPLE_LOGIN
}
