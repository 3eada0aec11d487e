/*
 * Holds the process-wide ApiManager. getInstance_ creates it on the application context, and init_
 * assigns the cookie settings file, the shared ApiConfig and each interceptor's shared instance.
 * Only then does it call initializeDependencies, so the clients are built from fields that are
 * already set.
 */
package com.telvolin.manager.network;

import android.content.Context;

import com.telvolin.manager.network.interceptor.AddApiKeyInterceptor_;
import com.telvolin.manager.network.interceptor.AddCookiesInterceptor_;
import com.telvolin.manager.network.interceptor.EmptyLeaderboardLoggerInterceptor_;
import com.telvolin.manager.network.interceptor.ImagesApiInterceptor_;
import com.telvolin.manager.network.interceptor.ReceivedCookiesInterceptor_;

/**
 * One shared ApiManager for the process. getInstance_ wires the interceptors, the cookie store and
 * the API config, then builds the clients.
 */
public final class ApiManager_ extends ApiManager {

    private static ApiManager_ instance_;
    private final Context context_;

    private ApiManager_(Context context) {
        context_ = context;
    }

    public static ApiManager_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new ApiManager_(context.getApplicationContext());
            // instance_ is assigned before init_, so any getInstance_ call reached during init_
            // returns this instance rather than creating a second one.
            instance_.init_();
        }
        return instance_;
    }

    private void init_() {
        // Copies the stored application context into the inherited context field for ApiManager's
        // own use.
        context = context_;
        // A new ApiPrefs_ is created here rather than a shared one, but it opens the same
        // "ApiPrefs" file.
        apiPrefs = new ApiPrefs_(context_);
        apiConfig = ApiConfig_.getInstance_(context_);
        addApiKeyInterceptor = AddApiKeyInterceptor_.getInstance_(context_);
        addCookiesInterceptor = AddCookiesInterceptor_.getInstance_(context_);
        receivedCookiesInterceptor = ReceivedCookiesInterceptor_.getInstance_(context_);
        imagesInterceptor = ImagesApiInterceptor_.getInstance_(context_);
        emptyLeaderboardLoggerInterceptor = EmptyLeaderboardLoggerInterceptor_.getInstance_(context_);
        // Must come last, because building the clients uses the interceptors and config assigned
        // above.
        initializeDependencies();
    }
}
