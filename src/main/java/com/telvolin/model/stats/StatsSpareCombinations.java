/*
 * Holds four public int counts; each defaults to zero until set.
 */
package com.telvolin.model.stats;

public class StatsSpareCombinations {

	public int occurrences;
	public int converted;
	public int missed;
	public int pins;
}
