/*
 * Holds one WebSocket reference, opened by the first send and opened again by the next send after
 * the connection is lost. subscribe registers a handler and then sends its request under the
 * lowercase method name; unsubscribe removes it and sends the same request under "unsubscribe:"
 * plus that name. Incoming text is parsed on OkHttp's thread and posted to the main thread, where
 * every registered handler sees every message. initialize must run before anything else, since it
 * creates the client, the main-thread handler and the error LiveData.
 */
package com.telvolin.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.SettingsManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One WebSocket to the server's WebSocket URL (SettingsManager). Handlers subscribe to channels
 * with a request {"id","method","params"}; every message that arrives is offered, on the main
 * thread, to each registered handler, which keeps the replies and publications that are its own.
 */
public class WebSocketManager {

    public enum SubscriptionMethod {
        LIVE_OR_LEAGUE,
        MATCH,
        MATCH_COMPARE,
        LIVE_SCORECARD,
        MATCH_SPECTATOR,
        MATCH_SPECTATOR_PLAYER
    }

    /**
     * A subscription request; the reply carries the same id.
     */
    public static class Request {
        public final String id;
        public final SubscriptionMethod method;
        public final Map<String, ?> params;

        public Request(String id, SubscriptionMethod method, Map<String, ?> params) {
            this.id = id;
            this.method = method;
            this.params = params;
        }

        String toJson(String methodName) {
            JSONObject request = new JSONObject();
            try {
                request.put("id", id);
                request.put("method", methodName);
                // Example: LIVE_OR_LEAGUE subscribes with method "live_or_league" and unsubscribes
                // with "unsubscribe:live_or_league"; null params go out as {}.
                request.put("params", params != null ? new JSONObject(params) : new JSONObject());
            } catch (JSONException ignored) {
            }
            // If a put throws, the exception is dropped and the partly built object is still
            // returned and sent.
            return request.toString();
        }
    }

    /**
     * The event of a failed connection.
     */
    public static class WebSocketConnectionError {
    }

    /**
     * Read by send when a socket is opened, so it must be set before the first subscribe.
     */
    SettingsManager settingsManager;

    private OkHttpClient client;
    private WebSocket webSocket;
    private Handler mainHandler;
    /**
     * Copy-on-write, so a handler that adds or removes handlers while the main thread walks the
     * list does not disturb that walk.
     */
    private final List<WebSocketMessageHandler<?>> messageHandlers = new CopyOnWriteArrayList<>();
    private MutableLiveData<String> error;

    void initialize(Context context) {
        client = new OkHttpClient();
        mainHandler = new Handler(Looper.getMainLooper());
        error = new MutableLiveData<>();
    }

    /**
     * The last connection error, or null while connected.
     */
    public LiveData<String> getError() {
        return error;
    }

    public void subscribe(WebSocketMessageHandler<?> handler) {
        // Registering before sending means the reply already finds the handler in the list.
        addMessageHandler(handler);
        send(handler.getRequest().toJson(handler.getRequest().method.name().toLowerCase(Locale.ROOT)));
    }

    public void unsubscribe(WebSocketMessageHandler<?> handler) {
        removeMessageHandler(handler);
        send(handler.getRequest().toJson("unsubscribe:" + handler.getRequest().method.name().toLowerCase(Locale.ROOT)));
    }

    /**
     * Offers the messages to the handler without sending a request, for a channel that another
     * handler's subscription already opened.
     */
    public void addMessageHandler(WebSocketMessageHandler<?> handler) {
        // A handler already present is not added again, so subscribing twice sends two requests
        // but delivers each message to it once.
        if (!messageHandlers.contains(handler)) {
            messageHandlers.add(handler);
        }
    }

    public void removeMessageHandler(WebSocketMessageHandler<?> handler) {
        messageHandlers.remove(handler);
    }

    /**
     * Synchronized with connectionLost so the null check, the opening of a socket and the reset
     * cannot interleave.
     */
    private synchronized void send(String message) {
        if (webSocket == null) {
            webSocket = client.newWebSocket(new okhttp3.Request.Builder().url(settingsManager.getWebSocketUrl()).build(), new Listener());
        }
        webSocket.send(message);
    }

    private synchronized void connectionLost(WebSocket socket, String reason) {
        // A close or failure reported by a socket that has already been replaced leaves the
        // current one in place.
        if (webSocket == socket) {
            webSocket = null;
        }
        // postValue because OkHttp calls this off the main thread; a null reason becomes
        // "connection lost" so observers never read null, which means connected.
        error.postValue(reason != null ? reason : "connection lost");
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            error.postValue(null);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            JSONObject message;
            try {
                // Text that is not a JSON object is dropped here and reaches no handler.
                message = new JSONObject(text);
            } catch (JSONException e) {
                return;
            }
            mainHandler.post(() -> {
                for (WebSocketMessageHandler<?> handler : messageHandlers) {
                    handler.onUpdate(message);
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // Answers the server's close with the normal-closure code 1000 before the socket is
            // marked lost.
            socket.close(1000, null);
            connectionLost(socket, reason);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            connectionLost(socket, t.getMessage());
        }
    }
}
