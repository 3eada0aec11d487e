/*
 * Identifies the onboarding steps, and their order matches the step list's order.
 */
package com.telvolin.view.start.onboarding.first_steps.viewmodel

enum class StepId {
    ADD_GAMES, SEE_STATS, ADD_BOWLING_BALLS, ADD_FRIENDS
}
