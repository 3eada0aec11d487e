/*
 * Holds two strike rates; isEmpty is true only when both equal zero.
 */
package com.telvolin.model.stats;

public class StatsPressure {

	double strikeOnStrikeRate;
	double strikeOnOpenRate;

	public boolean isEmpty() {
		return  strikeOnOpenRate == 0 && strikeOnStrikeRate == 0;
	}
}
