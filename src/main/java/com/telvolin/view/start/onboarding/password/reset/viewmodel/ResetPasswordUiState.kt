/*
 * Immutable snapshot that the view model publishes and the fragment renders. A null error or
 * message means there is nothing to show, and the defaults give an idle form with a disabled
 * button.
 */
package com.telvolin.view.start.onboarding.password.reset.viewmodel

import com.telvolin.view.util.NativeText
import com.telvolin.widgets.new_design.buttons.ButtonState

data class ResetPasswordUiState(
    val isRequestInProgress: Boolean = false,
    val newPassError: NativeText? = null,
    val confirmPassError: NativeText? = null,
    val buttonState: ButtonState = ButtonState.DISABLED,
    val errorMessage: NativeText? = null,
    val passwordSuccessMessage: NativeText? = null
)
