package app.profile.nav

import android.os.Bundle
import android.view.View
import app.databinding.ConfirmButtonBinding
import app.ui.dialogs.BaseBottomSheetFragment
import com.cyrezo.R

/**
 * The temporary way out of closing the account: the sheet says the account stays open, its message
 * (Done) closes the sheet, and the confirm button goes on to the permanent closure instead.
 */
class CloseTemporaryFragment : BaseBottomSheetFragment<ConfirmButtonBinding>(R.layout.fragment_close_account_kept) {

    override fun onDataReady() {
        binding.messageView.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            navigateTo(parentFragmentManager, ClosePermanentFragment(), ClosePermanentFragment::class.java.simpleName)
        }
    }

    companion object {
        const val TAG2 = "CloseTemporaryFragment"
    }
}
