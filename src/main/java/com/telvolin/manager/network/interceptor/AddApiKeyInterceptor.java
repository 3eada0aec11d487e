package com.telvolin.manager.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * First interceptor of both API clients. The backend this build talks to (the replacement server)
 * asks for no API key, so requests pass on unchanged.
 */
public class AddApiKeyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
