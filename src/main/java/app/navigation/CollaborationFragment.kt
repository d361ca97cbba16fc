/*
 * Reads a CollaborationViewState stored under the key "collaboration" in the fragment arguments
 * and gives it to the data binding once the view exists. If the arguments are missing, or have no
 * such entry, it calls showError instead, and onDataReady does nothing here.
 */
package app.navigation

import android.os.Build
import android.os.Bundle
import android.view.View
import app.databinding.CollaborationBinding
import com.cyrezo.ui.shop.viewState.CollaborationViewState

class CollaborationFragment : AboutCollaborationBaseFragment<CollaborationBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On API 33 and later the typed getParcelable overload is used, and older releases fall
        // back to the untyped, deprecated one; both give null when the entry is absent.
        val viewState: CollaborationViewState? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("collaboration", CollaborationViewState::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("collaboration")
        }

        // Bind the view state if available, otherwise report the missing data
        viewState?.let {
            // setViewState returns Unit, so this let never yields null, and the elvis below runs
            // only when viewState itself is null.
            binding.let { dataBinding ->
                dataBinding.setViewState(viewState)
            }
        } ?: showError("Collaboration data is empty")
    }

    override fun onDataReady() {}

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
