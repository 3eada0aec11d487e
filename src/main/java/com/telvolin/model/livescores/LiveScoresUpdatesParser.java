/*
 * Adds a LiveScores_ payload in data to the inherited channel and type.
 */
package com.telvolin.model.livescores;

public class LiveScoresUpdatesParser extends LiveScoresParser {

    LiveScores_ data;
}
