package listeners

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

/**
 * A failed location-settings check on a screen that needs location: when the system can turn
 * location on itself, its dialog is opened through the screen's launcher, whose callback handles
 * the answer. Any other failure leaves the settings as they are.
 */
class FailureListener(
    private val settingsLauncher: ActivityResultLauncher<IntentSenderRequest>
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        if (exception is ResolvableApiException) {
            settingsLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
        }
    }
}
