/*
 * Navigation for the spectator screen: goBack and finish close it with the same exit animation,
 * and showMatchGameSpectatorView prepares a GameSpectatorFragment action carrying the match id and
 * bcUuid.
 */
package com.telvolin.view.spectator;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.view.main.base.BaseNavigator;

public class GameSpectatorNavigator extends BaseNavigator {

    @Override
    public void goBack() {
        activity.onBackPressed();
        // Called after closing so that this transition replaces the default one.
        activity.overridePendingTransition(R.anim.without_anim, R.anim.move_up_out_activity);
    }

    @Override
    public void finish() {
        activity.finish();
        activity.overridePendingTransition(R.anim.without_anim, R.anim.move_up_out_activity);
    }

    public void showMatchGameSpectatorView(final int matchId, final String bcUuid) {
        Action.$GameSpectatorFragment()
                .matchId(matchId)
                .bcUuid(bcUuid);
    }

}
