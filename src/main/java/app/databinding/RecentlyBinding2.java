/*
 * Abstract holder for one recently viewed product row: five views, plus an item state and the
 * recently view model as bindable variables. A subclass implements their setters, and the getters
 * return the protected fields, which this base never writes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.wishlist.viewModel.RecentlyViewModel;

import app.product.ProductItemViewState;

public abstract class RecentlyBinding2 extends ViewDataBinding {

    /**
     * The value is assigned in a static initializer and not at the declaration, so it is not a
     * compile-time constant and cannot serve as a switch case label.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatImageView thumbnailIcon;

    @NonNull
    public final AppCompatImageView removeIcon;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView dateText;

    @Bindable
    protected ProductItemViewState recentItem;

    @Bindable
    protected RecentlyViewModel recentlyViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecentlyBinding2(Object bindingComponent, View root, AppCompatImageView thumbnailIcon, AppCompatImageView removeIcon, AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView dateText) {
        // One observable field slot is left for the subclass to register a watched variable.
        super(bindingComponent, root, 1);
        this.thumbnailIcon = thumbnailIcon;
        this.removeIcon = removeIcon;
        this.nameText = nameText;
        this.priceText = priceText;
        this.dateText = dateText;
    }

    public abstract void setRecentItem(@Nullable ProductItemViewState recentItem);

    public abstract void setRecentlyViewModel(@Nullable RecentlyViewModel recentlyViewModel);

    @Nullable
    public ProductItemViewState getRecentItem() {
        return recentItem;
    }

    @Nullable
    public RecentlyViewModel getRecentlyViewModel() {
        return recentlyViewModel;
    }
}
