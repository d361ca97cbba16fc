/*
 * Reacts to the result of a Dexter multi-permission request made for the upload fragment: when
 * every permission is granted it sets up an ImagePicker and passes the picker's intent to the
 * fragment's result launcher, otherwise it shows a short toast. The rationale callback is left
 * empty.
 */
package app.hilt.fragments

import android.widget.Toast
import app.imagepicker.ImagePicker
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.cyrezo.ui.profile.fragment.prescription.UploadImagePrescriptionsFragment

class ImagePermissionListener(val fragment: UploadImagePrescriptionsFragment,
    val source: String) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report != null) {
            // One denied permission among several is enough to take the toast branch instead of
            // opening the picker.
            if (report.areAllPermissionsGranted()) {
                val imagePicker = ImagePicker(fragment.requireActivity())
                imagePicker.cropX = 1f
                imagePicker.cropY = 1f
                imagePicker.crop = true
                // 1024 * 1024L is 1,048,576, a Long because of the L suffix.
                imagePicker.maxSize = 1024 * 1024L
                imagePicker.maxWidth = 1080
                imagePicker.maxHeight = 1080
                // The fragment registered its launcher in onCreate.
                imagePicker.pickImage { intent -> fragment.resultLauncher.launch(intent) }
            } else {
                Toast.makeText(fragment.requireActivity(), "Permission error", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
