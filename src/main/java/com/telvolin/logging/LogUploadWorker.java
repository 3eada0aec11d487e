/*
 * Background WorkManager job that drains the local log table. It reads up to 100 entries not yet
 * marked uploaded and tries to send each one once through the observability uploader. Entries that
 * were sent, or that are more than thirty days old, are removed; younger failed entries stay for a
 * later run. After each pass, rows flagged as uploaded are cleared even if sending threw. The job
 * reports success either way, so WorkManager does not retry it.
 */
package com.telvolin.logging;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telvolin.logging.networking.LogData;
import com.telvolin.logging.networking.LogUploader;
import com.telvolin.logging.networking.ObservabilityLogUploader;
import com.telvolin.logging.storage.DbManager;
import com.telvolin.logging.storage.LogDatabase;
import com.telvolin.logging.storage.LogEntry;

import java.util.List;

public class LogUploadWorker extends Worker {
    /**
     * The product is built in long arithmetic because the first factor is 30L: 30*24*60*60*1000 =
     * 2,592,000,000, which would overflow an int.
     */
    public static final long THIRTY_DAYS_IN_MILLIS = 30L * 24 * 60 * 60 * 1000L;
    private static final String PAPERTRAIL_SYSTEM = "android";

    private final LogDatabase database;

    public LogUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        database = DbManager.getInstance_(context.getApplicationContext()).getLogDatabase();
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            List<LogEntry> logList = database.logDao().getNextBatchOfUnsynced();

            sendLogs(logList);
        } catch (Exception e) {
        } finally {
            database.logDao().clearAllSynced();
        }

        return Result.success();
    }

    // Each log is tried once; uploaded logs are deleted, failed ones are kept until they are older than thirty days.
    @SuppressLint("CheckResult")
    private void sendLogs(List<LogEntry> logList) {
        LogUploader logUploader = new ObservabilityLogUploader();

        for (LogEntry log : logList) {
            try {
                boolean success = logUploader.upload(getLogData(log));
                if (success) {
                    database.logDao().delete(log);
                } else {
                    deleteIfOld(log);
                }
            } catch (Exception e) {
            }
        }
    }

    private LogData getLogData(LogEntry log) {
        // Uses the same system tag as LoggingManager, so stored and directly sent logs carry the
        // same system field.
        return new LogData(log.timestamp, PAPERTRAIL_SYSTEM + "_1570", log.severity, log.component, log.text, log.userInfo);
    }

    private void deleteIfOld(LogEntry log) {
        // Example: an entry stamped 31 days ago gives a difference of 2,678,400,000 ms, which is
        // above the limit, so it is deleted; at exactly 30 days it is kept.
        if (System.currentTimeMillis() - log.timestamp > THIRTY_DAYS_IN_MILLIS) {
            database.logDao().delete(log);
        }
    }
}
