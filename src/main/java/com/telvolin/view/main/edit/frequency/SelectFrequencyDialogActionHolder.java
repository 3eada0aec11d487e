/*
 * Holds an intent builder for SelectFrequencyDialog_ and hands it to the base action holder
 * through intent(). A setBuilder overload must run first, starting the builder from a Context, a
 * platform Fragment or an AndroidX Fragment. frequency then writes the extra onto that builder and
 * returns this for chaining.
 */
package com.telvolin.view.main.edit.frequency;

import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class SelectFrequencyDialogActionHolder extends BaseActivityActionHolder {

    /**
     * Null until a setBuilder overload assigns it. Each call to setBuilder replaces the previous
     * builder.
     */
    private SelectFrequencyDialog_.IntentBuilder_ builder;

    @Override
    public SelectFrequencyDialog_.IntentBuilder_ intent() {
        return builder;
    }

    /* package */ SelectFrequencyDialog_.IntentBuilder_ setBuilder(Context context) {
        builder = SelectFrequencyDialog_.intent(context);
        return builder;
    }

    /* package */ SelectFrequencyDialog_.IntentBuilder_ setBuilder(android.app.Fragment fragment) {
        builder = SelectFrequencyDialog_.intent(fragment);
        return builder;
    }

    /* package */ SelectFrequencyDialog_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = SelectFrequencyDialog_.intent(fragment);
        return builder;
    }

    /**
     * Requires setBuilder to have run first, since it writes straight into builder.
     */
    public SelectFrequencyDialogActionHolder frequency(int _frequency_) {
        builder.frequency(_frequency_);
        return this;
    }

}
