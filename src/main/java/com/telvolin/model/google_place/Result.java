/*
 * Fields of one result entry filled by Gson, extended by Result_.
 */
package com.telvolin.model.google_place;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

	List<Photo> photos = null;
	String reference;
	List<String> types = null;
	String scope;
	String icon;
	String name;
	/**
	 * Gson writes place_id but accepts place_id or placeId when reading.
	 */
	@SerializedName(value = "place_id", alternate = "placeId")
	String placeId;


	Geometry_ geometry;
	@SerializedName("opening_hours")
	OpeningHours_ openingHours;
	double rating;
	String vicinity;
	String id;

}
