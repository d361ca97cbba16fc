/*
 * Waits 400 ms, then follows the action to the review order fragment.
 */
package com.cyrezo.ui.base.activity

import androidx.navigation.NavController
import com.cyrezo.R
import kotlinx.coroutines.delay

suspend fun ReviewOrderNavigateCoroutine(
    fragment: NavController
) {
    delay(400L)
    fragment.navigate(R.id.action_go_to_review_order_fragment)
}
