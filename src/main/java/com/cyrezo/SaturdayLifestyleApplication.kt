/*
 * Sets up the process-wide application object: it publishes itself through a static instance,
 * tracks the latest started activity, and starts the locale, analytics, attribution, linking, push
 * and crash-reporting libraries in onCreate. The tracker and the CleverTap push listener share
 * currentActivity. The tracker writes it, and the listener reads it to decide whether a tapped
 * push's link goes to the running MainActivity or starts SplashActivity in a fresh task.
 */
package com.cyrezo

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener
import com.facebook.FacebookSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.splash.activity.SplashActivity
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import app.events.AppUtils

@HiltAndroidApp
class SaturdayLifestyleApplication : Hilt_SaturdayLifestyleApplication() {
    /**
     * Written only by ActivityTracker: set on each activity start, and cleared on destroy only if
     * it still points at that activity. Example: A starts, then B starts, then A is destroyed, so
     * it stays B.
     */
    var currentActivity: Activity? = null
    init {
        // Assigned when the Application is constructed, which is before any lifecycle callback, so
        // ActivityTracker can read instance; being lateinit, a read before that throws.
        instance = this
    }
    class ActivityTracker : Application.ActivityLifecycleCallbacks {

        override fun onActivityStarted(activity: Activity) {
            instance.currentActivity = activity
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (instance.currentActivity === activity) {
                instance.currentActivity = null
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }
    }


    companion object {
        lateinit var instance: SaturdayLifestyleApplication
    }

    override fun onCreate() {
        // Runs before super.onCreate and before anything else here.
        // CleverTap follows the activities from here on, so it sees the first one start.
        ActivityLifecycleCallback.register(this)
        super.onCreate()
        // From here on, each activity start updates currentActivity.
        registerActivityLifecycleCallbacks(ActivityTracker())
        // Built as Android-<device id>-<epoch millis>, for example Android-abc-123, so it differs
        // on each process start even on the same device.
        val androidId = "Android"+"-"+ AppUtils.getAndroidId(this)+ "-" + System.currentTimeMillis()
        AppUtils.androidId = androidId

        //Language
        val language = AppUtils.getStringPref(this, "saved_language")
        // A null or empty pref leaves the app locale untouched, so the system language applies.
        if (language!=null && language.isNotEmpty()){
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
        }

        //Facebook: its SDK is started by an init provider that only a merged manifest declares, so
        // here; the app events logger needs it.
        FacebookSdk.sdkInitialize(applicationContext)

        //AppsFlyer
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
        // init has to come before start; with the null listener, no conversion callbacks arrive
        // here.
        AppsFlyerLib.getInstance().start(this);

        //Branch
        Branch.getAutoInstance(this)

        //CleverTap
        val userId = AppUtils.getStringPref(applicationContext, "id")
        // May be null, hence the safe call and the null check below.
        var cleverTapAPI = CleverTapAPI.getDefaultInstance(this, userId)
        cleverTapAPI?.enablePersonalization()

        //CleverTap Deep link
        if (cleverTapAPI != null){
        cleverTapAPI.ctPushNotificationListener = object : CTPushNotificationListener {
            override fun onNotificationClickedPayloadReceived(keyValueMap: HashMap<String, Any>?) {
                keyValueMap ?: return
                // The link comes from the wzrk_dl key; a payload without it is ignored.
                val wzrkParams = keyValueMap.get("wzrk_dl")
                wzrkParams?.let {
                    try {
                        // currentActivity is assigned on activity start and cleared when that
                        // activity is destroyed. A new task is launched only when no activity is
                        // alive.
                        if (currentActivity != null) {
                            // A live activity that isn't MainActivity gets nothing, so the link is
                            // dropped.
                            if (currentActivity is MainActivity) {
                                val linkUrlSplit = it.toString().split("://app/")
                                if (linkUrlSplit.size >1){
                                val segments = linkUrlSplit[1].split("/")
                                (currentActivity as MainActivity).handleDeepLink(segments, null)
                                }

                            }
                        } else {
                            // Started from the application context, so NEW_TASK is required;
                            // CLEAR_TASK drops any leftover task, and the whole link reaches
                            // SplashActivity as the intent data.
                            val intent = Intent(applicationContext, SplashActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION;
                            intent.data = Uri.parse(it.toString())
                            startActivity(intent)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        }
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF)


        // One try covers both steps, so if creating the channel throws, Crashlytics collection is
        // not enabled either.
        try {
            // From O on, pushes need a channel: CleverTap's pushes use the app's own channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CleverTapAPI.createNotificationChannel(this, "com.cyrezo.notifications",
                    getString(R.string.app_name), getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT, true)
            }
            val mCrashlytics = FirebaseCrashlytics.getInstance()
            mCrashlytics.setCrashlyticsCollectionEnabled(true)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
