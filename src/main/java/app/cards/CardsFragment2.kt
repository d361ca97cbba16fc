/*
 * A bottom sheet that binds the activity-scoped CardsViewModel into its layout and shows or hides
 * two views depending on the flag passed at construction.
 */
package app.cards

import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.CardsFragmentBinding3
import app.ui.dialogs.BaseBottomSheetFragment
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.card.viewModel.CardsViewModel

/**
 * Only true hides the views; null, the default, and false both leave them visible.
 */
class CardsFragment(private val hideViews: Boolean? = null) :
    BaseBottomSheetFragment<CardsFragmentBinding3>(R.layout.fragment_cards_more_bottom_sheet) {

    private val viewModel: CardsViewModel by activityViewModels()

    /**
     * The as? cast turns the call into a no-op when the host is not MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainActivity)?.setBottomNavVisible(false)
    }

    /**
     * Runs from onViewCreated, once the binding exists. For the primary card the "set as primary"
     * row and its divider are hidden.
     */
    override fun onDataReady() {
        binding.viewModel = viewModel
        if(hideViews == true) {
            binding.emptyLayout.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
        else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        }
    }
}
