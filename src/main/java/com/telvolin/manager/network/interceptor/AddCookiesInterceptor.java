/*
 * Adds every stored cookie to each outgoing request as a single Cookie header and adds a
 * Connection: close header. intercept reads the cookie set from prefs, which must be assigned
 * before the first request, and getCookiesAsAString joins the set into one header value.
 */
package com.telvolin.manager.network.interceptor;

import com.telvolin.manager.network.ApiPrefs_;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCookiesInterceptor implements Interceptor {

	ApiPrefs_ prefs;

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request.Builder builder = chain.request().newBuilder();

		// getOr yields an empty set when nothing is stored, which leads to a null string and no
		// Cookie header.
		String cookieAsAString = getCookiesAsAString(prefs.cookies().getOr(new HashSet<String>()), chain.request().url().pathSegments(), chain.request().method());
		if(cookieAsAString != null)
			builder.addHeader("Cookie", cookieAsAString);
		builder.addHeader("Connection", "close");
		return chain.proceed(builder.build());
	}

	/**
	 * Joins the cookies with "; " in the set's iteration order, so {"a=1","b=2"} gives "a=1; b=2"
	 * or "b=2; a=1". An empty set returns null rather than an empty string.
	 */
	public static String getCookiesAsAString(Set<String> cookies, List<String> segments, String method) {
		StringBuilder sb = null;
		for(String cookie : cookies) {
			if(sb == null) {
				sb = new StringBuilder(cookie);
			} else {
				sb.append("; ");
				sb.append(cookie);
			}
		}

		if(sb != null) {
			return sb.toString();
		}

		return null;
	}

	private static String getCookieName(String cookie){
		return cookie.substring(0, cookie.indexOf('='));
	}

}
