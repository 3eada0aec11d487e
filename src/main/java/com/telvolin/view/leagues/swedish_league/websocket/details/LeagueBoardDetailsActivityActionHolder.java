/*
 * Prepares the launch request for the details activity. One of three setBuilder overloads creates
 * an intent builder from a Context, a platform Fragment or an androidx Fragment and stores it.
 * intent() returns that stored builder, and boardPosition writes into it. A setBuilder overload
 * must run first, because builder is null until then and boardPosition would throw
 * NullPointerException.
 */
package com.telvolin.view.leagues.swedish_league.websocket.details;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class LeagueBoardDetailsActivityActionHolder extends BaseActivityActionHolder {

    /**
     * Each setBuilder call replaces this, so only the most recent builder is used by intent() and
     * boardPosition.
     */
    private LeagueBoardDetailsActivity_.IntentBuilder_ builder;

    LeagueBoardDetailsActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new LeagueBoardDetailsActivity_.IntentBuilder_(context);
        return builder;
    }

    LeagueBoardDetailsActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new LeagueBoardDetailsActivity_.IntentBuilder_(fragment);
        return builder;
    }

    LeagueBoardDetailsActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = new LeagueBoardDetailsActivity_.IntentBuilder_(fragment);
        return builder;
    }

    @Override
    public LeagueBoardDetailsActivity_.IntentBuilder_ intent() {
        return builder;
    }


    /**
     * Returns the holder rather than the builder, so further holder calls can be chained.
     */
    public LeagueBoardDetailsActivityActionHolder boardPosition(int boardPosition) {
        builder.boardPosition(boardPosition);
        return this;
    }
}
