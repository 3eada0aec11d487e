/*
 * Shows tags as a wrapping flexbox list, driven by a TagListViewModel taken from the store of
 * whichever parent fragment or activity acts as its TagListFragmentContainer. onCreate resolves
 * that container first, so the lazy view model lookup and the click callbacks have a target;
 * onViewCreated then starts the view model, observes its UI state and sets up the list. Each state
 * either opens a subscription upsell sheet, when a feature is not allowed, or is bound to the
 * layout, and ready states rebuild the adapter. Taps go back to the view model, while long presses
 * and create requests go to the container.
 */
package com.telvolin.view.tag.views.base.tag_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.telvolin.databinding.FragmentTagListNewBinding
import com.telvolin.manager.SubscriptionsManager
import com.telvolin.manager.SubscriptionsManager_
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.UpgradeAdvancedPlanBottomSheet
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.tag.views.base.tag_list.list.BallTagAdapter
import com.telvolin.view.tag.views.base.tag_list.list.BallTagViewHolder
import com.telvolin.view.tag.views.base.tag_list.viewmodel.TagListViewModel

class TagListFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, so view access must stay within the view lifecycle.
     */
    private var _binding: FragmentTagListNewBinding? = null
    private val binding: FragmentTagListNewBinding
        get() = _binding!!

    /**
     * Lazy so the lookup runs after container is assigned in onCreate; any other user of the same
     * store gets this same TagListViewModel instance.
     */
    private val tagListViewModel by lazy {
        ViewModelProvider(container.viewModelStoreOwner)
            .get(TagListViewModel::class.java)
    }

    /**
     * Assigned in onCreate by checkIsExpectedContainer; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var container: TagListFragmentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkIsExpectedContainer()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTagListNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun checkIsExpectedContainer() {
        when {
            // A parent fragment is checked before the activity, so a nested fragment reports to
            // its nearest fragment host.
            parentFragment != null && parentFragment is TagListFragmentContainer -> {
                container = parentFragment as TagListFragmentContainer
            }
            requireActivity() is TagListFragmentContainer -> {
                container = requireActivity() as TagListFragmentContainer
            }
            else -> {
                // Failing here, in onCreate, keeps the lateinit container from being read
                // uninitialized later.
                throw IllegalStateException(
                    "The parent fragment or the associated activity must implement the interface " +
                            TagListFragmentContainer::class.java.name
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tagListViewModel.start()
        observeViewModel(tagListViewModel)
        setUpList()
        binding.errorSection.retryButton.setOnClickListener {
            tagListViewModel.onRetryClicked()
        }
    }

    private fun observeViewModel(viewModel: TagListViewModel) {
        // Observing with viewLifecycleOwner delivers states only while the view is started, by
        // which time setUpList has attached the layout manager.
        viewModel.uiStateMutableLiveData.observe(viewLifecycleOwner) {

            // When a feature is not allowed, the upsell sheet is shown instead of binding the
            // state, so the layout keeps its previous state; readiness is still checked below.
            if (it.featureNotAllowed != null) {
                showCTA(getMinPolicy(it))
            } else {
                binding.setUiState(it)
            }

            // Each ready state builds a new adapter that replaces the previous one outright.
            if (it.isReady) {
                this.handleReadyState(it.tagListItems, viewModel)
            }
        }
    }

    private fun handleReadyState(
        tagListItems: List<BallTagAdapter.TagListItem>,
        viewModel: TagListViewModel
    ) {
        val adapter = BallTagAdapter(
            tagListItems,
            object : BallTagViewHolder.OnRootClickListener {
                override fun onRootClick(data: Tag) {
                    viewModel.onTagClicked(data)
                }

                override fun onRootLongClick(data: Tag) {
                    // Long presses reach the container only for tags the view model accepts; all
                    // others are ignored.
                    if (viewModel.canReactToLongClick(data)) {
                        container.onLongPressOptionsRequested(data)
                    }
                }

                override fun onCreateTagClicked() {
                    container.onCreateTagRequested()
                }
            }
        )
        binding.list.adapter = adapter
    }

    // --- CTA (subscription upsell) ---
    private fun showCTA(policy: SubscriptionsManager.SubscriptionPolicy) {
        // Only the pro and advanced policies show a sheet, each on the child fragment manager
        // without a tag; any other policy shows nothing.
        when(policy){

            SubscriptionsManager.SubscriptionPolicy.SHOW_PRO_BOTTOM_SHEET -> {
                val bottomSheet = UpgradeProPlanBottomSheet()
                bottomSheet.show(childFragmentManager,null)
            }
            SubscriptionsManager.SubscriptionPolicy.SHOW_ADVANCED_BOTTOM_SHEET -> {
                val bottomSheet = UpgradeAdvancedPlanBottomSheet()
                bottomSheet.show(childFragmentManager,null)
            }
            else -> Unit
        }
    }

    private fun getMinPolicy(tagListUiState: TagListViewModel.TagListUiState): SubscriptionsManager.SubscriptionPolicy {
        // Maps the disallowed feature to the lowest subscription policy, which then decides in
        // showCTA which sheet appears.
        return  SubscriptionsManager_
            .getInstance_(requireContext())
            .getMinPolicy(tagListUiState.featureNotAllowed)
    }

    private fun setUpList() {
        // Nested scrolling is only allowed while the list is scrolled to its top
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is false only at the top, so at offset 0 nested
                // scrolling is on and any scroll down turns it off.
                binding.list.isNestedScrollingEnabled =
                    !binding.list.canScrollVertically(-1)
            }
        })
        // Row direction with FLEX_START lays tags left to right, wrapping onto new lines packed at
        // the start.
        binding.list.layoutManager =
            FlexboxLayoutManager(requireContext()).apply {
                justifyContent = JustifyContent.FLEX_START
                flexDirection = FlexDirection.ROW
            }
    }
}
