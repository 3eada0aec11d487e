/*
 * Snapshot of sign-up screen state; UiState() is idle, with every flag false and both nullable
 * fields null.
 */
package com.telvolin.view.start.onboarding.welcome.viewmodel

import com.telvolin.model.User_
import com.telvolin.view.util.NativeText

data class UiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isSignedIn: Boolean = false,
    val missingUserDetails: Boolean = false,
    val userData: User_? = null,
    val errorMessage: NativeText? = null
)
