/*
 * Holds the intent builder used to start DialogGamesClaimedActivity_. Each setBuilder overload
 * makes a fresh builder from a context, a platform fragment or an AndroidX fragment and replaces
 * the stored one, and intent() hands back whichever was set last.
 */
package com.telvolin.view.archives.modal;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;

import org.androidannotations.annotations.EBean;

@EBean
@ActionFor(value = "DialogGamesClaimedActivity", global = true, processors = ActivityActionProcessor.class, timeConsuming = false)
public class DialogGamesClaimedActivityActionHolder extends BaseActivityActionHolder {

    private DialogGamesClaimedActivity_.IntentBuilder_ builder;

    @Override
    @StopOn("get")
    public DialogGamesClaimedActivity_.IntentBuilder_ intent() {
        // Returns null until one of the setBuilder overloads has run.
        return builder;
    }

    /**
     * Package-private, so callers outside this package reach it through the public overrides in
     * the subclass.
     */
    DialogGamesClaimedActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new DialogGamesClaimedActivity_.IntentBuilder_(context);
        return builder;
    }

    DialogGamesClaimedActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new DialogGamesClaimedActivity_.IntentBuilder_(fragment);
        return builder;
    }

    DialogGamesClaimedActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = new DialogGamesClaimedActivity_.IntentBuilder_(fragment);
        return builder;
    }
}
