/*
 * Declares the views and bindable state of a price filter row: a ConstraintLayout container, the
 * price text view and a PriceRangeOption. A subclass supplies the binding logic; this class has a
 * getter for priceState but no setter.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.filter.options.PriceRangeOption;

/**
 * Views and variables of the layout item_layout_filterby_price_1; ShopCatalogBinding binds them.
 */
public abstract class ShopCatalogBindingBase2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView priceView;

    @Bindable
    protected PriceRangeOption priceState;

    protected ShopCatalogBindingBase2(Object _bindingComponent, View _root, ConstraintLayout container, AppCompatTextView priceView) {
        // The 1 tells ViewDataBinding how many observable local fields the subclass may watch.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.priceView = priceView;
    }

    @Nullable
    public PriceRangeOption getPriceState() {
        return priceState;
    }
}
