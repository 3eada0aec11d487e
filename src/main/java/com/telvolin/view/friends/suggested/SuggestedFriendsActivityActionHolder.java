/*
 * Holds the intent builder used to start SuggestedFriendsActivity_ as an action. Each setBuilder
 * overload, taking a context, a platform fragment or a support fragment, creates a builder and
 * stores it, and intent() returns whichever builder was stored last.
 */
package com.telvolin.view.friends.suggested;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;

import org.androidannotations.annotations.EBean;

@EBean
@ActionFor(value = "SuggestedFriendsActivity",
        processors = { ActivityActionProcessor.class },
        timeConsuming = false,
        global = true )
public class SuggestedFriendsActivityActionHolder extends BaseActivityActionHolder {

    // Replaced on each setBuilder call; earlier builders are not kept.
    private SuggestedFriendsActivity_.IntentBuilder_ builder;

    @Override
    @StopOn("get")
    public SuggestedFriendsActivity_.IntentBuilder_ intent() {
        // Null until one of the setBuilder overloads has run.
        return builder;
    }

    SuggestedFriendsActivity_.IntentBuilder_ setBuilder(final Context context) {
        builder = new SuggestedFriendsActivity_.IntentBuilder_(context);
        return builder;
    }

    SuggestedFriendsActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
        builder = new SuggestedFriendsActivity_.IntentBuilder_(fragment);
        return builder;
    }

    SuggestedFriendsActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
        builder = new SuggestedFriendsActivity_.IntentBuilder_(fragment);
        return builder;
    }

}
