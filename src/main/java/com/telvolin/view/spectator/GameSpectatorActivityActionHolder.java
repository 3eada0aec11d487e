/*
 * Collects the extras for launching the spectator activity. A setBuilder call creates the intent
 * builder from a context, framework fragment or support fragment, and the matchId, matchName and
 * bcUuid setters then forward to it. setBuilder must run before any setter or intent(), because
 * each one dereferences or returns the builder field.
 */
package com.telvolin.view.spectator;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class GameSpectatorActivityActionHolder extends BaseActivityActionHolder {


    /**
     * Every setBuilder call replaces this, so values set before a later setBuilder call are lost.
     */
    private GameSpectatorActivity_.IntentBuilder_ builder;

    @Override
    public GameSpectatorActivity_.IntentBuilder_ intent() {
        return builder;
    }

    GameSpectatorActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new GameSpectatorActivity_.IntentBuilder_(context);
        return builder;
    }

    GameSpectatorActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new GameSpectatorActivity_.IntentBuilder_(fragment);
        return builder;
    }

    GameSpectatorActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
        builder = new GameSpectatorActivity_.IntentBuilder_(supportFragment);
        return builder;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public GameSpectatorActivityActionHolder matchId(int matchId) {
        builder.matchId(matchId);
        return this;
    }

    public GameSpectatorActivityActionHolder matchName(String matchName) {
        builder.matchName(matchName);
        return this;
    }

    public GameSpectatorActivityActionHolder bcUuid(String bcUuid) {
        builder.bcUuid(bcUuid);
        return this;
    }
}
