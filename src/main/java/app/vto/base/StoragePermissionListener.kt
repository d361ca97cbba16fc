package app.vto.base

import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.Toast
import com.cyrezo.ui.vto.fragment.VTOShareResultV2Fragment
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * The download target of the share sheet: once storage access is granted, the captured result is
 * saved to the photo library under imgName, the same way the single-result screen saves it.
 */
class StoragePermissionListener(
    private val fragment: VTOShareResultV2Fragment,
    private val bitmap: Bitmap,
    private val imgName: String
) : PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        if (!fragment.isAdded) return
        val saved = MediaStore.Images.Media.insertImage(
            fragment.requireContext().contentResolver, bitmap, imgName, null
        )
        // insertImage answers null when the image could not be stored.
        val message = if (saved != null) "Saved to Photos" else "Failed to save, try again later"
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        if (!fragment.isAdded) return
        Toast.makeText(fragment.requireContext(), "Storage permission required to save the image", Toast.LENGTH_SHORT).show()
    }

    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
        // Asks again; the system dialog explains the request.
        token?.continuePermissionRequest()
    }
}
