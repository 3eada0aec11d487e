package com.telvolin.manager;

import android.os.Handler;
import android.os.Looper;

import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.model.FilterResponse_;
import com.telvolin.model.FilterResultBase_;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Screens the text of posts and comments for objectionable words before they are sent. The
 * text filter service is reached under the app's API URL ("purify/check"); the answer names how
 * many words were found and which.
 */
public class PurifyManager {

    AuthenticationManager authenticationManager;
    LoggingManager loggingManager;

    private final OkHttpClient filterClient = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface CheckContentCallback {
        void onContentChecked(FilterResultBase_ filterResult);

        void onContentNotChecked();
    }

    /**
     * The callback runs on the main thread; onContentNotChecked when the filter can't be reached
     * or gives no result.
     */
    public void getObjectionableContent(String text, CheckContentCallback callback) {
        HttpUrl url = HttpUrl.get(ApiConfig.getBaseUrl()).newBuilder().addPathSegments("purify/check")
                .addQueryParameter("text", text == null ? "" : text).build();
        filterClient.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                loggingManager.log("Text filter failed for user " + authenticationManager.getUserId() + ": " + e.getMessage(), "purify", "error");
                mainHandler.post(callback::onContentNotChecked);
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                String body = response.isSuccessful() && response.body() != null ? response.body().string() : null;
                response.close();
                FilterResultBase_ result = body == null ? null : FilterResponse_.fromJson(body).getRsp();
                if (result == null) {
                    mainHandler.post(callback::onContentNotChecked);
                } else {
                    mainHandler.post(() -> callback.onContentChecked(result));
                }
            }
        });
    }
}
