/*
 * Holds 25 package-private int counters with no behaviour of their own; ScorecardRawStatistics_
 * adds accessors, Java serialization of every counter, and JSON conversion whose name filter
 * matches the fields declared here.
 */
package com.telvolin.model.scorecard;

public class ScorecardRawStatistics
{

    int clean;

    int consecutiveClean;

    int consecutiveCleanFinish;

    int consecutiveCleanStart;

    int consecutiveOpens;

    int consecutiveOpensFinish;

    int consecutiveOpensStart;

    int consecutiveSpares;

    int consecutiveSparesFinish;

    int consecutiveSparesStart;

    int consecutiveStrikes;

    int consecutiveStrikesFinish;

    int consecutiveStrikesStart;

    int leaves;

    int makeableSpares;

    int makeableSparesEligible;

    int makeableSparesEligibleConverted;

    int opens;

    int pocketHits;

    int splits;

    int strikeOnOpen;

    int strikeOnOpenOpportunities;

    int strikeOnStrike;

    int strikeOnStrikeOpportunities;

    int strikes;

}
