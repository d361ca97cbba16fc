/*
 * Abstract binding for a catalog grid item with four icons and three labels, bound to a
 * ShopInnerViewModel and a ProductViewState. The static inflate builds the concrete binding from
 * the item_layout_catalogue_item_grid_4 layout with the default binding component. The constructor
 * stores the seven views and reserves four observable field slots. Subclasses set the two
 * protected variables, and the getters return them, null until set.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel;
import app.filter.options.ProductViewState;

public abstract class ShopInnerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Bindable
    protected ShopInnerViewModel shopViewModel;

    @Bindable
    protected ProductViewState productState;


    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShopInnerBinding(Object _bindingComponent, View _root,
                            AppCompatImageView iconOne, AppCompatImageView iconTwo,
                            AppCompatImageView iconThree, AppCompatImageView iconFour,
                            AppCompatTextView labelOne, AppCompatTextView labelTwo,
                            AppCompatTextView labelThree) {
        // Reserves four local observable field slots with ViewDataBinding.
        super(_bindingComponent, _root, 4);

        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public abstract void setShopViewModel(@Nullable ShopInnerViewModel viewModel);

    public abstract void setProductState(@Nullable ProductViewState viewState);

    @NonNull
    public static ShopInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view is inflated but not added to root, which is the usual
        // choice for list item holders.
        return ViewDataBinding.<ShopInnerBinding>inflateInternal(inflater, R.layout.item_layout_catalogue_item_grid_4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ShopInnerViewModel getShopViewModel() {
        return shopViewModel;
    }

    @Nullable
    public ProductViewState getProductState() {
        return productState;
    }
}
