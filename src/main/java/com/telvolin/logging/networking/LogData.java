/*
 * Immutable record of one log line as handed to a LogUploader: epoch-millis time, system tag,
 * severity, component, message text and a description of the user.
 */
package com.telvolin.logging.networking;

public class LogData {
    private final long timeStamp;
    private final String system;
    private final String severity;
    private final String component;
    private final String message;
    private final String userInfo;

    /**
     * The argument order differs from LogEntry's constructor, with severity before component and
     * message here; all are Strings, so a swap compiles unnoticed.
     */
    public LogData(long timeStamp, String system, String severity, String component, String message, String userInfo) {
        this.timeStamp = timeStamp;
        this.system = system;
        this.severity = severity;
        this.component = component;
        this.message = message;
        this.userInfo = userInfo;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getSystem() {
        return system;
    }

    public String getSeverity() {
        return severity;
    }

    public String getComponent() {
        return component;
    }

    public String getMessage() {
        return message;
    }

    public String getUserInfo() {
        return userInfo;
    }
}
