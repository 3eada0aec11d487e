/*
 * Holds one game's two int values and two score results, for the current user and the other user.
 */
package com.telvolin.model.matches;

import com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_;

public class MatchGame {

    int currentUserGame;

    int otherUserGame;

    ChallengeMatchScorecardResult_ currentUserScores;

    ChallengeMatchScorecardResult_ otherUserScores;
}
