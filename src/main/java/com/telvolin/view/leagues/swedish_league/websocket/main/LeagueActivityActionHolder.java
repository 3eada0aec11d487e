/*
 * Holds the intent builder used to start LeagueActivity and gives it a chained leagueId setter.
 * One of the setBuilder overloads, for a Context, a platform Fragment or an androidx Fragment, has
 * to run first, because intent and leagueId use the stored builder. Each call to setBuilder
 * replaces the previous builder.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

import java.math.BigDecimal;

public class LeagueActivityActionHolder extends BaseActivityActionHolder {


    private LeagueActivity_.IntentBuilder_ builder;

    @Override
    public LeagueActivity_.IntentBuilder_ intent() {
        // Returns null if no setBuilder overload has run yet.
        return builder;
    }

    LeagueActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new LeagueActivity_.IntentBuilder_(context);
        return builder;
    }

    LeagueActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new LeagueActivity_.IntentBuilder_(fragment);
        return builder;
    }

    LeagueActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = new LeagueActivity_.IntentBuilder_(fragment);
        return builder;
    }

    public LeagueActivityActionHolder leagueId(BigDecimal leagueId) {
        // Passes the id to the current builder and returns this holder, so calls can be chained.
        builder.leagueId(leagueId);
        return this;
    }
}
