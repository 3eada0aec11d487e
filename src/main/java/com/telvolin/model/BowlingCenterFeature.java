/*
 * Plain holder of six boolean flags, all false until set.
 */
package com.telvolin.model;

public class BowlingCenterFeature {
	boolean claimGameBlocks;
	boolean premium;
	boolean websocket;
	boolean claimSingleGames;
	boolean gameGrouping;
	boolean liveScores;
}
