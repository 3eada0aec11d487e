/*
 * Two display states for a game view: normal or loading.
 */
package com.telvolin.view.matches.common;

public enum GameVisualState {
    DEFAULT,
    LOADING,
}
