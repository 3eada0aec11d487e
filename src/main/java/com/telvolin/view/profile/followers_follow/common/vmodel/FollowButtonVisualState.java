/*
 * Lists the three looks a follow button can show: follow, following, unfollow.
 */
package com.telvolin.view.profile.followers_follow.common.vmodel;

public enum FollowButtonVisualState
{
    FOLLOWER, FOLLOWING, UNFOLLOW
    ;
}
