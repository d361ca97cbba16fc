/*
 * Hosts the main navigation graph and its bottom tab bar, and routes back presses, deep links and
 * Branch referral data to the app's screens. Most routing methods call the inherited back action
 * one step at a time until the nav controller's current destination is the target. They then
 * select a tab or navigate, often after a 250 ms wait on an IO coroutine that switches back to
 * Main. Catalogue routes first write the collection and sort choices into MainViewModel's
 * vtoSession or fallbackSession, and the catalogue screen then reads them. Branch referral
 * parameters arriving in onStart or onNewIntent are rewritten into intent.data by handleBranchIO.
 * deepLinkRouteCoroutine then passes the path segments to handleDeepLink, which dispatches on the
 * first segment.
 */
package com.cyrezo.ui.base.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.binding.adapter.tintDialogButtons
import io.branch.referral.BranchError
import com.google.android.material.snackbar.Snackbar
import com.cyrezo.R
import com.cyrezo.ui.base.fragment.MapLocationFragment
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.base.others.inappupdate.InAppUpdateManger
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.ui.cart.fragment.CartFragment
import com.cyrezo.ui.cart.fragment.ShippingMethodFragment
import com.cyrezo.ui.cart.fragment.ThankYouFailureFragment
import com.cyrezo.ui.cart.fragment.ThankYouFragment
import com.cyrezo.ui.cart.fragment.ThankYouSuccessFragment
import com.cyrezo.ui.home.fragment.HomeFragment
import com.cyrezo.ui.hto2.fragments.HTOFragment
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel
import com.cyrezo.ui.shop2.fragment.ShopCatalogFragment
import com.cyrezo.ui.shop2.fragment.ShopFragment
import com.cyrezo.util.BundleData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BottomNavBinding
import app.cart.nav.ActionCartGoToPurchaseOrderDetail
import io.branch.referral.Branch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.DestinationChangeListener
import app.listeners.activityAddToCartCoroutine as addToCartFromActivity
import app.listeners.homeAddToCartCoroutine as addToCartFromHome
import app.listeners.MainLocationListener
import org.json.JSONObject
import app.events.AppUtils
import app.events.EventsManager
import javax.inject.Inject
import app.cart.nav.ActionVouchersGoToHtoVoucherDetail
import app.ui.hilt.ActionGoToWebview
import com.cyrezo.ui.cart.fragment.VouchersFragment
import com.cyrezo.ui.home.fragment.ProfileFragment
import android.text.TextUtils

