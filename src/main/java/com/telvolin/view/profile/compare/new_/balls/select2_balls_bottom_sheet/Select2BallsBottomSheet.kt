/*
 * Shows a bottom sheet where the player picks two arsenal balls to compare. When the view is
 * created, it gets the view model, starts loading unless that same view model was already started,
 * sets up the toolbar, retry, back and search listeners, prepares the list and observes the UI
 * state. Each state is passed to the layout binding. A ready state installs a new ball adapter
 * that forwards clicks to the view model. A done state reads the two selected balls and either
 * opens the comparison screen or shows an upgrade sheet, depending on the subscription policy.
 */
package com.telvolin.view.profile.compare.new_.balls.select2_balls_bottom_sheet

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvolin.R
import com.telvolin.databinding.FragmentArsenalListBottomSheetSelect2BallsBinding
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.DeviceManager
import com.telvolin.manager.DeviceManager_
import com.telvolin.manager.SubscriptionsManager
import com.telvolin.manager.SubscriptionsManager.SubscriptionPolicy
import com.telvolin.manager.SubscriptionsManager_
import com.telvolin.model.Feature
import com.telvolin.view.profile.ball_stock.EmptyTextWatcher
import com.telvolin.view.profile.ball_stock.list.LastItemMarginItemDecoration
import com.telvolin.view.profile.compare.new_.ComparisonActivity
import com.telvolin.view.profile.compare.new_.ComparisonType
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.UpgradeAdvancedPlanBottomSheet
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet
import com.telvolin.view.scorecard.add_balls.list.ArsenalBallAdapter
import com.telvolin.view.scorecard.add_balls.list.ArsenalBallSmallerViewHolder

/**
 * This is a public top-level constant, so every file that imports this package sees it under the
 * plain name TAG.
 */
const val TAG = "select_2_balls_bottom_sheet_tag"

/**
 * Passed to LastItemMarginItemDecoration as the extra bottom space after the last row; the name
 * gives the unit as dp.
 */
private const val LIST_ITEM_BOTTOM_MARGIN_DP = 80

/**
 * binding is set in onCreateView and viewModel in onViewCreated, and the other methods read one or
 * both of them, so they may run only after onViewCreated.
 */
