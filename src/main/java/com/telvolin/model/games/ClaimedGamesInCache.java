/*
 * Holds cached claimed-game id lists split into match, training and competition, plus the folder
 * id for each.
 */
package com.telvolin.model.games;

import java.util.List;

public class ClaimedGamesInCache {
    int trainingFolderId;
    List<Long> gamesClaimedAsMatch;
    List<Long> gamesClaimedAsTraining;
    List<Long> gamesIds;
    int competitionFolderId;
    int matchFolderId;
    List<Long> gamesClaimedAsCompetition;
}
