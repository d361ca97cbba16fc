// Stand-in for RoundedHorizontalProgressBar (com.sasank.roundedhorizontalprogress, not served here):
// a horizontal determinate progress bar whose track and filled part have fully rounded ends.
package com.sasank.roundedhorizontalprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Draws the padded track, then a fill over (progress − min) / (max − min) of its width, clamped to
 * 0–1 and never narrower than its height, so 25 of 0–100 fills a quarter. Tints that are set
 * replace the grey paints on every draw.
 */
public class RoundedHorizontalProgressBar extends ProgressBar {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundedHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setColor(Color.DKGRAY);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        // android:progressTint and android:progressBackgroundTint colour the two parts when set.
        if (getProgressBackgroundTintList() != null) {
            trackPaint.setColor(getProgressBackgroundTintList().getDefaultColor());
        }
        if (getProgressTintList() != null) {
            progressPaint.setColor(getProgressTintList().getDefaultColor());
        }
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        int range = getMax() - getMin();
        float fraction = range > 0 ? Math.max(0f, Math.min(1f, (getProgress() - getMin()) / (float) range)) : 0f;
        if (fraction > 0f) {
            rect.set(left, top, left + Math.max(2 * radius, (right - left) * fraction), bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
