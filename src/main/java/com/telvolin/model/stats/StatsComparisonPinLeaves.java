/*
 * Holds a pins count and an occurrences count, and is Java serializable.
 */
package com.telvolin.model.stats;

import java.io.Serializable;

public class StatsComparisonPinLeaves implements Serializable{

	public int pins;
	
	public int occurrences;
}
