// Stand-in for the install-referrer client of Huawei's app store (not served by any registry here), which
// the Branch SDK links against. Only the members Branch calls.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
