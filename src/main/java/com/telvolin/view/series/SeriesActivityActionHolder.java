/*
 * Lets the action framework start SeriesActivity. A setBuilder overload creates the intent builder
 * from a Context, a platform Fragment or an AndroidX Fragment, and the fluent setters copy extras
 * onto that builder. One of the setBuilder overloads has to run before any extra setter or
 * intent(), because the builder field starts out null. The annotation declares the holder global
 * and not time consuming, with ActivityActionProcessor handling the launch.
 */
package com.telvolin.view.series;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;

import org.androidannotations.annotations.EBean;

@ActionFor(value = "SeriesActivity", timeConsuming = false, processors = {ActivityActionProcessor.class}, global = true)
@EBean
public class SeriesActivityActionHolder extends BaseActivityActionHolder {

    // Replaced by every setBuilder call, so extras set on an earlier builder are not carried over
    // to the new one.
    private SeriesActivity_.IntentBuilder_ builder;

    @Override
    @StopOn("get")
    public SeriesActivity_.IntentBuilder_ intent() {
        return builder;
    }

    // All three overloads store the new builder and also return it, letting callers chain directly
    // on the builder.
    SeriesActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = SeriesActivity_.intent(context);
        return builder;
    }

    SeriesActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = SeriesActivity_.intent(fragment);
        return builder;
    }

    SeriesActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = SeriesActivity_.intent(fragment);
        return builder;
    }

    // Each extra setter writes to the current builder and returns this, so calls can be chained.
    public SeriesActivityActionHolder goBackOnAvatarPressed(boolean goBackOnAvatarPressed) {
        builder.goBackOnAvatarPressed(goBackOnAvatarPressed);
        return this;
    }

    public SeriesActivityActionHolder selectedTab(int selectedTab) {
        builder.selectedTab(selectedTab);
        return this;
    }

    public SeriesActivityActionHolder blockResult(String blockResult) {
        builder.blockResult(blockResult);
        return this;
    }
}
