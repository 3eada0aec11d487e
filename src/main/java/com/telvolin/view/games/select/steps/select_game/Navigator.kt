/*
 * Turns each step of the game block selection into a fragment switch on the given fragment
 * manager. SelectCenter shows the center picker, SelectGame shows the game picker for the chosen
 * center, and Done does nothing. The multi-select and hide-title flags are fixed at construction
 * and passed into every game picker it builds, and every switch goes through BaseNavigator.
 */
package com.telvolin.view.games.select.steps.select_game

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.SelectYourGameFragment
import com.telvolin.view.games.select.steps.select_game.viewmodel.SelectGameBlockStep
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.select_bc.SelectBCFragment

class Navigator(
    val fragmentManager: FragmentManager,
    private val isMultiSelectEnabled: Boolean,
    private val hideTitle: Boolean
) {

    fun navigateTo(step: SelectGameBlockStep) {
        when (step) {
            is SelectGameBlockStep.SelectCenter -> {
                val fragment = SelectBCFragment.newInstance(false)
                navigateTo(fragment)
            }
            is SelectGameBlockStep.SelectGame -> {
                val selectGameFragment = getSelectGameFragment(step)
                // goingBack comes from the step here, while the center picker always uses the
                // default of false.
                navigateTo(selectGameFragment, step.goingBack)
            }
            is SelectGameBlockStep.Done -> {
                // Nothing to do.
            }
        }
    }

    private fun getSelectGameFragment(step: SelectGameBlockStep.SelectGame): SelectYourGameFragment {
        return SelectYourGameFragment.newInstance(
            step.centerUuid,
            step.centerName,
            isMultiSelectEnabled,
            hideTitle
        )
    }

    private fun navigateTo(fragment: Fragment, goingBack: Boolean = false) {
        BaseNavigator.navigateToFragment(fragment, fragmentManager, goingBack)
    }
}
