/*
 * Works with ApiManager's notifications service to load the user's notifications, mark them read,
 * and register or remove this device's FCM token. Both list loads parse the body into
 * List<Notification> with Gson and post results and errors to the main thread through mainHandler.
 * Only loadNotifications keeps its call in notificationsCall, so cancelCalls cancels a pending
 * list load but never the last-notification load. The token the server accepts is saved through
 * SettingsManager, and deleteFCMToken reads it back from there.
 */
package com.telvolin.manager;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.model.NotificationsRead_;
import com.telvolin.model.notifications.new_.Notification;
import com.telvolin.model.notifications.new_.NotificationsDeviceToken;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The signed-in user's notifications on the server and this device's push (FCM) token there.
 */
public class NotificationsManager {

    /**
     * NotificationsManager_'s constructor assigns this field and settingsManager; a bare
     * NotificationsManager leaves both null.
     */
    ApiManager apiManager;

    SettingsManager settingsManager;

    /**
     * Holds the pending call of loadNotifications only. It is null when no call is pending or
     * after cancelCalls.
     */
    private Call<ResponseBody> notificationsCall;

    // The list's view models set their state with setValue: its answers go to the main thread.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface NotificationsLoadedCallback {
        void onNotificationsLoaded(List<Notification> notifications);

        void onNotificationsLoadingError();
    }

    public interface LastNotificationLoadedCallback {
        void onNotificationsLoaded(Notification notification);

        void onNotificationLoadingError();
    }

    public interface RegisterDeviceCallback {
        void onDeviceRegistered();

        void onFailToRegisterDevice(String error);
    }

    public void loadNotifications(NotificationsLoadedCallback callback) {
        // Cancels any earlier list load first, so this field only ever tracks one load at a time.
        cancelCalls();
        notificationsCall = apiManager.getNotificationsService().getNotifications();
        notificationsCall.enqueue(new ApiErrorHandlerCallback<List<Notification>>() {
            @Override
            public List<Notification> convert(String responseBody) {
                return parseNotifications(responseBody);
            }

            @Override
            public void success(List<Notification> notifications) {
                mainHandler.post(() -> callback.onNotificationsLoaded(notifications));
            }

            @Override
            public boolean error(String errorMessage) {
                mainHandler.post(callback::onNotificationsLoadingError);
                return true;
            }
        });
    }

    /**
     * The newest notification, the first of the list, on the main thread (the in-app banner shows it).
     */
    public void loadLastNotificationFromServer(LastNotificationLoadedCallback callback) {
        // This call is not kept in notificationsCall, so cancelCalls cannot stop it.
        apiManager.getNotificationsService().getNotifications().enqueue(new ApiErrorHandlerCallback<List<Notification>>() {
            @Override
            public List<Notification> convert(String responseBody) {
                return parseNotifications(responseBody);
            }

            @Override
            public void success(List<Notification> notifications) {
                // A null or empty list counts as an error because there is no first item. For
                // example, a body of [] leads to onNotificationLoadingError.
                if (notifications != null && !notifications.isEmpty()) {
                    mainHandler.post(() -> callback.onNotificationsLoaded(notifications.get(0)));
                } else {
                    mainHandler.post(callback::onNotificationLoadingError);
                }
            }

            @Override
            public boolean error(String errorMessage) {
                mainHandler.post(callback::onNotificationLoadingError);
                return true;
            }
        });
    }

    public void setNotificationsAsRead(List<Integer> notificationIds) {
        NotificationsRead_ notificationsRead = new NotificationsRead_();
        notificationsRead.setNotificationIds(notificationIds);
        // No callback is taken: success does nothing, and errors get only
        // ApiErrorHandlerCallback's default handling.
        apiManager.getNotificationsService().setNotificationAsRead(notificationsRead).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public void success(Void ignored) {
            }
        });
    }

    public void cancelCalls() {
        if (notificationsCall != null) {
            notificationsCall.cancel();
            // The field is cleared so a second cancelCalls does nothing.
            notificationsCall = null;
        }
    }

    /**
     * Asks Firebase for this device's token and registers it for the signed-in user.
     */
    public void registerNewFCMTokenForUser() {
        // Only a success listener is attached, so if Firebase fails to return a token nothing
        // happens. The null callback means server failures are not reported to anyone.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> updateFCMToken(token, null));
    }

    public void updateFCMToken(String token, RegisterDeviceCallback callback) {
        apiManager.getNotificationsService().updateFCMToken(new NotificationsDeviceToken(token, "android")).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public void success(Void ignored) {
                // The token is saved only after the server accepts it, so deleteFCMToken later
                // removes only a token the server knows.
                settingsManager.setFCMTokenForUser(token);
                if (callback != null) {
                    callback.onDeviceRegistered();
                }
            }

            @Override
            public boolean error(String errorMessage) {
                if (callback != null) {
                    callback.onFailToRegisterDevice(errorMessage);
                }
                // Returns true when a callback received the error and false when there was none.
                return callback != null;
            }
        });
    }

    /**
     * Removes this device's token from the signed-in user on the server, then runs onDone whatever
     * the answer (the user is signing out).
     */
    public void deleteFCMToken(Runnable onDone) {
        String token = settingsManager.getFCMTokenForUser();
        // With no stored token (null, or "" after an earlier delete), no request is sent and
        // onDone runs at once on the calling thread.
        if (token == null || token.isEmpty()) {
            onDone.run();
            return;
        }
        apiManager.getNotificationsService().deleteFCMToken(token).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public void success(Void ignored) {
                // Clearing the stored token makes the next deleteFCMToken skip the request. On
                // error it is kept, so a later call tries again.
                settingsManager.setFCMTokenForUser("");
                onDone.run();
            }

            @Override
            public boolean error(String errorMessage) {
                // onDone also runs on failure, so signing out continues even if the server keeps
                // the token.
                onDone.run();
                return true;
            }
        });
    }

    private static List<Notification> parseNotifications(String responseBody) {
        // Gson returns null for an empty body, which success at 323 treats like an empty list.
        return new Gson().fromJson(responseBody, new TypeToken<List<Notification>>() {
        }.getType());
    }
}
