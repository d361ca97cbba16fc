/*
 * Takes a screenshot of the result screen and writes it to a private cache file exposed through a
 * FileProvider content Uri. That Uri goes to the chosen share target, while download passes the
 * bitmap on to a storage-permission flow. onShareTargetSelected shows the fragment's loader and
 * builds the handler lambda. It then captures the binding's rootLayout, by Canvas drawing before
 * Android O or by PixelCopy from O on. The lambda hides the loader first, then stores the Uri in
 * the fragment's sharedUri, and each share target reads it from there. Download uses only the
 * bitmap and a generated name, so it runs even when no Uri could be made.
 */
package com.cyrezo.ui.vto.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.PixelCopy
import android.widget.Toast
import androidx.core.content.FileProvider
import com.karumi.dexter.Dexter
import com.cyrezo.R
import com.cyrezo.ui.vto.fragment.ShareOptionsDialog.ShareTarget.DOWNLOAD
import com.cyrezo.ui.vto.fragment.ShareOptionsDialog.ShareTarget.FACEBOOK
import com.cyrezo.ui.vto.fragment.ShareOptionsDialog.ShareTarget.INSTAGRAM
import com.cyrezo.ui.vto.fragment.ShareOptionsDialog.ShareTarget.TWITTER
import com.cyrezo.ui.vto.fragment.ShareOptionsDialog.ShareTarget.WHATSAPP
import app.databinding.VtoShareResultBinding2
import app.vto.base.ShareResultV2BitmapListener
import app.vto.base.StoragePermissionListener
import share.ShareIntentFactory.ShareIntentBuilder
import app.events.AppUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Holds only the fragment, so each selection starts a new capture.
 */
