package app.sharing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.annotation.LayoutRes
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import app.ui.dialogs.BaseBottomSheetFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Bottom sheet whose content can be shared as a picture. getFileUri draws the sheet's view, writes
 * it to the cache like the try-on share listeners do (cacheDir/images/shared_image.png, so each
 * share overwrites the last) and returns its content Uri from the app's FileProvider.
 */
abstract class BaseBindingBottomSheet(@LayoutRes layoutRes: Int) :
    BaseBottomSheetFragment<ViewDataBinding>(layoutRes) {

    suspend fun getFileUri(activity: Activity): Uri {
        val view = binding.root
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return withContext(Dispatchers.IO) {
            val imagePath = File(activity.cacheDir, "images").also { it.mkdirs() }
            val file = File(imagePath, "shared_image.png")
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            FileProvider.getUriForFile(activity, "com.cyrezo.provider", file)
        }
    }
}
