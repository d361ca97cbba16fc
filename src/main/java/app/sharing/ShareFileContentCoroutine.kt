/*
 * Suspending wrapper that asks the given bottom sheet for a file Uri for the activity and returns
 * it unchanged.
 */
package app.sharing

import android.app.Activity
import android.net.Uri

class ShareFileContentCoroutine(
    private val provider: BaseBindingBottomSheet,
    private val activity: Activity
) {
    suspend operator fun invoke(): Uri {
        return provider.getFileUri(activity)
    }
}