/**
 * Hilt fills locationManager, analyticsHelper and inAppUpdateManager during super.onCreate, so
 * onCreate's body and the later lifecycle methods can read them.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<BottomNavBinding>(R.layout.activity_main) {

    /**
     * These helpers take the activity as an argument and reach its viewModel, binding and fragment
     * manager through it, so they can be called from code that only holds a MainActivity
     * reference.
     */
    companion object {
        const val NO_VALUE = 0

        /**
         * Lets code outside the activity run the plain back action, skipping this activity's
         * onBackPressed override.
         */
        fun callSuperOnBackPressed(activity: MainActivity) {
            activity.callSuperOnBackPressed()
        }

        /**
         * Acts only when the first fragment in the activity's manager is the nav host and that
         * host's first child is HomeFragment. In every other case, including an empty manager,
         * nothing happens.
         */
        fun refreshHomeFragment(activity: MainActivity) {
            val navHostFrag = activity.supportFragmentManager.fragments.firstOrNull()
            if (navHostFrag is NavHostFragment) {
                val currentFrag = navHostFrag.childFragmentManager.fragments.firstOrNull()
                if (currentFrag is HomeFragment) {
                    currentFrag.callServiceCall()
                }
            }
        }

        /**
         * categoryType 1 edits vtoSession and any other value edits fallbackSession. The type is
         * also stored as the view model's selectedCategory.
         */
        fun navigateToShopCatalog(
            activity: MainActivity,
            categoryType: Int,
            collectionCode: String? = null,
            sortKey: String? = null,
            htoFilter: Boolean? = false,
            pushCollection: ArrayList<String> = ArrayList<String>(),
            extraCollection: ArrayList<String> = ArrayList<String>()
        ) {
            val viewModel = activity.viewModel

            // selectedCategory takes categoryType unchanged, so a value such as 3 is stored as 3
            // even though it selects fallbackSession below.
            viewModel.selectedCategory = categoryType
            val sortModel =
                if (categoryType == 1) {
                    viewModel.vtoSession
                } else {
                    viewModel.fallbackSession
                }
            // The session holds what this call names, nothing left from an earlier one.
            sortModel.collection = collectionCode ?: ""
            sortModel.sortBy.sortKey = sortKey ?: ""
            // HashSet copies the pushed codes and drops duplicates. The session then holds its own
            // set, not the caller's list. The default empty list clears any earlier
            // collaborations.
            sortModel.collaborations = HashSet(pushCollection)

            // The controller is looked up here on the main thread, and the delayed coroutines
            // below capture it.
            val navController = activity.findNavController(R.id.navHostFragmentMain)
            // Setting selectedItemId fires the listener that setupWithNavController installed on
            // the bar, which switches to that tab's destination before the delayed navigate below
            // runs.
            activity.binding.navigationView.selectedItemId = R.id.shopCatalogFragment
            // Three cases follow: a collection code or pushed collections, then a sort key alone,
            // then neither. For example, collectionCode "abc" with an empty pushCollection takes
            // the first branch. A null collection, an empty list and sortKey "price" take the
            // second.
            if (
                (!collectionCode.isNullOrEmpty() || !pushCollection.isNullOrEmpty())
            ) {
                // Each branch waits 250 ms on the IO dispatcher and then switches to Main, because
                // navigation and fragment transactions must run on the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    delay(250)
                    withContext(Dispatchers.Main) {
                        navController.navigate(R.id.shopCatalogFragment)
                        // The new catalogue takes over the session written above.
                        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentMain) as NavHostFragment
                        // executePendingTransactions makes the child manager attach the catalogue
                        // fragment now, before SortFilterCatalogCoroutine looks through the nav
                        // host for it.
                        navHost.childFragmentManager.executePendingTransactions()
                        // The bundle carries only productCategoryType. The collection, sort key
                        // and collaborations reach the screen through the session written above.
                        SortFilterCatalogCoroutine(navHost, BundleData(productCategoryType = categoryType))
                    }
                }
            } else {
                if (!sortKey.isNullOrEmpty()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(250)
                        withContext(Dispatchers.Main) {
                            navController.navigate(R.id.shopCatalogFragment)
                            val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentMain) as NavHostFragment
                            navHost.childFragmentManager.executePendingTransactions()
                            SortFilterCatalogCoroutine(navHost, BundleData(productCategoryType = categoryType))
                        }
                    }
                } else {
                    // With no collection and no sort key, htoFilter true moves the bar to the
                    // htoFragment tab after the wait, replacing the catalogue tab selected above.
                    if (htoFilter == true) {
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(250)
                            withContext(Dispatchers.Main) {
                                activity.binding.navigationView.selectedItemId = R.id.htoFragment
                            }
                        }
                    } else {
                        // The plain case navigates to the catalogue without any sort routine. The
                        // session still holds the empty collection and sort key written above.
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(250)
                            withContext(Dispatchers.Main) {
                                navController.navigate(R.id.shopCatalogFragment)
                            }
                        }
                    }
                }
            }
        }
    }

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var analyticsHelper: EventsManager
    /**
     * Set on the first back press on home. A second press while it is still true finishes the
     * activity. backPressRunnable clears it 2 s after a press.
     */
    var pressedBackOnce = false
    /**
     * Runs backPressRunnable on the main looper. onCreate creates it, and onBackPressed creates
     * one if it is still null.
     */
    var backHandler: Handler? = null
    /**
     * Most recent Branch routing job. handleBranchData cancels it before starting the next one.
     */
    var pendingJob: Job? = null
    /**
     * Activity-scoped view model holding selectedCategory and the two catalogue sessions that the
     * companion helpers and goToCatalogWithSortFilter write.
     */
    val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManger
    /**
     * Assigned in onCreate and again in onPostCreate. onFragmentResumed reads it, so it must not
     * be reached before onCreate runs.
     */
    lateinit var navController: NavController
    /**
     * True only until the end of the first onCreate.
     */
    var initialLaunch = true

    // Resets the double-press-to-exit flag
    val backPressRunnable = Runnable {
        pressedBackOnce = false
    }

    /**
     * Registered as a field initialiser because the activity result API needs registration before
     * the activity starts. The callback does nothing with the grant result.
     */
    val notificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->

    }

    /**
     * The screen on display picks the back behaviour. Home needs a second press within 2 s to
     * exit. The shipping, map and HTO screens first undo a step inside the screen. Thank-you
     * screens clear the cart and unwind to it. The catalogue resets both sessions. Every other
     * screen gets the plain back action.
     */
    override fun onBackPressed() {
        try {
            // The nav host is taken to be the first fragment in the activity's manager, and its
            // first child fragment to be the screen on display. The checks below rely on that
            // order.
            val navHostFragment =
                this.supportFragmentManager.fragments?.firstOrNull() as? NavHostFragment
            if (this.findNavController(R.id.navHostFragmentMain).currentDestination?.id == R.id.homeFragment) {
                if (backHandler == null)
                    backHandler = Handler(mainLooper)
                // Each press on home posts a reset 2 s later. Example: presses at 0 s and 1.5 s
                // exit the app. Presses at 0 s and 2.5 s both show the toast, because the reset at
                // 2 s cleared the flag.
                backHandler?.postDelayed(backPressRunnable, 2000)
                if (pressedBackOnce) {
                    // removeCallbacks drops every pending post of this runnable, including the one
                    // just posted, before the activity finishes.
                    backHandler?.removeCallbacks(backPressRunnable)
                    finish()
                } else {
                    showToast(resources.getString(R.string.press_back_to_exit))
                    pressedBackOnce = true
                }
            } else {
                if (navHostFragment is NavHostFragment && navHostFragment?.childFragmentManager?.fragments?.firstOrNull() is ShippingMethodFragment) {
                    val shippingFragment =
                        navHostFragment.childFragmentManager.fragments.firstOrNull() as? ShippingMethodFragment
                    // While the add-address form is showing, back only hides it and stays on the
                    // shipping screen. The next back press leaves.
                    if (shippingFragment?.viewModel?.viewState?.showAddAddress == true) {
                        shippingFragment?.viewModel?.viewState?.showAddAddress = false
                    } else {
                        super.onBackPressed()
                    }
                } else {
                    if (navHostFragment is NavHostFragment && navHostFragment?.childFragmentManager?.fragments?.firstOrNull() is MapLocationFragment) {
                        val shippingFragment =
                            navHostFragment.childFragmentManager.fragments.firstOrNull() as? MapLocationFragment
                        // A confirmed map location is unconfirmed first, and only an unconfirmed
                        // state lets back leave the map screen.
                        if (shippingFragment?.viewModel?.locationState?.isConfirmed == true) {
                            shippingFragment?.viewModel?.locationState?.isConfirmed = false
                        } else {
                            super.onBackPressed()
                        }
                    } else if (navHostFragment is NavHostFragment && navHostFragment?.childFragmentManager?.fragments?.firstOrNull() is ThankYouFragment) {
                        val thankYouFragment =
                            navHostFragment.childFragmentManager.fragments.firstOrNull() as? ThankYouFragment
                        // The cart is cleared before leaving this thank-you screen. popBackToCart
                        // then pops until the cart is current. The two sibling branches below do
                        // the same for the success and failure screens.
                        thankYouFragment?.viewModel?.cart?.clearCart()
                        popBackToCart()
                    } else if (navHostFragment is NavHostFragment && navHostFragment.childFragmentManager.fragments?.firstOrNull() is ThankYouSuccessFragment) {
                        val thankYouFragment =
                            navHostFragment.childFragmentManager.fragments.firstOrNull() as? ThankYouSuccessFragment
                        thankYouFragment?.cart?.clearCart()
                        popBackToCart()
                    } else if (navHostFragment is NavHostFragment && navHostFragment.childFragmentManager.fragments?.firstOrNull() is ThankYouFailureFragment) {
                        val thankYouFragment =
                            navHostFragment.childFragmentManager.fragments.firstOrNull() as? ThankYouFailureFragment
                        thankYouFragment?.cart?.clearCart()
                        popBackToCart()
                    } else {
                        if (navHostFragment is NavHostFragment && navHostFragment.childFragmentManager.fragments?.firstOrNull() is HTOFragment) {
                            val htoFragment =
                                navHostFragment.childFragmentManager.fragments.firstOrNull() as HTOFragment
                            // On page 2 of the HTO flow, back returns to page 1 and clears the
                            // chosen time slot instead of leaving the screen.
                            if (htoFragment.viewModel.uiState.htoPageNo == 2) {
                                val model: HTOViewModel = htoFragment.viewModel
                                model.uiState.selectedTimeSlotId = null
                                model.uiState.htoPageNo = 1
                            } else {
                                super.onBackPressed()
                            }
                        } else {
                            if (navHostFragment is NavHostFragment && navHostFragment.childFragmentManager.fragments?.firstOrNull() is ShopCatalogFragment) {
                                // Both sessions are reset on leaving the catalogue, so the next
                                // visit does not start with this visit's collection or sort.
                                viewModel.vtoSession.reset()
                                viewModel.fallbackSession.reset()
                                super.onBackPressed()
                            } else {
                                super.onBackPressed()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while inspecting the fragments or view models still ends in a plain
            // back step.
            e.printStackTrace()
            super.onBackPressed()
        }
    }

    /**
     * Pops one entry per call and calls itself until the cart is the current destination. This
     * requires the cart to be on the back stack below the current screen.
     */
    fun popBackToCart() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id != R.id.cartFragment) {
            popBackToCart()
        }
    }

    /**
     * Pops once. If that lands on the cart, it opens the purchase order detail with addressCode
     * passed as the orderId. Otherwise it unwinds to the cart and opens no detail.
     */
    fun returnToCartWithData(addressCode: String) {
        super.onBackPressed()

        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id != R.id.cartFragment) {
            popBackToCart()
        } else {
            val navHostFragment =
                this.supportFragmentManager.fragments?.firstOrNull() as? NavHostFragment

            if (navHostFragment is NavHostFragment
                && navHostFragment.childFragmentManager.fragments?.firstOrNull() is CartFragment
            ) {
                val currentFragment = navHostFragment.childFragmentManager.fragments.firstOrNull()

                // The controller comes from the cart fragment's activity, which is this activity,
                // so it is the same main graph controller used everywhere else.
                val navController = currentFragment?.requireActivity()
                    ?.findNavController(R.id.navHostFragmentMain)

                navController?.navigate(
                    ActionCartGoToPurchaseOrderDetail(
                        BundleData(orderId = addressCode)
                    )
                )
            }
        }
    }

    /**
     * Pops in the same way as popBackToCart, one entry per call, until the cart is current.
     */
    fun popBackToCartStack() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id != R.id.cartFragment) {
            popBackToCartStack()
        }
    }

    /**
     * Stops at whichever of the address screen or the shipping method screen is reached first
     * while popping.
     */
    fun popBackToCheckout() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id != R.id.addressFragment &&
            findNavController(R.id.navHostFragmentMain).currentDestination?.id != R.id.shippingMethodFragment
        ) {
            popBackToCheckout()
        }
    }

    /**
     * Pops until the prescriptions screen is current. The screen must be on the back stack.
     */
    fun popBackToPrescriptions() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id != R.id.prescriptionsFragment) {
            popBackToPrescriptions()
        }
    }

    /**
     * Pops until the purchase order detail screen is current.
     */
    fun popBackToPurchaseOrderDetail() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id != R.id.purchaseOrderDetailFragment) {
            popBackToPurchaseOrderDetail()
        }
    }

    /**
     * Pops until the review order screen is current.
     */
    fun popBackToReviewOrder() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id != R.id.reviewOrderFragment) {
            popBackToReviewOrder()
        }
    }

    /**
     * Unwinds toward review order. If home is reached first, the review screen was not on the
     * stack, and selectCartTabOrPopBack then selects the cart tab from home.
     */
    fun popBackToReviewOrderOrCart() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id != R.id.reviewOrderFragment) {
            if (findNavController(R.id.navHostFragmentMain).currentDestination?.id == R.id.homeFragment) {
                selectCartTabOrPopBack()
            } else {
                popBackToReviewOrderOrCart()
            }
        }
    }

    /**
     * Pops until the shipping method screen is current.
     */
    fun popBackToShippingMethod() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id != R.id.shippingMethodFragment) {
            popBackToShippingMethod()
        }
    }

    /**
     * Pops until the cart is current. It then waits 250 ms off the main thread and calls
     * GoBackToShopClearStackCoroutine on the main thread, since navigation must run there.
     */
    fun goBackToShopAndClearCartStack() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id == R.id.cartFragment) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(250)
                withContext(Dispatchers.Main) {
                    GoBackToShopClearStackCoroutine(this@MainActivity)
                }
            }
        } else {
            goBackToShopAndClearCartStack()
        }

    }

    /**
     * Stops at the first of shop, catalogue or home reached while popping, and from there selects
     * the cart tab.
     */
    fun popBackToShopForCartTab() {
        super.onBackPressed()
        val id = findNavController(R.id.navHostFragmentMain).currentDestination?.id
        if (id != R.id.shopFragment && id != R.id.shopCatalogFragment && id != R.id.homeFragment) {
            popBackToShopForCartTab()
        } else {
            binding.navigationView.selectedItemId = R.id.cartFragment
        }
    }

    /**
     * Calls navigateToShopCatalog with category 1 and no collection or sort. That takes its plain
     * branch, which clears vtoSession's collection and sort key and navigates after 250 ms.
     */
    fun popBackToHomeAndOpenCatalog() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id == R.id.homeFragment) {
            navigateToShopCatalog(this, 1)
        } else {
            popBackToHomeAndOpenCatalog()
        }
    }

    /**
     * Unwinds until shop, catalogue or home. Shop and catalogue each start their own routine after
     * 250 ms. Home calls navigateToShopCatalog with htoFilter true, which ends on the htoFragment
     * tab.
     */
    fun goToCatalogAndClearStackAndStartVTO() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id == R.id.shopFragment) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(250)
                withContext(Dispatchers.Main) {
                    GoToCatalogStartVtoFirstCoroutine(this@MainActivity)
                }
            }
        } else {
            if (findNavController(R.id.navHostFragmentMain).currentDestination?.id == R.id.shopCatalogFragment) {
                CoroutineScope(Dispatchers.IO).launch {
                    delay(250)
                    withContext(Dispatchers.Main) {
                        GoToCatalogStartVtoSecondCoroutine(this@MainActivity)
                    }
                }
            } else {
                if (findNavController(R.id.navHostFragmentMain).currentDestination?.id == R.id.homeFragment) {
                    navigateToShopCatalog(this, 1, htoFilter = true)
                } else {
                    goToCatalogAndClearStackAndStartVTO()
                }
            }
        }
    }

    /**
     * From home or the catalogue it delegates straight away. From any other screen it pops once
     * and retries, so it only ever delegates from one of those two. productColorCode becomes
     * navigateToShopCatalog's categoryType.
     */
    fun navigateToCatalog(
        productColorCode: Int,
        sortKey: String? = null,
        collectionCode: String? = null
    ) {
        val navController = findNavController(R.id.navHostFragmentMain)
        if (navController.currentDestination?.id == R.id.homeFragment) {
            navigateToShopCatalog(
                this,
                productColorCode,
                collectionCode,
                sortKey
            )
        } else {
            if (navController.currentDestination?.id == R.id.shopCatalogFragment) {
                navigateToShopCatalog(
                    this,
                    productColorCode,
                    collectionCode,
                    sortKey
                )
            } else {
                super.onBackPressed()
                navigateToCatalog(
                    productColorCode,
                    sortKey,
                    collectionCode
                )
            }
        }
    }

    /**
     * Pops until home, then writes the sort into a session. Category 2 uses fallbackSession and
     * any other value uses vtoSession. A null order becomes "desc" and a null key becomes
     * "recommended".
     */
    fun goToCatalogWithSortFilter(data: BundleData) {
        val id = findNavController(R.id.navHostFragmentMain).currentDestination?.id
        if (id != R.id.homeFragment) {
            super.onBackPressed()
            goToCatalogWithSortFilter(data)
        } else {
            val collectionCode = data.collectionCode
            val productCategoryType = data.productCategoryType
            when (productCategoryType) {
                2 -> {
                    viewModel.selectedCategory = 2
                    viewModel.fallbackSession.sortBy.order = data.sortOrder ?: "desc"
                    viewModel.fallbackSession.sortBy.sortKey = data.sortKey ?: "recommended"
                    viewModel.fallbackSession.collection = collectionCode ?: ""
                    viewModel.fallbackSession.collaborations.clear()
                }
                else -> {
                    viewModel.selectedCategory = 1
                    viewModel.vtoSession.sortBy.order = data.sortOrder ?: "desc"
                    viewModel.vtoSession.sortBy.sortKey = data.sortKey ?: "recommended"
                    viewModel.vtoSession.collection = collectionCode ?: ""
                    viewModel.vtoSession.collaborations.clear()
                }
            }
            // The catalogue tab is selected on the main thread before the wait. After 250 ms, the
            // child screen then found decides which sort routine runs.
            binding.navigationView.selectedItemId = R.id.shopCatalogFragment
            CoroutineScope(Dispatchers.IO).launch {
                delay(250)
                // The fragment lookup runs on the IO thread. Only the sort routines themselves are
                // switched to Main.
                val navHostFragment =
                    this@MainActivity.supportFragmentManager.fragments?.firstOrNull() as? NavHostFragment

                if (navHostFragment is NavHostFragment
                ) {
                    val currentFragment =
                        navHostFragment.childFragmentManager.fragments.firstOrNull()

                    if (currentFragment is ShopFragment) {
                        withContext(Dispatchers.Main) {
                            SortFilterShopCoroutine(
                                navHostFragment,
                                data
                            )
                        }
                    } else {
                        if (currentFragment is ShopCatalogFragment) {
                            withContext(Dispatchers.Main) {
                                SortFilterCatalogCoroutine(
                                    navHostFragment,
                                    data
                                )
                            }
                        } else {
                            // If home is still showing after the wait, SortFilterCategoryCoroutine
                            // gets the activity and the data. With any other screen no routine
                            // runs, and only the session values set above remain.
                            if (currentFragment is HomeFragment) {
                                withContext(Dispatchers.Main) {
                                    SortFilterCategoryCoroutine(
                                        this@MainActivity,
                                        data
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pops until home is current. Home must be on the back stack, since the recursion stops only
     * there.
     */
    fun popBackToHome() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id != R.id.homeFragment) {
            popBackToHome()
        }
    }


    /**
     * Unwinds to home, then starts PurchaseOrderDetailCoroutine on an IO coroutine, with no wait
     * added here.
     */
    fun openOrderDetail(orderId: String) {
        val navController = findNavController(R.id.navHostFragmentMain)
        if (navController.currentDestination?.id == R.id.homeFragment) {
            CoroutineScope(Dispatchers.IO).launch {
                PurchaseOrderDetailCoroutine(navController, this@MainActivity, orderId)
            }
        } else {
            super.onBackPressed()
            openOrderDetail(orderId)
        }
    }

    /**
     * Stops at review order or at home. Reaching the cart first starts
     * ReviewOrderFromShippingCoroutine on an IO coroutine instead of popping further.
     */
    fun popBackToCartOrReview() {
        super.onBackPressed()
        val navController = findNavController(R.id.navHostFragmentMain)
        if (navController.currentDestination?.id != R.id.reviewOrderFragment) {
            if (navController.currentDestination?.id == R.id.cartFragment) {
                CoroutineScope(Dispatchers.IO).launch {
                    ReviewOrderFromShippingCoroutine(navController)
                }
            } else if (navController.currentDestination?.id != R.id.homeFragment) {
                popBackToCartOrReview()
            }
        }
    }

    /**
     * Unwinds to home and selects the profile tab. voucherDeepLinkCoroutine then runs on Main,
     * opens the vouchers list and, when vNumber is not null, the voucher detail.
     */
    fun openVoucherDetail(vNumber: String?) {
        val id = findNavController(R.id.navHostFragmentMain).currentDestination?.id
        if (id != R.id.homeFragment) {
            super.onBackPressed()
            openVoucherDetail(vNumber)
        } else {
            val navController = findNavController(R.id.navHostFragmentMain)
            binding.navigationView.selectedItemId = R.id.profileFragment
            CoroutineScope(Dispatchers.IO).launch {
                goToVoucherDetailsCoroutine(vNumber, navController)
            }
        }
    }

    /**
     * Does nothing when the cart is already current. From home it selects the cart tab. From any
     * other screen it pops and checks again.
     */
    fun selectCartTabOrPopBack() {
        val id = findNavController(R.id.navHostFragmentMain).currentDestination?.id
        if (id != R.id.cartFragment) {
            if (id == R.id.homeFragment) {
                binding.navigationView.selectedItemId = R.id.cartFragment
            } else {
                super.onBackPressed()
                selectCartTabOrPopBack()
            }
        }
    }

    /**
     * Away from home it pops exactly once, whatever that reveals, and passes the activity to the
     * activity-level add routine. On home it passes the HomeFragment to the home-level routine.
     * Both run on an IO coroutine.
     */
    fun addProductToCart(
        productCategoryType: Int, companyCode: String?, skuCode: String?,
        lensCompanyCode: String?,
        lensSkuCode: String?,
        lensColorCode: String?
    ) {
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id != R.id.homeFragment) {
            super.onBackPressed()
            CoroutineScope(Dispatchers.IO).launch {
                addToCartFromActivity(
                    this@MainActivity,
                    companyCode,
                    skuCode,
                    productCategoryType,
                    lensCompanyCode,
                    lensSkuCode,
                    lensColorCode
                )
            }
        } else {
            val navHostFragment =
                this.supportFragmentManager.fragments?.firstOrNull() as? NavHostFragment
            if (navHostFragment is NavHostFragment
            ) {
                val currentFragment = navHostFragment.childFragmentManager.fragments.firstOrNull()

                if (currentFragment is HomeFragment) {
                    CoroutineScope(Dispatchers.IO).launch {
                        addToCartFromHome(currentFragment, companyCode, skuCode, productCategoryType, lensCompanyCode, lensSkuCode, lensColorCode)
                    }
                }
            }
        }
    }

    /**
     * Unwinds to home. If the home screen is found, it calls HomeFragment.loadOrderReview with
     * orderNo on the main thread after 250 ms.
     */
    fun openFeedback(orderNo: String?) {
        val id = findNavController(R.id.navHostFragmentMain).currentDestination?.id
        if (id != R.id.homeFragment) {
            super.onBackPressed()
            openFeedback(orderNo)
        } else {
            val navHostFragment =
                this.supportFragmentManager.fragments?.firstOrNull() as? NavHostFragment
            if (navHostFragment is NavHostFragment
            ) {
                val currentFragment =
                    navHostFragment.childFragmentManager.fragments.firstOrNull()
                if (currentFragment is HomeFragment) {
                    CoroutineScope(Dispatchers.IO).launch {
                        gotoHomeAndReviewNpsCoroutine(currentFragment, orderNo)
                    }
                }
            }
        }
    }

    /**
     * Unwinds to home. If the home screen is found, it opens the webview destination with the
     * given URL after 250 ms.
     */
    fun openCollectionUrl(collectionUrl: String) {
        val navController = findNavController(R.id.navHostFragmentMain)
        if (navController.currentDestination?.id == R.id.homeFragment) {
            val navHostFragment =
                this.supportFragmentManager.fragments?.firstOrNull() as? NavHostFragment
            if (navHostFragment is NavHostFragment
            ) {
                val currentFragment =
                    navHostFragment.childFragmentManager.fragments.firstOrNull()
                if (currentFragment is HomeFragment) {
                    CoroutineScope(Dispatchers.IO).launch {
                        gotoHomeAndWebviewCoroutine(navController, collectionUrl)
                    }
                }
            }
        } else {
            super.onBackPressed()
            openCollectionUrl(collectionUrl)
        }
    }

    /**
     * On home only a log line is written. Elsewhere, after 100 ms, gotoHomepageCoroutine pops one
     * entry and calls this method again, so each round removes one screen until home is current.
     */
    fun gotoHomepage() {
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id == R.id.homeFragment) {
            Log.d("homepage", "")
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                delay(100)
                withContext(Dispatchers.Main) {
                    gotoHomepageCoroutine()
                }
            }
        }
    }

    /**
     * Two referral callbacks close together, such as from onStart and onNewIntent, leave only the
     * later job running if the first is still suspended in its wait, because cancellation takes
     * effect at delay.
     */
    fun handleBranchData(referringParams: JSONObject, branchData: BranchError?) {
        pendingJob?.cancel()

        pendingJob = CoroutineScope(Dispatchers.IO).launch {
            handleBranchIO(referringParams, this@MainActivity, branchData)
        }
    }


    /**
     * Turns a numeric sort code into a sort key and order and hands off to
     * goToCatalogWithSortFilter. Example: 0 gives bestseller desc, 2 gives price asc, 3 gives
     * price desc, and 7 gives an empty key with desc. The empty key is kept, because only a null
     * key becomes recommended.
     */
    private fun applyCollectionFilter(
        collectionCode: String?,
        productCategoryType: Int,
        sortType: Int,
        useCollection: Boolean
    ) {
        // With useCollection false, any collection code passed in is dropped, so the session's
        // collection becomes empty.
        val data = BundleData(
            collectionCode = if (useCollection) collectionCode else null
        )
        data.productCategoryType = productCategoryType

        val sortKey = when (sortType) {
            0 -> {
                "bestseller"
            }

            1 -> {
                "new_arrival"
            }

            2 -> {
                "price"
            }

            3 -> {
                "price"
            }

            else -> {
                ""
            }
        }
        data.sortKey = sortKey
        // Only code 2 sorts ascending, so codes 2 and 3 differ only in order.
        data.sortOrder = (if (sortType == 2) "asc" else "desc")
        goToCatalogWithSortFilter(
            data
        )
    }

    /**
     * Pops until the profile screen is current and then selects the htoFragment tab from there.
     */
    fun popBackToProfileAndSelectHto() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id == R.id.profileFragment) {
            binding.navigationView.selectedItemId = R.id.htoFragment
        } else {
            popBackToProfileAndSelectHto()
        }
    }

    /**
     * Pops exactly once, whatever screen that reveals, then selects the htoFragment tab.
     */
    fun selectHtoTab() {
        super.onBackPressed()
        binding.navigationView.selectedItemId = R.id.htoFragment
    }

    /**
     * Pops until the profile screen is current and then selects the catalogue tab from there.
     */
    fun popBackToProfileAndSelectShop() {
        super.onBackPressed()
        if (findNavController(R.id.navHostFragmentMain).currentDestination?.id == R.id.profileFragment) {
            binding.navigationView.selectedItemId = R.id.shopCatalogFragment
        } else {
            popBackToProfileAndSelectShop()
        }
    }

    // Routes a deep link's path segments to the matching screen
    fun handleDeepLink(
        deepLinkData: List<String>,
        deEpLinkData: Uri?
    ) {
        // The first segment is matched without regard to case. Numeric segments go through toInt,
        // and a non-numeric value or a missing index throws into the nearest catch, which only
        // logs. An empty segment list throws at index 0 and lands in the outer catch.
        try {
            val queryParams = deEpLinkData?.queryParameterNames
            // Re-wires the bar to the controller, so the selectedItemId writes below navigate.
            binding.navigationView.setupWithNavController(findNavController(R.id.navHostFragmentMain))
            val mainPageSegment1 = deepLinkData[0]
            if (mainPageSegment1.equals("home", ignoreCase = true)) {
                // home/cart with exactly two segments selects the cart tab. Other two-segment home
                // links do nothing.
                if (deepLinkData.size == 2) {
                    if ( deepLinkData[1].equals("CART", true)) {
                        binding.navigationView.selectedItemId = R.id.cartFragment
                    }
                }
                // home/shop/catalog is routed by length. Three segments open category 1. Four take
                // the category from the fourth segment. Five also pass the fifth as collection
                // code. Example: home/SHOP/Catalog/2/abc calls navigateToCatalog(2, collectionCode
                // = "abc").
                if ( deepLinkData.size>=3&& deepLinkData[1].equals("SHOP",true)) {
                    if (deepLinkData.size == 3) {
                        if ( deepLinkData[2].equals("Catalog", ignoreCase = true)) {
                            navigateToCatalog(1)
                        }
                    } else {
                        if (deepLinkData.size == 4) {
                            if ( deepLinkData[2].equals("Catalog", ignoreCase = true)) {
                                navigateToCatalog(deepLinkData[3].toInt())
                            }
                        } else {
                            if (deepLinkData.size == 5
                            ) {
                                if ( deepLinkData[2].equals("Catalog", ignoreCase = true)) {
                                    navigateToCatalog(deepLinkData[3].toInt(), collectionCode = deepLinkData[4])
                                }
                            }
                        }
                    }
                }
            } else if (deepLinkData[0].equals("CatalogDetails", true)) {
                // CatalogDetails passes the second-to-last segment as sort key and the last as
                // category. Example: CatalogDetails/price/1 calls navigateToCatalog(1, "price").
                // With four segments, the second segment is ignored.
                try {
                    if (deepLinkData.size == 4 )  {
                        navigateToCatalog(deepLinkData[3].toInt(), deepLinkData[2])
                    } else if (deepLinkData.size == 3)  {
                        navigateToCatalog(deepLinkData[2].toInt(), deepLinkData[1])
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else if (deepLinkData[0].equals("homepage", true)) {
                try {
                    gotoHomepage()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else if (deepLinkData[0].equals("VoucherDetail", true)) {
                try {
                    // Voucher links open only when the is_login preference is true. Otherwise
                    // refreshHomeFragment is called instead. One segment opens the list alone, and
                    // two segments also open the voucher named by the second.
                    val login = AppUtils.getBooleanPref ( this, "is_login")
                    if (login) {
                        if (deepLinkData.size == 2) {
                            openVoucherDetail(deepLinkData[1])
                        } else if (deepLinkData.size == 1) {
                            openVoucherDetail(null)
                        }
                    } else {
                        refreshHomeFragment(this)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else if (deepLinkData[0].equals("HOME_TRY-ON", true) ||
                deepLinkData[0].equals("hto", true)
            ) {
                // Either spelling selects the htoFragment tab directly, with no unwinding.
                binding.navigationView.selectedItemId = R.id.htoFragment
            } else {
                if (deepLinkData[0].equals("feedback", true)) {
                    // A feedback link without an order_no query value ends routing here.
                    val orderNo = deEpLinkData?.getQueryParameter("order_no")

                    if (orderNo.isNullOrEmpty()) {
                        return
                    }
                    openFeedback(orderNo)
                } else if (deepLinkData[0].equals("product", true)) {
                    // Exactly three segments are needed: the second is the sort key and the third
                    // the category.
                    if (deepLinkData.size == 3) {
                        navigateToCatalog(deepLinkData[2].toInt(), deepLinkData[1])
                    }
                } else {
                    if (deepLinkData[0].equals("order", true)) {
                        val orderId = deEpLinkData?.getQueryParameter("orderId")

                        // An order link without an orderId query value ends routing here.
                        if (orderId.isNullOrEmpty()) {
                            return
                        }
                        openOrderDetail(orderId)
                    } else if (deepLinkData[0].equals("add", ignoreCase = true)) {

                        // turbolyId, skuCode and productCategoryType must all be present and
                        // non-empty. The lens values are optional and are passed on even when
                        // null.
                        var companyCode = deEpLinkData?.getQueryParameter("turbolyId")
                        var skuCode = deEpLinkData?.getQueryParameter("skuCode")
                        var productCategory = deEpLinkData?.getQueryParameter("productCategoryType")
                        var lensTurbolyId = deEpLinkData?.getQueryParameter("lensTurbolyId")
                        var lensSkuCode = deEpLinkData?.getQueryParameter("lensSkuCode")
                        var lensColorCode = deEpLinkData?.getQueryParameter("lensColorCode")

                        if (companyCode.isNullOrEmpty()) {
                            return
                        }
                        if (skuCode.isNullOrEmpty()) {
                            return
                        }
                        if (productCategory.isNullOrEmpty()) {
                            return
                        }

                        try {
                            // A non-numeric productCategoryType throws in toInt and is caught
                            // here, so nothing is added to the cart.
                            addProductToCart(
                                productCategoryType = productCategory.toInt(),
                                companyCode = companyCode,
                                skuCode = skuCode,
                                lensCompanyCode = lensTurbolyId,
                                lensSkuCode = lensSkuCode,
                                lensColorCode = lensColorCode
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if (deepLinkData[0].equals("Catalog", true)) {
                        // Category 2 is chosen only when a product_category query value equals
                        // "2". Anything else, including no query string at all, opens category 1.
                        val hasQueryParams = !queryParams.isNullOrEmpty()
                        val hasProductCategory = hasQueryParams && queryParams!!.contains("product_category")
                        val isNonColorCategory = hasProductCategory && deEpLinkData?.getQueryParameter("product_category") == "2"

                        val productCategory = if (isNonColorCategory) {
                            2
                        } else {
                            1
                        }
                        navigateToCatalog(productCategory)
                    } else {
                        // Each named collection below opens its own fixed web page through
                        // openCollectionUrl. Any exception is caught per branch.
                        if (deepLinkData[0]
                                .equals("ActiveCollection", ignoreCase = true)
                        ) {
                            try {
                                openCollectionUrl("https://m.storefront.example/active?dv=2")
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            if (deepLinkData[0]
                                    .equals(
                                        "ThisMonthPromo",
                                        ignoreCase = true
                                    )
                            ) {
                                try {
                                    openCollectionUrl("https://m.storefront.example/thismonthpromo?dv=2")
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                if (deepLinkData[0]
                                        .equals("VibeCollection", ignoreCase = true)
                                ) {
                                    try {
                                        openCollectionUrl("https://m.storefront.example/vibe?dv=2")
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    if (deepLinkData[0]
                                            .equals(
                                                "ClassicCollection",
                                                ignoreCase = true
                                            )
                                    ) {
                                        try {
                                            openCollectionUrl("https://m.storefront.example/classic?dv=2")
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }
                                    } else {
                                        if (deepLinkData[0]
                                                .equals(
                                                    "JuniorCollection",
                                                    ignoreCase = true
                                                )
                                        ) {
                                            try {
                                                openCollectionUrl("https://m.storefront.example/junior?dv=2")
                                            } catch (e: java.lang.Exception) {
                                                e.printStackTrace()
                                            }
                                        } else {
                                            // AllCollection/category/sortType applies the sort
                                            // across all collections.
                                            // Collection/code/category/sortType also filters by
                                            // the code. Example: Collection/abc/1/2 selects abc in
                                            // category 1, sorted by price ascending. Links of any
                                            // other length are ignored.
                                            if (deepLinkData[0].equals("AllCollection", ignoreCase = true)) {
                                                try {
                                                    if(deepLinkData.size == 3) {
                                                        applyCollectionFilter(null, deepLinkData[1].toInt(), deepLinkData[2].toInt(),false)
                                                    }
                                                } catch (e: java.lang.Exception) {
                                                    e.printStackTrace()
                                                }
                                            } else {
                                                if (deepLinkData[0]
                                                        .equals(
                                                            "Collection",
                                                            ignoreCase = true
                                                        )
                                                ) {
                                                    try {
                                                        if (deepLinkData.size == 4) {
                                                            applyCollectionFilter(deepLinkData[1], deepLinkData[2].toInt(), deepLinkData[3].toInt(),true)
                                                        }
                                                    } catch (e: java.lang.Exception) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Failures not caught nearer, such as an empty segment list, end routing with an error
            // log.
            Log.e("Avery", e.localizedMessage)
        }
    }

    /**
     * Requests notification permission where the platform needs it and wires the bar to the nav
     * graph. A goto extra can pick the starting tab. It also installs the destination listener and
     * starts a location request when needed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sdkVersion = Build.VERSION.SDK_INT

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Earlier versions skip the
        // request entirely.
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // After an earlier refusal, a snackbar with a link to the app's notification
                // settings is shown instead of asking again.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    val snackbar = Snackbar.make(
                        binding.root,
                        "Notification blocked",
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.setAction("Settings") {
                        startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                        )
                    }
                    snackbar.show()
                } else {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        backHandler = Handler(mainLooper)

        navController = findNavController(R.id.navHostFragmentMain)
        // setupWithNavController makes tab selection navigate, and the selectedItemId writes for
        // the goto extra below depend on that.
        binding.navigationView.setupWithNavController(navController)

        if (intent.extras != null) {
            // goto is compared case-sensitively. Kotlin's nullable equals returns false for a
            // missing extra, so no goto leaves the default tab.
            if (intent.getStringExtra("goto").equals("home_try_on", false)) {
                binding.navigationView.selectedItemId = R.id.htoFragment
            } else if (intent.getStringExtra("goto").equals("profile_fragment", false)) {
                binding.navigationView.selectedItemId = R.id.profileFragment
            }
        }

        // From here on, every destination change calls DestinationChangeListener with this
        // activity and its binding.
        navController.addOnDestinationChangedListener(
            DestinationChangeListener(
                this,
                binding
            )
        )

        // A location request with MainLocationListener is started only when permissionGranted
        // returns false.
        if (!locationManager.permissionGranted()) {
            locationManager.getLocation(MainLocationListener(this))
        }
        initialLaunch = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The update manager is released after the activity's own teardown has run.
        inAppUpdateManager.onDestroy()
    }

    /**
     * setIntent makes the new intent the one that later routing reads and rewrites. Branch is
     * re-initialised so that a link arriving while the activity is running reaches
     * handleBranchData.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        val branch = Branch.sessionBuilder(this)
        branch.withCallback(Branch.BranchReferralInitListener { referringParams, _ ->
            if (referringParams != null) {
                handleBranchData(referringParams, null)
            }
        })
        // reInit restarts the Branch session for the new intent. onStart uses init for the first
        // session.
        branch.reInit()
    }

    override fun initViews() {

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Looks up the controller and re-wires the bar once creation is complete. A failure is
        // only printed, leaving the controller set in onCreate.
        try {
            navController = this.findNavController(R.id.navHostFragmentMain)
            binding.navigationView.setupWithNavController(navController)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume asks the update manager to run its update work, with a listener for
        // progress, completion and failure.
        inAppUpdateManager.doUpdateWork(this, object : InAppUpdateManger.Listener {
            override fun downloading(bytesDownloaded: Long, totalBytesToDownload: Long) {

            }

            // When the download finishes, a dialog that cannot be cancelled asks to install, and
            // its button calls completeUpdate. The button is added only when its label is
            // non-empty.
            override fun downloaded() {
                val message = resources.getString(R.string.update_available_to_install)
                val updateCTA = resources.getString(R.string.update)
                val onUpdateClick = { inAppUpdateManager.completeUpdate() }
                val builder = AlertDialog.Builder(this@MainActivity)
                builder.setMessage(message)
                builder.setCancelable(false)
                if (updateCTA.isNotEmpty()) {
                    builder.setPositiveButton(updateCTA) { _, _ -> onUpdateClick() }
                }
                val dialog = builder.create()
                dialog.show()
                dialog.tintDialogButtons()
            }

            // On failure the store page opens through the market scheme. If no app handles that,
            // it falls back to the store's web page.
            override fun failed() {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            (Uri.parse("market://details?id=$packageName"))
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            (Uri.parse(
                                "https://play.google.com/store/apps/details?id=$packageName"
                            ))
                        )
                    )
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // On every start Branch is initialised with the launching intent's data. Its callback
        // feeds handleBranchData, which ends in routing intent.data.
        val branch = Branch.sessionBuilder(this)
        branch.withCallback(Branch.BranchReferralInitListener { referringParams, _ ->
            if (referringParams != null) {
                handleBranchData(referringParams, null)
            }
        })
        val intent = this.intent
        branch.withData(intent?.data)
        branch.init()
    }

    fun setBottomNavVisible(visible: Boolean) {
        binding.navigationView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The profile tab shows the bottom bar with its cart tab.
     */
    fun showSaturdaysCart() {
        binding.navigationView.menu.findItem(R.id.cartFragment)?.isVisible = true
    }

    /**
     * After signing in from the profile tab the user is taken to their wishlist.
     */
    fun onNavigateToWishlist() {
        findNavController(R.id.navHostFragmentMain).navigate(R.id.action_go_to_favorites)
    }

    /**
     * Opens a destination of the main graph by its id, handing it args (the thank-you page opens
     * the reorder and order detail screens this way).
     */
    fun navigateToFragment(destinationId: Int, args: Bundle?) {
        findNavController(R.id.navHostFragmentMain).navigate(destinationId, args)
    }

    /**
     * Called by every BaseFragment when it resumes: back on one of the five tab screens (from
     * another activity or a dialog), the bottom bar is shown again.
     */
    fun onFragmentResumed() {
        // Returns early when no destination is current. The lookup relies on each tab's menu item
        // id being equal to its destination id, as setupWithNavController requires.
        val destinationId = navController.currentDestination?.id ?: return
        if (binding.navigationView.menu.findItem(destinationId) != null) {
            setBottomNavVisible(true)
        }
    }

    /**
     * Called by every BaseFragment when it is destroyed: a loader shown for that screen goes with
     * it.
     */
    fun onFragmentDestroyed() {
        dismissLoader()
    }

    /**
     * Runs the inherited back action, without the checks of this activity's onBackPressed.
     */
    fun callSuperOnBackPressed() {
        super.onBackPressed()
    }


    /**
     * Switches to Main because the routine below navigates and touches fragments.
     */
    private suspend fun goToVoucherDetailsCoroutine(voucherCode: String?, navController: NavController) {
        withContext(Dispatchers.Main) {
            voucherDeepLinkCoroutine(voucherCode, navController)
        }
    }
    /**
     * Stops unless the profile screen is current and is also the nav host's first child. It then
     * hides the profile loader and opens the vouchers list.
     */
    private suspend fun voucherDeepLinkCoroutine(voucherCode: String?, navController: NavController) {
        var bundleData = BundleData()
        bundleData.voucherCode = voucherCode
        val currentDestination = navController.currentDestination
        if (currentDestination?.id != R.id.profileFragment) {
            return
        }
        // The nav host that holds the profile screen is the first fragment the activity adds (pages
        // that screens hand to the activity's own manager come after it).
        val navHost = supportFragmentManager.fragments.first()
        if (navHost !is NavHostFragment) {
            return
        }
        val profileFragment = navHost?.childFragmentManager?.fragments?.get(0)
        if (profileFragment !is ProfileFragment) {
            return
        }
        val profileFragment1 = navHost?.childFragmentManager?.fragments?.get(0) as ProfileFragment
        profileFragment1.toggleLoader(false)
        profileFragment1.requireActivity().findNavController(R.id.navHostFragmentMain).navigate(
            R.id.action_profile_fragment_go_to_vouchers
        )
        // Without a voucher code, only the vouchers list opens.
        voucherCode?.let {
            // Give the vouchers screen time to attach before opening the detail
            delay(200)
            try {
                val navHost = supportFragmentManager.fragments.first()
                if (navHost !is NavHostFragment) {
                    return
                }
                // After the navigate, the vouchers screen is expected as the host's last child. If
                // it is not there yet, the detail is not opened.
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
                // The vouchers screen's loader is hidden after the detail navigation has been
                // issued.
                voucherFragment1.toggleLoader(false)
            }
            catch (e: Exception) {
                Log.d("deeplink voucher",e.getLocalizedMessage())
            }
        }
    }
    /**
     * Waits 250 ms on the caller's IO coroutine, then hands the order to the home screen on the
     * main thread.
     */
    private suspend fun gotoHomeAndReviewNpsCoroutine(homeFragment: HomeFragment, orderId: String?) {
        delay(250)
        withContext(Dispatchers.Main) {
            reviewNpsCoroutine(homeFragment, orderId)
        }
    }
    private fun reviewNpsCoroutine(homeFragment: HomeFragment, orderId: String?) {
        homeFragment.loadOrderReview(orderId)
    }

    /**
     * Waits 250 ms on the caller's IO coroutine, then opens the webview on the main thread.
     */
    private suspend fun gotoHomeAndWebviewCoroutine(navController: NavController, url: String) {
        delay(250)
        withContext(Dispatchers.Main) {
            openWebviewCoroutine(navController, url)
        }
    }
    /**
     * The webview opens without a header, is marked as not coming from VTO, and is titled with the
     * active string.
     */
    private fun openWebviewCoroutine(navController: NavController, url: String) {
        var bundleData = BundleData()
        bundleData.url = url
        bundleData.toolbarTitle = getString(R.string.active)
        bundleData.isFromVTO = false
        bundleData.showHeader = false

        navController.navigate(
            ActionGoToWebview(
            bundleData
        )
        )
    }
    /**
     * Together with gotoHomepage this forms a loop that pops one screen per 100 ms round until
     * home is current.
     */
    private fun gotoHomepageCoroutine() {
        callSuperOnBackPressed()
        gotoHomepage()
    }
    /**
     * Builds an app link from the Branch path. A path that already carries the app prefix is kept,
     * and anything else gets the prefix added. source=branch_io is always appended, plus the
     * advertising partner name and product_category when present. Example: path catalog with
     * product_category 2 becomes the prefix, catalog, then ?source=branch_io&product_category=2.
     */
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
        // Writing intent.data is how the rebuilt link reaches deepLinkRouteCoroutine, which reads
        // it next.
        intent.data = Uri.parse(branchIoDeepLink.toString())
    }
    /**
     * Path segments on intent.data come first. Only when there are none is a deeplink extra for an
     * order link considered.
     */
    private fun deepLinkRouteCoroutine() {
        val uri = intent.data
        val pathSegments = uri?.pathSegments
        val queryParameterNames = uri?.queryParameterNames
        val bundle = intent.extras
        // For a link with host app and path /home/cart, the segments are home and cart, so
        // handleDeepLink sees the screen name first.
        if (pathSegments != null && pathSegments.isNotEmpty()) {
            handleDeepLink(pathSegments, uri)
            // Reset data to prevent handling multiple times
            intent.data = null
        } else {
            if (bundle != null) {
                val deepLink = bundle.getString("deeplink")
                // Only a non-empty extra that starts with the order link prefix is handled, and
                // its orderId query value must be non-empty to open the detail.
                if (deepLink != null && deepLink?.length!! > 0 && deepLink.startsWith("saturdays://app/order")) {
                    val uriOrder: Uri = Uri.parse(deepLink)
                    // Remove the extra so the same order link is not handled again
                    intent.removeExtra("deeplink")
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




    /**
     * Reads path, or failing that $deeplink_path, from the referring parameters. A non-empty path
     * is written into intent.data after 250 ms. Routing then runs on Main whether or not a path
     * was found, so an intent that already carries data or an order extra is still routed.
     */
    private suspend fun handleBranchIO(
        referringParams: JSONObject?,
        activity: MainActivity,
        deepLinkData: BranchError?
    ) {
        if (activity.intent == null) return
        if (referringParams == null) return
        // Starts as an empty string so that, with neither key present, the rewrite is skipped.
        var pathKeyValue: Any? = ""
        try {
            if (referringParams.has("path")) {
                pathKeyValue = referringParams.get("path")
            } else if (referringParams.has("\$deeplink_path")) {
                pathKeyValue = referringParams.get("\$deeplink_path")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!TextUtils.isEmpty(pathKeyValue.toString())) {
            // The wait runs on IO. If pendingJob is cancelled during it, both the rewrite and the
            // routing below are skipped.
            delay(250)
            withContext(Dispatchers.Main) {
                activity.branchIoLinkCoroutine(
                    pathKeyValue!!,
                    referringParams
                )
            }
        }
        withContext(Dispatchers.Main) {
            activity.deepLinkRouteCoroutine()
        }
    }
}
