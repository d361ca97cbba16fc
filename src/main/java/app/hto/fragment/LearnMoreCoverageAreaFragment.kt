/*
 * Coverage information page with a linked "and more" phrase and a button that goes back. The
 * linked phrase opens a city list sheet backed by this page's own HTOViewModel. That model is
 * filled from storage through the activity-scoped MainViewModel in onCreate. A ClearCityEvent from
 * the model closes whichever sheet was opened last.
 */
package app.hto.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.adapter.linkText
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel
import app.databinding.ButtonTextBinding
import kotlinx.coroutines.flow.onEach

class LearnMoreCoverageAreaFragment : HiltLearnMoreCoverageFragment<ButtonTextBinding>() {

    /**
     * Activity-scoped, so this page reads the same MainViewModel instance as the rest of the
     * activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the city sheet and this page share one model that lives as long
     * as the page.
     */
    private val htoViewModel: HTOViewModel by viewModels()

    /**
     * Holds only the last sheet opened. An earlier sheet whose reference was replaced is not
     * closed by the clear event.
     */
    private var loadingDialog: HtoListFragment? = null

    override fun onDataReady() {
        // Close the open coverage list once the view model clears the city
        FlowObserver(this, htoViewModel.eventFlow.onEach { event ->
            if (event is HTOViewModel.ViewEvent.ClearCityEvent) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefilling in onCreate puts stored data in the model before the view exists or any sheet
        // opens.
        htoViewModel.prefillFromStorage(mainViewModel)
    }

    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).apply {
                // The bottom navigation is shown again on resume, which undoes the hidden state
                // set by sheets such as HtoHiddenNavFragment.
                setBottomNavVisible(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            if (activity != null) {
                messageText.linkText("and more" to View.OnClickListener {
                    // Each tap creates and shows a new sheet, replacing the previous reference.
                    // The sheet lists the covered cities, filled here as the try-on tab's city field does.
                    htoViewModel.onCityClick()
                    loadingDialog = HtoListFragment().also {
                        it.viewModel = htoViewModel
                        it.show(childFragmentManager, null)
                    }
                })
                primaryButton.setOnClickListener {
                    // The button closes this page by going back one destination.
                    findNavController().navigateUp()
                }
            }
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
