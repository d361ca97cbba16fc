/*
 * Saves a screenshot of the result screen to the device's shared image store, then hands it to the
 * share target the user picked. onShareTargetSelected first builds the handler lambda. It then
 * captures the binding's root view into an ARGB_8888 bitmap and passes that bitmap to the lambda:
 * before Android O it draws the view on a Canvas, and from O on it copies the window pixels with
 * PixelCopy. The lambda writes the stored image's Uri to the fragment's shareUri before routing,
 * and every target reads the Uri from the fragment. Nothing happens when the fragment has no
 * activity or the activity has no window.
 */
package com.cyrezo.ui.vto.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.PixelCopy
import android.widget.Toast
import app.databinding.VtoShareResultBinding
import app.vto.base.ShareResultBitmapListener
import share.ShareIntentFactory.ShareIntentBuilder
import app.events.AppUtils
import java.io.ByteArrayOutputStream

/**
 * Holds only the fragment, so every selection runs a fresh capture and store.
 */
class FragmentShareListener(private val fragment : VTOShareResultFragment) : ShareOptionsDialog.ShareOptionListener {
    override fun onShareTargetSelected(shareTarget: ShareOptionsDialog.ShareTarget) {
        fragment.activity?.let { activity ->
            val binding = fragment.binding as VtoShareResultBinding

            val view = binding.root
            // Stores the image in the shared media store, records its Uri on the fragment, then
            // routes by target. If storing throws, imageUri stays null, a message is shown and no
            // target below is run.
            val onBitmapReceived = onBitmapReceived@{ imageBitmap: Bitmap ->
                val timeStamp = System.currentTimeMillis()
                // The stored title is appTag followed by the current milliseconds, e.g. appTag
                // "vto" at 1234 ms gives "vto1234.jpg".
                val imgName = fragment.appTag + timeStamp + ".jpg"
                var imageUri: Uri? = null
                try {
                    val bytes = ByteArrayOutputStream()
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                    // insertImage writes the bitmap into the MediaStore images collection and
                    // returns its content Uri as a string; this one call saves the image for every
                    // target, download included.
                    imageUri = Uri.parse(MediaStore.Images.Media.insertImage(fragment.requireContext().contentResolver, imageBitmap, imgName, null))
                } catch (e: Exception) {
                    e.message?.let { Log.e("error", it) }
                    Toast.makeText(activity, "Failed to save image, try again later", Toast.LENGTH_SHORT).show()
                }
                // Written before the null check, so a failed store also clears any Uri kept from
                // an earlier selection.
                fragment.shareUri = imageUri
                if (imageUri == null) return@onBitmapReceived

                // SHARE TO WHATSAPP
                if (shareTarget == ShareOptionsDialog.ShareTarget.WHATSAPP) {
                    try {
                        // When the target package is missing, its store page opens instead and
                        // nothing is shared, though the image stays saved.
                        if (AppUtils.isPackageInstalled(activity, "com.whatsapp")) {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.setPackage("com.whatsapp")
                            shareIntent.type = "image/*"
                            shareIntent.putExtra(Intent.EXTRA_STREAM, fragment.shareUri)
                            activity.startActivity(shareIntent)
                        } else {
                            AppUtils.openPlayStore(activity, "com.whatsapp")
                        }
                    } catch (e: Exception) {
                        e.message?.let { Log.e("error", it) }
                        Toast.makeText(activity, "Failed share WA, try again later", Toast.LENGTH_SHORT).show()
                        return@onBitmapReceived
                    }
                }
                // SHARE TO FACEBOOK
                else if (shareTarget == ShareOptionsDialog.ShareTarget.FACEBOOK) {
                    try {
                        val app = "com.facebook.katana"
                        if (!AppUtils.isPackageInstalled(activity, app)) {
                            AppUtils.openPlayStore(activity, app)
                        } else {
                            val facebookIntent = Intent(Intent.ACTION_SEND)
                            facebookIntent.setPackage("com.facebook.katana")
                            facebookIntent.type = "image/*"
                            facebookIntent.putExtra(Intent.EXTRA_STREAM, fragment.shareUri)
                            activity.startActivity(facebookIntent)
                        }
                    } catch (e: Exception) {
                        e.message?.let { Log.e("error", it) }
                        Toast.makeText(activity, "Failed share Facebook, try again later", Toast.LENGTH_SHORT).show()
                        return@onBitmapReceived
                    }
                }
                // SHARE TO TWITTER
                else if (shareTarget == ShareOptionsDialog.ShareTarget.TWITTER) {
                    val app = "com.twitter.android"
                    // Only the intent building and start below are inside the try; a throw from
                    // the install check or the store launch is not caught here.
                    if (!AppUtils.isPackageInstalled(activity, app)) {
                        AppUtils.openPlayStore(activity, app)
                    } else {
                        try {
                            // The intent comes from ShareIntentBuilder and is started for a result
                            // through the activity with the fragment's requestCode, so the result
                            // reaches the activity's onActivityResult.
                            val builder = ShareIntentBuilder(fragment.activity).setText("")
                            fragment.shareUri?.let { builder.setImageUri(it) }
                            val mIntentFactory = builder.build()
                            fragment.activity?.startActivityForResult(mIntentFactory, fragment.requestCode)
                        } catch (e: Exception) {
                            e.message?.let { Log.e("error", it) }
                            Toast.makeText(activity, "Failed share Twitter, try again later", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                // SHARE TO INSTAGRAM
                else if (shareTarget == ShareOptionsDialog.ShareTarget.INSTAGRAM) {
                    try {
                        val instagramPackage = "com.instagram.android"
                        if (AppUtils.isPackageInstalled(activity, instagramPackage)) {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.setPackage("com.instagram.android")
                            shareIntent.type = "image/*"
                            shareIntent.putExtra(Intent.EXTRA_STREAM, fragment.shareUri)
                            activity.startActivity(shareIntent)
                        } else {
                            AppUtils.openPlayStore(activity, instagramPackage)
                        }
                    } catch (e: Exception) {
                        e.message?.let { Log.e("error", it) }
                        Toast.makeText(activity, "Failed share Instagram, try again later", Toast.LENGTH_SHORT).show()
                        return@onBitmapReceived
                    }
                }
                // DOWNLOAD
                else if (shareTarget == ShareOptionsDialog.ShareTarget.DOWNLOAD) {
                    if (fragment.shareUri != null) {
                        // Download needs no extra work because insertImage above already saved the
                        // image; only a confirmation is shown.
                        Toast.makeText(fragment.context, "Saved to Photos", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // With no window nothing is captured and the callback never runs.
            activity.window?.let {
                // PixelCopy is only used from Android O on
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // The view must be laid out, since createBitmap throws
                    // IllegalArgumentException for a zero width or height.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    onBitmapReceived(bitmap)
                } else {
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

                    val locationOfViewInWindow = IntArray(2)
                    // PixelCopy reads window coordinates, so the view's position offsets the
                    // source rectangle, e.g. a 1080x1800 view at (0, 120) copies Rect(0, 120,
                    // 1080, 1920).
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
                            ), bitmap, ShareResultBitmapListener(bitmap, onBitmapReceived), Handler()
                        )
                    } catch (e: IllegalArgumentException) {
                        // PixelCopy may throw IllegalArgumentException, make sure to handle it
                        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                        // The fallback draws the view itself, as on older versions, so the
                        // callback still receives a bitmap.
                        view.draw(Canvas(bitmap))
                        onBitmapReceived(bitmap)
                    }
                }
            }
        }
    }
}
