/*
 * Lists the looks a challenge play button can take; ChallengePlayButton.setVisualState branches on
 * these values to pick its text, colours and visible section.
 */
package com.telvolin.view.challenge.common.vmodel;

public enum ChallengeVisualState {
    DEFAULT,
    PLAYING,
    JOIN,
    BOWLING,
    JOINED,
    BLOCKED,
    BLOCKED_UNLOCKED,
    BLOCKED_DETAILS,
    BLOCKED_UNLOCKING,
    UNLOCKED,
    PLAY,
    PLAY_AGAIN,
    ALLOW_LOCATION,
    NO_GPS_ENABLED,
    FAILED,
    COMPLETED,
    FINISHED,
    LOADING,
    DECLINED,
    PRIVATE_ACCEPTED,
    PRIVATE_PENDING,
    UPCOMING
}
