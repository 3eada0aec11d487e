/*
 * Wraps the list of scorecard results that make up one completed games block.
 */
package com.telvolin.model.games;

import com.telvolin.model.scorecard.ScorecardResult_;

import java.util.List;

public class CompletedGamesBlock {
    List<ScorecardResult_> games;
}
