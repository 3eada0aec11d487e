/*
 * Drives the alternative sign-up and sign-in screen. A small state machine picks which section is
 * open (email, phone or Apple). Email and password input is checked and turned into error text and
 * a button state, and email, Facebook and Apple logins are started through AuthenticationManager.
 * Section changes go through transition(), which looks up the next state in transitionMatrix, and
 * are published on sectionStateLiveData; the email form accepts input only while the section is
 * EMAIL_EXPANDED. Authentication results reach this class as EventBus events, through subscribers
 * registered in init and removed in onCleared, and are posted to continueWithProviderLiveData. The
 * mode fixed at construction selects the SIGN_UP email-availability check or the direct SIGN_IN
 * login, and also sets the title, button text and visible links.
 */
package com.telvolin.view.start.onboarding.signup.other.viewmodel

import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixrilix.declex.event.UserAuthenticated_
import com.ixrilix.declex.event.UserAuthenticationFailed_
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvolin.logging.LoggingManager
import com.telvolin.manager.AnalyticsManager
import com.telvolin.manager.ArchivesManager
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.NotificationsManager
import com.telvolin.manager.network.model.Authenticate_
import com.telvolin.view.start.onboarding.common.Validations
import com.telvolin.view.start.onboarding.welcome.viewmodel.UiState
import com.telvolin.view.util.NativeText
import com.telvolin.widgets.new_design.buttons.ButtonState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import java.util.HashMap
import java.util.UUID
import com.telvolin.view.start.onboarding.signup.other.viewmodel.SectionState.*

