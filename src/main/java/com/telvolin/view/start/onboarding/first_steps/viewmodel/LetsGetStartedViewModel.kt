/*
 * Keeps the state of the four onboarding steps and the animation waiting to be shown. Each skip or
 * complete call sets one step's state and then calls updateCurrentStep, which marks the first
 * unfinished step CURRENT. Complete calls also set animationType, which stays set until
 * animationShown resets it. getDestination, canShowStats and allStepsStarted only read the list.
 */
package com.telvolin.view.start.onboarding.first_steps.viewmodel

import androidx.lifecycle.ViewModel

import com.telvolin.R
import com.telvolin.view.util.NativeText

class LetsGetStartedViewModel : ViewModel() {

    /**
     * The list is in StepId order, and updateCurrentStep relies on that list order to pick the
     * next step. The Step objects are changed in place.
     */
    val steps = listOf(
            Step(
                    StepId.ADD_GAMES, 1,
                    NativeText.Resource(R.string.add_games), StepState.NOT_STARTED
            ),
            Step(
                    StepId.SEE_STATS, 2,
                    NativeText.Resource(R.string.see_stats), StepState.NOT_STARTED
            ),
            Step(
                    StepId.ADD_BOWLING_BALLS, 3, NativeText.Resource(R.string.add_bowling_balls),
                    StepState.NOT_STARTED
            ),
            Step(
                    StepId.ADD_FRIENDS, 4, NativeText.Resource(R.string.feeds_no_feeds_title),
                    StepState.NOT_STARTED
            ),
    )

    var animationType: AnimationType = AnimationType.NONE
        private set

    /**
     * Every NOT_STARTED step before the clicked one becomes SKIPPED. For example, clicking
     * ADD_BOWLING_BALLS from a fresh state skips ADD_GAMES and SEE_STATS. A CURRENT step is left
     * as it is, and updateCurrentStep is not called here.
     */
    fun onStepClicked(stepId: StepId) {
        for (step in steps) {
            if (step.state == StepState.NOT_STARTED && step.id.ordinal < stepId.ordinal) {
                step.state = StepState.SKIPPED
            }
        }
    }

    /**
     * This acts only while ADD_GAMES is still NOT_STARTED, so nothing happens once ADD_GAMES is
     * CURRENT. It also skips SEE_STATS, which matches canShowStats needing ADD_GAMES to be
     * completed.
     */
    fun skipScoreImport() {
        steps.firstOrNull { it.id == StepId.ADD_GAMES }?.let {
            if (it.state == StepState.NOT_STARTED) {
                setStepState(StepId.ADD_GAMES, StepState.SKIPPED)
                setStepState(StepId.SEE_STATS, StepState.SKIPPED)
                updateCurrentStep()
            }
        }
    }

    fun completeScoreImport() {
        animationType = AnimationType.IMPORT_SCORES
        setStepState(StepId.ADD_GAMES, StepState.COMPLETED)
        updateCurrentStep()
    }

    fun skipSeeStats() {
        setStepState(StepId.SEE_STATS, StepState.SKIPPED)
        updateCurrentStep()
    }

    fun statsWereSeen() {
        animationType = AnimationType.SEE_STATS
        setStepState(StepId.SEE_STATS, StepState.COMPLETED)
        updateCurrentStep()
    }

    fun skipAddBalls() {
        setStepState(StepId.ADD_BOWLING_BALLS, StepState.SKIPPED)
        updateCurrentStep()
    }

    fun ballsAdded() {
        animationType = AnimationType.ADD_BOWLING_BALLS
        setStepState(StepId.ADD_BOWLING_BALLS, StepState.COMPLETED)
        updateCurrentStep()
    }

    fun skipAddingFriends() {
        setStepState(StepId.ADD_FRIENDS, StepState.SKIPPED)
        updateCurrentStep()
    }

    fun friendsAdded() {
        animationType = AnimationType.ADD_FRIENDS
        setStepState(StepId.ADD_FRIENDS, StepState.COMPLETED)
        updateCurrentStep()
    }

    fun animationShown() {
        animationType = AnimationType.NONE
    }

    /**
     * Walks the steps in list order and marks the first NOT_STARTED or CURRENT one CURRENT, then
     * stops. For example, after ADD_GAMES completes, SEE_STATS becomes CURRENT if it was not
     * started.
     */
    private fun updateCurrentStep() {
        for (step in steps) {
            if (step.state == StepState.NOT_STARTED || step.state == StepState.CURRENT) {
                step.state = StepState.CURRENT
                break
            }
        }
    }

    /**
     * An id with no matching step is silently ignored.
     */
    private fun setStepState(stepId: StepId, state: StepState) {
        steps.firstOrNull {
            it.id == stepId
        }?.state = state
    }

    /**
     * Falls back to ADD_GAMES when no step is CURRENT, for instance before any call or once every
     * step is finished.
     */
    fun getDestination(): StepId = steps.firstOrNull {
        it.state == StepState.CURRENT
    }?.id ?: StepId.ADD_GAMES

    fun canShowStats(): Boolean = steps.firstOrNull {
        it.id == StepId.ADD_GAMES
    }?.state == StepState.COMPLETED

    /**
     * This is true only when every step is completed or skipped.
     */
    fun allStepsStarted() = steps.all { it.state == StepState.COMPLETED || it.state == StepState.SKIPPED }
}
