/*
 * Shows the sign-up choices screen and turns SignUpOptionsViewModel state into UI: a blocking
 * progress dialog while loading, an inline error banner, and navigation once sign-in resolves.
 * onViewCreated sets up the terms text, gets the view model from its factory, observes its state
 * on the view lifecycle and wires the button clicks. Google sign-up runs through the view model,
 * while the other buttons push OtherSignUpOptionsFragment onto the back stack. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.telvolin.view.start.onboarding.welcome

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.telvolin.R
import com.telvolin.databinding.FragmentSignupOptionsBinding
import com.telvolin.model.User_
import com.telvolin.view.main.MainActivity_
import com.telvolin.view.start.onboarding.common.setHighLightedLikeUrlText
import com.telvolin.view.start.onboarding.signup.other.OtherSignUpOptionsFragment
import com.telvolin.view.start.onboarding.signup.other.viewmodel.SignOptionMode
import com.telvolin.view.start.onboarding.signup.user_data.DataEntryContainerFragment
import com.telvolin.view.start.onboarding.signup.user_data.Tab
import com.telvolin.view.start.onboarding.welcome.viewmodel.SignUpOptionsViewModel
import com.telvolin.view.start.onboarding.welcome.viewmodel.SignUpViewModelFactory
import com.telvolin.view.start.onboarding.welcome.viewmodel.UiState
import com.telvolin.view.util.NativeText
import com.telvolin.view.util.toCharSequence

class SignUpOptionsFragment : Fragment() {
    private var _binding: FragmentSignupOptionsBinding? = null
    private val TAG = "SignUpOptionsFragment"
    /**
     * Created on first access and reused for every loading state.
     */
    private val progressDialog by lazy { ProgressDialog(context) }

    /**
     * Throws if read outside the view's lifetime, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSignupOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTermsOfServiceTextView()

        val viewModelFactory = SignUpViewModelFactory(this, requireContext())
        val viewModel = viewModelFactory.getViewModel()
        // Observing with viewLifecycleOwner stops updates when the view is destroyed.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            updateUi(it)
        }
        setViewListeners(viewModel)
    }

    private fun updateUi(uiState: UiState) {
        // Every state either shows or dismisses the dialog, so its visibility follows isLoading.
        if (uiState.isLoading) {
            progressDialog.apply {
                setMessage(getString(R.string.start_screen_facebook_logging_in))
                setCancelable(false)
                show()
            }
        } else progressDialog.dismiss()
        if (uiState.isError) {
            showError(uiState.errorMessage)
        } else {
            hideError()
        }
        // Missing user details take priority over isSignedIn, so a signed-in user without details
        // goes to data entry first.
        if (uiState.missingUserDetails) {
            navigateToUserDetailsInputScreen(uiState.userData)
        } else if (uiState.isSignedIn) {
            navigateToMainActivity()
        }
    }

    private fun hideError() {
        binding.errorContainer.root.visibility = View.GONE
    }

    private fun showError(errorMessage: NativeText?) {
        binding.errorContainer.root.visibility = View.VISIBLE
        // Falls back to a generic message when the state carries no text.
        binding.errorContainer.errorMessage.text =
            errorMessage?.toCharSequence(requireContext()) ?: resources.getString(R.string.error_handling_error_occurred)
    }


    /**
     * Replaces the activity's container without adding a back stack entry for this step.
     */
    private fun navigateToUserDetailsInputScreen(userData: User_?) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                DataEntryContainerFragment.newInstance(Tab.BIRTH_DATE_ENTRY, userData)
            )
            .commit()
    }

    private fun navigateToMainActivity() {
        val intent = Intent(requireContext(), MainActivity_::class.java).apply {
            // Clearing the task keeps Back on the main screen from reaching onboarding; finish()
            // also closes the current activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        requireActivity().startActivity(intent)
        requireActivity().finish()
    }

    private fun setViewListeners(viewModel: SignUpOptionsViewModel) {

        binding.signUpUsingGoogleButton.apply {
            setOnClickListener {
                viewModel.statLoginFlow(requireActivity())
            }
        }
        // Both option screens are added to the back stack so Back returns here; this one opens in
        // SIGN_IN mode.
        binding.signInContainer.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.container, OtherSignUpOptionsFragment.newInstance(SignOptionMode.SIGN_IN))
                .addToBackStack(null)
                .commit()
        }

        // Opens the options screen with its default mode.
        binding.signUpUsingOtherButton.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.container, OtherSignUpOptionsFragment())
                .addToBackStack(null)
                .commit()
        }
        // The banner hides only when a later state with isError false reaches updateUi.
        binding.errorContainer.closeError.setOnClickListener {
            viewModel.closeErrorMessage()
        }
    }

    private fun setUpTermsOfServiceTextView() {
        val fragmentText = getString(R.string.start_screen_terms_v2)

        val termsOfServiceText = getString(R.string.start_screen_terms_highlighted)
        val privacyPolicyText = getString(R.string.start_screen_privacy_policy_highlighted)

        // Marks the terms and privacy substrings inside the full sentence, drawn in the given
        // colour.
        binding.tosAndPp.setHighLightedLikeUrlText(
            fragmentText,
            termsOfServiceText,
            privacyPolicyText,
            Color.parseColor("#A1A1A1"),
            requireActivity()
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references and dismisses the dialog so it does not outlive the screen.
        _binding = null
        progressDialog.dismiss()
    }

}
