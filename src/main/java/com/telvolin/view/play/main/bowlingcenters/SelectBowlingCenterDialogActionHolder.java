/*
 * Lets action chains start the bowling center dialog through an intent builder. One of the three
 * setBuilder overloads has to run first, with a context, a platform fragment or a support
 * fragment. intent returns whichever builder was stored last, and null before any was stored.
 */
package com.telvolin.view.play.main.bowlingcenters;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;

import org.androidannotations.annotations.EBean;

@ActionFor(
    value = "SelectBowlingCenterDialog",
    global = true,
    timeConsuming = false,
    processors = ActivityActionProcessor.class
)
@EBean
public class SelectBowlingCenterDialogActionHolder extends BaseActivityActionHolder {

    /**
     * Replaced on every setBuilder call. The starter it was built from decides how startForResult
     * launches the dialog.
     */
    private SelectBowlingCenterDialog_.IntentBuilder_ builder;

    @Override
    @StopOn(value = "get")
    public SelectBowlingCenterDialog_.IntentBuilder_ intent() {
        return builder;
    }

    SelectBowlingCenterDialog_.IntentBuilder_ setBuilder(Context context) {
        this.builder = new SelectBowlingCenterDialog_.IntentBuilder_(context);
        return builder;
    }

    SelectBowlingCenterDialog_.IntentBuilder_ setBuilder(Fragment fragment) {
        this.builder = new SelectBowlingCenterDialog_.IntentBuilder_(fragment);
        return builder;
    }

    SelectBowlingCenterDialog_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        this.builder = new SelectBowlingCenterDialog_.IntentBuilder_(fragment);
        return builder;
    }

}
