/*
 * Builds the launch intent for `FeedSeriesActivity` through a chainable holder. A `setBuilder`
 * overload must run first to create the intent builder from a context or a fragment. After that,
 * `selectedTab`, `position` and `feed` forward their values to that builder and return the holder
 * for chaining. `intent()` exposes the builder that was filled in.
 */
package com.telvolin.view.feed.series;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;

import org.androidannotations.annotations.EBean;

@EBean
@ActionFor(value = "FeedSeriesActivity", global = true, processors = ActivityActionProcessor.class, timeConsuming = false )
public class FeedSeriesActivityActionHolder extends BaseActivityActionHolder {

    /**
     * Null until a `setBuilder` overload runs. Calling any extra setter before then throws.
     */
    private FeedSeriesActivity_.IntentBuilder_ builder;

    @StopOn("get")
    @Override
    public FeedSeriesActivity_.IntentBuilder_ intent() {
        return builder;
    }

    /**
     * Each overload replaces any earlier builder, so extras set before a second call are lost. The
     * three overloads cover a context, a framework fragment and an androidx fragment.
     */
    FeedSeriesActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new FeedSeriesActivity_.IntentBuilder_(context);

        return builder;
    }

    FeedSeriesActivity_.IntentBuilder_ setBuilder(Fragment supportFragment) {
        builder = new FeedSeriesActivity_.IntentBuilder_(supportFragment);

        return builder;
    }

    FeedSeriesActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
        builder = new FeedSeriesActivity_.IntentBuilder_(supportFragment);

        return builder;
    }

    public FeedSeriesActivityActionHolder selectedTab(int selectedTab) {
        builder.selectedTab(selectedTab);

        return this;
    }

    public FeedSeriesActivityActionHolder position(int position) {
        builder.position(position);

        return this;
    }

    public FeedSeriesActivityActionHolder feed(String feed) {
        builder.feed(feed);

        return this;
    }
}
