/*
 * Holds the first-shot average and rates. isEmpty returns true only when the average, strike,
 * makeable-spare, pocket-hit, carry and nine-or-better values are all zero.
 */
package com.telvolin.model.stats;

public class StatsFirstShots {

	double average;
	
	double pocketHitRate;
	
	double nineOrBetterRate;
	
	double strikeRate;
	
	double splitRate;
	
	double makeableSpareRate;
	
	double carryRate;

	
	public boolean isEmpty() {
		if((average != 0) || (strikeRate != 0) || (makeableSpareRate != 0.0) || (makeableSpareRate != 0.0) || pocketHitRate != 0 || carryRate != 0 || nineOrBetterRate != 0) {
			return false;
		}
		return true;
		
	}
}
