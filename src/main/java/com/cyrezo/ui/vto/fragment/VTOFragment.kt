/*
 * Runs a catalogue screen of try-on results. It shows a grid list backed by the view model and
 * turns the view model's one-shot view events into navigation, a retake dialog, a login launch or
 * a partial list refresh. onCreate reads the navigation arguments and may open the photo-capture
 * web page at once when there is no usable session. onViewCreated binds the layout, wires the
 * scroll-driven card animation, starts the data fetch and registers the fragment result listeners.
 * A flag set one second after creation lets onResume close the screen if the stored session id is
 * still missing, while translationOffset carries the card's last horizontal position from one
 * scroll callback to the next.
 */
package com.cyrezo.ui.vto.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VtoFragmentBinding
import app.events.AppUtils
import app.events.EventsManager
import app.filter.options.ProductViewState
import app.ui.dialogs.VtoRetakeDialog
import app.vto.base.ActionGoToProductDetail
import app.vto.base.ActionGoToVtoShareMode
import app.vto.base.ActionGoToVtoShareResultV2
import app.vto.base.ActionGoToWebview
import app.vto.base.HiltVTOFragment
import app.vto.base.VTOFragmentArgs
import com.google.android.material.appbar.AppBarLayout
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.fragment.launchLoginWithScreenshot
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.vto.viewmodel.VTOViewModel
import com.cyrezo.util.BundleData
import com.cyrezo.util.SaturdaysGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.ImageSource
import javax.inject.Inject
import vto.adapter.CatalogueAdapter
import vto.adapter.CatalogueAdapter.CatalogueItemDecoration

@AndroidEntryPoint
class VTOFragment : HiltVTOFragment<VtoFragmentBinding>(R.layout.fragment_vto) {

    companion object {
        private const val ZERO = 0
    }

    private val navArgs: VTOFragmentArgs by navArgs()
    val viewModel: VTOViewModel by viewModels()

    @Inject
    lateinit var analytics: EventsManager

    /**
     * Created in onCreate and passed to the login flow when a login_or_create_account event
     * arrives.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>
    /**
     * Stays false for about one second after onCreate, so the first onResume skips the
     * stored-session check while photo capture is opening.
     */
    private var delayElapsed = false

    /**
     * Last translationX target given to the card, used as the start value of the next animation so
     * consecutive animations join up.
     */
    private var translationOffset = 0f

    /**
     * Read from the navigation arguments in onCreate, then handed to the view model in
     * onViewCreated, where it also picks the back icon.
     */
    private var shareMode:Boolean= false

    /**
     * Replaced only by a login request whose payload is a ProductViewState; other login requests
     * leave the previous value in place.
     */
    var pendingAccountData: ProductViewState? = null


