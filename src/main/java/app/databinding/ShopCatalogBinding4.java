/*
 * Base binding for a shop catalog product layout: a root ConstraintLayout, a main image, a
 * thumbnail, a ZoomageView, a favorite icon, and name, price and brand text views. It carries a
 * ShopCatalogViewModel and a ProductViewState as bindable variables, whose abstract setters the
 * concrete subclass implements.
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

import com.jsibbold.zoomage.ZoomageView;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.filter.options.ProductViewState;

public abstract class ShopCatalogBinding4 extends ViewDataBinding {


    @Bindable
    protected ShopCatalogViewModel viewModel;
    @Bindable
    protected ProductViewState productState;

    @NonNull
    public final AppCompatImageView mainImage;

    @NonNull
    public final AppCompatTextView brandView;

    @NonNull
    public final AppCompatTextView priceView;
    /**
     * A zoomable image view from the Zoomage library.
     */
    @NonNull
    public final ZoomageView zoomImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public ShopCatalogBinding4(Object obj, View view, ConstraintLayout constraintLayout, AppCompatImageView mainImage,

                               AppCompatImageView appCompatImageView, ZoomageView zoomageView, AppCompatImageView appCompatImageView2, AppCompatTextView nameView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Four observed local field slots are reserved for the subclass to register observables
        // in.
        super(obj, view, 4);

        // Argument order: root layout, main image, thumbnail, zoom view, favorite icon, then the
        // name, price and brand text views.
        this.rootLayout = constraintLayout;
        this.mainImage = mainImage;
        this.thumbnail = appCompatImageView;
        this.zoomImage = zoomageView;
        this.favoriteIcon = appCompatImageView2;
        this.nameView = nameView;
        this.priceView = appCompatTextView2;
        this.brandView = appCompatTextView3;
    }


    public abstract void setViewModel(@Nullable ShopCatalogViewModel shopCatalogViewModel);

    /**
     * Both setters accept null; the getters then return null.
     */
    public abstract void setProductState(@Nullable ProductViewState productViewState);

    @Nullable
    public ShopCatalogViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ProductViewState getProductState() {
        return productState;
    }
}
