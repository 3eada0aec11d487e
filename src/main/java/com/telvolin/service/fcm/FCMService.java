/*
 * Receives Firebase Cloud Messaging messages and token changes. Every incoming message is posted
 * as an UpdateDependencies_ event. Messages with a notification payload also have their title,
 * body and image URL passed to NotificationWorker as a one-time WorkManager job. New tokens go to
 * NotificationsManager, and the callback ignores the result.
 */
package com.telvolin.service.fcm;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.ixrilix.declex.event.UpdateDependencies_;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.manager.NotificationsManager;

public class FCMService extends FirebaseMessagingService {

    /**
     * Set by FCMService_.onCreate, which runs before any message or token callback.
     */
    NotificationsManager notificationsManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Posted before the notification check, so data-only messages still produce the event.
        UpdateDependencies_.create(remoteMessage).postEvent();
        if (remoteMessage.getNotification() == null) {
            return;
        }

        String title = remoteMessage.getNotification().getTitle();
        String body = remoteMessage.getNotification().getBody();
        String imageUrl = remoteMessage.getNotification().getImageUrl() != null ?
                remoteMessage.getNotification().getImageUrl().toString()
                : null;

        // Missing fields become empty strings, and the worker treats an empty imageUrl as no
        // image.
        Data data = new Data.Builder()
                .putString("title", title != null ? title : "")
                .putString("body", body != null ? body : "")
                .putString("imageUrl", imageUrl != null ? imageUrl : "")
                .build();

        // The notification is built in a worker, which keeps the image download, which can block
        // for up to five seconds, out of this callback.
        OneTimeWorkRequest notificationWork =
                new OneTimeWorkRequest.Builder(NotificationWorker.class)
                        .setInputData(data)
                        .build();

        WorkManager.getInstance(getApplicationContext()).enqueue(notificationWork);
    }


    @Override
    public void onNewToken(String token) {
        System.out.println("FCM_ onNewToken token =" + token);
        super.onNewToken(token);
        // Both callback methods are empty, so success and failure of the token update are ignored
        // here.
        notificationsManager.updateFCMToken(token, new NotificationsManager.RegisterDeviceCallback() {
            @Override
            public void onDeviceRegistered() {
            }

            @Override
            public void onFailToRegisterDevice(String error) {
            }
        });
    }
}
