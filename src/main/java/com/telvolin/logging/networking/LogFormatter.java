/*
 * Builds one syslog-style text line from a log's fields: a fixed priority prefix, a short
 * timestamp, system and component, severity, a full timestamp with milliseconds and zone offset,
 * the message and the user info.
 */
package com.telvolin.logging.networking;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogFormatter {
    /**
     * Both formatters use the device's default time zone.
     */
    private static final SimpleDateFormat sysLogDateFormatter = new SimpleDateFormat("MMM dd HH:mm:ss", Locale.US);
    private static final SimpleDateFormat dateFormatterForMessageBody = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US);

    public static String getSyslogMessage(long timeStamp, String message, String component, String logSeverityLevel, String system, String userInfo) {
        final Date date = new Date(timeStamp);

        return "<22>" + sysLogDateFormatter.format(date) + " " +
                system + " " + component + ": " + logSeverityLevel +" ("+ dateFormatterForMessageBody.format(date) +" ) " + message + " " +
                userInfo;
    }
}
