/*
 * Collects the extras for launching the share-scorecard activity. One of the setBuilder overloads
 * must run first to create the intent builder from a context or a fragment. matchId and
 * scorecardToShare then write into that builder and return this for chaining.
 */
package com.telvolin.view.matches.share;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class DialogShareScorecardActivityActionHolder extends BaseActivityActionHolder {


    /**
     * Null until a setBuilder overload runs, yet intent, matchId and scorecardToShare all use it.
     */
    private DialogShareScorecardActivity_.IntentBuilder_ builder;

    @Override
    public DialogShareScorecardActivity_.IntentBuilder_ intent() {
        return builder;
    }

    /**
     * Each setBuilder call replaces any earlier builder, dropping extras already set on it.
     */
    DialogShareScorecardActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new DialogShareScorecardActivity_.IntentBuilder_(context);
        return builder;
    }

    DialogShareScorecardActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new DialogShareScorecardActivity_.IntentBuilder_(fragment);
        return builder;
    }

    DialogShareScorecardActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = new DialogShareScorecardActivity_.IntentBuilder_(fragment);
        return builder;
    }

    public DialogShareScorecardActivityActionHolder matchId(int matchId) {
        builder.matchId(matchId);
        return this;
    }

    public DialogShareScorecardActivityActionHolder scorecardToShare(String scorecardToShare) {
        builder.scorecardToShare(scorecardToShare);
        return this;
    }


}
