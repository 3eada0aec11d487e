/*
 * Turns an activation request into UI states by having the authentication manager clear prior user
 * data, then activate and log in. The outcome comes back as EventBus events, which the subscriber
 * methods map to SUCCESS, CODE_NOT_VALID or ERROR. start must run before activation, and onCleared
 * drops the registration.
 */
package com.telvolin.view.start.activation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixrilix.declex.event.UserAuthenticated_
import com.ixrilix.declex.event.UserAuthenticationFailed_
import com.telvolin.manager.AuthenticationManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AccountActivationViewModel(
    val authenticationManager: AuthenticationManager
) : ViewModel() {

    private val _uiStateLiveData: MutableLiveData<UiState> = MutableLiveData()
    val uiStateLiveData: LiveData<UiState> = _uiStateLiveData

    fun start() {
        // The check keeps a second start call from registering the same instance twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun activateAccount(activateToken: String?) {
        // Set directly, so this must run on the main thread; event handlers use postValue, which
        // accepts any thread.
        _uiStateLiveData.value = UiState.LOADING

        authenticationManager.clearPreviousUserInfo {
            // Activation runs only inside the callback, after previous user info is cleared; a
            // null token is sent as an empty string.
            authenticationManager.activateAndLogin(activateToken ?: "")
        }
    }

    @Subscribe
    fun userAuthenticated(event: UserAuthenticated_) {
        _uiStateLiveData.postValue(UiState.SUCCESS)
    }

    @Subscribe
    fun userAuthenticationFailed(event: UserAuthenticationFailed_) {
        // Only the exact message "_go_to_login_" counts as an invalid code; a null or any other
        // message becomes ERROR.
        if (event.errorMessage != null && event.errorMessage.equals("_go_to_login_"))
            _uiStateLiveData.postValue(UiState.CODE_NOT_VALID)
        else
            _uiStateLiveData.postValue(UiState.ERROR)
    }

    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
