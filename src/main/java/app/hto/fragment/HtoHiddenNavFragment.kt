/*
 * Sheet that shows an HTOViewModel through its binding and hides the bottom navigation while it is
 * in front. The caller assigns viewModel before showing it, and onViewCreated hands that model to
 * the layout.
 */
package app.hto.fragment

import android.os.Bundle
import android.view.View
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel
import app.databinding.HtoBinding

class HtoHiddenNavFragment : BaseConfirmationFragment<HtoBinding>() {

    lateinit var viewModel: HTOViewModel

    /**
     * The bottom navigation is hidden every time the sheet resumes, and only when the host is
     * MainActivity.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again by the system, it has no view model assigned, so it closes.
        if (!::viewModel.isInitialized) return dismiss()
        binding.apply {
            // Passing the model to the binding lets the layout read the model's state and forward
            // clicks to it.
            this.viewModel = this@HtoHiddenNavFragment.viewModel
        }
    }

    /**
     * Nothing runs here; all setup happens in onViewCreated.
     */
    override fun onDataReady() {
    }
}
