/*
 * Holds two players for one category, plus a blur flag and whether the current user subscribes;
 * all fields are final and set once in the constructor.
 */
package com.telvolin.view.profile.main.tabs.ranking.viewmodel.data;

public class RankingItem {

    public final RankingPlayer currentUser;
    public final RankingPlayer otherPlayer;
    public final RankingCategory category;
    public final boolean isBlurred;
    public final boolean currentUserSubscriber;

    public RankingItem(RankingPlayer currentUser, RankingPlayer otherPlayer, RankingCategory category, boolean isBlurred, boolean currentUserSubscriber) {
        this.currentUser = currentUser;
        this.otherPlayer = otherPlayer;
        this.category = category;
        this.isBlurred = isBlurred;
        this.currentUserSubscriber = currentUserSubscriber;
    }

}
