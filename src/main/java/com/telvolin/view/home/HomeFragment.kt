/*
 * Hosts the home screen: a collapsing app bar over a tab pager, a notification badge and an alert
 * that opens the system notification settings. TabsAdapter supplies the pages and their titles.
 * App bar scrolling fades the bar's background and is passed on to child fragments that implement
 * HomeFragmentListener. The last offset and range are cached so onResume can send them again.
 * HomeViewModel feeds the badge count and alert visibility through LiveData observed in
 * onViewCreated. Binding and view model are cleared in onDestroyView, so the listeners reach them
 * through nullable access.
 */
package com.telvolin.view.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvolin.databinding.FragmentHomeBinding
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.view.feed.notifications.NotificationsListFragment
import com.telvolin.view.home.viewmodel.HomeViewModel
import com.telvolin.view.home.viewmodel.HomeViewModelFactory
import com.telvolin.view.main.MainViewModel_
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.main.vmodel.MainViewDisplayState
import com.telvolin.view.profile.setup.SetupProfileActivity_
import kotlin.math.abs

private const val ARG_TAB_TO_OPEN = "tab_to_open"

class HomeFragment : Fragment() {

  var binding: FragmentHomeBinding? = null

  var viewModel: HomeViewModel? = null

  /**
   * Index of the first tab to show; it stays 0 without arguments, and getInt also returns 0 when
   * the key is missing.
   */
  private var tabToOpen: Int? = 0

  /**
   * Last app bar offset and scroll range, kept so onResume can send them to child fragments again.
   */
  private var totalScrollRange = 0
  private var verticalOffset = 0

