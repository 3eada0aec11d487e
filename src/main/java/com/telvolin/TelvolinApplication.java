package com.telvolin;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.telvolin.logging.LogUploadWorker;
import com.telvolin.manager.TelvolinAppUpdateManager;
import com.telvolin.manager.billing.TelvolinBillingManager_;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import io.branch.referral.Branch;

import java.util.concurrent.TimeUnit;

/**
 * Does at start what the screens expect to have happened: the served SDKs are initialised with
 * settings that point at no project, so their later calls behave as with no network, the
 * app-update manager that BaseActivity reads is created, and the upload of the stored logs is scheduled.
 */
public class TelvolinApplication extends Application implements Configuration.Provider {

    static final String LOG_UPLOAD_WORK = "LogUploadWorker";

    @Override
    public void onCreate() {
        super.onCreate();
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setProjectId("telvolin-local")
                    .setApiKey("local")
                    .build());
        }
        Branch.getAutoInstance(this, "key_live_local");
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("local");
        FacebookSdk.sdkInitialize(this);
        TelvolinAppUpdateManager.Companion.init(this);
        TelvolinBillingManager_.getInstance_(this).init();

        PeriodicWorkRequest logUpload = new PeriodicWorkRequest.Builder(LogUploadWorker.class, 1, TimeUnit.HOURS)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(LOG_UPLOAD_WORK, ExistingPeriodicWorkPolicy.KEEP, logUpload);
    }

    /**
     * WorkManager initialises itself on demand from this configuration.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
