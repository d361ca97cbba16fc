/*
 * Declares a product detail row with one description text, bound from an OptionItem state. Both a
 * state setter and a ProductDetailViewModel setter are abstract, but only the state has a backing
 * field and a getter here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.pdp.OptionItem;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public abstract class ProductDetailBinding6 extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final AppCompatTextView descriptionText;

    @Bindable
    protected OptionItem mProductState;

    public ProductDetailBinding6(Object _bindingComponent, View _root,
            AppCompatTextView descriptionText) {
        // The base binding tracks one observable local field.
        super(_bindingComponent, _root, 1);
        this.descriptionText = descriptionText;
    }

    public abstract void setProductState(@Nullable OptionItem productState);

    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    @Nullable
    public OptionItem getProductState() {
        return mProductState;
    }
}