    private fun navigateToProductDetail(data: BundleData) {
        // Navigation errors, such as an action that cannot be reached from the current
        // destination, are caught and only printed.
        try {
            // Sets the flag on the caller's own BundleData object, which is then passed on
            // unchanged.
            data.isFromVTO = true
            requireActivity().findNavController(R.id.navHostFragmentMain)
                .navigate(ActionGoToProductDetail(data))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openPhotoCapture(source: String) {
        val event = viewModel.analytics.newNamedEvent("VTO - Photo Capture - Opened")
        event.put(source, "Source")
        event.send()
        val activity = activity
        if (activity != null) {
            // Only the first fragment of the activity is inspected. The web view opens only when
            // that fragment is a NavHostFragment whose primary fragment is a VTOFragment, so calls
            // made while another screen is on top send the analytics event but do not navigate.
            activity.supportFragmentManager.fragments.first().let {
                if (it is NavHostFragment) {
                    val fragment = it.childFragmentManager.primaryNavigationFragment
                    if (fragment is VTOFragment) {
                        activity.findNavController(R.id.navHostFragmentMain)
                            .navigate(
                                ActionGoToWebview(
                                    BundleData(
                                        url = viewModel.vtoUrl,
                                        isFromVTO = true
                                    )
                                )
                            )
                    }
                }
            }
        }
    }


    override fun onDataReady() {
        // Each NavigateTo event is dispatched on its string key; unknown keys fall through with no
        // action, and a payload of the wrong type drops the event.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is VTOViewModel.ViewEvent.NavigateTo -> when (event.navigateTo) {
                    "product_detail_fragment" -> {
                        val data = event.any
                        if (data is BundleData) {
                            navigateToProductDetail(data)
                        }
                    }

                    "share_vto" -> {
                        val navController = requireActivity().findNavController(R.id.navHostFragmentMain)
                        val data = event.any
                        if (data is BundleData) {
                            navController.navigate(ActionGoToVtoShareMode(data))
                        }
                    }

                    "share_result_vto" -> {
                        val navController = requireActivity().findNavController(R.id.navHostFragmentMain)
                        val data = event.any
                        if (data is BundleData) {
                            navController.navigate(ActionGoToVtoShareResultV2(data))
                        }
                    }

                    "vto" -> {
                        // For a rescan, the click is logged first. The retake dialog is offered
                        // only when a session id is stored in preferences; otherwise nothing more
                        // happens.
                        analytics.newNamedEvent("VTO - Catalog result - rescan - click").send()
                        val vtoSessionId = AppUtils.getStringPref(requireActivity(), "vto_session_id")
                        if (!vtoSessionId.isNullOrEmpty()) {
                            val moreVTODetailsFragment = VtoRetakeDialog()
                            moreVTODetailsFragment.show(childFragmentManager, "VTORetakeFragment")
                            // The listener is set after show(); show commits its transaction
                            // asynchronously, so the listener is in place before the dialog
                            // appears. Retake reopens photo capture with source vto_catalog.
                            moreVTODetailsFragment.retakeListener = object : VtoRetakeDialog.RetakeListener {
                                override fun onRetake() {
                                    openPhotoCapture("vto_catalog")
                                }
                            }
                        }
                    }


                    "login_or_create_account" -> {
                        val data = event.any
                        // Login is launched for any payload; only a ProductViewState payload is
                        // remembered.
                        if (data is ProductViewState)
                            pendingAccountData = data
                        launchLoginWithScreenshot(activityLauncher)
                    }
                }

                is VTOViewModel.ViewEvent.UpdateViewPagerPosition -> {
                    val adapter = binding.msgText.adapter
                    if (adapter is CatalogueAdapter) {
                        // A non-null payload (1) makes RecyclerView pass it to onBindViewHolder,
                        // so the adapter can update the item partly rather than rebind it fully.
                        // event.index must be a valid adapter position.
                        adapter.notifyItemChanged(event.index, 1)
                    }
                }

                is VTOViewModel.ViewEvent.IdleEvent -> {
                    // Closes the screen through the activity's normal back handling.
                    requireActivity().onBackPressed()
                }

                is VTOViewModel.ViewEvent.ToggleLoader -> toggleLoader(event.isToShow)
                is VTOViewModel.ViewEvent.ShowToast -> showToast(event.msg)
            }
        }.observeInLifecycle(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing bundle data counts as false for both flags.
        val startVto = navArgs.bundleData?.startVTO ?: false
        shareMode = navArgs.bundleData?.isShareMode ?: false
        // Check if vtoSession is empty and handle accordingly

        if (viewModel.vtoSession.vtoSessionId.isEmpty() || viewModel.vtoSession.vtoSessionId == "undefined" || startVto) {
            // Runs when the view model's session id is empty or the literal "undefined", or when
            // the arguments ask for a fresh start.
            openPhotoCapture("catalog")
        }
        // The session check in onResume only applies once this delay has passed
        CoroutineScope(Dispatchers.IO).launch {
            // Because the first onResume follows onCreate almost at once, it sees delayElapsed
            // still false and does not pop the screen.
            delay(1000)
            delayElapsed = true
        }
        // Registration happens in onCreate, before the fragment starts, as the Activity Result API
        // requires.
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
        }

