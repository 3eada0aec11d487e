/*
 * Holds two package-private ints, items and page, with no accessors.
 */
package com.telvolin.model.scorecard;

public class ScorecardPagination {
    int items;
    int page;
}
