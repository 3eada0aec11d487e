package com.telvolin.helper;

/**
 * Whether the current user follows another user; LOADING while a follow or unfollow request runs.
 */
public enum FriendshipState {
    FOLLOWING, NOT_FOLLOWING, LOADING
}
