/*
 * Holds an intent builder for MatchInactivityDialog so the launch can be configured in steps. A
 * setBuilder overload first creates the builder from a Context, platform Fragment or support
 * Fragment. player then stores the extra on it, and intent returns the builder for starting.
 */
package com.telvolin.view.playing.challenge.inactive;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;
import com.telvolin.view.playing.challenge.standings.StandingsAdapter;

import org.androidannotations.annotations.EBean;

@ActionFor(value = "MatchInactivityDialog", global = true, processors = ActivityActionProcessor.class, timeConsuming = false)
@EBean
public class MatchInactivityDialogActionHolder extends BaseActivityActionHolder {

    /**
     * Null until a setBuilder overload runs, so intent returns null and player throws before then.
     */
    private MatchInactivityDialog_.IntentBuilder_ builder;
    
    @Override
    @StopOn("get")
    public MatchInactivityDialog_.IntentBuilder_ intent() {
        return builder;
    }
    
    MatchInactivityDialog_.IntentBuilder_ setBuilder(Context context) {
        builder = MatchInactivityDialog_.intent(context);
        return builder;
    }
    
    MatchInactivityDialog_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = MatchInactivityDialog_.intent(fragment);
        return builder;
    }
    
    MatchInactivityDialog_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = MatchInactivityDialog_.intent(fragment);
        return builder;
    }

    
    /**
     * Returns this holder rather than the builder, so more configuration calls can be chained.
     */
    public MatchInactivityDialogActionHolder player(StandingsAdapter.LeaderBoardPlayer player) {
        this.builder.player(player);
        return this;
    }



}
