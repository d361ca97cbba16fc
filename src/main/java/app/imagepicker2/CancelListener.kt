package app.imagepicker2

import android.content.DialogInterface
import app.imagepicker.PickerHost
import app.imagepicker.callbacks.PickerCallback

class CancelListener(
    callback: PickerHost.SourceCallback
) : DialogInterface.OnCancelListener {

    val callback: PickerCallback = callback

    override fun onCancel(dialog: DialogInterface) {
        // Null tells the callback that the dialog was cancelled with no source chosen.
        callback.onSourceSelected(null)
    }
}
