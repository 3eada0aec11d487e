/*
 * Visual states of the next button: neutral, error or success.
 */
package com.telvolin.view.play.newer.connect.viewmodel.states;

public enum NextButtonVisualState {
    EMPTY,
    ERROR,
    SUCCESS
}
