/*
 * Holds a label text and a value text for a price row, plus a public bindable DescriptionOption
 * state. The class declares no setter or getter, so that field is read and written directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.DescriptionOption;

public abstract class PriceRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView labelText;

    @Bindable
    public DescriptionOption mPriceState;

    @NonNull
    public final AppCompatTextView valueText;

    public PriceRowBinding(Object _bindingComponent, View _root, AppCompatTextView labelText,
            AppCompatTextView valueText) {
        // The base binding tracks one observable local field.
        super(_bindingComponent, _root, 1);
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
