package dialog

import android.content.DialogInterface

/**
 * The negative button of a permission prompt: closes the dialog and nothing else.
 */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
