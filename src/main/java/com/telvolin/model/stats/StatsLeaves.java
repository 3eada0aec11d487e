/*
 * Holds leave rates. isEmpty returns true only when all four rate fields are zero.
 */
package com.telvolin.model.stats;

public class StatsLeaves {

	double multiPinsRate;
	
	double singlePinsRate;
	
	double makableRate;

	double makableConversionRate;


	public boolean isEmpty() {
		if(multiPinsRate != 0 || singlePinsRate != 0 || makableRate != 0 || makableConversionRate != 0) {
			return false;
		}
		return true;
	}
}
