/*
 * Fetches a location record for the device's public address from a fixed HTTP endpoint and hands
 * it to a callback. downloadLocationInfo stores the callback, cancels any running request and
 * starts an AsyncTask, whose background step reads the whole response body into a string through
 * downloadUrl. On the UI thread, onPostExecute parses that string with IPLocation_.fromJson,
 * stores the result for getLocation, and reports success or failure. The callback and location
 * fields are shared between the caller and the task, so the latest request decides what both hold.
 */
package com.telvolin.helper;

import android.os.AsyncTask;
import android.util.Log;

import com.telvolin.model.ip_location.IPLocation_;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.androidannotations.annotations.EBean;

@EBean
public class IPLocationHelper {

    private DownloadLocationInformationTask downloadTask;
    /**
     * Null until a request finishes, and set to null again when a response cannot be parsed into a
     * location.
     */
    IPLocation_ location;
    IPLocationCallback callback;

    public IPLocation_ getLocation() {
        return location;
    }

    /**
     * The callback is replaced before the old task is cancelled, so only the newest caller is
     * notified; a task cancelled with cancel(true) never reaches onPostExecute.
     */
    public void downloadLocationInfo(IPLocationCallback callback) {
        this.callback = callback;

        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        downloadTask = new DownloadLocationInformationTask();
        downloadTask.execute(getLocationUrl());
    }

    /**
     * A method to download json data from url
     */
    private String downloadUrl(String strUrl) throws IOException {
        // Errors while connecting or reading are logged and leave the result empty, which later
        // leads to the failure callback or to nothing when parsing throws.
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            // Creating an http connection to communicate with url
            urlConnection = (HttpURLConnection) url.openConnection();
            // Connecting to url
            urlConnection.connect();
            // Reading data from url
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();
            String line = "";
            while ((line = br.readLine()) != null) sb.append(line);
            data = sb.toString();
            br.close();
        } catch (Exception e) {
            Log.d("DOWNLOADING", e.toString());
        } finally {
            if (iStream != null) {
                // Closing runs in finally even after a read error; an IOException thrown here goes
                // up to doInBackground, which also returns an empty result.
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }

    private String getLocationUrl() {
        return "http://api.ipstack.com/check?access_key=YOUR_IPSTACK_ACCESS_KEY";
    }

    // Fetches data from url passed
    private class DownloadLocationInformationTask extends AsyncTask<String, Void, String> {

        // Downloading data from url
        @Override
        protected String doInBackground(String... url) {
            String data = "";
            try {
                // Only the first URL passed to execute is used.
                data = downloadUrl(url[0]);
            } catch (Exception e) {
            }
            return data;
        }

        // Executes in UI thread, after the execution of
        // doInBackground()
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // When fromJson returns null the failure callback runs; when it throws, the
                // exception is caught and neither callback runs.
                location = IPLocation_.fromJson(result);
                if (callback != null) {
                    if (location != null) callback.onIPLocationLoaded(location);
                    else callback.onIPLocationFailedToLoad();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Both methods are called on the UI thread from onPostExecute, at most once per completed
     * request.
     */
    public interface IPLocationCallback {

        void onIPLocationLoaded(IPLocation_ location);

        void onIPLocationFailedToLoad();
    }

}
