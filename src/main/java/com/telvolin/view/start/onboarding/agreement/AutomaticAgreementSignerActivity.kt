/*
 * Signs the terms of service and then the privacy policy in order, with no user input, and then
 * replaces its content with the notification-enabling fragment. For the agreement at
 * currentAgreementIndex, it fetches the latest version name and passes that name to the manager's
 * sign call. Each success moves the index on to the next agreement. An empty name or a failed
 * signature shows the error view. Retry resumes at the current index, so agreements already signed
 * are not signed again. The final fragment swap is deferred to onPostResume if state has already
 * been saved.
 */
package com.telvolin.view.start.onboarding.agreement

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.telvolin.R
import com.telvolin.databinding.ActivityAutomaticAgreementSignerBinding
import com.telvolin.manager.AgreementManager
import com.telvolin.manager.AgreementManager_
import com.telvolin.model.Agreement_
import com.telvolin.view.start.onboarding.notification.EnableNotificationFragment

class AutomaticAgreementSignerActivity : AppCompatActivity() {

    /**
     * Nullable backing field. The binding getter throws if it is read before onCreate inflates the
     * layout.
     */
    var _binding: ActivityAutomaticAgreementSignerBinding? = null
    val binding: ActivityAutomaticAgreementSignerBinding
        get() = _binding!!

    private val agreementManager: AgreementManager by lazy {
        AgreementManager_.getInstance_(applicationContext)
    }

    /**
     * Index into agreementsToSign of the agreement now in progress. It is only advanced after a
     * successful signature, which lets retry pick up at the same place.
     */
    var currentAgreementIndex = 0

    /**
     * Set when the last signature completes after state was saved. onPostResume consumes it once.
     */
    private var navigationPending = false

    /**
     * Order matters, because signing runs from index 0 upward.
     */
    val agreementsToSign = listOf(
        AgreementType.TERMS_OF_SERVICE,
        AgreementType.PRIVACY_POLICY
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAutomaticAgreementSignerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        downloadLatestAgreementName(agreementsToSign[currentAgreementIndex])
        binding.retryButton.setOnClickListener {
            // Hides the error view again before the same agreement is retried.
            showLoading()
            downloadLatestAgreementName(agreementsToSign[currentAgreementIndex])
        }
    }

    private fun downloadLatestAgreementName(agreement: AgreementType) {
        agreementManager.loadAgreementLastVersionName(agreement.latestVersionUrl()) { name ->
            if (name.isEmpty()) {
                showError()
                return@loadAgreementLastVersionName
            }
            signAgreement(name)
        }
    }

    private fun showError() {
        binding.loading.isGone = true
        binding.errorView.isVisible = true
    }

    override fun onPostResume() {
        super.onPostResume()
        if (navigationPending) {
            // Cleared before committing so the fragment replacement happens only once.
            navigationPending = false
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.main,
                    EnableNotificationFragment()
                )
                .commit()
        }
    }

    private fun showLoading() {
        binding.loading.isVisible = true
        binding.errorView.isGone = true
    }

    private fun signAgreement(name: String) {
        agreementManager.signAgreement(
            name,
            object : AgreementManager.SignAgreementCallback {
                override fun onAgreementSigned(agreement: Agreement_) {
                    // Agreements are signed one after another; after the last one move on
                    if (currentAgreementIndex < agreementsToSign.size - 1) {
                        // The index is pre-incremented so that it already points at the agreement
                        // being fetched, which a later retry then reuses.
                        downloadLatestAgreementName(agreementsToSign[++currentAgreementIndex])
                    } else {
                        // The loading indicator is hidden before the fragment covers the content,
                        // with no error view shown.
                        binding.loading.isGone = true
                        // A commit after the state is saved would throw IllegalStateException, so
                        // in that case the transaction waits until the screen resumes.
                        if (!supportFragmentManager.isStateSaved) {
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.main,
                                    EnableNotificationFragment()
                                )
                                .commit()
                        } else {
                            navigationPending = true
                        }
                    }
                }

                override fun onFailedToSignAgreement() {
                    showError()
                }

            })
    }

}
