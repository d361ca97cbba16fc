/*
 * Shows a single-button bottom sheet with the close-account error layout. Tapping the button only
 * dismisses the sheet, and onDataReady loads nothing.
 */
package app.profile.nav

import android.os.Bundle
import android.view.View
import app.databinding.SingleButtonBinding
import app.ui.dialogs.BaseBottomSheetFragment
import com.cyrezo.R

class CloseAccountErrorFragment : BaseBottomSheetFragment<SingleButtonBinding>(R.layout.fragment_close_account_error){
    override fun onDataReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener { dismiss() }
    }
}
