/*
 * Runs a Play in-app update chosen by the "in_app_update" remote config JSON. doUpdateWork
 * compares the configured last version with the installed build to pick an immediate or flexible
 * flow. It also adds a success listener to the update info task, registers installListener and
 * stores the caller's Listener. Each doUpdateWork should be paired with onDestroy, and
 * completeUpdate belongs after downloaded() fires.
 */
package com.cyrezo.ui.base.others.inappupdate

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.events.RemoteConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppUpdateManger @Inject constructor(private val context: Context,
                                            private val remoteConfigManager: RemoteConfig) {

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * Requested once when the singleton is built, so every doUpdateWork call attaches another
     * listener to this same task, which runs at once if the task has already succeeded.
     */
    private val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

    /**
     * Parsed on first use and cached, and malformed JSON is caught and yields null, so the reads
     * below fall back to their defaults.
     */
    private val inAppUpdateResponse by lazy {
        val source = remoteConfigManager.getString("in_app_update")
        var inAppUpdateResponse: InAppUpdateResponse? = null
        try {
            inAppUpdateResponse = Gson().fromJson(source, InAppUpdateResponse::class.java)
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
        return@lazy inAppUpdateResponse
    }

    /**
     * The update flow's result reaches the activity under this code.
     */
    private val requestCode = 10001

    /**
     * Reads listener when each status arrives, so it reports to the latest Listener and goes quiet
     * once onDestroy clears it. Other statuses are ignored.
     */
    private val installListener = InstallStateUpdatedListener {
        when (it.installStatus()) {
            InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = it.bytesDownloaded()
                val totalBytesToDownload = it.totalBytesToDownload()
                listener?.downloading(bytesDownloaded, totalBytesToDownload)
            }
            InstallStatus.DOWNLOADED -> {
                listener?.downloaded()
            }
            InstallStatus.FAILED, InstallStatus.CANCELED -> {
                listener?.failed()
            }
            else -> {
            }
        }
    }

    private var listener: Listener? = null

    fun doUpdateWork(activity: AppCompatActivity, listener: Listener) {
        // How many versions the installed build (5000084) is behind the latest one
        val lastVersion = inAppUpdateResponse?.lastVersion ?: 5000084
        val lastVersionDiff = lastVersion - 5000084
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val forceUpdateVersionDiff = inAppUpdateResponse?.forceUpdateVersionDiff ?: 0
            // For example, last_version 5000086 with force_update_version_diff 3 gives 2 < 3, so
            // FLEXIBLE. With no config both defaults apply, 0 >= 0, so IMMEDIATE.
            val type = if (lastVersionDiff >= forceUpdateVersionDiff) {
                // Request the update.
                AppUpdateType.IMMEDIATE
            } else {
                // Request an Flexible Update
                AppUpdateType.FLEXIBLE
            }

            // The in-progress case lets an update flow that was already started be resumed.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                || appUpdateInfo.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activity,
                    AppUpdateOptions.newBuilder(type)
                        .setAllowAssetPackDeletion(true)
                        .build(),
                    requestCode
                )
            }
        }
        appUpdateManager.registerListener(installListener)
        this.listener = listener
    }

    /**
     * Installs a downloaded flexible update and restarts the app.
     */
    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    fun onDestroy() {
        // When status updates are no longer needed, unregister the listener.
        appUpdateManager.unregisterListener(installListener)
        listener = null
    }

    interface Listener {
        fun downloaded()
        fun downloading(progress: Long, total: Long)
        fun failed()
    }
}
