/*
 * Shows the new-password form, passes each edit and button press to ResetPasswordViewModel, and
 * renders every ResetPasswordUiState it publishes. Text watchers set the view model's password
 * fields on each keystroke, and each set makes it emit a fresh state. The observer maps that state
 * onto field errors, the error banner, the continue button and a progress dialog. A state carrying
 * a success message shows a snackbar, asks the view model to clear that message, and swaps the
 * container to the sign-in options screen. The view model is built lazily, so it first comes into
 * being when onViewCreated wires the listeners and observers.
 */
package com.telvolin.view.start.onboarding.password.reset

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.telvolin.R
import com.telvolin.databinding.FragmentResetPasswordV2Binding
import com.telvolin.view.profile.ball_stock.EmptyTextWatcher
import com.telvolin.view.start.onboarding.password.reset.viewmodel.ResetPasswordViewModel
import com.telvolin.view.start.onboarding.password.reset.viewmodel.ResetPasswordViewModelFactory
import com.telvolin.view.start.onboarding.signup.other.OtherSignUpOptionsFragment
import com.telvolin.view.start.onboarding.signup.other.viewmodel.SignOptionMode
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.new_design.buttons.ButtonState
import com.telvolin.view.start.onboarding.password.reset.viewmodel.ResetPasswordUiState

class ResetPasswordFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading binding before then throws.
     */
    var _binding: FragmentResetPasswordV2Binding? = null

    /**
     * Token placed in the arguments by newInstance; an empty string when there are no arguments.
     */
    val token by lazy { arguments?.getString(ARG_TOKEN) ?: "" }

    /**
     * Built on first access from setViewListeners or setObservers and given the token, so the
     * arguments must already be set by then.
     */
    val viewModel: ResetPasswordViewModel by lazy {
        ResetPasswordViewModelFactory(this, requireContext(), token).viewModel
    }

    private val progressDialog: ProgressDialog by lazy { ProgressDialog(context) }

    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentResetPasswordV2Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressDialog.setMessage(getString(R.string.leaderboard_loading))
        setViewListeners()
        setObservers()
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not outlive the fragment's view.
        progressDialog.dismiss()
        super.onDestroyView()
    }

    private fun setObservers() {
        // Bound to the view lifecycle, so updates stop after onDestroyView and a recreated view
        // gets the latest state again.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            updateUi(uiState)
        }
    }

    private fun updateUi(uiState: ResetPasswordUiState) {
        with(binding) {
            continueButton.isEnabled = uiState.buttonState == ButtonState.ENABLED
            newPassLayout.error = uiState.newPassError?.toCharSequence(requireContext())
            newPassAgainLayout.error = uiState.confirmPassError?.toCharSequence(requireContext())
            errorContainer.errorMessage.text =
                uiState.errorMessage?.toCharSequence(requireContext())
            errorContainer.root.visibility =
                if (uiState.errorMessage != null) View.VISIBLE else View.GONE

            // The dialog follows the flag in each state, and any state built without the flag
            // hides it.
            if (uiState.isRequestInProgress) progressDialog.show() else progressDialog.dismiss()

            uiState.passwordSuccessMessage?.let {
                Snackbar.make(
                    root,
                    it.toCharSequence(requireContext()),
                    Snackbar.LENGTH_LONG
                ).show()
                // Cleared before navigating, so a state delivered again to a new observer does not
                // repeat the snackbar and the navigation.
                viewModel.successMessageShown()
                // Uses the same container id as the hosting activity, so the sign-in options
                // screen takes this fragment's place.
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        OtherSignUpOptionsFragment.newInstance(SignOptionMode.SIGN_IN)
                    )
                    .commit()
            }
        }
    }

    private fun setViewListeners() {
        with(binding) {
            errorContainer.closeError.setOnClickListener { viewModel.closeErrorMessage() }
            newPass.addTextChangedListener(object : EmptyTextWatcher() {
                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Null text is passed on as null, and the view model's setter rebuilds the
                    // whole state.
                    viewModel.newPassword = charSequence?.toString()
                }
            })
            newPassAgain.addTextChangedListener(object : EmptyTextWatcher() {
                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel.confirmNewPassword = charSequence?.toString()
                }
            })
            continueButton.setOnClickListener {
                viewModel.setNewPassword()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(token: String) =
            ResetPasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TOKEN, token)
                }
            }
    }
}

const val ARG_TOKEN = "arg_token"