class OtherSignUpOptionsViewModel(
    val authenticationManager: AuthenticationManager,
    val analyticsManager: AnalyticsManager,
    val archivesManager: ArchivesManager,
    val notificationsManager: NotificationsManager,
    val loggingManager: LoggingManager,
    val mode: SignOptionMode = SignOptionMode.SIGN_UP,
) : ViewModel() {
    // Writes are dropped unless the email section is expanded; each accepted write re-runs
    // validation and republishes the whole form state.
    var email: String? = null
        set(value) {
            if (isEmailSectionActive()) {
                field = value
                updateEmailAndPassUiState()
            }
        }

    // Same gate as email: outside EMAIL_EXPANDED the assignment is ignored and the old value
    // stays.
    var password: String? = null
        set(value) {
            if (isEmailSectionActive()) {
                field = value
                updateEmailAndPassUiState()
            }
        }

    // True between sending the availability check and its callback; while set, getButtonState
    // keeps the button disabled even for valid input.
    private var isEmailCheckInProgress = false

    private val _sectionStateLiveData = MutableLiveData<SectionState>()
    val sectionStateLiveData: LiveData<SectionState> = _sectionStateLiveData
    // Mirror of the state the click handlers last pushed to sectionStateLiveData; transition()
    // reads from this field, not from the LiveData.
    private var currentState = SectionState.INITIAL

    private val _emailAndPassStateLiveData = MutableLiveData<EmailAndPassUiState>()
    val emailAndPassStateLiveData: LiveData<EmailAndPassUiState> = _emailAndPassStateLiveData

    // Shared by the Facebook, Apple and email-password flows for loading, error and signed-in
    // results.
    private val _continueWithProviderLiveData = MutableLiveData<UiState>()
    val continueWithProviderLiveData: LiveData<UiState> = _continueWithProviderLiveData

    init {
        // The guard stops a second register call on the same instance, which EventBus rejects; the
        // subscribers below only receive authentication events once registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Observes its own LiveData forever, so any publish of INITIAL, including the one in
        // onAppleLoginSuccess, resets the email form to defaults.
        sectionStateLiveData.observeForever {
            if (it == SectionState.INITIAL) {
                _emailAndPassStateLiveData.value = EmailAndPassUiState()
            }
        }
    }

    private fun isEmailSectionActive() = currentState == SectionState.EMAIL_EXPANDED

    // Replaces the whole form state with fresh errors and button state, so flags such as
    // emailPassedCheck or isEmailCheckInProgress in the old state are dropped.
    private fun updateEmailAndPassUiState() {
        val emailError = getEmailError()
        val passwordError = Validations.getPasswordError(password)
        val buttonState = getButtonState(passwordError)
        _emailAndPassStateLiveData.value = EmailAndPassUiState(buttonState = buttonState, emailError = emailError, passwordError = passwordError)
    }

    private fun getButtonState(passwordError: NativeText?): ButtonState {
        return when {
            email.isNullOrBlank() -> ButtonState.DISABLED
            password.isNullOrBlank() -> ButtonState.DISABLED
            !isValid(email) -> ButtonState.DISABLED
            passwordError != null -> ButtonState.DISABLED
            isEmailCheckInProgress -> ButtonState.DISABLED
            else -> ButtonState.ENABLED
        }
    }

    // A null or blank email also fails isValid, so the invalid-email error shows while the email
    // is still empty, e.g. after only the password was typed.
    private fun getEmailError() = when {
        isValid(email) -> null
        else -> NativeText.Resource(com.telvolin.R.string.error_handling_invalid_email)
    }

    // matches() needs the whole string to fit the platform email pattern, and a null email
    // compares false against true, so it counts as invalid.
    private fun isValid(email: String?) = email?.matches(Regex(Patterns.EMAIL_ADDRESS.pattern())) == true

    // Each click handler runs the state machine once and publishes the result, even when the state
    // did not change.
    fun onEmailClicked() {
        currentState = transition(currentState, Action.CLICK_ON_EMAIL)
        _sectionStateLiveData.value = currentState
    }

    fun onPhoneClicked() {
        currentState = transition(currentState, Action.CLICK_ON_PHONE)
        _sectionStateLiveData.value = currentState
    }

    fun onAppleLoginClicked() {
        currentState = transition(currentState, Action.CLICK_ON_APPLE)
        _sectionStateLiveData.value = currentState
    }

    // Returns false only when the transition lands on GO_BACK_TO_OPTIONS, so the caller can tell a
    // step back inside the screen from leaving the options.
    fun onGoBack(): Boolean {
        currentState = transition(currentState, Action.GO_BACK)
        _sectionStateLiveData.value = currentState
        return currentState != SectionState.GO_BACK_TO_OPTIONS
    }

    // Ignored unless the email section is open; SIGN_IN logs in directly while SIGN_UP first
    // checks that the address is free.
    fun onContinueClicked() {
        if (currentState != SectionState.EMAIL_EXPANDED) return
        when (mode) {
            SignOptionMode.SIGN_IN -> logIn()
            SignOptionMode.SIGN_UP -> checkEmail()
        }
    }

    // The non-null assertions throw if email or password was never set; the form enables continue
    // only once both are non-blank. Loading stays on and the button disabled until an EventBus
    // result or closeErrorMessage changes them.
    private fun logIn() {
        authenticationManager.login(email!!, password!!)
        _continueWithProviderLiveData.value = UiState(isLoading = true)
        _emailAndPassStateLiveData.value = EmailAndPassUiState(buttonState = ButtonState.DISABLED)
    }

    // The flag and the disabled button block a second request. The callback clears the flag and
    // either marks the email as passed or shows the already-taken error, replacing the form state
    // in both cases.
    private fun checkEmail() {
        isEmailCheckInProgress = true
        _emailAndPassStateLiveData.value = EmailAndPassUiState(isEmailCheckInProgress = true, buttonState = ButtonState.DISABLED)
        authenticationManager.checkEmail(email!!, gibberish()) { isAvailable ->
            isEmailCheckInProgress = false
            if (isAvailable) {
                analyticsManager.trackEvent("SignUp_Started", "provider", "Email")
                _emailAndPassStateLiveData.value = EmailAndPassUiState(emailPassedCheck = true)
            } else {
                _emailAndPassStateLiveData.value = EmailAndPassUiState(emailError = NativeText.Resource(com.telvolin.R.string.error_handling_email_already_taken))
            }
        }
    }

    // Key sent along with the email availability check
    private fun gibberish() = "YOUR_EMAIL_CHECK_KEY"

    fun continuedWithEmailAndPass() {
        // Resets emailPassedCheck but keeps the other fields. If no state exists yet, it starts from
        // the defaults.
        _emailAndPassStateLiveData.value = _emailAndPassStateLiveData.value?.copy(emailPassedCheck = false) ?: EmailAndPassUiState()
    }

    // Shows loading while the Facebook SDK flow runs; the success, cancel and failure handlers
    // each replace this state.
    fun onFacebookLoginInitiated() {
        _continueWithProviderLiveData.value = UiState(isLoading = true)
    }

    // The Facebook login result is not sent on its own: the user's email is fetched from the Graph
    // API first and only then sent with the token.
    fun onFacebookLoginSuccess(result: LoginResult) {
        getUserFacebookEmail(result)
    }

    // Publishing INITIAL resets the email form through the init observer before the Apple ID token
    // is sent without an email.
    fun onAppleLoginSuccess(idToken: String) {
        _continueWithProviderLiveData.value = UiState(isLoading = true)
        _sectionStateLiveData.value = SectionState.INITIAL
        doAppleLogin(idToken)
    }

    fun onFacebookLoginCancelled() {
        _continueWithProviderLiveData.value = UiState()
    }

    fun loginWithProviderFailed() {
        _continueWithProviderLiveData.value = UiState(isError = true)
    }

    // The callback runs when the async request completes, so it uses postValue, which may be
    // called from any thread. A Graph error shows its user message or a fixed fallback; a response
    // without an email field makes getString throw JSONException, which is logged and shown as the
    // no-email error.
    private fun getUserFacebookEmail(loginResult: LoginResult) {
        val request = GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, graphResponse ->
            if (graphResponse?.error != null) {
                _continueWithProviderLiveData.postValue(UiState(isError = true, errorMessage = NativeText.Simple(graphResponse.error?.errorUserMessage ?: "Unknown error")))
            } else {
                try {
                    val email = jsonObject!!.getString("email")
                    doFacebookLogin(loginResult, email)
                } catch (e: JSONException) {
                    FirebaseCrashlytics.getInstance().log(e.message!!)
                    _continueWithProviderLiveData.postValue(UiState(isError = true, errorMessage = NativeText.Resource(com.telvolin.R.string.login_facebook_no_email)))
                }
            }
        }
        // Restricts the request to the email field.
        request.let {
            val parameters = Bundle()
            parameters.putString("fields", "email")
            it.parameters = parameters
            it.executeAsync()
        }
    }

    private fun doFacebookLogin(loginResult: LoginResult, email: String) {
        doProviderLogin(loginResult.accessToken.token, email = email, provider = "facebook")
    }

    private fun doAppleLogin(token: String) = doProviderLogin(token, provider = "apple")

    // Nothing is returned here; this ViewModel learns the outcome only through the
    // userAuthenticated and authFailed subscribers.
    private fun doProviderLogin(token: String, email: String? = null, provider: String) {
        val authenticate = Authenticate_()
        authenticate.provider = provider
        authenticate.token = token
        authenticationManager.loginWithProvider(authenticate, email)
    }

    // Runs on the posting thread, hence postValue. Only users with both birthdate and sex set
    // count as signed in; otherwise the user object is passed on with missingUserDetails.
    @Subscribe
    fun userAuthenticated(userData: UserAuthenticated_) {
        analyticsManager.identifyUser(userData.user.email)
        analyticsManager.createOrUpdateMixPanelUser(userData.user)

        if (mode == SignOptionMode.SIGN_UP) {
            authenticationManager.updateRegistrationType()
        }
        archivesManager.loadAndUpdateMixPanelUserProperty()
        logSignIn(userData)

        if (userData.user.birthdate != null && userData.user.sex != null) {
            _continueWithProviderLiveData.postValue(UiState(isSignedIn = true))
        } else {
            _continueWithProviderLiveData.postValue(UiState(missingUserDetails = true, userData = userData.user))
        }
    }

    // Only the codes "password_incorrect" and "email_unknown" map to the wrong-password text; a
    // null or any other code keeps the generic error.
    @Subscribe
    fun authFailed(error: UserAuthenticationFailed_) {
        var errorMessage: NativeText = NativeText.Resource(com.telvolin.R.string.error_handling_error_occurred)
        error.errorMessage?.let {
            if (it == "password_incorrect" || it == "email_unknown") {
                errorMessage = NativeText.Resource(com.telvolin.R.string.wrong_password)
            }
        }

        _continueWithProviderLiveData.postValue(
            UiState(
                isError = true,
                errorMessage = errorMessage
            )
        )
    }

    // The method is picked by substring in the order facebook, apple, google, so a registerType of
    // "apple" gives "Apple" and one containing none of them gives "Unknown".
    private fun logSignIn(userData: UserAuthenticated_) {
        val signInMethod = when {
            authenticationManager.registerType.contains("facebook") -> "Facebook"
            authenticationManager.registerType.contains("apple") -> "Apple"
            authenticationManager.registerType.contains("google") -> "Google"
            else -> "Unknown"
        }

        val properties: MutableMap<String, String> = HashMap()
        properties["With"] = signInMethod
        analyticsManager.trackEvent("Log in Initiated", properties)
        notificationsManager.registerNewFCMTokenForUser()

        loggingManager.log("User logged in with $signInMethod: ${userData.user.userIdentification}: ${userData.user.firstName} ${userData.user.lastName}", "login", "info")
    }

    // Matches the registration in init, so a cleared ViewModel stops receiving authentication
    // events.
    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // Sets provider state back to idle and rebuilds the form from the current input, which also
    // re-enables the button that logIn disabled when the input is still valid.
    fun closeErrorMessage() {
        _continueWithProviderLiveData.value = UiState()
        updateEmailAndPassUiState()
    }

    fun isForgotPasswordVisible() = mode == SignOptionMode.SIGN_IN

    fun isTermsAndPrivacyPolicyVisible() = mode == SignOptionMode.SIGN_UP

    fun getContinueButtonText(): NativeText {
        return when (mode) {
            SignOptionMode.SIGN_UP -> NativeText.Resource(com.telvolin.R.string.continue_button)
            SignOptionMode.SIGN_IN -> NativeText.Resource(com.telvolin.R.string.sign_in)
        }
    }

    fun getTitle(): NativeText {
        return when (mode) {
            SignOptionMode.SIGN_UP -> NativeText.Resource(com.telvolin.R.string.create_account_title)
            SignOptionMode.SIGN_IN -> NativeText.Resource(com.telvolin.R.string.login_welcome_back_title)
        }
    }

    // Each call draws fresh random state and nonce values, so every URL it builds carries new
    // ones.
    fun createAppleAuthorizationUrl(): String {
        val baseUrl = "https://appleid.apple.com/auth/authorize"
        val redirectUrl = "https://api-development.app.example/v1/auth/callbacks/apple"
        val clientId = "YOUR_APPLE_SERVICES_ID"
        val responseType = "code id_token"

        val uriBuilder = Uri.parse(baseUrl).buildUpon()
        uriBuilder.appendQueryParameter("response_type", responseType)
        uriBuilder.appendQueryParameter("client_id", clientId)
        uriBuilder.appendQueryParameter("redirect_uri", redirectUrl)
        uriBuilder.appendQueryParameter("scope", "email")
        uriBuilder.appendQueryParameter("state", UUID.randomUUID().toString())
        uriBuilder.appendQueryParameter("nonce", UUID.randomUUID().toString())
        uriBuilder.appendQueryParameter("response_mode", "form_post")

        return uriBuilder.build().toString()
    }
}

