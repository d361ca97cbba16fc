/*
 * Runs after Dexter checks the permissions for the rating and review bottom sheet. If all are
 * granted, it configures a square-cropping image picker and sends its intent through the sheet's
 * activityLauncher; otherwise it shows a short error toast. A null report is ignored.
 */
package app.navigation

import android.widget.Toast
import app.imagepicker.DismissAdapter
import app.imagepicker.ImagePicker
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.cyrezo.ui.pdp.fragment.AddRatingAndReviewBottomsheetFragment

/**
 * pendingKey is written to the sheet right before each launch.
 */
class ProductImagePermissionListener(
    private val fragment: AddRatingAndReviewBottomsheetFragment,
    private val pendingKey: String
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
        multiplePermissionsReport?.let {
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                ImagePicker(fragment.requireActivity()).apply {
                    // The picker uses a 1:1 crop, limits of 1080 by 1080, and a maxSize of 1024 *
                    // 1024 = 1,048,576.
                    cropX = 1f
                    cropY = 1f
                    crop = true
                    maxSize = 1024 * 1024L
                    maxWidth = 1080
                    maxHeight = 1080
                    onDismissListener = DismissAdapter {
                    }
                }.also {
                    it.pickImage { intent ->
                        fragment.activityLauncher?.run {
                            // This runs only when activityLauncher is non-null; otherwise
                            // pendingValue is untouched and no intent is launched.
                            fragment.pendingValue = pendingKey
                            launch(intent)
                        }
                    }
                }
            } else {
                Toast.makeText(fragment.requireActivity(), "Permission error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Nothing is done here when a rationale is requested.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
    }

}