        viewModel.analytics.newNamedEvent("VTO - Catalog result - Opened").send()
    }

    override fun onResume() {
        super.onResume()
        try {
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).setBottomNavVisible(false)
            }
            // Once the delay has passed, returning here with a stored session id that is null,
            // empty or "undefined" (any letter case) closes the screen. One such case is coming
            // back from the photo-capture page without a session.
            if (delayElapsed) {
                val vtoSessionId = AppUtils.getStringPref(requireActivity(), "vto_session_id") ?: ""
                if (vtoSessionId.isEmpty() || vtoSessionId.equals("undefined", true)) {
                    requireActivity().onBackPressed()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.state = viewModel.uiState
        binding.viewModel = viewModel

        binding.msgText.apply {
            // With no item animator, changes such as the payload update for
            // UpdateViewPagerPosition are applied without animation.
            itemAnimator = null
            layoutManager = SaturdaysGridLayoutManager(requireActivity())
            adapter = CatalogueAdapter(viewModel)
            // A CatalogueItemDecoration is added only when the list has none, so repeated setup on
            // the same list never stacks them.
            if (itemDecorationCount == ZERO) addItemDecoration(CatalogueItemDecoration())

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Pixels scrolled from the top. The value is used both as a percentage of the
                    // card width and directly as the card's horizontal translation.
                    val scrollOffset = recyclerView.computeVerticalScrollOffset()


                    val maxTranslationX =
                        binding.cardView.width  // Maximum allowed translation distance

                    // The width is 0 before layout; skipping that case also avoids dividing by
                    // zero.
                    if (maxTranslationX > 0) {
                        if (scrollOffset > 0) {

                            // Integer arithmetic. With a card 400 px wide and an offset of 150,
                            // 150*100/400 = 37, so the image is hidden. An offset of 220 gives 55,
                            // which shows the image.
                            val percentOfitemlist = scrollOffset * 100 / maxTranslationX
                            if (percentOfitemlist < 50) {
                               binding.imageView.visibility = View.GONE
                            } else {
                               binding.imageView.visibility = View.VISIBLE

                            }
                            // Below 54 percent, the card moves one pixel per scrolled pixel. Each
                            // callback starts a new animator from the previous target.
                            if (percentOfitemlist < 54) {
                                //animate

                                ObjectAnimator.ofFloat(
                                   binding.cardView,
                                    "translationX",
                                    translationOffset,
                                    scrollOffset.toFloat()
                                ).start()
                                translationOffset = scrollOffset.toFloat()
                            } else {
                                // At 54 percent or more, the card is clamped to 54 percent of its
                                // width; for 400 px that is 400*54/100 = 216.
                                val maxTranslationX =
                                   binding.cardView.width * 54 / 100
                                ObjectAnimator.ofFloat(
                                   binding.cardView,
                                    "translationX",
                                    translationOffset,
                                    maxTranslationX.toFloat()
                                ).start()
                                translationOffset = maxTranslationX.toFloat()
                            }
                        } else {
                           // At the very top, the image is hidden and the card slides back from
                           // its last offset to 0.
                           binding.imageView.visibility = View.GONE
                            //undo animation to reveal the card view.
                            ObjectAnimator.ofFloat(
                               binding.cardView,
                                "translationX",
                                translationOffset, 0f
                            ).start()
                            translationOffset = 0f

                        }

                    }

                }

            })
        }
        // Fetches only with a usable session; otherwise onCreate has already sent the user to
        // photo capture.
        if (viewModel.vtoSession.vtoSessionId.isNotEmpty() && viewModel.vtoSession.vtoSessionId != "undefined")
            viewModel.fetchVtoData()
        viewModel.setInitShareMode(
            shareMode
        )

        // Must follow setInitShareMode, because the choice reads uiState.initShareMode: share mode
        // gets the close icon, otherwise the back arrow.
        viewModel.setDrawableBackState(
            if (viewModel.uiState.initShareMode) {
                ImageSource(R.drawable.ic_close)
            } else {
                ImageSource(R.drawable.ic_arrow_back)
            }
        )
        // Posting on the list view runs the reload on the main thread 250 ms after the result
        // arrives.
        setFragmentResultListener("refresh_catalog_page") { _, _ ->
            //refresh page
            binding.msgText.postDelayed({
                // The web page has just stored a new session: read it again before fetching.
                viewModel.initFrames()
                viewModel.fetchVtoData()
            }, 250)
        }
        // The bundle entry under the same key must be a BundleData; any other value is ignored.
        setFragmentResultListener("vto_product_detail") { _, bundle ->
            //go to pdp
            binding.msgText.postDelayed({
                val data = bundle.get("vto_product_detail")
                if (data is BundleData) {
                    navigateToProductDetail(data)
                }
            }, 250)
        }
        val appBarLayout = binding.actionButton
        // The safe call skips the drag setup when the app bar has no behavior.
        val behavior = appBarLayout.behavior as AppBarLayout.Behavior?
        behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning false stops the user from dragging the app bar by touching it directly.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
    }

}
