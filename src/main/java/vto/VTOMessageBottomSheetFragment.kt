package vto

import app.databinding.MaterialCardBinding
import app.ui.dialogs.BaseBottomSheetFragment
import com.cyrezo.R

/**
 * Tells the user how the try-on images on the product page were made; "Got it" closes the sheet.
 */
class VTOMessageBottomSheetFragment :
    BaseBottomSheetFragment<MaterialCardBinding>(R.layout.fragment_vto_message_bottom_sheet) {

    override fun onDataReady() {
        binding.cardView.setOnClickListener {
            dismiss()
        }
    }
}
