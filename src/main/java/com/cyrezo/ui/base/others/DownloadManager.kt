package com.cyrezo.ui.base.others

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat

/**
 * Downloads files (order invoices) into the public Downloads folder through the system download
 * service, which shows the progress as a notification.
 */
class DownloadManager(private val context: Context) {

    interface IDownloadManagerListener {
        fun onApiSuccess()
        fun onApiFailure()
        fun onPermissionFailure()
        fun onPermissionPermanentFailure()
    }

    /**
     * Queues each link under the file name at the same position (the link's last path segment when
     * there is none). Before Android 10 writing to Downloads needs the storage permission; without
     * it nothing is queued and the listener hears onPermissionFailure.
     */
    fun download(links: List<String>, filenames: List<String>, listener: IDownloadManagerListener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            listener.onPermissionFailure()
            return
        }
        val service = context.getSystemService(Context.DOWNLOAD_SERVICE) as? android.app.DownloadManager
        if (service == null) {
            listener.onApiFailure()
            return
        }
        try {
            links.forEachIndexed { index, link ->
                val uri = Uri.parse(link)
                val fileName = filenames.getOrNull(index) ?: uri.lastPathSegment ?: "download"
                val request = android.app.DownloadManager.Request(uri)
                    .setTitle(fileName)
                    .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                service.enqueue(request)
            }
            listener.onApiSuccess()
        } catch (e: IllegalArgumentException) {
            listener.onApiFailure()
        } catch (e: IllegalStateException) {
            listener.onApiFailure()
        }
    }
}
