/*
 * Abstract binding for a shop catalogue grid card. It holds the root layout, main image,
 * thumbnail, a ZoomageView, a favorite icon and the name, price and brand texts, plus bindable
 * ShopCatalogViewModel and ProductViewState variables. The constructor stores the views handed in
 * by the concrete binding, the setters are abstract, and the getters read the protected fields.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.filter.options.ProductViewState;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;
import com.jsibbold.zoomage.ZoomageView;

/**
 * Views and variables of the layout item_layout_catalogue_item_grid_5; ShopCollectionCardBinding binds them.
 */
public abstract class BaseShopCollectionCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView mainImage;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final ZoomageView zoomImage;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView brandView;

    @Bindable
    protected ShopCatalogViewModel viewModel;

    @Bindable
    protected ProductViewState productState;

    /**
     * mainImage, thumbnail and favoriteIcon are all AppCompatImageView, and nameView, priceView
     * and brandView are all AppCompatTextView, so the argument order alone decides which view each
     * field holds.
     */
    protected BaseShopCollectionCardBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatImageView mainImage, AppCompatImageView thumbnail, ZoomageView zoomImage, AppCompatImageView favoriteIcon, AppCompatTextView nameView, AppCompatTextView priceView, AppCompatTextView brandView) {
        // A count of 4 reserves four observed-object slots, at indices 0 to 3.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.mainImage = mainImage;
        this.thumbnail = thumbnail;
        this.zoomImage = zoomImage;
        this.favoriteIcon = favoriteIcon;
        this.nameView = nameView;
        this.priceView = priceView;
        this.brandView = brandView;
    }

    public abstract void setViewModel(@Nullable ShopCatalogViewModel viewModel);

    @Nullable
    public ShopCatalogViewModel getViewModel() {
        return viewModel;
    }

    /**
     * This is the product for this card, and getProductState returns null until the field is
     * assigned.
     */
    public abstract void setProductState(@Nullable ProductViewState productState);

    @Nullable
    public ProductViewState getProductState() {
        return productState;
    }
}
