/*
 * Passes each request through unchanged and, when the first leaderboard page comes back with
 * status 204, logs the URL together with the current user's name and id through loggingManager.
 * Both manager fields must be set before intercept runs.
 */
package com.telvolin.manager.network.interceptor;

import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.AuthenticationManager;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

public class EmptyLeaderboardLoggerInterceptor implements Interceptor {
	LoggingManager loggingManager;
	AuthenticationManager authenticationManager;
	@Override
	public Response intercept(Chain chain) throws IOException {
		Response response = chain.proceed(chain.request());
		String url = chain.request().url().toString();
		// These defaults, "" and 0, are logged when no user is signed in.
		String name = "";
		int id = 0;
		if (authenticationManager.getCurrentUser() != null) {
			name = authenticationManager.getCurrentUser().getCompleteName();
			id = authenticationManager.getCurrentUser().getUserIdentification();
		}
		// The URL must end exactly with "/leaderboard?page=1", so a request with any further query
		// parameter after the page number is not logged.
		if (response.code() == 204 && url.endsWith("/leaderboard?page=1")) {
			loggingManager.log(String.format(Locale.ROOT, "%d response to request: %s %s (id: %d)",
					204, url, name, id), "match_leaderboard", "info");
		}
		return response;
	}
}
