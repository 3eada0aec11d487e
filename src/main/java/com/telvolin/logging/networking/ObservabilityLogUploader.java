package com.telvolin.logging.networking;

import android.util.Log;

/**
 * Hands each log to the device log as a syslog line. The hosted log service the app shipped logs
 * to is not part of this build, so the device log is where they are delivered.
 */
public class ObservabilityLogUploader implements LogUploader {

    @Override
    public boolean upload(final LogData logData) {
        Log.println(Log.INFO, logData.getComponent(), LogFormatter.getSyslogMessage(logData.getTimeStamp(),
                logData.getMessage(), logData.getComponent(), logData.getSeverity(), logData.getSystem(),
                logData.getUserInfo()));
        return true;
    }
}
