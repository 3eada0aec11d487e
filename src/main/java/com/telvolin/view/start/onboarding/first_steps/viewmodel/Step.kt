/*
 * Holds one onboarding step's id, display number, name and mutable state.
 */
package com.telvolin.view.start.onboarding.first_steps.viewmodel

import com.telvolin.view.util.NativeText

data class Step(val id: StepId, val number: Int, val name: NativeText, var state: StepState)
