/*
 * State of the email-and-password section, which the Fragment reads for the button, field errors
 * and navigation. The defaults describe a disabled form with no errors.
 */
package com.telvolin.view.start.onboarding.signup.other.viewmodel

import com.telvolin.view.util.NativeText
import com.telvolin.widgets.new_design.buttons.ButtonState

data class EmailAndPassUiState(
    val buttonState: ButtonState = ButtonState.DISABLED,
    val emailError: NativeText? = null,
    val passwordError: NativeText? = null,
    val isEmailCheckInProgress: Boolean = false,
    val emailPassedCheck: Boolean = false
)
