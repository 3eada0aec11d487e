package com.telvolin.helper;

/**
 * Whether the current user follows another user; LOADING while a follow or unfollow is on its way.
 */
public enum FriendshipState {
    FOLLOWING,
    NOT_FOLLOWING,
    LOADING
}
