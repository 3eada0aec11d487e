package com.telvolin.view.scoring.customize;

import com.telvolin.model.livescores.LiveScores_;

/**
 * The host of the lanes and bowlers customize pages: they read the live lanes from it.
 */
public interface LiveLanesProvider {

    LiveScores_ getLiveLanes();
}
