/*
 * Read-only description of a match for the play screens: creator, games, image, title, handicap
 * flag, divisions and a three-way lock state.
 */
package com.telvolin.view.play.newer.common;

import java.util.List;

public interface BaseMatch {

    String getCreator();

    String getGames();

    String getImageURL();

    LockState getLockState();

    String getTitle();

    boolean hasHcp();

    List<String> getDivisions();

    enum LockState {
      NOT_LOCKED, LOCKED_BLOCKED, LOCKED_UNBLOCKED
    }
}
