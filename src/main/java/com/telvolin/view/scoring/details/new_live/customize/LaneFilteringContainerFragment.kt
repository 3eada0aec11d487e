/*
 * Shows a bottom sheet with a lanes tab and a players tab, backed by CustomizePagerAdapter.
 * onCreate reads the center uuid and the available lanes and players from the serialized argument
 * written by newInstance. onViewCreated then wires the pager, the tab titles and the buttons.
 * Reset is forwarded to the current page if it implements Resettable. Dismissing the sheet posts
 * an empty "filters" result to the parent fragment manager.
 */
package com.telvolin.view.scoring.details.new_live.customize

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.telvolin.R
import com.telvolin.databinding.FragmentCustomizeCenterBinding
import com.telvolin.view.scoring.details.new_live.customize.players.Player
import com.telvolin.view.scoring.details.new_live.viewmodel.FilteringNavigationData

import androidx.recyclerview.widget.RecyclerView

/**
 * Bundle key shared by newInstance and onCreate.
 */
private const val ARG_FILTERING_NAVIGATION_DATA = "filteringNavigationData"

class LaneFilteringContainerFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentCustomizeCenterBinding? = null

    /**
     * Set only from the arguments in onCreate; reading it before that throws, so the fragment must
     * be built through newInstance.
     */
    private lateinit var centerUuid: String
    private var availableLaneIds: List<Int>? = null
    private var availablePlayers: List<Player>? = null

    /**
     * Valid only between onCreateView and onDestroyView, which nulls _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val filteringNavigationData = it.getSerializable(ARG_FILTERING_NAVIGATION_DATA) as FilteringNavigationData
            centerUuid = filteringNavigationData.centerUuid
            availableLaneIds = filteringNavigationData.availableLaneIds
            availablePlayers = filteringNavigationData.availablePlayers
        }

        // Set the style for the bottom sheet dialog
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomizeCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the ViewPager
        setupViewPager()

        // Set up the button listeners
        setupButtons()
    }

    private fun setupViewPager() {
        val adapter = CustomizePagerAdapter(this, centerUuid, availableLaneIds, availablePlayers)
        binding.pager.adapter = adapter
        (binding.pager.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false // turns off nested scrolling of the pager's inner RecyclerView

        // Tab titles follow the position, in the same order as the adapter's pages.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.lanes)
                1 -> getString(R.string.players)
                else -> null
            }
        }.attach()

        // Opens the players tab without animation when this center's shared filter already has a
        // player selected; otherwise the lanes tab stays current.
        if (LiveScoringFilterHolder.getFilterInfo(centerUuid).isAnyPlayerSelected())
            binding.pager.setCurrentItem(1, false)
    }

    private fun setupButtons() {
        binding.reset.setOnClickListener {
            handleResetButtonClick()
        }

        binding.goBack.setOnClickListener {
            dismiss()
        }
    }

    private fun handleResetButtonClick() {
        // FragmentStateAdapter tags its pages in this child manager as "f" plus the item id, which
        // by default equals the position. This lookup therefore finds the visible page, e.g. "f1"
        // for players.
        val fragment = childFragmentManager.findFragmentByTag("f${binding.pager.currentItem}")

        if (fragment is Resettable) {
            fragment.reset()
        } else {
            Log.w("LS_RESET", "handleResetButtonClick: Fragment does not implement Resettable")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The empty bundle only signals to any listener for "filters" that the sheet has closed.
        parentFragmentManager.setFragmentResult("filters", Bundle())
    }

    companion object {
        @JvmStatic
        fun newInstance(filteringNavigationData: FilteringNavigationData) =
            LaneFilteringContainerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_FILTERING_NAVIGATION_DATA, filteringNavigationData)
                }
            }
    }
}
