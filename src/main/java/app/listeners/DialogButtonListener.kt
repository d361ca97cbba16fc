package app.listeners

import android.content.DialogInterface
import com.cyrezo.ui.base.fragment.BaseFragment
import com.cyrezo.ui.home.fragment.HomeFragment

/**
 * Negative button of the home screen's GPS dialog. The dialog is closed; type 1 then opens the
 * store page without coordinates, since the user declined to turn location on.
 */
class DialogButtonListener(
    private val fragment: BaseFragment<*>,
    private val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (type == 1 && fragment is HomeFragment) {
            fragment.navigateToStores(false)
        }
    }
}
