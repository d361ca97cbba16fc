package app.imagepicker2

import android.content.DialogInterface
import app.imagepicker.PickerHost
import app.imagepicker.callbacks.PickerCallback

class NullDialogClickListener(
    callback: PickerHost.SourceCallback
) : DialogInterface.OnClickListener {

    val callback: PickerCallback = callback

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Every button reports null, whatever the value of which.
        callback.onSourceSelected(null)
    }
}
