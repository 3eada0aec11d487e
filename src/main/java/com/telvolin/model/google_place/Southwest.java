/*
 * Plain holder for a lat and lng pair of doubles.
 */
package com.telvolin.model.google_place;

public class Southwest {

	double lat;
	double lng;

}
