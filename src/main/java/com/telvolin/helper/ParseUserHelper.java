package com.telvolin.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.telvolin.manager.AuthenticationManager;

/**
 * Texts of the user's settings screen: translated resources and the app's version.
 * ParseUserHelper_ sets the manager and context, then runs initialize().
 */
public class ParseUserHelper {

    AuthenticationManager authenticationManager;

    Context context;

    void initialize() {
    }

    public String getTextForResource(int resource) {
        return context.getString(resource);
    }

    /** The installed versionName, "" if it can't be read. */
    public String getVersionNameOfApp() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    /** The installed versionCode, 0 if it can't be read. */
    public int getVersionOfApp() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
