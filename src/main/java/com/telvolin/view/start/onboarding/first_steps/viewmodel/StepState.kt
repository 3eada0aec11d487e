/*
 * Lists the states an onboarding step moves through from start to finish.
 */
package com.telvolin.view.start.onboarding.first_steps.viewmodel

enum class StepState {
    NOT_STARTED, CURRENT, SKIPPED, COMPLETED
}
