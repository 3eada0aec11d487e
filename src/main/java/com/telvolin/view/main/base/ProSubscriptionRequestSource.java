/*
 * Two plain constants, with no fields or methods, naming a subscription request's source.
 */
package com.telvolin.view.main.base;

public enum ProSubscriptionRequestSource {
    LEAGUE_DETAILS_STATS, DEFAULT;
}
