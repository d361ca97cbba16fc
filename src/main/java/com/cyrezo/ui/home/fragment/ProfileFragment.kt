/*
 * Runs the profile screen and turns each event from ProfileViewModel into an action. An action can
 * open an external app with a web-view fallback, move through the activity's main nav graph, show
 * a dialog or send analytics. onViewCreated binds the view model and click listeners, then calls
 * refreshProfile, which fills settingsState from stored prefs and, when logged in, starts
 * getProfile in the view model's scope. Store-location clicks go through requestLocation, whose
 * LocationManager callbacks store latitude and longitude and may open the store-locations page.
 * Those two fields are the only location state, shared by the click handler, the permission result
 * and openStoreLocations.
 */
package com.cyrezo.ui.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import app.navigation.SaturdaysCashMaintenanceFragment
import com.cyrezo.R
import app.ui.hilt.HiltProfileFragment
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.fragment.launchLoginWithScreenshot
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.profile.viewModel.ProfileViewModel
import com.cyrezo.ui.profile.viewModel.getProfile
import com.cyrezo.util.BundleData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileBinding
import app.ui.hilt.ActionGoToEditProfileFragment
import app.ui.hilt.ActionGoToMyreviewsFragment
import app.ui.hilt.ActionGoToNotificationFragment
import app.ui.hilt.ActionGoToSaturdaysPoint
import app.profile.nav.ActionGoToWebview
import app.ui.hilt.ActionGoToWebview2
import app.ui.hilt.ActionGotoMembership
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.dialogs.LanguageDialog
import app.events.AppUtils
import app.events.EventsManager

/**
 * Hilt fills the lateinit fields below through injection, so they must not be read before the
 * fragment is attached.
 */
@AndroidEntryPoint
class ProfileFragment : HiltProfileFragment<ProfileBinding>(R.layout.fragment_profile) {
    /**
     * viewModels() scopes the view model to this fragment, so settingsState survives configuration
     * changes while the fragment stays in the back stack.
     */
    val viewModel by viewModels<ProfileViewModel>()

