package com.telvolin.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, and the check of a "major.minor.build" version against the highest
 * one the server no longer supports.
 */
public class VersionHelper {

    /** The versionName, "" if it can't be read. */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The versionName with the build number, as in "5.3.7 (1570)", for feedback mails. */
    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : getVersionName(context) + " (" + info.getLongVersionCode() + ")";
    }

    /**
     * True when current is at or below unsupported, part by numeric part ("5.3.7" against
     * "5.3.10" is unsupported). An unreadable version is never unsupported.
     */
    public static boolean isUnsupportedVersion(String current, String unsupported) {
        if (current == null || current.isEmpty() || unsupported == null || unsupported.isEmpty()) {
            return false;
        }
        String[] currentParts = current.split("\\.");
        String[] unsupportedParts = unsupported.split("\\.");
        try {
            for (int i = 0; i < Math.max(currentParts.length, unsupportedParts.length); i++) {
                int a = i < currentParts.length ? Integer.parseInt(currentParts[i].replaceAll("\\D.*", "")) : 0;
                int b = i < unsupportedParts.length ? Integer.parseInt(unsupportedParts[i].replaceAll("\\D.*", "")) : 0;
                if (a != b) {
                    return a < b;
                }
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
