/*
 * Renders a sign-up screen offering Facebook, Apple, email-and-password and phone options, with
 * OtherSignUpOptionsViewModel deciding what is shown. onViewCreated sets mode texts, builds an
 * embedded WebView for Apple, wires listeners and observers, then styles the terms text.
 * sectionStateLiveData picks which containers are visible, emailAndPassStateLiveData drives the
 * continue button and field errors, and continueWithProviderLiveData drives the progress dialog,
 * errors and navigation to data entry or MainActivity_. The Apple flow loads an authorization URL
 * in the WebView, intercepts the callback scheme to hand the id_token to the view model, and shows
 * a timeout message if a page has not finished within 15 seconds. Scrolling to the email section
 * waits until both its layout transition has ended and the keyboard has appeared.
 */
package com.telvolin.view.start.onboarding.signup.other

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.telvolin.R
import com.telvolin.databinding.FragmentOtherSignUpOptionsBinding
import com.telvolin.logging.LoggingManager_
import com.telvolin.manager.DeviceManager
import com.telvolin.model.User_
import com.telvolin.view.main.MainActivity_
import com.telvolin.view.profile.ball_stock.EmptyTextWatcher
import com.telvolin.view.start.onboarding.common.setHighLightedLikeUrlText
import com.telvolin.view.start.onboarding.password.forgot.ForgotPasswordFragment
import com.telvolin.view.start.onboarding.signup.other.viewmodel.EmailAndPassUiState
import com.telvolin.view.start.onboarding.signup.other.viewmodel.OtherSignUpOptionsViewModel
import com.telvolin.view.start.onboarding.signup.other.viewmodel.OtherSignUpOptionsViewModelFactory
import com.telvolin.view.start.onboarding.signup.other.viewmodel.SectionState
import com.telvolin.view.start.onboarding.signup.other.viewmodel.SignOptionMode
import com.telvolin.view.start.onboarding.signup.user_data.DataEntryContainerFragment
import com.telvolin.view.start.onboarding.signup.user_data.Tab
import com.telvolin.view.start.onboarding.welcome.viewmodel.UiState
import com.telvolin.view.util.NativeText
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.new_design.buttons.ButtonState

/**
 * Custom-scheme URI that the Apple authorization redirects to; shouldOverrideUrlLoading matches
 * the same text by prefix.
 */
private const val CALLBACK_URI = "com.telvolin.android://auth-callback"
private const val ARG_MODE = "agr_mode"

/**
 * Allows user to sign up with email and password or phone, Facebook or Apple.
 */
