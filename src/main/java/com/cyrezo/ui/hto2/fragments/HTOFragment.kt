/*
 * Runs the HTO contact form screen and turns each one-off event from HTOViewModel into a UI
 * action: hiding the keyboard, toggling the loader, toasts, navigation, showing or dismissing
 * three child dialogs, and moving focus to the first field with an error. onCreate sends an
 * "opened" analytics event, starts a fetch of MainViewModel results when that list is empty, and
 * prefills the form. onViewCreated binds the view model and its uiState to the layout and wires up
 * the places, date and time slot lists. Each dialog is given this same HTOViewModel, so what
 * happens in it comes back through the same event stream. Login results come back through
 * resultLauncher to viewModel.autoContinue.
 */
package com.cyrezo.ui.hto2.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.ui.adapters.DateSlotAdapter
import app.ui.adapters.PlacesResultAdapter2
import app.ui.adapters.TimeslotAdapter
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.fragment.launchLoginWithScreenshot
import com.cyrezo.ui.base.fragment.retryLoginLaunch
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel
import com.cyrezo.util.BundleData
import com.cyrezo.util.CenterLayoutManager
import app.databinding.HtoContactBindingBase
import app.events.AppUtilsHolder
import app.events.EventsManager
import app.hto.fragment.BaseHtoFragment
import app.hto.fragment.HtoHiddenNavFragment
import app.hto.fragment.HtoListFragment
import app.hto.fragment.HtoOverviewFragment
import app.hto.fragment.HtoToThankYou2Directions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class HTOFragment() :
    BaseHtoFragment<HtoContactBindingBase>(R.layout.fragment_hto) {

    @Inject
    lateinit var eventsManager: EventsManager

    /**
     * Assigned in onViewCreated. The NavigateToLoginEvent branch reads it, so reading it before
     * that assignment throws the lateinit exception.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Kept so that SearchEvent can dismiss this dialog. It is null before the first
     * ContinueClickEvent and after each dismissal.
     */
    private var countryCodeFragment: HtoOverviewFragment? = null
    private var confirmationFragment: HtoHiddenNavFragment? = null
    private var coverageCitiesFragment: HtoListFragment? = null

    /**
     * Scoped to this fragment. The same instance is handed to every child dialog and list adapter
     * created here.
     */
    val viewModel by viewModels<HTOViewModel>()
    /**
     * Scoped to the activity, so its results and stored data are shared with other fragments in
     * that activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onDataReady() {
        // The flow is passed to FlowObserver with this fragment as owner. A navigateTo value that
        // matches none of the three strings below does nothing.
        FlowObserver(this, viewModel.eventFlow.onEach { event ->
            when (event) {
                is HTOViewModel.ViewEvent.SubmitEvent -> {
                    AppUtilsHolder.hideKeyboard(requireActivity())
                }

                is HTOViewModel.ViewEvent.ToggleLoaderEvent -> {
                    toggleLoader(event.isToShow)
                }

                is HTOViewModel.ViewEvent.ShowToastEvent -> {
                    showToast(event.message)
                }

                is HTOViewModel.ViewEvent.NavigateToEvent -> {
                    when (event.navigateTo) {
                        "HTO_LEARN_MORE_FRAGMENT" -> {
                            // Navigation uses the activity's main nav host, not a controller found
                            // from this fragment's own view.
                            requireActivity().findNavController(R.id.navHostFragmentMain)
                                .navigate(
                                    R.id.action_go_to_hto_learn_more_fragment
                                )
                        }

                        "login_or_create_account" -> {
                            retryLoginLaunch()
                        }

                        "HTO_THANKYOU_FRAGMENT" -> {
                            eventsManager.newNamedEvent("HTO - thank you page - opened").send()

                            (event.extra as? BundleData)?.let {
                                val direction = HtoToThankYou2Directions(it)
                                requireActivity().findNavController(
                                    R.id.navHostFragmentMain
                                )
                                    .navigate(direction)
                            }
                        }
                    }
                }

                is HTOViewModel.ViewEvent.NavigateToLoginEvent -> {
                    AppUtilsHolder.hideKeyboard(requireActivity())
                    // launchWhenResumed pauses the block while the fragment is not resumed. The
                    // 500 ms delay follows the keyboard hide, so login is launched after it.
                    lifecycleScope.launchWhenResumed {
                        delay(500L)
                        withContext(Dispatchers.Main) {
                            this@HTOFragment.launchLoginWithScreenshot(
                                launcher = resultLauncher,
                                firstName = event.firstName,
                                lastName = event.lastName,
                                countryCode = event.countryCode,
                                phoneNo = event.phoneNo
                            )
                        }
                    }
                }

                is HTOViewModel.ViewEvent.ContinueClickEvent -> {
                    // A null reference makes both checks true, so the first ContinueClickEvent
                    // always creates the dialog. Later events create a new one only when the
                    // current dialog is neither added nor visible.
                    if (countryCodeFragment?.isAdded != true && countryCodeFragment?.isVisible != true) {
                        countryCodeFragment = HtoOverviewFragment()
                        countryCodeFragment?.viewModel = viewModel
                        countryCodeFragment?.show(childFragmentManager, "CountryCodeFragment")
                    }
                }

                is HTOViewModel.ViewEvent.SearchEvent -> {
                    countryCodeFragment?.dismiss()
                    // Clearing the reference lets the next ContinueClickEvent build a fresh
                    // dialog.
                    countryCodeFragment = null
                }

                is HTOViewModel.ViewEvent.ChangeContactEvent -> {
                    eventsManager.newNamedEvent("HTO - confirm popup - opened").send()

                    // This branch has no guard, so each ChangeContactEvent creates and shows a new
                    // dialog and overwrites the stored reference.
                    confirmationFragment = HtoHiddenNavFragment()
                    confirmationFragment?.viewModel = viewModel
                    confirmationFragment?.show(childFragmentManager, "HTOConfirmationFragment")
                }

                is HTOViewModel.ViewEvent.RetryEvent -> {
                    confirmationFragment?.dismiss()
                    confirmationFragment = null
                }

                is HTOViewModel.ViewEvent.BackClickEvent -> {
                    eventsManager.newNamedEvent("HTO - City field - click").send()
                    eventsManager.newNamedEvent("HTO > Address detail - Opened").send()
                    // The check runs after the 250 ms delay, and only visibility is tested. A
                    // dialog that is added but not yet visible does not block a new one.
                    lifecycleScope.launchWhenResumed {
                        delay(250L)
                        withContext(Dispatchers.Main) {
                            if (coverageCitiesFragment?.isVisible != true) {
                                coverageCitiesFragment = HtoListFragment()
                                coverageCitiesFragment?.viewModel = viewModel
                                coverageCitiesFragment?.show(
                                    childFragmentManager,
                                    "HTOCoverageCitiesFragment"
                                )
                            }
                        }
                    }
                }

                is HTOViewModel.ViewEvent.ClearCityEvent -> {
                    coverageCitiesFragment?.dismiss()
                    // Clearing the reference means the next BackClickEvent creates a new list
                    // dialog.
                    coverageCitiesFragment = null
                }

                is HTOViewModel.ViewEvent.ResetEvent -> {
                    // Errors are checked in the order first name, last name, mobile number,
                    // location, and only the first one found acts. A location error scrolls the
                    // scroll view to the bottom instead of moving focus. With a null binding
                    // nothing happens.
                    binding?.let {
                        val currentState = viewModel.uiState
                        when {
                            currentState.showFirstNameError -> it.etFirstName.requestFocus()
                            currentState.showLastNameError -> it.etLastName.requestFocus()
                            currentState.showMobileNoError -> it.etPhoneNo.requestFocus()
                            currentState.showLocationError -> {
                                it.nsv.fullScroll(View.FOCUS_DOWN)
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val namedEvent = eventsManager.newNamedEvent("HTO - Opened")
        // Attaches viewModel.userType together with the "Login Stat" label to the opened event
        // before it is sent.
        namedEvent.put(viewModel.userType, "Login Stat")
        namedEvent.send()

        // Fetches only when no results are cached. It runs in MainViewModel's scope, which is tied
        // to the activity, so leaving this fragment does not cancel it.
        if (mainViewModel.results.isEmpty()) {
            mainViewModel.viewModelScope.launch {
                mainViewModel.fetchResults()
            }
        }

        // Prefill reads from mainViewModel, so it needs the activity-scoped view model and cannot
        // wait for the view.
        viewModel.prefillFromStorage(mainViewModel)
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation is shown again only when the host activity is MainActivity. Other
        // hosts are left as they are.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(true)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // binding may be null, and then no data binding or list setup takes place.
        binding?.let { binding ->
            binding.setViewModel(viewModel)
            // The layout binds directly to viewModel.uiState, the same object that ResetEvent
            // reads to choose which field gets focus.
            binding.setContactForm(viewModel.uiState)

            // Each of the three list adapters receives the view model itself.
            binding.rvPlaces.adapter = PlacesResultAdapter2(viewModel)
            val dateSlotAdapter = DateSlotAdapter(viewModel)
            binding.rvDates.let { recyclerView ->
                recyclerView.layoutManager = CenterLayoutManager(recyclerView.context)
                recyclerView.adapter = dateSlotAdapter
            }

            // for time slot
            val builder = ChipsLayoutManager.newBuilder(requireActivity())
            builder.setChildGravity(Gravity.CENTER)
            builder.setScrollingEnabled(true)
            builder.setGravityResolver { Gravity.CENTER }

            // limit the maximum count of the views in the row
            builder.setMaxViewsInRow(1)
            // With one view per row and center gravity, the time slots form a single centered
            // column that can scroll.
            val chipsLayoutManager = builder.build()

            val timeslotAdapter = TimeslotAdapter(viewModel)
            binding.rvTimeSlots.let {
                it.layoutManager = chipsLayoutManager
                it.adapter = timeslotAdapter
            }
        }

        // The callback runs autoContinue on the IO dispatcher, passing the result code and the
        // returned Intent, which may be null.
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.autoContinue(it.resultCode, it.data)
                }
            }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
