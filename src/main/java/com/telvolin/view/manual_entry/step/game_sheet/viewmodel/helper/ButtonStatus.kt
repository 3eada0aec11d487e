/*
 * Carries whether the go-back and go-forward controls are enabled.
 */
package com.telvolin.view.manual_entry.step.game_sheet.viewmodel.helper

data class ButtonStatus(val isGoBackEnabled: Boolean, val isGoForwardEnabled: Boolean)