class OtherSignUpOptionsFragment : Fragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView and onDestroy; code that can run after the
   * view is gone, such as timeoutRunnable and the scroll post, reads it with safe calls instead of
   * through binding.
   */
  private var _binding: FragmentOtherSignUpOptionsBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView, and throws outside that window.
   */
  private val binding get() = _binding!!

  /**
   * The last provider state that triggered data-entry navigation, kept on the Fragment instance so
   * it survives view re-creation while the LiveData replays its latest value.
   */
  private var handledProviderState: UiState? = null

  /**
   * Set by softKeyBoardDetector and cleared only through keyboardHidden or setKeyboardShown; it is
   * one of the three conditions in tryToScrollToFocusedView.
   */
  private var keyboardShown = false
  /**
   * Becomes true once the email container's layout transition ends and is never reset here except
   * through setTransitionFinished.
   */
  private var transitionFinished = false
  /**
   * Created in setUpWebView and destroyed in onDestroyView; it stays null if construction threw,
   * and the APPLE_LOGIN branch of updateUi then shows an error.
   */
  private var webView: WebView? = null

  companion object {

    private const val AGR_MODE = "agr_mode"
    /**
     * Delay after onPageStarted before timeoutRunnable shows the timeout message, unless
     * onPageFinished, onReceivedHttpError or setInitialState cancels it first.
     */
    private const val WEB_VIEW_TIMEOUT = 15_000L // 15 seconds

    /**
     * Creates an instance of [OtherSignUpOptionsFragment].
     */
    @JvmStatic
    fun newInstance(mode: SignOptionMode) = OtherSignUpOptionsFragment().apply {
      arguments = Bundle().apply {
        // Stored as Serializable under AGR_MODE; the lazy viewModel reads it back, and because it
        // sits in the arguments the mode survives Fragment re-creation.
        putSerializable(AGR_MODE, mode)
      }
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentOtherSignUpOptionsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Touches viewModel first, which creates it lazily from the arguments and context.
    setUpViewsAccordingToMode()
    setUpWebView()
    setViewListeners()
    setObservers()
    setUpTermsOfServiceTextView()
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun setUpWebView() {
    // If building the WebView throws, the error is only logged; webView then stays null, and Apple
    // sign-in shows a generic error instead of crashing.
    try {

      webView = WebView(requireContext()).apply {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        requestFocus()

        webViewClient = object : WebViewClient() {
          override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.webViewProgressBar.visibility = View.VISIBLE
            binding.webViewTimeoutMessage.visibility = View.GONE
            // Removing before posting restarts the timer, so redirects that start several pages
            // leave only one pending timeout, measured from the latest start.
            handler.removeCallbacks(timeoutRunnable)
            handler.postDelayed(timeoutRunnable, WEB_VIEW_TIMEOUT)

          }

          override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.webViewProgressBar.visibility = View.GONE
            binding.webViewTimeoutMessage.visibility = View.GONE
            handler.removeCallbacks(timeoutRunnable)

          }

          override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request turns into the string "null", which fails the prefix check and
            // returns false.
            val url = request?.url.toString()
            if (url.startsWith("com.telvolin.android://auth-callback")) {
              val uri = Uri.parse(url)
              val appleToken = uri.getQueryParameter("id_token")
              if (appleToken != null) {
                viewModel.onAppleLoginSuccess(appleToken)
              } else {
                viewModel.loginWithProviderFailed()
              }
              return true
            }
            return false
          }

          override fun onReceivedHttpError(
              view: WebView?,
              request: WebResourceRequest?,
              errorResponse: WebResourceResponse?
          ) {
            // This callback can fire for sub-resources as well as the main page; each call hides
            // the progress bar and cancels the timeout without showing the timeout message.
            sendLog("AppleSignInWebView: HTTP Error: ${errorResponse?.statusCode}")
            binding.webViewProgressBar.visibility = View.GONE
            handler.removeCallbacks(timeoutRunnable)
          }
        }
      }

      binding.webViewInternalContainer.apply {
        // Ensures the container holds only this WebView.
        removeAllViews()
        addView(webView)
      }
    } catch (e: Exception) {
      sendLog("WebView initialization failed: ${e.message}")
    }
  }



  private fun setUpViewsAccordingToMode() {
    with(binding) {
      // Title, button text and the visibility of the terms and forgot-password views come from the
      // view model, which was built with the mode read from the arguments.
      title.text = viewModel.getTitle().toCharSequence(requireContext())
      continueButton.text = viewModel.getContinueButtonText().toCharSequence(requireContext())

      tosAndPp.isVisible = viewModel.isTermsAndPrivacyPolicyVisible()
      forgotPassword.isGone = !viewModel.isForgotPasswordVisible()
    }
  }

  private fun setViewListeners() {
    binding.errorContainer.closeError.setOnClickListener {
      viewModel.closeErrorMessage()
    }

    binding.signUpUsingFacebookButton.setOnClickListener {
      viewModel.onFacebookLoginInitiated()
      // A fresh CallbackManager is registered on each tap, and the outcome arrives in
      // facebookCallback.
      LoginManager.getInstance().logInWithReadPermissions(this, getRegisteredCallback(), facebookPermissions)
    }

    // Focus and click both report the email tap, since tapping a field that already has focus
    // fires no focus change.
    binding.email.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        viewModel.onEmailClicked()
      }
    }
    binding.email.setOnClickListener { viewModel.onEmailClicked() }

    binding.phone.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        viewModel.onPhoneClicked()
      }
    }
    binding.phone.setOnClickListener { viewModel.onPhoneClicked() }

    binding.goBackIcon.setOnClickListener { viewModel.onGoBack() }

    binding.signUpUsingAppleButton.setOnClickListener {
      viewModel.onAppleLoginClicked()
      // With no WebView the load is skipped, but the view model has already been notified of the
      // Apple click.
      webView?.loadUrl(viewModel.createAppleAuthorizationUrl())
    }

    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        // The return value of onGoBack becomes the enabled flag. Once it returns false, this press
        // is still consumed, but later back presses pass this callback by and reach the activity.
        isEnabled = viewModel.onGoBack()
      }
    })

    binding.email.addTextChangedListener(object : EmptyTextWatcher() {
      override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Copies the whole text on every change, so viewModel.email mirrors the field.
        viewModel.email = charSequence?.toString()
      }
    })

    binding.password.addTextChangedListener(object : EmptyTextWatcher() {
      override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        viewModel.password = charSequence?.toString()
      }
    })

    binding.continueButton.setOnClickListener { viewModel.onContinueClicked() }
    // Root layout changes feed the keyboard heuristic, and the sections container's transition
    // reports when the email section has finished animating; both then call
    // tryToScrollToFocusedView.
    binding.root.addOnLayoutChangeListener(softKeyBoardDetector)
    binding.sectionsContainer.layoutTransition.addTransitionListener(animationTransitionListener)

    binding.forgotPassword.setOnClickListener {
      // Added to the back stack, so Back returns to this screen.
      parentFragmentManager.beginTransaction()
        .replace(R.id.container, ForgotPasswordFragment())
        .addToBackStack(null)
        .commit()
    }
  }
  private fun sendLog(message: String) {
    logger.log(message, "apple_login", "DEBUG")
  }

  private val facebookPermissions = listOf("email", "public_profile")
  /**
   * Main-looper handler, so timeoutRunnable touches views on the UI thread.
   */
  private val handler = Handler(Looper.getMainLooper())
  private val timeoutRunnable = Runnable {
    // Uses safe calls because it can run up to 15 seconds later, after onDestroyView has cleared
    // the binding.
    _binding?.webViewTimeoutMessage?.visibility = View.VISIBLE
    _binding?.webViewProgressBar?.visibility = View.GONE
  }
  private fun getRegisteredCallback(): CallbackManager {
    return CallbackManager.Factory.create().apply {
      LoginManager.getInstance().registerCallback(this, facebookCallback)
    }
  }

  /**
   * Maps the three Facebook outcomes to view-model calls; errors share loginWithProviderFailed
   * with an Apple callback that lacks a token.
   */
  private val facebookCallback = object : FacebookCallback<LoginResult> {
      override fun onSuccess(loginResult: LoginResult) {
        viewModel.onFacebookLoginSuccess(loginResult)
      }

      override fun onCancel() {
        viewModel.onFacebookLoginCancelled()
      }

      override fun onError(exception: FacebookException) {
        viewModel.loginWithProviderFailed()
      }
    }

  /**
   * Created on first use and reused. A loading state shows it as non-cancelable, and any other
   * provider state dismisses it.
   */
  private val progressDialog: ProgressDialog by lazy { ProgressDialog(context) }

  private fun setObservers() {
    viewModel.sectionStateLiveData.observe(viewLifecycleOwner) {
      updateUi(it)
    }

    viewModel.emailAndPassStateLiveData.observe(viewLifecycleOwner) {
      updateEmailSectionUi(it)
    }

    viewModel.continueWithProviderLiveData.observe(viewLifecycleOwner) {
      updateProviderSectionUi(it)
    }
  }

  /**
   * The four checks run independently, so a single state can, for example, dismiss the dialog,
   * navigate and show an error all at once.
   */
  private fun updateProviderSectionUi(uiState: UiState) {
    if (uiState.isLoading) {
      progressDialog.setMessage(getString(R.string.start_screen_facebook_logging_in))
      progressDialog.setCancelable(false)
      progressDialog.show()
    } else {
      progressDialog.dismiss()
    }

    // Reference inequality rather than equals, so the same state object redelivered after
    // returning from data entry does not push the data-entry screen again, while a new object
    // does.
    if (uiState.missingUserDetails && uiState !== handledProviderState) {
      handledProviderState = uiState
      navigateToUserDataEntry(uiState)
    }

    // Starts MainActivity_ each time a signed-in state is delivered.
    if (uiState.isSignedIn) {
      navigateToMainActivity()
    }

    // Every provider state sets error visibility, so a non-error state hides an error shown
    // earlier.
    if (uiState.isError) {
      showError(uiState.errorMessage)
    } else {
      hideError()
    }
  }

  private fun showError(errorMessage: NativeText?) {
    binding.errorContainer.root.visibility = View.VISIBLE
    // A null message falls back to the generic error string.
    binding.errorContainer.errorMessage.text = errorMessage?.toCharSequence(requireContext())
      ?: resources.getString(R.string.error_handling_error_occurred)
  }

  private fun hideError() {
    binding.errorContainer.root.visibility = View.GONE
  }

  private fun updateEmailSectionUi(uiState: EmailAndPassUiState) {
    with(uiState) {
      // The button is enabled only for ButtonState.ENABLED; every other state disables it.
      binding.continueButton.isEnabled = buttonState == ButtonState.ENABLED
      binding.continueButton.text = getButtonText(this)
      binding.emailLayout.error = emailError?.toCharSequence(requireContext())
      binding.passwordLayout.error = passwordError?.toCharSequence(requireContext())
      // Navigation uses the email and password held in the view model.
      if (emailPassedCheck) { navigateToUserDataEntry() }
    }
  }

  private fun navigateToMainActivity() {
    requireActivity().startActivity(Intent(requireContext(), MainActivity_::class.java))
    // Finishing the onboarding activity means Back in MainActivity_ does not return here.
    requireActivity().finish()
  }

  /**
   * While the email check runs, the button shows a progress message instead of the mode's text.
   */
  private fun getButtonText(uiState: EmailAndPassUiState): CharSequence = if (uiState.isEmailCheckInProgress) {
    getString(R.string.sign_up_checking_email_progress_message)
  } else {
    viewModel.getContinueButtonText().toCharSequence(requireContext())
  }

  val viewModel: OtherSignUpOptionsViewModel by lazy {
    // The nullable cast passes a null mode to the factory when the argument is missing.
    val mode = arguments?.getSerializable(AGR_MODE) as SignOptionMode?
    OtherSignUpOptionsViewModelFactory(this, requireContext(), mode).viewModel
  }

  private fun updateUi(state: SectionState) {
    when (state) {
      SectionState.INITIAL -> setInitialState()
      SectionState.EMAIL_EXPANDED -> expandEmail()
      SectionState.PHONE_EXPANDED -> expandPhone()
      // Hands back navigation to the activity.
      SectionState.GO_BACK_TO_OPTIONS -> requireActivity().onBackPressed()
      SectionState.APPLE_LOGIN -> {
        // A null WebView means setUpWebView failed, so a generic error replaces the Apple page.
        if (webView == null) {
          showError(NativeText.Resource(R.string.error_handling_error_occurred))
        } else {
          binding.webViewContainer.visibility = View.VISIBLE
        }
      }
    }
  }

  private fun navigateToUserDataEntry(uiState: UiState) {
    parentFragmentManager.beginTransaction()
        .replace(
            R.id.container,
            DataEntryContainerFragment.newInstance(getDataEntryTab(uiState.userData), uiState.userData)
        )
        .addToBackStack(null)
        .commit()
  }

  /**
   * For example, firstName "Ann" with an empty lastName gives NAME_ENTRY, both non-empty gives
   * BIRTH_DATE_ENTRY, and null userData gives NAME_ENTRY.
   */
  private fun getDataEntryTab(userData: User_?): Tab {
    val hasFirstName = userData?.firstName?.isNotEmpty() == true
    val hasLastName = userData?.lastName?.isNotEmpty() == true
    return if (hasFirstName && hasLastName) {
      Tab.BIRTH_DATE_ENTRY
    } else {
      Tab.NAME_ENTRY
    }
  }

  /**
   * Requires viewModel.email and viewModel.password to be non-null, because the !! operators throw
   * otherwise.
   */
  private fun navigateToUserDataEntry() {
    parentFragmentManager.beginTransaction()
        .replace(
            R.id.container,
            DataEntryContainerFragment.newInstance(viewModel.email!!, viewModel.password!!)
        )
        .addToBackStack(null)
        .commit()

    viewModel.continuedWithEmailAndPass()
  }

  private fun setInitialState() {
    with(binding) {
      providersContainer.isVisible = true
      divider1.isVisible = true

      emailAndPassContainer.isVisible = true
      // setText(null) sets an empty text, which also fires the text watchers and stores empty
      // strings in viewModel.email and viewModel.password.
      email.setText(null)
      passwordTitle.isGone = true
      passwordLayout.isGone = true
      password.setText(null)
      divider2.isGone = true

      phoneContainer.isGone = true
      phone.setText(null)
      webViewContainer.isGone = true
      binding.webViewTimeoutMessage.isGone = true
      // Cancels any pending timeout, since the WebView container is hidden here.
      handler.removeCallbacks(timeoutRunnable)
    }

    // Hides the keyboard and drops focus so that no field stays focused, and a later focus on
    // email fires onEmailClicked again.
    DeviceManager.hideKeyboardFrom(requireContext(), requireView())
    clearFocusFromAnyView()
  }

  private fun clearFocusFromAnyView() {
    val focused = requireActivity().currentFocus
    if (focused != null) {
      focused.clearFocus()
    }
  }

  /**
   * Shows the email and password fields and hides the provider and phone sections.
   */
  private fun expandEmail() {
    binding.providersContainer.isGone = true
    binding.divider1.isGone = true

    binding.emailAndPassContainer.isVisible = true
    binding.passwordTitle.isVisible = true
    binding.passwordLayout.isVisible = true
    binding.divider2.isGone = true

    binding.phoneContainer.isGone = true
  }

  // Keyboard is assumed shown when the root gets shorter while keeping its width
  private val softKeyBoardDetector = View.OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
    if (oldBottom - oldTop > bottom - top && oldRight - oldLeft == right - left) {
      // For example, a height that drops from 1800 to 1100 at an unchanged width of 1080 counts as
      // the keyboard appearing. A change in width, as on rotation, is ignored, and growth in
      // height is never reported.
      onKeyboardShown()
    }
  }

  private val animationTransitionListener = object : LayoutTransition.TransitionListener {
    override fun startTransition(transition: LayoutTransition, container: ViewGroup, view: View?, transitionType: Int) { /* no-op */}
    override fun endTransition(transition: LayoutTransition, container: ViewGroup, view: View?, transitionType: Int) {
      // Only the email container's transition counts; animations of other views do not set
      // transitionFinished.
      if (view?.id == R.id.email_and_pass_container) {
        ontTransitionFinished()
      }
    }
  }

  private fun ontTransitionFinished() {
    transitionFinished = true
    tryToScrollToFocusedView()
  }

  private fun onKeyboardShown() {
    keyboardShown = true
    tryToScrollToFocusedView()
  }

  private fun keyboardHidden() {
    keyboardShown = false
  }

  private fun tryToScrollToFocusedView() {
    // All three conditions must hold, so whichever of the keyboard or the transition finishes last
    // triggers the scroll.
    if (transitionFinished && keyboardShown && viewModel.sectionStateLiveData.value == SectionState.EMAIL_EXPANDED) {
      // Posted so that the scroll runs after the current layout pass; scrollBy moves relative to
      // the current offset, by the container's y.
      _binding?.scrollView?.post {
        _binding?.scrollView?.scrollBy(0, binding.emailAndPassContainer.y.toInt())
      }
    }
  }

  private fun expandPhone() {
    with(binding) {
      providersContainer.isGone = true
      divider1.isGone = true

      emailAndPassContainer.isGone = true
      divider2.isGone = true
    }
  }

  /**
   * Created on the first sendLog call.
   */
  private val logger by lazy { LoggingManager_.getInstance_(requireContext()) }
  private fun setUpTermsOfServiceTextView() {
    val clickableText = getString(R.string.start_screen_terms_v2)
    val termsClickableText = getString(R.string.start_screen_terms_highlighted)
    val privacyPolicyClickableText = getString(R.string.start_screen_privacy_policy_highlighted)

    // Passes the full terms text, the two highlighted substrings and a gray color to the shared
    // helper.
    binding.tosAndPp.setHighLightedLikeUrlText(
            clickableText,
            termsClickableText,
            privacyPolicyClickableText,
            Color.parseColor("#A1A1A1"),
            requireActivity()
    )
  }



  override fun onDestroyView() {
    super.onDestroyView()
    // The WebView is destroyed with the view; the Fragment instance can outlive it in the back
    // stack and builds a new WebView in the next onViewCreated.
    webView?.destroy()
    webView = null
    _binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  /**
   * Plain accessors for the scroll flags; setting them does not call tryToScrollToFocusedView.
   */
  fun getTransitionFinished(): Boolean {
        return transitionFinished
    }

    fun setTransitionFinished(_transitionFinished: Boolean) {
        transitionFinished = _transitionFinished
    }

    fun getKeyboardShown(): Boolean {
        return keyboardShown
    }

    fun setKeyboardShown(_keyboardShown: Boolean) {
        keyboardShown = _keyboardShown
    }
}
