/*
 * Holds an interval string with every whitespace character stripped at construction.
 */
package com.telvolin.manager;

public class IntervalComparisonInfo {
    public final String interval;

    public IntervalComparisonInfo(String interval) {
        this.interval = interval.replaceAll("\\s+","");
    }
}
