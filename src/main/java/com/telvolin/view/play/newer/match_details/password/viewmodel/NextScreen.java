/*
 * Destinations a successful unlock can lead to; NONE means no navigation.
 */
package com.telvolin.view.play.newer.match_details.password.viewmodel;

public enum NextScreen {
    NONE,
    AGREEMENT,
    CONNECT_TO_PLAY
}
