/*
 * Runs the delayed review-order navigation on the main dispatcher, so navigate happens on the main
 * thread.
 */
package com.cyrezo.ui.base.activity

import androidx.navigation.NavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReviewOrderFromShippingCoroutine(
    fragment: NavController
) {
    withContext(Dispatchers.Main) {
        ReviewOrderNavigateCoroutine(fragment)
    }
}
