/*
 * Subclass whose fluent configuration methods ignore their arguments and return itself, leaving
 * container, mode and back stack as the parent set them; it also holds a static Started flag and
 * runnable and an empty fire.
 */
package com.telvolin.view.series.games;

public class SeriesGamesFragmentGate extends SeriesGamesFragmentActionHolder
{
    public SeriesGamesFragmentGate replace() {return this;}
    public SeriesGamesFragmentGate add() {return this;}
    public SeriesGamesFragmentGate addToBackStack(String name) {return this;}
    public SeriesGamesFragmentGate addToBackStack(){return this;}
    public SeriesGamesFragmentGate container(int container){return this;}

    public static boolean Started = true;
    protected static Runnable $Started;
    public static Runnable Started() { return $Started; }

    public void fire() {}

}
