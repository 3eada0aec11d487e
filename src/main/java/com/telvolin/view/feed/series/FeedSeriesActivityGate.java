/*
 * Mirrors the holder's chaining API, but its extra setters, `withResult` overloads and `fire` do
 * nothing except return `this`. Its static fields are shared by every instance.
 */
package com.telvolin.view.feed.series;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class FeedSeriesActivityGate
    extends FeedSeriesActivityActionHolder
{
    /**
     * Never assigned in this class, so `Done()` and `OnResult()` return null unless other code
     * sets these fields.
     */
    protected static Runnable $Done;
    protected static OnActivityResultRunnable $OnResult;
    public static boolean Done = true;
    public static boolean OnResult = true;

    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    /**
     * Unlike the parent, this does not touch the builder, so it is safe to call before any
     * `setBuilder`.
     */
    public com.telvolin.view.feed.series.FeedSeriesActivityGate feed(String feed) {
        return this;
    }

    public void fire() {
    }

    public com.telvolin.view.feed.series.FeedSeriesActivityGate position(int position) {
        return this;
    }

    public com.telvolin.view.feed.series.FeedSeriesActivityGate selectedTab(int selectedTab) {
        return this;
    }

    /**
     * Overrides only to return this type, so chains stay typed as the gate.
     */
    @Override
    public com.telvolin.view.feed.series.FeedSeriesActivityGate withResult() {
        return this;
    }

    @Override
    public com.telvolin.view.feed.series.FeedSeriesActivityGate withResult(int requestCode) {
        return this;
    }

}
