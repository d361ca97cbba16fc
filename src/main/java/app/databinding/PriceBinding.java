/*
 * Gives typed access to a price container and its price text, and carries one public bindable
 * price range option.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.PriceRangeOption;

public abstract class PriceBinding  extends ViewDataBinding {
    public PriceBinding(Object bindingComponent, View root,
        ConstraintLayout container,
        AppCompatTextView priceView) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.priceView = priceView;
    }
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView priceView;
    /**
     * This class has no setter or getter for it, so code reads and writes this public field
     * directly.
     */
    @Bindable
    public PriceRangeOption mPriceState;
}
