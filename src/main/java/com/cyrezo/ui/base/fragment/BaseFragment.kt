/*
 * Gives fragments a shared base that inflates a data-binding layout, builds a loader dialog,
 * tracks connectivity and handles what happens after the sign-in screen returns. onCreate
 * registers the two result launchers and reads the starting connection state. onCreateView
 * inflates the binding and the loader. onViewCreated records the shopping country, starts
 * observing connectivity and then calls the subclass's onDataReady. Connectivity changes pass
 * through onConnectivityChanged to showNoInternetMessage, which shows a snackbar while offline.
 * launchWithResult sets canLaunch and opens sign-in with a downscaled screenshot; when sign-in
 * returns OK and canLaunch is true, the redirectTo extra picks where to go next.
 */
package com.cyrezo.ui.base.fragment

import android.app.Activity
import android.content.Intent
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.cyrezo.R
import com.cyrezo.ui.alerts.fragment.AlertsFragment
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar
import app.binding.adapter.tintDialogButtons
import app.events.AppUtils
import app.events.ConnectivityHelper
import utils.Constants
import app.events.NetworkChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import javax.inject.Inject

/**
 * T is the binding type inflated from layoutRes in onCreateView. Subclasses implement onDataReady,
 * which runs on every view creation after connectivity observation has started.
 */
