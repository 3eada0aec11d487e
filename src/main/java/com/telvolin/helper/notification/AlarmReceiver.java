/*
 * Handles any broadcast delivered to it by only recording the intent's extras and action as an
 * ERROR-level log entry.
 */
package com.telvolin.helper.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvolin.logging.LoggingManager_;

public class AlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "com.telvolin.channelId";
    public String title = "";
    int challengeId = 0;

    public AlarmReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context-free getInstance_ returns null until the logger has been built elsewhere,
        // and this receiver never builds it, so a broadcast that arrives first is not logged.
        if(LoggingManager_.getInstance_() != null) {LoggingManager_.getInstance_().log("AlarmReceiver onReceive. Extras: " + intent.getExtras() + ", action: " + intent.getAction(), "Old alarm for match monitoring", "ERROR");}
    }
}
