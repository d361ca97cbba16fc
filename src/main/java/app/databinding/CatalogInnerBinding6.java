/*
 * Abstract binding for one vertical catalogue item. It keeps ten view references: a root layout, a
 * ColorStrip, five image views and three text views. It also holds two bindable models, a product
 * state and the inner catalogue view model. The static inflate method is the entry point: it
 * inflates R.layout.item_layout_catalogue_item_vertical through ViewDataBinding.inflateInternal.
 * The caller then fills the models through the abstract setters and reads them back through the
 * getters.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductViewState;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public abstract class CatalogInnerBinding6 extends ViewDataBinding {

    // Assigned in a static initializer, so it is not a compile-time constant.
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ColorStrip colorStrip;

    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView cartIcon;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView ratingText;

    /**
     * Typed as app.filter.options.ProductViewState, because of the import above, not as the
     * app.cart.state class of the same simple name.
     */
    @Bindable
    protected ProductViewState catalogItem;

    @Bindable
    protected CatalogInnerViewModel catalogInner;

    static {
        DEFAULT_VALUE = 0;
    }

    public CatalogInnerBinding6(
            Object bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            ColorStrip colorStrip,
            AppCompatImageView productImage,
            AppCompatImageView favoriteIcon,
            AppCompatImageView shareIcon,
            AppCompatImageView cartIcon,
            AppCompatImageView badgeIcon,
            AppCompatTextView nameText,
            AppCompatTextView priceText,
            AppCompatTextView ratingText
    ) {
        // Passing 4 reserves four observable slots in the base class before the ten views are
        // stored.
        super(bindingComponent, root, 4);
        this.rootLayout = rootLayout;
        this.colorStrip = colorStrip;
        this.productImage = productImage;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.cartIcon = cartIcon;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
        this.priceText = priceText;
        this.ratingText = ratingText;
    }

    public abstract void setCatalogItem(@Nullable ProductViewState catalogItem);

    public abstract void setCatalogInner(@Nullable CatalogInnerViewModel catalogInner);

    /**
     * attachToRoot is passed straight through. With true and a non-null root, the inflated view is
     * added to root; with false, root only supplies layout parameters. getDefaultComponent()
     * supplies whatever component was registered globally, which may be null.
     */
    @NonNull
    public static CatalogInnerBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CatalogInnerBinding6>inflateInternal(inflater, R.layout.item_layout_catalogue_item_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ProductViewState getCatalogItem() {
        return catalogItem;
    }

    @Nullable
    public CatalogInnerViewModel getCatalogInner() {
        return catalogInner;
    }
}