abstract class BaseFragment<out T : ViewDataBinding>(@LayoutRes private val layoutRes: Int) : Fragment(),
        NetworkChangeListener {

    interface CancelCallback { fun onCancel() }
    lateinit var binding: @UnsafeVariance T
        private set

    /**
     * Snapshot taken in onViewCreated, or an empty string when the preference is missing.
     * restartIfCountryChanged compares against it.
     */
    private lateinit var shoppingCountry: String
    protected var connected = true
    /**
     * Gates the redirect after a successful sign-in, and is set through launchWithResult.
     */
    var canLaunch = true
    /**
     * Its result callback is empty, so anything launched through it returns without effect here.
     */
    protected lateinit var primaryLauncher: ActivityResultLauncher<Intent>
    protected var snackbar: Snackbar? = null
    lateinit var loaderDialog: Dialog
    private lateinit var loginLauncher: ActivityResultLauncher<Intent>
    abstract fun onDataReady()

    @Inject
    lateinit var connectivityChecker: ConnectivityHelper

    override fun onConnectivityChanged(isConnected: Boolean) {
        // Only an actual change updates the flag. showNoInternetMessage then shows something only
        // when the new state is offline, so coming back online just records it.
        if (connected != isConnected) {
            connected = isConnected
            showNoInternetMessage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launchers are registered here because result launchers must be registered before
        // the fragment is started.
        primaryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {}

        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ar ->
            val arResultCode = ar.resultCode
            if (arResultCode == Activity.RESULT_OK) {
                if (canLaunch) {
                    // For example, ALERTSCREEN navigates only when this is an AlertsFragment;
                    // otherwise the cast yields null and nothing happens. A missing or
                    // unrecognised value recreates the activity.
                    val redirectTo = ar?.data?.getStringExtra("redirectTo")
                    when (redirectTo) {
                        Constants.ALERTEMAILSCREEN -> (this as? AlertsFragment)?.findNavController()?.navigate(R.id.action_myalert_email)
                        Constants.ALERTSCREEN -> (this as? AlertsFragment)?.findNavController()?.navigate(R.id.action_myalert)
                        Constants.MYREWARDSSCREEN -> navigateToMain(redirectTo)
                        Constants.SUBSCRIPTION_MANAGEMENT -> navigateToMain(redirectTo)
                        else ->  activity?.recreate()
                    }
                }
            }
        }

        // connectivityChecker must already be injected when onCreate runs, or the lateinit read
        // throws.
        connected = with(connectivityChecker) {
            connectivityChecker.hasInternetConnection()
        }
    }

    fun navigateToMain(tab: String?) {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // Clearing the task leaves the new MainActivity as the only activity. The "goto" extra is
        // added only for a non-null tab.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        tab?.let { intent.putExtra("goto", it) }
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // Back can cancel the loader, but touching outside cannot. The progress dots start as soon
        // as it is built.
        loaderDialog = Dialog(requireContext()).apply {
            setContentView(R.layout.loader_layout)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            findViewById<DilatingDotsProgressBar>(R.id.progress_loader)?.showNow()
        }
        return binding.root
    }

    override fun onDestroy() {
        (activity as? MainActivity)?.onFragmentDestroyed()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainActivity)?.onFragmentResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preference is read here, after the fragment is attached, because requireActivity
        // throws otherwise.
        shoppingCountry = AppUtils.getStringPref(requireActivity(), "shopping_country") ?: ""
        // Passes this fragment, as a NetworkChangeListener, to the helper.
        connectivityChecker.observe(this)
        onDataReady()
        // Read again after onDataReady, overwriting the value taken in onCreate.
        connected = connectivityChecker.hasInternetConnection()
        // Re-check connectivity shortly after the view is ready
        CoroutineScope(Dispatchers.Main).launch {
            // After one second, the offline snackbar appears only if connected is still false.
            delay(1000)
            showNoInternetMessage()
        }
    }

    fun showToast(message: String?) =
        AppUtils.showToast(requireContext(), message)

    /**
     * Tells the user something failed: the message, or the generic error text when there is none.
     */
    fun showError(message: String?) =
        showToast(message ?: getString(R.string.oops_something_went_wrong))

    fun launchWithResult(resetLogin: Boolean? = true) {
        // A null argument keeps the current canLaunch. launchWithResult(false) opens sign-in, but
        // an OK result then neither redirects nor recreates.
        if (resetLogin != null) canLaunch = resetLogin
        launchLoginWithScreenshot(loginLauncher)
    }

    fun showRetryDialog(msg: String?, cancelCallBack: CancelCallback?) {
        try {
            // requireActivity and resources need an attached fragment, so a detached one silently
            // skips the dialog.
            if (isAdded) {
                val builder = AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
                builder.setMessage(msg)
                builder.setNegativeButton(resources.getString(R.string.cancel))
                { dialogInterface, _ -> cancelCallBack?.onCancel(); dialogInterface.dismiss() }
                // Settings opens wireless settings without calling the callback; only Cancel calls
                // it, before dismissing.
                builder.setPositiveButton(resources.getString(R.string.settings))
                { dialogInterface, _ ->
                    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                    dialogInterface.dismiss()
                }
                val dialog = builder.create()
                dialog.show()
                // Tinting comes after show(), because the dialog's buttons are created when it is
                // shown.
                dialog.tintDialogButtons()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun showNoInternetMessage() {
        if (!connected) try {
            // Any earlier snackbar is dismissed first, so at most one offline message is on
            // screen.
            snackbar?.dismiss()
            val mainParent = activity?.window?.decorView?.findViewById<View>(android.R.id.content)
            // No snackbar is shown when the content view is missing; the toast fallback only
            // runs on an exception.
            if (mainParent != null) {
                snackbar = Snackbar.make(mainParent, R.string.no_internet_connectivity, Snackbar.LENGTH_SHORT)
                snackbar?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(resources?.getString(R.string.no_internet_connectivity))
        }
    }

    fun toggleLoader(showLoading: Boolean?) {
        if (!isAdded)
            return
        try {
            // The loader is always closed first. toggleLoader(false) or toggleLoader(null) just
            // hides it, and toggleLoader(true) shows it again.
            if (::loaderDialog.isInitialized && loaderDialog.isShowing) {
                loaderDialog.cancel()
                loaderDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (showLoading == true) try {
            // Builds the dialog here if this runs before onCreateView has created it.
            if (!::loaderDialog.isInitialized) {
                loaderDialog = Dialog(requireActivity()).apply {
                    setContentView(R.layout.loader_layout)
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                    findViewById<DilatingDotsProgressBar>(R.id.progress_loader)?.showNow()
                }
            }
            loaderDialog.show()
        } catch (_: Exception) {
        }
    }

    // Restarts the main screen when the saved shopping country differs from the one seen at view creation
    protected fun restartIfCountryChanged() {
        // On a difference it restarts MainActivity without a tab, which clears the task.
        if (shoppingCountry != AppUtils.getStringPref(requireActivity(), "shopping_country"))
            navigateToMain(null)
    }
}

/**
 * Opens the sign-in screen for a result, with a scaled screenshot of the current screen (extra
 * "image") and the details already known.
 */
fun BaseFragment<*>.launchLoginWithScreenshot(launcher: ActivityResultLauncher<Intent>, fromWhichScreen: String? = null, firstName: String? = null, lastName: String? = null, countryCode: String? = null, phoneNo: String? = null) {
    // If the content view is null, the !! below throws. The catch then sends the intent without an
    // "image" extra.
    val mainView = requireActivity().window.decorView.findViewById<View>(android.R.id.content)
    val loginIntent = Intent(requireActivity(), LoginRegisterActivity::class.java)
    try {
        // Get a bitmap of the root view for a layout taking one screen
        //Get the bitsmap by the util library
        val bitmap = AppUtils.takeScreenShot(mainView!!)
        val originalWidth = bitmap.width.toFloat()
        val originalHeight = bitmap.height.toFloat()
        val maxSize = 750
        val ratioBitmap = originalWidth / originalHeight
        var finalWidth = maxSize
        var finalHeight = maxSize
        // Scales so the longer side is 750. Portrait 1080x2400 gives ratio 0.45 and 337x750;
        // landscape 2400x1080 gives ratio 2.22 and 750x337; a square gives 750x750.
        if (ratioBitmap > 1) {
            finalHeight = (finalHeight / ratioBitmap).toInt()
        } else finalWidth = (finalWidth * ratioBitmap).toInt()
        val outBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
        val compressedImg = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect on the output.
        outBitmap.compress(Bitmap.CompressFormat.PNG, 100, compressedImg)
        loginIntent.putExtra("image", compressedImg.toByteArray())
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // from_which_screen is always put, even when null; the personal details are added only when
    // non-null.
    loginIntent.putExtra("for", "activity_result")
    loginIntent.putExtra("from_which_screen", fromWhichScreen)
    if (firstName != null) loginIntent.putExtra("first_name", firstName)
    if (lastName != null) loginIntent.putExtra("last_name", lastName)
    if (countryCode != null) loginIntent.putExtra("country_code", countryCode)
    if (phoneNo != null) loginIntent.putExtra("phone_no", phoneNo)
    // The result comes back to this launcher's callback. For loginLauncher, that is the redirect
    // logic registered in onCreate.
    launcher.launch(loginIntent)
}

/**
 * Opens the sign-in screen again for a result, letting a successful sign-in navigate as usual.
 */
fun BaseFragment<*>.retryLoginLaunch() = launchWithResult(true)
