/*
 * Each variant pairs with one PayloadViewHolder subclass, whose bind ignores the other variants.
 */
package transaction.payload

import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Content items shown by the different [PayloadViewHolder]s.
 */
sealed class PayloadContent {
    class TextContent(val text: Spanned) : PayloadContent()
    class SpannableContent(var text: SpannableStringBuilder) : PayloadContent()
    /**
     * ratio may be null, which leaves the image row with no background.
     */
    class ImageContent(val image: Bitmap, val ratio: Double?) : PayloadContent()
}
