/*
 * Walks a new player through six stat cards built from SeeStatsViewModel's uiState. Selecting a
 * card fills a shared detail panel with either three comparison bars or a pin-leaves list. In
 * onViewCreated the view model is built for the signed-in user id, then observed, then the
 * listeners are wired, and only then is start() called. A successful state fills the cards and
 * selects the first one. Continue asks the view model for the next card to open or whether to
 * finish. Finishing marks the stats as seen in LetsGetStartedViewModel, skip marks them skipped,
 * and both return to LetsGetStartedFragment.
 */
package com.telvolin.view.start.onboarding.first_steps._2.see_stats

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.telvolin.R
import com.telvolin.databinding.FragmentLetsGetStartedSeeStatsBinding
import com.telvolin.databinding.ItemOnboardingStatsBinding
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.adapter.PinLeavesAdapter
import com.telvolin.view.start.onboarding.first_steps.LetsGetStartedFragment
import com.telvolin.view.start.onboarding.first_steps.disableGoingBack
import com.telvolin.view.start.onboarding.first_steps._2.see_stats.viewmodel.SeeStatsViewModel
import com.telvolin.view.start.onboarding.first_steps._2.see_stats.viewmodel.SeeStatsViewModelFactory
import com.telvolin.view.start.onboarding.first_steps._2.see_stats.viewmodel.StatsDetails
import com.telvolin.view.start.onboarding.first_steps._2.see_stats.viewmodel.UiState
import com.telvolin.view.start.onboarding.first_steps.viewmodel.LetsGetStartedViewModel
import com.telvolin.view.util.toCharSequence

class SeeStatsFragment : Fragment() {

    private var _binding: FragmentLetsGetStartedSeeStatsBinding? = null
    val binding: FragmentLetsGetStartedSeeStatsBinding
        get() = _binding!!

    private val letsGetStartedViewModel by lazy {
        ViewModelProvider(requireActivity())[LetsGetStartedViewModel::class.java]
    }

    /**
     * The position in this list is the index used for state.stats, getStatsDetails and the
     * StatsItem destination of onContinue, so the order must match the view model's ordering.
     */
    private val statCards: List<ItemOnboardingStatsBinding> by lazy {
        listOf(
            binding.strikeCard,
            binding.makeablesCard,
            binding.splitsCard,
            binding.strikeOnStrikeCard,
            binding.avgCard,
            binding.pinLeavesCard,
        )
    }

    /**
     * Assigned in onViewCreated; earlier calls do nothing through the safe calls.
     */
    var viewModel: SeeStatsViewModel? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        disableGoingBack()
        _binding = FragmentLetsGetStartedSeeStatsBinding.inflate(inflater, container, false)

        // Lets long descriptions scroll inside the fixed-size text views.
        binding.explanation.movementMethod = ScrollingMovementMethod()
        binding.explanationPinLeaves.movementMethod = ScrollingMovementMethod()

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val playerId = AuthenticationManager_.getInstance_(context).userId
        viewModel = SeeStatsViewModelFactory(this, requireContext(), playerId).viewModel

        observeViewModel()
        setViewListeners()
        setUpBarViews()

