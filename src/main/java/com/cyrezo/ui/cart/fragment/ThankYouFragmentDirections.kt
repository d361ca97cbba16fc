/*
 * Gives the thank-you page factories for two actions, one to the purchase order detail and one to
 * a web view, each wrapping a nullable BundleData.
 */
package com.cyrezo.ui.cart.fragment

import androidx.navigation.NavDirections
import app.cart.nav.ActionThankYouGoToPurchaseOrderDetail
import app.cart.nav.ActionThankYouGoToWebview
import com.cyrezo.util.BundleData

/**
 * The thank-you page's actions, built from the action classes in app.cart.nav.
 */
class ThankYouFragmentDirections private constructor() {
    companion object {
        fun actionThankYouGoToPurchaseOrderDetail(bundleData: BundleData?): NavDirections =
            ActionThankYouGoToPurchaseOrderDetail(bundleData)

        /**
         * Unlike the order detail action, this one lets bundleData be left out.
         */
        fun actionThankYouGoToWebview(bundleData: BundleData? = null): NavDirections =
            ActionThankYouGoToWebview(bundleData)
    }
}
