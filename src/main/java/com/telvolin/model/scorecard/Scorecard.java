package com.telvolin.model.scorecard;

import com.telvolin.model.stats.Stats_;

import java.util.List;

/**
 * Scorecard with statistics and per-game results.
 */
public class Scorecard {
    String url;
    String blockId;
    Stats_ statistics;
    List<ScorecardResult_> games;

    /**
     * Each call lowers every frame by one, e.g. 1 becomes 0, so it must run only once per load.
     * games must be non-null.
     */
    public void fixArsenal() {
        // each ball item on the list will have a `frame` number
        // and all the collected ball items for the frame will be on the `items` list
        for (ScorecardResult_ game : games) {
            fixArsenalItems(game.getArsenalUsed());
        }
    }

    private void fixArsenalItems(List<ArsenalItem> arsenalItems) {
        // Games without arsenal data are left alone.
        if (arsenalItems == null || arsenalItems.isEmpty()) {
            return;
        }

        for (ArsenalItem item : arsenalItems) {
            item.setFrame(item.getFrame() - 1);
        }
    }
}
