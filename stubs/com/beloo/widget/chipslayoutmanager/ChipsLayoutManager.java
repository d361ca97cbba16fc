// Stand-in for com.beloo.widget:ChipsLayoutManager (not served here): a RecyclerView layout manager
// that flows items left to right into rows (a new row when the width or the row limit is reached),
// places each row by its gravity and scrolls the rows vertically.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder setters write straight into the single manager that build returns. Each layout pass
 * takes every item from the recycler, measures it with its margins and appends it to the current
 * row until the width or maxViewsInRow is exceeded. It then places the row by the gravity of the
 * row's first item. Scrolling shifts the children by an offset held within the total content
 * height.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    /** Rows run horizontally and are stacked from top to bottom. */
    public static final int HORIZONTAL = 1;

    /** Tells the horizontal gravity of the row that holds the item at a position. */
    public interface IChildGravityResolver {
        int getItemGravity(int position);
    }

    private int childGravity = Gravity.START;
    private boolean scrollingEnabled = true;
    private IChildGravityResolver gravityResolver;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public class Builder {
        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        public Builder setOrientation(int orientation) {
            // Only HORIZONTAL passes in this stub, while the library also lays items out in
            // vertical columns.
            if (orientation != HORIZONTAL) {
                throw new IllegalArgumentException("Only HORIZONTAL rows are laid out: " + orientation);
            }
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            maxViewsInRow = max > 0 ? max : Integer.MAX_VALUE;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        List<Rect> rowFrames = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        int rowStart = 0;
        // Every item is bound and attached on each pass, not only the ones on screen, unlike the
        // library, which recycles views that scroll out of sight.
        for (int position = 0; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            if (!row.isEmpty() && (rowWidth + width > right - left || row.size() >= maxViewsInRow)) {
                placeRow(row, rowFrames, rowStart, left, right, top - scrollOffset, rowWidth);
                top += rowHeight;
                row.clear();
                rowFrames.clear();
                rowWidth = 0;
                rowHeight = 0;
                rowStart = position;
            }
            rowFrames.add(new Rect(rowWidth + params.leftMargin, params.topMargin,
                    rowWidth + width - params.rightMargin, height - params.bottomMargin));
            row.add(view);
            rowWidth += width;
            rowHeight = Math.max(rowHeight, height);
        }
        placeRow(row, rowFrames, rowStart, left, right, top - scrollOffset, rowWidth);
        contentHeight = top + rowHeight - getPaddingTop();
        int maxScroll = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        if (scrollOffset > maxScroll) {
            int back = scrollOffset - maxScroll;
            scrollOffset = maxScroll;
            offsetChildrenVertical(back);
        }
    }

    private void placeRow(List<View> row, List<Rect> frames, int firstPosition, int left, int right,
                          int top, int rowWidth) {
        int gravity = gravityResolver != null ? gravityResolver.getItemGravity(firstPosition) : childGravity;
        int free = Math.max(0, right - left - rowWidth);
        int start;
        switch (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                start = left + free / 2;
                break;
            case Gravity.RIGHT:
                start = left + free;
                break;
            default:
                start = left;
                break;
        }
        for (int i = 0; i < row.size(); i++) {
            Rect frame = frames.get(i);
            layoutDecorated(row.get(i), start + frame.left, top + frame.top, start + frame.right, top + frame.bottom);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        int maxScroll = Math.max(0, contentHeight - visible);
        int consumed = Math.max(-scrollOffset, Math.min(maxScroll - scrollOffset, dy));
        scrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
