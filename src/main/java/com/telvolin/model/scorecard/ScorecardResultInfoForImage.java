/*
 * Holds a type string and a games array of boxed Long values, and has no methods.
 */
package com.telvolin.model.scorecard;

public class ScorecardResultInfoForImage {
    String type;
    Long[] games;
}