class Select2BallsBottomSheet : BottomSheetDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = Select2BallsBottomSheet().apply {
            // Setting an empty Bundle here means arguments is not null from creation on.
            arguments = Bundle()
        }

        /**
         * This lives in the companion, so it outlives a recreated fragment. The weak reference
         * does not keep a cleared view model alive; once it is cleared, get() returns null and the
         * next view creation starts loading again.
         */
        private var startedViewModel: WeakReference<Select2BallsBottomSheetViewModel>? = null
    }

    private lateinit var binding: FragmentArsenalListBottomSheetSelect2BallsBinding
    /**
     * This is null until onViewCreated runs, which is why later calls use ?. or !!.
     */
    var viewModel: Select2BallsBottomSheetViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so it is set here in onCreate.
        setStyle(STYLE_NORMAL, R.style.CreateTagDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArsenalListBottomSheetSelect2BallsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ArsenalBottomSheetViewModelFactory(this, requireContext()).viewModel
        // Loading starts on first creation or when the view model has not been started yet; a
        // retained view model already holds its state.
        if (savedInstanceState == null || startedViewModel?.get() !== viewModel) {
            // For example, after a rotation savedInstanceState is not null. If the same started
            // view model comes back, the identity check fails and loading is skipped. After
            // process death the companion reference is null, so start runs again.
            viewModel!!.start()
            startedViewModel = WeakReference(viewModel)
        }
        setToolbarSection()
        setViewListeners()
        setUpList()
        observeViewModel()
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
     * every new view adds a fresh observer.
     */
    private fun observeViewModel() {
        viewModel?.uiStateMutableLiveData?.let {
            val owner = viewLifecycleOwner
            it.observe(owner) { state ->
                binding.setUiState(state)
                // Every state with isReady set builds and installs a new adapter, replacing the
                // list's previous one.
                if (state.isReady) {
                    binding.list.adapter = ArsenalBallAdapter(
                        viewLifecycleOwner,
                        viewModel?.provider,
                        object : ArsenalBallSmallerViewHolder.SelectStockBallListener {
                            // Clicks go to the view model along with the row position; long clicks
                            // are ignored.
                            override fun onClicked(ball: ArsenalBall, position: Int) {
                                viewModel?.onBallClicked(ball, position)
                            }

                            override fun onLongClicked(ball: ArsenalBall) {
                                // do nothing
                            }
                        })
                }
                if (state.isError) {
                    DeviceManager.hideKeyboardFrom(requireContext(), binding.root)
                }
                // The flags are checked one by one, so a single state can hide the keyboard and
                // also navigate.
                if (state.done) {
                    // The first and second balls become the compared pair. The current user's id
                    // is converted with toLong here, while the current_player_id extra below
                    // passes it unconverted.
                    val balls = viewModel!!.get2SelectedBalls()
                    navigateToCompare(
                        ComparisonActivity.BallsComparisonData(
                            balls.first,
                            balls.second,
                            AuthenticationManager_.getInstance_(requireActivity()).currentUser.userIdentification.toLong()
                        )
                    )
                }
            }
        }
    }

    /**
     * Only ALLOW_TO_CONTINUE opens ComparisonActivity; any other policy goes to handlePolicy.
     */
    private fun navigateToCompare(ballsComparisonData: ComparisonActivity.BallsComparisonData) {
        val subscriptionPolicy =
            SubscriptionsManager_.getInstance_(requireContext()).getPolicyDependingOfTheFeature(
                Feature.COMPARE_ARSENAL_ITEMS
            )
        if (SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE == subscriptionPolicy) {
            val intent = Intent(requireActivity(), ComparisonActivity::class.java).apply {
                putExtra("comparisonType", ComparisonType.TYPE_ARSENAL_BALL)
                putExtra("allow_ball_selection", viewModel?.moreThan2UsedBalls ?: false)
                putExtra(
                    "current_player_id",
                    AuthenticationManager_.getInstance_(requireActivity()).currentUser.userIdentification
                )
                putExtra("BALLS", ballsComparisonData)
            }
            requireActivity().startActivity(intent)
        } else {
            handlePolicy(subscriptionPolicy)
        }
        // The sheet closes on both paths. The upgrade sheets are shown on parentFragmentManager,
        // so they stay open after this sheet is gone.
        dismiss()
    }

    /**
     * Maps the two upgrade policies to their sheets; any other value shows nothing.
     */
    private fun handlePolicy(subscriptionPolicy: SubscriptionPolicy) {
        when (subscriptionPolicy) {
            SubscriptionPolicy.SHOW_PRO_BOTTOM_SHEET -> {
                UpgradeProPlanBottomSheet().show(parentFragmentManager, null)
            }
            SubscriptionPolicy.SHOW_ADVANCED_BOTTOM_SHEET -> {
                UpgradeAdvancedPlanBottomSheet().show(parentFragmentManager, null)
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun setUpList() {
        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(LastItemMarginItemDecoration(LIST_ITEM_BOTTOM_MARGIN_DP))
        }
    }

    private fun setViewListeners() {
        // Retry restarts the same view model. startedViewModel already points to it after
        // onViewCreated, so it is left unchanged.
        binding.errorSection.retryButton.setOnClickListener { viewModel!!.start() }

        binding.toolbarSection.backArrowImage.setOnClickListener {
            // dismiss commits a fragment transaction, which would throw after the state is saved,
            // so the click is ignored at that point.
            if (!isStateSaved) dismiss()
        }
        setSearchViewListeners()
    }


    private fun setSearchViewListeners() {
        binding.searchView.apply {
            clearTextButton.setOnClickListener {
                // Clearing the text also fires afterTextChanged below, which hides this button and
                // sends an empty search name.
                textInput.setText("")
                DeviceManager_.getInstance_(requireContext()).hideKeyboard()
            }
            textInput.addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // For example, typing "  abc " shows the button and sends "abc". Text made
                    // only of spaces keeps the button visible, because the emptiness check uses
                    // the untrimmed text, but it sends an empty name.
                    binding.searchView.clearTextButton.visibility =
                        if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                    // Trims spaces and control characters from both ends
                    viewModel!!.onSearchedNameChange(s.toString().trim { it <= ' ' })
                }
            })
        }
    }

    /**
     * The subtitle is made visible before its text is set, and both texts come from string
     * resources.
     */
    private fun setToolbarSection() {
        binding.toolbarSection.subtitle.visibility = View.VISIBLE
        binding.toolbarSection.subtitle.setText(R.string.compare_arsenal_subtitle)
        binding.toolbarSection.selectTags.setText(R.string.play_compare_title)
    }

}
