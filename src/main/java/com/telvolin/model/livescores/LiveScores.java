/*
 * Holds a linked list of lane entries plus one info record.
 */
package com.telvolin.model.livescores;

import java.util.LinkedList;

public class LiveScores {
  LinkedList<LiveScoresLane_> lanes;
  LiveScoresInfo_ info;
}
