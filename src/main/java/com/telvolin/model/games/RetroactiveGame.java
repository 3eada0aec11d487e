/*
 * Plain data holder pairing a long gameId with an int userId.
 */
package com.telvolin.model.games;

public class RetroactiveGame {
	long gameId;

	int userId;

}
