package app.events

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal card list: every item but the last gets a gap on its right, so the
 * cards sit apart without a trailing gap after the last one.
 */
class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = state.itemCount - 1
        if (position != RecyclerView.NO_POSITION && position < lastPosition) {
            outRect.right = AppUtilsHolder.dpToPx(12, view.context)
        }
    }
}
