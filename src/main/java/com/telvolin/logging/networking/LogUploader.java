/*
 * Sends one log remotely; callers treat false or an exception as failure and keep the log locally.
 */
package com.telvolin.logging.networking;

public interface LogUploader {
    boolean upload(final LogData logData);
}
