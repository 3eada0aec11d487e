/*
 * Plain data holder for two integer lists named failed and unclaimed.
 */
package com.telvolin.model.games;

import java.util.List;

public class RetroactiveUnClaimResult {
	List<Integer> failed;
	List<Integer> unclaimed;
	
}
