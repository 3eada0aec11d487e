/*
 * Sends one log line to a remote syslog host over UDP, built from a priority field, a timestamp, a
 * fixed system tag, the caller's tag and severity, then the message. The method is marked for
 * background execution, so the generated subclass queues it off the caller's thread. Any failure
 * in formatting, name lookup or sending is caught, and its message goes to Crashlytics instead of
 * being thrown.
 */
package com.telvolin.manager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class LoggingManager {

    private static final String PAPERTRAIL_HOSTNAME = "logs3.papertrailapp.com";
    private static final int PAPERTRAIL_PORT = 35430;
    private static final String PAPERTRAIL_SYSTEM = "android";

    @Background
    public void log(String message, String TAG, String logSeverityLevel) {
        try {
            // "<22>" is the syslog priority field of the message
            String header = "<22>" + new SimpleDateFormat("MMM dd HH:mm:ss", Locale.US).format(new Date()) + " " + PAPERTRAIL_SYSTEM + "_939 " + TAG + " " + logSeverityLevel + " ";
            String msg = header + message;
            DatagramSocket socket = null;
            socket = new DatagramSocket();
            try {
                InetAddress address = null;
                address = InetAddress.getByName(PAPERTRAIL_HOSTNAME);
                DatagramPacket packet = null;
                // The string is encoded with the platform default charset, and the length comes
                // from the same encoding, so the packet length matches its bytes.
                packet = new DatagramPacket(msg.getBytes(), msg.getBytes().length, address, PAPERTRAIL_PORT);
                socket.send(packet);
            } finally {
                // Closing in finally releases the socket even when lookup or send throws; the
                // outer catch then records the error.
                socket.close();
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
        }
    }

}
