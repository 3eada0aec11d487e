/*
 * Immutable leaderboard row built once from raw standings data, with the cut difference formatted
 * in the constructor. Follow, unfollow and friendship queries are not answered here. They are
 * delegated, keyed by the row's id, to the Friendship, FollowListener and UnfollowListener objects
 * passed in. A row built with null collaborators must therefore not use these methods unless a
 * subclass overrides them.
 */
package com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item;

import androidx.lifecycle.LiveData;

import com.telvolin.helper.FriendshipState;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.widgets.SubscriptionType;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Player {

    /**
     * Sentinel meant for lhcp; this class stores lhcp as given and never compares it with this
     * value.
     */
    public static int NO_LHCP = -1;

    /**
     * Collaborators supplied by the list owner; each is only ever called with this row's id.
     */
    private final Friendship        friendship;
    private final FollowListener   followListener;
    private final UnfollowListener unfollowListener;

    public final int     id;
    public final String  avatarURL;
    public final String  playerName;
    public final int     playerScore;
    public final int     lhcp;
    public final int     bestAttempt;
    public final String  position;
    public final int     positionInt;
    public final boolean hasDiffWithCut;
    public final int     diffWithCut;
    public final String  diffWithCutStr;
    public final String  country;
    public final int                       countryFlagResourceId;
    public final ChallengePosition.StatusEnum status;
    public final boolean                   isDisqualified;
    public final boolean                   isVerified;
    public final boolean                   didNotFinished;
    public final List<Integer>             gameIds;
    public final LiveData                  lastUpdateTime;
    public final SubscriptionType          subscriptionType;
    public final boolean                   isAmbassador;

    /**
     * Parameters are stored as given except for two derived values: hasDiffWithCut is cleared when
     * the player did not finish, and diffWithCutStr is built from diffWithCut.
     */
    public Player(final int id,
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
                  final Friendship friendship,
                  final LiveData lastUpdateTime,
                  final FollowListener followListener,
                  final UnfollowListener unfollowListener,
                  final SubscriptionType _subscriptionType,
                  final boolean _isAmbassador) {
        this.id = id;
        this.avatarURL = avatarURL;
        this.playerName = playerName;
        this.playerScore = playerScore;
        this.lhcp = lhcp;
        this.bestAttempt = bestAttempt;
        this.position = position;
        this.positionInt = positionInt;
        this.diffWithCut = diffWithCut;
        // unmodifiableList wraps rather than copies, so later changes to the caller's list still
        // show through, and a null gameIds throws NullPointerException here.
        this.gameIds = Collections.unmodifiableList(gameIds);
        this.subscriptionType = _subscriptionType;
        this.isAmbassador = _isAmbassador;
        // A player who did not finish never shows a cut difference, whatever the caller passed.
        this.hasDiffWithCut = hasDiffWithCut && !didNotFinished;
        this.country = country;
        this.countryFlagResourceId = countryFlagResourceId;
        this.status = status;
        this.friendship = friendship;
        this.lastUpdateTime = lastUpdateTime;
        this.followListener = followListener;
        this.unfollowListener = unfollowListener;
        this.isDisqualified = isDisqualified;
        this.isVerified = isVerified;
        this.didNotFinished = didNotFinished;

        // Did-not-finish gives "-" and zero gives "0" with no sign. Any other value uses %+,d,
        // which forces a sign and adds grouping: under an English locale 1234 becomes "+1,234" and
        // -5 becomes "-5".
        final String out;
        if (didNotFinished) {
            out = "-";
        } else if (diffWithCut == 0) {
            out = "0";
        } else {
            out = String.format(Locale.getDefault(),
                                "%+,d",
                                diffWithCut);
        }
        diffWithCutStr = out;
    }

    public FriendshipState getFriendshipState() {
        return friendship.getState(id);
    }

    /**
     * Returns the raw LiveData field typed as LiveData<Long>; the element type is not checked
     * here.
     */
    public LiveData<Long> getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Delegates to the injected listener; the returned LiveData is whatever that listener
     * produces.
     */
    public LiveData<Object> follow() {
        return followListener.follow(id);
    }

    public LiveData<Object> unfollow() {
        return unfollowListener.unfollow(id);
    }

    /**
     * Lookup and action callbacks let the row stay a plain data object while its owner decides how
     * friendship is read and changed.
     */
    public interface Friendship {
        FriendshipState getState(final int id);
    }

    public interface FollowListener {
        LiveData<Object> follow(final int id);
    }

    public interface UnfollowListener {
        LiveData<Object> unfollow(final int id);
    }
}
