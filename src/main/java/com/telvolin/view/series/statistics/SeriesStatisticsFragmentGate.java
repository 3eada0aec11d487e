/*
 * An action holder whose chain methods return itself without calling the parent, so container,
 * method and back stack settings stay unchanged. Started() returns the static $Started runnable,
 * and fire does nothing.
 */
package com.telvolin.view.series.statistics;

public class SeriesStatisticsFragmentGate
        extends SeriesStatisticsFragmentActionHolder {

    protected static Runnable $Started;
    public static boolean Started = true;

    public static Runnable Started() {
        return SeriesStatisticsFragmentGate.$Started;
    }

    public void fire() {

    }

    public SeriesStatisticsFragmentGate replace() {
        return this;
    }

    public SeriesStatisticsFragmentGate add() {
        return this;
    }

    public SeriesStatisticsFragmentGate container(int container) {
        return this;
    }

    public SeriesStatisticsFragmentGate addToBackStack(String name) {
        return this;
    }

    public SeriesStatisticsFragmentGate addToBackStack() {
        return this;
    }

}
