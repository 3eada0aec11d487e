/*
 * Shows a toast with the no-game-available string when notifyNoGamesAvailable is called;
 * @StringRes fills that field from resources.
 */
package com.telvolin.view.play;

import com.ixrilix.declex.actions.Action;
import com.telvolin.R;
import com.telvolin.view.main.base.BaseNotifier;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

@EBean
public class SelectGameNotifier extends BaseNotifier {

    @StringRes(R.string.play_select_lane_no_game_available)
    String play_select_lane_no_game_available;

    public void notifyNoGamesAvailable() {
        Action.$Toast(play_select_lane_no_game_available);
    }
}
