/*
 * Builds the launch intent for the inactivity dialog. Each setBuilder overload creates and keeps
 * an intent builder from a context, a platform fragment or a support fragment. intent returns that
 * builder, and player forwards the PlayerData to it and returns the holder for chaining.
 */
package com.telvolin.view.playing.match.inactive;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class MatchInactivityDialogActionHolder extends BaseActivityActionHolder
{
    private MatchInactivityDialog_.IntentBuilder_ builder;

    
      MatchInactivityDialog_.IntentBuilder_ setBuilder(Context context) {
        builder = new MatchInactivityDialog_.IntentBuilder_(context);
        return builder;
    }

    MatchInactivityDialog_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new MatchInactivityDialog_.IntentBuilder_(fragment);
        return builder;
    }

    MatchInactivityDialog_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
            builder = new MatchInactivityDialog_.IntentBuilder_(supportFragment);
            return builder;
        }


    @Override
    public MatchInactivityDialog_.IntentBuilder_ intent() {
        return builder;
    }

    /**
     * Needs an earlier setBuilder call, because builder is null until one runs.
     */
    public MatchInactivityDialogActionHolder player(PlayerData player) {
        builder.player(player);
        return this;
    }

}
