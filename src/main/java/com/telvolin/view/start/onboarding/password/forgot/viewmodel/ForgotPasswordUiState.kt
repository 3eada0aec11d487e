/*
 * Holds an immutable snapshot of the forgot-password screen. By default the continue button is
 * disabled and no errors or sent flag are set.
 */
package com.telvolin.view.start.onboarding.password.forgot.viewmodel

import com.telvolin.R
import com.telvolin.view.util.NativeText
import com.telvolin.widgets.new_design.buttons.ButtonState

/**
 * emailError carries input validation, while errorMessage carries request failures.
 */
data class ForgotPasswordUiState(val emailError: NativeText? = null,
                                 val buttonState: ButtonState = ButtonState.DISABLED,
                                 val buttonText: NativeText = NativeText.Resource(R.string.continue_button),
                                 val emailSent: Boolean = false,
                                 val errorMessage: NativeText? = null,
                                 val isRequestInProgress: Boolean = false)
