/*
 * After a 200 ms pause, dismisses the dialog only if it is still visible and attached.
 */
package com.cyrezo.ui.shop2.fragment

import kotlinx.coroutines.delay

internal suspend fun ShopCatalogDialogFragment.dismissDelayed(){
    delay(200L)
    if(isVisible && isAdded){
        dismiss()
    }
}
