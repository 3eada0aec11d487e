package com.ixrilix.declex.api.action.runnable;

/**
 * Runs when an action or event fails. onFailed stores the cause in e, where run() reads it.
 */
public abstract class OnFailedRunnable implements Runnable {

    public Throwable e;

    public void onFailed(Throwable e) {
        this.e = e;
        run();
    }
}
