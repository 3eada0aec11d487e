package com.telvolin.manager.network.interceptor;

import com.telvolin.manager.network.ApiPrefs_;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * This interceptor retrieves the cookies received from the API and stores them.
 * A session cookie is not stored when the Response has Code 401.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

	ApiPrefs_ prefs;

	@Override
	public Response intercept(Chain chain) throws IOException {
		Response originalResponse = chain.proceed(chain.request());

		// Prefs are written only when the response sets at least one cookie.
		if (!originalResponse.headers("Set-Cookie").isEmpty()) {
			Set<String> telvolinCookies = new HashSet<>();
			Set<String> cookiesNamesToSet = new HashSet<>();
			// These are the new cookies from the received response
			for (String cookie: originalResponse.headers("Set-Cookie")) {
				// This is the cookie name, the string till '='
				String cookieName = getCookieName(cookie);
				// The stored session cookie is also left in place, because its name is not added
				// to cookiesNamesToSet.
				if(originalResponse.code() == 401 && "PHPSESSID".equals(cookieName)) {
					// Assume this is the stripped session from an unauthorized connection, don't keep it
				} else {
					cookiesNamesToSet.add(cookieName);
					telvolinCookies.add(cookie);
				}
			}
			// Now these are the old cookies. Check if they have some of the names of
			// the new cookies. If they don't, add them.
			for (String cookie : prefs.cookies().getOr(new HashSet<String>())) {
				String cookieName =  getCookieName(cookie);
				// New cookies win by name. For example, stored {a=1, PHPSESSID=x} plus Set-Cookie
				// a=2 gives {a=2, PHPSESSID=x}.
				if(!cookiesNamesToSet.contains(cookieName)) {
					cookiesNamesToSet.add(cookieName);
					telvolinCookies.add(cookie);
				}
			}

			// Finally put them in prefs
			prefs.cookies().put(telvolinCookies);
		}
		return originalResponse;
	}

	/**
	 * Every cookie must contain '='. Otherwise indexOf returns -1 and substring throws.
	 */
	private String getCookieName(String cookie){
		return cookie.substring(0, cookie.indexOf('='));
	}

}
