// Stand-in for com.webtoonscorp.android:readmore-view (not served here): a text view that shows at
// most readMoreMaxLines lines followed by a "read more" label, and the whole text followed by a
// "read less" label once it is tapped. Its attributes are the readMore*/readLess* attrs declared in
// res/values/attrs_thirdparty.xml.
package com.webtoonscorp.android.readmore;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrezo.R;

import java.util.Arrays;

/**
 * setText keeps the caller's text as the original. Once a width is known, applyText lays it out
 * and shows it whole, whole with the read-less label when expanded, or cut to readMoreMaxLines
 * with the read-more label. The applying flag marks those internal super.setText calls so they do
 * not overwrite the original. A width change reposts applyText, and each tap flips expanded.
 */
public class ReadMoreTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "\u2026 ";

    private final Label readMore;
    private final Label readLess;
    private int readMoreMaxLines;
    // No initialisers: the super constructor already calls setText for android:text, and an
    // initialiser would run after it and wipe what it stored.
    private CharSequence originalText;
    private BufferType originalBufferType;
    private boolean expanded;
    private boolean applying;
    private int laidOutWidth;

    /** How one of the two toggle labels looks. */
    private static final class Label {
        CharSequence text;
        int color;
        int textSize;
        int textStyle;
        boolean underline;

        CharSequence styled() {
            SpannableStringBuilder label = new SpannableStringBuilder(text);
            int end = label.length();
            label.setSpan(new ForegroundColorSpan(color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (textSize > 0) {
                label.setSpan(new AbsoluteSizeSpan(textSize), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (textStyle != Typeface.NORMAL) {
                label.setSpan(new StyleSpan(textStyle), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (underline) {
                label.setSpan(new UnderlineSpan(), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return label;
        }
    }

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int[] styleable = {
                R.attr.readMoreMaxLines, R.attr.readMoreText, R.attr.readMoreTextColor,
                R.attr.readMoreTextSize, R.attr.readMoreTextStyle, R.attr.readMoreTextUnderline,
                R.attr.readLessText, R.attr.readLessTextColor, R.attr.readLessTextSize,
                R.attr.readLessTextStyle, R.attr.readLessTextUnderline,
        };
        // obtainStyledAttributes needs the attributes in ascending id order, so the array is
        // sorted, and each value's index is then found by binary search.
        int[] sorted = styleable.clone();
        Arrays.sort(sorted);
        TypedArray values = context.obtainStyledAttributes(attrs, sorted, defStyleAttr, 0);
        try {
            readMoreMaxLines = values.getInt(Arrays.binarySearch(sorted, R.attr.readMoreMaxLines), 2);
            readMore = readLabel(values, sorted, R.attr.readMoreText, "Read more", R.attr.readMoreTextColor,
                    R.attr.readMoreTextSize, R.attr.readMoreTextStyle, R.attr.readMoreTextUnderline);
            readLess = readLabel(values, sorted, R.attr.readLessText, "Read less", R.attr.readLessTextColor,
                    R.attr.readLessTextSize, R.attr.readLessTextStyle, R.attr.readLessTextUnderline);
        } finally {
            values.recycle();
        }
        setOnClickListener(view -> {
            expanded = !expanded;
            applyText();
        });
    }

    private Label readLabel(TypedArray values, int[] sorted, int textAttr, String defaultText, int colorAttr,
                            int sizeAttr, int styleAttr, int underlineAttr) {
        Label label = new Label();
        CharSequence text = values.getText(Arrays.binarySearch(sorted, textAttr));
        label.text = text != null ? text : defaultText;
        label.color = values.getColor(Arrays.binarySearch(sorted, colorAttr), Color.BLACK);
        label.textSize = values.getDimensionPixelSize(Arrays.binarySearch(sorted, sizeAttr), 0);
        label.textStyle = values.getInt(Arrays.binarySearch(sorted, styleAttr), Typeface.BOLD);
        label.underline = values.getBoolean(Arrays.binarySearch(sorted, underlineAttr), false);
        return label;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!applying) {
            originalText = text != null ? text : "";
            originalBufferType = type;
            expanded = false;
            if (laidOutWidth > 0) {
                applying = true;
                super.setText(text, type);
                applying = false;
                applyText();
                return;
            }
        }
        super.setText(text, type);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != laidOutWidth) {
            laidOutWidth = w;
            post(this::applyText);
        }
    }

    /** Shows the full or the shortened text, each with its label, for the current width. */
    private void applyText() {
        int width = laidOutWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0 || originalText == null) {
            return;
        }
        StaticLayout full = StaticLayout.Builder.obtain(originalText, 0, originalText.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        CharSequence shown;
        if (full.getLineCount() <= readMoreMaxLines) {
            shown = originalText;
        } else if (expanded) {
            shown = new SpannableStringBuilder(originalText).append(' ').append(readLess.styled());
        } else {
            shown = shortened(full, width);
        }
        applying = true;
        super.setText(shown, originalBufferType != null ? originalBufferType : BufferType.NORMAL);
        applying = false;
    }

    private CharSequence shortened(Layout full, int width) {
        CharSequence label = readMore.styled();
        int end = full.getLineEnd(readMoreMaxLines - 1);
        // Cut characters from the last shown line until the ellipsis and the label fit on it.
        int lineStart = full.getLineStart(readMoreMaxLines - 1);
        float labelWidth = getPaint().measureText(ELLIPSIS + label);
        while (end > lineStart
                && getPaint().measureText(originalText, lineStart, end) + labelWidth > width) {
            end--;
        }
        // Trailing spaces are dropped so the ellipsis sits right after the last word. applyText
        // only calls this when the text has more lines than readMoreMaxLines.
        while (end > 0 && Character.isWhitespace(originalText.charAt(end - 1))) {
            end--;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(originalText.subSequence(0, end));
        return text.append(ELLIPSIS).append(label);
    }
}
