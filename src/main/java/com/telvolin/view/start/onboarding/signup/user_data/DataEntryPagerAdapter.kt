/*
 * Supplies the container's two step pages, creating a new fragment for each position: 0 is name
 * entry, 1 is birth date and gender.
 */
package com.telvolin.view.start.onboarding.signup.user_data

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvolin.view.start.onboarding.signup.user_data.steps.BirthDateAndGenderEntry
import com.telvolin.view.start.onboarding.signup.user_data.steps.NameEntryFragemnt

class DataEntryPagerAdapter(
  dataEntryContainerFragment: DataEntryContainerFragment
) : FragmentStateAdapter(dataEntryContainerFragment) {

  /**
   * Must match the when branches below; any other position throws.
   */
  override fun getItemCount(): Int = 2

  override fun createFragment(position: Int): androidx.fragment.app.Fragment {
    return when (position) {
      0 -> NameEntryFragemnt()
      1 -> BirthDateAndGenderEntry()
      else -> throw IllegalArgumentException("Invalid position")
    }
  }
}
