/*
 * Screen that activates an account from a token passed in the launching intent and reacts to the
 * outcome. It builds its view model through the factory, registers it for events, starts
 * activation at once, and renders each state the view model publishes. Loading and error swap
 * visibility of two views, success opens the main screen, and an invalid code sends the user to
 * the loading screen.
 */
package com.telvolin.view.start.activation

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData

import com.telvolin.databinding.AccountActivationBinding
import com.telvolin.view.base.BaseActivity
import com.telvolin.view.loading.LoadingActivity_
import com.telvolin.view.main.MainActivity_

class AccountActivationActivity : BaseActivity() {

    /**
     * Read once, on first use, from the "token" extra; null when the extra is absent.
     */
    val token: String? by lazy {
        intent.getStringExtra("token")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = AccountActivationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val viewModel: AccountActivationViewModel = AccountActivationViewModelFactory(this, this).getViewModel()

        // Retry reruns activation with the same token, which sets the state back to LOADING.
        binding.errorContainer.retryButton.setOnClickListener { viewModel.activateAccount(token) }

        // Registration must come before activation so the result events reach the view model.
        viewModel.start()
        viewModel.activateAccount(token)

        val uiState: LiveData<UiState> = viewModel.uiStateLiveData
        uiState.observe(this) { state ->
            when (state) {
                UiState.LOADING -> showLoading(binding)
                UiState.ERROR -> showError(binding)
                // Success starts the main screen and finishes this one; the invalid-code branch
                // starts the loading screen without finishing.
                UiState.SUCCESS -> navigateToMain()
                UiState.CODE_NOT_VALID -> navigateToSplash()
            }
        }
    }

    private fun navigateToSplash() { startActivity(Intent(this, LoadingActivity_::class.java)) }

    private fun showLoading(binding: AccountActivationBinding) {
        binding.loading.visibility = View.VISIBLE
        binding.errorContainer.root.visibility = View.GONE
    }

    private fun showError(binding: AccountActivationBinding) {
        binding.loading.visibility = View.GONE
        binding.errorContainer.root.visibility = View.VISIBLE
    }

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity_::class.java))
        finish()
    }
}
