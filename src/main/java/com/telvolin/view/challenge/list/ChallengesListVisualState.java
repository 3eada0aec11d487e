/*
 * Enumerates six visual states of the challenge list, from loading through location and
 * nearby-center outcomes.
 */
package com.telvolin.view.challenge.list;

public enum ChallengesListVisualState {
	LOADING,
	LOCATION_DENIED,
	NO_LOCATION_PERMISSION,
	NO_NEARBY_CENTERS,
	NEARBY_CENTERS_FOUND,
	NO_GPS_ENABLED
}
