/*
 * Callback pair reporting a follow or unfollow action for an int item position.
 */
package com.telvolin.view.friends.search;

public interface OnClickFollowListener {
      void onClickFollow(int position);
      void onClickUnfollow(int position);
}
