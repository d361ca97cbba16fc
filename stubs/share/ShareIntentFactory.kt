// Stand-in for the tweet composer of the Twitter kit (TweetComposer.Builder), which the app knew
// under this name: builds the intent that hands a text and an image to the installed Twitter app.
package share

import android.content.Context
import android.content.Intent
import android.net.Uri

class ShareIntentFactory {

    class ShareIntentBuilder(private val context: Context?) {
        private var text: String? = null
        private var imageUri: Uri? = null

        fun setText(text: String?): ShareIntentBuilder = apply { this.text = text }

        fun setImageUri(imageUri: Uri?): ShareIntentBuilder = apply { this.imageUri = imageUri }

        /**
         * A send intent for the Twitter app: the text goes as EXTRA_TEXT and the image, when
         * set, as EXTRA_STREAM with read permission granted to the receiver.
         */
        fun build(): Intent {
            requireNotNull(context) { "Context must not be null." }
            return Intent(Intent.ACTION_SEND).apply {
                setPackage(TWITTER_PACKAGE)
                putExtra(Intent.EXTRA_TEXT, text.orEmpty())
                val uri = imageUri
                if (uri != null) {
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/*"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else {
                    type = "text/plain"
                }
            }
        }
    }

    companion object {
        const val TWITTER_PACKAGE = "com.twitter.android"
    }
}
