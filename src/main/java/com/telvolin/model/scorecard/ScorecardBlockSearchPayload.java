/*
 * Holds page, needle and uuid as package-private fields, which ScorecardBlockSearchPayload_
 * serializes.
 */
package com.telvolin.model.scorecard;

public class ScorecardBlockSearchPayload {
    int page;
    String needle;
    String uuid;
}
