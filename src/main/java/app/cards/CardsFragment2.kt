package app.cards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.CardsFragmentBinding3
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.card.viewModel.CardsViewModel

/**
 * hideViews is read only in onViewCreated.
 */
class CardsFragment2(private val hideViews: Boolean) :
    BaseBindingFragment<CardsFragmentBinding3>() {

    /**
     * Shared with the activity and any of its other fragments that use activityViewModels.
     */
    private val viewModel: CardsViewModel by activityViewModels()

    /**
     * Repeated on every resume, so the bottom nav is hidden again when returning here; outside
     * MainActivity the as? cast makes this do nothing.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainActivity)?.setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        if(hideViews) {
            binding.emptyLayout.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
        else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        }
    }

    override fun onBindingCleared() {}
}
