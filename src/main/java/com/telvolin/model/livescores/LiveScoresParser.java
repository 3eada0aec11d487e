/*
 * Plain holder of channel and type, the fields LiveScoresParser_ exposes and serializes.
 */
package com.telvolin.model.livescores;

public class LiveScoresParser {
    String channel;
    int type;
}
