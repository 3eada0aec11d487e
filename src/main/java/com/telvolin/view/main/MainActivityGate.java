/*
 * Overrides each chaining method of MainActivityActionHolder to ignore its argument and return the
 * same object, while fire does nothing and Done and OnResult hand back whatever the static $Done
 * and $OnResult fields hold.
 */
package com.telvolin.view.main;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.model.feed.Feed_;

public class MainActivityGate extends MainActivityActionHolder {

    /**
     * Both public flags start as true; nothing in this class changes them.
     */
    public static boolean Done = true;
    public static boolean OnResult = true;

    /**
     * Static, so one value is shared by every instance; the accessors below return it as is, which
     * is null until something assigns it.
     */
    protected static Runnable $Done;
    protected static OnActivityResultRunnable $OnResult;

    /**
     * Empty, so a chain ending in fire() has no effect from this class.
     */
    public void fire() {
    }

    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    @Override
    public MainActivityGate withResult(int requestCode) {
        return this;
    }

    @Override
    public MainActivityGate withResult() {
        return this;
    }

    @Override
    public MainActivityGate deepLinkingData(DeepLinkingData deepLinkingData) {
        return this;
    }

    @Override
    public MainActivityGate postToCreate(Feed_ postToCreate) {
        return this;
    }

}
