/*
 * Binds a title string and the product detail view model. It receives no view arguments, so it has
 * no view fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public abstract class ProductTitleBinding  extends ViewDataBinding {
    public ProductTitleBinding(Object bindingComponent, View root
        ) {
        // With a count of 0, no bound object can be registered for change observation.
        super(bindingComponent, root, 0);
    }
    @Bindable
    protected ProductDetailViewModel mViewModel;
    @Bindable
    protected String mTitle;
    public abstract void setViewModel(@Nullable ProductDetailViewModel ViewModel);
    public abstract void setTitle(@Nullable String Title);
    public static final int DEFAULT_INDEX = 0;

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
