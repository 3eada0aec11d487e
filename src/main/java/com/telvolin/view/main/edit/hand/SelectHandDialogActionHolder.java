/*
 * Holds one SelectHandDialog_ intent builder for a launching action. A setBuilder overload creates
 * it from a Context, a framework Fragment or a support Fragment. intent() hands it to
 * BaseActivityActionHolder, and currentHand writes the extra into it.
 */
package com.telvolin.view.main.edit.hand;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.telvolin.model.User;

public class SelectHandDialogActionHolder extends BaseActivityActionHolder {

    private SelectHandDialog_.IntentBuilder_ builder;

    @Override
    public SelectHandDialog_.IntentBuilder_ intent() {
        return builder;
    }

    /**
     * Each call replaces the earlier builder, and currentHand and intent() use the latest one, so
     * some setBuilder call must run before currentHand.
     */
    SelectHandDialog_.IntentBuilder_ setBuilder(Context context) {
        return builder = new SelectHandDialog_.IntentBuilder_(context);
    }

    SelectHandDialog_.IntentBuilder_ setBuilder(Fragment fragment) {
        return builder = new SelectHandDialog_.IntentBuilder_(fragment);
    }

    SelectHandDialog_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
        return builder = new SelectHandDialog_.IntentBuilder_(supportFragment);
    }


    public SelectHandDialogActionHolder currentHand(User.BowlingHandEnum value) {
        builder.currentHand(value);
        return this;
    }

}
