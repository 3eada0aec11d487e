/*
 * Subscription tiers, with the Gson names used when (de)serializing them.
 */
package com.telvolin.widgets;

import com.google.gson.annotations.SerializedName;

public enum SubscriptionType {
    @SerializedName("unknown")
    FREE,
    @SerializedName("advanced")
    ADVANCED,
    @SerializedName("pro")
    PRO,
    @SerializedName("premium")
    PREMIUM;

    /**
     * (int)(r·10 % 4) for r in [0,1) always gives an index from 0 to 3.
     */
    public static SubscriptionType getRandomValueForTesting() {
        return values()[(int) (Math.random() * 10 % 4)];
    }
}
