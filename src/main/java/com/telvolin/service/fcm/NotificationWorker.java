/*
 * WorkManager job that shows one push notification. It reads title, body and imageUrl from its
 * input, downloads the image with Glide with a five-second limit if a URL is present, and posts a
 * high-priority notification that cancels itself when tapped. When a bitmap loads, it also becomes
 * the large icon and a big-picture style. doWork reports success even when the image fails or the
 * notification is not posted.
 */
package com.telvolin.service.fcm;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.telvolin.R;

import java.util.concurrent.TimeUnit;

public class NotificationWorker extends Worker {

    public NotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        String title = getInputData().getString("title");
        String body = getInputData().getString("body");
        String imageUrl = getInputData().getString("imageUrl");

        Bitmap bitmap = null;
        // FCMService sends an empty string when there is no image, so both null and empty mean a
        // text-only notification.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            bitmap = loadBitmapWithTimeout(imageUrl);
        }

        showNotification(title, body, bitmap);
        return Result.success();
    }

    private Bitmap loadBitmapWithTimeout(String url) {
        FutureTarget<Bitmap> target = null;
        try {
            target = Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(url)
                    .submit();
            // Blocks the worker thread for up to 5000 ms; a timeout, a load failure or an
            // interruption all end in the catch and give null.
            Bitmap loaded = target.get(5000, TimeUnit.MILLISECONDS);
            // A copy is returned because clearing the target in finally hands Glide's bitmap back
            // to its pool, where it may be reused.
            return loaded.copy(loaded.getConfig(), false);
        } catch (Exception e) {
            return null;
        } finally {
            // Runs after failures too, so a timed-out request is cancelled and its resources are
            // released.
            if (target != null) {
                Glide.with(getApplicationContext()).clear(target);
            }
        }
    }

    private void showNotification(String title, String body, Bitmap bitmap) {
        String channelId = "Telvolin_Channel";

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.drawable.telvolin_avatar)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .setBigContentTitle(title)
                    .setSummaryText(body));
        }

        // Channels exist only from API 26; creating an existing channel id again does not create a
        // second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Telvolin Notifications",
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getApplicationContext().getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Without the permission the notification is silently skipped, and doWork still returns
        // success.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The int cast keeps the low 32 bits of the millisecond clock; the id only needs to differ
        // between posts so each notification gets its own entry instead of replacing the last one.
        NotificationManagerCompat.from(getApplicationContext())
                .notify((int) System.currentTimeMillis(), builder.build());
    }
}
