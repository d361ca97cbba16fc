/*
 * Click handler for a picker dialog's camera choice: it reports CAMERA to the callback, then
 * dismisses the dialog.
 */
package app.imagepicker2

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.imagepicker.callbacks.PickerCallback
import media.MediaSource2

class CameraClickListener(
    callback: PickerCallback<MediaSource2>,
    val dialog: AlertDialog
) : View.OnClickListener {

    val callback: PickerCallback<MediaSource2> = callback

    override fun onClick(view: View) {
        // The callback runs before dismissal.
        callback.onPick(MediaSource2.CAMERA)
        dialog.dismiss()
    }
}
