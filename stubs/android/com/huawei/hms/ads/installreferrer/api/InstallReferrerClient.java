// Stand-in for the Huawei AppGallery install-referrer library (com.huawei.hms:ads-installreferrer), which no
// served registry holds; Branch's referrer lookup names it. There is no AppGallery here: the connection
// answers SERVICE_UNAVAILABLE, as on a device without it, and no referrer is ever read.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {

    public static final int SERVICE_UNAVAILABLE = 1;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("AppGallery is not connected");
    }

    public void endConnection() {
    }

    public static final class Builder {

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
