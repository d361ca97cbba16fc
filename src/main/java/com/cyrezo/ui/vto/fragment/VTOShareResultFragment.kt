/*
 * Shows a share-result screen driven by VTOShareResultViewModel. onCreate loads the item from the
 * navigation arguments into the view model, and onViewCreated binds the view model and its view
 * state to the layout. onDataReady then collects the view model's event flow: an empty event
 * navigates back, and a reset event clears the stored share Uri and reopens the share options
 * dialog.
 */
package com.cyrezo.ui.vto.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.vto.base.HiltVTOShareResultFragment
import app.vto.base.VTOShareResultFragmentArgs
import com.cyrezo.R
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel.ShareResultEvent.EmptyEvent
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel.ShareResultEvent.ResetEvent
import app.databinding.VtoShareResultBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VTOShareResultFragment : HiltVTOShareResultFragment<VtoShareResultBinding>(R.layout.fragment_vto_share_result) {
    private val viewModel: VTOShareResultViewModel by viewModels()
    private val args: VTOShareResultFragmentArgs by navArgs()
    internal val requestCode = 1060
    internal var shareUri: Uri? = null
    internal val appTag = "exampleapp"

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is filled and its defaults are shown only when both bundleData and
        // shareAIListItem are non-null; otherwise it stays untouched.
        args.bundleData?.shareAIListItem?.also { listItem ->
            viewModel.setShareItemsList(listItem)
            viewModel.showDefaults()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shareItem = viewModel.viewState
        binding.viewModel = viewModel
    }

    override fun onDataReady() {
        // Events are handled in onEach; the observer's own collector does nothing.
        FlowObserver(this, viewModel.eventFlow.onEach { event ->
            when (event) {
                is EmptyEvent -> {
                    // An empty event closes this screen through the activity's back handling.
                    requireActivity().onBackPressed()
                }

                is ResetEvent -> {
                    // The old Uri is dropped before the dialog reopens, so the next share choice
                    // starts with no Uri.
                    shareUri = null
                    CoroutineScope(Dispatchers.Default).launch {
                        delay(2000)
                    }
                    // The dialog is attached to this fragment's child manager, and its listener
                    // wraps this fragment.
                    ShareOptionsDialog(FragmentShareListener(this@VTOShareResultFragment)).show(
                        childFragmentManager,
                        ShareOptionsDialog.TAG
                    )
                }
            }
        }) {}
    }
}