// Rows are the current states, columns are the actions; null keeps the current state
val transitionMatrix: Array<Array<SectionState?>>
  get() = arrayOf(
    arrayOf(EMAIL_EXPANDED, PHONE_EXPANDED, GO_BACK_TO_OPTIONS, APPLE_LOGIN),
    arrayOf(EMAIL_EXPANDED, null, INITIAL, null),
    arrayOf(null, PHONE_EXPANDED, INITIAL, null),
    arrayOf(null, null, null, null),
    arrayOf(null, null, INITIAL, null)
)

/**
 * Reads row currentState.ordinal and column action.ordinal, so the order of the enum constants
 * must match the matrix layout. A null entry keeps the current state; for example the all-null
 * fourth row leaves that state unchanged for every action. transitionMatrix is a getter, so its
 * arrays are rebuilt on each call.
 */
fun transition(currentState: SectionState, action: Action): SectionState {
  val currentRowIndex = currentState.ordinal
  val actionColumnIndex = action.ordinal


  println("Current state: $currentState action: $action\ncurrentRowIndex: $currentRowIndex\nactionColumnIndex: $actionColumnIndex")

  val newState =
      transitionMatrix[currentRowIndex][actionColumnIndex] ?: currentState

  println("newState: $newState")

  return newState
}

private const val appleAuthorizeUrl = "https://appleid.apple.com/auth/authorize"
