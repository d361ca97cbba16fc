// Stand-in for com.github.zhpanvip:viewpagerindicator (com.zhpan.indicator, not served here): a row
// of page dots under a pager, the dot of the current page drawn wider and in the checked colour.
// The caller sets the look in getIndicatorOptions(), then calls notifyDataChanged(), and forwards
// the pager's onPageSelected/onPageScrolled calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    /** What the dots look like and how many there are. */
    public static final class IndicatorOptions {
        /** 0 = circles; any other style draws rounded rectangles. */
        public int indicatorStyle;
        /** 0 = the checked dot jumps to the new page; any other mode slides it along while scrolling. */
        public int slideMode;
        public int pageSize;
        public int normalColor = Color.LTGRAY;
        public int checkedColor = Color.DKGRAY;
        public float sliderGap;
        public float sliderHeight;
        public float normalSliderWidth;
        public float checkedSliderWidth;
    }

    private final IndicatorOptions indicatorOptions = new IndicatorOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int currentPosition;
    private float slideProgress;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        indicatorOptions.sliderGap = 8 * density;
        indicatorOptions.sliderHeight = 8 * density;
        indicatorOptions.normalSliderWidth = 8 * density;
        indicatorOptions.checkedSliderWidth = 8 * density;
    }

    public IndicatorOptions getIndicatorOptions() {
        return indicatorOptions;
    }

    /** Applies changed options: re-measures for the page count and redraws. */
    public void notifyDataChanged() {
        if (currentPosition >= indicatorOptions.pageSize) {
            currentPosition = 0;
            slideProgress = 0f;
        }
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        slideProgress = 0f;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicatorOptions.slideMode != 0) {
            currentPosition = position;
            slideProgress = positionOffset;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        IndicatorOptions options = indicatorOptions;
        int count = Math.max(0, options.pageSize);
        float width = count == 0 ? 0
                : (count - 1) * (options.normalSliderWidth + options.sliderGap) + options.checkedSliderWidth;
        setMeasuredDimension(resolveSize(Math.round(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(Math.round(options.sliderHeight) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        IndicatorOptions options = indicatorOptions;
        float top = getPaddingTop();
        float bottom = top + options.sliderHeight;
        float radius = options.indicatorStyle == 0 ? options.sliderHeight / 2f : options.sliderHeight / 4f;
        float x = getPaddingLeft();
        for (int i = 0; i < options.pageSize; i++) {
            float checkedShare = i == currentPosition ? 1f - slideProgress : i == currentPosition + 1 ? slideProgress : 0f;
            float width = options.normalSliderWidth + (options.checkedSliderWidth - options.normalSliderWidth) * checkedShare;
            paint.setColor(checkedShare >= 0.5f ? options.checkedColor : options.normalColor);
            rect.set(x, top, x + width, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += width + options.sliderGap;
        }
    }
}
