package app.profile.nav

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.databinding.UpdateEmailBinding
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.profile.viewModel.UpdateEmailViewModel
import kotlinx.coroutines.flow.onEach

/**
 * Sheet for changing the email. It reports completion through the "email" fragment result.
 */
class UpdateEmailBottomSheetFragment : HiltUpdateEmailBottomSheet<UpdateEmailBinding>() {

    private val viewModel: UpdateEmailViewModel by viewModels()

    override fun onDataReady() {

        // onEach only runs while the flow is collected. The handling lives here and FlowObserver
        // gets an empty action.
        val events = viewModel.eventFlow.onEach { event ->
            when (event) {
                is UpdateEmailViewModel.UpdateEmailEvent.InitEvent -> if (isAdded) {
                    // The result is sent before dismiss so the listener gets it. The empty bundle
                    // acts only as a signal. A listener that closes its screen closes this sheet
                    // with it, and then there is nothing left to dismiss.
                    setFragmentResult("email", Bundle())
                    if (isAdded) this.dismiss()
                }
                is UpdateEmailViewModel.UpdateEmailEvent.ToggleLoaderEvent -> showLoader(event.isToShow)
                is UpdateEmailViewModel.UpdateEmailEvent.ShowToastEvent -> showToast(event.msg)
            }
        }
        FlowObserver(this, events) {}

    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom navigation on every resume, but only when hosted by MainActivity.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.also {
            // Gives the layout's data-binding expressions access to the view model.
            it.viewModel = viewModel
        }

    }
}
