/*
 * Plain field holder; Gson maps the "@attributes" JSON key onto attributes.
 */
package com.telvolin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterResultBase {

	String found;

	String method;

	String api_key;

	List<String> objectionableWords;

	String format;

	@SerializedName("@attributes")
	FilterResponseAttribute_ attributes;

	String lang;

}
