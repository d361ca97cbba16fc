/*
 * Shows a bottom-sheet confirmation whose texts and listener are set on the instance before
 * onDataReady runs; onDataReady copies them into the layout and wires both buttons.
 */
package dialogs

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.DialogBindingBase
import app.ui.dialogs.BaseBottomSheetFragment
import com.cyrezo.R

/**
 * Asks the user to confirm an action: title and message above a confirm text and a cancel
 * button. Either choice closes the sheet after telling the listener.
 */
class PopupConfirmationBottomsheetFragment :
    BaseBottomSheetFragment<DialogBindingBase>(R.layout.fragment_popup_confirmation_bottomsheet) {

    interface PopupConfirmListener {
        fun onOkConfirm()
        fun onCancel()
    }

    var title: String? = null
    var message: String? = null
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    var listener: PopupConfirmListener? = null

    override fun onDataReady() {
        // Found by id with a safe call, so a layout without this view is skipped; a null or empty
        // title hides the line.
        binding.root.findViewById<AppCompatTextView>(R.id.tvConfirmationMsg1)?.apply {
            text = title
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        binding.root.findViewById<AppCompatTextView>(R.id.tvConfirmationMsg2)?.apply {
            text = message
            visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // A null text keeps the layout's own button label.
        positiveButtonText?.let { binding.tvConfirmOk.text = it }
        negativeButtonText?.let { binding.btnCancel.text = it }
        // The listener is told first and the sheet is dismissed afterwards; with no listener set,
        // the tap still closes the sheet.
        binding.tvConfirmOk.setOnClickListener {
            listener?.onOkConfirm()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
    }
}
