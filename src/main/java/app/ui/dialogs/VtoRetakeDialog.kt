package app.ui.dialogs

import app.databinding.ButtonTextBinding2
import com.cyrezo.R

/**
 * Asks whether to take the try-on selfie again: the restart text hands over to [retakeListener]
 * and closes the sheet, "Stay here" only closes it.
 */
class VtoRetakeDialog : BaseBottomSheetFragment<ButtonTextBinding2>(R.layout.fragment_vto_retake) {

    interface RetakeListener {
        fun onRetake()
    }

    var retakeListener: RetakeListener? = null

    override fun onDataReady() {
        binding.messageText.setOnClickListener {
            dismiss()
            retakeListener?.onRetake()
        }
        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }
}
