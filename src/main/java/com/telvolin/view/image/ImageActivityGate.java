/*
 * Subclass of the action holder whose id setters and withResult overloads return this without
 * touching the builder, and whose fire does nothing. Static flags and accessors stand for the Done
 * and OnResult callbacks.
 */
package com.telvolin.view.image;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class ImageActivityGate extends ImageActivityActionHolder {
    /**
     * Static, so it is shared across every gate instance.
     */
    public static boolean OnResult = true;
    protected static OnActivityResultRunnable $OnResult;
    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }
    public static boolean Done = true;
    protected static Runnable $Done;
    public static Runnable Done() {
        return $Done;
    }

    public void fire() {
    }

    @Override
    public ImageActivityGate withResult() {
        return this;
    }

    @Override
    public ImageActivityGate withResult(int request_code) {
        return this;
    }


    /**
     * Unlike the parent, the id is not passed to any builder.
     */
    @Override
    public ImageActivityGate userId(Integer userId) {
        return this;
    }


    @Override
    public ImageActivityGate feedId(Integer feedId) {
        return this;
    }


}
