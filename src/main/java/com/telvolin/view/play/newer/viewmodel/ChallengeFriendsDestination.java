/*
 * Values returned by PlayOptionsViewModel.challengeFriends, telling the caller which destination,
 * if any, applies.
 */
package com.telvolin.view.play.newer.viewmodel;

public enum ChallengeFriendsDestination {
    NONE,
    CHALLENGE_FRIENDS,
    CHALLENGE_FRIENDS_WITHOUT_FOLLOWING
}
