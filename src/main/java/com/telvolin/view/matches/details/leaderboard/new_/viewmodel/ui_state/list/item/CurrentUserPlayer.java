/*
 * Leaderboard row for the signed-in user. It reuses every Player field but passes null for the
 * friendship lookup, the last-update LiveData and both follow listeners. It overrides the three
 * methods that would call those collaborators, so follow, unfollow and getFriendshipState never
 * touch the nulls.
 */
package com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.helper.FriendshipState;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.widgets.SubscriptionType;

import java.util.List;

public class CurrentUserPlayer extends Player {

    public CurrentUserPlayer(final int id,
                             final String avatarURL,
                             final String playerName,
                             final int playerScore,
                             final int lhcp,
                             final int bestAttempt,
                             final String position,
                             final int positionInt,
                             final boolean hasDiffWithCut,
                             final int diffWithCut,
                             final String country,
                             final int countryFlagResourceId,
                             final ChallengePosition.StatusEnum status,
                             final boolean isDisqualified,
                             final boolean isVerified,
                             final boolean didNotFinished,
                             final List<Integer> gameIds,
                             final SubscriptionType subscriptionType,
                             final boolean isAmbassador) {
        // The four nulls fill friendship, lastUpdateTime, followListener and unfollowListener, so
        // getLastUpdateTime on this type returns null.
        super(id,
              avatarURL,
              playerName,
              playerScore,
              lhcp,
              bestAttempt,
              position,
              positionInt,
              hasDiffWithCut,
              diffWithCut,
              country,
              countryFlagResourceId,
              status,
              isDisqualified,
              isVerified,
              didNotFinished,
              gameIds,
              null,
              null,
              null,
              null,
              subscriptionType,
              isAmbassador);
    }

    /**
     * Overrides the base call, which would dereference the null followListener; the returned
     * LiveData has no value set and is not updated anywhere here.
     */
    @Override
    public LiveData<Object> follow() {
        return new MutableLiveData<>();
    }

    /**
     * Same as follow: a fresh, empty LiveData stands in for the null unfollowListener.
     */
    @Override
    public LiveData<Object> unfollow() {
        return new MutableLiveData<>();
    }

    /**
     * A constant answer in place of friendship.getState(id), whose friendship is null for this
     * row.
     */
    @Override
    public FriendshipState getFriendshipState() {
        return FriendshipState.NOT_FOLLOWING;
    }
}
