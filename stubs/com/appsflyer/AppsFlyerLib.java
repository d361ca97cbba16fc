// Stand-in for the AppsFlyer attribution SDK entry point (com.appsflyer.AppsFlyerLib,
// af-android-sdk): the served SDK cannot start here (it links a vendor referrer library that is not
// served) and reports installs to the AppsFlyer servers. This one keeps the developer key and,
// with no attribution service to ask, tells a conversion listener that no conversion data came.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppsFlyerLib {
    private static AppsFlyerLib instance;

    private String devKey;
    private AppsFlyerConversionListener conversionListener;

    protected AppsFlyerLib() {
    }

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        this.conversionListener = conversionListener;
        return this;
    }

    /** Starts the session; without the attribution service no conversion data can arrive. */
    public void start(Context context) {
        if (devKey == null) {
            throw new IllegalStateException("AppsFlyerLib.init must be called before start");
        }
        final AppsFlyerConversionListener listener = conversionListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onConversionDataFail("Attribution service not available"));
        }
    }
}
