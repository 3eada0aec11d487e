/*
 * Gson-mapped holder for a status, html_attributions and Result_ entries.
 */
package com.telvolin.model.google_place;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Place {

	String status;

	@SerializedName("html_attributions")
	List<Object> htmlAttributions = null;

	List<Result_> results = null;

}
