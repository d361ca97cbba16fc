/*
 * Runs after Dexter checks the permissions for the rating and review screen. If every permission
 * is granted, it sets up a square-cropping image picker and passes the picker's intent to the
 * fragment's rating launcher; otherwise it shows a short error toast. A null report does nothing.
 */
package app.navigation

import android.widget.Toast
import app.imagepicker.DismissAdapter
import app.imagepicker.ImagePicker
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.cyrezo.ui.pdp.fragment.AddRatingAndReviewFragment

/**
 * pendingKey is copied onto the fragment just before each launch.
 */
class AddRatingAndReviewPermissionListener(
    private val fragment: AddRatingAndReviewFragment,
    private val pendingKey: String
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
        multiplePermissionsReport?.let {
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                ImagePicker(fragment.requireActivity()).apply {
                    // Crop is on with a 1:1 ratio, capped at 1080 by 1080, with a maxSize of 1024
                    // * 1024 = 1,048,576.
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
                        fragment.ratingLauncher?.run {
                            // This runs only when ratingLauncher is non-null; otherwise
                            // pendingValue stays as it was and nothing launches.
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
     * Nothing is done here when Dexter asks for a rationale.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
    }

}
