/*
 * Validates the entered email, publishes screen state through LiveData and sends the reset request
 * through AuthenticationManager. Each assignment to email rebuilds the state.
 * requestPasswordResetLink marks the request as in progress and publishes that before calling the
 * manager. Its callbacks then post either a sent state or an error state, and closeErrorMessage
 * later clears the error.
 */
package com.telvolin.view.start.onboarding.password.forgot.viewmodel

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.R
import com.telvolin.manager.AuthenticationManager
import com.telvolin.view.util.NativeText
import com.telvolin.widgets.new_design.buttons.ButtonState

class ForgotPasswordViewModel(val authenticationManager: AuthenticationManager) : ViewModel()  {

    var email : String? = null
        set(value) {
            field = value
            updateUiState()
        }

    var isRequestInProgress : Boolean = false

    var _forgotPasswordUiState : MutableLiveData<ForgotPasswordUiState> = MutableLiveData()
    val forgotPasswordUiState : LiveData<ForgotPasswordUiState> = _forgotPasswordUiState

    private fun updateUiState() {
        // Built from defaults, so emailSent and errorMessage always revert to false and null here.
        _forgotPasswordUiState.value = ForgotPasswordUiState(
            emailError = getEmailError(),
            buttonState = getButtonState(),
            isRequestInProgress = isRequestInProgress)
    }

    private fun getEmailError(): NativeText.Resource? {
        return if(isValid(email)) null else
            NativeText.Resource(R.string.error_handling_invalid_email)
    }

    private fun isValid(email : String?): Boolean {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun getButtonState(): ButtonState {
        // The first test is true for null or blank input, e.g. null gives null != false, which
        // yields DISABLED.
        return if(email?.isBlank() != false || !isValid(email) || isRequestInProgress)
            ButtonState.DISABLED else ButtonState.ENABLED
    }

    fun requestPasswordResetLink() {
        // Set before publishing so the button shows disabled while the request runs.
        isRequestInProgress = true
        updateUiState()
        // email must already be set. The trim drops leading and trailing spaces and control
        // characters.
        authenticationManager.sendResetPasswordEmail(email!!.trim { it <= ' ' },
                               object : AuthenticationManager.GenericBasicNetworkCallback {
                                override fun onSuccess() {
                                    isRequestInProgress = false
                                    // postValue lets the callback publish from any thread.
                                    _forgotPasswordUiState.postValue(ForgotPasswordUiState(buttonState = ButtonState.DISABLED,
                                                                      emailSent = true)
                                    )
                                }

                                override fun onError(isNetworkError: Boolean) {
                                    isRequestInProgress = false
                                    _forgotPasswordUiState.postValue(ForgotPasswordUiState(buttonState = ButtonState.DISABLED,
                                                                      errorMessage = getErrorMesage(isNetworkError))
                                    )
                                }
                            })
    }

    private fun getErrorMesage(networkError: Boolean): NativeText =
        if(networkError) NativeText.Resource(R.string.error_handling_try_again_later_network_error)
        else NativeText.Resource(R.string.error_handling_incorrect_email_or_unexisting_account)

    fun closeErrorMessage() {
        // Drops the error and emailError, and recomputes the button from the current email and
        // progress flag.
        _forgotPasswordUiState.value = ForgotPasswordUiState(
            buttonState = getButtonState())
    }
}
