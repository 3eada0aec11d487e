/*
 * Holds a purchase's kind, Google purchase data and referral code in final fields. Lombok
 * constructors take them in declaration order, and GooglePurchaseData takes productId then token.
 */
package com.telvolin.model.payment;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class PurchaseData implements Serializable {

    @Expose
    final String kind;

    @Expose
    final GooglePurchaseData google;

    @Expose
    final String referralCode;

    /**
     * Static, so it is neither a constructor argument nor written by Gson.
     */
    public static final String TYPE_SUBSCRIPTION = "subscription";

    @RequiredArgsConstructor
    public static class GooglePurchaseData {
        @Expose
        final String productId;
        @Expose
        final String token;
    }
}
