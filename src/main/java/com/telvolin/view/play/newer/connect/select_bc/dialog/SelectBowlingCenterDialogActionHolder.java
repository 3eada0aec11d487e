/*
 * Holds the intent builder used to launch the selection dialog: one setBuilder overload creates it
 * from a Context, a platform Fragment or an AndroidX Fragment, and intent() hands that builder
 * back.
 */
package com.telvolin.view.play.newer.connect.select_bc.dialog;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class SelectBowlingCenterDialogActionHolder extends BaseActivityActionHolder {

    /**
     * Null until a setBuilder overload runs, so intent() returns null before then; each setBuilder
     * call replaces the previous builder.
     */
    private SelectBowlingCenterDialog_.IntentBuilder_ builder;

    @Override
    public SelectBowlingCenterDialog_.IntentBuilder_ intent() {
        return builder;
    }

    SelectBowlingCenterDialog_.IntentBuilder_ setBuilder(Context context) {
        builder = new SelectBowlingCenterDialog_.IntentBuilder_(context);
        return builder;
    }

    SelectBowlingCenterDialog_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new SelectBowlingCenterDialog_.IntentBuilder_(fragment);
        return builder;
    }

    SelectBowlingCenterDialog_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
        builder = new SelectBowlingCenterDialog_.IntentBuilder_(supportFragment);
        return builder;
    }
}
