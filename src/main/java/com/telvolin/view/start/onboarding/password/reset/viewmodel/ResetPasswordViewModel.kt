/*
 * Holds the two password inputs, validates them on every change, and sends the reset request with
 * the token through AuthenticationManager. Each change builds a complete new ResetPasswordUiState
 * into one LiveData, so any field not set in that call falls back to its default. The
 * isRequestInProgress field feeds the button state, and both network callbacks clear it before
 * posting their state.
 */
package com.telvolin.view.start.onboarding.password.reset.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.R
import com.telvolin.manager.AuthenticationManager
import com.telvolin.view.start.onboarding.common.Validations
import com.telvolin.view.util.NativeText
import com.telvolin.widgets.new_design.buttons.ButtonState
import java.util.Objects

class ResetPasswordViewModel(
    val token: String,
    val authenticationManager: AuthenticationManager
) :
    ViewModel() {
    var _uiState = MutableLiveData<ResetPasswordUiState>()
    val uiState: LiveData<ResetPasswordUiState> = _uiState

    /**
     * Read by getButtonState. It is true from setNewPassword until a callback fires, which keeps
     * the button disabled meanwhile.
     */
    var isRequestInProgress: Boolean = false

    /**
     * Each assignment runs validation again and replaces the state, which also drops any error
     * message being shown.
     */
    var newPassword: String? = null
        set(value) {
            field = value
            updateUiState()
        }

    var confirmNewPassword: String? = null
        set(value) {
            field = value
            updateUiState()
        }

    private fun updateUiState() {
        _uiState.value = ResetPasswordUiState(
            newPassError = Validations.getPasswordError(newPassword),
            confirmPassError = getConfirmPassError(),
            buttonState = getButtonState()
        )
    }

    /**
     * ENABLED only when the passwords match, the new one passes validation, and no request is
     * running.
     */
    private fun getButtonState() = if (
        getConfirmPassError() == null
        && Validations.getPasswordError(newPassword) == null
        && !isRequestInProgress
    ) ButtonState.ENABLED else ButtonState.DISABLED


    /**
     * Objects.equals treats two nulls as equal, so an untouched form shows no mismatch error. For
     * example, "abc" against null gives the mismatch text.
     */
    private fun getConfirmPassError(): NativeText? = if (Objects.equals(newPassword, confirmNewPassword)) null
    else NativeText.Resource(R.string.passwords_do_not_match)

    fun closeErrorMessage() {
        _uiState.value = ResetPasswordUiState(
            newPassError = Validations.getPasswordError(newPassword),
            confirmPassError = getConfirmPassError(),
            buttonState = getButtonState(),
            errorMessage = null
        )
    }

    fun setNewPassword() {
        // Set before the state is built, so getButtonState reports DISABLED while the request is
        // in flight.
        isRequestInProgress = true
        _uiState.value = ResetPasswordUiState(
            isRequestInProgress = true,
            newPassError = Validations.getPasswordError(newPassword),
            confirmPassError = getConfirmPassError(),
            buttonState = getButtonState()
        )

        authenticationManager.resetPassword(
            newPassword,
            token,
            object : AuthenticationManager.GenericBasicNetworkCallback {
                override fun onSuccess() {
                    isRequestInProgress = false
                    // postValue may be called from any thread. This state holds only the success
                    // message, so the button returns to its DISABLED default.
                    _uiState.postValue(
                        ResetPasswordUiState(
                            passwordSuccessMessage =
                            NativeText.Resource(R.string.forgot_password_password_successfuly_reseted)
                        )
                    )
                }

                override fun onError(isNetworkError: Boolean) {
                    isRequestInProgress = false
                    // Rebuilds the validation errors from the current inputs and adds the error
                    // text chosen by isNetworkError.
                    _uiState.postValue(
                        ResetPasswordUiState(
                            newPassError = Validations.getPasswordError(newPassword),
                            confirmPassError = getConfirmPassError(),
                            buttonState = getButtonState(),
                            errorMessage = getErrorMessage(isNetworkError)
                        )
                    )
                }
            })
    }

    private fun getErrorMessage(isNetworkError: Boolean): NativeText {
        return if (isNetworkError) {
            NativeText.Resource(R.string.error_handling_try_again_later_network_error)
        } else {
            NativeText.Resource(R.string.error_handling_error_occurred)
        }
    }

    fun successMessageShown() {
        // Keeps the rest of the current state and clears only the message; when no state has been
        // set yet, it sets null.
        _uiState.value = _uiState.value?.copy(passwordSuccessMessage = null)
    }
}
