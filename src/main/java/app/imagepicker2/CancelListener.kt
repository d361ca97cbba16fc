/*
 * Cancel handler that reports a null pick to the callback, so a cancelled dialog reads as no
 * choice.
 */
package app.imagepicker2

import android.content.DialogInterface
import app.imagepicker.callbacks.PickerCallback
import media.MediaSource2

class CancelListener(
    callback: PickerCallback<MediaSource2>
) : DialogInterface.OnCancelListener {

    val callback: PickerCallback<MediaSource2> = callback

    override fun onCancel(dialog: DialogInterface) {
        callback.onPick(null)
    }
}
