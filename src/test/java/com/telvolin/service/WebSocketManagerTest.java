/*
 * Checks that WebSocketManager hands a server publication to a subscribed handler, against a
 * replacement server started from a seed file before each test and shut down after it. The
 * handler's parse turns the subscription reply into "subscribed" and a publication into its
 * result's data, and its listener queues each value, or "error <code>" on failure. The test reads
 * that queue through next(), which keeps the main looper running while it waits.
 */
package com.telvolin.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.server.ReplacementServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** WebSocketManager subscribes a handler to its channel and hands it what the server publishes there. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketManagerTest {

    private ReplacementServer server;
    /**
     * Filled by the handler's callbacks and drained by the test thread, so it is a thread-safe
     * queue; values come out in arrival order.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    /** A live-scores handler of one channel: the subscription's reply, then each publication's data. */
    private final WebSocketMessageHandler<String> handler = new WebSocketMessageHandler<String>(new WebSocketMessageHandler.Listener<String>() {
        @Override
        public void onUpdate(String update) {
            received.add(update);
        }

        @Override
        public void onError(int code, String error) {
            received.add("error " + code);
        }
    }) {
        private final WebSocketManager.Request request =
                new WebSocketManager.Request("live-1", WebSocketManager.SubscriptionMethod.LIVE_OR_LEAGUE, Map.of("channel", "LiveScores:7"));

        @Override
        protected WebSocketManager.Request getRequest() {
            return request;
        }

        @Override
        protected String getChannel() {
            return "LiveScores:7";
        }

        @Override
        protected boolean isCompatibleType(int type) {
            return type == PUBLICATION_TYPE_LIVE_SCORES;
        }

        @Override
        protected String parse(JSONObject message) {
            // A message with an "id" key is the reply to the subscription. Any other message is
            // read as a publication: for data {"lane":3,"score":187}, the result's data string is
            // returned.
            return message.has("id") ? "subscribed" : message.optJSONObject("result").optString("data");
        }
    };

    @Before
    public void setUp() throws Exception {
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        Context context = ApplicationProvider.getApplicationContext();
        // The WebSocket URL is stored before the test subscribes, so the manager connects to this
        // server.
        new SettingsManager_(context).setWebSocketUrl(server.webSocketUrl());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String next() throws InterruptedException {
        // Gives up after at most 500 rounds of 10 ms, about five seconds.
        for (int i = 0; i < 500 && received.isEmpty(); i++) {
            // Runs whatever the manager has posted to the main looper, which may include the
            // listener callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Returns null on timeout, so the following assertEquals fails instead of hanging.
        return received.poll();
    }

    @Test
    public void aPublishedMessageReachesTheSubscribedHandler() throws Exception {
        WebSocketManager webSocketManager = WebSocketManager_.getInstance_(ApplicationProvider.getApplicationContext());
        webSocketManager.subscribe(handler);
        // The subscription must be confirmed first, or the publication could go out before the
        // handler is subscribed.
        assertEquals("subscribed", next());

        server.publish("LiveScores:7", WebSocketMessageHandler.PUBLICATION_TYPE_LIVE_SCORES, JsonParser.parseString("{\"lane\":3,\"score\":187}"));
        assertEquals("{\"lane\":3,\"score\":187}", next());
    }
}
