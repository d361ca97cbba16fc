/*
 * Helpers for saving picked images. They map a format name to a compression format, pull an
 * extension from a Uri, and create an empty image file named with a timestamp. The extension
 * helper returns a leading dot, matching what createImageFile appends.
 */
package app.imagepicker2

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageFileUtils {

    /**
     * Case-insensitive; any name other than png or webp falls back to JPEG.
     */
    fun toCompressFormat(format: String): Bitmap.CompressFormat {
        return if (format.equals("png", ignoreCase = true)) {
            Bitmap.CompressFormat.PNG
        } else if (format.equals("webp", ignoreCase = true)) {
            // API 30 and later pick lossless WebP; older versions use the plain WEBP constant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP
        } else {
            Bitmap.CompressFormat.JPEG
        }
    }

    fun getExtensionFromUri(uri: Uri): String {
        return "." + ((try {
            val path = uri.path
            if (path != null) {
                val lastIndex = path.lastIndexOf(".")
                // A dot only counts after the last slash, so "/a.b/photo" yields no extension and
                // the result is ".jpg".
                if (lastIndex != -1 && lastIndex > path.lastIndexOf("/")) path.substring(lastIndex + 1) else null
            } else {
                null
            }
        } catch (e: Exception) {
            null
        })?.takeIf { it.isNotEmpty() } ?: "jpg")
    }

    fun createImageFile(storageDir: File, extension: String?): File? {
        return try {
            val cExtension = extension ?: ".jpg"
            val imageFileName =
                "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
            val imageFileString = imageFileName + cExtension
            if (!storageDir.exists()) {
                storageDir.mkdirs()
            }
            val imageFile = File(storageDir, imageFileString)
            imageFile.createNewFile()
            imageFile
        } catch (ex: IOException) {
            ex.printStackTrace()
            // IO failures yield null instead of throwing.
            null
        }
    }

}
