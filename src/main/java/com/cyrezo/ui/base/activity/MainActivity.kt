package com.cyrezo.ui.base.activity

import android.net.Uri
import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.cart.nav.ActionVouchersGoToHtoVoucherDetail
import app.ui.hilt.ActionGoToWebview
import com.cyrezo.R
import com.cyrezo.ui.cart.fragment.VouchersFragment
import com.cyrezo.ui.home.fragment.HomeFragment
import com.cyrezo.ui.home.fragment.ProfileFragment
import com.cyrezo.util.BundleData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MainActivity : BaseWithUpdateActivity() {

    private suspend fun goToVoucherDetailsCoroutine(voucherCode: String?, navController: NavController) {
        // NavController calls must run on the main thread, so the caller's dispatcher is switched.
        withContext(Dispatchers.Main) {
            voucherDeepLinkCoroutine(voucherCode, navController)
        }
    }
    private suspend fun voucherDeepLinkCoroutine(voucherCode: String?, navController: NavController) {
        var bundleData = BundleData()
        bundleData.voucherCode = voucherCode
        val currentDestination = navController.currentDestination
        // Only acts when the profile screen is the current destination; any other screen drops the
        // deep link silently.
        if (currentDestination?.id != R.id.profileFragment) {
            return
        }
        // Assumes the most recently added activity fragment is the nav host that holds the profile
        // screen.
        val navHost = supportFragmentManager.fragments.last()
        if (navHost !is NavHostFragment) {
            return
        }
        val profileFragment = navHost?.childFragmentManager?.fragments?.get(0)
        if (profileFragment !is ProfileFragment) {
            return
        }
        val profileFragment1 = navHost?.childFragmentManager?.fragments?.get(0) as ProfileFragment
        profileFragment1.toggleLoader(false)
        profileFragment1.requireActivity().findNavController(R.id.navHostFragmentMain).navigateAction(
            R.id.action_profile_fragment_go_to_vouchers
        )
        // A null code still opens the vouchers list; only the detail step is skipped.
        voucherCode?.let {
            // Give the vouchers screen time to attach before opening the detail
            delay(200)
            try {
                // Looks the host up again after navigating, because the vouchers screen is
                // expected as the newest child, not the first.
                val navHost = supportFragmentManager.fragments.last()
                if (navHost !is NavHostFragment) {
                    return
                }
                val voucherFragment = navHost?.childFragmentManager?.fragments?.last()
                if (voucherFragment !is VouchersFragment) {
                    return
                }
                val voucherFragment1 = navHost?.childFragmentManager?.fragments?.last() as VouchersFragment
                voucherFragment1.requireActivity().findNavController(R.id.navHostFragmentMain).navigate(
                    ActionVouchersGoToHtoVoucherDetail(
                        bundleData
                    )
                )
                voucherFragment1.toggleLoader(false)
            }
            catch (e: Exception) {
                // Failures here are only logged, so the user stays on the vouchers list.
                Log.d("deeplink voucher",e.getLocalizedMessage())
            }
        }
    }
    private suspend fun gotoHomeAndReviewNpsCoroutine(homeFragment: HomeFragment, orderId: String) {
        // Waits before touching the home screen, then switches to the main thread for the UI call.
        delay(250)
        withContext(Dispatchers.Main) {
            reviewNpsCoroutine(homeFragment, orderId)
        }
    }
    private fun reviewNpsCoroutine(homeFragment: HomeFragment, orderId: String) {
        homeFragment.loadOrderReview(orderId)
    }

    private suspend fun gotoHomeAndWebviewCoroutine(navController: NavController, url: String) {
        delay(250)
        withContext(Dispatchers.Main) {
            openWebviewCoroutine(navController, url)
        }
    }
    private fun openWebviewCoroutine(navController: NavController, url: String) {
        var bundleData = BundleData()
        bundleData.isOverrideUrl = url
        bundleData.query = getString(R.string.active)
        bundleData.isOpenInternal = false
        bundleData.isShowHeader = false

        navController.navigate(
            ActionGoToWebview(
            bundleData
        )
        )
    }
    private fun gotoHomepageCoroutine() {
        callSuperOnBackPressed()
        gotoHomepage()
    }
    private fun branchIoLinkCoroutine(deepLink: Any, json: JSONObject) {
        val branchIoDeepLink = if (deepLink.toString().startsWith("saturdays://app/") ) {
            StringBuilder(deepLink.toString())
        } else StringBuilder("saturdays://app/").append(deepLink)
        branchIoDeepLink.append("?source=branch_io")
        if (json.has("~advertising_partner_name")) {
            branchIoDeepLink.append("&~advertising_partner_name=" + json.get("~advertising_partner_name"))
        }
        if (json.has("product_category")) {
            branchIoDeepLink.append("&product_category=" + json.get("product_category"))
        }
        // Replaces the intent's data with the rebuilt link.
        intent.data = Uri.parse(branchIoDeepLink.toString())
    }
    private fun deepLinkRouteCoroutine() {
        val uri = intent.data
        val pathSegments = uri?.pathSegments
        val queryParameterNames = uri?.queryParameterNames
        val bundle = intent.extras
        // A link in the intent data takes precedence over the "deeplink" extra.
        if (pathSegments != null && pathSegments.isNotEmpty()) {
            handleDeepLink(pathSegments, uri)
            // Reset data to prevent handling multiple times
            intent.data = null
        } else {
            if (bundle != null) {
                val deepLink = bundle.getString("deeplink")
                // Only order links are handled from extras, and the detail opens only for a
                // non-empty orderId.
                if (deepLink != null && deepLink?.length!! > 0 && deepLink.startsWith("saturdays://app/order")) {
                    val uriOrder: Uri = Uri.parse(deepLink)
                    var orderId: String? = null

                    if (uriOrder != null) {
                        orderId = uriOrder.getQueryParameter("orderId")
                    }
                    if (orderId != null && orderId?.length!! > 0) {
                        openOrderDetail(orderId)
                    }
                }
            }

        }
    }

}
