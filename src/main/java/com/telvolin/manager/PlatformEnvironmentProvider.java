package com.telvolin.manager;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.model.PlatformEnvironment;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Reads the platform settings (v1/platform/environment) on the calling thread; callers run it in
 * the background.
 */
public class PlatformEnvironmentProvider {

    ApiManager apiManager;

    /**
     * 0 when the settings can't be loaded.
     */
    public int getMinimumAge() {
        try {
            Response<ResponseBody> response = apiManager.getDeviceService().getSupportUser().execute();
            if (response.isSuccessful() && response.body() != null) {
                PlatformEnvironment environment = PlatformEnvironment.fromJson(response.body().string());
                return environment != null ? environment.getMinimumAge() : 0;
            }
        } catch (Exception ignored) {
        }
        return 0;
    }
}
