/*
 * Gives the favourites screen typed access to its header image, container, tab layout, title and
 * ViewPager2, and carries a FavoritesViewModel and a WishlistViewState. Setting both is left to
 * abstract setters that a concrete subclass implements. The getters only return the protected
 * fields, so they reflect whatever that subclass has stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.product.WishlistViewState;
import com.google.android.material.tabs.TabLayout;
import com.cyrezo.ui.wishlist.viewModel.FavoritesViewModel;

public abstract class FavoritesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected FavoritesViewModel mViewModel;
    @Bindable
    protected WishlistViewState mItem;

    public FavoritesFragmentBinding(Object _bindingComponent, View _root, AppCompatImageView imageView,
            LinearLayout container, TabLayout tabLayout, AppCompatTextView titleView, ViewPager2 viewPager) {
        // Passing 1 reserves one slot for observing a changing value. The five views are taken in
        // parameter order and, being final, are never reassigned.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.container = container;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

    public abstract void setItem(@Nullable WishlistViewState item);

    @Nullable
    public FavoritesViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public WishlistViewState getItem() {
        return mItem;
    }
}
