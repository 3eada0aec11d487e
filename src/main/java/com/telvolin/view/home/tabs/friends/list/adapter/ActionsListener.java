/*
 * Callbacks a friends row fires when the user picks comparison, stats or unfollow.
 */
package com.telvolin.view.home.tabs.friends.list.adapter;

public interface ActionsListener {
    void onOpenComparison(int id, String name);
    void onOpenStats(int id);
    void unfollow(int userId, String playerName);
}
