/*
 * Callbacks that the expanded friend row fires when its compare, stats or unfollow area is tapped.
 */
package com.telvolin.view.profile.main.tabs.friends.list.adapter;

public interface ActionsListener {

    void onOpenComparison(int bowlerId, String name);

    void onOpenStats(int bowlerId);

    void unfollow(int bowlerId, String name);
}
