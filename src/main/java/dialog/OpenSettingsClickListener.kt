package dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * The positive button of a permission prompt: closes the dialog and opens this app's page in the
 * system settings, where the user can grant the permission. The result comes back to [fragment]
 * under [requestCode].
 */
class OpenSettingsClickListener(private val fragment: Fragment, private val requestCode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (!fragment.isAdded) return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", fragment.requireContext().packageName, null)
        }
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, requestCode)
    }
}
