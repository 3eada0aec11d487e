/*
 * Holds per-game record fields, with a factory that turns a scorecard ItemScore into a
 * StatsGames_.
 */
package com.telvolin.model.stats;

import com.telvolin.model.games.scorecard.ItemScore;

public class StatsGames {

	long gameId;

	String teamName;

	int score;

	String bowlingCenterUuid;

	long competitionId;

	int game;

	String playerName;

	int handicap;

	int directoryId;

	long id;

	long endTime;

	int lane;

	public static StatsGames_ fromScorecardSearchGame(ItemScore gameResult) {
		StatsGames_ statGame = new StatsGames_();

		// A null source yields an empty StatsGames_ rather than null.
		if (gameResult == null) {
			return statGame;
		}

		// Both id and gameId take the game id. The team, player, center, competition and directory
		// fields keep their defaults.
		statGame.id = gameResult.getGameId();
		statGame.gameId = gameResult.getGameId();
		statGame.lane = gameResult.getLane();
		statGame.game = gameResult.getGame();
		statGame.handicap = gameResult.getHandicap();
		statGame.score = gameResult.getScore();
		statGame.endTime = gameResult.getEndTime();

		return statGame;
	}

}
