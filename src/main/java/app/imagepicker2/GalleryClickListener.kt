/*
 * Click handler for a picker dialog's gallery choice: it reports GALLERY to the callback, then
 * dismisses the dialog.
 */
package app.imagepicker2

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.imagepicker.callbacks.PickerCallback
import media.MediaSource2

class GalleryClickListener(
    callback: PickerCallback<MediaSource2>,
    val dialog: AlertDialog
) : View.OnClickListener {

    val callback: PickerCallback<MediaSource2> = callback

    override fun onClick(view: View) {
        // The pick is reported before the dialog is dismissed.
        callback.onPick(MediaSource2.GALLERY)
        dialog.dismiss()
    }
}
