/*
 * Forwards a dialog's dismiss event to an optional DismissAdapter and does nothing when none was
 * given.
 */
package app.imagepicker2

import android.content.DialogInterface
import app.imagepicker.DismissAdapter
import app.imagepicker.callbacks.DismissListener

public class DismissDelegate(dismissDelegate: DismissAdapter?) :
    DialogInterface.OnDismissListener {

    /**
     * Stored under its DismissListener supertype.
     */
    val dismissListener: DismissListener? = dismissDelegate

    override fun onDismiss(dialog: DialogInterface) {
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }
}
