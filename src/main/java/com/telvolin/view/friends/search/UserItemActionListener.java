/*
 * Callbacks a user row uses to report follow, unfollow and avatar taps by user id.
 */
package com.telvolin.view.friends.search;

public interface UserItemActionListener {
    void onClickFollow(int userId);
    void onClickUnfollow(int userId);
    void onClickAvatar(int userId);
}
