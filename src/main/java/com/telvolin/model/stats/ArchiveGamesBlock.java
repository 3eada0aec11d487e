/*
 * Wraps a list of scorecard search results and is empty when that list is null or has no entries.
 */
package com.telvolin.model.stats;

import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;

import java.util.List;

public class ArchiveGamesBlock {
    List<ScorecardSearchBlockResult_> gameBlocks;

    public boolean isEmpty() {
        return gameBlocks == null || gameBlocks.isEmpty();
    }
}
