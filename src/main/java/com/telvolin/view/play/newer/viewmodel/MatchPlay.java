/*
 * Extends BaseMatch with a division count, start time, friends' URLs and private and highlighted
 * flags for the match lists in UIState.
 */
package com.telvolin.view.play.newer.viewmodel;

import com.telvolin.view.play.newer.common.BaseMatch;

import java.util.List;

public interface MatchPlay extends BaseMatch {
    int getDivisionsCounter();

    int getStartTime();

    List<String> getFriendsURL();

    boolean isPrivate();

    boolean isHighlighted();
}
