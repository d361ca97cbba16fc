/*
 * Decodes an image file into a bitmap that fits a requested box and keeps its aspect ratio. It
 * reads only the bounds first, then derives the target size and a power-of-two sample size. It
 * decodes the sampled image and draws it scaled into a new ARGB_8888 bitmap of the target size.
 * Decoding and allocation failures surface as IOException.
 */
package app.imagepicker2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import java.io.File
import java.io.IOException

object BitmapScaler {

    /**
     * Images already inside the box keep their own size. Throws IOException when the file cannot
     * be decoded or memory runs out.
     */
    @Throws(IOException::class)
    fun decodeScaledBitmap(file: File, reqWidth: Float, reqHeight: Float): Bitmap {
        val opts = BitmapFactory.Options()
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
        opts.inJustDecodeBounds = true
        var tempBmp = BitmapFactory.decodeFile(file.absolutePath, opts)

        val actualHeight = opts.outHeight
        val actualWidth = opts.outWidth
        val imgRatio = actualWidth / actualHeight.toFloat()
        val maxRatio = reqWidth / reqHeight
        var desiredHeight = actualHeight
        var desiredWidth = actualWidth
        if (actualHeight > reqHeight || actualWidth > reqWidth) {
            // The image is narrower than the box's ratio, so height is the limiting side.
            if (imgRatio < maxRatio) {
                desiredWidth = (reqHeight / actualHeight * actualWidth).toInt()
                desiredHeight = reqHeight.toInt()
            } else if (imgRatio > maxRatio) {
                // Example: 4000x3000 into 1000x1000 has imgRatio 1.33 above maxRatio 1, giving
                // 1000x750.
                desiredWidth = reqWidth.toInt()
                desiredHeight = (reqWidth / actualWidth * actualHeight).toInt()
            } else {
                desiredWidth = reqWidth.toInt()
                desiredHeight = reqHeight.toInt()
            }
        }
        // Largest power of two that keeps both halved sides at or above the target size
        var inSampleSize = 1
        // For 4000x3000 to 1000x750 the halves are 2000x1500. The loop doubles to 2, then to 4,
        // and stops because 500 < 1000, so inSampleSize is 4.
        if (actualHeight > desiredHeight || actualWidth > desiredWidth) {
            val halfHeight = actualHeight / 2
            val halfWidth = actualWidth / 2
            while (halfHeight / inSampleSize >= desiredHeight && halfWidth / inSampleSize >= desiredWidth) {
                inSampleSize *= 2
            }
        }
        opts.inSampleSize = inSampleSize
        // The second pass decodes real pixels, downsampled by inSampleSize.
        opts.inJustDecodeBounds = false
        opts.inTempStorage = ByteArray(16 * 1024)
        tempBmp?.let {
            val densityBitmapSize = opts.outWidth / inSampleSize * (opts.outHeight / inSampleSize)
            val bytesPerPixel = when (tempBmp!!.config) {
                Bitmap.Config.ARGB_8888 -> 4
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                else -> 1
            }
            val byteCount = densityBitmapSize * bytesPerPixel
            if (byteCount <= it.allocationByteCount) {
                opts.inMutable = true
                opts.inBitmap = it
            }
        }
        // Out-of-memory errors are rethrown as IOException, so callers handle one failure type.
        try {
            tempBmp = BitmapFactory.decodeFile(file.absolutePath, opts)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            throw IOException("Out of memory while decoding image", e)
        }
        if (tempBmp == null) {
            throw IOException("Could not decode image")
        }

        var scaledBitmap: Bitmap? = null
        try {
            scaledBitmap = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            throw IOException("Out of memory while creating scaled bitmap", e)
        }
        // Scale factors map the decoded size onto the target size about the target centre, so the
        // drawn image fills the new bitmap.
        val ratioX = desiredWidth / opts.outWidth.toFloat()
        val ratioY = desiredHeight / opts.outHeight.toFloat()
        val middleX = desiredWidth / 2.0f
        val middleY = desiredHeight / 2.0f
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        val canvas = Canvas(scaledBitmap!!)
        canvas.setMatrix(scaleMatrix)
        // The decoded bitmap is drawn centred, and the canvas matrix stretches it about that
        // centre.
        canvas.drawBitmap(
            tempBmp!!,
            middleX - tempBmp!!.width / 2,
            middleY - tempBmp!!.height / 2,
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        // The intermediate decoded bitmap is not needed once it has been drawn.
        tempBmp!!.recycle()
        val matrix = Matrix()
        // The identity matrix leaves the size and pixels as they are in scaledBitmap.
        return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
    }

}
