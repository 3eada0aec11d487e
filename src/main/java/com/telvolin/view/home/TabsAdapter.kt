/*
 * Supplies the home pager's three pages and their title string resources. It builds a new fragment
 * for each position when asked; the friends page gets the user id given at construction.
 */
package com.telvolin.view.home

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvolin.R
import com.telvolin.view.feed.new_.list.FeedListFragment
import com.telvolin.view.home.tabs.friends.FriendsTabFragment
import com.telvolin.view.learn.LearnFragment
import com.telvolin.view.profile.main.tabs.PlaceHolderHomeCenterTab

class TabsAdapter(fragment: HomeFragment, val userId: Int) :
    FragmentStateAdapter(fragment) {

  var tabs: Array<Int> =
      arrayOf(
          R.string.feed,
          R.string.bottom_sheet_compare_friends,
          R.string.learn_bottom_bar,
      )

  /**
   * Reads the array directly, so any position outside 0..2 throws.
   */
  @StringRes fun getTitleAt(position: Int): Int = tabs[position]

  override fun createFragment(position: Int): Fragment {
    val fragmentClass =
        when (position) {
          0 -> FeedListFragment.newInstance()
          1 -> FriendsTabFragment.newInstance(userId)
          2 -> LearnFragment.newInstance()
          else -> PlaceHolderHomeCenterTab()
        }
    return fragmentClass
  }

  override fun getItemCount(): Int {
    // Must match the size of the tabs array, or getTitleAt fails for the extra positions.
    return 3
  }
}
