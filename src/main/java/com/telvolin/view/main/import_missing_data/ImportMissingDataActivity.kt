/*
 * Shows a screen that asks the user to add missing games, bowling balls or friends, based on the
 * InputData passed through getIntent. onCreate closes the screen straight away when all three
 * flags are already set. Otherwise it inflates the layout and observes the view model's uiState,
 * which drives the title, subtitle, button text and up to two step rows. The main button asks the
 * view model for a destination and opens the matching fragment in the container. Skip stores the
 * current time in settings and closes.
 */
package com.telvolin.view.main.import_missing_data

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.telvolin.R
import com.telvolin.databinding.ActivityImportMissingDataBinding
import com.telvolin.databinding.LetsGetStartedStepBinding
import com.telvolin.manager.SettingsManager_
import com.telvolin.model.Feature
import com.telvolin.view.base.BaseActivity
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.main.base.BaseNavigator_
import com.telvolin.view.main.import_missing_data.add_balls.ImportDataAddBallsContainerFragment
import com.telvolin.view.main.import_missing_data.add_friends.AddFriendsFragment
import com.telvolin.view.main.import_missing_data.import_scores.AddGamesContainerFragment
import com.telvolin.view.main.import_missing_data.viewmodel.ImportMissingDataViewModelFactory
import com.telvolin.view.main.import_missing_data.viewmodel.InputData
import com.telvolin.view.main.import_missing_data.viewmodel.NavDestination
import com.telvolin.view.main.import_missing_data.viewmodel.Step
import com.telvolin.view.main.import_missing_data.viewmodel.UiState
import com.telvolin.view.start.onboarding.first_steps.viewmodel.StepState
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.util.ScreenUtilities

/**
 * getIntent writes the InputData under this key and input reads it back from the same key.
 */
private const val EXTRA_INPUT = "input"

class ImportMissingDataActivity : BaseActivity() {

    private lateinit var binding: ActivityImportMissingDataBinding

    companion object {
        @JvmStatic
        fun getIntent(activity: Activity, inputData: InputData): Intent = Intent(activity, ImportMissingDataActivity::class.java).apply {
            putExtra(EXTRA_INPUT, inputData)
        }
    }

    /**
     * Lazy, so the intent is first read in onCreate through nothingToAdd. The non-null cast throws
     * if the extra is absent.
     */
    private val input by lazy {
        intent.getSerializableExtra(EXTRA_INPUT) as InputData
    }
    /**
     * Lazy, so the view model is never built when onCreate returns early. It is built from the
     * same input the activity checked.
     */
    private val viewModel by lazy {
        ImportMissingDataViewModelFactory(this, this, input).viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This returns before binding is assigned, so nothing in this path may touch binding.
        if (nothingToAdd()) {
            finishAfterTransition()
            return
        }

        binding = ActivityImportMissingDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The margin is set and the observer attached before the listeners, so the first state
        // renders on the adjusted layout.
        adjustViews()
        initAndObserveViewModel(input)
        setViewListeners()
    }

    private fun setViewListeners() {
        binding.exploreAppButton.setOnClickListener {
            // A null destination makes the click do nothing.
            viewModel.getDestination()?.let {
                when (it) {
                    NavDestination.ADD_GAMES -> navigateToAddGames()
                    NavDestination.ADD_BOWLING_BALLS -> navigateToAddBalls()
                    NavDestination.ADD_FRIENDS -> navigateToAddFriends()
                }
            }
        }
        binding.skip.setOnClickListener {
            // Records the current time as the moment importing was skipped, then closes without
            // opening any fragment.
            SettingsManager_(this).setNowAsLastTimeUserSkippedImporting()
            finishAfterTransition()
        }

    }

    private fun navigateToAddBalls() {
        BaseNavigator.navigateTo(
            BaseNavigator.NavigationParams(
                ImportDataAddBallsContainerFragment(), supportFragmentManager
            )
                .setContainerId(R.id.container_import_missing_data)
        )
    }

    private fun navigateToAddFriends() {
        BaseNavigator.navigateTo(
            BaseNavigator.NavigationParams(
                AddFriendsFragment(), supportFragmentManager
            )
                .setContainerId(R.id.container_import_missing_data)
        )
    }

    private fun navigateToAddGames() {
        // The games fragment is opened only from the callback given to the check for
        // Feature.CLAIM_GAMES_RETROACTIVELY.
        BaseNavigator.checkPermissionsAndActAccordingly(Feature.CLAIM_GAMES_RETROACTIVELY, {
            BaseNavigator.navigateTo(
                BaseNavigator.NavigationParams(
                    AddGamesContainerFragment(), supportFragmentManager
                )
                    .setContainerId(R.id.container_import_missing_data)
            )
        }, this, supportFragmentManager)
    }

    /**
     * Example: games and balls added but friends not gives false, so the screen is shown.
     */
    private fun nothingToAdd(): Boolean {
        return input.run {
            areGamesAdded && areBallsAdded && areFriendsAdded
        }
    }

    private fun adjustViews() {
        (binding.firstStep.root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = ScreenUtilities.dpToPx(24)
    }

    private fun initAndObserveViewModel(input: InputData) {
        // The observer is tied to the activity lifecycle, and each emission redraws the whole
        // screen.
        viewModel.uiState.observe(this) {
            setUiState(it)
        }
    }

    private fun setUiState(state: UiState)  {
        binding.title.text = state.title.toCharSequence(this)
        binding.subtitle.text = state.subtitle.toCharSequence(this)
        binding.exploreAppButton.text = state.buttonText.toCharSequence(this)
        binding.run {
            // Step views without a matching step are hidden
            listOf(firstStep, secondStep).forEachIndexed { index, it ->
                if (index < state.steps.size) {
                    val step = state.steps[index]
                    // Rows are numbered from one. With a single step, firstStep shows number 1 and
                    // secondStep is hidden. Any steps past the second are ignored.
                    setSate(index + 1, step, it)
                } else {
                    it.root.visibility = View.GONE
                }
            }
        }

    }

    private fun setSate(stepNumber: Int, step: Step, stepBinding: LetsGetStartedStepBinding) {
        stepBinding.name.text = step.name.toCharSequence(this)
        stepBinding.number.text = stepNumber.toString()
        // Any other state keeps the look the layout defines.
        when (step.state) {
            StepState.SKIPPED -> setSkipped(stepBinding)
            StepState.COMPLETED -> setDone(stepBinding)
            else -> {}
        }
    }

    private fun setSkipped(stepView: LetsGetStartedStepBinding) {
        stepView.run {
            name.setTextColor(resources.getColor(R.color.color_secondary_info))
            // The and-inverse clears only the strike-through bit and keeps the other paint flags.
            name.paintFlags = name.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            number.setTextColor(resources.getColor(R.color.color_secondary_info))
            number.background.setTint(resources.getColor(R.color.color_secondary_info))
            check.visibility = View.GONE
        }
    }

    private fun setDone(stepView: LetsGetStartedStepBinding) {
        stepView.run {
            name.setTextColor(resources.getColor(R.color.primary_color))
            // The or sets the strike-through bit on top of the existing flags.
            name.paintFlags = name.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            number.setTextColor(resources.getColor(R.color.primary_color))
            number.background.setTint(resources.getColor(R.color.primary_color))
            check.imageTintList = resources.getColorStateList(R.color.primary_color)
            // This clears the digit that setSate wrote just before, so the check image stands
            // alone in the tinted badge.
            number.text = ""
            check.visibility = View.VISIBLE
        }
    }
}
