/*
 * Downloads a fixed remote image and stores it as a PNG under one fixed name in the activity's
 * private files, replacing any earlier copy; failures are only printed.
 */
package app.splash

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.cyrezo.ui.splash.activity.SplashActivity
import java.net.URL

class DownloadSplashImageTask(private val activity: SplashActivity) {
    suspend fun run() {
        val url = "https://images.example/splash/screen.jpg"
        try {
            val inputStream = URL(url).openStream()
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()

            // Save the downloaded image to internal storage
            val fileOutputStream = activity.openFileOutput("splash_screen_image", Context.MODE_PRIVATE)
            // The lossless PNG format ignores the quality value.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
