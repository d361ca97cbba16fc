/*
 * Gives typed access to a summary card and the icon, title and value views inside it. It declares
 * no bindable variables, so it only carries view references for code that fills them in directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardSummaryBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView summaryCard;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;

    public CardSummaryBinding(final Object _bindingComponent, final View _root, final MaterialCardView summaryCard,
                              final AppCompatImageView iconImage, final AppCompatTextView titleText,
                              final AppCompatTextView valueText) {
        // Zero observable local fields are tracked, which matches the lack of any bound variable
        // here.
        super(_bindingComponent, _root, 0);
        this.summaryCard = summaryCard;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
