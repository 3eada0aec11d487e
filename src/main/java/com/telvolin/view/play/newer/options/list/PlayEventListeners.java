/*
 * Click callbacks for the play screen's five action buttons; each receives the clicked view.
 */
package com.telvolin.view.play.newer.options.list;

import android.view.View;

public interface PlayEventListeners {
    void addGames(View view);
    void manualScorekeeping(View view);
    void challengeFriends(View view);
    void createCenterMatch(View view);
    void liveTracking(View view);
}
