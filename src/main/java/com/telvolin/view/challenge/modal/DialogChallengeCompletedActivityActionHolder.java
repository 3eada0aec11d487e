/*
 * Prepares the intent that opens DialogChallengeCompletedActivity. One of the setBuilder overloads
 * creates an IntentBuilder_ from a Context or from either Fragment type and stores it. After that,
 * playerCompletedData adds the extra and intent hands back the builder. A setBuilder overload must
 * run before playerCompletedData or intent, because both read the builder field, which starts
 * null.
 */
package com.telvolin.view.challenge.modal;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;
import com.telvolin.view.playing.challenge.standings.PlayerCompletedData_;

import org.androidannotations.annotations.EBean;

@EBean
@ActionFor(value = "DialogChallengeCompletedActivity", global = true, timeConsuming = false, processors = ActivityActionProcessor.class)
public class DialogChallengeCompletedActivityActionHolder extends BaseActivityActionHolder {

    /**
     * Stays null until a setBuilder overload runs; each later call replaces the previous builder.
     */
    private DialogChallengeCompletedActivity_.IntentBuilder_ builder;

    @Override
    @StopOn("get")
    public DialogChallengeCompletedActivity_.IntentBuilder_ intent() {
        return builder;
    }

    DialogChallengeCompletedActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = DialogChallengeCompletedActivity_.intent(context);
        return builder;
    }

    DialogChallengeCompletedActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = DialogChallengeCompletedActivity_.intent(fragment);
        return builder;
    }

    DialogChallengeCompletedActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = DialogChallengeCompletedActivity_.intent(fragment);
        return builder;
    }

    /**
     * Returns the holder rather than the builder, so the holder's own chain continues.
     */
    public DialogChallengeCompletedActivityActionHolder playerCompletedData(PlayerCompletedData_ value) {
        builder.playerCompletedData(value);
        return this;
    }
}