class V2ShareListener(private val fragment: VTOShareResultV2Fragment) :
    ShareOptionsDialog.ShareOptionListener {
    override fun onShareTargetSelected(shareTarget: ShareOptionsDialog.ShareTarget) {
        fragment.activity?.let { activity ->
            fragment.toggleLoader(true)
            // The cast throws ClassCastException if the fragment's binding is of another type.
            val binding = fragment.binding as VtoShareResultBinding2

            val view = binding.rootLayout

            // Writes the bitmap to the cache, publishes its content Uri on the fragment, then
            // routes by target. If writing or Uri creation fails, only the download target
            // proceeds.
            val onBitmapGenerated: (Bitmap) -> Unit = onBitmapGenerated@{ bitmap ->
                fragment.toggleLoader(false)
                // Used only by the download branch, e.g. source "vto" at 1234 ms gives
                // "vto1234.jpg".
                val imgName = fragment.source + System.currentTimeMillis() + ".jpg"
                var uri: Uri? = null

                try {
                    // mkdirs creates the cache images folder on first use and does nothing once it
                    // exists.
                    val imagePath = File(fragment.context?.cacheDir, "images").also { it.mkdirs() }
                    // The fixed file name means each share overwrites the previous image, so the
                    // cache holds one copy.
                    val file = File(imagePath, "shared_image.png")
                    val out = FileOutputStream(file)
                    // PNG is lossless and ignores the quality argument of 100.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                    // The stream is flushed and closed before the Uri is made, so the file the
                    // receiver opens is complete.
                    out.close()
                    // getUriForFile needs this authority to match a manifest-declared FileProvider
                    // whose paths cover the cache images folder; otherwise it throws
                    // IllegalArgumentException, caught below, and uri stays null. A null context
                    // also leaves uri null.
                    uri = fragment.context?.let { ctx ->
                        FileProvider
                            .getUriForFile(
                                ctx,
                                "com.cyrezo.provider",
                                file
                            )
                    }
                } catch (e: Exception) {
                    Log.e("error", "Failed to write share image", e)
                }

                // Set even when null, clearing the Uri of an earlier selection.
                fragment.sharedUri = uri
                // Download does not read the Uri, so a failed write stops only the share targets.
                if (uri == null && shareTarget != DOWNLOAD) {
                    Toast.makeText(activity, "Failed share, try again later",
                        Toast.LENGTH_SHORT).show()
                    return@onBitmapGenerated
                }

                // SHARE TO WHATSAPP
                if (shareTarget == WHATSAPP) {
                    try {
                        // A missing package opens its store page and nothing is shared.
                        if (AppUtils.isPackageInstalled(activity, "com.whatsapp")) {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.setPackage("com.whatsapp")
                            shareIntent.type = "image/*"
                            shareIntent.putExtra(Intent.EXTRA_STREAM, fragment.sharedUri)
                            activity.startActivity(shareIntent)
                        } else {
                            AppUtils.openPlayStore(activity, "com.whatsapp")
                            // START PLAYSTORE WHATSAPP
                        }
                    } catch (e: Exception) {
                        e.message?.let {
                            Log.e("error", it)
                        }
                        Toast.makeText(activity, "Failed share WA, try again later",
                            Toast.LENGTH_SHORT).show()
                        return@onBitmapGenerated
                    }
                } else if (shareTarget == FACEBOOK) {
                    try {
                        val app = "com.facebook.katana"
                        if (!AppUtils.isPackageInstalled(activity, app)) {
                            AppUtils.openPlayStore(activity, app)
                        } else {
                            val facebookIntent = Intent(Intent.ACTION_SEND)
                            facebookIntent.setPackage("com.facebook.katana")
                            facebookIntent.type = "image/*"
                            facebookIntent.putExtra(Intent.EXTRA_STREAM, fragment.sharedUri)
                            activity.startActivity(facebookIntent)
                        }
                    } catch (e: Exception) {
                        e.message?.let {
                            Log.e("error", it)
                        }
                        Toast.makeText(activity, "Failed share Facebook, try again later",
                            Toast.LENGTH_SHORT).show()
                        return@onBitmapGenerated
                    }
                } else if (shareTarget == TWITTER) {
                    val app = "com.twitter.android"
                    // Only the intent building and start are inside the try; the install check and
                    // store launch are not.
                    if (!AppUtils.isPackageInstalled(activity, app)) {
                        AppUtils.openPlayStore(activity, app)
                    } else {
                        try {
                            // Started for a result through the activity with the fragment's
                            // requestCode, so the result reaches the activity, not the fragment.
                            val builder = ShareIntentBuilder(fragment.activity).setText("")
                            fragment.sharedUri?.let { builder.setImageUri(it) }
                            val mIntentFactory = builder.build()
                            fragment.activity?.startActivityForResult(
                                mIntentFactory,
                                fragment.requestCode
                            )
                        } catch (e: Exception) {
                            e.message?.let {
                                Log.e("error", it)
                            }
                            Toast.makeText(activity, "Failed share Twitter, try again later",
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                } else if (shareTarget == INSTAGRAM) {
                    try {
                        val instagramPackage = "com.instagram.android"
                        if (AppUtils.isPackageInstalled(activity, instagramPackage)) {
                            val intent = Intent("com.instagram.share.ADD_TO_STORY")
                            intent.putExtra(
                                "source_application",
                                activity.getString(R.string.facebook_app_id)
                            )
                            intent.setDataAndType(fragment.sharedUri, "image/*")
                            // Read access is granted twice, by the intent flag for whichever
                            // activity receives it and directly to the package with
                            // grantUriPermission, so that app can open the FileProvider Uri.
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            activity.grantUriPermission(
                                "com.instagram.android",
                                fragment.sharedUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                            // A null result means no installed activity handles the story action;
                            // then nothing starts and no message is shown.
                            if (activity.packageManager.resolveActivity(
                                    intent,
                                    0
                                ) != null
                            ) {
                                // Started from the fragment with request code 0, so the result
                                // reaches the fragment's onActivityResult.
                                fragment.startActivityForResult(intent, 0)
                            }
                        } else {
                            AppUtils.openPlayStore(activity, instagramPackage)
                        }
                    } catch (e: Exception) {
                        // This catch shows a message but logs nothing.
                        Toast.makeText(
                            activity,
                            "Failed share Instagram, try again later",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (shareTarget == DOWNLOAD) {
                    // Dexter asks for WRITE_EXTERNAL_STORAGE, and StoragePermissionListener gets
                    // the bitmap and name, so saving depends on that listener and the user's
                    // answer, not on the cached file.
                    Dexter.withContext(fragment.requireActivity())
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(
                            (StoragePermissionListener(
                                fragment,
                                bitmap,
                                imgName
                            ))
                        ).check()
                }
            }

            // With no window nothing is captured and the callback never runs.
            activity.window?.let {
                // PixelCopy is only used from Android O on
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // The view must be laid out, since createBitmap throws
                    // IllegalArgumentException for a zero width or height.
                    val bitmap =
                        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    onBitmapGenerated(bitmap)
                } else {
                    val bitmap =
                        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    val locationOfViewInWindow = IntArray(2)
                    // PixelCopy reads window coordinates, e.g. a 1080x1800 view at (0, 120) copies
                    // Rect(0, 120, 1080, 1920).
                    view.getLocationInWindow(locationOfViewInWindow)
                    try {
                        // The copy is asynchronous; its listener gets the same bitmap and the
                        // callback, and is called through a Handler bound to the calling thread's
                        // Looper.
                        PixelCopy.request(
                            it, Rect(
                                locationOfViewInWindow[0], locationOfViewInWindow[1],
                                locationOfViewInWindow[0] + view.width,
                                locationOfViewInWindow[1] + view.height
                            ), bitmap,
                            ShareResultV2BitmapListener(
                                bitmap,
                                onBitmapGenerated
                            ), Handler()
                        )
                    } catch (e: IllegalArgumentException) {
                        // PixelCopy may throw IllegalArgumentException, make sure to handle it
                        val bitmap =
                            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                        // The fallback draws the view itself, as on older versions, so the
                        // callback still receives a bitmap.
                        view.draw(Canvas(bitmap))
                        onBitmapGenerated(bitmap)
                    }
                }
            }
        }
    }
}
