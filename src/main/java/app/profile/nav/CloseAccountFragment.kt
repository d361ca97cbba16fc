/*
 * Shows the close-account bottom sheet and moves on to one of two follow-up sheets through the
 * base class's navigateTo on the parent fragment manager.
 */
package app.profile.nav

import android.os.Bundle
import android.view.View
import app.databinding.ConfirmButtonBinding
import app.ui.dialogs.BaseBottomSheetFragment
import com.cyrezo.R

class CloseAccountFragment : BaseBottomSheetFragment<ConfirmButtonBinding>(R.layout.fragment_close_account) {
    override fun onDataReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the message text, not a button, opens the temporary-close sheet. Each sheet is
        // added under its own TAG2.
        binding.messageView.setOnClickListener {
            navigateTo(parentFragmentManager, CloseTemporaryFragment(), CloseTemporaryFragment.TAG2)
        }

        binding.confirmButton.setOnClickListener {
            navigateTo(parentFragmentManager, CloseConfirmationFragment(), CloseConfirmationFragment.TAG2)
        }
    }
}
