/*
 * Sends raw OkHttp requests through the app's two cookie interceptors to a replacement server:
 * sign-up, login, then the current-user request. After login the received cookies must be stored
 * in ApiPrefs, and the current-user request, sent without credentials, returns the user only when
 * the stored session cookie is sent back.
 */
package com.telvolin.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.telvolin.manager.network.ApiPrefs_;
import com.telvolin.manager.network.interceptor.AddCookiesInterceptor_;
import com.telvolin.manager.network.interceptor.ReceivedCookiesInterceptor_;
import com.telvolin.server.ReplacementServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The cookie interceptors of the API client keep the session that sign-up and login open. */
@RunWith(RobolectricTestRunner.class)
public class SessionCookiesTest {

    private ReplacementServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        Context context = ApplicationProvider.getApplicationContext();
        // No cookie jar is set, so these interceptors alone carry cookies between requests.
        client = new OkHttpClient.Builder()
                .addInterceptor(AddCookiesInterceptor_.getInstance_(context))
                .addInterceptor(ReceivedCookiesInterceptor_.getInstance_(context))
                .build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Response call(String method, String path, String json) throws Exception {
        // OkHttp rejects a body on GET, so a null json means no body at all.
        RequestBody body = json == null ? null : RequestBody.create(json, MediaType.get("application/json"));
        return client.newCall(new Request.Builder().url(server.apiUrl() + path).method(method, body).build()).execute();
    }

    @Test
    public void signUpThenLoginKeepsTheSessionCookie() throws Exception {
        String credentials = "{\"email\":\"nora@bowlers.test\",\"password\":\"ten-pins\"}";
        // 201 is the created status the server gives a new account.
        assertEquals(201, call("POST", "v1/users", credentials).code());
        // Clearing the stored cookies makes the PHPSESSID checked below come from the login
        // response.
        new ApiPrefs_(ApplicationProvider.getApplicationContext()).cookies().removeNow();

        assertEquals(200, call("POST", "v1/users/login", credentials).code());
        Set<String> cookies = new ApiPrefs_(ApplicationProvider.getApplicationContext()).cookies().getOr(new HashSet<>());
        assertTrue(cookies.stream().anyMatch(cookie -> cookie.startsWith("PHPSESSID=")));

        // Sent without credentials, this request depends on the stored session cookie alone.
        Response me = call("GET", "v1/users/me", null);
        assertEquals(200, me.code());
        assertEquals("nora@bowlers.test", new JSONObject(me.body().string()).getString("email"));
    }
}
