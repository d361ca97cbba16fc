/*
 * Bottom sheet that shows a fixed layout with a single button; tapping that button dismisses the
 * sheet, and onDataReady has no work to do.
 */
package app.hilt.fragments

import android.os.Bundle
import android.view.View
import app.databinding.SingleButtonBinding2
import app.ui.dialogs.BaseBottomSheetFragment
import com.cyrezo.R

class PointPendingInfoFragment:
        BaseBottomSheetFragment<SingleButtonBinding2>(R.layout.fragment_saturdays_point_pending_info) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            dismiss()
        }
    }
    override fun onDataReady() {

    }
    companion object {

        const val DEFAULT_VALUE = 0

    }


}
