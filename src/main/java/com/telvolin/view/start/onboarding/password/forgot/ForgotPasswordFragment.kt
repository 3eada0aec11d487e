/*
 * Password recovery screen that collects an email and renders the view model's
 * ForgotPasswordUiState. Every text change is written to viewModel.email, and the continue button
 * calls requestPasswordResetLink. The LiveData observer then drives the progress dialog, the field
 * and banner errors, and whether the button is enabled. When a state reports emailSent, the
 * observer swaps in PasswordRecoveryEmailSentFragment with the entered email. Listeners and the
 * observer are registered in onViewCreated, once the binding exists.
 */
package com.telvolin.view.start.onboarding.password.forgot

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.telvolin.R
import com.telvolin.databinding.FragmentForgotPasswordV2Binding
import com.telvolin.manager.DeviceManager_
import com.telvolin.view.profile.ball_stock.EmptyTextWatcher
import com.telvolin.view.start.onboarding.password.forgot.email_sent.PasswordRecoveryEmailSentFragment
import com.telvolin.view.start.onboarding.password.forgot.viewmodel.ForgotPasswordUiState
import com.telvolin.view.start.onboarding.password.forgot.viewmodel.ForgotPasswordViewModel
import com.telvolin.view.start.onboarding.password.forgot.viewmodel.ForgotPasswordViewModelFactory
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.new_design.buttons.ButtonState

class ForgotPasswordFragment : Fragment() {

    var _binding: FragmentForgotPasswordV2Binding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    /**
     * Built through the factory on first access using requireContext(), so it must not be read
     * before the fragment is attached.
     */
    val viewModel: ForgotPasswordViewModel by lazy {
        ForgotPasswordViewModelFactory(this, requireContext()).getViewModel()
    }

    /**
     * One lazily created dialog is reused across state updates, so show and dismiss always act on
     * the same instance.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentForgotPasswordV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewListeners()
        setObservers()
    }

    private fun setObservers() {
        // Scoping the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // they never reach a cleared view.
        viewModel.forgotPasswordUiState.observe(viewLifecycleOwner) {
            updateUi(it)
        }
    }

    private fun updateUi(it: ForgotPasswordUiState?) {
        // A null state is ignored and leaves the UI unchanged.
        it?.let {
            // The dialog is non-cancelable while a request runs. Any state that is not in progress
            // dismisses it.
            if (it.isRequestInProgress) {
                progressDialog.setMessage(getString(R.string.support_sending_status))
                progressDialog.setCancelable(false)
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
            // On success the sent screen replaces R.id.container and receives the email, or an
            // empty string if it is null. The field and banner updates are skipped in that case.
            if (it.emailSent) {
                parentFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, PasswordRecoveryEmailSentFragment.newInstance(viewModel.email.orEmpty()))
                    .commit()
            } else {
                // A null emailError clears the field error, and a null errorMessage hides the
                // error banner.
                binding.emailLayout.error  = it.emailError?.toCharSequence(requireContext())
                // Only ButtonState.ENABLED enables the button; every other state disables it.
                binding.continueButton.isEnabled = it.buttonState == ButtonState.ENABLED
                binding.errorContainer.errorMessage.text = it.errorMessage?.toCharSequence(requireContext())
                binding.errorContainer.root.visibility = if (it.errorMessage == null) View.GONE else View.VISIBLE
            }
        }
    }

    private fun setViewListeners() {
        binding.goBackIcon.setOnClickListener { requireActivity().onBackPressed() }
        binding.errorContainer.closeError.setOnClickListener { viewModel.closeErrorMessage() }
        binding.email.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Runs on every keystroke, so the view model always holds the current text; a null
                // sequence stores null.
                viewModel.email = charSequence?.toString()
            }
        })
        binding.continueButton.setOnClickListener { viewModel.requestPasswordResetLink() }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses, for example when leaving for the sent
        // screen or going back.
        DeviceManager_.getInstance_(requireContext()).hideKeyboard()
    }

}
