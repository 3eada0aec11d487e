/*
 * Holds authentication fields; remember defaults to true, every string to null.
 */
package com.telvolin.manager.network.model;

public class Authenticate {

	boolean remember = true;
	String password;

	String authCode;
	String provider;
	String email;

	String token;

}
