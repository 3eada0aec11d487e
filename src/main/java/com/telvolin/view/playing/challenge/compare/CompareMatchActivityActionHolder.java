/*
 * Keeps an intent builder for the compare-match activity, so an action chain can set the user to
 * compare and then launch it. One of the setBuilder overloads must run before intent() or
 * userToCompare(), since builder is null until then. Each setBuilder call replaces the builder
 * with a fresh one bound to a context, a platform fragment or a support fragment, and drops any
 * extras set on the old builder.
 */
package com.telvolin.view.playing.challenge.compare;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;
import com.telvolin.model.User_;

import org.androidannotations.annotations.EBean;

@ActionFor(
        value = "CompareMatchActivity",
        timeConsuming = false,
        global = true,
        processors = ActivityActionProcessor.class
)
@EBean
public class CompareMatchActivityActionHolder extends BaseActivityActionHolder {

    /**
     * Shared by intent() and userToCompare(); only a setBuilder overload assigns it.
     */
    private CompareMatchActivity_.IntentBuilder_ builder;

    @Override
    @StopOn("get")
    public CompareMatchActivity_.IntentBuilder_ intent() {
        return builder;
    }

    /**
     * Writes straight into the current builder and returns this, so calls can be chained.
     */
    public CompareMatchActivityActionHolder userToCompare(com.telvolin.model.User_ userToCompare) {
        builder.userToCompare(userToCompare);

        return this;
    }

    CompareMatchActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new CompareMatchActivity_.IntentBuilder_(context);
        return builder;
    }

    CompareMatchActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new CompareMatchActivity_.IntentBuilder_(fragment);
        return builder;
    }

    CompareMatchActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = new CompareMatchActivity_.IntentBuilder_(fragment);
        return builder;
    }
}
