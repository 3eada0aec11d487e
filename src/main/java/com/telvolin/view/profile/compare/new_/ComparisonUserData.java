/*
 * Immutable header data for one comparison: both display names, both avatar URLs and the compared
 * user's subscription type, any of which may be null.
 */
package com.telvolin.view.profile.compare.new_;

import com.telvolin.widgets.SubscriptionType;

public class ComparisonUserData {

    public final String currentUserName;
    public final String comparingSectionName;
    public final String currentUserAvatarUrl;
    public final String otherUserAvatarUrl;
    public final SubscriptionType subscriptionType;

    public ComparisonUserData(String currentUserName, String comparingSectionName, String currentUserAvatarUrl, String otherUserAvatarUrl, SubscriptionType subscriptionType) {
        this.currentUserName = currentUserName;
        this.comparingSectionName = comparingSectionName;
        this.currentUserAvatarUrl = currentUserAvatarUrl;
        this.otherUserAvatarUrl = otherUserAvatarUrl;
        this.subscriptionType = subscriptionType;
    }

    /**
     * Returns FREE when no subscription type was given, so callers never receive null.
     */
    public SubscriptionType getSubscriptionType() {
        return subscriptionType == null ? SubscriptionType.FREE : subscriptionType;
    }

}
