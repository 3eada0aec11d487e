/*
 * Defines the three display states that the state-driven filled button overload switches on.
 */
package com.telvolin.view.livetracking.connect.common

enum class ButtonState {
    ENABLED,
    DISABLED,
    SAVING
}
