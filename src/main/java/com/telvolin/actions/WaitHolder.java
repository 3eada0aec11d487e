package com.telvolin.actions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.androidannotations.annotations.EBean;

/**
 * $Wait(milliseconds): runs the rest of the chain (Done) on the main thread once the time has
 * passed. A wait cannot fail, so Failed never runs.
 */
@EBean
@ActionFor(value = "Wait", timeConsuming = false)
public class WaitHolder {

    Context context;

    private long milliseconds;
    private Runnable Done;

    void init(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    void build(Runnable Done, OnFailedRunnable Failed) {
        this.Done = Done;
    }

    void execute() {
        if (Done != null) {
            new Handler(Looper.getMainLooper()).postDelayed(Done, milliseconds);
        }
    }
}