    /**
     * Only request code 11 is handled; any other code just passes to super. On a grant, the
     * location is fetched with both flags set, so both success and failure open the
     * store-locations page. A disabled service or a permanent failure shows the settings dialog
     * instead, because showLocation takes priority in those callbacks.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            11 -> {
                // Only the first result is checked. An empty array, as with a cancelled request,
                // goes to the toast branch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // This reads fine location specifically. If the first entry was granted but
                    // fine location is not held, nothing happens and no toast shows.
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        requestLocation(showLocation = true, true)
                    }
                } else {
                    Toast.makeText(requireActivity(), "Permission not Granted", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var analytics: EventsManager

    /**
     * Coordinates from the last successful fix, kept only on this instance. 0.0 means none yet,
     * and they reset when the fragment is recreated.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Collects eventFlow for the fragment's lifecycle through observeInLifecycle and dispatches
     * each event by type. Several branches do not navigate themselves. They pass an OpenWebView
     * event with their URL to viewModel.onEvent, and the OpenWebView branch performs the web-view
     * navigation.
     */
    override fun onDataReady() {
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is ProfileViewModel.ProfileEvent.ToggleLoadingEvent -> {
                    toggleLoader(event.isToShow)
                }
                is ProfileViewModel.ProfileEvent.LogoutEvent -> {
                    // setPackage binds the view intent to one app, so the system offers no other
                    // handler. If that app is not installed, startActivity throws
                    // ActivityNotFoundException and the same URL goes to the view model as
                    // OpenWebView.
                    val fbIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://id-id.facebook.com/examplestore/")
                    )
                    fbIntent.setPackage("com.facebook.katana")
                    try {
                        requireActivity().startActivity(fbIntent)
                    } catch (e: ActivityNotFoundException) {
                        viewModel.onEvent(
                            ProfileViewModel.ProfileEvent.OpenWebView("https://id-id.facebook.com/examplestore/")
                        )
                    }
                }
                is ProfileViewModel.ProfileEvent.PrescriptionsEvent -> {
                    // Same app-first, web-view-fallback pattern as the branch above, with another
                    // package and URL.
                    val instaIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://instagram.com/examplestore?utm_medium=copy_link")
                    )
                    instaIntent.setPackage("com.instagram.android")
                    try {
                        requireActivity().startActivity(instaIntent)
                    } catch (e: ActivityNotFoundException) {
                        viewModel.onEvent(
                            ProfileViewModel.ProfileEvent.OpenWebView("https://instagram.com/examplestore?utm_medium=copy_link")
                        )
                    }
                }
                is ProfileViewModel.ProfileEvent.PaymentEvent -> {
                    // Same pattern again. The page URL in link is repeated literally in the
                    // fallback, so both must change together.
                    val link = "https://www.linkedin.com/company/examplestore/"
                    val linkedInIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    linkedInIntent.setPackage("com.linkedin.android")
                    try {
                        requireActivity().startActivity(linkedInIntent)
                    } catch (e: ActivityNotFoundException) {
                        viewModel.onEvent(
                            ProfileViewModel.ProfileEvent.OpenWebView("https://www.linkedin.com/company/examplestore/")
                        )
                    }
                }

                is ProfileViewModel.ProfileEvent.SupportEvent -> {
                    // The string given to Uri.parse is also passed unchanged as the fallback URL.
                    val appPackageName = "http://twitter.com/examplestore"
                    val appIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName))
                    val packageName = "com.twitter.android"
                    appIntent.setPackage(packageName)
                    try {
                        requireActivity().startActivity(appIntent)
                    } catch (e: ActivityNotFoundException) {
                        viewModel.onEvent(ProfileViewModel.ProfileEvent.OpenWebView(appPackageName))

                    }

                }

                is ProfileViewModel.ProfileEvent.OpenWebView -> {
                    // Uses the activity's main nav controller, not this fragment's, and opens the
                    // web view with the header hidden and R.string.saturday as toolbar title.
                    val navController = requireActivity().findNavController(R.id.navHostFragmentMain)
                    navController.navigate(
                        ActionGoToWebview(
                            BundleData(
                                url = event.url,
                                toolbarTitle = getString(R.string.saturday),
                                showHeader = false
                            )
                        )
                    )
                }

                is ProfileViewModel.ProfileEvent.StoreLocationEvent -> {
                    // Same pattern as the earlier branches: try the package first, then open the
                    // same short link in the web view.
                    val appPackageName = "https://vm.tiktok.com/ZZexample1"
                    val appIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName))
                    val packageName = "com.zhiliaoapp.musically"
                    appIntent.setPackage(packageName)
                    try {
                        requireActivity().startActivity(appIntent)
                    } catch (e: ActivityNotFoundException) {
                            viewModel.onEvent(ProfileViewModel.ProfileEvent.OpenWebView(appPackageName))
                    }
                    }

                is ProfileViewModel.ProfileEvent.CountryEvent -> {
                    // No app is tried here; the page goes straight to the web view.
                    val url ="https://m.store.example/return-and-exchange"
                    viewModel.onEvent(
                        ProfileViewModel.ProfileEvent.OpenWebView(url)
                    )
                }

                is ProfileViewModel.ProfileEvent.MyOrdersEvent -> {
                    // Opens a form page in the web view directly, with no app attempt.
                    val url ="https://docs.google.com/forms/d/e/EXAMPLE_FORM_ID/viewform"
                    viewModel.onEvent(
                        ProfileViewModel.ProfileEvent.OpenWebView(
                           url
                        )
                    )
                }

                is ProfileViewModel.ProfileEvent.ReviewsEvent -> {
                    // The market-scheme intent has no package set, so any installed handler may
                    // take it. Only when none exists does the https details page open in the web
                    // view.
                    try {
                        requireActivity().startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.cyrezo")
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        val url = "https://play.google.com/store/apps/details?id=com.cyrezo"
                        viewModel.onEvent(ProfileViewModel.ProfileEvent.OpenWebView(url))
                    }
                }
                is ProfileViewModel.ProfileEvent.FaqEvent -> {
                    // A custom-scheme URI with no package set. When no app handles it, the https
                    // channel page opens in the web view, and the inner url shadows the outer one.
                    val url = Uri.parse("vnd.youtube://channel/UCexamplechannel00000000")
                    val intent = Intent(Intent.ACTION_VIEW, url)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val url = "https://youtube.com/channel/UCexamplechannel00000000"
                        viewModel.onEvent(ProfileViewModel.ProfileEvent.OpenWebView(url))
                    }
                }
                is ProfileViewModel.ProfileEvent.ReportBugEvent -> {
                    // Hands off to AppUtils.sendEmail with a subject and an empty body. No failure
                    // is handled here.
                    AppUtils.sendEmail(requireContext(), "Report A Bug", "")
                }
                is ProfileViewModel.ProfileEvent.StoreLocationsClickEvent -> {
                    // Both analytics events are sent on every click, before the location decision
                    // below.
                    analytics.newNamedEvent("Profile - store locations - click").apply { addUserDetails(); send() }
                    analytics.newNamedEvent("Store Location").apply { addUserDetails(); send() }
                    // a non-zero latitude means a location was already fetched
                    if (latitude != 0.0) {
                        openStoreLocations(true)
                    } else if (locationManager.permissionGranted()) {
                        // Permission is held but no fix exists yet. Success opens the page with
                        // coordinates; a disabled service shows the settings dialog.
                        requestLocation(true, false)
                    } else {
                        // Without permission the page opens without coordinates. No permission
                        // request is made from this path.
                        openStoreLocations(false)
                    }
                }
                is ProfileViewModel.ProfileEvent.HelpEvent -> {
                    viewModel.onEvent(
                        ProfileViewModel.ProfileEvent.OpenWebView("https://m.store.example/faq?h=false")
                    )
                }
                is ProfileViewModel.ProfileEvent.WhatsappEvent -> {
                    // No package is set, so any handler for the https link may open it. Every
                    // exception, not only a missing activity, is caught and ends in a toast.
                    val context = requireActivity()
                    try {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://api.whatsapp.com/send/?phone=620000000000&text=Hi there... Im on profile page now. I need help")
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppUtils.showToast(context, "Whatsapp not installed")
                    }
                }
                is ProfileViewModel.ProfileEvent.NavigateEvent -> {
                    // Navigation events can arrive after the fragment is detached. Returning here
                    // keeps requireActivity from throwing IllegalStateException.
                    if (!isAdded) return@onEach
                    val navController = requireActivity().findNavController(R.id.navHostFragmentMain)
                    // Dispatches on a string key. An unknown key matches no branch and does
                    // nothing.
                    when (event.navigateTo) {
                        "address_fragment" -> navController.navigate(R.id.action_go_to_address_fragment)
                        "payment_fragment" -> navController.navigate(R.id.action_go_to_profile_payment_fragment)
                        "my_reviews_fragment" -> navController.navigate(ActionGoToMyreviewsFragment(null))
                        "prescription_fragment" -> navController.navigate(R.id.action_go_to_prescriptions_fragment)
                        "edit_profile_fragment" -> {
                            analytics.newNamedEvent("Profile - edit profile - click").apply { addUserDetails(); send() }
                            // Without profileData the edit screen is not opened, though the
                            // analytics event was already sent. Navigation exceptions, such as an
                            // action unknown from the current destination, are logged and dropped.
                            event.profileData?.let {
                                try {
                                    navController.navigate(
                                        ActionGoToEditProfileFragment(
                                            it,
                                        )
                                    )
                                } catch (e: Exception) {
                                    Log.e("Jordan", e.localizedMessage)
                                }
                            }
                        }
                        "select_language" -> {
                            analytics.newNamedEvent("Profile - settings - language - click").apply { addUserDetails(); send() }
                            LanguageDialog().show(
                                childFragmentManager,
                                "LanguageFragment"
                            )
                        }
                        "my_orders" -> {
                            // After the first navigate the current destination changes, so a
                            // second quick tap fails this check and is ignored instead of
                            // navigating twice.
                            if (navController.currentDestination?.id == R.id.profileFragment) {
                                navController.navigate(R.id.action_go_to_orders)
                            }
                        }
                        "notification_fragment" -> navController.navigate(
                            ActionGoToNotificationFragment(
                                event.emailNotification ?: false,
                                event.whatsappNotification ?: false
                            )
                        )
                        "saturdays_cash" -> {
                            // event.any is untyped. The value true shows the maintenance dialog, a
                            // BundleData opens the web view with it, and anything else, including
                            // false or null, does nothing.
                            if (event.any == true) {
                                SaturdaysCashMaintenanceFragment().show(
                                    childFragmentManager,
                                    "SaturdaysCashMaintenanceFragment"
                                )
                            } else (event.any as? BundleData)?.let {
                                navController.navigate(
                                    ActionGoToWebview2(
                                        it,
                                    )
                                )
                            }
                        }

                        "saturdays_point" -> {
                            // Analytics fires even when event.any is not a BundleData and no
                            // navigation follows.
                            analytics.newNamedEvent("Profile - satpoint - click").apply { addUserDetails(); send() }
                            (event.any as? BundleData)?.let {
                                navController.navigate(
                                    ActionGoToSaturdaysPoint(
                                        it,
                                    )
                                )
                            }
                        }
                        "vouchers" -> {
                            analytics.newNamedEvent("Profile - my voucher - click").apply { addUserDetails(); send() }
                            // A failed navigate is printed and dropped, so the tap does nothing
                            // visible.
                            try{
                            navController.navigate(ActionOnlyNavDirections(R.id.action_profile_fragment_go_to_vouchers))
                            }
                            catch (e:Exception )
                            {e.printStackTrace()}
                        }
                        "login_or_create_account" -> {
                            // Starts login through loginLauncher2, registered in onCreate. A
                            // RESULT_OK result calls MainActivity.onNavigateToWishlist.
                            launchLoginWithScreenshot(loginLauncher2, "ProfileFragment")
                        }

                        "select_country_fragment" -> {
                            navController.navigate(R.id.action_goto_select_country_fragment)
                        }

                        "saturdays_membsership" -> {
                            analytics.newNamedEvent("Profile - loyalty badge - click").apply { addUserDetails(); send() }
                            (event.any as? BundleData)?.let {
                                // Same current-destination guard as my_orders, checked only after
                                // event.any proved to be a BundleData.
                                if (navController.currentDestination?.id == R.id.profileFragment) {
                                    navController.navigate(
                                        ActionGotoMembership(
                                            it,
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                is ProfileViewModel.ProfileEvent.UpdateProgressBar -> {

                }
                is ProfileViewModel.ProfileEvent.SessionEndedEvent -> {
                    // refreshProfile reads is_login again, so the prefs at that moment decide
                    // between the logged-in and logged-out paths.
                    if (isAdded) refreshProfile()
                }
                is ProfileViewModel.ProfileEvent.ErrorEvent -> {
                    // The check keeps an error that arrives after detach from showing anything.
                    if (activity != null && isAdded) {
                        showError(null)
                    }
                }
                else -> {
                }
            }
        }.observeInLifecycle(this)
    }

    /**
     * Activity-result launchers must be registered before the fragment is started, since later
     * registration throws. Registering in onCreate meets that, once per instance.
     */
    private lateinit var loginLauncher2: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginLauncher2 =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode== Activity.RESULT_OK) {
                (requireActivity() as? MainActivity)?.onNavigateToWishlist()
            }
        }
    }

    /**
     * Every resume shows the bottom navigation and the cart again. The as? cast skips both when
     * the host is not MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainActivity)?.apply {
            setBottomNavVisible(true)
            showSaturdaysCart()
        }
    }

    /**
     * Rebuilds settingsState from stored prefs. When logged in, it copies name and phone, loads
     * settings, shows the loader, sets indonesia to the negation of show_saturday_cash and
     * launches getProfile. When logged out, it only loads settings and sets loginView true. Either
     * way, it then sets the version text and may start a silent location fetch.
     */
    fun refreshProfile() {
        val isLogin = AppUtils.getBooleanPref(requireActivity(), "is_login")
        if (isLogin) {
            viewModel.settingsState.name = AppUtils.getStringPref(requireActivity(), "name").toString()
            // The country code comes first. For example, country_code +62 and phone_no 8123 give
            // +628123, and a missing country code adds nothing.
            viewModel.settingsState.phoneNo =
                AppUtils.getStringPref(requireActivity(), "country_code")
                    .orEmpty() +
                        AppUtils.getStringPref(requireActivity(), "phone_no")

            with(viewModel) {
                loadSettings()
                onEvent(ProfileViewModel.ProfileEvent.ToggleLoadingEvent(true))
                // indonesia is true exactly when countryProvider reports show_saturday_cash as
                // false.
                settingsState.indonesia = !countryProvider.getBoolean("show_saturday_cash")
                // getProfile suspends, so it runs in a coroutine. The lines after it run at once,
                // so loginView turns false before the profile arrives.
                viewModelScope.launch {
                    getProfile()
                }
                viewModel.settingsState.loginView = false
                Log.e("LoginView:", "" + viewModel.settingsState.loginView)

            }
        } else {
            viewModel.loadSettings()
            viewModel.settingsState.loginView = true
        }
        binding.versionNameText.text = activity?.let { AppUtils.getAppVersion(it) }
        binding.versionNameText.text = activity?.let { AppUtils.getAppVersion(it) }
        // Runs on every refresh. With permission already held, it fills latitude and longitude for
        // the next store-locations click.
        if (locationManager.permissionGranted()) requestLocation(false, false)
    }

    /**
     * The coordinates are interpolated with Double's toString, with no rounding. For example,
     * latitude -6.2 and longitude 106.8 give latitude=-6.2&longitude=106.8 in the query. Either
     * URL is sent as OpenWebView.
     */
    fun openStoreLocations(showLocation: Boolean) {
        if (showLocation) {
            viewModel.onEvent(
                ProfileViewModel.ProfileEvent.OpenWebView(
                    "https://m.store.example/store-locations?h=false&latitude=$latitude&longitude=$longitude&source=mobile"
                )
            )
        } else {
            viewModel.onEvent(
                ProfileViewModel.ProfileEvent.OpenWebView(
                    "https://m.store.example/store-locations?h=false&source=mobile"
                )
            )
        }
    }

    /**
     * showLocation and openOnFail steer the outcome. Called as (true, false) from a click, a
     * success stores the coordinates and opens the page, while a failure, a disabled location service or a
     * permanent failure either opens the page without coordinates or shows the settings dialog.
     * Called as (false, false), nothing is ever opened or shown.
     */
    private fun requestLocation(showLocation: Boolean, openOnFail: Boolean) {
        locationManager.getLocation(
            object : LocationManager.ILocationListener {
                override fun onLocationSuccess(location: Location) {
                    // Only this success callback hides the loader; the failure callbacks leave it
                    // as it is.
                    toggleLoader(false)
                    latitude = location.latitude
                    longitude = location.longitude
                    // Either flag opens the page on success. With neither, the stored coordinates
                    // are used on the next store-locations click.
                    if (showLocation || openOnFail) openStoreLocations(true)
                }

                override fun onLocationFailure() {
                    if (showLocation || openOnFail) openStoreLocations(false)
                }

                // The disabled-service and permanent-failure callbacks act alike. The settings
                // dialog wins over opening the page whenever showLocation is set.
                override fun onLocationOff() {
                    if (showLocation) showLocationSettingsDialog(this@ProfileFragment)
                    else if (openOnFail) openStoreLocations(false)
                }

                override fun onLocationPermanentFailure() {
                    if (showLocation) showLocationSettingsDialog(this@ProfileFragment)
                    else if (openOnFail) openStoreLocations(false)
                }
            }
        )
    }

    /**
     * Registered as a property initializer at construction, which meets the rule that registration
     * comes before STARTED. On RESULT_OK it retries the location with showLocation true if
     * permission is held; other result codes do nothing.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    if (locationManager.permissionGranted()) requestLocation(true, false)
                }
            }
        }

    /**
     * Order matters here. Analytics fires first, then the binding gets viewModel and
     * settingsState, then listeners are attached. Only then does refreshProfile fill the state the
     * layout reads.
     */
    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        analytics.newNamedEvent("Profile - opened").apply { addUserDetails(); send() }
        binding.viewModel = viewModel
        binding.item = viewModel.settingsState
        // The bottom block's links, each sending the event whose handler above opens it.
        mapOf(
            R.id.tvFacebook to ProfileViewModel.ProfileEvent.LogoutEvent,
            R.id.tvInstagram to ProfileViewModel.ProfileEvent.PrescriptionsEvent,
            R.id.tvLinkedIn to ProfileViewModel.ProfileEvent.PaymentEvent,
            R.id.tvTwitter to ProfileViewModel.ProfileEvent.SupportEvent,
            R.id.tvTikTok to ProfileViewModel.ProfileEvent.StoreLocationEvent,
            R.id.tvYouTube to ProfileViewModel.ProfileEvent.FaqEvent,
            R.id.tvReportBug to ProfileViewModel.ProfileEvent.ReportBugEvent
        ).forEach { (id, event) -> itemView.findViewById<View>(id)?.setOnClickListener { viewModel.onEvent(event) } }
        refreshProfile()
    }

    companion object {
        /**
         * Builds a dialog whose button labels are coloured through HTML font tags. On cancel, it
         * opens the store-locations page without coordinates.
         */
        @SuppressLint("WrongConstant")
        fun showLocationSettingsDialog(profileFragment: ProfileFragment) {
            val builder = AlertDialog.Builder(profileFragment.requireActivity())
            builder.setMessage(
                profileFragment.resources
                    .getString(R.string.gps_settings_msg)
            )
            val cancelHtml = ("<font color='#757575'>"
                    + profileFragment.resources.getString(R.string.cancel)
                    + "</font>")
            val enableHtml = ("<font color='#5582BC'>"
                    + profileFragment.resources.getString(R.string.enable)
                    + "</font>")
            val cancel: Spanned
            val enable: Spanned
            // Html.fromHtml with a mode flag exists from API 24 (N). Older devices use the
            // deprecated one-argument form, which gives the same result here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cancel =
                    Html.fromHtml(cancelHtml, Html.FROM_HTML_MODE_LEGACY)
                enable =
                    Html.fromHtml(enableHtml, Html.FROM_HTML_MODE_LEGACY)
            } else {
                cancel = Html.fromHtml(cancelHtml)
                enable = Html.fromHtml(enableHtml)
            }
            // Cancelling still opens the page, just without coordinates.
            builder.setNegativeButton(cancel) { dialogInterface, i -> profileFragment.openStoreLocations(false) }
            builder.setPositiveButton(enable) { dialogInterface, i -> profileFragment.requireActivity() }
            builder.show()
        }
    }
}
