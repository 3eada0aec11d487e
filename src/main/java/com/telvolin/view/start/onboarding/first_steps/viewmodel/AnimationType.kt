/*
 * Marks which completed step still has an animation waiting to be shown.
 */
package com.telvolin.view.start.onboarding.first_steps.viewmodel

enum class AnimationType {
    NONE, IMPORT_SCORES, SEE_STATS, ADD_BOWLING_BALLS, ADD_FRIENDS
}
