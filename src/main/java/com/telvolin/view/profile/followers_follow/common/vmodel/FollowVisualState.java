/*
 * Five states of the follow area, from loading through each loaded relation.
 */
package com.telvolin.view.profile.followers_follow.common.vmodel;

public enum FollowVisualState
{
    LOADING, CURRENT_USER, LOADED_FOLLOWING_USER, LOADED_NOT_FOLLOWING_USER ,LOADED_UNFOLLOW
    ;
}
