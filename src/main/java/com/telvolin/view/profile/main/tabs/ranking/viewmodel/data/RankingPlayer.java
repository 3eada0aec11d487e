/*
 * Holds one player's ranking row: avatar URL, identity, country name and code, list position, a
 * display-ready value as NativeText, and subscription and ambassador flags. It is marked
 * Serializable, and every field is final and assigned once in the constructor.
 */
package com.telvolin.view.profile.main.tabs.ranking.viewmodel.data;

import com.telvolin.view.util.NativeText;
import com.telvolin.widgets.SubscriptionType;

import java.io.Serializable;

public class RankingPlayer implements Serializable {

    public final String avatarUrl;
    public final int userId;
    public final String name;
    public final String country;
    public final String countryCode;
    /**
     * The rank shown for this row; TestDataGenerator sets 1 or 2.
     */
    public final int position;
    /**
     * Already formatted for display; TestDataGenerator fills it with a plain score between 0 and
     * 300.
     */
    public final NativeText formattedValue;
    public final boolean isCurrentUser;
    public final SubscriptionType subscriptionType;
    public final boolean isAmbassador;

    public RankingPlayer(String avatarUrl, int userId, String name, String country, String countryCode, int position, NativeText formattedValue, boolean isCurrentUser, SubscriptionType subscriptionType, boolean isAmbassador) {
        this.avatarUrl = avatarUrl;
        this.userId = userId;
        this.name = name;
        this.country = country;
        this.countryCode = countryCode;
        this.position = position;
        this.formattedValue = formattedValue;
        this.isCurrentUser = isCurrentUser;
        this.subscriptionType = subscriptionType;
        this.isAmbassador = isAmbassador;
    }
}
