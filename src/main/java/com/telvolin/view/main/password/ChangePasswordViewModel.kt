/*
 * Changes the current user's password by passing an edited copy of the current user to the
 * authentication manager. Progress is exposed as one LiveData state: loading as soon as the call
 * starts, then success or error from the manager's callback.
 */
package com.telvolin.view.main.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telvolin.manager.AuthenticationManager

class ChangePasswordViewModel(
    private val authenticationManager: AuthenticationManager,
): ViewModel() {

    data class UiState(val loading: Boolean = false, val error: Boolean = false, val success: Boolean = false)

    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState



    fun changeCurrentUserPassword(newPassword: String?) {
        // postValue can be called from any thread, so the callbacks may run off the main thread.
        // Each new UiState leaves the flags it does not set at false.
        mutableUiState.postValue(UiState(loading = true))

        val user = authenticationManager.currentUser.copy()
        user.password = newPassword
        authenticationManager.updateUser(user, null, object : AuthenticationManager.UserSavedCallback {
            override fun onUserUpdated() {
                mutableUiState.postValue(UiState(success = true))
            }

            override fun onFailToUpdate(errorMessage: String?) {
                mutableUiState.postValue(UiState(error = true))
            }
        })
    }
}
