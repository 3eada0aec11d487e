/*
 * Sends each log line straight to the remote collector and falls back to the local Room table when
 * that fails, leaving LogUploadWorker to retry later. Calls to log return at once, because the
 * upload runs on one background thread, so uploads happen one at a time in call order. Both the
 * database and the authentication manager are package fields that must be filled before log is
 * called; LoggingManager_ fills them when it creates the instance.
 */
package com.telvolin.logging;

import com.telvolin.logging.networking.LogData;
import com.telvolin.logging.networking.LogUploader;
import com.telvolin.logging.networking.ObservabilityLogUploader;
import com.telvolin.logging.storage.LogDatabase;
import com.telvolin.logging.storage.LogEntry;
import com.telvolin.manager.AuthenticationManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class LoggingManager {

    private static final String PAPERTRAIL_SYSTEM = "android";
    AuthenticationManager authenticationManager;
    LogDatabase logDatabase;

    /**
     * The single worker thread serializes uploads; after shutdown it rejects new tasks, which
     * sends later logs down the local-storage path in log.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private final LogUploader logUploader = new ObservabilityLogUploader();

    // Uploads in the background; if the upload fails or cannot be scheduled, the log is stored locally.
    public void log(String message, String component, String logSeverityLevel) {
        // Taken on the caller's thread before queuing, so the stored and sent time is when log was
        // called, not when the upload ran.
        long timeStamp = System.currentTimeMillis();
        try {
            Runnable postRequest = () -> {
                try {
                    boolean success = logUploader.upload(getLogData(message, component, logSeverityLevel, timeStamp));
                    if (!success) {
                        logDatabase.logDao().insert(getLogEntry(message, component, logSeverityLevel, timeStamp));
                    }
                } catch (Exception e) {
                    logDatabase.logDao().insert(getLogEntry(message, component, logSeverityLevel, timeStamp));
                }
            };
            executorService.submit(postRequest);
        } catch (RejectedExecutionException e) {
            // This insert runs on the calling thread because the executor refused the task, for
            // example after shutdown.
            logDatabase.logDao().insert(getLogEntry(message, component, logSeverityLevel, timeStamp));
        }
    }

    private LogEntry getLogEntry(String message, String component, String logSeverityLevel, long timeStamp) {
        return new LogEntry(timeStamp, message, component, getUserInfo(), logSeverityLevel);
    }

    private LogData getLogData(String message, String component, String logSeverityLevel, long timeStamp) {
        return new LogData(timeStamp, PAPERTRAIL_SYSTEM + "_1570", logSeverityLevel, component, message, getUserInfo());
    }

    private String getUserInfo() {
        if (authenticationManager.getCurrentUser() != null) {
            // Example result: "(<complete name> [ UserId: <id>])"; the current user is looked up
            // again for each part.
            return "(" + authenticationManager.getCurrentUser().getCompleteName() + " [ UserId: " + authenticationManager.getCurrentUser().getUserIdentification() + "])";
        } else {
            return "(not logged)";
        }
    }

    public void shutdown() {
        // Interrupts the running upload and drops queued ones without storing them; the executor
        // cannot be restarted.
        executorService.shutdownNow();
    }
}
