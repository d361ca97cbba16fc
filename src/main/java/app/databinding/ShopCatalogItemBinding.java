/*
 * Declares a shop catalog tile: a constraint layout root holding a color strip, four icons, two
 * material cards, and title and subtitle texts. The tile is bound from a ProductViewState and a
 * ShopCatalogViewModel. Values enter through the two abstract setters. The getters return the
 * protected fields, which this class never assigns.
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

import com.google.android.material.card.MaterialCardView;
import app.filter.options.ProductViewState;
import com.cyrezo.ui.base.others.ColorStrip2;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

public abstract class ShopCatalogItemBinding extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final ColorStrip2 colorStrip;

    @NonNull
    public final MaterialCardView cardOne;

    @NonNull
    public final MaterialCardView cardTwo;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    protected ProductViewState mCatalogItem;

    @Bindable
    protected ShopCatalogViewModel mViewModel;

    /**
     * Views arrive as root, strip, four icons, two cards, then two texts, not in field declaration
     * order. A subclass must pass them in exactly this order, since the parameter types alone
     * cannot tell the icons, cards or texts apart.
     */
    public ShopCatalogItemBinding(Object _bindingComponent, View _root, ConstraintLayout root,
            ColorStrip2 colorStrip, AppCompatImageView iconOne, AppCompatImageView iconTwo,
            AppCompatImageView iconThree, AppCompatImageView iconFour, MaterialCardView cardOne,
            MaterialCardView cardTwo, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        // The base binding tracks four observable local fields.
        super(_bindingComponent, _root, 4);
        this.root = root;
        this.colorStrip = colorStrip;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setCatalogItem(@Nullable ProductViewState catalogItem);

    public abstract void setViewModel(@Nullable ShopCatalogViewModel viewModel);

    /**
     * Returns null until a subclass stores a catalog item.
     */
    @Nullable
    public ProductViewState getCatalogItem() {
        return mCatalogItem;
    }

    @Nullable
    public ShopCatalogViewModel getViewModel() {
        return mViewModel;
    }
}
