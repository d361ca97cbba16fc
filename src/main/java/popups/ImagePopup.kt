package popups

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.bumptech.glide.Glide

/**
 * Shows the image at [imageUrl] in a popup over [anchor] as soon as it is created; a tap on the
 * image or outside it closes the popup.
 */
class ImagePopup(context: Context, anchor: View, imageUrl: String?) {

    private val popup: PopupWindow

    init {
        val imageView = ImageView(context).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        Glide.with(context).load(imageUrl).into(imageView)
        popup = PopupWindow(
            imageView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popup.isOutsideTouchable = true
        imageView.setOnClickListener { popup.dismiss() }
        popup.showAsDropDown(anchor)
    }
}
