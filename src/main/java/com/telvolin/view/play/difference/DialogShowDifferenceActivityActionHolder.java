/*
 * Keeps one intent builder for DialogShowDifferenceActivity_ so the declex action framework can
 * start that screen. Each setBuilder overload makes a fresh builder from a Context, a platform
 * Fragment or an androidx Fragment and stores it. intent() hands back whichever builder was stored
 * last.
 */
package com.telvolin.view.play.difference;

import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;

import org.androidannotations.annotations.EBean;

@EBean
@ActionFor(value = "DialogShowDifferenceActivity", processors = ActivityActionProcessor.class, timeConsuming = false, global = true)
public class DialogShowDifferenceActivityActionHolder extends BaseActivityActionHolder {

    /**
     * Null until a setBuilder overload runs, so intent() returns null before then.
     */
    private DialogShowDifferenceActivity_.IntentBuilder_ builder;

    @Override
    @StopOn("get")
    public DialogShowDifferenceActivity_.IntentBuilder_ intent() {
        return this.builder;
    }
    /**
     * Replaces any earlier builder, so extras or options set on the old one do not carry over.
     */
    DialogShowDifferenceActivity_.IntentBuilder_ setBuilder(final Context context) {
        this.builder = new DialogShowDifferenceActivity_.IntentBuilder_(context);
        return this.builder;
    }
    DialogShowDifferenceActivity_.IntentBuilder_ setBuilder(final android.app.Fragment fragment) {
        this.builder = new DialogShowDifferenceActivity_.IntentBuilder_(fragment);
        return this.builder;
    }
    DialogShowDifferenceActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
        this.builder = new DialogShowDifferenceActivity_.IntentBuilder_(fragment);
        return this.builder;
    }
}
