/*
 * Shows the onboarding screen that offers a free trial. After the view is created it gets a view
 * model from the factory, attaches the uiState observer, sets the skip button and click listeners,
 * and only then calls start(), so the first state is caught. An eligible state fills in trial
 * reminder and end days and two price texts. An ineligible state unlocks the user and replaces the
 * screen with the main activity. The buttons open the subscription screen, go to the main
 * activity, or log out and return to the loading screen.
 */
package com.telvolin.view.start.onboarding.unlock

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.telvolin.R
import com.telvolin.databinding.FragmentOnboardingUnlockEverythingBinding
import com.telvolin.manager.AnalyticsManager_
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.global.CrossSessionUserData
import com.telvolin.model.User_
import com.telvolin.view.loading.LoadingActivity_
import com.telvolin.view.main.MainActivity_
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose
import com.telvolin.view.start.onboarding.unlock.viewmodel.UnlockEverythingViewModel
import com.telvolin.view.start.onboarding.unlock.viewmodel.UnlockEverythingViewModelFactory
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.SubscriptionType

class ExplainedUnlockEverythingFragment : Fragment() {

	/**
	 * Set on the first logout tap so later taps neither log out again nor add another user
	 * observer.
	 */
	var alreadyLogginOut = false

	var _binding: FragmentOnboardingUnlockEverythingBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, which clears _binding.
	 */
	val binding get() = _binding!!

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentOnboardingUnlockEverythingBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The factory receives this fragment, and the view model is force-unwrapped, so a null
		// viewModel crashes here.
		val viewModel = UnlockEverythingViewModelFactory(this, requireContext()).viewModel!!
		setObservers(viewModel)
		adjustViews(viewModel.isSkippingAllowed())
		setViewListeners(viewModel.isSkippingAllowed())

		viewModel.start()
	}

	private fun adjustViews(skippingAllowed: Boolean) {
		binding.skipButton.visibility = if (skippingAllowed) View.VISIBLE else View.GONE
	}

	private fun setObservers(viewModel: UnlockEverythingViewModel) {
		viewModel.uiState.observe(viewLifecycleOwner) {
			// Each emission either fills the trial texts or ends onboarding; the price is
			// formatted into both trial_end_onboarding and enjoy_free_trial_details.
			if (it.isEligible) {
				binding.titleTrialReminder.text = it.trialReminderDay.toCharSequence(requireContext())
				binding.titleTrialEnd.text = it.trialEndDay.toCharSequence(requireContext())
				binding.trialEndExplanation.text = getString(R.string.trial_end_onboarding, it.price)
				binding.buttonDescription.text = getString(R.string.enjoy_free_trial_details, it.price)
			} else {
				// user is not eligible anymore for free trial, end the onboarding!
				CrossSessionUserData.getInstance(requireContext()).setUserLocked(AuthenticationManager_.getInstance_(requireContext()).getUserId().toString(), false)
				// Finishing the activity after starting the main activity stops Back from
				// returning to the offer.
				requireActivity().startActivity(Intent(requireContext(), MainActivity_::class.java))
				requireActivity().finish()
			}
		}
	}

	private fun setViewListeners(isSkipAllowed: Boolean) {
		with(binding) {
			startFreeTrialButton.setOnClickListener {
				AnalyticsManager_.getInstance_(requireContext()).trackEvent("Start_Trial_Button_Clicked")
				navigateToSubscriptionDetails()
			}
			// The button is hidden when skipping is not allowed, and this check blocks the click
			// as well.
			skipButton.setOnClickListener { if (isSkipAllowed) navigateToNextScreen() }
			logoutButton.setOnClickListener {
				if (!alreadyLogginOut) {
					alreadyLogginOut = true
					val authenticationManager = AuthenticationManager_.getInstance_(requireContext())
					// The observer is added before logout is called so the change to a null user
					// is seen; it is tied to the view lifecycle, so it stops once the view is
					// destroyed.
					authenticationManager.currentUserLive.observe(viewLifecycleOwner) { user: User_? ->
						if (user == null) {
							requireActivity().startActivity(Intent(requireContext(), LoadingActivity_::class.java))
							requireActivity().finish()
						}
					}
					authenticationManager.logout("Swicth account")
				}
			}
		}
	}

	private fun navigateToSubscriptionDetails() {
		val subscriptionIntent = Intent(requireContext(), SubscriptionsActivityCompose::class.java)
		// These extras tell the subscription screen to send its analytics event, show the PRO type
		// and treat the visit as part of onboarding.
		subscriptionIntent.putExtra("send_mixpanel_event", true)
		subscriptionIntent.putExtra("subscription_type", SubscriptionType.PRO)
		subscriptionIntent.putExtra("is_from_onboarding", true)
		// The activity is not finished here, so Back from the subscription screen returns to this
		// offer.
		requireActivity().startActivity(subscriptionIntent)
	}

	private fun navigateToNextScreen() {
		requireActivity().startActivity(Intent(requireContext(), MainActivity_::class.java))
		requireActivity().finish()
	}
}
