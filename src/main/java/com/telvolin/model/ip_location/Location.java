/*
 * Holds country details for a location, including its list of Language_ entries.
 */
package com.telvolin.model.ip_location;

import com.ixrilix.declex.annotation.JsonModel;

import java.util.List;

@JsonModel
public class Location {

	String calling_code;
	String capital;
	String country_flag;
	String country_flag_emoji;
	String country_flag_emoji_unicode;
	float geoname_id;
	boolean is_eu;
	List<Language_> languages;
}
