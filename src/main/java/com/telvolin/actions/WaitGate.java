package com.telvolin.actions;

/**
 * The flags and callbacks of $Wait as the hand-written classes write them; the statics are shared.
 */
public class WaitGate extends WaitHolder {

    public static boolean Done = true;
    protected static Runnable $Done;

    public static Runnable Done() {
        return $Done;
    }

    public void fire() {
    }
}
