/*
 * Holds the user-data screen's state as immutable values: a null error resource id means that
 * field has no error, and every flag starts false, so a default instance shows no errors and no
 * progress.
 */
package com.telvolin.view.start.onboarding.signup.user_data.steps.viewmodel.model

import androidx.annotation.StringRes

data class UiState(
    @StringRes val nameErrorResId: Int? = null,
@StringRes val lastNameErrorResId: Int? = null,
    val canContinue: Boolean = false,
    val isUpdatingData: Boolean = false,
    val isErrorUpdatingUserData: Boolean = false,
    val isUpdated: Boolean = false,
    val isSignedUp: Boolean = false,
    val isNotValidEmail: Boolean = false
)
