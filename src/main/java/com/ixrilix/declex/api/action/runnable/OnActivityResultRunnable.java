package com.ixrilix.declex.api.action.runnable;

/**
 * Runs with the result of an activity that an action holder started for a result.
 */
public abstract class OnActivityResultRunnable implements Runnable {
}
