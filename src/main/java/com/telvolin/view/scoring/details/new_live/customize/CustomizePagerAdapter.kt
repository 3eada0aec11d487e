/*
 * Supplies the two pages of a ViewPager2. Position 0 builds a lane selection page and position 1 a
 * player selection page. Each page gets the center uuid and its list, and a null list is replaced
 * by an empty one.
 */
package com.telvolin.view.scoring.details.new_live.customize

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telvolin.view.scoring.details.new_live.customize.lanes.LaneSelectionFragment
import com.telvolin.view.scoring.details.new_live.customize.players.Player
import com.telvolin.view.scoring.details.new_live.customize.players.PlayerSelectionFragment

class CustomizePagerAdapter(
    fragment: Fragment,
    private val centerUuid: String,
    private val availableLaneIds: List<Int>?,
    private val availablePlayers: List<Player>?,
) : FragmentStateAdapter(fragment) {

    /**
     * Fixed at two, matching the two branches in createFragment; any other position throws.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> LaneSelectionFragment.newInstance(centerUuid, availableLaneIds ?: emptyList())
        1 -> PlayerSelectionFragment.newInstance(centerUuid, availablePlayers ?: emptyList())
        else -> throw IllegalStateException("Invalid adapter position")
    }
}
