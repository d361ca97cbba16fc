/*
 * Builds the launch Intent for ImagePickerActivity from this object's settings and hands it to a
 * callback instead of starting it. When the source is BOTH, pickImage first shows a
 * camera-or-gallery dialog and stores the chosen source before building the Intent. The public
 * fields are read only when the Intent is built, so set them before pickImage.
 */
package app.imagepicker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.imagepicker2.CameraClickListener
import app.imagepicker2.CancelListener
import app.imagepicker2.DismissDelegate
import app.imagepicker2.GalleryClickListener
import app.imagepicker2.NullDialogClickListener
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.cyrezo.R
import media.MediaSource2
import app.imagepicker.callbacks.PickerCallback

class ImagePicker(private val activity: FragmentActivity) {

    /**
     * Read when the dialog is built, so assign it before pickImage; a null value goes to
     * DismissDelegate unchanged.
     */
    var onDismissListener: DismissAdapter? = null
    /**
     * Only pickImage's dialog changes this, and the value BOTH is what triggers the dialog.
     */
    private var imageProvider = MediaSource2.BOTH
    private var mimeTypes = arrayOf<String>()

    /**
     * Copied into the extras by buildIntent, so later changes do not reach an Intent already
     * built.
     */
    var crop = false
    var cropX = 0f
    var cropY = 0f
    var maxWidth = 0
    var maxHeight = 0
    var maxSize = 0L

    private fun buildIntent(): Intent {
        return Intent(activity, ImagePickerActivity::class.java).apply {
            val bundle = Bundle().apply {
                putSerializable("extra.image_provider", imageProvider)
                putStringArray("extra.mime_types", mimeTypes)
                putBoolean("extra.crop", crop)
                putFloat("extra.crop_x", cropX)
                putFloat("extra.crop_y", cropY)
                putInt("extra.max_width", maxWidth)
                putInt("extra.max_height", maxHeight)
                putLong("extra.image_max_size", maxSize)
                putString("extra.save_directory", null)
            }
            putExtras(bundle)
        }
    }

    fun pickImage(callback: (Intent) -> Unit) {

        // Let the user choose between camera and gallery when both are allowed
        if (imageProvider == MediaSource2.BOTH) {
            val dialogListener = object : PickerCallback<MediaSource2> {
                override fun onPick(result: MediaSource2?) {
                    // A null result builds no Intent and never calls the callback.
                    result?.let {
                        // The choice persists, so later pickImage calls on this object skip the
                        // dialog.
                        this@ImagePicker.imageProvider = result
                        callback.invoke(buildIntent())
                    }
                }
            }

            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null)
            val dialog = AlertDialog.Builder(activity)
                .setTitle(R.string.title_choose_image_provider)
                .setView(view)
                .setOnCancelListener(CancelListener(dialogListener))
                .setNegativeButton(R.string.action_cancel, NullDialogClickListener(dialogListener))
                .setOnDismissListener(DismissDelegate(onDismissListener))
                .show()

            // Listeners are set after show() because they need the AlertDialog it returns; the !!
            // throws if the layout lacks the id.
            view.findViewById<View>(R.id.lytCameraPick)!!.setOnClickListener(
                CameraClickListener(
                    dialogListener,
                    dialog
                )
            )
            view.findViewById<View>(R.id.lytGalleryPick)!!.setOnClickListener(
                GalleryClickListener(
                    dialogListener,
                    dialog
                )
            )
        } else {
            // Source already fixed: build the Intent and hand it over at once.
            callback.invoke(buildIntent())
        }
    }

}
