/*
 * Turns three "already added" flags into a checklist: the first unfinished task becomes the
 * headline and the other tasks are listed below it. Steps are built in a fixed order (games,
 * balls, friends). Each step is COMPLETED if its flag is true and SKIPPED otherwise. currentStep
 * is the first step that is not completed, and it is removed from steps. uiState is published
 * once, in init. For example, games=true, balls=false, friends=false gives ADD_BOWLING_BALLS as
 * current, with steps holding ADD_GAMES (completed) and ADD_FRIENDS (skipped). If all three flags
 * are true, nothing is published and getDestination returns null.
 */
package com.telvolin.view.main.import_missing_data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.R
import com.telvolin.view.start.onboarding.first_steps.viewmodel.StepId
import com.telvolin.view.start.onboarding.first_steps.viewmodel.StepState
import com.telvolin.view.util.NativeText

class ImportMissingDataViewModel(
    inputData: InputData
) : ViewModel() {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * The order of this list decides which unfinished step becomes current.
     */
    val steps: MutableList<Step> = mutableListOf(
        Step(
            id = StepId.ADD_GAMES,
            name = NativeText.Resource(R.string.add_games),
            state = getState(inputData.areGamesAdded)
        ),
        Step(
            id = StepId.ADD_BOWLING_BALLS,
            name = NativeText.Resource(R.string.add_your_bowling_balls),
            state = getState(inputData.areBallsAdded)
        ),
        Step(
            id = StepId.ADD_FRIENDS,
            name = NativeText.Resource(R.string.connect_friends),
            state = getState(inputData.areFriendsAdded)
        )
    )

    /**
     * This must be declared after steps, because property initializers run in declaration order.
     */
    private val currentStep: Step? = steps.firstOrNull {
        it.state != StepState.COMPLETED
    }

    init {
        currentStep?.let { step ->
            steps.remove(step)
        }
        // This happens when every step is completed. uiState then never gets a value, so its
        // observers receive nothing.
        if (currentStep == null) {
            println("Current step is null")
        } else {
            _uiState.value = UiState(
                currentStep.name,
                getSubtitleFromStep(currentStep.id),
                getButtonTextFromStep(currentStep.id),
                steps
            )
        }
    }

    /**
     * An unfinished step is marked SKIPPED, never pending, so the remaining items show as skipped.
     */
    private fun getState(isAdded: Boolean): StepState {
        return if (isAdded) StepState.COMPLETED else StepState.SKIPPED
    }

    private fun getSubtitleFromStep(id: StepId): NativeText {
        return when (id) {
            StepId.ADD_GAMES -> NativeText.Resource(R.string.add_your_games_subtitle)
            StepId.ADD_BOWLING_BALLS -> NativeText.Resource(R.string.add_bowling_balls_subtitle)
            StepId.ADD_FRIENDS -> NativeText.Resource(R.string.connect_friends_subtitle)
            // SEE_STATS is never one of the steps built here. This branch only keeps the when
            // exhaustive.
            StepId.SEE_STATS -> NativeText.Simple("")
        }
    }

    private fun getButtonTextFromStep(id: StepId): NativeText {
        return when (id) {
            StepId.ADD_GAMES -> NativeText.Resource(R.string.add_games_now_button)
            StepId.ADD_BOWLING_BALLS -> NativeText.Resource(R.string.add_your_bowling_balls)
            // The friends step's button reuses the feeds_no_feeds_title string.
            StepId.ADD_FRIENDS -> NativeText.Resource(R.string.feeds_no_feeds_title)
            StepId.SEE_STATS -> NativeText.Simple("")
        }
    }

    /**
     * Returns null only when currentStep is null, which means all steps are completed.
     */
    fun getDestination(): NavDestination? {
        return when (currentStep?.id) {
            StepId.ADD_GAMES -> NavDestination.ADD_GAMES
            StepId.ADD_BOWLING_BALLS -> NavDestination.ADD_BOWLING_BALLS
            StepId.ADD_FRIENDS -> NavDestination.ADD_FRIENDS
            else -> null
        }
    }
}
