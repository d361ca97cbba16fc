/*
 * Dialog button handler that reports a null pick to the callback, whichever button was pressed.
 */
package app.imagepicker2

import android.content.DialogInterface
import app.imagepicker.callbacks.PickerCallback
import media.MediaSource2

class NullDialogClickListener(
    callback: PickerCallback<MediaSource2>
) : DialogInterface.OnClickListener {

    val callback: PickerCallback<MediaSource2> = callback

    override fun onClick(dialog: DialogInterface, which: Int) {
        callback.onPick(null)
    }
}