  /**
   * AccelerateInterpolator raises its input to the power 2 × factor, here 14, so the fade comes
   * late. At 50% collapse the alpha is 255 × 0.5^14, about 0. At 90% it is about 255 × 0.229,
   * which gives 58.
   */
  val interpolator = AccelerateInterpolator(7.0f)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let { tabToOpen = it.getInt(ARG_TAB_TO_OPEN) }
    // Marks home as the active destination in the activity-scoped main view model. onResume sets
    // it again.
    updateNavigationState()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FragmentHomeBinding.inflate(inflater, container, false)
    setUpTabs(binding)
    setViewListeners(binding)
    this.binding = binding
    return binding.root
  }

  private fun setViewListeners(binding: FragmentHomeBinding) {
    binding.notificationsButton.setOnClickListener {
      BaseNavigator.navigateTo(
          BaseNavigator.NavigationParams(NotificationsListFragment.newInstance(),
              requireActivity().supportFragmentManager)
              .setAddToBackStack(true)
              .setAnimationType(BaseNavigator.AnimationType.FORWARD))
    }

    binding.settingsButton.setOnClickListener {
      val intent = Intent(requireActivity(), SetupProfileActivity_::class.java)
      intent.putExtra("selectedTab", 0)
      intent.putExtra("animateLanguageItem", false)
      intent.putExtra("openMainActivityOnExit", false)
      requireActivity().startActivity(intent)
    }
    // AppBarLayout reports 0 when fully expanded and down to minus totalScrollRange when
    // collapsed. The same value drives the profile image position, the background fade and the
    // child notification.
    binding.homeAppBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
      binding.profileBgImage.y = verticalOffset.toFloat()
      setBackgroundAlpha(verticalOffset = verticalOffset, appBarLayout = appBarLayout)
      notifyListeners(verticalOffset, appBarLayout.totalScrollRange)
    }

    binding.alertBackground.setOnClickListener { openNotificationSettings() }
    binding.closeIcon.setOnClickListener { viewModel?.onAlertClose() }
  }

  private fun openNotificationSettings() {
    val intent = Intent()
    // Both branches use the same settings action. API 26 and newer read the package from the
    // platform extra; older versions read the app_package and app_uid extras.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
      intent.putExtra("android.provider.extra.APP_PACKAGE", requireActivity().packageName)
    } else {
      intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
      intent.putExtra("app_package", requireActivity().packageName)
      intent.putExtra("app_uid", requireActivity().applicationInfo.uid)
    }
    requireActivity().startActivity(intent)
  }

  private fun notifyListeners(verticalOffset: Int, totalScrollRange: Int) {
    // Only passes offsets on while attached to the activity.
    if (isAdded) {
      for (fragment in childFragmentManager.fragments) {
        // The cached values are stored only when at least one child fragment exists.
        this.verticalOffset = verticalOffset
        this.totalScrollRange = totalScrollRange
        if (fragment is HomeFragmentListener) {
          fragment.onAppBarOffsetChanged(verticalOffset, totalScrollRange)
        }
      }
    }
  }

  private fun setBackgroundAlpha(verticalOffset: Int, appBarLayout: AppBarLayout) {
    // Fraction collapsed, for example an offset of -150 over a range of 300 gives 0.5.
    val alpha = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
    // mutate keeps the alpha change from spreading to other users of the same drawable state.
    appBarLayout.background.mutate().alpha = (interpolator.getInterpolation(alpha) * 255).toInt()
  }

  private fun setUpTabs(binding: FragmentHomeBinding) {
    val authenticationManager =
        AuthenticationManager_.getInstance_(context)
    // The user id is passed to the adapter, which uses it to build the friends tab.
    val tabsAdapter = TabsAdapter(this, authenticationManager.userId)
    // Swiping between pages is off, so pages change only through tab selection or setCurrentItem.
    binding.tabsContent.isUserInputEnabled = false
    binding.tabsContent.adapter = tabsAdapter
    TabLayoutMediator(binding.tabs, binding.tabsContent) { tab: TabLayout.Tab, position: Int ->
      tab.setText(tabsAdapter.getTitleAt(position))
    }.attach()
    // Opens the requested tab; for example, newInstance(2) starts on the third page.
    binding.tabsContent.setCurrentItem(tabToOpen ?: 0)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel = HomeViewModelFactory(this, requireContext()).viewModel

    // start is also called on every onResume, so it runs on each return to this screen.
    viewModel?.start()
    viewModel?.notSeenNotifications?.observe(viewLifecycleOwner) {
      binding?.apply {
        // A count of zero or less hides the badge but keeps its space (INVISIBLE). The alert views
        // use GONE instead.
        if (it > 0) {
          badge.visibility = View.VISIBLE
          badge.text = it.toString()
        } else {
          badge.visibility = View.INVISIBLE
        }
      }
    }

    viewModel?.showNotificationAlert?.observe(viewLifecycleOwner) {
      binding?.apply {
        if (it) {
          alertBackground.visibility = View.VISIBLE
          alertText.visibility = View.VISIBLE
          closeIcon.visibility = View.VISIBLE
        } else {
          alertBackground.visibility = View.GONE
          alertText.visibility = View.GONE
          closeIcon.visibility = View.GONE
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    updateNavigationState()
    // Sends the cached offset again so child fragments match the current app bar position.
    notifyListeners(verticalOffset, totalScrollRange)
    viewModel?.start()
  }

  private fun updateNavigationState() {
    ViewModelProvider(requireActivity()).get(MainViewModel_::class.java)
        .setNavigationState(MainViewDisplayState.HOME)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    val binding = binding
    if (binding != null) {
      // The pager's adapter is detached before the binding is dropped, so the pager no longer
      // holds it once the view is gone.
      binding.tabsContent.adapter = null
    }

    this.binding = null
    viewModel = null
  }

  companion object {

    @JvmStatic
    fun newInstance(tabToOpen: Int): HomeFragment {
      val fragment = HomeFragment()
      val args = Bundle()
      args.putInt(ARG_TAB_TO_OPEN, tabToOpen)
      fragment.arguments = args
      return fragment
    }
  }
}
