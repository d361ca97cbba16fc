/*
 * Shows the result of a try-on session as a list of shareable entries and opens the share dialog
 * when the user picks one. onCreate turns the navigation items into one single entry per item plus
 * one comparison entry per unordered pair. It then starts feature fetching for the single entries,
 * preselects the first entry and schedules the list emission. onViewCreated binds the view state
 * and attaches three adapters. onDataReady reacts to the view model's event flow, updating the
 * checked entry, the loader, toasts and back navigation.
 */
package com.cyrezo.ui.vto.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.vto.viewmodel.DelayedShareListEmit
import com.cyrezo.ui.vto.viewmodel.FeaturesValueFetcher
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel
import app.databinding.VtoShareResultBinding2
import model.ImageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vto.adapter.ColorResultAdapter
import vto.adapter.ShapeResultAdapter
import vto.adapter.ShareResultAdapter
import app.vto.base.HiltVTOShareResultV2Fragment
import app.vto.base.VTOShareResultFragmentArgs
import vto.state.FrameShapeState
import vto.state.ShareAiFrameListState

class VTOShareResultV2Fragment :
    HiltVTOShareResultV2Fragment<VtoShareResultBinding2>(R.layout.fragment_vto_share_resultv2) {

    private val viewModel: VTOShareResultViewModel by viewModels()

    internal val source = "saturdays"
    private val navArgs: VTOShareResultFragmentArgs by navArgs()
    private lateinit var frameAdapter: ShareResultAdapter
    internal val requestCode = 1006
    internal var sharedUri: Uri? = null

    override fun onDataReady() {

        // The handlers that read frameAdapter rely on onViewCreated having set it, because reading
        // an unset lateinit throws.
        viewModel.eventFlow.onEach {
            when (it) {
                is VTOShareResultViewModel.ShareResultEvent.EmptyEvent -> {
                    requireActivity().onBackPressed()
                }
                is VTOShareResultViewModel.ShareResultEvent.ResetEvent -> {

                    // A reset clears the previously shared Uri before the share dialog opens again
                    // for a new choice.
                    sharedUri = null

                    CoroutineScope(Dispatchers.IO).launch {
                        delay(2000)
                    }
                    // A new dialog instance is built on each event and added to the child fragment
                    // manager under the shared tag.
                    ShareOptionsDialog(V2ShareListener(this))
                        .show(
                            childFragmentManager,
                            ShareOptionsDialog.TAG
                        )

                }
                is VTOShareResultViewModel.ShareResultEvent.VTOitemCheck -> {
                    // Clears the flag on every entry in itemIgnoringFilter, then sets it on the
                    // selected state, so only that adapter entry stays checked; this event also
                    // opens the share dialog.
                    frameAdapter.itemIgnoringFilter.forEach { item ->
                        item.vtoCheck = false
                    }
                    it.viewState.vtoCheck = true
                    binding.shareTarget = it.viewState
                    ShareOptionsDialog(V2ShareListener(this))
                        .show(
                            childFragmentManager,
                            ShareOptionsDialog.TAG
                        )
                }
                is VTOShareResultViewModel.ShareResultEvent.VTOInitialItemCheck -> {
                    // Same selection as above but without opening the dialog; onCreate sends this
                    // event for the preselected first entry.
                    frameAdapter.itemIgnoringFilter.forEach { item ->
                        item.vtoCheck = false
                    }
                    it.viewState.vtoCheck = true
                    binding.shareTarget = it.viewState
                }
                is VTOShareResultViewModel.ShareResultEvent.ToggleLoader -> {
                    toggleLoader(it.isToShow)
                }
                is VTOShareResultViewModel.ShareResultEvent.ShowToast -> {
                    showToast(it.msg)
                }
            }
        }.observeInLifecycle(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize the list
        navArgs.bundleData?.shareAIListItem?.filterNotNull()?.let { list ->
            viewModel.onEvent(VTOShareResultViewModel.ShareResultEvent.ToggleLoader(true))

            if (list.isNotEmpty()) {
                // Single entries are added first, so index 0 below is always the first navigation
                // item on its own.
                val shareItemList = arrayListOf<ShareAiFrameListState>()
                list.forEach {item ->
                    val singleState = ShareAiFrameListState()
                    singleState.singleItem = true
                    singleState.shareItem1ViewSate = item.toViewState()
                    // Shape names match by prefix, ignoring case: "ROUNDED" gives Round and
                    // "aviator-xl" gives Aviator. Any unmatched name, such as "oval", falls
                    // through to Cat-eye. A null frameShape yields an empty list.
                    singleState.frameShapes = ArrayList(item.frameShape?.map {shape ->
                        when{
                            shape.startsWith("round", ignoreCase = true) -> {
                                FrameShapeState("Round", ImageSource(R.drawable.ic_share_round_glasses))
                            }
                            shape.startsWith("square", ignoreCase = true) -> {
                                FrameShapeState("Square", ImageSource(R.drawable.ic_share_square_glasses))
                            }
                            shape.startsWith("aviator", ignoreCase = true) -> {
                                FrameShapeState("Aviator", ImageSource(R.drawable.ic_share_aviator_glasses))
                            }
                            else -> {
                                FrameShapeState("Cat-eye", ImageSource(R.drawable.ic_share_cateye_glasses))
                            }
                        }
                    }.orEmpty())
                    shareItemList.add(singleState)
                }
                // Every pair of items gets a comparison entry
                for (i in  0..list.lastIndex) {
                    // For three items this adds the pairs (0,1), (0,2) and (1,2), giving 3 single
                    // entries plus 3 comparisons. With one item, the inner range 1..0 is empty and
                    // no pair is added.
                    for (j in (i+1)..list.lastIndex) {
                        val pairState = ShareAiFrameListState()
                        pairState.singleItem = false
                        pairState.shareItem1ViewSate = list[i].toViewState()
                        pairState.shareItem2ViewSate = list[j].toViewState()
                        shareItemList.add(pairState)
                    }
                }
                viewModel.viewState.shareItemList = shareItemList

                // Only single entries get a FeaturesValueFetcher; comparison entries are never
                // fetched for.
                viewModel.viewState.shareItemList.filter { shareFrameListState ->
                    shareFrameListState.singleItem
                }.forEach { shareItem ->
                    // Use coroutine scope from the actual ViewModel
                    viewModel.viewModelScope.launch { FeaturesValueFetcher(shareItem, viewModel).fetch() }
                }

                // Index 0 exists because this branch runs only for a non-empty list.
                val defaultItem = shareItemList[0]
                viewModel.onEvent(VTOShareResultViewModel.ShareResultEvent.VTOInitialItemCheck(defaultItem))

                // This emission runs in a standalone main-thread scope that is not tied to this
                // fragment's lifecycle.
                CoroutineScope(Dispatchers.Main).launch { DelayedShareListEmit(viewModel).emit() }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom navigation as the share dialog does; any exception from requireActivity
        // or the call is printed instead of thrown.
        try {
            if (requireActivity() is MainActivity){
                (requireActivity() as MainActivity).setBottomNavVisible(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        val DEFAULT_STATE = 0
    }

    /**
     * binding views and initialize recycler adapters
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shareOptions = viewModel.viewState
        binding.vtoShareResult = viewModel
        // The adapter takes the view model, and the event handlers above reach its entries through
        // this field.
        frameAdapter = ShareResultAdapter(viewModel)

        binding.shareList.apply {
            // With no item animator, changes to the checked flag redraw without change animations.
            itemAnimator = null
            adapter = frameAdapter
            // Adds the decoration only when none is present, so spacing is never applied twice to
            // the same list.
            if (this.itemDecorationCount == 0) {
                this.addItemDecoration(ShareResultAdapter.ShareResultItemDecoration())
            }
        }

        binding.styleList.apply {
            adapter = ColorResultAdapter(viewModel)
            if (this.itemDecorationCount == 0) {
                this.addItemDecoration(ColorResultAdapter.SpacingDecoration())
            }
        }

        binding.productList.apply {
            adapter = ShapeResultAdapter(viewModel)
            if (this.itemDecorationCount == 0) {
                this.addItemDecoration(ShapeResultAdapter.SpacingDecoration())
            }
        }
    }
}
