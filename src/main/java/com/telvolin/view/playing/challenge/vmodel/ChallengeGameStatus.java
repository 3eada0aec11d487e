/*
 * Names three states a challenge game can be in: active, not found or failing.
 */
package com.telvolin.view.playing.challenge.vmodel;

public enum ChallengeGameStatus {
    ACTIVE, NOT_FOUND, FAILS
}
