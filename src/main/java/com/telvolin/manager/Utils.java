/*
 * Static helpers that hash a string to hex, check whether WebView can start, and pick a random
 * index.
 */
package com.telvolin.manager;

import android.webkit.CookieManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.MessageDigest;

public class Utils {

    public static String md5(String md5) {
        String md5Hash = "";
        try {
            // Null or empty input skips hashing and returns "".
            if (md5 != null && !md5.isEmpty()) {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(md5.getBytes());
                byte[] array = md.digest();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < array.length; ++i) {
                    // Masking to 0-255 keeps negative bytes positive, so each of the 16 digest
                    // bytes becomes two lowercase hex digits; byte -1 becomes "ff", and the result
                    // is 32 characters.
                    sb.append(String.format("%02x", array[i] & 0xFF));
                }
                md5Hash = sb.toString();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return md5Hash;
    }

    public static boolean webViewEnabled(){
        /*
        If the Android System WebView is missing or disabled, the below command fails.
        * */
        try{

            CookieManager.getInstance();

            return true;
        }
        catch (Exception e){
            return false;
        }

    }

    public static int getRandomIndex(int length) {
        // length must be positive, because 0 makes the modulo throw ArithmeticException.
        return ((int) (Math.random() * length)) % length;
    }

}
