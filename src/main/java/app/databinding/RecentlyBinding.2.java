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

/**
 * Recently viewed row: like and close icons, plus title, price and date text, bound to a
 * ProductItemViewState and a RecentlyViewModel.
 */
public abstract class RecentlyBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatImageView imageLike;

    @NonNull
    public final AppCompatImageView imageCloseIcon;

    @NonNull
    public final AppCompatTextView textRecentTitle;

    @NonNull
    public final AppCompatTextView textRecentPrice;

    @NonNull
    public final AppCompatTextView textRecentDate;

    @Bindable
    public ProductItemViewState mRecentItem;

    @Bindable
    public RecentlyViewModel mRecentlyViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Two icons and three text views share types, and their order here matches the field order. A
     * swapped argument compiles and binds the wrong view, so keep the caller and signature in
     * step.
     */
    public RecentlyBinding(Object bindingComponent, View root, AppCompatImageView imageLike, AppCompatImageView imageCloseIcon, AppCompatTextView textRecentTitle, AppCompatTextView textRecentPrice, AppCompatTextView textRecentDate) {
        super(bindingComponent, root, 1);
        this.imageLike = imageLike;
        this.imageCloseIcon = imageCloseIcon;
        this.textRecentTitle = textRecentTitle;
        this.textRecentPrice = textRecentPrice;
        this.textRecentDate = textRecentDate;
    }

    public abstract void setRecentItem(@Nullable ProductItemViewState recentItem);

    public abstract void setRecentlyViewModel(@Nullable RecentlyViewModel recentlyViewModel);
}
