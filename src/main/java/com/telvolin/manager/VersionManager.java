package com.telvolin.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixrilix.declex.event.PlatformVersionLoaded_;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.version.PlatformVersion_;

/**
 * Responsible for verifying if there is a newer version of our App
 */
public class VersionManager {


    /**
     * success below posts com.ixrilix.declex.event.PlatformVersionLoaded_ from the import, not the
     * class nested in VersionManager_.
     */
    static class PlatformVersionLoaded {
        PlatformVersion_ platformVersion;
    }

    ApiManager apiManager;

    Context context;

    private Handler handler;
    private int errorCount;

    /**
     * Must run before checkCurrentVersion, since retries are posted on this handler. Retries run
     * on the main thread.
     */
    void init(){
        handler = new Handler(Looper.getMainLooper());

    }

    //region Public Methods
    /**
     * Checks with the platform what is the current version of the app
     */
    public void checkCurrentVersion() {
        // Resets the backoff so a fresh check waits 3 s after its first failure.
        errorCount = 0;
        handler.removeCallbacksAndMessages(null);
        doCheckCurrentVersion();
    }
    //endregion

    //region Protected Methods
    protected void doCheckCurrentVersion() {

        apiManager.getDeviceService().checkCurrentVersion().
                enqueue(new ApiErrorHandlerCallback<PlatformVersion_>() {
                    @Override
                    public PlatformVersion_ convert(String responseString) {
                        return PlatformVersion_.fromJson(responseString);
                    }

                    @Override
                    public void success(PlatformVersion_ responseObject) {
                        errorCount = 0;

                        PlatformVersionLoaded_.create(responseObject).postEvent();
                    }

                    @Override
                    public boolean error(Error_ error) {
                        // Reset only by success or a new checkCurrentVersion. Delays go 3 s, 6 s,
                        // 9 s and keep rising; this code sets no retry limit.
                        errorCount++;
                        // Retry with a delay that grows with each consecutive failure
                        handler.postDelayed(()->{
                            doCheckCurrentVersion();
                        },errorCount*3000L);
                        return true;
                    }
                });
    }
    //endregion
}
