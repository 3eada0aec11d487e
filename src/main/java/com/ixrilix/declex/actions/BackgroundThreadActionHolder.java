package com.ixrilix.declex.actions;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

/**
 * $BackgroundThread: runs the rest of the chain on the background executor.
 */
public class BackgroundThreadActionHolder {

    Context context;

    Runnable Run;

    void init() {}

    void build(Runnable Run) {
        this.Run = Run;
    }

    /**
     * A null Run is ignored.
     */
    void execute() {
        if (Run != null) {
            BackgroundExecutor.execute(Run);
        }
    }
}
