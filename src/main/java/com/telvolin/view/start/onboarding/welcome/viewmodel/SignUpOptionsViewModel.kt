/*
 * Runs Google sign-in for the sign-up options screen and publishes its progress as UiState through
 * LiveData. statLoginFlow gives the activity to the credential wrapper, marks loading and asks
 * Credential Manager for a Google ID token. A failure maps to an idle or error state, and a token
 * goes to the authentication manager as a google provider login. The signed-in outcome arrives
 * separately, as a UserAuthenticated_ event on the default EventBus, which triggers analytics and
 * logging and picks the final state. The instance registers with EventBus at construction and
 * unregisters in onCleared.
 */
package com.telvolin.view.start.onboarding.welcome.viewmodel

import android.app.Activity
import android.util.Log
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrilix.declex.event.UserAuthenticated_
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvolin.R
import com.telvolin.logging.LoggingManager
import com.telvolin.manager.AnalyticsManager
import com.telvolin.manager.ArchivesManager
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.NotificationsManager
import com.telvolin.manager.PlatformEnvironmentProvider
import com.telvolin.manager.network.model.Authenticate_
import com.telvolin.view.util.NativeText
import java.util.HashMap
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val TAG = "SignUpOptions"
const val SERVER_CLIENT_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

class SignUpOptionsViewModel(
    private val credentialManagerWrapper: CredentialManagerWrapper,
    private val authenticationManager: AuthenticationManager,
    private val analyticsManager: AnalyticsManager,
    private val archivesManager: ArchivesManager,
    private val notificationsManager: NotificationsManager,
    private val loggingManager: LoggingManager,
    private val platformEnvironmentProvider: PlatformEnvironmentProvider
) : ViewModel() {

    /**
     * Offers every Google account on the device, not only accounts that signed in to this app
     * before, so first-time users can register.
     */
    private val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
        .setServerClientId(SERVER_CLIENT_ID)
        .setFilterByAuthorizedAccounts(false)
        .build()

    /**
     * Built once and reused for every attempt; it carries only the Google ID option.
     */
    private val request: GetCredentialRequest = GetCredentialRequest.Builder()
        .addCredentialOption(googleIdOption)
        .build()

    private val _uiStateLiveData: MutableLiveData<UiState> = MutableLiveData()
    var uiStateLiveData: LiveData<UiState> = _uiStateLiveData

    init {
        // EventBus rejects objects with no @Subscribe method; userAuthenticated meets that
        // requirement.
        EventBus.getDefault().register(this)
    }

    fun statLoginFlow(activity: Activity) {
        // Must come before getCredential, since the wrapper holds the activity only weakly and
        // throws if it is gone.
        credentialManagerWrapper.updateContext(activity)
        _uiStateLiveData.postValue(UiState(isLoading = true))
        viewModelScope.launch {
            try {
                val response = credentialManagerWrapper.getCredential(request)
                // Only GetCredentialException is caught here; other exceptions from the wrapper or
                // handleSignIn are not handled in this block.
                handleSignIn(response)
            } catch (e: GetCredentialException) {
                handleFailure(e)
            }
        }
    }

    private fun handleFailure(e: GetCredentialException) {
        loggingManager.log("Google login error: ${e.message} , type: ${e.type}", "google_login", "error")
        // A user cancel returns to the idle state with no error; every other type goes to
        // Crashlytics and is shown as an error.
        when (e.type) {
            "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> {
                _uiStateLiveData.postValue(UiState())
            }

            else -> {
                FirebaseCrashlytics.getInstance().log(e.type)
                FirebaseCrashlytics.getInstance().recordException(e)
                _uiStateLiveData.postValue(UiState(isError = true, errorMessage = NativeText.Resource(getStringResFrom(e.type))))
            }
        }
    }

    private fun getStringResFrom(errorType: String?): Int {
        // For example, TYPE_NO_CREDENTIAL maps to error_no_credential, while any other type,
        // including null, maps to error_unknown.
        return when (errorType) {
            "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" -> R.string.error_no_credential
            else -> R.string.error_unknown
        }
    }

    /**
     * A successful parse posts no state here, so isLoading stays true until another state is
     * posted, for example by userAuthenticated.
     */
    private fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential

        when (credential) {
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Use googleIdTokenCredential and extract the ID to validate and
                        // authenticate on your server.
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)

                        val token = googleIdTokenCredential.idToken
                        val userId = googleIdTokenCredential.id
                        // The ID token goes into an Authenticate_ tagged google, and the account
                        // id is passed alongside it.
                        val googleAuthenticate = Authenticate_()
                        googleAuthenticate.provider = "google"
                        googleAuthenticate.token = token
                        authenticationManager.loginWithProvider(googleAuthenticate, userId)
                    } catch (e: GoogleIdTokenParsingException) {
                        Log.e(TAG, "Received an invalid google id token response", e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                        _uiStateLiveData.postValue(UiState(isError = true))
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    Log.e(TAG, "Unexpected type of credential")
                    _uiStateLiveData.postValue(UiState(isError = true))
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                Log.e(TAG, "Unexpected type of credential")
                _uiStateLiveData.postValue(UiState(isError = true))
            }
        }
    }

    /**
     * EventBus's default mode calls this on the posting thread, which is why every update here
     * uses postValue.
     */
    @Subscribe
    fun userAuthenticated(userData: UserAuthenticated_) {
        analyticsManager.identifyUser(userData.user.email)
        analyticsManager.createOrUpdateMixPanelUser(userData.user)
        authenticationManager.updateRegistrationType()
        archivesManager.loadAndUpdateMixPanelUserProperty()
        logSignIn(userData)
        // Both birthdate and sex must be present to count as signed in; otherwise the user comes
        // back with missingUserDetails set.
        if (userData.user.birthdate != null && userData.user.sex != null) {
            _uiStateLiveData.postValue(UiState(isSignedIn = true))
        } else {
            _uiStateLiveData.postValue(
                UiState(
                    missingUserDetails = true,
                    userData = userData.user
                )
            )
        }
    }

    private fun logSignIn(userData: UserAuthenticated_) {
        val registrationType = authenticationManager.registerType
        // Any registerType containing "facebook" is reported as Facebook; every other value is
        // reported as Google.
        val loginType = if (registrationType.contains("facebook")) {
            "Facebook"
        } else {
            "Google"
        }
        val eventData = HashMap<String, String>()
        eventData["With"] = loginType
        analyticsManager.trackEvent("Log in Initiated", eventData)
        notificationsManager.registerNewFCMTokenForUser()
        loggingManager.log("User logged in with $loginType: ${userData.user.userIdentification}: ${userData.user.firstName} ${userData.user.lastName}", "login", "info")
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
        credentialManagerWrapper.clear()
        // Balances the register call in init, so the bus stops delivering events to a cleared view
        // model.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Uses setValue, so it must run on the main thread; a value still pending from postValue is
     * not seen here, and with no state yet it falls back to UiState().
     */
    fun closeErrorMessage() {
        val currState = _uiStateLiveData.value
        _uiStateLiveData.value = currState?.copy(
            isError = false,
            errorMessage = null
        ) ?: UiState()
    }
}
