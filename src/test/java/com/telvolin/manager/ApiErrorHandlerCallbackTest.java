/*
 * Sends a request to the replacement server, seeded from stubs/server/seed.json, and checks how
 * ApiErrorHandlerCallback turns the result into success or error calls. Each test starts its own
 * server and builds a Retrofit client with one endpoint. Callbacks push their outcome onto a
 * blocking queue, and the test thread polls it for up to five seconds; a timeout yields null,
 * which then fails the test.
 */
package com.telvolin.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.server.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** ApiErrorHandlerCallback maps the server's answers onto success or an Error_. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorHandlerCallbackTest {

    /**
     * No converter factory is added, so ResponseBody is the body type Retrofit can return without
     * one.
     */
    interface Feeds {
        @GET("v1/feeds/posts/{postId}")
        Call<ResponseBody> getPostDetails(@Path("postId") long postId);
    }

    private ReplacementServer server;
    private Feeds feeds;
    private final BlockingQueue<Object> outcomes = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        feeds = new Retrofit.Builder().baseUrl(server.apiUrl()).build().create(Feeds.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private final ApiErrorHandlerCallback<String> callback = new ApiErrorHandlerCallback<String>() {
        @Override
        public String convert(String body) {
            // Hands the body text on unchanged, so success receives the raw string.
            return body;
        }

        @Override
        public void success(String body) {
            outcomes.add(body);
        }

        @Override
        public boolean error(Error_ error) {
            outcomes.add(error);
            return true;
        }
    };

    @Test
    public void anErrorBodyBecomesTheErrorItCarries() throws Exception {
        // No login precedes this call, so the seeded server answers it with an error body.
        feeds.getPostDetails(1).enqueue(callback);
        Error_ error = (Error_) outcomes.poll(5, TimeUnit.SECONDS);
        assertEquals(401, error.getCode());
        assertEquals("unauthorized", error.getMessage());
        assertTrue(error.getUrl().endsWith("v1/feeds/posts/1"));
    }

    @Test
    public void aRefusedConnectionBecomesCodeMinusOne() throws Exception {
        String url = server.apiUrl();
        server.shutdown();
        // Nothing listens at the old address now; the new server takes the field so tearDown still
        // has one to shut down.
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        new Retrofit.Builder().baseUrl(url).build().create(Feeds.class).getPostDetails(1).enqueue(callback);
        Error_ error = (Error_) outcomes.poll(5, TimeUnit.SECONDS);
        // A connection failure has no HTTP status, so the callback reports -1 as the code.
        assertEquals(-1, error.getCode());
    }

    @Test
    public void theErrorTextIsTheCodeAndTheMessage() throws Exception {
        feeds.getPostDetails(1).enqueue(new ApiErrorHandlerCallback<String>() {
            @Override
            public void success(String body) {
                outcomes.add(body);
            }

            @Override
            public boolean error(String errorMessage) {
                outcomes.add(errorMessage);
                return true;
            }
        });
        assertEquals("401, unauthorized", outcomes.poll(5, TimeUnit.SECONDS));
    }
}
