/*
 * Declares a global action named CreateNewMatchActivity for the action processor. One of the
 * setBuilder overloads creates an intent builder from a Context, a platform Fragment or an
 * AndroidX Fragment, and intent() returns the builder made most recently.
 */
package com.telvolin.view.matches;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;

import org.androidannotations.annotations.EBean;

@EBean
@ActionFor(global = true, processors = ActivityActionProcessor.class, timeConsuming = false, value = "CreateNewMatchActivity")
public class CreateNewMatchActivityActionHolder extends BaseActivityActionHolder {

    /**
     * Null until a setBuilder overload runs, so intent() returns null before then. Each overload
     * replaces the previous builder.
     */
    private CreateNewMatchActivity_.IntentBuilder_ builder;

    @Override
    @StopOn("get")
    public CreateNewMatchActivity_.IntentBuilder_ intent() {
        return builder;
    }

    CreateNewMatchActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new CreateNewMatchActivity_.IntentBuilder_(context);
        return builder;
    }

    CreateNewMatchActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new CreateNewMatchActivity_.IntentBuilder_(fragment);
        return builder;
    }

    /**
     * AndroidX overload; the one above takes the platform android.app.Fragment.
     */
    CreateNewMatchActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = new CreateNewMatchActivity_.IntentBuilder_(fragment);
        return builder;
    }
}
