/*
 * Hosts an in-app web page chosen by navigation arguments and turns its links and JavaScript calls
 * into native navigation. onViewCreated reads the URL and display flags from the arguments, logs a
 * landing-page event for three known page paths, configures the WebView and loads the URL. A
 * WebViewClient intercepts app-scheme and PayPal return URLs, posts fragment results or hands
 * links to MainActivity's deep-link handler, then goes back; any other URL loads normally in the
 * WebView. The nested JavascriptBridge, exposed to the page as "Android", parses JSON messages
 * from the page and, on the main thread, navigates through MainActivity's nav controller and
 * updates MainViewModel's VTO and fallback session fields.
 */
package com.cyrezo.ui.cart.fragment

import app.network.RetrofitFactory
import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.catalogue.CatalogItem
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.PermissionListener
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.util.BundleData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebPageBinding
import app.events.AppUtils
import app.events.EventsManager
import app.catalog.message.CatalogMessage
import app.catalog.message.FrameMessage
import app.catalog.message.UrlMessage
import app.catalog.message.Voucher
import app.cart.nav.ActionWebviewFragmentGoToVouchersDetailDirections
import app.cart.nav.ActionWebviewGoToProductDetailDirections
import app.cart.nav.ActionWebviewGoToShopCatalogDirections
import app.cart.nav.ActionWebviewGoToWebviewDirections
import app.cart.nav.WebviewBaseFragment
import app.cart.nav.WebviewFragmentArgs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebviewFragment : WebviewBaseFragment<WebPageBinding>(R.layout.fragment_webview) {
    @Inject
    lateinit var analytics: EventsManager

    private val navArgs by navArgs<WebviewFragmentArgs>()
    /**
     * Shared with the hosting activity, so session changes made here are seen by other fragments
     * of that activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Filled from the URL in onViewCreated before the bridge is built; the bridge receives the
     * value it has at that moment, so a later change here would not reach it.
     */
    private var pageName = ""

    override fun onDataReady() {

    }

    override fun onDestroyView() {
        // stop loading content before we navigate out
        binding.webView.stopLoading()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation is hidden again when returning to this
        // screen from a screen that showed it.
        if(requireActivity() is MainActivity) (requireActivity() as MainActivity).setBottomNavVisible(
            false
        )
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Every argument is read through a nullable bundleData; a missing bundle gives a null URL,
        // header shown, toolbar not hidden and isFromVTO false.
        val url = navArgs.bundleData?.url
        val toolBarTitle = navArgs.bundleData?.toolbarTitle
        val showHeader = navArgs.bundleData?.showHeader ?: true
        val hideToolbarWebview = navArgs.bundleData?.hideToolbarWebview ?: false
        val isFromVTO = navArgs.bundleData?.isFromVTO ?: false

        if(hideToolbarWebview) {
            try {
                // A negative top margin of 200 pixels moves the WebView upward over the area above
                // it; a cast failure on other layout params is only logged.
                val relativeLayout = binding.webView.layoutParams as ViewGroup.MarginLayoutParams
                relativeLayout.setMargins(0, -200, 0, 0)
            } catch (e:Exception) {
                Log.d("TAG", e.localizedMessage)
            }

        }


        // Track which landing page was opened

        url?.let { url ->

            if (url.contains("vibe?dv=2") || url.contains("active?dv=2") ||
                url.contains("thismonthpromo?dv=2") ) {
                // The checks run in this order, so for a URL such as "/vibe?dv=2" pageName becomes
                // "Vibe", and a URL matching none of the three paths leaves pageName empty and
                // sends no event.
                if (url.contains("vibe?dv=2")) {
                    pageName = "Vibe"
                }else if (url.contains("active?dv=2")) {
                    pageName = "Active"
                }else if (url.contains("thismonthpromo?dv=2")) {
                    pageName = "This Month Promo"
                }

                analytics.newNamedEvent("Landing page - opened").apply { put(pageName, "name") }.send()

            }



            binding.apply {
                // With showHeader false the whole root layout is hidden; the default when the flag
                // is missing is to show it.
                if (!showHeader) rootLayout.visibility = View.GONE

                setWebUrl(toolBarTitle)
                // The toolbar icon pops this fragment off the back stack instead of going back
                // within the web history.
                iconImage.setOnClickListener {
                    findNavController().popBackStack()
                }

                webView.settings.apply {




                    domStorageEnabled = true
                    // JavaScript must stay enabled for the "Android" bridge below and for the
                    // page's calls into it.
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    databaseEnabled = true
                    useWideViewPort = true
                    allowFileAccess = true
                    loadsImagesAutomatically = true
                    allowContentAccess = true
                    javaScriptCanOpenWindowsAutomatically = true
                    // Lets page media start playing without a tap inside the page.
                    mediaPlaybackRequiresUserGesture = false
                    setRenderPriority(WebSettings.RenderPriority.HIGH)
                    cacheMode = WebSettings.LOAD_DEFAULT
                    // Pages loaded over HTTPS are blocked from loading HTTP subresources.
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }

                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // The bridge is registered before loadUrl so the page's scripts can find
                // window.Android from the first load.
                webView.addJavascriptInterface(
                    JavascriptBridge(
                        webView,
                        requireActivity(),
                        mainViewModel,
                        analytics,
                        pageName), "Android"
                )

                // The suffix is appended directly to the existing user agent with no separating
                // space.
                webView.settings.userAgentString = webView.settings.userAgentString + "ShopAppWebView"
                webView.settings.setSupportZoom(true)
                webView.settings.setBuiltInZoomControls(true)
                webView.settings.setDisplayZoomControls(false)
                // This is a static switch that applies to every WebView in the process, not only
                // this one.
                WebView.setWebContentsDebuggingEnabled(false)
                webView.loadUrl(url)

                webView.webChromeClient = object : WebChromeClient() {
                    // Supplies a blank 10x10 bitmap, transparent because createBitmap starts with
                    // zeroed pixels, as the poster for video elements that have none of their own.
                    override fun getDefaultVideoPoster(): Bitmap {
                        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
                    }

                    override fun onPermissionRequest(request: PermissionRequest?) {
                        // A page request for media access first asks for the Android CAMERA
                        // runtime permission through Dexter.
                        Dexter.withContext(requireActivity())
                            .withPermission(Manifest.permission.CAMERA)
                            .withListener(object : PermissionListener {
                                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                    // On grant, every resource the page asked for is granted, not
                                    // only the video capture resource.
                                    request?.grant(request.resources)
                                }

                                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                                    request?.deny()
                                }


                                override fun onPermissionRationaleShouldBeShown(
                                    permission: com.karumi.dexter.listener.PermissionRequest?,
                                    token: PermissionToken?,
                                ) {
                                    // Continues the system permission dialog without showing any
                                    // rationale to the user.
                                    token?.continuePermissionRequest()

                                }
                            })
                            .check()
                    }

                }
                webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        super.onPageFinished(view, url)
                        // toggleLoader(true) in onPageStarted and false here bracket each page
                        // load, including redirects and history navigation.
                        toggleLoader(false)

                    }

                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        toggleLoader(true)

                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // The error event is sent only when the WebView's current URL contains
                        // "vto.html?"; other load errors are passed to the default handler only.
                        if(view?.url?.contains("vto.html?") == true)
                        {
                            analytics.newNamedEvent("VTO - Error page - opened").send()
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?, request: WebResourceRequest?
                    ): Boolean {
                        super.shouldOverrideUrlLoading(view, request)
                        // Returning true stops the WebView from loading the URL; false lets it
                        // load normally, and any exception in the branches below also falls back
                        // to false.
                        return try {
                            Log.d("WebView", "Override => ${request?.url?.toString()}")
                            if (request?.url?.toString()
                                    ?.startsWith("shopapp://app/orderId/") == true
                            ) {
                                // The order-return URL posts an empty "kredivo" result and then
                                // leaves this screen through the activity's back handling.
                                setFragmentResult("kredivo", Bundle())
                                requireActivity().onBackPressed()
                                true
                            } else if (request?.url?.toString()
                                    ?.startsWith(RetrofitFactory.baseUrl(requireContext()) + "api/v1/paypal/success")  == true ||
                                request?.url?.toString()
                                    ?.startsWith(RetrofitFactory.baseUrl(requireContext()) + "api/v1/paypal/cancel")  == true) {
                                // PayPal success and cancel URLs are matched against the Retrofit
                                // base URL for this context, and the full returned URL is passed
                                // back under "bundle" so the receiver can tell which one occurred.
                                setFragmentResult("paypal", Bundle().apply {
                                    putParcelable("bundle", BundleData(
                                        url = request?.url?.toString()
                                    ))
                                })
                                requireActivity().onBackPressed()
                                true
                            } else if (request?.url?.toString()
                                    ?.startsWith("shopapp://app/vto") == true
                            ) {
                                val sessionToken = request?.url?.getQueryParameter("sessionToken")
                                // A missing or non-numeric productCategoryType falls back to 1;
                                // for example "2" gives 2 while "abc" or no parameter gives 1.
                                val productCategoryType: Int = request?.url?.getQueryParameter("productCategoryType")?.let {
                                    it.toIntOrNull()
                                } ?: 1
                                val frameCode = request?.url?.getQueryParameter("frameCode")
                                val skuCode = request?.url?.getQueryParameter("skuCode")

                                // With no sessionToken parameter at all, no preference, view model
                                // field or fragment result changes, but the screen still goes back
                                // below.
                                sessionToken?.let {
                                    // A token that is empty or the literal "undefined" is treated
                                    // as ending the session, which clears the stored id and
                                    // disables the flag in the else branch.
                                    if ((it.isNotEmpty() && it != "undefined")) {
                                        // Glide's disk cache can only be cleared off the main thread
                                        val appContext = requireActivity().applicationContext
                                        CoroutineScope(Dispatchers.IO).launch {
                                            Glide.get(appContext).clearDiskCache()
                                        }
                                        // The session id and enabled flag are stored in
                                        // preferences and mirrored into the view model, so both
                                        // places hold the same session.
                                        requireActivity().let { activity ->
                                            AppUtils.setStringPref(
                                                activity,
                                                "vto_session_id",
                                                sessionToken
                                            )
                                            AppUtils.setBooleanPref(
                                                requireActivity(),
                                                "is_vto_session_enabled",
                                                true
                                            )

                                            // The view model id is assigned only when it differs
                                            // from the new token.
                                            if (mainViewModel.vtoSession.vtoSessionId != sessionToken)
                                                    mainViewModel.vtoSession.vtoSessionId = sessionToken
                                        }
                                        // Both the start and the end of a session post
                                        // "refresh_catalog_page", so a listener reloads the
                                        // catalog either way.
                                        setFragmentResult("refresh_catalog_page", Bundle())
                                    }  else {
                                        mainViewModel.vtoSession.vtoSessionId = ""
                                        requireActivity().let { activity ->
                                            AppUtils.setStringPref(
                                                activity,
                                                "vto_session_id",
                                                ""
                                            )
                                            AppUtils.setBooleanPref(
                                                requireActivity(),
                                                "is_vto_session_enabled",
                                                false
                                            )
                                         }

                                        setFragmentResult("refresh_catalog_page", Bundle())
                                    }

                                    // A product detail result is posted only when frameCode is
                                    // present; skuCode may be null and is passed through as is.
                                    frameCode?.let {
                                        setFragmentResult(
                                            "vto_product_detail",
                                            Bundle().apply {
                                                putParcelable(
                                                    "vto_product_detail", BundleData(
                                                        frameCode = it,
                                                        skuCode = skuCode,
                                                        productCategoryType = productCategoryType
                                                    )
                                                )
                                            })
                                    }
                                }

                                // Reached for every VTO URL, whether or not a token was present.
                                requireActivity().onBackPressed()
                                true


                            }   else if (request?.url?.toString()?.startsWith("shopapp://app/") == true) {
                                try {
                                    val deepLink = request?.url.toString()
                                    val dataArray = deepLink.split("://app/")
                                    if (dataArray.size >= 2) {
                                        val data = dataArray[1].split("/")
                                        (activity as MainActivity).handleDeepLink(
                                            data, null
                                        )
                                    }
                                } catch (e: Exception) {
                                    // The cast to MainActivity and the handler both sit inside
                                    // this try, so a failure in either is logged and shown as a
                                    // toast, and the URL is still consumed.
                                    Log.e("Dev Error", e.localizedMessage)
                                    AppUtils.showToast(requireActivity(), "Error " + e.localizedMessage)
                                }
                                true
                            } else {
                                false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }

                    }
                }

                // Only a back key ACTION_DOWN is consumed; it steps back in the web history first
                // and leaves the screen only when there is no history left.
                webView.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent? ->
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (binding.webView.canGoBack()) {
                                binding.webView.goBack()
                            } else {
                                if (requireActivity() is MainActivity)
                                    (requireActivity() as MainActivity).onBackPressed()
                            }
                            return@setOnKeyListener true
                        }
                    }
                    false
                }
            }
        } ?: showToast("Url is empty")

        // Asks data binding to re-evaluate all binding expressions after the views above were
        // changed.
        binding.invalidateAll()
    }


    class JavascriptBridge(
        private val webView: WebView,
        private val activity: FragmentActivity,
        mainViewModel: MainViewModel,
        analytics: EventsManager,
        landingPageName: String
    ) {
        private var landingPageName = ""
        /**
         * Stays null when the host is not MainActivity, so every navigate call through
         * mainActivity below becomes a no-op in that case.
         */
        private var mainActivity: MainActivity? = null
        private var mainViewModel: MainViewModel? = null
        private lateinit var analytics: EventsManager

        init {
            // The view model, analytics and page name are only kept when hosted by MainActivity
            if (activity is MainActivity) {
                this@JavascriptBridge.mainActivity = activity
                this.mainViewModel = mainViewModel
                this.analytics = analytics
                this.landingPageName = landingPageName
            }
        }

        @JavascriptInterface
        fun voucher(data: String) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // The page sends a JSON string; only voucherCode is read from it.
                    val voucherCode = Gson().fromJson<Voucher>(
                        data, Voucher::class.java
                    ).voucherCode

                    // The safe-call chain ends with a Unit result, so the run fallback is reached
                    // only when mainActivity or its nav controller is null.
                    mainActivity?.findNavController(R.id.navHostFragmentMain)?.navigate(
                        ActionWebviewFragmentGoToVouchersDetailDirections(
                            BundleData(voucherCode = voucherCode)
                        )
                    ) ?: run {
                        mainActivity?.findNavController(R.id.navHostFragmentMain)?.navigate(
                            ActionOnlyNavDirections(R.id.action_webview_fragment_go_to_vouchers)
                        )
                    }

                } catch (e: Exception) {
                    // Parse errors from bad JSON and navigation errors both end here and are shown
                    // to the user as a toast.
                    Log.e("Jordan", e.localizedMessage)
                    AppUtils.showToast(activity, "Error " + e.localizedMessage)
                }
            }
        }

        @JavascriptInterface
        fun catalog(data: String) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val catalogMessage = Gson().fromJson<CatalogMessage>(
                        data, CatalogMessage::class.java
                    )

                    val bundleData = BundleData()
                    bundleData.collectionCode = catalogMessage.collectionCode
                    // A missing productType is taken as 1, and the same value is stored as the
                    // selected category in the view model.
                    bundleData.productCategoryType = catalogMessage.productType ?: 1
                    mainViewModel?.selectedCategory = catalogMessage.productType ?: 1

                    // Category 1 writes to vtoSession and any other category writes to
                    // fallbackSession, for both the collection code and the sort.
                    catalogMessage.collectionCode?.let { collectionCode ->
                        if (bundleData.productCategoryType != 1) {
                            mainViewModel?.fallbackSession?.collectionCode = collectionCode
                        } else {
                            mainViewModel?.vtoSession?.collectionCode = collectionCode
                        }
                    }

                    catalogMessage.sortBy?.let { sort ->
                        if (bundleData.productCategoryType != 1) {
                            mainViewModel?.fallbackSession?.sortBy = (CatalogItem().apply {
                                order = "desc"
                                // The sort always uses descending order, and "newarrival" is
                                // rewritten, so for example "newarrival" becomes "new_arrival"
                                // while "price" stays "price".
                                sortBy = sort.replace("newarrival", "new_arrival")
                            })
                        } else {
                            mainViewModel?.vtoSession?.sortBy = (CatalogItem().apply {
                                order = "desc"
                                sortBy = sort.replace("newarrival", "new_arrival")
                            })
                        }
                    }

                    // Category 1 sends the eyeglasses event and any other category the sunglasses
                    // event, each tagged with the landing page name given at construction.
                    if (bundleData.productCategoryType != 1) {
                        analytics.newNamedEvent("Landing page - sunglasses - view more - click")
                            .apply { put(landingPageName, "collectionName") }
                            .send()
                    } else {
                        analytics.newNamedEvent("Landing page - eyeglasses - view more - click")
                            .apply { put(landingPageName, "collectionName") }
                            .send()
                    }

                    mainActivity?.findNavController(R.id.navHostFragmentMain)
                        ?.navigate(ActionWebviewGoToShopCatalogDirections(bundleData))

                } catch (e: Exception) {
                    Log.e("Dev Error", e.localizedMessage)
                    AppUtils.showToast(activity, "Error " + e.localizedMessage)
                }
            }
        }

        @JavascriptInterface
        fun pdp(data: String) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val frameMessage = Gson().fromJson<FrameMessage>(
                        data, FrameMessage::class.java
                    )

                    // Navigation to product detail happens only when the message carries a
                    // productType; a null frameCode is still passed on.
                    frameMessage.productType?.let {
                        val bundleData = BundleData()
                        bundleData.frameCode = frameMessage.frameCode
                        bundleData.productCategoryType = frameMessage.productType
                        // The landing-page flag and name travel with the bundle so the product
                        // screen knows it was opened from this page.
                        bundleData.isFromLandingPage = true
                        bundleData.landingPageName = landingPageName
                        mainActivity?.findNavController(R.id.navHostFragmentMain)
                            ?.navigate(ActionWebviewGoToProductDetailDirections(bundleData))
                    }

                } catch (e: Exception) {
                    Log.e("Jordan", e.localizedMessage)
                    AppUtils.showToast(activity, "Error " + e.localizedMessage)
                }
            }
        }

        @JavascriptInterface
        fun back() {
            CoroutineScope(Dispatchers.Main).launch {
                // Mirrors the hardware back key handling: web history first, then the activity,
                // with an analytics event only when leaving the page.
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    analytics.newNamedEvent("Landing page - back - click")
                        .apply { put(landingPageName, "name") }
                        .send()
                    mainActivity?.onBackPressed()
                }
            }
        }

        @JavascriptInterface
        fun webview(data: String) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val webMessage = Gson().fromJson(
                        data, UrlMessage::class.java
                    )

                    // A message without a url does nothing; otherwise another WebviewFragment is
                    // pushed with its header hidden and its toolbar left in place.
                    webMessage.url?.let { url ->
                        mainActivity?.findNavController(R.id.navHostFragmentMain)?.navigate(
                            ActionWebviewGoToWebviewDirections(
                                BundleData(
                                    url = url,
                                    toolbarTitle = "",
                                    showHeader = false,
                                    hideToolbarWebview = false
                                )
                            )
                        )
                    }

                } catch (e: Exception) {
                    Log.e("Jordan", e.localizedMessage)
                    AppUtils.showToast(activity, "Error " + e.localizedMessage)
                }
            }
        }

        @JavascriptInterface
        fun deeplink(data: String) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // Uses the same "://app/" then "/" splitting as the URL override, so a string
                    // without "://app/" yields one element and is ignored.
                    val dataArray = data.split("://app/")

                    if (dataArray.size >= 2) {
                        val deepLinkData = dataArray[1].split("/")
                        (activity as MainActivity).handleDeepLink(
                            deepLinkData, null
                        )
                    }

                } catch (e: Exception) {
                    Log.e("Dev Error", e.localizedMessage)
                    AppUtils.showToast(activity, "Error " + e.localizedMessage)
                }
            }
        }
    }
}
