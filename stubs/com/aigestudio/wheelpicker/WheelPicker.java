// Stand-in for cn.aigestudio.wheelpicker:WheelPicker (not served here): a vertical wheel that shows
// a list of values, scrolls and flings through them, settles on one value in the middle and tells
// its listener which value was picked.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the data as text rows centred on the view, one row per fifth of its height, shaded by
 * distance from the middle. Drags move a pixel offset clamped between the first and last row,
 * while flings and taps run the OverScroller. Once scrolling stops, onSettled snaps the offset to
 * the nearest row and reports that row to the listener.
 */
public class WheelPicker extends View {

    /** Told the value the wheel settled on, with its position in the data. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final List<Object> data = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    /** Scroll offset in pixels: item i sits in the middle when offset == i * itemHeight. */
    private int offset;
    private int selectedItemPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * In this stub the attribute set only reaches View, and none of the library's wheel attributes
     * (text size, visible item count, styling) are read, so text is always 18sp and five rows
     * show.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollByPixels(Math.round(distanceY));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scroller.fling(0, offset, 0, Math.round(-velocityY), 0, 0, 0, maxOffset());
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the middle moves the wheel to the tapped row.
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                settleOn(selectedItemPosition + rows);
                return true;
            }
        });
    }

    public List<?> getData() {
        return data;
    }

    /** Shows {@code values} and starts on the first one. */
    public void setData(List<?> values) {
        data.clear();
        if (values != null) {
            data.addAll(values);
        }
        scroller.forceFinished(true);
        offset = 0;
        selectedItemPosition = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private int itemHeight() {
        int height = getHeight() > 0 ? getHeight() : getSuggestedMinimumHeight();
        return Math.max(1, height / VISIBLE_ITEMS);
    }

    private int maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight());
    }

    private void scrollByPixels(int dy) {
        offset = Math.max(0, Math.min(maxOffset(), offset + dy));
        invalidate();
    }

    private void settleOn(int position) {
        if (data.isEmpty()) {
            return;
        }
        int target = Math.max(0, Math.min(data.size() - 1, position));
        scroller.forceFinished(true);
        scroller.startScroll(0, offset, 0, target * itemHeight() - offset);
        postInvalidateOnAnimation();
    }

    private void onSettled() {
        if (data.isEmpty()) {
            return;
        }
        int position = Math.max(0, Math.min(data.size() - 1, Math.round(offset / (float) itemHeight())));
        if (offset != position * itemHeight()) {
            settleOn(position);
            return;
        }
        selectedItemPosition = position;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(position), position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            onSettled();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = Math.max(0, Math.min(maxOffset(), scroller.getCurrY()));
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                onSettled();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = Math.round(paint.getTextSize() * 2);
        int width = resolveSize(Math.round(paint.getTextSize() * 4), widthMeasureSpec);
        int height = resolveSize(rowHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float textOffset = (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + i * itemHeight - offset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            float distance = Math.abs(y - centerY) / (getHeight() / 2f);
            paint.setColor(distance < 0.5f / VISIBLE_ITEMS * 2 ? Color.BLACK : Color.GRAY);
            paint.setAlpha(Math.max(40, Math.round(255 * (1f - Math.min(1f, distance)))));
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - textOffset, paint);
        }
    }
}
