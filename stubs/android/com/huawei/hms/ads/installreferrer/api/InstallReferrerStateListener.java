// Stand-in for the Huawei AppGallery install-referrer library (com.huawei.hms:ads-installreferrer), which no
// served registry holds; Branch's referrer lookup names it. Only the members Branch calls.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
