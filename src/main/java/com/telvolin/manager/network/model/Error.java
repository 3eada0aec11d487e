/*
 * Holds error details; both ints default to zero, strings to null.
 */
package com.telvolin.manager.network.model;

public class Error {

		int code;
	
		String debugInfo;
	
		String message;
	
		String url;
	
	    int httpStatusCode;

}
