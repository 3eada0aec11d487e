/*
 * Parses banner JSON, one object or an array, with a new plain Gson each call.
 */
package com.telvolin.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner {
	@Expose
	public int id;
	
	/**
	 * Parsing fills this from either "imageUrl" or "image_url"; serializing would write
	 * "imageUrl".
	 */
	@SerializedName(value="imageUrl", alternate = {"image_url"})
	@Expose
	public String imageUrl;
	
	@SerializedName(value = "linkUrl", alternate = {"link_url"})
	@Expose
	public String linkUrl;
	
	public static Banner fromJson(String responseString) {
		return new Gson().fromJson(responseString, Banner.class);
	}

	public static Banner[] fromJsonArray(String responseString) {
		return new Gson().fromJson(responseString, Banner[].class);
	}
}
