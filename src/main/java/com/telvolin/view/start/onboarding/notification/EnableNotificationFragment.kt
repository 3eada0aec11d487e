/*
 * Onboarding screen that asks the user to turn on notifications, offering a skip button and a
 * button that opens the system notification settings for this app. Both paths end in
 * navigateToMainView, which branches on pro monthly free-trial eligibility. Eligible users are
 * marked as locked and trial-eligible, then this screen is replaced in R.id.main by
 * ExplainedUnlockEverythingFragment. Everyone else gets MainActivity_ started and the host
 * activity finished. The only shared state is alreadyWentToSettings: the grant button sets it, and
 * onResume reads it so the screen moves on once the user comes back from settings.
 */
package com.telvolin.view.start.onboarding.notification

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.telvolin.R
import com.telvolin.databinding.FragmentEnableNotificationBinding
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.SettingsManager_
import com.telvolin.manager.billing.TelvolinBillingManager_
import com.telvolin.manager.global.CrossSessionUserData
import com.telvolin.view.main.MainActivity_
import com.telvolin.view.start.onboarding.unlock.ExplainedUnlockEverythingFragment

class EnableNotificationFragment : Fragment() {

    private var _binding: FragmentEnableNotificationBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    /**
     * Set only after the settings screen has been launched. Any later resume moves on, whether or
     * not notifications were actually enabled.
     */
    var alreadyWentToSettings: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEnableNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.skip.setOnClickListener { navigateToMainView() }
        binding.grantAccessButton.setOnClickListener { openNotificationSettings() }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on the first display, while the flag is still false, so the screen
        // stays visible until the user acts.
        if (alreadyWentToSettings) {
            navigateToMainView()
        }
    }

    private fun navigateToMainView() {
        // The locked flag is stored under the user id converted to a string, and it is set before
        // the trial-eligibility setting and the fragment swap.
        if (TelvolinBillingManager_.getInstance_(requireContext()).checkProMonthlyFreeTrialEligibility()) {
            CrossSessionUserData.getInstance(requireContext())
                .setUserLocked(AuthenticationManager_.getInstance_(requireContext()).userId.toString(), true)
            SettingsManager_(requireContext()).setEligibleForFreeTrial(true)
            parentFragmentManager
                .beginTransaction()
                .replace(R.id.main, ExplainedUnlockEverythingFragment())
                .commit()
        } else {
            requireActivity().startActivity(Intent(requireContext(), MainActivity_::class.java))
            // Finishing the host activity takes the onboarding flow off the back stack, so back
            // from MainActivity_ does not return here.
            requireActivity().finish()
        }
    }

    private fun openNotificationSettings() {
        val intent = Intent()

        // Both branches use the same action and differ only in their extras. API 26 and later pass
        // EXTRA_APP_PACKAGE, while older versions pass the package name and the app uid under
        // plain string keys.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", requireActivity().packageName)
            intent.putExtra("app_uid", requireActivity().applicationInfo.uid)
        }

        requireActivity().startActivity(intent)
        // The flag is set after startActivity, so the resume that follows the user's return from
        // settings triggers navigateToMainView.
        alreadyWentToSettings = true
    }
}
