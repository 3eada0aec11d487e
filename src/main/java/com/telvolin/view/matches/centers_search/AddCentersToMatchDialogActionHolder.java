/*
 * Holds the intent builder for AddCentersToMatchDialog. One setBuilder overload, taking a Context,
 * a platform Fragment or an AndroidX Fragment, must run first. intent() returns the builder stored
 * last, and null before any.
 */
package com.telvolin.view.matches.centers_search;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class AddCentersToMatchDialogActionHolder extends BaseActivityActionHolder {

    private AddCentersToMatchDialog_.IntentBuilder_ builder;

    AddCentersToMatchDialog_.IntentBuilder_ setBuilder(Context context) {
        return builder = new AddCentersToMatchDialog_.IntentBuilder_(context);
    }

    @Override
    public AddCentersToMatchDialog_.IntentBuilder_ intent() {
        return builder;
    }

    AddCentersToMatchDialog_.IntentBuilder_ setBuilder(Fragment fragment) {
        return builder = new AddCentersToMatchDialog_.IntentBuilder_(fragment);
    }

    AddCentersToMatchDialog_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        return builder = new AddCentersToMatchDialog_.IntentBuilder_(fragment);
    }
}