        // Called last so the observer and the retry listener are already in place; retry calls it
        // again.
        viewModel?.start()
    }

    private fun setUpBarViews() = with(binding) {
        barView.setBarColor(R.color.color_onboarding_blue_stat_bar)
        barView2.setBarColor(R.color.color_onboarding_green_stat_bar)
        barView3.setBarColor(R.color.color_onboarding_blue_stat_bar)
    }

    private fun setViewListeners() = with(binding) {
        skip.setOnClickListener {
            letsGetStartedViewModel.skipSeeStats()
            navigateToLetsGetStarted()
        }

        statCards.forEach { it.root.setOnClickListener(::onCardClicked) }

        retryButton.setOnClickListener { viewModel?.start() }

        continueButton.setOnClickListener { onContinue() }
    }

    private fun onContinue() {
        // A null view model or any other destination does nothing.
        when (val destination = viewModel?.onContinue()) {
            SeeStatsViewModel.OnContinueDestination.Finish -> markAsDoneAndFinish()

            is SeeStatsViewModel.OnContinueDestination.StatsItem -> showDetailsOfCardAt(destination.index)

            else -> Unit
        }
    }

    private fun markAsDoneAndFinish() {
        letsGetStartedViewModel.statsWereSeen()
        navigateToLetsGetStarted()
    }

    private fun showDetailsOfCardAt(index: Int) {
        // Goes through the card's click listener, so Continue and a direct tap share the same
        // selection logic in onCardClicked.
        statCards[index].root.performClick()
    }

    private fun observeViewModel() = with(binding) {
        // Loading and error visibility follow every emitted state, while the cards are filled only
        // on success.
        viewModel?.uiState?.observe(viewLifecycleOwner) { state ->
            loadingData.isVisible = state.loading
            errorContainer.isVisible = state.error

            if (state.success) {
                handleSuccess(state)
            }
        }
    }

    private fun handleSuccess(state: UiState) = with(binding) {
        // get(i) is called for each of the six card indices, so stats must hold at least six
        // entries. A null stats list skips filling, but the first card is still selected below.
        state.stats?.run {
            for (i in statCards.indices) {
                when (val details = get(i)) {
                    is StatsDetails.Percents -> {
                        statCards[i].title.text = details.title.toCharSequence(requireContext())
                        statCards[i].value.text = details.you.text.toCharSequence(requireContext())
                    }
                    is StatsDetails.PinLeaves -> {
                        // A pin-leaves card shows a single solo title in place of the title and
                        // value pair.
                        statCards[i].titleSolo.text = details.title.toCharSequence(requireContext())
                        statCards[i].titleSolo.isVisible = true
                        statCards[i].title.isGone = true
                        statCards[i].value.isGone = true

                        val pinLeaves = details.pinLeaves
                        // An empty list shows the placeholder and leaves any earlier adapter in
                        // place.
                        if (pinLeaves.isEmpty()) {
                            emptyPinLeaves.isVisible = true
                        } else {
                            emptyPinLeaves.isGone = true

                            recyclerViewPinLeaves.adapter = PinLeavesAdapter(ArrayList(pinLeaves))
                        }
                    }
                }
            }
        }


        // Selecting the first card fills the detail panel as soon as data arrives.
        onCardClicked(statCards[0].root)
    }

    private fun onCardClicked(view: View) = with(binding) {
        statCards.forEachIndexed { pos, card ->
            val selected = card.root.id == view.id

            card.root.isSelected = selected

            if (selected) {
                // Details come from the view model by position, not from the state passed to
                // handleSuccess.
                val info = viewModel?.getStatsDetails(pos)
                println("info = ${info}")
                info?.let {
                    statsName.text = info.extendedTitle.toCharSequence(requireContext())
                    explanation.text = it.description.toCharSequence(requireContext())
                    // Both explanation views get the text; only the container shown below makes
                    // one of them visible.
                    explanationPinLeaves.text = it.description.toCharSequence(requireContext())

                    when (it) {
                        is StatsDetails.Percents -> {
                            bar1Title.text = it.centerBarTitle.toCharSequence(requireContext())

                            container.isVisible = true
                            // isInvisible keeps the hidden panel's space, so switching between the
                            // two panels does not shift the layout.
                            containerPinLeaves.isInvisible = true

                            // The three bars show the center average, the player and the league
                            // average, each with a fraction for its length and a text label.
                            barView.setValues(
                                it.centerAvg.fraction, "${it.centerAvg.text.toCharSequence(requireContext())}"
                            )

                            barView2.setValues(
                                it.you.fraction, "${it.you.text.toCharSequence(requireContext())}"
                            )

                            barView3.setValues(
                                it.leagueAvg.fraction, "${it.leagueAvg.text.toCharSequence(requireContext())}"
                            )
                        }

                        is StatsDetails.PinLeaves -> {
                            container.isInvisible = true
                            containerPinLeaves.isVisible = true
                        }
                    }
                }
            }
        }
    }

    private fun navigateToLetsGetStarted() {
        // Replaces into R.id.main, so the parent fragment manager's host must contain a view with
        // that id.
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.main, LetsGetStartedFragment())
            .commit()
    }
}
