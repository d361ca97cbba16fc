/*
 * Binds six price-related text views (old price, price, discount, tax, shipping and total) to the
 * product detail view model and a filter-options ProductViewState. Both variables are set through
 * abstract setters and returned unchanged by the getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductViewState;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public abstract class ProductDetailPriceBinding extends ViewDataBinding {
    /**
     * All six text fields are final and set once in the constructor in declaration order, so the
     * constructor's argument order must match these fields.
     */
    @NonNull
    public final AppCompatTextView oldPriceText;
    
    @NonNull
    public final AppCompatTextView priceText;
    
    @NonNull
    public final AppCompatTextView discountText;
    
    @NonNull
    public final AppCompatTextView taxText;
    
    @NonNull
    public final AppCompatTextView shippingText;
    
    @NonNull
    public final AppCompatTextView totalText;
    
    @Bindable
    protected ProductDetailViewModel viewModel;
    
    @Bindable
    protected ProductViewState productState;
    
    public ProductDetailPriceBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull AppCompatTextView oldPriceText, @NonNull AppCompatTextView priceText,
        @NonNull AppCompatTextView discountText, @NonNull AppCompatTextView taxText,
        @NonNull AppCompatTextView shippingText, @NonNull AppCompatTextView totalText) {
        // Reserves three observable slots in the base class for change tracking, more than the
        // single slot most bindings here use.
        super(_bindingComponent, _root, 3);
        this.oldPriceText = oldPriceText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.shippingText = shippingText;
        this.totalText = totalText;
    }
    
    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);
    
    /**
     * Accepts null; getProductState then returns null.
     */
    public abstract void setProductState(@Nullable ProductViewState productState);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ProductViewState getProductState() {
        return productState;
    }
}
