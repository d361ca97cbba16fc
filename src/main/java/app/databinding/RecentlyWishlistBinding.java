/*
 * Declares a wishlist panel with add, remove and share buttons and a recycler list, bound from a
 * WishlistViewState and a RecentlyViewModel. The abstract setters are where values enter. The
 * getters return the protected fields, which this class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.product.WishlistViewState;
import com.cyrezo.ui.wishlist.viewModel.RecentlyViewModel;

public abstract class RecentlyWishlistBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton addButton;
    @NonNull
    public final AppCompatButton removeButton;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final AppCompatButton shareButton;

    @Bindable
    protected WishlistViewState mItemModel;
    @Bindable
    protected RecentlyViewModel mViewModel;

    public RecentlyWishlistBinding(Object _bindingComponent, View _root,
                                      AppCompatButton addButton, AppCompatButton removeButton,
                                      AppCompatButton shareButton, RecyclerView recyclerList) {
        // The base binding tracks one observable local field.
        super(_bindingComponent, _root, 1);
        // The constructor takes add, remove, share, then the list, which is not the order the
        // fields are declared in. A subclass passing views by position must follow the
        // constructor; swapping two buttons still compiles.
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.shareButton = shareButton;
        this.recyclerList = recyclerList;
    }

    public abstract void setItemModel(@Nullable WishlistViewState model);

    public abstract void setViewModel(@Nullable RecentlyViewModel viewModel);

    @Nullable
    public WishlistViewState getItemModel() {
        return mItemModel;
    }

    @Nullable
    public RecentlyViewModel getViewModel() {
        return mViewModel;
    }
}
